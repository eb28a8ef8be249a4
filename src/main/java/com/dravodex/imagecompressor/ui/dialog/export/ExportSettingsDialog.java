/*
 * Shows a dialog that cannot be cancelled, listing entries from the export database with a
 * SettingsAdapter. x asks the database to load, y inflates and checks the layout, and J attaches
 * the adapter and starts SettingsCollector on the database's settings flow, then wires two
 * buttons. Selecting an entry saves it through SaveStorageBlock on a fresh IO scope that reports
 * errors to AdsHelper's exception handler; this class makes no navigation call after a selection.
 * Injection supplies stringUtil and exportDB once per instance.
 */
package com.dravodex.imagecompressor.ui.dialog.export;

import A2.AdsHelper;
import A2.ExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import P1.ExportDatabase;
import P1.SaveStorageBlock;

import P5.X_2;

import R1.HiltInjectable;

import S1.AppComponentHolder;
import S1.ApplicationComponent;

import Z2.ClickHandler;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b1.ActionBarBinding;

import com.dravodex.imagecompressor.helper.model.SavedStorageList;
import com.google.android.material.datepicker.k_2;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import g2.SettingsAdapter;

import k0.S_2;
import k0.l_2;

import o2.ExportSettingsComponent;
import o2.SettingsCollector;

import y2.ConfigurationDependencies;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;

/**
 * v and w both run ensureContextWrapper and inject, whose guards make the second call a no-op.
 */
@AndroidEntryPoint
@SuppressLint({"NotifyDataSetChanged"})
public final class ExportSettingsDialog extends l_2 implements HiltInjectable, GeneratedComponentManagerHolder {
    // Built once from super.j() and kept; v checks that it still belongs to the activity passed
    // in.
    public ContextWrapper contextWrapper;
    // Captured with the wrapper; while false, j() returns null when super.j() is null.
    public boolean disableGetContextFix;
    // Volatile so a manager created under componentLock is visible to the unlocked read in
    // componentManager.
    public volatile FragmentComponentManager componentManager;
    // Holds the root, two buttons, an image view and the RecyclerView from y; cleared in A and
    // asserted non-null in J.
    public ActionBarBinding binding;
    public ConfigurationDependencies stringUtil;
    // Filled by inject; x, J and onSavedStorageSelected each throw an uninitialized-property
    // exception if it is still null.
    public ExportDatabase exportDB;
    // Replaced by a new SettingsAdapter on every J call, so it always points at the adapter on the
    // current RecyclerView.
    public SettingsAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Superclass step first, then the binding is dropped.
    @Override
    public final void A() {
        super.A();
        this.binding = null;
    }

    // The cloned inflater uses a Hilt fragment context wrapper built around the superclass
    // inflater.
    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.C(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Each step rechecks E0 for null; back press and outside touches no longer cancel the dialog.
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
        // Full width and content-fitted height.
        window.setLayout(-1, -2);
    }

    // The adapter is stored in the field and attached before SettingsCollector starts, and this
    // dialog is passed to the collector.
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionBarBinding actionBarBinding = this.binding;
        Intrinsics.checkNotNull(actionBarBinding);
        SettingsAdapter settingsAdapter = this.adapter = new SettingsAdapter(this);
        RecyclerView recyclerView = (RecyclerView) actionBarBinding.recyclerView;
        recyclerView.setAdapter(settingsAdapter);
        N();
        // The layout manager uses the context returned by N().
        recyclerView.setLayoutManager(new LinearLayoutManager(N()));
        ExportDatabase exportDatabase = this.exportDB;
        // Throws before the collector or any listener is set up if exportDB was never injected.
        if (exportDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportDB");
            throw null;
        }
        X_2 settingsFlow = P5.e_2.b(exportDatabase.settingsFlow);
        S_2 viewLifecycleOwner = n();
        // Runs on the lifecycle scope of the owner from n(), and that owner is also handed to
        // SettingsCollector.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new SettingsCollector(viewLifecycleOwner, settingsFlow, null, this), 3);
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        ((AppCompatButton) actionBarBinding.primaryButton).setOnClickListener(new ClickHandler(12, this));
        k_2 secondaryListener = new k_2(7, this);
        ((AppCompatButton) actionBarBinding.secondaryButton).setOnClickListener(secondaryListener);
    }

    // Double-checked locking: the inner null test stops two threads that both passed the outer one
    // from each creating a manager.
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

    // Sets the wrapper and the flag together only while no wrapper exists.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    // Sets the flag first, so repeated calls return at once; both dependencies are read from the
    // application component's providers.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ExportSettingsComponent component = (ExportSettingsComponent) generatedComponent();
            ExportSettingsDialog dialog = (ExportSettingsDialog) UnsafeCasts.unsafeCast(this);
            ApplicationComponent applicationComponent = ((AppComponentHolder) component).applicationComponent;
            dialog.stringUtil = applicationComponent.stringUtilProvider.get();
            dialog.exportDB = applicationComponent.exportDBProvider.get();
        }
    }

    // Every call builds a new CoroutineScope from the IO dispatcher and AdsHelper's exception
    // handler, so the save is tied to neither the dialog nor its view and carries on after either
    // goes away.
    @Override
    public final void onSavedStorageSelected(SavedStorageList savedStorage) {
        ExportDatabase exportDatabase = this.exportDB;
        if (exportDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportDB");
            throw null;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        ExceptionHandler exceptionHandler = AdsHelper.exceptionHandler;
        // Store the selection in the background
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(exceptionHandler)), null, new SaveStorageBlock(exportDatabase, savedStorage, null), 3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Null only when super.j() is null and disableGetContextFix is false; otherwise the wrapper is
    // returned, created first if needed.
    @Override
    public final Context j() {
        if (super.j() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Sets a0 itself; checkState throws if an existing wrapper was built for a different activity.
    @Override
    public final void v(Activity activity) {
        this.a0 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    // After the superclass step, repeats v's wrapper and injection steps; the guards keep them to
    // one run.
    @Override
    public final void w(Context context) {
        super.w(context);
        ensureContextWrapper();
        inject();
    }

    // Calls load on the database after the superclass step; throws if v or w has not yet injected
    // exportDB.
    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        ExportDatabase exportDatabase = this.exportDB;
        if (exportDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportDB");
            throw null;
        }
        exportDatabase.load();
    }

    // Checks seven required children in order, with missingId advanced before each lookup so the
    // exception names the first one absent. Two buttons, the image view and the RecyclerView go
    // into the binding; guidelines and the text view are checked only for presence.
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558467, container, false);
        // Id of the child view checked last, reported when it is missing
        int missingId = 2131361997;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361997);
        if (button != null) {
            missingId = 2131361998;
            AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361998);
            if (button2 != null) {
                missingId = 2131362110;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131362110) != null) {
                    missingId = 2131362124;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362124);
                    if (imageView != null) {
                        missingId = 2131362459;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362459);
                        if (recyclerView != null) {
                            missingId = 2131362560;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362560) != null) {
                                missingId = 2131362688;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362688) != null) {
                                    ScrollView root = (ScrollView) view;
                                    this.binding = new ActionBarBinding(root, button, button2, imageView, recyclerView, 5);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
