/*
 * Reads the size field of ConverterActivity's settings binding and returns it as a boxed Integer
 * from 0 to 1024. It uses 50 for anything missing, non-numeric or outside that range. It follows
 * the same steps as CompressIntCoroutine, which applies the same rule to the quality field with an
 * upper bound of 100.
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
	c = "com.dravodex.imagecompressor.activity.ConverterActivity$getSpecificSizeInt$2",
	m = "invokeSuspend",
	l = {},
	f = "ConverterActivity.kt"
)
public final class SpecificSizeIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ConverterActivity activity;

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		return new SpecificSizeIntCoroutine(activity, continuation);
	}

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
		// Surrounding spaces are trimmed; empty or non-numeric text gives null.
		var parsedInt = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(
				activityConverterBinding.settings.sizeInput.getText())).toString()
		);
		// 50 is the result for a blank field, an unparsable one and an out-of-range one alike, so
		// a caller cannot tell these apart from a typed 50.
		var n = 50;
		// Missing and out-of-range values fall back to 50, e.g. 2000 gives 50 while 1024 is kept.
		if (parsedInt == null || parsedInt < 0 || parsedInt >= 1025) {
			parsedInt = n;
		}
		// For example, " 300 " trims to 300 and is returned, while "-1" and "abc" both give 50.
		return parsedInt;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((SpecificSizeIntCoroutine) create((CoroutineScope) object, (Continuation)
		object2)).invokeSuspend(Unit.INSTANCE);
	}

	public SpecificSizeIntCoroutine(ConverterActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}
}
