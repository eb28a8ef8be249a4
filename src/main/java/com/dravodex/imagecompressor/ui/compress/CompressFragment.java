/*
 * Builds a compression settings screen. y inflates a layout and binds its button, included
 * sections, preset radios, button groups and action bar into a ResizeBinding, and J then connects
 * that binding to the lazily resolved DoneViewModel. Seven coroutines, each launched on the
 * lifecycle scope of n(), push the flows state, quality, type, scale, format, error and uiState
 * into this fragment or parts of the binding. Click and seek-bar listeners carry user input back
 * to the view model or to this fragment. One lazily built component manager and one wrapped
 * context are shared by j, v and w, and a single injection sets settings.
 */
package com.dravodex.imagecompressor.ui.compress;

import A2.AdsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import E3.PresetBinding;
import E3.ResizeBinding;

import N1.ButtonGroupBinding;
import N1.ConfigurationSectionBinding;

import P5.X_2;

import Q1.FeatureFlags;

import S1.AppComponentHolder;

import T0.LinearLayoutBinding;

import X2.n_2;

import a3.SeekBarExtensionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b1.ActionBarBinding;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import i2.ShareClickListener;

import j2.SharedViewModel;

import k0.S_2;
import k0.s_2;

import k2.DoneViewModel;

import m2.ActionClickListener;
import m2.ButtonClickListener;
import m2.CompressClickListener;
import m2.CompressFragment_GeneratedInjector;
import m2.CompressStateCollector;
import m2.ErrorCollector;
import m2.FormatCollector;
import m2.ModeClickListener;
import m2.ProgressCollector;
import m2.QualityCollector;
import m2.ScaleCollector;
import m2.SeekBarListener;
import m2.ToggleClickListener;
import m2.TypeCollector;
import m2.ViewModelFactory;

import o4.b_2;

import y2.BaseUtil;
import y2.GlideUtil;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineBuilders;

