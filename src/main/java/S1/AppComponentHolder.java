/*
 * Gives a fragment the objects of its activity's component: the application component and one
 * BaseUtil provider. Each is exposed under several field names so every implemented fragment
 * interface finds the name it reads.
 */
package S1;

import di.ActivityComponent;
import javax.inject.Provider;
import y2.BaseUtil;

/** A fragment's component under the names the fragments' inject code reads. */
public final class AppComponentHolder extends di.AppComponentHolder implements u2.ResultFragmentComponent,
        v2.Below30FragmentComponent,
        w2.SettingFragmentComponent, l2.ViewFragment_GeneratedInjector, x2.ConfigurationFragmentComponent {
    public final ApplicationComponent applicationComponent;
    public final ApplicationComponent dependencies;
    public final ActivityComponent parentComponent;
    public final Provider<BaseUtil> baseUtilFactory;
    public final Provider<BaseUtil> helperProvider;
    public final Provider<BaseUtil> baseProvider;

    public AppComponentHolder(ActivityComponent activityComponent) {
        super(activityComponent);
        parentComponent = activityComponent;
        applicationComponent = activityComponent.applicationComponent;
        dependencies = applicationComponent;
        // Each get() calls provideBaseUtil anew; unlike the application's DoubleCheck providers,
        // nothing here caches the result.
        baseUtilFactory = activityComponent::provideBaseUtil;
        helperProvider = baseUtilFactory;
        baseProvider = baseUtilFactory;
    }
}
