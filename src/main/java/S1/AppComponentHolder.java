package S1;

import di.ActivityComponent;

/** A fragment's component under the names the obfuscated fragments' inject code reads. */
public class AppComponentHolder extends di.AppComponentHolder {
    public final ApplicationComponent singletonComponent;
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent parentComponent;
    public final ActivityComponent activityComponent;

    public AppComponentHolder(ActivityComponent activityComponent) {
        super(activityComponent);
        this.activityComponent = activityComponent;
        parentComponent = activityComponent;
        applicationComponent = activityComponent.applicationComponent;
        singletonComponent = applicationComponent;
    }
}
