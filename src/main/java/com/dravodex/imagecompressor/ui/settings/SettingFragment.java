/*
 * Builds and wires the settings screen. The fragment gets a dependency-injection component and a
 * context wrapper from Hilt's FragmentComponentManager, and injects base once, in whichever of v
 * or w runs first. y inflates R.layout.setting, checks that every required view is present, stores
 * a SettingBinding and starts a SettingLoader in the view model's scope. J then reads that binding
 * and puts a ClickListener, each with its own index, on every clickable row. The binding must be
 * set by y before J runs, or J's null check throws.
 */
package com.dravodex.imagecompressor.ui.settings;

import A2.AdsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import N1.SettingBinding;

import S1.AppComponentHolder;

import X2.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.dravodex.imagecompressor.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import k0.s_2;

import o4.b_2;

import w2.ClickListener;
import w2.SettingFragmentComponent;
import w2.SettingLoader;
import w2.SettingViewModel;
import w2.ViewModelFactory;

import y2.BaseUtil;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;

@AndroidEntryPoint
public final class SettingFragment extends s_2 implements GeneratedComponentManagerHolder {
    /**
     * Injected once from the component's baseProvider in v or w; until then it is null and getBase
     * throws.
     */
    public BaseUtil base;
    /**
     * Volatile so that the double-checked creation in componentManager makes a fully built manager
     * visible to every thread that later reads it without the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public SettingBinding binding;
    /**
     * Used only to serialize the first creation of cachedComponentManager.
     */
    public final Object componentLock;
    /**
     * Captured together with contextWrapper on the first ensureContextWrapper call and never
     * refreshed; when true, j returns the wrapper even while super.j() is null.
     */
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    /**
     * Lets injection run once even though both v and w try it; whichever runs first sets base and
     * the other skips it.
     */
    public boolean injected;
    /**
     * Holds the SettingViewModel built from three ViewModelFactory instances with indices 0, 1 and
     * 2; y reads the model through getValue.
     */
    public final n_2 viewModel;

