package com.dravodex.imagecompressor.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravodex.imagecompressor.R;
import dagger.hilt.internal.GeneratedComponentManager;
import di.ActivityComponent;
import di.ApplicationComponent;

/** Hosts the fragment screens in a NavHostFragment, starting at the home screen. */
public final class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private ActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
    }

    /**
     * The activity's view models: the app's factory makes those with dependencies, the rest are
     * made plainly; done.DoneViewModel and k2.DoneViewModel are one task model, so asking for the
     * first hands out the instance kept under the second (the edit list's model edits its picked
     * images); likewise the dialogs' default-settings
     * models are the configuration screen's one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory app = ApplicationComponent.from(this).viewModelFactory;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == done.DoneViewModel.class) {
                    // Asks again under the k2 key with this same factory, so both classes share
                    // one stored instance. The k2 branch below creates it the first time.
                    return modelClass.cast(new ViewModelProvider(HostActivity.this, this).get(k2.DoneViewModel.class));
                }
                if (modelClass == chooser.ChooserViewModel.class || modelClass == x2.UrlViewModel.class) {
                    // Both dialog models resolve to the one ConfigurationViewModel stored for this
                    // activity.
                    return modelClass.cast(new ViewModelProvider(HostActivity.this, this).get(x2.ConfigurationViewModel.class));
                }
                if (modelClass == j2.SharedViewModel.class) {
                    // Built on the stored task model's taskFiles, so it works on that model's
                    // list.
                    return modelClass.cast(new j2.SharedViewModel(new ViewModelProvider(HostActivity.this, this).get(k2.DoneViewModel.class).taskFiles));
                }
                if (modelClass == k2.DoneViewModel.class) {
                    return modelClass.cast(new k2.DoneViewModel(getApplication()));
                }
                // Classes the app factory rejects with IllegalArgumentException are made by the
                // plain AndroidViewModelFactory.
                try {
                    return app.create(modelClass);
                } catch (IllegalArgumentException unknown) {
                    return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(modelClass);
                }
            }
        };
    }

    @Override
    public Object generatedComponent() {
        // Created on first request and kept for the activity's life.
        if (component == null) {
            component = new ActivityComponent(this);
        }
        return component;
    }
}
