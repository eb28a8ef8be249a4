/*
 * Maps DoneActivity's compressedPaths into a new list for a caller that awaits this suspend
 * lambda's result. invoke makes a fresh instance through create and runs invokeSuspend to
 * completion at once, because the body calls nothing that suspends. An empty compressedPaths
 * yields an empty list.
 */
package app.coroutines;

import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.activity.DoneActivity;

import java.util.ArrayList;

import app.helpers.AdsHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Converts every compressed path to the form given by sourceFile, keeping order.
 */
@DebugMetadata(
	l = {},
	c = "com.dravodex.imagecompressor.activity.DoneActivity$getSourceList$2",
	f = "DoneActivity.kt",
	m = "invokeSuspend"
)
public final class SourceListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final DoneActivity activity;

	@Override
	public final Object invokeSuspend(Object object) {
		AdsHelper.throwOnFailure(object);
		ArrayList sourceList = new ArrayList();
		// One entry per path, so the result has the same length as compressedPaths.
		for (String path : activity.compressedPaths) {
			// sourceFile is read from the activity on each pass rather than once before the loop.
			s_2 helper = activity.sourceFile;
			sourceList.add(helper.e(path));
		}
		// The list is a raw ArrayList whose elements are whatever helper.e returns.
		return sourceList;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((SourceListCoroutine) create((CoroutineScope) object, (Continuation)
		object2)).invokeSuspend(Unit.INSTANCE);
	}

	public SourceListCoroutine(DoneActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		return
				((Continuation)
				new SourceListCoroutine(activity, continuation)
				);
	}
}
