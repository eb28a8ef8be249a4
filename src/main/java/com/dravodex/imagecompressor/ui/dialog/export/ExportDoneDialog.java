/*
 * Shows a dialog that cannot be cancelled and lists saved storage locations, with its dependencies
 * supplied through Hilt. After y inflates the layout and checks its required views, J starts
 * DoneCollector on the lifecycle scope of the owner from n() to collect the shared repository's
 * storage flow, then wires the two buttons. showStorageList installs an adapter and layout manager
 * on the RecyclerView and posts the list into it. Picking an entry passes its parsed URI to
 * DoneViewModel's select and then navigates up. The context wrapper, component manager and
 * injected flag are each set up once per instance and reused.
 */
package com.dravodex.imagecompressor.ui.dialog.export;

import A2.AdsHelper;

import B3.ExportDoneBinding;

import B4.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import P5.X_2;

import R1.HiltInjectable;

import S1.AppComponentHolder;

import T1.SharedRepository;

import X2.n_2;

import Z2.ClickHandler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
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

import f.a;

import g2.StorageListAdapter;

import java.util.List;

import k0.S_2;
import k0.l_2;
import k0.m_2;

import k2.DoneViewModel;

import o2.DoneCollector;
import o2.ExportDoneComponent;
import o2.OwnerProvider;
import o2.PopulateRunnable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;

/**
 * v and w both call ensureContextWrapper and inject; the guards inside those two methods turn
 * whichever call comes second into a no-op, so the order of v and w does not matter.
 */
@AndroidEntryPoint
public final class ExportDoneDialog extends l_2 implements HiltInjectable, GeneratedComponentManagerHolder {
    /**
     * Built once from super.j() and kept for the instance's life; because it is never replaced,
     * v's state check fails if the dialog is later attached to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; while false, j() returns null whenever super.j() is null
     * instead of handing back the wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager published inside componentManager's lock is seen by threads that take
     * the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only when y finds every required view and cleared by A; readers assert it is non-null,
     * so using them outside that span throws.
     */
    public ExportDoneBinding binding;
    /**
     * Filled by inject; J throws an uninitialized-property exception if it is still null.
     */
    public SharedRepository sharedRepository;
    public final Object componentLock = new Object();
    /**
     * Lets inject run its body once although both v and w call it.
     */
    public boolean injected = false;
    public final n_2 viewModel = o4.b_2.a(this, Reflection.getOrCreateKotlinClass(DoneViewModel.class), new OwnerProvider(this, 0), new OwnerProvider(this, 1), new OwnerProvider(this, 2));
    public final m_2 activityLauncher = M(new a(0), new ResultCallback(25, this));

    /**
     * Each call builds a new StorageListAdapter around the dialog and a LinearLayoutManager, so
     * any earlier adapter and its items are dropped. The list is not set directly; a
     * PopulateRunnable holding the list and adapter is posted to the RecyclerView and runs later
     * on the UI thread, after work already queued there.
     */
    public static final void showStorageList(ExportDoneDialog dialog, List list) {
        StorageListAdapter storageListAdapter = new StorageListAdapter(dialog);
        ExportDoneBinding exportDoneBinding = dialog.binding;
        Intrinsics.checkNotNull(exportDoneBinding);
        ((RecyclerView) exportDoneBinding.recyclerView).setAdapter(storageListAdapter);
        ExportDoneBinding exportDoneBinding2 = dialog.binding;
        Intrinsics.checkNotNull(exportDoneBinding2);
        dialog.N();
        LinearLayoutManager layoutManager = new LinearLayoutManager(dialog.N());
        ((RecyclerView) exportDoneBinding2.recyclerView).setLayoutManager(layoutManager);
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        ExportDoneBinding exportDoneBinding3 = dialog.binding;
        Intrinsics.checkNotNull(exportDoneBinding3);
        RecyclerView recyclerView = (RecyclerView) exportDoneBinding3.recyclerView;
        // Only exceptions thrown by post itself are caught and logged here; the runnable runs
        // later, outside this try block.
        try {
            // Hand the list to the adapter once the RecyclerView has been laid out
            recyclerView.post(new PopulateRunnable(recyclerView, storageListAdapter, list, 0));
        } catch (Exception e) {
            AdsHelper.logException(e);
        }
    }

    /**
     * Runs the superclass step first, then drops the binding so later readers fail at their
     * not-null checks.
     */
    @Override
    public final void A() {
        super.A();
        this.binding = null;
    }

