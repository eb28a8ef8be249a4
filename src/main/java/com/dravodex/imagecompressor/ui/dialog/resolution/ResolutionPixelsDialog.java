/*
 * Shows a dialog for entering a resolution in pixels. onCreateView inflates the layout and wraps
 * its root, two buttons and input field in a PixelsBinding. onViewCreated requires that binding.
 * It sets the window's soft input mode, resolves a DoneViewModel, and starts collecting the view
 * model's resolution flow, passing both the dialog and the binding to the collector. It then
 * attaches the cancel and apply handlers. Attaching wraps the context through Hilt and injects
 * stringUtil. The cancel-and-dismiss settings and the binding lifetime follow the same rules as
 * the percentage dialog.
 */
package com.dravodex.imagecompressor.ui.dialog.resolution;

import checks.ClassReference;
import checks.NullChecks;

import binding.PixelsBinding;

import flows.StateFlowCollector;

import di.AppComponentHolder;

import lazies.IncludedViewBinding;

import navargs.NavArgsLazy;

import listeners.DialogClickListener;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.dravodex.imagecompressor.helper.model.Resolution;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import viewmodel.ArgsProducer;
import viewmodel.BaseResolutionViewModel;

import fragment.BaseDialogFragment;
import fragment.ViewLifecycleOwner;

import done.DoneViewModel;

import adapters.ClickHandler;

import viewmodellazy.FragmentViewModelsKt;

import resolutiondialog.CollectPixelsStateBlock;
import resolutiondialog.PixelsDialogArgs;
import resolutiondialog.PixelsDialogComponent;
import resolutiondialog.ViewModelFactoryLambda;

import config.ConfigurationDependencies;

import views.ViewFinder;

import coroutines.CoroutineBuilders;

import common.AdsHelper;
import androidx.lifecycle.LifecycleOwnerKt;

@AndroidEntryPoint
public final class ResolutionPixelsDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt wrapper around the base context. It is built once in initContextWrapper, returned by
     * getContext, and compared against the activity on a repeated attach.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked check in componentManager sees a manager created under lock on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps injectDependencies to a single run even though both attach callbacks invoke it.
     */
    public boolean injected = false;

    /**
     * Lazy holder. The DoneViewModel is created on the first getValue call, which happens in
     * onViewCreated.
     */
    public final IncludedViewBinding pixelsViewModel = FragmentViewModelsKt.createViewModelLazy(this, ClassReference.getOrCreateKotlinClass(DoneViewModel.class),
            new ViewModelFactoryLambda(this, 0), new ViewModelFactoryLambda(this, 1),
            new ViewModelFactoryLambda(this, 2));

    public final NavArgsLazy navArgs = new NavArgsLazy(17, ClassReference.getOrCreateKotlinClass(PixelsDialogArgs.class),
            new ArgsProducer(5, this));

    /**
     * Starts as the shared default resolution from AdsHelper when the dialog instance is
     * constructed.
     */
    public Resolution resolution = AdsHelper.defaultResolution;
    /**
     * Valid only between onCreateView and onDestroyView. onViewCreated null-checks it before
     * wiring anything.
     */
    public PixelsBinding binding;
    public ConfigurationDependencies stringUtil;

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // Guarded against a missing dialog or window, in which case the soft input mode is simply
        // not set.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(4);
            }
        }
        // The concrete DoneViewModel is used through the BaseResolutionViewModel type so that its
        // resolution flow can be read.
        BaseResolutionViewModel viewModel = (DoneViewModel) pixelsViewModel.getValue();
        PixelsBinding pixelsBinding = binding;
        NullChecks.checkNotNull(pixelsBinding);
        StateFlowCollector collector = new StateFlowCollector(viewModel.resolution);
        ViewLifecycleOwner scope = getViewLifecycleOwner();
        // The collector runs in the view lifecycle scope and receives both the dialog and the
        // binding, so it stops when the view is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(scope), null, new CollectPixelsStateBlock(scope, collector, null, this, pixelsBinding), 3);
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        pixelsBinding.cancelButton.setOnClickListener(new DialogClickListener(13, this));
        // The apply handler takes the binding, the dialog and the view model, in that order, with
        // index 4. That is a different argument order and index from the percentage dialog's apply
        // handler.
        pixelsBinding.applyButton.setOnClickListener(new ClickHandler(pixelsBinding, this, viewModel, 4));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            // Turning off cancelling and outside-touch dismissal keeps the dialog open until one
            // of its buttons closes it.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.mDialog;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = this.mDialog;
        if (dialog3 != null) {
            android.view.Window window = dialog3.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, onViewCreated-style access to the views fails at its null check instead of
        // reaching destroyed views.
        binding = null;
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through the Hilt-wrapped context so that views see the wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttachToActivity(android.app.Activity activity) {
        // Marks the callback as handled without calling super. The check rejects a second attach
        // from a different activity than the one behind the existing wrapper.
        this.mCalled = true;
        android.content.ContextWrapper wrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override public final android.content.Context getContext() {
        // Returns null when the base context is gone and the fix is enabled. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextFixDisabled) return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injected) return;
        // Set before the component lookup so that repeated calls return at once.
        this.injected = true;
        PixelsDialogComponent component = (PixelsDialogComponent) generatedComponent();
        ResolutionPixelsDialog dialog = (ResolutionPixelsDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        // Only stringUtil is injected, taken from the application-level component that the
        // fragment component exposes.
        dialog.stringUtil = (ConfigurationDependencies) ((AppComponentHolder) component).singletonComponent.stringUtilProvider.get();
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the manager is created at most once, even if several threads
            // race here.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    // Inflates the layout and binds its required child views.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated detached from the parent, as the fragment attaches the returned root itself.
        View view = inflater.inflate(2131558478, group, false);
        // id tracks the lookup in progress, so the exception names the first required view that is
        // missing.
        int id = 2131361985;
        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131361985) != null) {
            id = 2131361997;
            AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131361997);
            if (cancelButton != null) {
                id = 2131362000;
                AppCompatButton applyButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131362000);
                if (applyButton != null) {
                    id = 2131362101;
                    AppCompatEditText input = (AppCompatEditText) ViewFinder.findChildViewById(view, 2131362101);
                    if (input != null) {
                        id = 2131362110;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362110) != null) {
                            id = 2131362560;
                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362560) != null) {
                                id = 2131362629;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362629) != null) {
                                    ScrollView root;
                                    // Only the root, the two buttons and the input field are kept.
                                    // The other looked-up views are just checked for presence, and
                                    // the root must be a ScrollView or the cast throws.
                                    binding = new PixelsBinding(root = (ScrollView) view, cancelButton, applyButton, input);
                                    NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
