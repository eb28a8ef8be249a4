package level;

/** How far the percentage dialog scales both sides: original, smallest or a custom percentage. */
public abstract class PercentageLevel {
    /**
     * Package-private, so subclasses can only be declared in package level.
     */
    PercentageLevel() {}
}
