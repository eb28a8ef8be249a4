package di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import home.HomeComponent;

/** A fragment's component: what its inject code reads. */
public class AppComponentHolder implements GeneratedComponent, FragmentComponent, HomeComponent,
        resize.ResizeFragmentComponent, resolutiondialog.PercentageDialogComponent,
        resolutiondialog.PixelsDialogComponent, n2.CustomDimensionsComponent,
        premium.PremiumFragment_GeneratedInjector {
    public final ActivityComponent appComponent;
    public final ActivityComponent activityComponent;
    public final ApplicationComponent singletonComponent;
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent baseUtilComponent;

    public AppComponentHolder(ActivityComponent appComponent) {
        this.appComponent = appComponent;
        activityComponent = appComponent;
        singletonComponent = appComponent.applicationComponent;
        applicationComponent = singletonComponent;
        baseUtilComponent = appComponent;
    }
}
