/*
 * Wraps one AndroidX contract, chosen at construction, and passes createIntent, parseResult and
 * getSynchronousResult straight to it. Callers can therefore register it like any
 * ActivityResultContract.
 */
package result;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts, merged into one class chosen by kind: 2 requests one
 * permission.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    /**
     * Declared as a raw type, so inputs and results pass through as Object; for kind 2 the input
     * is a permission name and the result a Boolean.
     */
    private final ActivityResultContract contract;

    public ResultContract(int kind) {
        switch (kind) {
            case 2:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            // Any other kind fails when the contract is built, not when it is launched.
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // RequestPermission gives an immediate result when the permission is already granted, so
        // no launch happens.
        return contract.getSynchronousResult(context, input);
    }
}
