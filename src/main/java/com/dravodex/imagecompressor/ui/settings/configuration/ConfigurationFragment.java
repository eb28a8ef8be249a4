/*
 * Builds and drives the image-processing configuration screen. Like the settings fragment, it gets
 * a Hilt component and context wrapper, and injects its dependencies once in whichever of v or w
 * runs first. y inflates R.layout.configuration, checks every required view and nested section,
 * and builds a ConfigurationBinding. It then copies the stored Settings into
 * ConfigurationViewModel. J attaches click and seek-bar listeners that forward input to that view
 * model or to the fragment. It then starts one collector per view-model flow, and each collector
 * renders into the binding. A clears the binding, so J and the end of y depend on it being set.
 */
package com.dravodex.imagecompressor.ui.settings.configuration;

import A2.AdsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import E3.PresetBinding;

import N1.ButtonGroupBinding;
import N1.ConfigurationBinding;
import N1.ConfigurationSectionBinding;

import P5.X_2;

import Q1.FeatureFlags;

import S1.AppComponentHolder;

import T0.LinearBinding;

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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.Settings;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import f2.ConfigurationStateHolder;

import h5.BillingManager;

import k0.S_2;
import k0.s_2;

import m2.ToggleClickListener;

import o4.b_2;

import x2.ClickActionListener;
import x2.ConfigurationActionListener;
import x2.ConfigurationFragmentComponent;
import x2.ConfigurationViewModel;
import x2.ExifCollector;
import x2.FragmentClickListener;
import x2.NameCollector;
import x2.PixelCollector;
import x2.PngCollector;
import x2.PresetCollector;
import x2.ProgressChangeListener;
import x2.ResizeCollector;
import x2.SectionClickListener;
import x2.CompressCollector;
import x2.ConvertCollector;
import x2.ViewModelOwnerProvider;

import y2.BaseUtil;
import y2.ConfigurationDependencies;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineBuilders;

@AndroidEntryPoint
public final class ConfigurationFragment extends s_2 implements GeneratedComponentManagerHolder {
    /**
     * Injected once by injectDependencies from the component's baseProvider.
     */
    public BaseUtil base;
    public volatile FragmentComponentManager cachedComponentManager;
    public ConfigurationBinding binding;
    public final Object componentLock;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Filled by injectDependencies from the configurationDependenciesProvider inside the
     * component's dependencies.
     */
    public ConfigurationDependencies viewModelFactory;
    /**
     * Holds the ConfigurationViewModel built from three ViewModelOwnerProvider instances with
     * indices 0 to 2; J and y both read it with getValue.
     */
    public final n_2 viewModel;

    public ConfigurationFragment() {
        componentLock = new Object();
        injected = false;
        viewModel = b_2.a(this, Reflection.getOrCreateKotlinClass(ConfigurationViewModel.class), new ViewModelOwnerProvider(this, 0), new ViewModelOwnerProvider(this, 1), new ViewModelOwnerProvider(this, 2));
    }