@AndroidEntryPoint
public final class CompressFragment extends s_2 implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by y and cleared by A; J asserts it is non-null twice, so J must run after y.
     */
    public ResizeBinding binding;
    /**
     * Set by injectOnce from the parent component's baseUtil(); it is null before v or w runs.
     */
    public BaseUtil settings;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Lazy DoneViewModel holder resolved twice in J, both times giving the same instance; its
     * factories take indices 0, 1 and 2.
     */
    public final n_2 compressViewModel$delegate = b_2.a(this, Reflection.getOrCreateKotlinClass(DoneViewModel.class), new ViewModelFactory(this, 0), new ViewModelFactory(this, 1), new ViewModelFactory(this, 2));
    /**
     * Lazy SharedViewModel holder; its factories take indices 3, 4 and 5 rather than the 0 to 2
     * used by the DoneViewModel holder.
     */
    public final n_2 settingsViewModel$delegate = b_2.a(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelFactory(this, 3), new ViewModelFactory(this, 4), new ViewModelFactory(this, 5));

    @Override
    public final void A() {
        a0 = true;
        // Drops the ResizeBinding, so a J call afterwards without a new y would fail its
        // checkNotNull.
        binding = null;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Clones the inflater with a Hilt context wrapper tied to this fragment, so every view
        // inflated through it gets that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        n_2 viewModelLazy = compressViewModel$delegate;
        // The view model is resolved before any collector is built, so all seven collectors read
        // flows from this one instance.
        DoneViewModel viewModel = (DoneViewModel) viewModelLazy.getValue();
        ResizeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // Collect each view model flow while the view lifecycle is active.
        X_2 stateFlowView_1 = viewModel.state;
        S_2 owner = n();
        // CompressStateCollector receives this fragment rather than a part of the binding.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new CompressStateCollector(owner, stateFlowView_1, null, this), 3);

        X_2 stateFlowView_2 = viewModel.quality;
        S_2 owner1 = n();
        ConfigurationSectionBinding configurationSection;
        // The configuration section is taken from the binding once here, and the quality, type and
        // scale collectors all update that same section binding.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner1), null, new QualityCollector(owner1, stateFlowView_2, null, configurationSection = binding.configurationSection), 3);

        X_2 stateFlowView_3 = viewModel.type;
        S_2 owner2 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner2), null, new TypeCollector(owner2, stateFlowView_3, null, configurationSection), 3);

        X_2 stateFlowView_4 = viewModel.scale;
        S_2 owner3 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner3), null, new ScaleCollector(owner3, stateFlowView_4, null, configurationSection), 3);

        X_2 formatFlow = viewModel.format;
        S_2 owner4 = n();
        // The format, error and progress collectors get the whole ResizeBinding instead of one
        // section.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner4), null, new FormatCollector(owner4, formatFlow, null, binding), 3);

        X_2 errorState = viewModel.error;
        S_2 owner5 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner5), null, new ErrorCollector(owner5, errorState, null, binding), 3);

        X_2 flow = viewModel.uiState;
        S_2 owner6 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner6), null, new ProgressCollector(owner6, flow, null, binding), 3);

        // This resolves the same lazy holder as above, so it yields the instance already used by
        // the collectors; the binding is read again and checked for null again.
        DoneViewModel viewModel_1 = (DoneViewModel) viewModelLazy.getValue();
        ResizeBinding binding_1 = this.binding;
        Intrinsics.checkNotNull(binding_1);

        // FeatureFlags.enabled only decides whether the two extra seek-bar setup calls run; the
        // maximums below are set in both cases.
        boolean featureEnabled = FeatureFlags.enabled;
        ConfigurationSectionBinding section = binding_1.configurationSection;
        AppCompatSeekBar qualitySeekBar = section.qualitySeekBar;
        AppCompatSeekBar sizeSeekBar = section.sizeSeekBar;

        if (featureEnabled) {
            SeekBarExtensionsKt.setUpQualitySeekBar(qualitySeekBar);
            SeekBarExtensionsKt.setUpSizeSeekBar(sizeSeekBar);
        }

        // Set after any setup call, so these values apply even if setup set its own maximum: the
        // size bar spans 0 to 3072 and the quality bar 0 to 100.
        sizeSeekBar.setMax(3072);
        qualitySeekBar.setMax(100);

        AdsHelper adsHelper = AdsHelper.INSTANCE;

        ActionBarBinding actionbarbind = binding_1.actionButton;

        // CompressClickListener takes this fragment and an index: the action bar uses 2, 5, 6 and
        // 7, and later views use 0, 1, 3, 4, 8 and 9, so each index from 0 to 9 appears exactly
        // once.
        actionbarbind.homeLayout.setOnClickListener(new CompressClickListener(this, 2));
        actionbarbind.menuButton.setOnClickListener(new CompressClickListener(this, 5));
        actionbarbind.settingsLayout.setOnClickListener(new CompressClickListener(this, 6));
        actionbarbind.aboutLayout.setOnClickListener(new CompressClickListener(this, 7));

        // This ShareClickListener also gets the configuration section; the other
        // ShareClickListener calls take only the view model and an index.
        section.shareButton.setOnClickListener(new ShareClickListener(viewModel_1, section, 11));

        // ToggleClickListener is given only the section, not the view model.
        section.toggleLayout.setOnClickListener(new ToggleClickListener(section, 0));

        section.ratioText.setOnClickListener(new CompressClickListener(this, 8));
        section.formatText.setOnClickListener(new CompressClickListener(this, 9));

        // Each format radio and preset radio gets its own ShareClickListener index: 12 and 4 here
        // and 5 to 10 for the six presets, none of them repeating the 11 used for the share
        // button.
        section.jpegRadio.setOnClickListener(new ShareClickListener(viewModel_1, 12));
        section.pngRadio.setOnClickListener(new ShareClickListener(viewModel_1, 4));

        binding_1.linearSection.sectionLayout.setOnClickListener(new CompressClickListener(this, 0));

        // Both seek bars use SeekBarListener, told apart by index 0 and 1, and report to the same
        // view model.
        qualitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(viewModel_1, 0));
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(viewModel_1, 1));

        ((ConstraintLayout) binding_1.includedView.C).setOnClickListener(new CompressClickListener(this, 1));

        PresetBinding radio = binding_1.presets;

        radio.radio1.setOnClickListener(new ShareClickListener(viewModel_1, 5));
        radio.radio2.setOnClickListener(new ShareClickListener(viewModel_1, 6));
        radio.radio3.setOnClickListener(new ShareClickListener(viewModel_1, 7));
        radio.radio4.setOnClickListener(new ShareClickListener(viewModel_1, 8));
        radio.radio5.setOnClickListener(new ShareClickListener(viewModel_1, 9));
        radio.radio6.setOnClickListener(new ShareClickListener(viewModel_1, 10));

        ButtonGroupBinding first = binding_1.firstButtonGroup;

        // Each button group is wired the same way: ModeClickListener with the whole binding and
        // index 0 or 1, ActionClickListener with the matching index, and a CompressClickListener
        // on the third button. The second group sets them in a different order, which has no
        // effect, since each call targets its own view.
        first.firstButton.setOnClickListener(new ModeClickListener(viewModel_1, binding_1, 0));
        first.secondButton.setOnClickListener(new ActionClickListener(binding_1, 0));
        first.thirdButton.setOnClickListener(new CompressClickListener(this, 3));

        ButtonGroupBinding second = binding_1.secondButtonGroup;

        second.thirdButton.setOnClickListener(new CompressClickListener(this, 4));
        second.firstButton.setOnClickListener(new ModeClickListener(viewModel_1, binding_1, 1));
        second.secondButton.setOnClickListener(new ActionClickListener(binding_1, 1));

        // The main button's ButtonClickListener gets index 0, the view model and this fragment.
        binding_1.button.setOnClickListener(new ButtonClickListener(0, viewModel_1, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // In this double-checked locking, the outer test avoids the lock once the manager exists,
        // and the inner test keeps two racing threads from building two managers.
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
            // Wraps the base context from super.j() and reads the fix flag from that same context,
            // only when no wrapper exists yet.
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call from v or w returns at once,
            // even after a failed first attempt.
            injected = true;
            CompressFragment_GeneratedInjector generatedInjector = (CompressFragment_GeneratedInjector) generatedComponent();
            CompressFragment fragment = (CompressFragment) UnsafeCasts.unsafeCast(this);
            AppComponentHolder component = (AppComponentHolder) generatedInjector;
            GlideUtil glideUtil = component.singletonComponent.glideUtilProvider.get();
            // settings comes from the parent component's baseUtil(), reached through the same
            // AppComponentHolder cast used for the singleton provider.
            fragment.settings = component.parentComponent.baseUtil();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        // With no base context this returns null, unless the get-context fix is disabled; then the
        // stored wrapper is returned, built now if it does not exist yet.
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
        // A wrapper made by an earlier attach must point at this same activity, otherwise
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
        View view = inflater.inflate(2131558483, container, false);
        int id = 2131362030;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362030);
        if (button != null) {
            id = 2131362496;
            // The ScrollView, like the LinearLayout found later, is only checked for presence and
            // is not stored in the ResizeBinding.
            ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(view, 2131362496);
            if (scroll != null) {
                id = 2131362577;
                View sectionView = ViewBindings.findChildViewById(view, 2131362577);
                if (sectionView != null) {
                    // Each included section is bound by its own binding class as soon as its root
                    // view is found, before the next id is checked.
                    ConfigurationSectionBinding sectsb = ConfigurationSectionBinding.bind(sectionView);
                    id = 2131362578;
                    View presetsView = ViewBindings.findChildViewById(view, 2131362578);
                    if (presetsView != null) {
                        PresetBinding radiogroup = PresetBinding.bind(presetsView);
                        id = 2131362579;
                        View includedView = ViewBindings.findChildViewById(view, 2131362579);
                        if (includedView != null) {
                            n_2 uibg = n_2.k(includedView);
                            id = 2131362581;
                            View firstGroupView = ViewBindings.findChildViewById(view, 2131362581);
                            if (firstGroupView != null) {
                                ButtonGroupBinding firstbg = ButtonGroupBinding.bind(firstGroupView);
                                id = 2131362582;
                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362582);
                                if (layout != null) {
                                    id = 2131362587;
                                    View secondGroupView = ViewBindings.findChildViewById(view, 2131362587);
                                    if (secondGroupView != null) {
                                        // The second group is bound with bindSecond, while the
                                        // first group uses bind.
                                        ButtonGroupBinding secondbg = ButtonGroupBinding.bindSecond(secondGroupView);
                                        id = 2131362590;
                                        View linearView = ViewBindings.findChildViewById(view, 2131362590);
                                        if (linearView != null) {
                                            // The found view is cast to LinearLayout without a
                                            // type check, so a view of another type would throw
                                            // ClassCastException.
                                            LinearLayout linearLayout = (LinearLayout) linearView;
                                            LinearLayoutBinding ulb = new LinearLayoutBinding(18, linearLayout);
                                            id = 2131362594;
                                            View actionBarView = ViewBindings.findChildViewById(view, 2131362594);
                                            if (actionBarView != null) {
                                                ActionBarBinding acb = ActionBarBinding.bind(actionBarView);
                                                ConstraintLayout root;
                                                // The ResizeBinding takes nine parts, led by the
                                                // root cast to ConstraintLayout. The field is
                                                // assigned only after every lookup has succeeded, so
                                                // a failed inflate leaves binding unchanged.
                                                binding = new ResizeBinding(root = (ConstraintLayout) view, button, sectsb, radiogroup, uibg,
                                                        firstbg, secondbg, ulb, acb);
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
        // id still holds the last id tried, so the message names the first missing view in lookup
        // order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
