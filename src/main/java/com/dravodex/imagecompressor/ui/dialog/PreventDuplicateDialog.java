/*
 * Shows a dialog that cannot be cancelled, with a checkbox and a pair of buttons, backed by an
 * injected DuplicateDatabase. The onAttach overloads build a Hilt-wrapped context once and inject
 * the database once. onCreate starts a DuplicateCollector on a background scope that does not
 * depend on the view. onCreateView checks every required child and stores a nested ViewPair: the
 * first slot is a pair of the two buttons, the second is the checkbox. onViewCreated collects the
 * database's duplicateFlow on the view lifecycle scope and wires the buttons; the binding lives
 * from onCreateView to onDestroyView.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import clicks.ActionClickListener;

import config.ConfigurationDependencies;

import contexts.ContextCombiner;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherSource;
import coroutines.ScopeFactory;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import database.DuplicateDatabase;

import di.AppComponentHolder;
import di.ApplicationComponent;

import dialogparts.DuplicateCollector;
import dialogparts.PreventCollector;
import dialogparts.PreventComponent;

import dispatchers.BackgroundDispatcher;

import errors.ErrorReporter;
import errors.ExceptionHandler;

import flows.StateFlowView;

import fragment.DialogFragment;
import fragment.ViewLifecycleOwner;

import intrinsics.NullChecks;

import pairs.ViewPair;

import preventui.PreventClickListener;

import views.ViewFinder;

@AndroidEntryPoint
public final class PreventDuplicateDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and returned by getContext; a non-null value marks
     * that an attach has already happened.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by inject; onViewCreated refuses to run without it.
     */
    public DuplicateDatabase db;
    /**
     * Nested pair: first is a ViewPair of the two buttons in lookup order, and second is the
     * checkbox. It is null outside the onCreateView to onDestroyView window.
     */
    public ViewPair binding;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject from fetching dependencies again when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; onViewCreated's null check guards any use after this point.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the Hilt component context, so inflated views see the fragment's
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = mDialog;
        if (dialog != null) {
            // Cannot be cancelled by back press or by an outside touch, so the button listeners
            // set in onViewCreated are what close it.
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
        ViewPair binding = this.binding;
        // Throws if onCreateView did not store a binding.
        NullChecks.checkNotNull(binding);
        DuplicateDatabase database = db;
        // If injection has not run, this fails with an uninitialized-property error that names db.
        if (database == null) {
            NullChecks.throwUninitialized("db");
            throw null;
        }
        StateFlowView duplicateFlow = database.duplicateFlow;
        ViewLifecycleOwner owner = getViewLifecycleOwner();
        // Launched on the view lifecycle scope, so collecting duplicateFlow into the binding stops
        // when the view is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null,
                new PreventCollector(owner, duplicateFlow, null, binding), 3);
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        // the first slot holds the pair of dialog buttons
        ViewPair buttons = (ViewPair) binding.first;
        ((AppCompatButton) buttons.second).setOnClickListener(new PreventClickListener(2, this, binding));
        ((AppCompatButton) buttons.first).setOnClickListener(new ActionClickListener(10, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // recheck prevents a second instance.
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
        // Body runs once; both the wrapper and the flag come from the first base context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            PreventComponent component = (PreventComponent) generatedComponent();
            // Only db is stored on the dialog; the config provider is still resolved through get.
            PreventDuplicateDialog dialog = (PreventDuplicateDialog) UnsafeCasts.unsafeCast(this);
            ApplicationComponent appComponent = ((AppComponentHolder) component).component;
            dialog.db = (DuplicateDatabase) appComponent.databaseProvider.get();
            ConfigurationDependencies config = (ConfigurationDependencies) appComponent.configProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled in place of the super call; the check rejects reuse with a different
        // activity once a wrapper exists.
        mCalled = true;
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first, because the wrapper is built from super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts before any view exists, on a scope built here from the background dispatcher and
        // the shared exception handler rather than the view lifecycle scope, with this dialog
        // passed to DuplicateCollector.
        BackgroundDispatcher dispatcher = DispatcherSource.background();
        ExceptionHandler handler = ErrorReporter.handler;
        CoroutineBuilders.launch(ScopeFactory.create(ContextCombiner.combine(dispatcher, handler)), null,
                new DuplicateCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558475, group, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361844;
        // The button container is checked first, and its two buttons are searched inside it rather
        // than in the whole layout.
        View buttonsView = ViewFinder.find(view, 2131361844);
        lookup: {
            if (buttonsView != null) {
                // Tracks which button is missing, separately from missingId, so the error names a
                // child of the container.
                int missingButtonId = 2131361997;
                AppCompatButton button = (AppCompatButton) ViewFinder.find(buttonsView, 2131361997);
                if (button != null) {
                    missingButtonId = 2131362000;
                    AppCompatButton button1 = (AppCompatButton) ViewFinder.find(buttonsView, 2131362000);
                    if (button1 != null) {
                        // The container itself is not stored; only the pair of buttons goes into
                        // the binding.
                        LinearLayout buttonsRoot = (LinearLayout) buttonsView;
                        ViewPair buttonPair = new ViewPair(button, button1);
                        missingId = 2131362016;
                        AppCompatCheckBox box = (AppCompatCheckBox) ViewFinder.find(view, 2131362016);
                        if (box != null) {
                            missingId = 2131362110;
                            if ((Guideline) ViewFinder.find(view, 2131362110) != null) {
                                missingId = 2131362560;
                                if ((Guideline) ViewFinder.find(view, 2131362560) != null) {
                                    missingId = 2131362623;
                                    if ((AppCompatTextView) ViewFinder.find(view, 2131362623) != null) {
                                        missingId = 2131362688;
                                        if ((AppCompatTextView) ViewFinder.find(view, 2131362688) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // Built empty and filled field by field: the button
                                            // pair first, then the checkbox.
                                            ViewPair pair = new ViewPair();
                                            pair.first = buttonPair;
                                            pair.second = box;
                                            binding = pair;
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                        // Leaves the block without the container-level throw, so the error reports
                        // missingId, the first missing outer child after the buttons.
                        break lookup;
                    }
                }
                // Reached only when the container exists but one of its buttons does not; for
                // example, if the first button is found and the second is not, missingButtonId
                // holds the second button's id.
                String message = "Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(missingButtonId));
                throw new NullPointerException(message);
            }
        }
        // Reached when the container is missing, with missingId still at its initial id, or
        // through the break when a later outer child is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
