// Stand-in for an ads flag holder (the code's name r5.kb): every flag is off.
package r5;

public final class kb {
    public static final kb r = new kb();

    public kb zza_2() {
        return this;
    }

    public Object zza() {
        return Boolean.FALSE;
    }
}
