/*
 * Shows a dialog that cannot be cancelled, with a percentage text input and two buttons, fed by
 * one of two view models that the navigation arguments choose. The onAttach overloads build a
 * Hilt-wrapped context once and inject the configuration dependency once, and onGetLayoutInflater
 * reuses that wrapping for inflation. onCreateView inflates the layout, checks that every required
 * child exists and stores a PercentageBinding. onViewCreated then picks DoneViewModel or
 * ChooserViewModel, and bindViewModelState starts a percentage collector and attaches the
 * listeners. The binding is valid only between onCreateView and onDestroyView.
 */
package com.dravodex.imagecompressor.ui.dialog;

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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import chooser.ChooserViewModel;

import clicks.ActionClickListener;

import config.ConfigurationDependencies;

import coroutines.CoroutineBuilders;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.AppComponentHolder;

import dialogparts.BindClickListener;
import dialogparts.DialogArgs;
import dialogparts.InputWatcher;
import dialogparts.OwnerProvider;
import dialogparts.PercentageCollector;
import dialogparts.PercentageComponent;

import done.DoneViewModel;

import errors.ErrorReporter;

import flows.StateFlowView;

import fragment.DialogFragment;
import fragment.ViewLifecycleOwner;

import intrinsics.ClassRefs;
import intrinsics.NullChecks;

import lazies.LazyViewModel;

import navargs.ArgsLazy;

import percentage.PercentageBinding;

import screens.FactoryProvider;
import screens.ScreenState;

import viewmodels.ViewModelLazies;

import views.ViewFinder;

@AndroidEntryPoint
public final class PercentageDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and returned by getContext. Once set it is never
     * replaced, which lets onAttach(Activity) compare a later attach against the first activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context at the same moment componentContext is built. When true,
     * getContext keeps returning the wrapper even after the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in onCreateView and cleared in onDestroyView; bindViewModelState checks it for null
     * before using it.
     */
    public PercentageBinding binding;
    /**
     * Assigned by inject from the application component's config provider.
     */
    public ConfigurationDependencies prefs;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Resolved through getValue in onViewCreated, and only when the arguments' useOptions flag is
     * false.
     */
    public final LazyViewModel viewModel$delegate = ViewModelLazies.create(this, ClassRefs.get(DoneViewModel.class),
            new OwnerProvider(this, 0), new OwnerProvider(this, 1), new OwnerProvider(this, 2));
    public final LazyViewModel optionsViewModel$delegate = ViewModelLazies.create(this, ClassRefs.get(ChooserViewModel.class),
            new OwnerProvider(this, 3), new OwnerProvider(this, 4), new OwnerProvider(this, 5));
    /**
     * Navigation arguments for this dialog; onViewCreated reads only their useOptions flag.
     */
    public final ArgsLazy argsState$delegate = new ArgsLazy(17, ClassRefs.get(DialogArgs.class), new FactoryProvider(2, this));

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views of the destroyed hierarchy; any later bindViewModelState call then
        // fails its null check instead of touching dead views.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component context wrapper, so views inflated for this dialog
        // resolve the fragment's Hilt context and not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = mDialog;
        if (dialog != null) {
            // Back presses and outside touches cannot close the dialog, so closing it depends on
            // the button listeners set in bindViewModelState.
            dialog.setCancelable(false);
        }
        Dialog dialog1 = mDialog;
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }
        Dialog dialog2 = mDialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // full width, height wrapping the content
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // open the soft keyboard together with the dialog
                window.setSoftInputMode(4);
            }
        }
        // Both view models are passed as a ScreenState, so the same binding code serves either
        // one; only the one selected here is read.
        if (((DialogArgs) argsState$delegate.getValue()).useOptions) {
            bindViewModelState((ChooserViewModel) optionsViewModel$delegate.getValue());
            return;
        }
        bindViewModelState((DoneViewModel) viewModel$delegate.getValue());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Runs its body once. Later calls keep the first wrapper and the flag that was read
        // alongside it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent goes through componentManager, so this call also creates the
            // manager if it does not exist yet.
            PercentageComponent component = (PercentageComponent) generatedComponent();
            ((PercentageDialog) UnsafeCasts.unsafeCast(this)).prefs =
                    (ConfigurationDependencies) ((AppComponentHolder) component).component.configProvider.get();
        }
    }

    public final void bindViewModelState(ScreenState state) {
        PercentageBinding binding = this.binding;
        // Throws if this is called before onCreateView or after onDestroyView, when binding is
        // null.
        NullChecks.checkNotNull(binding);
        StateFlowView percentFlow = state.percentFlow;
        ViewLifecycleOwner owner = getViewLifecycleOwner();
        // Launched on the view lifecycle scope, so the collector, which holds the binding, is
        // cancelled when the dialog's view is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null,
                new PercentageCollector(owner, percentFlow, null, binding), 3);
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        // The OK listener receives the binding, the chosen state and this dialog; the same
        // listener class is built with a different selector value in the rename dialog.
        binding.okButton.setOnClickListener(new BindClickListener(binding, state, this, 1));
        binding.cancelButton.setOnClickListener(new ActionClickListener(9, this));
        InputWatcher watcher = new InputWatcher(0, binding);
        // Watches the percentage input; the watcher is built with the binding.
        binding.percentInput.addTextChangedListener(watcher);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is gone and the fix is not disabled, a detached fragment reports
        // no context rather than a wrapper around a stale one.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super. The check then rejects a second attach
        // whose existing wrapper resolves to a different activity.
        mCalled = true;
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is created only after the base context is attached, because
        // initializeComponentContext wraps super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558472, group, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361986;
        if ((LinearLayout) ViewFinder.find(view, 2131361986) != null) {
            missingId = 2131361997;
            AppCompatButton button = (AppCompatButton) ViewFinder.find(view, 2131361997);
            if (button != null) {
                missingId = 2131362000;
                AppCompatButton button1 = (AppCompatButton) ViewFinder.find(view, 2131362000);
                if (button1 != null) {
                    missingId = 2131362110;
                    if ((Guideline) ViewFinder.find(view, 2131362110) != null) {
                        missingId = 2131362560;
                        if ((Guideline) ViewFinder.find(view, 2131362560) != null) {
                            missingId = 2131362630;
                            if ((AppCompatTextView) ViewFinder.find(view, 2131362630) != null) {
                                missingId = 2131362653;
                                if ((AppCompatTextView) ViewFinder.find(view, 2131362653) != null) {
                                    missingId = 2131362714;
                                    AppCompatEditText text = (AppCompatEditText) ViewFinder.find(view, 2131362714);
                                    if (text != null) {
                                        ScrollView root = (ScrollView) view;
                                        // Of the checked children, only the two buttons and the
                                        // edit text go into the binding, along with the root; the
                                        // others are checked for presence only.
                                        binding = new PercentageBinding(root, button, button1, text);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both buttons are found but the first guideline is not, missingId already
        // holds that guideline's id when the chain falls through, so the message names that
        // guideline's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
