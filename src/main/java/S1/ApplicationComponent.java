/*
 * Holds the app-wide providers. Each is wrapped in DoubleCheck, so its object is built on the
 * first get() and that same instance is returned from then on. Alias fields share one provider, so
 * every name yields the same object.
 */
package S1;

import android.content.Context;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import y2.ConfigurationDependencies;
import y2.GlideUtil;

/**
 * The app's singleton providers under the names the fragments' inject code reads (several names
 * for one provider where the files differ); di.ApplicationComponent is this component.
 */
public abstract class ApplicationComponent {
    public final Provider<GlideUtil> glideUtil = DoubleCheck.provider(GlideUtil::new);
    public final Provider<GlideUtil> glideUtilProvider = glideUtil;
    public final Provider<ConfigurationDependencies> configurationDependencies;
    public final Provider<ConfigurationDependencies> stringUtilProvider;
    public final Provider<ConfigurationDependencies> configurationDependenciesProvider;
    public final Provider<T1.SharedRepository> sharedRepositoryProvider;
    public final Provider<T1.ResultFactory> resultFactory = DoubleCheck.provider(T1.ResultFactory::new);
    public final Provider<tasks.TaskUtil> taskUtilProvider;
    public final Provider<P1.ExportDatabase> exportDBProvider;
    public final Provider<B2.TaskUtil> taskUtil;

    public Provider<Object> viewModelFactoryProvider;
    public Provider<Object> fastDatabase;
    public Provider<Object> premiumDatabase;

    protected ApplicationComponent(Context context) {
        // Singletons take the application context, which lives as long as the process, so none of
        // them keeps an activity alive.
        Context app = context.getApplicationContext();
        // Creation waits for the first get(), so building this component constructs none of these
        // objects.
        configurationDependencies = DoubleCheck.provider(() -> new util.ConfigurationDependencies(app));
        stringUtilProvider = configurationDependencies;
        configurationDependenciesProvider = configurationDependencies;
        sharedRepositoryProvider = DoubleCheck.provider(() -> new T1.SharedRepository(app));
        taskUtilProvider = DoubleCheck.provider(() -> new tasks.TaskUtil(app));
        taskUtil = DoubleCheck.provider(() -> new B2.TaskUtil(app));
        // Going through the provider means the export database and all other readers share one
        // SharedRepository and one folder list.
        exportDBProvider = DoubleCheck.provider(() -> new P1.ExportDatabase(app, sharedRepositoryProvider.get()));
    }
}