    /**
     * Clones the superclass inflater onto a Hilt fragment context wrapper, so views inflated
     * through it resolve against that wrapper.
     */
    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.C(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Each step reads E0 again and skips when it is null; cancelling by back press and by touches
     * outside is turned off before the window is sized.
     */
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
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        window.setLayout(-1, -2);
    }

    /**
     * The collector runs on the lifecycle scope of the owner returned by n(), and that same owner
     * is passed into DoneCollector along with the flow and this dialog.
     */
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SharedRepository sharedRepository = this.sharedRepository;
        // If inject never ran, this throws before any collector or listener is set up.
        if (sharedRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedRepository");
            throw null;
        }
        X_2 storageFlow = P5.e_2.b(sharedRepository.storage.flow);
        S_2 viewLifecycleOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new DoneCollector(viewLifecycleOwner, storageFlow, null, this), 3);
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        ExportDoneBinding exportDoneBinding = this.binding;
        Intrinsics.checkNotNull(exportDoneBinding);
        ((AppCompatButton) exportDoneBinding.primaryButton).setOnClickListener(new ClickHandler(11, this));
        ExportDoneBinding exportDoneBinding2 = this.binding;
        Intrinsics.checkNotNull(exportDoneBinding2);
        k_2 secondaryListener = new k_2(5, this);
        ((AppCompatButton) exportDoneBinding2.secondaryButton).setOnClickListener(secondaryListener);
    }

    /**
     * Double-checked locking: the outer read skips the lock once a manager exists, and the inner
     * read keeps two threads that both saw null from each creating one.
     */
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

    /**
     * Both fields are set in one pass and only while no wrapper exists, so later changes in
     * super.j() leave them untouched.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * The flag is set before the work, so any repeated call returns at once. The generated
     * component is cast to AppComponentHolder, which throws ClassCastException for any other type;
     * prepare runs on the activity component before the repository is taken from the application
     * component's provider.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ExportDoneComponent component = (ExportDoneComponent) generatedComponent();
            ExportDoneDialog dialog = (ExportDoneDialog) UnsafeCasts.unsafeCast(this);
            AppComponentHolder holder = (AppComponentHolder) component;
            holder.activityComponent.prepare();
            dialog.sharedRepository = holder.applicationComponent.sharedRepositoryProvider.get();
        }
    }

    /**
     * Any exception from finding the navigation controller or navigating up is logged and
     * swallowed, so the caller carries on as if navigation happened.
     */
    public final void navigateBack() {
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        try {
            NavHostFragment.findNavController(this).navigateUp();
        } catch (Exception e) {
            AdsHelper.logException(e);
        }
    }

    /**
     * getValue creates DoneViewModel on first use; the selection reaches it before navigateBack,
     * so it is recorded even though the dialog closes right after.
     */
    @Override
    public final void onSavedStorageSelected(SavedStorageList savedStorage) {
        ((DoneViewModel) this.viewModel.getValue()).select(Uri.parse(savedStorage.getUriPath()));
        navigateBack();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null only when super.j() is null and disableGetContextFix is false; otherwise
     * returns the wrapper, creating it if needed. Example: with disableGetContextFix true and
     * super.j() null, a wrapper made earlier is still returned.
     */
    @Override
    public final Context j() {
        if (super.j() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Sets a0 itself instead of calling the superclass. An existing wrapper must belong to the
     * given activity, otherwise checkState throws with the retained-fragment message.
     */
    @Override
    public final void v(Activity activity) {
        this.a0 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Same wrapper and injection steps as v, after the superclass step.
     */
    @Override
    public final void w(Context context) {
        super.w(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Inflates without attaching to the container, then checks six required children in order;
     * missingId is advanced before each lookup, so the exception names the first one absent. Only
     * the two buttons and the RecyclerView go into the binding; the guidelines and text view are
     * checked for presence only.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558465, container, false);
        // Id of the child view checked last, reported when it is missing
        int missingId = 2131361997;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361997);
        if (button != null) {
            missingId = 2131362000;
            AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362000);
            if (button2 != null) {
                missingId = 2131362110;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131362110) != null) {
                    missingId = 2131362459;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362459);
                    if (recyclerView != null) {
                        missingId = 2131362560;
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362560) != null) {
                            missingId = 2131362688;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362688) != null) {
                                ScrollView root = (ScrollView) view;
                                this.binding = new ExportDoneBinding(root, button, button2, recyclerView, 18);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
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
