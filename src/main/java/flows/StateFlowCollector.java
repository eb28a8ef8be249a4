/*
 * Wraps another StateFlow and forwards value, replay cache and collect to it unchanged, so holders
 * of the wrapper can read and collect but have no setter to call. Every collector receives the
 * wrapped flow's emissions.
 */
package flows;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow (asStateFlow), which the dialogs then collect. */
public final class StateFlowCollector<T> implements StateFlow<T> {
    private final StateFlow<T> flow;

    public StateFlowCollector(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
