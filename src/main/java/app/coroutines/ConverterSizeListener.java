/*
 * Mirrors the size seek bar's position into the converter screen's size label on every change,
 * including changes set from code. The touch start and stop callbacks do nothing beyond checking
 * that their argument is not null.
 */
package app.coroutines;

import android.widget.SeekBar;

import com.dravodex.imagecompressor.activity.ConverterActivity;

import databinding.ActivityConverterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConverterSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final ConverterActivity activity;

    @Override
    public final void onProgressChanged(
            SeekBar seekBar,
            int progress,
            boolean fromUser
    ) {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        String.valueOf(progress);

        ActivityConverterBinding binding = this.activity.binding;

        // Throws if the seek bar changes before the activity has assigned its binding.
        if (binding == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Shown as the raw progress number; for example, progress 40 shows 40 with no unit added.
        binding.controls.sizeValueText.setText(String.valueOf(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public ConverterSizeListener(ConverterActivity converterActivity) {

        this.activity = converterActivity;
    }
}
