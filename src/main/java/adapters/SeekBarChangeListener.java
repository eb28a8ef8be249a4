/*
 * Copies the percentage bar's value into the percentage field while the user drags it.
 */
package adapters;

import android.widget.SeekBar;
import billing.BillingListeners;

/** The percentage dialog's bar: a slide writes its percentage into the field. */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final BillingListeners binding;

    public SeekBarChangeListener(int kind, BillingListeners binding) {
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags write the field, so the text watcher's setProgress calls don't echo back
        // into the text.
        if (fromUser) {
            binding.percentageInput.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
