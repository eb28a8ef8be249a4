/*
 * Shows a dialog that cannot be cancelled, listing saved storage folders under a title, with one
 * StorageListAdapter fed by two coroutines. ResultCollector reads the shared repository's storage
 * flow and ResultLoader reads ResultViewModel's flow; both run on the lifecycle scope of the owner
 * from n() and both receive the binding and adapter. Taps on the container and the done button go
 * to listeners built around the view model and this dialog. Selecting a folder submits a
 * FolderSelected event, launches a background save of its URI on the view model's scope, then
 * navigates up. Injection supplies stringUtil and sharedRepository once per instance.
 */
package com.dravodex.imagecompressor.ui.dialog.export;

import A2.AdsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import E3.PresetBinding;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import P5.X_2;
import P5.e_2;

import R1.HiltInjectable;

import S1.AppComponentHolder;
import S1.ApplicationComponent;

import T1.SharedRepository;

import U1.FolderSelected;

import X2.n_2;

import a2.ResultClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.helper.model.SavedStorageList;
import com.google.android.material.datepicker.k_2;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import g2.StorageListAdapter;

import k0.S_2;
import k0.l_2;

import o2.ExportResultComponent;
import o2.ResultCollector;
import o2.ResultLoader;
import o2.ResultOwnerProvider;

import u2.ResultViewModel;
import u2.SaveFolderBlock;


import y2.ConfigurationDependencies;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.fragment.NavHostFragment;
import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;

/**
 * The injected flag and componentLock guard inject and componentManager, so calls from both v and
 * w build the component once and inject once.
 */
@SuppressLint({"NotifyDataSetChanged"})
@AndroidEntryPoint
public final class ExportResultDialog extends l_2 implements HiltInjectable, GeneratedComponentManagerHolder {
    // Created once from super.j() by ensureContextWrapper and never replaced, which is what v's
    // same-activity check relies on.
    public ContextWrapper contextWrapper;
    // Read from super.j() at the moment the wrapper is made; j() consults it only when super.j()
    // is null.
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    // Holds the root plus the container, button, two image views, text view and RecyclerView found
    // by y; cleared by A, and J asserts it is non-null.
    public PresetBinding binding;
    // Supplies only the title string in J; inject fills it and J throws if it is still null.
    public ConfigurationDependencies stringUtil;
    // Source of the storage flow collected in J; filled by inject.
    public SharedRepository sharedRepository;
    public final Object componentLock = new Object();
    public boolean injected = false;
    // Resolved lazily through three ResultOwnerProvider instances that differ only by index; J and
    // onSavedStorageSelected both call getValue, so they share one ResultViewModel.
    public final n_2 viewModel = o4.b_2.a(this, Reflection.getOrCreateKotlinClass(ResultViewModel.class), new ResultOwnerProvider(this, 0), new ResultOwnerProvider(this, 1), new ResultOwnerProvider(this, 2));

    // Clears the binding after the superclass step, so any later reader fails its not-null check.
    @Override
    public final void A() {
        super.A();
        this.binding = null;
    }

    // Wraps the superclass inflater's context in a Hilt fragment wrapper and clones the inflater
    // onto it.
    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.C(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Turns off cancelling by back press and by outside touches, skipping each step when E0 is
    // null, then sizes the window if one exists.
    @Override
    public final void H() {
        super.H();
        Dialog dialog = this.E0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.E0;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = this.E0;
        Window window = dialog3 != null ? dialog3.getWindow() : null;
        if (window == null) {
            return;
        }
        // MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
    }

    // Layout manager and adapter are attached to the RecyclerView before either coroutine starts,
    // so both collectors receive an adapter that is already on screen. Listeners follow, and the
    // title is set last.
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PresetBinding presetBinding = this.binding;
        Intrinsics.checkNotNull(presetBinding);
        ResultViewModel resultViewModel = (ResultViewModel) this.viewModel.getValue();
        StorageListAdapter storageListAdapter = new StorageListAdapter(this);
        // The layout manager is built from the context that O() returns.
        O();
        LinearLayoutManager layoutManager = new LinearLayoutManager(O());
        RecyclerView recyclerView = (RecyclerView) presetBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(storageListAdapter);
        SharedRepository sharedRepository = this.sharedRepository;
        // Throws before any coroutine starts if inject never filled the repository.
        if (sharedRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedRepository");
            throw null;
        }
        X_2 storageFlow = e_2.b(sharedRepository.storage.flow);
        S_2 viewLifecycleOwner = n();
        // Collects the repository's storage flow on the lifecycle scope of the owner from n(); the
        // binding and adapter are handed in so this coroutine can update the list.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new ResultCollector(viewLifecycleOwner, storageFlow, null, presetBinding, storageListAdapter), 3);
        X_2 resultFlow = resultViewModel.flow;
        S_2 viewLifecycleOwner2 = n();
        // A second owner is fetched from n() for this launch, and ResultViewModel's own flow is
        // collected into the same binding and adapter.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, new ResultLoader(viewLifecycleOwner2, resultFlow, null, presetBinding, storageListAdapter), 3);
        // The container listener receives the view model and this dialog; the done button gets its
        // own listener holding this dialog.
        ResultClickListener containerListener = new ResultClickListener(6, resultViewModel, this);
        ((ConstraintLayout) presetBinding.containerLayout).setOnClickListener(containerListener);
        k_2 doneListener = new k_2(6, this);
        ((AppCompatButton) presetBinding.doneButton).setOnClickListener(doneListener);
        // This check runs after both coroutines and listeners are set up, so a missing stringUtil
        // throws with those already in place.
        ConfigurationDependencies configurationDependencies = this.stringUtil;
        if (configurationDependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringUtil");
            throw null;
        }
        // The text comes from stringUtil given the literal "Unknown" and a string resource id.
        String string = configurationDependencies.getString("Unknown", 2132017475);
        ((AppCompatTextView) presetBinding.titleText).setText(string);
    }

