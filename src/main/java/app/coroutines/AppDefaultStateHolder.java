/*
 * A final subclass that adds no members to its parent type.
 */
package app.coroutines;

public final class AppDefaultStateHolder extends e4.p.a_2 {
}
