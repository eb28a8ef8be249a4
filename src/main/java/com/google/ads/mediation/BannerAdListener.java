/*
 * Reacts to the home banner's load outcome by recording it in the home view model and hiding one
 * of two views in the resize binding.
 */
package com.google.ads.mediation;

import android.view.View;
import binding.ResizeBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import home.HomeViewModel;

/** The home banner's listener: a loaded ad replaces the placeholder; a failed one hides the slot. */
public final class BannerAdListener extends AdListener {
    private final ResizeBinding binding;
    private final HomeViewModel viewModel;

    public BannerAdListener(int kind, ResizeBinding binding, HomeViewModel viewModel) {
        this.binding = binding;
        this.viewModel = viewModel;
    }

    /**
     * On success the placeholder text is hidden, so the ad container is left to show the ad.
     */
    @Override
    public void onAdLoaded() {
        viewModel.adLoaded = true;
        binding.textView.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        viewModel.adLoaded = false;
        binding.adContainer.setVisibility(View.GONE);
    }
}