    @Override
    public final void A() {
        a0 = true;
        // After this, anything that checks binding for null throws until y builds a new one;
        // collectors started in J keep their own reference to the old binding.
        binding = null;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflaterClone = super.C(bundle);
        // The inflater is cloned with a context wrapper tied to this fragment, so inflated views
        // can reach its component; the inflater from super.C is left as is.
        return inflaterClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterClone, this));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConfigurationBinding configurationBinding = binding;
        // Throws if y has not set binding or A has since cleared it.
        Intrinsics.checkNotNull(configurationBinding);
        // The view-model holder is read twice in J, here and again further down as a
        // ConfigurationStateHolder; both reads yield the model.
        n_2 includedViewBinding = viewModel;
        ConfigurationViewModel configurationViewModel = (ConfigurationViewModel) includedViewBinding.getValue();
        AdsHelper adsHelper = AdsHelper.instance;
        // FragmentClickListener indices 0 through 7 are each used once in J: button 2, imageButton
        // 4, billing container 0, second group's buttonB 1, first group's buttonB 3, linear
        // container 5, infoText 6, helpText 7.
        configurationBinding.button.setOnClickListener(new FragmentClickListener(this, 2));
        configurationBinding.imageButton.setOnClickListener(new FragmentClickListener(this, 4));
        ConfigurationSectionBinding configurationSectionBinding = configurationBinding.sectionBinding;
        boolean seekBarEnabled = FeatureFlags.seekBarEnabled;
        AppCompatSeekBar fileSizeSeekBar = configurationSectionBinding.fileSizeSeekBar;
        AppCompatSeekBar percentageSeekBar = configurationSectionBinding.percentageSeekBar;
        // With the flag set, the percentage bar is bound and the file-size bar unbound through
        // SeekBarExtensionsKt; without it neither is touched, but the maxima below are set either
        // way.
        if (seekBarEnabled) {
            SeekBarExtensionsKt.bindSeekBar(percentageSeekBar);
            SeekBarExtensionsKt.unbindSeekBar(fileSizeSeekBar);
        }
        // Percentage progress runs from 0 to 100 and file-size progress from 0 to 3072;
        // ProgressChangeListener index 0 sends the first to the view model and index 1 the second.
        percentageSeekBar.setMax(100);
        fileSizeSeekBar.setMax(3072);
        // The container toggles through ToggleClickListener on the section binding itself rather
        // than through the view model, while reset gets both the section binding and the view
        // model.
        configurationSectionBinding.container.setOnClickListener(new ToggleClickListener(configurationSectionBinding, 2));
        configurationSectionBinding.resetButton.setOnClickListener(new ClickActionListener(configurationSectionBinding, configurationViewModel));
        // ClickActionListener indices used in J are 0 to 8, 10 and 11: section radios 10 and 11,
        // radioButton1 to radioButton3 get 4 to 6, and preset radios 1 to 6 get 7, 8, 0, 1, 2, 3.
        configurationSectionBinding.radio1.setOnClickListener(new ClickActionListener(configurationViewModel, 10));
        configurationSectionBinding.radio2.setOnClickListener(new ClickActionListener(configurationViewModel, 11));
        percentageSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(configurationViewModel, 0));
        fileSizeSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(configurationViewModel, 1));
        configurationSectionBinding.infoText.setOnClickListener(new FragmentClickListener(this, 6));
        configurationSectionBinding.helpText.setOnClickListener(new FragmentClickListener(this, 7));
        configurationBinding.linearBinding.container.setOnClickListener(new FragmentClickListener(this, 5));
        configurationBinding.radioButton1.setOnClickListener(new ClickActionListener(configurationViewModel, 4));
        configurationBinding.radioButton2.setOnClickListener(new ClickActionListener(configurationViewModel, 5));
        configurationBinding.radioButton3.setOnClickListener(new ClickActionListener(configurationViewModel, 6));
        // The check box listener also receives the binding, with ConfigurationActionListener index
        // 3.
        configurationBinding.checkBox.setOnClickListener(new ConfigurationActionListener(configurationViewModel, configurationBinding, 3));
        PresetBinding presetBinding = configurationBinding.presetBinding;
        presetBinding.radio1.setOnClickListener(new ClickActionListener(configurationViewModel, 7));
        presetBinding.radio2.setOnClickListener(new ClickActionListener(configurationViewModel, 8));
        presetBinding.radio3.setOnClickListener(new ClickActionListener(configurationViewModel, 0));
        presetBinding.radio4.setOnClickListener(new ClickActionListener(configurationViewModel, 1));
        presetBinding.radio5.setOnClickListener(new ClickActionListener(configurationViewModel, 2));
        presetBinding.radio6.setOnClickListener(new ClickActionListener(configurationViewModel, 3));
        ButtonGroupBinding buttonGroupBinding = configurationBinding.buttonGroup;
        // Index 0 here and SectionClickListener 0 on buttonA are in effect only until the end of
        // J, where index 2 replaces both; the second group keeps index 1.
        buttonGroupBinding.buttonC.setOnClickListener(new ConfigurationActionListener(configurationViewModel, configurationBinding, 0));
        buttonGroupBinding.buttonA.setOnClickListener(new SectionClickListener(configurationBinding, 0));
        configurationBinding.billingManager.container.setOnClickListener(new FragmentClickListener(this, 0));
        ButtonGroupBinding buttonGroupBinding2 = configurationBinding.buttonGroup2;
        buttonGroupBinding2.buttonC.setOnClickListener(new ConfigurationActionListener(configurationViewModel, configurationBinding, 1));
        buttonGroupBinding2.buttonA.setOnClickListener(new SectionClickListener(configurationBinding, 1));
        buttonGroupBinding2.buttonB.setOnClickListener(new FragmentClickListener(this, 1));
        buttonGroupBinding.buttonB.setOnClickListener(new FragmentClickListener(this, 3));
        // The first button group's listeners are replaced here.
        buttonGroupBinding.buttonC.setOnClickListener(new ConfigurationActionListener(configurationViewModel, configurationBinding, 2));
        buttonGroupBinding.buttonA.setOnClickListener(new SectionClickListener(configurationBinding, 2));
        // Read again as ConfigurationStateHolder, whose eight flow fields feed the collectors
        // below.
        ConfigurationStateHolder configurationStateHolder = (ConfigurationViewModel) includedViewBinding.getValue();
        ConfigurationBinding configurationBinding2 = binding;
        // The binding is read and checked again, and this copy is the one handed to every
        // collector.
        Intrinsics.checkNotNull(configurationBinding2);
        // Each state flow is collected on the view lifecycle and rendered into the binding.
        X_2 compressFlow = configurationStateHolder.compressFlow;
        S_2 compressOwner = n();
        // Each collector gets its own n() owner, the flow, a null argument and its target:
        // compress renders into the section binding, preset into the preset binding, and pixel,
        // convert, resize, name, png and exif into the whole binding.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(compressOwner), null, new CompressCollector(compressOwner, compressFlow, null, configurationBinding2.sectionBinding), 3);
        X_2 presetFlow = configurationStateHolder.presetFlow;
        S_2 presetOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(presetOwner), null, new PresetCollector(presetOwner, presetFlow, null, configurationBinding2.presetBinding), 3);
        X_2 pixelFlow = configurationStateHolder.pixelFlow;
        S_2 pixelOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(pixelOwner), null, new PixelCollector(pixelOwner, pixelFlow, null, configurationBinding2), 3);
        X_2 convertFlow = configurationStateHolder.convertFlow;
        S_2 convertOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(convertOwner), null, new ConvertCollector(convertOwner, convertFlow, null, configurationBinding2), 3);
        X_2 resizeFlow = configurationStateHolder.resizeFlow;
        S_2 resizeOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(resizeOwner), null, new ResizeCollector(resizeOwner, resizeFlow, null, configurationBinding2), 3);
        X_2 nameFlow = configurationStateHolder.nameFlow;
        S_2 nameOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(nameOwner), null, new NameCollector(nameOwner, nameFlow, null, configurationBinding2), 3);
        X_2 pngFlow = configurationStateHolder.pngFlow;
        S_2 pngOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(pngOwner), null, new PngCollector(pngOwner, pngFlow, null, configurationBinding2), 3);
        X_2 exifFlow = configurationStateHolder.exifFlow;
        S_2 exifOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(exifOwner), null, new ExifCollector(exifOwner, exifFlow, null, configurationBinding2), 3);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked test skips the lock once the manager exists; the re-test inside the lock
        // stops two threads that both saw null from creating two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only on the first call; the flag is read from super.j() at that moment and
            // both values stay fixed afterwards.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    public final void injectDependencies() {
        // Shared by v and w; the injected flag lets only the first caller fill viewModelFactory
        // and base from the component viewed as AppComponentHolder.
        if (!injected) {
            injected = true;
            ConfigurationFragmentComponent configurationFragmentComponent = (ConfigurationFragmentComponent) generatedComponent();
            ConfigurationFragment configurationFragment = (ConfigurationFragment) UnsafeCasts.unsafeCast(this);
            AppComponentHolder appComponentHolder = (AppComponentHolder) configurationFragmentComponent;
            configurationFragment.viewModelFactory = appComponentHolder.dependencies.configurationDependenciesProvider.get();
            configurationFragment.base = appComponentHolder.baseProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        // Cases: super.j() null and flag false gives null; super.j() null and flag true gives the
        // wrapper, built now if needed; otherwise the wrapper is returned.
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
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one passed in; a first attach or a repeat attach to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final void w(Context context) {
        // super.w(context) runs before the shared wrapper and injection steps; injectDependencies
        // does nothing on a second attach.
        super.w(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container only supplies layout parameters; false keeps the view from being added to
        // it.
        View view = inflater.inflate(R.layout.configuration, container, false);
        // Every required view must be present; the first missing one is reported by its resource name.
        int viewId = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            viewId = R.id.button_info;
            AppCompatImageButton buttonInfo = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.button_info);
            if (buttonInfo != null) {
                // This id is written as a number rather than an R.id name; the view is only
                // checked and cast, not kept, and a miss is reported through viewId like the
                // others.
                viewId = 2131361872;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361872)) != null) {
                    viewId = R.id.checkBox;
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
                    if (checkBox != null) {
                        viewId = R.id.progress;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                        if (progress != null) {
                            viewId = R.id.radioButton1;
                            RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton1);
                            if (radioButton1 != null) {
                                viewId = R.id.radioButton2;
                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton2);
                                if (radioButton2 != null) {
                                    viewId = R.id.radioButton3;
                                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton3);
                                    if (radioButton3 != null) {
                                        viewId = R.id.radioGroup;
                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                        if (radioGroup != null) {
                                            viewId = R.id.section_configuration;
                                            View sectionView = ViewBindings.findChildViewById(view, R.id.section_configuration);
                                            if (sectionView != null) {
                                                // Each included section is turned into its own
                                                // binding as soon as it is found, and later lookups
                                                // continue only if every bind call returns.
                                                ConfigurationSectionBinding sectionBinding = ConfigurationSectionBinding.bind(sectionView);
                                                viewId = R.id.section_preset;
                                                View presetView = ViewBindings.findChildViewById(view, R.id.section_preset);
                                                if (presetView != null) {
                                                    PresetBinding presetBinding = PresetBinding.bind(presetView);
                                                    viewId = R.id.section_start;
                                                    View sectionStart = ViewBindings.findChildViewById(view, R.id.section_start);
                                                    if (sectionStart != null) {
                                                        // sectionStart must be a LinearLayout or this cast
                                                        // throws ClassCastException; J later reads the
                                                        // container of this LinearBinding.
                                                        LinearBinding linearBinding = new LinearBinding(18, (LinearLayout) sectionStart);
                                                        viewId = R.id.start_buttonGroup2;
                                                        View startButtonGroup2 = ViewBindings.findChildViewById(view, R.id.start_buttonGroup2);
                                                        if (startButtonGroup2 != null) {
                                                            ButtonGroupBinding buttonGroupBinding2 = ButtonGroupBinding.bind(startButtonGroup2);
                                                            viewId = R.id.start_buttonGroupConfig;
                                                            View startButtonGroupConfig = ViewBindings.findChildViewById(view, R.id.start_buttonGroupConfig);
                                                            if (startButtonGroupConfig != null) {
                                                                // The two button groups are bound through different
                                                                // methods, bind for start_buttonGroup2 and
                                                                // bindSecond for start_buttonGroupConfig.
                                                                ButtonGroupBinding buttonGroupBinding = ButtonGroupBinding.bindSecond(startButtonGroupConfig);
                                                                viewId = R.id.start_review;
                                                                View startReview = ViewBindings.findChildViewById(view, R.id.start_review);
                                                                if (startReview != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) startReview;
                                                                    // The review section has its own nested children; a
                                                                    // missing one is named from the section's resources
                                                                    // through childId, not through viewId.
                                                                    int childId = R.id.text_review;
                                                                    // These nested lookups search only inside
                                                                    // startReview, so a matching id elsewhere in the
                                                                    // layout would not satisfy them.
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(startReview, R.id.text_review)) != null) {
                                                                        childId = R.id.text_review_2;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(startReview, R.id.text_review_2)) != null) {
                                                                            // The review ConstraintLayout becomes the
                                                                            // BillingManager whose container J uses for
                                                                            // FragmentClickListener index 0.
                                                                            BillingManager billingManager = new BillingManager(12, constraintLayout);
                                                                            // The root must be a LinearLayout or this cast
                                                                            // throws.
                                                                            binding = new ConfigurationBinding((LinearLayout) view, button, buttonInfo, checkBox, progress, radioButton1, radioButton2, radioButton3, sectionBinding, presetBinding, linearBinding, buttonGroupBinding2, buttonGroupBinding, billingManager);
                                                                            // Seed the view model with the stored settings.
                                                                            ConfigurationViewModel configurationViewModel = (ConfigurationViewModel) viewModel.getValue();
                                                                            // Takes the settings value once, at view creation;
                                                                            // later changes to settingsFlow are not copied by
                                                                            // this block.
                                                                            Settings settings = configurationViewModel.settingsSource.settingsFlow.getValue();
                                                                            // Compress, resizer, pixel, convert, png and name
                                                                            // states go through setters, while percentage, file
                                                                            // size, resize, aspect ratio, custom name and exif
                                                                            // are written straight into flows.
                                                                            configurationViewModel.setCompress(settings.isCompress());
                                                                            int percentage = settings.getPercentage();
                                                                            configurationViewModel.percentageFlow.setValue(percentage);
                                                                            int fileSize = settings.getFileSize();
                                                                            configurationViewModel.fileSizeFlow.setValue(fileSize);
                                                                            configurationViewModel.setResizerState(settings.getResizerState());
                                                                            int resize = settings.getResize();
                                                                            configurationViewModel.resizeValueFlow.setValue(resize);
                                                                            boolean keepAspectRatio = settings.getKeepAspectRatio();
                                                                            configurationViewModel.keepAspectRatioFlow.setValue(keepAspectRatio);
                                                                            configurationViewModel.setPixelState(settings.getPixelState());
                                                                            configurationViewModel.setConvert(settings.getConvert());
                                                                            configurationViewModel.setPng(settings.getPng());
                                                                            configurationViewModel.setNameState(settings.getNameState());
                                                                            String customName = settings.getCustomName();
                                                                            // A null stored name makes this check throw, after
                                                                            // binding has been assigned but before the custom
                                                                            // name and exif flows are set.
                                                                            Intrinsics.checkNotNullParameter(customName, "fileName");
                                                                            configurationViewModel.customNameFlow.setValue(customName);
                                                                            boolean exif = settings.getExif();
                                                                            configurationViewModel.exifEnabledFlow.setValue(exif);
                                                                            ConfigurationBinding configurationBinding = binding;
                                                                            Intrinsics.checkNotNull(configurationBinding);
                                                                            LinearLayout root = configurationBinding.root;
                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                            return root;
                                                                        }
                                                                    }
                                                                    // childId names the nested view that failed, for
                                                                    // example R.id.text_review_2 when only that one is
                                                                    // missing, and it is resolved through startReview's
                                                                    // resources.
                                                                    String missingChildId = startReview.getResources().getResourceName(childId);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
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
        // viewId holds the id of the top-level lookup that failed, turned into its full
        // "package:id/name" resource name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
