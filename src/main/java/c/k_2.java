/*
 * Adapts the system's StartIntentSenderForResult contract to a request wrapped in
 * e.IntentSenderRequest. Both methods delegate to one stored contract instance, and the result
 * comes back as a plain ActivityResult carrying the result code and data.
 */
package c;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The contract of the system's delete request: starts an intent sender for its result. */
public final class k_2 extends ActivityResultContract<e.IntentSenderRequest, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult contract =
            new ActivityResultContracts.StartIntentSenderForResult();

    @Override
    public Intent createIntent(Context context, e.IntentSenderRequest input) {
        // Only the wrapped request field is passed on; the inner contract builds the intent that
        // asks the system to start it.
        return contract.createIntent(context, input.request);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
