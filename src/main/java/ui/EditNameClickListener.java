package ui;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.m_2;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.CropActivity;

/**
 * Chooses how the output is named: the typed custom name (mode 2), the photo's own name (mode 0)
 * or a date name (mode 1).
 */
public final class EditNameClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public EditNameClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText input = new EditText(activity);
        input.setSingleLine();
        input.setText(m_2.w);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rename)
                .setView(input)
                .setPositiveButton(R.string.custom_name, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    if (!name.isEmpty()) {
                        m_2.w = name;
                        setMode(2);
                    }
                })
                .setNeutralButton(R.string.original_name, (dialog, which) -> setMode(0))
                .setNegativeButton(R.string.date_name, (dialog, which) -> setMode(1))
                .show();
    }

    private void setMode(int mode) {
        m_2.v = mode;
        activity.binding.compressedPhoto.setText(activity.buildOutputName());
    }
}
