package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The code's activity-result contracts, chosen by kind: 0 and 4 start an activity for its result
 * (input an Intent), 5 starts an intent sender for its result (input an IntentSenderRequest).
 */
public class a extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public a(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 4:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 5:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof e.IntentSenderRequest) {
            input = ((e.IntentSenderRequest) input).request;
        }
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
