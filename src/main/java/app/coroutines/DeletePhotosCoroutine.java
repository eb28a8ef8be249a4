/*
 * Asks the system to delete the given MediaStore items. invokeSuspend builds a delete request for
 * uris with MediaStore.createDeleteRequest and hands its IntentSender to DoneActivity's
 * intentSenderLauncher. The user then sees the system confirmation, and the answer arrives in that
 * launcher's callback. The coroutine returns Unit as soon as the request is launched and does not
 * wait for the user's choice. createDeleteRequest exists only from API level 30, so this must run
 * only on such devices.
 */
package app.coroutines;

import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.dravodex.imagecompressor.activity.DoneActivity;

import java.util.List;

import app.helpers.AdsHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
	f = "DoneActivity.kt",
	l = {},
	m = "invokeSuspend",
	c = "com.dravodex.imagecompressor.activity.DoneActivity$deletePhotos$2"
)
public final class DeletePhotosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final DoneActivity activity;
	// The items to delete. Each must be a MediaStore item Uri for createDeleteRequest to accept
	// it.
	public final List<Uri> uris;

	@Override
	public final Object invokeSuspend(Object object) {
		AdsHelper.throwOnFailure(object);
		IntentSender intentSender = MediaStore.createDeleteRequest(activity.getContentResolver(), uris).getIntentSender();
		ActivityResultLauncher activityResultLauncher = activity.intentSenderLauncher;
		if (activityResultLauncher == null) {
			// This call always throws when intentSenderLauncher is unset, so nothing is launched
			// in that case.
			Intrinsics.throwUninitializedPropertyAccessException("intentSenderLauncher");
			activityResultLauncher = null;
		}
		// Wrapping the IntentSender in an IntentSenderRequest is what lets an
		// ActivityResultLauncher start it.
		activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		// Only the activity and the uris are copied; the scope argument is dropped.
		return new DeletePhotosCoroutine(activity, uris, continuation);
	}

	@Override
	public final Object invoke(Object object, Object continuation) {
		return
				(
					(DeletePhotosCoroutine) create((CoroutineScope) object, (Continuation)
				continuation)
				).
				invokeSuspend(Unit.INSTANCE);
	}
	public DeletePhotosCoroutine(DoneActivity activity, List<Uri> uris, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.uris = uris;
	}
}