    public SettingFragment() {
        componentLock = new Object();
        injected = false;
        viewModel = b_2.a(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelFactory(this, 0), new ViewModelFactory(this, 1), new ViewModelFactory(this, 2));
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        // The inflater is cloned with a context wrapper tied to this fragment, so views inflated
        // through it can reach the fragment's component; the inflater from super.C is not changed.
        LayoutInflater inflaterClone = super.C(bundle);
        return inflaterClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterClone, this));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingBinding settingBinding = binding;
        // binding is set only by y, so this throws if J runs before y has built it.
        Intrinsics.checkNotNull(settingBinding);
        AdsHelper adsHelper = AdsHelper.instance;
        // Each clickable view gets a ClickListener on this fragment with its own integer index, 0
        // through 11, each used once: for example layout10 gets 0, layout gets 2, button gets 3
        // and layout4 gets 11.
        settingBinding.button.setOnClickListener(new ClickListener(this, 3));
        settingBinding.layout2.setOnClickListener(new ClickListener(this, 4));
        settingBinding.layout8.setOnClickListener(new ClickListener(this, 5));
        settingBinding.layout7.setOnClickListener(new ClickListener(this, 6));
        settingBinding.layout1.setOnClickListener(new ClickListener(this, 7));
        settingBinding.layout9.setOnClickListener(new ClickListener(this, 8));
        settingBinding.layout5.setOnClickListener(new ClickListener(this, 9));
        settingBinding.layout3.setOnClickListener(new ClickListener(this, 10));
        settingBinding.layout4.setOnClickListener(new ClickListener(this, 11));
        settingBinding.layout10.setOnClickListener(new ClickListener(this, 0));
        settingBinding.layout6.setOnClickListener(new ClickListener(this, 1));
        settingBinding.layout.setOnClickListener(new ClickListener(this, 2));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked test skips the lock once the manager exists; the second test inside the
        // lock stops two threads that both saw null from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    // Throws if base has not been injected yet.
    public final BaseUtil getBase() {
        BaseUtil base = this.base;
        if (base != null) {
            return base;
        }
        // Throws UninitializedPropertyAccessException naming "base"; the return after it is never
        // reached and only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("base");
        return null;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, both from super.j() at that
        // moment; later calls change neither, even if the base context differs.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        // Cases: super.j() null and flag false gives null; super.j() null and flag true gives the
        // wrapper (built now if none exists); super.j() non-null gives the wrapper around it.
        if (super.j() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void v(Activity activity) {
        a0 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when this instance already holds a wrapper whose activity
        // is not the one passed in. A first attach (wrapper still null) or a repeat attach to the
        // same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to SettingFragmentComponent and then viewed as
            // AppComponentHolder to reach baseProvider, whose get() supplies base.
            SettingFragmentComponent settingFragmentComponent = (SettingFragmentComponent) generatedComponent();
            SettingFragment settingFragment = (SettingFragment) UnsafeCasts.unsafeCast(this);
            settingFragment.base = ((AppComponentHolder) settingFragmentComponent).baseProvider.get();
        }
    }

    @Override
    public final void w(Context context) {
        // super.w(context) runs first, then the same one-time wrapper creation and injection as v;
        // because injected is already set, a second attach keeps the first base.
        super.w(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingFragmentComponent settingFragmentComponent = (SettingFragmentComponent) generatedComponent();
            SettingFragment settingFragment = (SettingFragment) UnsafeCasts.unsafeCast(this);
            settingFragment.base = ((AppComponentHolder) settingFragmentComponent).baseProvider.get();
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container supplies layout parameters, but the false argument keeps the new view from
        // being added to it.
        View view = inflater.inflate(R.layout.setting, container, false);
        // Every required view must be present; the first missing one is reported by its resource name.
        int viewId = R.id.layout;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
        if (layout != null) {
            viewId = R.id.layout1;
            LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout1);
            if (layout1 != null) {
                viewId = R.id.layout10;
                AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.layout10);
                if (button != null) {
                    viewId = R.id.layout2;
                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout2);
                    if (layout2 != null) {
                        viewId = R.id.layout3;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3);
                        if (layout3 != null) {
                            viewId = R.id.layout4;
                            LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout4);
                            if (layout4 != null) {
                                viewId = R.id.layout5;
                                LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout5);
                                if (layout5 != null) {
                                    viewId = R.id.layout6;
                                    LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout6);
                                    if (layout6 != null) {
                                        viewId = R.id.layout7;
                                        LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout7);
                                        if (layout7 != null) {
                                            viewId = R.id.layout8;
                                            LinearLayout layout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout8);
                                            if (layout8 != null) {
                                                viewId = R.id.layout9;
                                                LinearLayout layout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout9);
                                                if (layout9 != null) {
                                                    viewId = R.id.layout_11;
                                                    LinearLayout layout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_11);
                                                    if (layout11 != null) {
                                                        viewId = R.id.layout_end1;
                                                        Guideline endGuide = (Guideline) ViewBindings.findChildViewById(view, R.id.layout_end1);
                                                        if (endGuide != null) {
                                                            viewId = R.id.layout_texts;
                                                            LinearLayout layoutTexts = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_texts);
                                                            if (layoutTexts != null) {
                                                                viewId = R.id.text_1;
                                                                AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_1);
                                                                if (text1 != null) {
                                                                    viewId = R.id.text_image_1;
                                                                    AppCompatImageView textImage1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.text_image_1);
                                                                    if (textImage1 != null) {
                                                                        viewId = R.id.text_theme;
                                                                        AppCompatTextView textTheme = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_theme);
                                                                        if (textTheme != null) {
                                                                            viewId = R.id.text_theme_layout;
                                                                            LinearLayout textThemeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.text_theme_layout);
                                                                            if (textThemeLayout != null) {
                                                                                viewId = R.id.text_version;
                                                                                AppCompatTextView textVersion = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_version);
                                                                                if (textVersion != null) {
                                                                                    viewId = R.id.title_end;
                                                                                    Guideline titleEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.title_end);
                                                                                    if (titleEnd != null) {
                                                                                        // Reached only after all twenty lookups succeed; the
                                                                                        // root is cast to ScrollView, so a different root
                                                                                        // type in R.layout.setting throws
                                                                                        // ClassCastException, and only twelve of the found
                                                                                        // views are passed into the binding.
                                                                                        binding = new SettingBinding((ScrollView) view, layout, layout1, button, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout11);
                                                                                        SettingViewModel viewModel = (SettingViewModel) this.viewModel.getValue();
                                                                                        // Runs in the view model's scope, so the loader is
                                                                                        // cancelled when the view model is cleared, not when
                                                                                        // this view goes away; each run of y starts another
                                                                                        // SettingLoader.
                                                                                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new SettingLoader(viewModel, null), 3);
                                                                                        SettingBinding binding2 = binding;
                                                                                        Intrinsics.checkNotNull(binding2);
                                                                                        ScrollView root = binding2.root;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId was set to the id of the lookup that failed, so if layout3 is missing,
        // R.id.layout3 is turned into its full "package:id/name" resource name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
