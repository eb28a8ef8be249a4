package i2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.result.ResultList;
import java.util.ArrayList;
import k2.DoneViewModel;
import N1.ConfigurationSectionBinding;

/**
 * Clicks that act on the task model: 0 share the results, 1 share them to WhatsApp, 2 and 3 cancel
 * the running compress or resize, 4 and 12 compress by size or by quality, 5..10 the presets,
 * 11 reset the section.
 */
public final class ShareClickListener implements View.OnClickListener {
    private final DoneViewModel viewModel;
    private final ConfigurationSectionBinding section;
    private final int kind;

    public ShareClickListener(DoneViewModel viewModel, int kind) {
        this(viewModel, null, kind);
    }

    public ShareClickListener(DoneViewModel viewModel, ConfigurationSectionBinding section, int kind) {
        this.viewModel = viewModel;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // Kind 1 sends to one fixed target package; kind 0 passes null, so a chooser is
                // shown instead.
                share(view.getContext(), kind == 1 ? "com.whatsapp" : null);
                break;
            case 2:
            case 3:
                // Both cancel kinds cancel first and then leave the screen, while this view can
                // still find its nav controller.
                viewModel.cancel();
                androidx.navigation.Navigation.findNavController(view).navigateUp();
                break;
            case 4:
                viewModel.setType(DoneViewModel.TYPE_SIZE);
                break;
            case 12:
                viewModel.setType(DoneViewModel.TYPE_QUALITY);
                break;
            case 11:
                viewModel.reset();
                break;
            default:
                // Kinds 5..10 map to presets 0..5; for example, kind 7 is preset 2.
                viewModel.setPreset(kind - 5);
        }
    }

    private void share(Context context, String targetPackage) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (ResultList result : viewModel.doneList.getValue()) {
            uris.add(result.getUri());
        }
        // With nothing finished to share, no intent is sent, so no empty chooser or target app
        // opens.
        if (uris.isEmpty()) {
            return;
        }
        // The read grant lets the receiving app open the shared content URIs without a storage
        // permission of its own.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (targetPackage != null) {
                context.startActivity(intent.setPackage(targetPackage));
            } else {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
            }
        } catch (ActivityNotFoundException e) {
            A2.AdsHelper.logException(e);
        }
    }
}
