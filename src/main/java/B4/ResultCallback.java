package B4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** An activity result's callback; 20, the Done screen's rewarded-ad launcher, which nothing launches. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final int kind;
    private final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {}
}
