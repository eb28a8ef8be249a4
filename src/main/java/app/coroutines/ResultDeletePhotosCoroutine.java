/*
 * Suspend body that asks the system to delete a set of media URIs owned by the media store. It
 * builds a delete request for the given URIs and hands its IntentSender to the result activity's
 * launcher. The system then shows its confirmation dialog, and the user's choice arrives in that
 * launcher's callback. createDeleteRequest exists only on API 30 and above, so this must run only
 * there.
 */
package app.coroutines;

import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import e.IntentSenderRequest;

import com.dravodex.imagecompressor.activity.ResultActivityR;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dravodex.imagecompressor.activity.ResultActivityR$deletePhotos$2", f = "ResultActivityR.kt", l = {}, m = "invokeSuspend")

public final class ResultDeletePhotosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The media URIs to delete, all sent in one request so the user confirms them together.
    public final List<Uri> uris;
    public final ResultActivityR activity;

    @Override
    public final Object invokeSuspend(Object o) {

        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(o);

        ContentResolver contentResolver = this.activity.getContentResolver();
        List<Uri> uris = this.uris;

        // Nothing is deleted here; the request only yields a sender that starts the system
        // confirmation.
        IntentSender intentSender = MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender();
        Intrinsics.checkNotNullExpressionValue(intentSender, "createDeleteRequest(cont…solver, uri).intentSender");

        ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = this.activity.intentSenderLauncher;

        // The launcher must be assigned before this runs, or this throws.
        if (intentSenderLauncher == null) {

            Intrinsics.throwUninitializedPropertyAccessException("intentSenderLauncher");
            throw null;
        }

        // Wraps the sender so the launcher can start it and deliver the user's choice to the
        // activity.
        IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
        intentSenderLauncher.launch(intentSenderRequest);

        // Returns at once after starting the request; the result arrives later through the
        // launcher callback.
        return Unit.INSTANCE;
    }

    public ResultDeletePhotosCoroutine(
            ResultActivityR activity,
            List<Uri> uris, Continuation continuation
    ) {

        super(2, continuation);

        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each call creates a fresh instance for the continuation and runs its body with Unit as
        // the resume value.
        return ((ResultDeletePhotosCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The copy keeps the same activity and URI list, so a restart sends the same request.
        return new ResultDeletePhotosCoroutine(this.activity, this.uris, continuation);
    }
}
