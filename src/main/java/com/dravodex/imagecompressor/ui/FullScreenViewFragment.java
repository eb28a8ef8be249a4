/*
 * Shows one image full screen in a zoomable TouchImageView, loaded with an injected GlideUtil from
 * the imageUri of a FullScreenViewModel. As a Hilt fragment, attaching through v or w first builds
 * a component-aware context wrapper and then injects glideUtil once. y inflates the layout and
 * stores a binding, J reads that binding and glideUtil to start the load, and A clears the
 * binding. J therefore depends on attach having injected glideUtil and on y having run before it.
 */
package com.dravodex.imagecompressor.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import di.AppComponentHolder;

import binding.FullScreenBinding;

import delegates.ViewModelDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravodex.imagecompressor.helper.more.extra.TouchImageView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import fullscreen.FullScreenComponent;
import fullscreen.FullScreenViewModel;
import fullscreen.OwnerProvider;

import k0.s_2;

import imageloading.GlideUtil;

@AndroidEntryPoint
public final class FullScreenViewFragment extends s_2 implements GeneratedComponentManagerHolder {

    public GlideUtil glideUtil;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public FullScreenBinding binding;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final ViewModelDelegate viewModel =
            new ViewModelDelegate(17, Reflection.getOrCreateKotlinClass(FullScreenViewModel.class), new OwnerProvider(0, this));

    // Drops the binding once the view is gone.
    @Override
    public final void A() {
        a0 = true;
        binding = null;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Re-wraps the inflater's context with the Hilt component wrapper so views inflated
        // through it can be injected from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Loads the requested image into the zoomable view.
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        GlideUtil glideUtil = this.glideUtil;
        // Still null when inject has not run, that is, before the fragment was attached through v
        // or w.
        if (glideUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glideUtil");
            throw null;
        }
        FullScreenViewModel value = (FullScreenViewModel) viewModel.getValue();
        FullScreenBinding binding = this.binding;
        // Throws NullPointerException if y has not built the binding yet or A has already cleared
        // it.
        Intrinsics.checkNotNull(binding);
        TouchImageView imageView = (TouchImageView) binding.imageView;
        glideUtil.load(value.imageUri, imageView);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside the lock stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads disableGetContextFix; later attaches
        // reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    // Injects the dependencies from the Hilt component only once.
    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so a lookup that throws is not retried
            // on the next attach.
            injected = true;
            FullScreenComponent component = (FullScreenComponent) generatedComponent();
            ((FullScreenViewFragment) UnsafeCasts.unsafeCast(this)).glideUtil =
                    (GlideUtil) ((AppComponentHolder) component).singletonComponent.glideUtilProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        // Returns null while the base context is null unless disableGetContextFix is set;
        // otherwise it returns the cached wrapper, building it on first use.
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void v(Activity activity) {
        a0 = true;
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet; a later attach must come from the
        // activity the existing wrapper belongs to, otherwise checkState fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558487, group, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root is itself the TouchImageView, so it is passed as both the binding's root
        // and its imageView, which J loads into.
        TouchImageView root = (TouchImageView) view;
        binding = new FullScreenBinding(root, root);
        return root;
    }
}
