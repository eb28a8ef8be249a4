package androidx.activity.result;

/** The code's name for PickVisualMediaRequest: a is the media type (c.e_2.a, images only). */
public final class i_2 {
    public Object a;
}
