/*
 * Shows progress for a resize run by following the same two DoneViewModel flows as the compression
 * screen and starting the work once the view exists. onAttach keeps a Hilt context wrapper and
 * resolves the component once, and y fills binding, which J requires. J launches one collector per
 * flow in the lifecycle scope of the owner returned by n(), wires the share button and a
 * back-press callback with index 3, and then starts the run in the view model's scope with false
 * as its flag. onDestroyView clears binding.
 */
package com.dravodex.imagecompressor.ui.common.loading;

import checks.NullChecks;
import kotlin.jvm.internal.Reflection;

import P5.FlowView;

import X2.IncludedViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.ComponentActivity;
import c.OnBackPressedDispatcher;

import com.google.android.gms.internal.ads.id;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import i2.AdDismissCallback;
import i2.ShareClickListener;

import k0.Fragment;
import k0.S_2;

import k2.DoneViewModel;
import k2.LoadingStartJob;
import k2.ResizeComponent;
import k2.ResizeJob;
import k2.ResizeOwnerFactory;
import k2.ResizeResultJob;

import o4.FragmentViewModelsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

@AndroidEntryPoint
public final class ResizeLoadingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Written only under lock in componentManager(); volatile so the unlocked null check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object lock = new Object();
    /**
     * Limits the component lookup in both onAttach overloads to the first call.
     */
    public boolean injected = false;

    /**
     * Filled by y and cleared in onDestroyView; J passes it to both collectors.
     */
    public id binding;
    /**
     * Lazy holder yielding the DoneViewModel, built with ResizeOwnerFactory instances numbered 0
     * to 2.
     */
    public final IncludedViewBinding viewModel;
    public int loadingStep;

    public ResizeLoadingFragment() {
        super();
        viewModel = FragmentViewModelsKt.fragmentViewModels(this,
                Reflection.getOrCreateKotlinClass(DoneViewModel.class), new ResizeOwnerFactory(this, 0),
                new ResizeOwnerFactory(this, 1), new ResizeOwnerFactory(this, 2));
    }

    @Override
    public final void onDestroyView() {
        // Calls super, then drops the binding so the old view can be collected.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void J(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        final id binding = this.binding;
        // J must follow y and come before onDestroyView, or this check fails.
        NullChecks.checkNotNull(binding);
        final IncludedViewBinding viewModelContainer = this.viewModel;
        final DoneViewModel value = (DoneViewModel) viewModelContainer.getValue();
        FlowView compressFlow = value.compressFlow;
        final S_2 owner = n();
        // ResizeJob also collects compressFlow; it receives the owner, the binding, the view model
        // and this fragment, in that order.
        M5.CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null,
                new ResizeJob(owner, compressFlow, null, binding, value, this), 3);
        FlowView resultFlow = value.resultFlow;
        final S_2 resultOwner = n();
        // A second collector follows resultFlow with the binding and this fragment.
        M5.CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(resultOwner), null,
                new ResizeResultJob(resultOwner, resultFlow, null, binding, this), 3);

        // The share button gets a ShareClickListener bound to the view model with index 3.
        A2.AdsHelper adsHelper = A2.AdsHelper.INSTANCE;
        ((AppCompatButton) binding.z).setOnClickListener(new ShareClickListener(value, 3));
        A2.AdsHelper adsHelper2 = A2.AdsHelper.INSTANCE;

        // The back callback is added only when a ComponentActivity is found and has a dispatcher;
        // it is registered against the owner from n() and carries index 3.
        ComponentActivity activity = A2.AdsHelper.findNavController(this);
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(n(), new AdDismissCallback(3, this));
            }
        }
        // Launched after both collectors, in the view model's scope, so it is not bound to the
        // view lifecycle; the false flag is the only difference from the compression start.
        final DoneViewModel resultValue = (DoneViewModel) viewModelContainer.getValue();
        M5.CoroutineBuilders.launch(ViewModelKt.getViewModelScope(resultValue), null,
                new LoadingStartJob(resultValue, false, null), 3);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids the lock after creation, and the locked check keeps a single
        // manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) this.componentManager = new FragmentComponentManager(this);
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the fix flag is set; otherwise the cached wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Created once; the wrapper and the fix flag are both fixed by the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this activity, or the precondition fails with the
        // message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Resolves the generated component only once; no field is assigned from it here.
        if (this.injected) return;
        this.injected = true;
        ResizeComponent component = (ResizeComponent) generatedComponent();
        ResizeLoadingFragment fragment = (ResizeLoadingFragment) UnsafeCasts.unsafeCast(this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        ResizeComponent component = (ResizeComponent) generatedComponent();
        ResizeLoadingFragment fragment = (ResizeLoadingFragment) UnsafeCasts.unsafeCast(this);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // The binding comes from a static inflate call on its class, and its root layout is
        // returned as the fragment's view.
        binding = id.j(inflater, container);
        ConstraintLayout root = (ConstraintLayout) binding.y;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
