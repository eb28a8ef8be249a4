/*
 * Declares a final subclass of e4.c_2 that adds no members of its own.
 */
package app.coroutines;

public final class EmptyBase extends e4.c_2 {
}
