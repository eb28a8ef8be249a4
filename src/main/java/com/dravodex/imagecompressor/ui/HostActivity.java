package com.dravodex.imagecompressor.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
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

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = new ActivityComponent(this);
        }
        return component;
    }
}
