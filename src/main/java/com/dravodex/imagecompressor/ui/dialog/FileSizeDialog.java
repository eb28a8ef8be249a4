/*
 * Shows a non-cancelable dialog where the user picks a target file size from nine presets or types
 * one, then applies it to a state holder that depends on whether the dialog was opened for a URL.
 * The constructor sets up two view model lazies and the navigation-argument holder, and onAttach
 * injects the configuration dependency. y inflates and checks the layout and stores the binding. J
 * opens the keyboard, fills a three-column preset grid, wires a button, and calls bindUiState with
 * the view model chosen by the fromUrl argument. bindUiState collects that holder's state and
 * attaches the apply listener, so one UI path serves both sources.
 */
package com.dravodex.imagecompressor.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import M5.BuildersKt;

import P5.x_2;

import S1.AppComponentHolder;
import S1.ApplicationComponent;

import X2.IncludedViewBinding;

import X4.g_2;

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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.FileNamAndSize;
import com.google.android.gms.internal.ads.id;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import f2.ArgsProducer;
import f2.UiState;

import g2.ChoiceAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import k0.DialogFragment;
import k0.FragmentViewLifecycleOwner;

import k2.DoneViewModel;

import n2.FileSizeArgs;
import n2.FileSizeCollector;
import n2.FileSizeComponent;
import n2.SizeApplyClickListener;
import n2.ViewModelOwnerFactory;

import o4.FragmentViewModelLazyKt;

import p5.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import x2.UrlViewModel;

import y2.ConfigurationDependencies;

