/*
 * Shows a dismissible dialog that lists twelve fixed width-by-height presets in a two-column grid,
 * with dependency injection done through Hilt's fragment component manager. Setup runs in order:
 * onAttach builds the context wrapper and injects once, y inflates the layout and stores the
 * binding, and J fills the grid from that binding. onDestroyView then drops the binding, so J only
 * works between y and onDestroyView. The componentContext, componentManager and injected fields
 * hold the injection state that getContext, onGetLayoutInflater and generatedComponent read.
 */
package com.dravodex.imagecompressor.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import E0.CustomDimensionsBinding;

import S1.AppComponentHolder;

import X2.IncludedViewBinding;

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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.CustomNameAndResolution;
import com.dravodex.imagecompressor.helper.model.Resolution;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import g2.ChoiceAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import k0.DialogFragment;

import k2.DoneViewModel;

import n2.ViewModelOwnerProvider;

import o4.FragmentViewModelLazyKt;

import p5.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import y2.ConfigurationDependencies;

import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class CustomDimensionsDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by y and cleared in onDestroyView, so it is non-null only while the dialog's view
     * exists; J asserts that it is present.
     */
    public CustomDimensionsBinding binding;
    /**
     * The three ViewModelOwnerProvider arguments differ only in the index passed to each, 0 to 2.
     */
    public final IncludedViewBinding viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(DoneViewModel.class),
            new ViewModelOwnerProvider(this, 0),
            new ViewModelOwnerProvider(this, 1),
            new ViewModelOwnerProvider(this, 2)
    );

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        // Both cancel flags are true, so the back key or a tap outside the window dismisses this
        // dialog.
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        Dialog dialog2 = this.mDialog;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
        Dialog dialog3 = this.mDialog;
        Window window = dialog3 != null ? dialog3.getWindow() : null;
        if (window != null) {
            // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the window spans the
            // screen width and is only as tall as its content.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomDimensionsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each label matches its Resolution; for example "1280 x 720" pairs with width 1280 and
        // height 720. The array order is the order of the grid cells.
        Iterable asList = ArraysKt.asList(new Pair[]{new Pair("1080 x 1080", new Resolution(1080, 1080)), new Pair("1280 x 720", new Resolution(1280, 720)), new Pair("1080 x 1920", new Resolution(1080, 1920)), new Pair("820 x 312", new Resolution(820, 312)), new Pair("1200 x 630", new Resolution(1200, 630)), new Pair("1500 x 500", new Resolution(1500, 500)), new Pair("1200 x 675", new Resolution(1200, 675)), new Pair("1200 x 627", new Resolution(1200, 627)), new Pair("1000 x 1500", new Resolution(1000, 1500)), new Pair("1920 x 1080", new Resolution(1920, 1080)), new Pair("512 x 512", new Resolution(512, 512)), new Pair("2400 x 3000", new Resolution(2400, 3000))});
        // asList is a collection, so this yields its real size, 12, and the list below is
        // allocated at exactly that capacity.
        int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(asList, 10);
        ArrayList arrayList2 = new ArrayList(sizeOrDefault);
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            Pair namedPair = (Pair) it.next();
            arrayList2.add(new CustomNameAndResolution((String) namedPair.first, (Resolution) namedPair.second));
        }
        // The click handler receives the dialog itself, so handling a picked preset has access to
        // this fragment.
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(arrayList2, new K5.ItemClickHandler(6, this), 0);
        O();
        // Two columns lay the 12 presets out as 6 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(O(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(choiceAdapter);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same pair of calls; the first builds the wrapper only
        // once, and injectOnce's flag turns any repeat into a no-op.
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Same effect as the superclass's onAttach(Activity).
        this.mCalled = true;
        ContextWrapper contextWrapper = this.componentContext;
        // This fails when the fragment is reattached to an activity other than the one its cached
        // componentContext was built from; the first attach always passes because componentContext
        // is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the component manager's wrapped context instead of
        // the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null; unless the fix is disabled, this returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.custom_dimensions, viewGroup, false);
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, if recyclerView exists but tv does not, the message names R.id.tv.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.tv;
            // tv is only checked for presence; the binding keeps just the root and the recycler
            // view.
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv)) != null) {
                ScrollView root = (ScrollView) inflate;
                this.binding = new CustomDimensionsBinding(root, recyclerView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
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
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from each creating one.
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
        // Runs its body only once per instance, so every later getContext call returns the same
        // wrapper and reuses the same flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Guards against the second onAttach overload, or a reattach, injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        n2.CustomDimensionsComponent customDimensionsComponentComponentManager = (n2.CustomDimensionsComponent) generatedComponent();
        CustomDimensionsDialog customDimensionsDialog = (CustomDimensionsDialog) UnsafeCasts.unsafeCast(this);
        // The dependency is resolved but this dialog does not keep it.
        ConfigurationDependencies configurationDependencies = ((AppComponentHolder) customDimensionsComponentComponentManager).applicationComponent.configurationDependencies.get();
    }
}
