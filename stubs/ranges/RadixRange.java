// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ranges.RadixRange): not rebuilt; only the members the code touches.
package ranges;

public final class RadixRange {
    public final int first, last;

    public RadixRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
