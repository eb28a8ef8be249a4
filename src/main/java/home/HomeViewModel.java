package home;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import datastore.PremiumDatabase;
import di.ApplicationComponent;
import helpers.InterstitialLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import sync.SyncRepository;

/** Home screen state: banner bookkeeping and the once-only handling of the launch intent. */
public final class HomeViewModel extends ViewModel {
    public final Context context;
    public final PremiumDatabase dataSource;
    public final InterstitialLoader loader;
    public final SyncRepository syncRepository;
    public final AtomicBoolean orientationInitialized = new AtomicBoolean();
    public final AtomicBoolean intentHandled = new AtomicBoolean();
    public int orientation;
    public boolean adLoaded;
    public long lastAdRequestTime;

    public HomeViewModel(ApplicationComponent component) {
        context = component.context;
        dataSource = component.premiumDatabase;
        loader = component.interstitialLoader;
        syncRepository = component.syncRepository;
    }
}