    // Double-checked locking on componentLock; the volatile field lets the fast path skip the lock
    // once the manager exists.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    // Does nothing once a wrapper exists; both fields are set from the same super.j() value.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    // Runs its body once; the flag is set first, so repeated calls return at once. Both
    // dependencies come from the application component's providers.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ExportResultComponent component = (ExportResultComponent) generatedComponent();
            ExportResultDialog dialog = (ExportResultDialog) UnsafeCasts.unsafeCast(this);
            ApplicationComponent applicationComponent = ((AppComponentHolder) component).applicationComponent;
            dialog.stringUtil = applicationComponent.stringUtilProvider.get();
            dialog.sharedRepository = applicationComponent.sharedRepositoryProvider.get();
        }
    }

    // Exceptions from looking up the navigation controller or navigating up are logged and
    // swallowed, so selection handling still returns normally.
    public final void navigateBack() {
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        try {
            NavHostFragment.findNavController(this).navigateUp();
        } catch (Exception e) {
            AdsHelper.logException(e);
        }
    }

    // Order of steps: the FolderSelected event is submitted first, then the URI is checked and the
    // save launched, and navigation comes last without waiting for the save.
    @Override
    public final void onSavedStorageSelected(SavedStorageList savedStorage) {
        n_2 viewModelLazy = this.viewModel;
        ((ResultViewModel) viewModelLazy.getValue()).submitEvent(new FolderSelected(savedStorage.getFolderPath()));
        ResultViewModel resultViewModel = (ResultViewModel) viewModelLazy.getValue();
        String uriPath = savedStorage.getUriPath();
        // Throws if getUriPath returned null; by then the FolderSelected event has already been
        // submitted, but no save is launched and no navigation happens.
        Intrinsics.checkNotNullParameter(uriPath, "uriPath");
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(resultViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The launch context adds the IO dispatcher and this new SupervisorJob on top of the view
        // model's scope; each selection creates its own job.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Remember the chosen folder in the background
        CoroutineBuilders.launch(viewModelScope, dispatcher.plus(job), new SaveFolderBlock(resultViewModel, uriPath, null), 2);
        navigateBack();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null only when super.j() is null and disableGetContextFix is false; otherwise
    // returns the wrapper, building it first if needed.
    @Override
    public final Context j() {
        if (super.j() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Sets a0 directly rather than calling the superclass; a wrapper already built for another
    // activity makes checkState throw.
    @Override
    public final void v(Activity activity) {
        this.a0 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    // Same steps as v after the superclass step; the guards make the repeat harmless.
    @Override
    public final void w(Context context) {
        super.w(context);
        ensureContextWrapper();
        inject();
    }

    // Checks eleven required children in order, advancing missingId before each lookup. Example:
    // if the container is found but the next button is not, missingId already holds the button's
    // id, so the exception names that view. Seven of the views are kept in the binding; guidelines
    // and two text views are checked for presence only.
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558466, container, false);
        // Id of the child view checked last, reported when it is missing
        int missingId = 2131361876;
        ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361876);
        if (containerLayout != null) {
            missingId = 2131361997;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361997);
            if (button != null) {
                missingId = 2131362110;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131362110) != null) {
                    missingId = 2131362124;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362124);
                    if (imageView != null) {
                        missingId = 2131362396;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362396);
                        if (textView != null) {
                            missingId = 2131362397;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362397) != null) {
                                missingId = 2131362459;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362459);
                                if (recyclerView != null) {
                                    missingId = 2131362510;
                                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362510);
                                    if (imageView2 != null) {
                                        missingId = 2131362560;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362560) != null) {
                                            missingId = 2131362690;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362690) != null) {
                                                missingId = 2131362691;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362691) != null) {
                                                    ScrollView root = (ScrollView) view;
                                                    this.binding = new PresetBinding(root, containerLayout, button, imageView,
                                                            textView, recyclerView, imageView2, 3);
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
        }
        // The id is turned into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
