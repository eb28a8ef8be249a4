package com.dravodex.imagecompressor.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravodex.imagecompressor.R;
import dagger.hilt.internal.GeneratedComponentManager;
import di.ActivityComponent;

/** Hosts the fragment screens in a NavHostFragment, starting at the home screen. */
public final class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private ActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
    }

    /** k2.DoneViewModel and done.DoneViewModel are one activity-wide task: both keys get one instance. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == done.DoneViewModel.class) {
                    return modelClass.cast(new ViewModelProvider(HostActivity.this).get(k2.DoneViewModel.class));
                }
                if (modelClass == k2.DoneViewModel.class) {
                    return modelClass.cast(new k2.DoneViewModel(getApplication()));
                }
                return base.create(modelClass);
            }
        };
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = new ActivityComponent(this);
        }
        return component;
    }
}