import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class FileSizeDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by y, cleared in onDestroyView, and asserted non-null by both J and bindUiState.
     */
    public id binding;

    public ConfigurationDependencies repository;
    /**
     * DoneViewModel lazy; J resolves it only when fromUrl is false.
     */
    public final IncludedViewBinding fileViewModel;
    /**
     * UrlViewModel lazy; J resolves it only when fromUrl is true, so J calls getValue on just one
     * of the two.
     */
    public final IncludedViewBinding urlViewModel;
    /**
     * Holds this dialog's FileSizeArgs; J reads only its fromUrl flag.
     */
    public final g_2 navArgs;

    public FileSizeDialog() {

        // The two lazies differ in view model class and in the index passed to each
        // ViewModelOwnerFactory: 0 to 2 here, 3 to 5 below.
        this.fileViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DoneViewModel.class),
                new ViewModelOwnerFactory(this, 0),
                new ViewModelOwnerFactory(this, 1),
                new ViewModelOwnerFactory(this, 2)
        );
        this.urlViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(UrlViewModel.class),
                new ViewModelOwnerFactory(this, 3),
                new ViewModelOwnerFactory(this, 4),
                new ViewModelOwnerFactory(this, 5)
        );
        this.navArgs = new g_2(17, Reflection.getOrCreateKotlinClass(FileSizeArgs.class), new ArgsProducer(1, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            // Not cancelable by the back key or by an outside tap, so leaving the dialog takes an
            // explicit dismissal.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.mDialog;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = this.mDialog;
        Window window = dialog3 != null ? dialog3.getWindow() : null;
        if (window != null) {
            // MATCH_PARENT width and WRAP_CONTENT height.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.mDialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // 4 is the platform's SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is requested as
            // soon as the view is set up, ready for typing a size.
            window.setSoftInputMode(4);
        }
        id binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Values are in kilobytes with 1024 to the megabyte. For example, "1.5 MB" maps to 1.5 ×
        // 1024 = 1536 and "3.0 MB" to 3072, while the KB labels use their number as written.
        Iterable asList = ArraysKt.asList(new Pair[]{new Pair("100 KB", 100), new Pair("200 KB", 200), new Pair("500 KB", 500), new Pair("750 KB", 750), new Pair("1.0 MB", 1024), new Pair("1.5 MB", 1536), new Pair("2.0 MB", 2048), new Pair("2.5 MB", 2560), new Pair("3.0 MB", 3072)});
        int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(asList, 10);
        ArrayList arrayList2 = new ArrayList(sizeOrDefault);
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            Pair namedPair = (Pair) it.next();
            // The boxed second element is read as a Number and converted to int for the model.
            arrayList2.add(new FileNamAndSize((String) namedPair.first, ((Number) namedPair.second).intValue()));
        }
        // This click handler receives the binding, not the dialog, so a picked preset is handled
        // through the inflated views.
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(arrayList2, new K5.ItemClickHandler(7, binding), 2);
        O();
        // Three columns place the nine presets in three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(O(), 3);
        RecyclerView recyclerView = (RecyclerView) binding.A;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(choiceAdapter);
        ((AppCompatButton) binding.y).setOnClickListener(new ActionClickListener(8, this));
        // Both branches go through bindUiState, so state collection and the apply action are set
        // up the same way and differ only in the source.
        if (((FileSizeArgs) this.navArgs.getValue()).fromUrl) {
            bindUiState((UrlViewModel) this.urlViewModel.getValue());
        } else {
            bindUiState((DoneViewModel) this.fileViewModel.getValue());
        }
    }

    /**
     * Precondition: the binding must exist, so this may only be called after y and before
     * onDestroyView; otherwise checkNotNull throws.
     */
    public final void bindUiState(UiState uiState) {
        id binding = this.binding;
        Intrinsics.checkNotNull(binding);
        x_2 stateFlow = new x_2(uiState.stateFlow);
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The collector is tied to the view lifecycle owner and receives the wrapped flow and the
        // binding; the apply listener set next gets the binding, the chosen holder and this
        // dialog.
        BuildersKt.b(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new FileSizeCollector(viewLifecycleOwner, stateFlow, null, binding), 3);
        ((AppCompatButton) binding.z).setOnClickListener(new SizeApplyClickListener(binding, uiState, this, 0));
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
        // The first attach always passes, because componentContext is still null; only reattaching
        // to a different activity throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware context into every view it creates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix flag is disabled; after attach this always returns the
        // cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.input_size_dialog, viewGroup, false);
        // id tracks the current lookup, so the exception names the first missing child; for
        // example, if everything but size_input is present, the message names R.id.size_input.
        int id = R.id.compression_option;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.compression_option)) != null) {
            id = R.id.first_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.first_button);
            if (appCompatButton != null) {
                id = R.id.second_button;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.second_button);
                if (appCompatButton2 != null) {
                    id = R.id.divider;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.divider)) != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.size_label;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.size_label)) != null) {
                                id = R.id.seekBarDivder;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.seekBarDivder)) != null) {
                                    id = R.id.tv;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv)) != null) {
                                        id = R.id.size_input;
                                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.size_input);
                                        // This is the last of nine lookups; the binding is built
                                        // only when all nine succeed.
                                        if (appCompatEditText != null) {
                                            ScrollView root = (ScrollView) inflate;
                                            // The binding keeps the root, both buttons, the
                                            // recycler view and the text input; the other checked
                                            // views are only required to exist.
                                            this.binding = new id(root, appCompatButton, appCompatButton2, recyclerView, appCompatEditText);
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
        // Double-checked locking: the volatile field and the inner null check ensure that only one
        // manager is created.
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
        // The body runs once; later calls reuse the stored wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this; the flag stops the dependency from being assigned
        // again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FileSizeComponent fileSizeComponentComponentManager = (FileSizeComponent) generatedComponent();
        FileSizeDialog fileSizeDialog = (FileSizeDialog) UnsafeCasts.unsafeCast(this);
        ApplicationComponent applicationComponent = ((AppComponentHolder) fileSizeComponentComponentManager).applicationComponent;
        fileSizeDialog.repository = applicationComponent.configurationDependencies.get();
    }
}
