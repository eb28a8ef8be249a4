package di;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import y2.BaseUtil;

/** The host activity's component: builds the fragments' components and holds the BaseUtil. */
public final class ActivityComponent implements GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final Activity activity;
    public final ApplicationComponent applicationComponent;
    private BaseUtil baseUtil;

    public ActivityComponent(Activity activity) {
        this.activity = activity;
        // The activity's application must be the component manager that ApplicationComponent.from
        // casts to.
        applicationComponent = ApplicationComponent.from(activity);
    }

    public BaseUtil provideBaseUtil() {
        // The first call makes the instance, and later calls return that one instance for this
        // activity.
        if (baseUtil == null) {
            baseUtil = new config.BaseUtil(activity);
        }
        return baseUtil;
    }

    /** Makes the BaseUtil ready ahead of its first use (the export done dialog asks for it). */
    public BaseUtil prepare() {
        return provideBaseUtil();
    }

    /** The same BaseUtil under the names the fragments' inject code reads. */
    public util.BaseUtil baseUtil() {
        // The casts here and in provide() hold only while that one instance is of both types.
        return (util.BaseUtil) provideBaseUtil();
    }

    public y2.BaseUtil base() {
        return baseUtil();
    }

    public config.BaseUtil provide() {
        return (config.BaseUtil) provideBaseUtil();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build makes a new holder, and the fragment passed in is never read. Every
                // fragment therefore shares this activity's component and its singletons.
                return new S1.AppComponentHolder(ActivityComponent.this);
            }
        };
    }
}
