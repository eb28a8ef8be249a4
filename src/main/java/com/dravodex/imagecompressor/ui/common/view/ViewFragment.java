/*
 * Hosts a Hilt-injected screen that inflates a layout with a back button, a progress bar and a
 * RecyclerView, and keeps them in a FragmentViewBinding. J feeds the DoneViewModel state flow into
 * that binding through a ViewStateCollector launched on the lifecycle scope of n(). y must run
 * before J, because J asserts the binding is non-null, and A clears it again. One lazily built
 * FragmentComponentManager and one wrapped context are shared by j, v and w, and injectOnce fills
 * imageCompressor at most once. onPathSelected turns a chosen path into a navigation action.
 */
package com.dravodex.imagecompressor.ui.common.view;

import A2.AdsHelper;

import kotlin.jvm.internal.Reflection;

import N1.FragmentViewBinding;

import P5.X_2;

import R1.PathSelectionListener;

import S1.AppComponentHolder;

import X2.n_2;

import Z2.ViewClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import k0.S_2;
import k0.s_2;

import k2.DoneViewModel;

import l2.NavigateToPathAction;
import l2.ViewFragment_GeneratedInjector;
import l2.ViewModelFactory;
import l2.ViewStateCollector;

import o4.b_2;

import y2.GlideUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class ViewFragment extends s_2 implements PathSelectionListener, GeneratedComponentManagerHolder {
    /**
     * Filled by injectOnce from the singleton component's glideUtilProvider, so it is null until v
     * or w has run.
     */
    public GlideUtil imageCompressor;
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * volatile so that the unlocked null check in componentManager() sees a fully published
     * instance created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by y when the layout inflates and cleared by A; J fails its null check if it is read
     * while absent.
     */
    public FragmentViewBinding binding;
    /**
     * Monitor for the double-checked creation in componentManager(); because it is final, every
     * thread locks the same object.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Lets v and w both call injectOnce while injection happens only on the first call.
     */
    public boolean injected = false;
    /**
     * Lazy holder for the DoneViewModel, resolved by getValue() in J; each ViewModelFactory gets
     * this fragment and a distinct index of 0, 1 or 2.
     */
    public final n_2 viewModel$delegate = b_2.a(this, Reflection.getOrCreateKotlinClass(DoneViewModel.class), new ViewModelFactory(this, 0), new ViewModelFactory(this, 1), new ViewModelFactory(this, 2));

    @Override
    public final void A() {
        a0 = true;
        // Drops the view references, so a J call after this without a fresh y would fail its
        // checkNotNull.
        binding = null;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Clones the inflater with a Hilt context wrapper tied to this fragment, so views inflated
        // through it get that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        X_2 flowView = ((DoneViewModel) viewModel$delegate.getValue()).state;
        S_2 lifecycleOwner = n();
        // The collector receives both the binding and this fragment, so state updates can reach
        // the views and the fragment, on the lifecycle scope of n().
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new ViewStateCollector(lifecycleOwner, flowView, null, binding, this), 3);
        AdsHelper helper = AdsHelper.INSTANCE;
        binding.buttonback.setOnClickListener(new ViewClickListener(4, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // In this double-checked locking, the outer test skips the lock once the manager exists,
        // and the inner test stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Wraps the base context from super.j() and reads the fix flag from that same context;
            // the null check makes later calls do nothing.
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second call returns at once even if the
            // provider lookup below throws.
            injected = true;
            // The component is cast to the injector type and then to AppComponentHolder to reach
            // the singleton provider; a component of any other type throws ClassCastException
            // here.
            ViewFragment_GeneratedInjector generatedInjector = (ViewFragment_GeneratedInjector) generatedComponent();
            ((ViewFragment) UnsafeCasts.unsafeCast(this)).imageCompressor = ((AppComponentHolder) generatedInjector).singletonComponent.glideUtilProvider.get();
        }
    }

    @Override
    public final void onPathSelected(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        try {
            // An exception from finding the controller or from navigating is logged through
            // AdsHelper.logException instead of propagating, so a failed navigation leaves this
            // screen in place.
            NavHostFragment.findNavController(this).navigate(new NavigateToPathAction(path));
        } catch (Exception exception) {
            AdsHelper.logException(exception);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        // With no base context this returns null, unless the get-context fix is disabled; in that
        // case the stored wrapper is returned, built now if it does not exist yet.
        if (super.j() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void v(Activity activity) {
        a0 = true;
        ContextWrapper componentContext = this.componentContext;
        // A wrapper made by an earlier attach must belong to this same activity, otherwise
        // checkState throws with the message below.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void w(Context context) {
        // Unlike v, this runs the superclass first and does not compare against a previous
        // activity.
        super.w(context);
        initializeComponentContext();
        injectOnce();
    }

    // Inflates the layout and binds its views; a missing view fails with its resource name.
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558495, container, false);
        int id = 2131361858;
        AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361858);
        if (button != null) {
            id = 2131362428;
            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362428);
            if (bar != null) {
                id = 2131362458;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, 2131362458);
                if (rv != null) {
                    id = 2131362695;
                    // The ConstraintLayout and Guideline are only checked for presence; the
                    // binding keeps just the root, the button, the progress bar and the
                    // RecyclerView.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362695) != null) {
                        id = 2131362713;
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362713) != null) {
                            ConstraintLayout root;
                            // The inflated view itself is cast to ConstraintLayout as the root, so
                            // a layout with another root type throws ClassCastException.
                            binding = new FragmentViewBinding(root = (ConstraintLayout) view, button, bar, rv);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
