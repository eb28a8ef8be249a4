/*
 * Shows a non-cancelable compression dialog with a seek bar, its value label and two buttons,
 * backed by injected databases and configuration. onAttach injects fastDB, settings and repository
 * once. y then inflates the layout, checks every required child, stores the binding and launches
 * FastCompressSetup. J styles the seek bar when a feature flag is set, starts a collector on
 * fastDB's state flow, and attaches the seek bar and button listeners. The binding lives from y
 * until onDestroyView, and both coroutines use the view lifecycle scope, so they follow the view
 * rather than the fragment.
 */
package com.dravodex.imagecompressor.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import M5.BuildersKt;

import O1.FastDatabase;
import O1.PremiumDatabase;

import P5.X_2;

import Q1.FeatureFlags;

import S1.AppComponentHolder;
import S1.ApplicationComponent;

import X2.IncludedViewBinding;

import Z2.ActionClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dravodex.imagecompressor.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import k0.DialogFragment;
import k0.FragmentViewLifecycleOwner;

import m2.ApplyClickListener;

import n2.FastCompressCollector;
import n2.FastCompressComponent;
import n2.FastCompressSetup;
import n2.SeekBarListener;
import n2.ViewUtils;

import y2.ConfigurationDependencies;

import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class FastCompressDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Non-null only between y and onDestroyView; J hands this same instance to the collector and
     * to each listener it creates.
     */
    public IncludedViewBinding binding;

    /**
     * Assigned in injectOnce during onAttach; J reads its stateFlow, so it depends on injection
     * having run first.
     */
    public FastDatabase fastDB;

    /**
     * Filled by injectOnce from the same application component as fastDB.
     */
    public PremiumDatabase settings;

    public ConfigurationDependencies repository;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means listeners created in J no longer reach it through the field
        // once the view is gone.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        // Both flags are false, so neither the back key nor a tap outside closes this dialog; it
        // stays open until code dismisses it.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.mDialog;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = this.mDialog;
        Window window = dialog3 != null ? dialog3.getWindow() : null;
        if (window != null) {
            // MATCH_PARENT width and WRAP_CONTENT height: full screen width, content height.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        IncludedViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SeekBar seekBar = binding.seekBar;
        // The extra styling is applied only when FeatureFlags.enabled is set; otherwise the seek
        // bar keeps the look from the layout.
        if (FeatureFlags.enabled) {
            ViewUtils.applyStyle(seekBar);
        }
        X_2 stateFlow = this.fastDB.stateFlow;
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The collector receives the view lifecycle owner, fastDB's state flow and the binding,
        // and is started in that owner's lifecycle scope so a recreated view gets its own
        // collector.
        BuildersKt.b(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new FastCompressCollector(viewLifecycleOwner, stateFlow, null, binding), 3);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, binding));
        // The first button's listener gets both the dialog and the binding; the second button's
        // gets only the dialog.
        binding.firstButton.setOnClickListener(new ApplyClickListener(1, this, binding));
        binding.secondButton.setOnClickListener(new ActionClickListener(7, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the superclass's onAttach(Activity).
        this.mCalled = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when componentContext is still null; it throws only if a
        // later attach targets a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views built from it resolve against this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix is disabled; after attach it always returns
        // the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fast_compress_bottom_layout, viewGroup, false);
        // Each lookup first records its id, so a failure reports the first missing view; for
        // example, a layout lacking seekBarInt produces a message naming R.id.seekBarInt after
        // first_button and seekBar have passed.
        int id = R.id.compression_option;
        // The linear layouts, guidelines and titles are checked for presence only and are not kept
        // in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.compression_option)) != null) {
            id = R.id.first_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.first_button);
            if (appCompatButton != null) {
                id = R.id.second_button;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.second_button);
                if (appCompatButton2 != null) {
                    id = R.id.divider;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.divider)) != null) {
                        id = R.id.seekBar;
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBar);
                        if (seekBar != null) {
                            id = R.id.seekBarInt;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.seekBarInt);
                            if (appCompatTextView != null) {
                                id = R.id.seekBar_background;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.seekBar_background)) != null) {
                                    id = R.id.seekBarDivder;
                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.seekBarDivder)) != null) {
                                        id = R.id.tv_title;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                            id = R.id.tv2;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv2)) != null) {
                                                this.binding = new IncludedViewBinding((ScrollView) inflate, appCompatButton, appCompatButton2, seekBar, appCompatTextView, 4);
                                                // FastCompressSetup is launched only after binding
                                                // is assigned, and in the view lifecycle scope, so
                                                // it starts again with each new view.
                                                BuildersKt.b(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new FastCompressSetup(this, null), 3);
                                                IncludedViewBinding binding = this.binding;
                                                Intrinsics.checkNotNull(binding);
                                                ScrollView root = binding.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: at most one manager is created, even under
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        // componentContext being non-null marks the wrapper and the flag as already computed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag makes injection happen once, although both onAttach overloads call this.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FastCompressComponent fastCompressComponentComponentManager = (FastCompressComponent) generatedComponent();
        FastCompressDialog fastCompressDialog = (FastCompressDialog) UnsafeCasts.unsafeCast(this);
        ApplicationComponent applicationComponent = ((AppComponentHolder) fastCompressComponentComponentManager).applicationComponent;
        // All three dependencies come from the one application component reached through this
        // fragment's component.
        fastCompressDialog.fastDB = (FastDatabase) applicationComponent.fastDatabase.get();
        fastCompressDialog.settings = (PremiumDatabase) applicationComponent.premiumDatabase.get();
        fastCompressDialog.repository = applicationComponent.configurationDependencies.get();
    }
}
