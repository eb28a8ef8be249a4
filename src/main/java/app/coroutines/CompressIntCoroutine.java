/*
 * Reads the quality field of ConverterActivity's settings binding and returns it as a boxed
 * Integer from 0 to 100, putting 50 in place of anything else. It runs as a suspend lambda whose
 * body calls nothing that suspends. invoke builds a fresh instance through create and runs
 * invokeSuspend directly with Unit, so the whole body runs in one step. The activity's binding
 * must be set before the lambda runs.
 */
package app.coroutines;

import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.databinding.ActivityConverterBinding;

import app.helpers.AdsHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
	f = "ConverterActivity.kt",
	l = {},
	c = "com.dravodex.imagecompressor.activity.ConverterActivity$getCompressInt$2",
	m = "invokeSuspend"
)
public final class CompressIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	// The activity whose binding is read. create passes it to every new instance.
	public final ConverterActivity activity;

	@Override
	public final Object invokeSuspend(Object object) {
		AdsHelper.throwOnFailure(object);
		ActivityConverterBinding activityConverterBinding = activity.binding;
		if (activityConverterBinding == null) {
			// This call always throws when binding is unset, so the null assignment after it never
			// takes effect.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			activityConverterBinding = null;
		}
		// The text is trimmed first; empty or non-numeric text gives null and so the default.
		var parsedInt = StringsKt.toIntOrNull
				(StringsKt.trim
						(String.valueOf
								(activityConverterBinding.settings.qualityInput.getText())).toString());
		// Missing and out-of-range values become 50, e.g. 150 or -3 give 50 while 0 and 100 are kept.
		if (parsedInt == null || parsedInt < 0 || parsedInt >= 101) {
			parsedInt = 50;
		}
		// The value comes back as a boxed Integer inside an Object, so callers must cast it.
		return parsedInt;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((CompressIntCoroutine) create((CoroutineScope) object, (Continuation)
		object2)).invokeSuspend(Unit.INSTANCE);
	}

	public CompressIntCoroutine(ConverterActivity activity, Continuation continuation) {
		// Arity 2 matches the (scope, continuation) pair that invoke receives.
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		return ((Continuation) new CompressIntCoroutine(activity, continuation));
	}
}
