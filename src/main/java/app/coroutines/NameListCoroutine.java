/*
 * Builds the list of output names for DoneActivity, one per entry of activity.sourcePaths. It
 * calls DoneActivity.getNameData with each index in order, starting from 0. invoke creates a fresh
 * instance through create and runs invokeSuspend straight through with Unit, and the result is a
 * raw ArrayList returned as Object.
 */
package app.coroutines;

import com.dravodex.imagecompressor.activity.DoneActivity;

import java.util.ArrayList;

import app.helpers.AdsHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
	f = "DoneActivity.kt",
	l = {},
	c = "com.dravodex.imagecompressor.activity.DoneActivity$getNameList$2",
	m = "invokeSuspend"
)
public final class NameListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final DoneActivity activity;

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		return new NameListCoroutine(activity, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((NameListCoroutine) create((CoroutineScope) object, (Continuation)
		object2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		AdsHelper.throwOnFailure(object);
		ArrayList outputNamesList = new ArrayList();
		// The size is read once. An empty sourcePaths gives an empty list, and entry i of the
		// result belongs to sourcePaths entry i.
		var size = activity.sourcePaths.size();
		for (var loopPosition = 0; loopPosition < size; ++loopPosition) {
			outputNamesList.add(DoneActivity.getNameData(activity, loopPosition));
		}
		return outputNamesList;
	}
	public NameListCoroutine(DoneActivity activity,  Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}
}
