package k2;

import android.app.Application;
import P5.x_2;
import flow.StateFlowSource;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;

/**
 * The compress screen's settings and the task that runs them: quality (percentFlow) or target
 * size in KB (stateFlow), output format (format: a FORMAT_ constant of Compressor.kt), EXIF; then
 * progress, result and the Done screen's events. The same instance as done.DoneViewModel.
 */
public class DoneViewModel extends done.DoneViewModel {
    public static final int TYPE_QUALITY = 0;
    public static final int TYPE_SIZE = 1;
    /** The six presets' qualities. */
    public static final int[] PRESETS = {90, 80, 70, 60, 50, 40};

    public final Application application;
    /** The picked images. */
    public final x_2 state = new x_2(taskFiles);
    /**
     * Target size in KB; encodeOutput multiplies it by 1024.
     */
    public final StateFlowSource<Integer> scale = stateFlow;
    /** By quality (TYPE_QUALITY) or by target size (TYPE_SIZE); the resize screen's output section shares it. */
    public final StateFlowSource<Integer> type = height;
    /** Keep the EXIF data (JPEG output). */
    public final StateFlowSource<Boolean> exif = mode;
    /** A message to show once (a string resource), 0 for none. */
    public final StateFlowSource<Integer> error = new StateFlowSource<>(0);
    /** True while the task runs. */
    public final StateFlowSource<Boolean> uiState = new StateFlowSource<>(false);
    /** How many images the running task has finished. */
    public final StateFlowSource<Integer> compressFlow = new StateFlowSource<>(0);
    /** The finished task's result, null until it ends. */
    public final StateFlowSource<TaskResult> resultFlow = new StateFlowSource<>(null);
    /** The Done screen leaves when there is no result to show. */
    public final StateFlowSource<TaskResult> navigationFlow = resultFlow;
    /** Counts the Done screen's requests for a fresh banner. */
    public final StateFlowSource<Integer> adLoadFlow = new StateFlowSource<>(0);
    /** Whether the task converts (the format must be one of JPEG, PNG, WEBP) rather than compresses. */
    public boolean convert;
    /**
     * Set by LoadingStartJob; cancel() does nothing while it is null.
     */
    public Job job;

    public DoneViewModel(Application application) {
        this.application = application;
        // Following starts here, so the stored defaults overwrite these fields as soon as the
        // settings flow emits.
        DefaultSettingsKt.followSettings(this, di.ApplicationComponent.from(application).settingsDatabase.settingsFlow);
    }

    public final void setType(int value) {
        type.set(value);
    }

    public final void setQuality(int value) {
        quality.set(value);
    }

    public final void setScale(int value) {
        scale.set(value);
    }

    /** A preset sets its quality and compresses by quality. */
    public final void setPreset(int index) {
        type.set(TYPE_QUALITY);
        // index must be 0 to 5; any other throws ArrayIndexOutOfBoundsException.
        quality.set(PRESETS[index]);
    }

    /** Steps to the next format; converting skips "original". */
    public final void nextFormat() {
        // Cycles 0, 1, 2, 3, 0; while converting, 3 steps to 1 instead.
        int next = (format.getValue() + 1) % 4;
        if (convert && next == CompressorKt.FORMAT_ORIGINAL) {
            next = CompressorKt.FORMAT_JPEG;
        }
        format.set(next);
    }

    /** Sets the task kind from the picker: converting needs a format other than "original". */
    public final void setConvert(boolean value) {
        convert = value;
        // Keeps the rule that a convert task never runs with format original.
        if (value && format.getValue() == CompressorKt.FORMAT_ORIGINAL) {
            format.set(CompressorKt.FORMAT_JPEG);
        }
    }

    /** Back to the defaults of the section. */
    public final void reset() {
        type.set(TYPE_QUALITY);
        quality.set(70);
        // 500 KB, which the task turns into 512,000 bytes.
        scale.set(500);
    }

    /** Copies the task's saved images into the folder chosen in the export done dialog. */
    public final void select(android.net.Uri tree) {
        // Not stored in job, so cancel() does not stop a copy; it runs until done or the view
        // model's scope ends.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), A2.AdsHelper.dispatcher, new SaveToFolderJob(this, tree, null), 2);
    }

    /** Stops the running task; what it saved so far stays. */
    public final void cancel() {
        if (job != null) {
            // Cancelling a Job that has already finished has no effect.
            job.cancel(null);
        }
    }
}
