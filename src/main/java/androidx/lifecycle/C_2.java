package androidx.lifecycle;

/** The code's name for MutableLiveData: h sets the value, d observes it for an owner. */
public final class C_2 extends MutableLiveData<Object> {
    public void h(Object value) {
        // setValue must be called on the main thread.
        setValue(value);
    }

    public void d(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }
}
