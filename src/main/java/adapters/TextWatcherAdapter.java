/*
 * Moves the percentage bar to match the number typed in the percentage field after each edit.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import billing.BillingListeners;

/** The percentage dialog's field: a typed percentage of 0..100 moves the bar. */
public final class TextWatcherAdapter implements TextWatcher {
    private final BillingListeners binding;

    public TextWatcherAdapter(int kind, BillingListeners binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) {
        Integer value = strings.StringExtensions.toIntOrNull(text.toString().trim());
        // A non-number, or a value outside 0..100, leaves the bar where it was: "150" and ""
        // change nothing, while " 42" sets 42.
        if (value != null && value >= 0 && value <= 100) {
            binding.percentageSeekBar.setProgress(value);
        }
    }
}
