/*
 * Gives each fragment one component object that the screens' inject code casts to their own
 * interfaces; it only carries references back to the host activity's ActivityComponent and to that
 * component's ApplicationComponent. The nine final fields are set once in the constructor: five
 * name the ActivityComponent and four its ApplicationComponent, so every name reaches one of the
 * same two objects.
 */
package di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import home.HomeComponent;

/** A fragment's component: what its inject code reads. */
public class AppComponentHolder implements GeneratedComponent, FragmentComponent, HomeComponent,
        m2.CompressFragment_GeneratedInjector, k2.LoadingComponent, k2.ResizeComponent, o2.ExportResultComponent, o2.ExportDoneComponent, j2.EditFragmentComponent, o2.ExportSettingsComponent, i2.DoneFragmentComponent,
        n2.FileSizeComponent, n2.FastCompressComponent, dialogparts.PercentageComponent,
        dialogparts.RenameComponent, dialogparts.PreventComponent,
        resize.ResizeFragmentComponent, resolutiondialog.PercentageDialogComponent,
        resolutiondialog.PixelsDialogComponent, n2.CustomDimensionsComponent,
        premium.PremiumFragment_GeneratedInjector,
        comparescreen.CompareComponent, fullscreen.FullScreenComponent, picking.PickerComponent {
    public final ActivityComponent appComponent;
    public final ActivityComponent activityComponent;
    public final ApplicationComponent singletonComponent;
    public final ApplicationComponent component;
    public final ActivityComponent baseProvider;
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent baseUtilComponent;
    public final ActivityComponent activityCImpl;
    public final ApplicationComponent singletonCImpl;

    public AppComponentHolder(ActivityComponent appComponent) {
        this.appComponent = appComponent;
        activityComponent = appComponent;
        // The application component is read from the activity component rather than passed in, so
        // a fragment shares the singletons of the activity that built it; the three later
        // application aliases copy this field.
        singletonComponent = appComponent.applicationComponent;
        component = singletonComponent;
        baseProvider = appComponent;
        applicationComponent = singletonComponent;
        baseUtilComponent = appComponent;
        activityCImpl = appComponent;
        singletonCImpl = singletonComponent;
    }
}
