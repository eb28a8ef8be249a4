/*
 * Builds the application's shared objects once, when constructed with a context, and hands them
 * out as fields and Provider lambdas to the screens' inject code and view models. The databases,
 * sync repository and interstitial loader are built at once; the other stores sit behind
 * DoubleCheck.provider, so each is made on its first get() and reused after. View models come from
 * one factory that builds each with these shared objects, and from() finds the component through
 * the application context.
 */
package di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import datastore.PremiumDatabase;
import datastore.SettingsDatabase;
import helpers.InterstitialLoader;
import home.HomeViewModel;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import nativeads.AdViewModel;
import sync.SyncRepository;

/** The app's singletons, written by hand in place of Hilt's generated singleton component. */
public final class ApplicationComponent extends S1.ApplicationComponent implements GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    public final PremiumDatabase premiumDatabase;
    public final SettingsDatabase settingsDatabase;
    public final SyncRepository syncRepository;
    public final InterstitialLoader interstitialLoader;
    public final Provider<?> configProvider;
    public final Provider<Object> databaseProvider;
    public final Provider<Object> taskProvider;
    public final ApplicationContextModule contextModule;
    public final Provider<PremiumDatabase> premiumDbProvider;
    /** The picker's providers, under the names its inject code reads. */
    public final Provider<PremiumDatabase> premiumDBProvider;
    public final Provider<task.PathProvider> getPathsProvider;
    public final Provider<storage.ScopedStorage> scopedProvider;
    public final Provider<datastore.ImageDatabase> imageDatabaseProvider;
    public final Provider<datastore.PreventDuplicateDatabase> preventDuplicateDBProvider;
    public final Provider<datastore.AppConfiguration> configurationProvider;
    /**
     * Matching uses ==, so only the exact listed classes are built; a subclass or any other class
     * ends in IllegalArgumentException, and the three AdViewModel classes are told apart by
     * package alone.
     */
    public final ViewModelProvider.Factory viewModelFactory = new O1.ViewModelFactory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass == HomeViewModel.class) {
                return modelClass.cast(new HomeViewModel(ApplicationComponent.this));
            }
            if (modelClass == f2.AdViewModel.class) {
                return modelClass.cast(new f2.AdViewModel((O1.PremiumDatabase) premiumDatabase));
            }
            if (modelClass == ads.AdViewModel.class) {
                return modelClass.cast(new ads.AdViewModel(premiumDatabase, interstitialLoader));
            }
            if (modelClass == x2.ConfigurationViewModel.class) {
                return modelClass.cast(new x2.ConfigurationViewModel(settingsDatabase));
            }
            if (modelClass == AdViewModel.class) {
                return modelClass.cast(new AdViewModel(premiumDatabase));
            }
            throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
    };

    /**
     * The factory field is initialised before this body runs, but its create reads the fields only
     * when called, after they are set; premiumDatabase must come first since the repository and
     * loader take it.
     */
    public ApplicationComponent(Context context) {
        super(context);
        this.context = context;
        premiumDatabase = new O1.PremiumDatabase(context);
        settingsDatabase = new SettingsDatabase(context);
        syncRepository = new SyncRepository(premiumDatabase);
        interstitialLoader = new InterstitialLoader(context, premiumDatabase);
        viewModelFactoryProvider = () -> viewModelFactory;
        configProvider = configurationDependencies;
        fastDatabase = DoubleCheck.provider(() -> new O1.FastDatabase(context));
        databaseProvider = DoubleCheck.provider(() -> new datastore.PreventDuplicateDatabase(context));
        // Reads through databaseProvider, so both names share the one PreventDuplicateDatabase its
        // DoubleCheck creates.
        preventDuplicateDBProvider = () -> (datastore.PreventDuplicateDatabase) databaseProvider.get();
        premiumDBProvider = () -> premiumDatabase;
        getPathsProvider = DoubleCheck.provider(() -> new task.PathProvider(context));
        scopedProvider = DoubleCheck.provider(() -> new storage.ScopedStorage(context));
        imageDatabaseProvider = DoubleCheck.provider(() -> new datastore.ImageDatabase(context));
        // On first get this may in turn create that PreventDuplicateDatabase, then keeps the one
        // AppConfiguration built from it and premiumDatabase.
        configurationProvider = DoubleCheck.provider(() -> new datastore.AppConfiguration(premiumDatabase,
                preventDuplicateDBProvider.get()));
        // The superclass's field of this name, hidden here by this class's own, gets a provider of
        // the same instance, as do premiumDbProvider and premiumDBProvider.
        super.premiumDatabase = () -> premiumDatabase;
        taskProvider = DoubleCheck.provider(() -> new tasks.TaskUtil(context));
        premiumDbProvider = () -> premiumDatabase;
        contextModule = new ApplicationContextModule(context);
    }

    /** The component of the application that the context belongs to. */
    public static ApplicationComponent from(Context context) {
        // Throws ClassCastException when the application is not a GeneratedComponentManager or its
        // component is not this class.
        return (ApplicationComponent) ((GeneratedComponentManager<?>) context.getApplicationContext())
                .generatedComponent();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set gives the flag no value, so the library's default applies.
        return Collections.emptySet();
    }
}
