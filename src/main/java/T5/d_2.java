package T5;

/** The code's name for a coroutine dispatcher: hands each call on to the one it wraps. */
public final class d_2 extends scheduling.CoroutineDispatcher {
    public d_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
