package viewmodel;

import com.dravodex.imagecompressor.helper.model.Resolution;
import flow.StateFlowSource;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import level.LevelOriginal;
import level.PercentageLevel;

/**
 * What the resolution dialogs read and write: the percentage level with its custom percentage,
 * and the resolution in pixels (0 for a side not set).
 */
public abstract class BaseResolutionViewModel extends screens.ScreenState {
    /**
     * Starts at 50 until the dialog sets another percentage.
     */
    public final MutableStateFlow<Integer> customPercentage = StateFlowKt.MutableStateFlow(50);
    /** The custom percentage as the dialog's seek bar and field show it. */
    public final StateFlow<Integer> percentageLevel = customPercentage;
    /**
     * Starts at LevelOriginal until a level is chosen.
     */
    public final StateFlowSource<PercentageLevel> dialogState = new StateFlowSource<>(LevelOriginal.INSTANCE);
    /**
     * Both sides 0: no resolution is set yet.
     */
    public final StateFlowSource<Resolution> resolution = new StateFlowSource<>(new Resolution(0, 0));

    /**
     * Changes only the level; the custom percentage stays as it was.
     */
    public void setPercentageLevel(PercentageLevel level) {
        dialogState.set(level);
    }
}
