/*
 * Shows a dialog for choosing a resolution level (original, smallest or a custom percentage) and
 * writes the choice into a resolution view model. onCreateView inflates the layout and stores its
 * views in binding. onViewCreated then uses the navigation argument useSharedViewModel to pick
 * either the shared view model or a DoneViewModel, and passes that same instance to setupListeners
 * and collectState. Both of those read binding, so they depend on onCreateView having run first.
 * binding is cleared again in onDestroyView. The attach callbacks wrap the context through Hilt
 * and inject stringUtil, which applyPercentageInput needs to report invalid input.
 */
package com.dravodex.imagecompressor.ui.dialog.resolution;

import tasks.TaskUtil;

import checks.ClassReference;
import checks.NullChecks;

import billing.BillingListeners;

import strings.StringExtensions;

import coroutines.CoroutineBuilders;

import flows.StateFlowCollector;

import flags.FeatureFlags;

import di.AppComponentHolder;
import di.ApplicationComponent;

import level.LevelCustom;
import level.LevelOriginal;
import level.LevelSmallest;
import level.PercentageLevel;

import lazies.IncludedViewBinding;

import navargs.NavArgsLazy;

import seekbar.SeekBarExtensionsKt;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import viewmodel.ArgsProducer;
import viewmodel.BaseResolutionViewModel;

import fragment.BaseDialogFragment;
import fragment.ViewLifecycleOwner;

import done.DoneViewModel;

import adapters.ClickHandler;
import adapters.SeekBarChangeListener;
import adapters.TextWatcherAdapter;

import viewmodellazy.FragmentViewModelsKt;

import resolutiondialog.CollectDialogStateBlock;
import resolutiondialog.CollectPercentageStateBlock;
import resolutiondialog.PercentageDialogArgs;
import resolutiondialog.PercentageDialogComponent;
import resolutiondialog.ResolutionClickListener;
import resolutiondialog.ViewModelStoreLambda;

import shared.SharedResolutionViewModel;

import navigation.FragmentNavigation;

import config.ConfigurationDependencies;

import views.ViewFinder;

import common.AdsHelper;

import errors.UnhandledStateException;
import androidx.lifecycle.LifecycleOwnerKt;

@AndroidEntryPoint
public final class ResolutionPercentageDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt wrapper around the fragment's base context. initContextWrapper builds it once and
     * getContext returns it. onAttachToActivity uses it to check that a repeated attach comes from
     * the same activity.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager published by
     * another thread. lock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Both attach callbacks call injectDependencies, so this flag makes the injection happen only
     * once.
     */
    public boolean injected = false;

    /**
     * Lazy holder. The view model is created only when getValue is called, and onViewCreated calls
     * it only on the branch that the navigation argument selects.
     */
    public final IncludedViewBinding percentageViewModel = FragmentViewModelsKt.createViewModelLazy(this, ClassReference.getOrCreateKotlinClass(DoneViewModel.class),
            new ViewModelStoreLambda(this, 0), new ViewModelStoreLambda(this, 1),
            new ViewModelStoreLambda(this, 2));

    public final IncludedViewBinding sharedViewModel = FragmentViewModelsKt.createViewModelLazy(this, ClassReference.getOrCreateKotlinClass(SharedResolutionViewModel.class),
            new ViewModelStoreLambda(this, 3), new ViewModelStoreLambda(this, 4),
            new ViewModelStoreLambda(this, 5));

    /**
     * Lazy navigation-argument holder. onViewCreated reads its useSharedViewModel flag to decide
     * which view model drives the dialog.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(17, ClassReference.getOrCreateKotlinClass(PercentageDialogArgs.class),
            new ArgsProducer(4, this));

    /**
     * Holds the views found in onCreateView. It is non-null only between onCreateView and
     * onDestroyView, and every method that uses it null-checks it first, so a call outside that
     * window throws.
     */
    public BillingListeners binding;
    /**
     * Filled by injectDependencies. applyPercentageInput uses it to show an error message and
     * throws if it was never set.
     */
    public ConfigurationDependencies stringUtil;

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // Each branch resolves the same lazy twice, so listeners and state collection are bound to
        // one view model instance. Listeners are attached before collection starts.
        if (((PercentageDialogArgs) navArgs.getValue()).useSharedViewModel) {
            IncludedViewBinding sharedLazy = sharedViewModel;
            setupListeners((SharedResolutionViewModel) sharedLazy.getValue());
            collectState((SharedResolutionViewModel) sharedLazy.getValue());
        } else {
            IncludedViewBinding percentageLazy = percentageViewModel;
            setupListeners((DoneViewModel) percentageLazy.getValue());
            collectState((DoneViewModel) percentageLazy.getValue());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each step re-reads mDialog and guards against null, so onStart does nothing when there
        // is no dialog or window.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            // With cancelling and outside-touch dismissal both turned off, the dialog stays open
            // until its own controls close it.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.mDialog;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = this.mDialog;
        if (dialog3 != null) {
            android.view.Window window = dialog3.getWindow();
            if (window != null) {
                // These are the Android layout constants: -1 is MATCH_PARENT for the width and -2
                // is WRAP_CONTENT for the height.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed. After this, any later
        // setupListeners, collectState or apply call fails at its null check instead of touching
        // stale views.
        binding = null;
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt context wrapper, so views inflated for this fragment
        // see the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttachToActivity(android.app.Activity activity) {
        // Marks the callback as handled without calling super. The check rejects a second attach
        // whose activity differs from the one behind the existing wrapper.
        this.mCalled = true;
        android.content.ContextWrapper wrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override public final android.content.Context getContext() {
        // If the base context is gone and the get-context fix is not disabled, this returns null.
        // Otherwise it returns the Hilt wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextFixDisabled) return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper and the fix flag are both derived from the current base context, and
            // only the first call while the wrapper is null does this.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injected) return;
        // The flag is set before any component lookup, so a re-entrant or repeated call returns
        // immediately.
        this.injected = true;
        PercentageDialogComponent component = (PercentageDialogComponent) generatedComponent();
        ResolutionPercentageDialog dialog = (ResolutionPercentageDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        // Reaches the application-level component through the fragment's generated component. Only
        // stringUtil is stored on this dialog.
        ApplicationComponent applicationComponent = ((AppComponentHolder) component).singletonComponent;
        TaskUtil taskUtil = applicationComponent.taskUtilProvider.get();
        dialog.getClass();
        dialog.stringUtil = (ConfigurationDependencies) applicationComponent.stringUtilProvider.get();
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first thread past the lock creates the manager, and
            // later calls skip synchronization once the field is set.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void setupListeners(BaseResolutionViewModel viewModel) {
        BillingListeners billingListeners = binding;
        NullChecks.checkNotNull(billingListeners);
        // The extra seek-bar setup happens only while the global feature flag is enabled.
        if (FeatureFlags.enabled) {
            SeekBarExtensionsKt.applyAccessibility(billingListeners.percentageSeekBar);
        }
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        // The three radio buttons and the cancel button share one listener class, told apart by
        // the indices 0 to 3. Only the apply button receives the view model.
        billingListeners.originalRadio.setOnClickListener(new ResolutionClickListener(this, 0));
        billingListeners.customRadio.setOnClickListener(new ResolutionClickListener(this, 1));
        billingListeners.smallestRadio.setOnClickListener(new ResolutionClickListener(this, 2));
        // The seek-bar listener and the text watcher are given the binding itself, not the dialog
        // or the view model.
        billingListeners.percentageSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(1, billingListeners));
        TextWatcherAdapter textWatcher = new TextWatcherAdapter(1, billingListeners);
        billingListeners.percentageInput.addTextChangedListener(textWatcher);
        billingListeners.cancelButton.setOnClickListener(new ResolutionClickListener(this, 3));
        billingListeners.applyButton.setOnClickListener(new ClickHandler(billingListeners, viewModel, this, 3));
    }

    public final void navigateBack() {
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        try {
            // Any exception from finding or using the navigation controller is logged rather than
            // rethrown, so a failed navigation leaves the dialog open.
            FragmentNavigation.findNavController(this).navigateUp();
        } catch (Exception e) {
            AdsHelper.logError(e);
        }
    }

    // Observes the selected level and the dialog state while the view is alive.
    public final void collectState(BaseResolutionViewModel viewModel) {
        BillingListeners billingListeners = binding;
        NullChecks.checkNotNull(billingListeners);
        // Each flow gets its own collector and its own coroutine in the view lifecycle scope.
        // Collection stops when the view lifecycle is destroyed, before binding is cleared.
        StateFlowCollector stateCollector = new StateFlowCollector(viewModel.percentageLevel);
        ViewLifecycleOwner scope = getViewLifecycleOwner();
        // The level collector is handed the binding, while the dialog-state collector below is
        // handed the dialog.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(scope), null, new CollectPercentageStateBlock(scope, stateCollector, null, billingListeners), 3);
        StateFlowCollector flowCollector = new StateFlowCollector(viewModel.dialogState);
        ViewLifecycleOwner flowScope = getViewLifecycleOwner();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(flowScope), null, new CollectDialogStateBlock(flowScope, flowCollector, null, this), 3);
    }

    // Accepts a custom percentage from 1 to 100, otherwise shows an error message.
    public static final void applyPercentageInput(ResolutionPercentageDialog dialog, BaseResolutionViewModel viewModel) {
        BillingListeners billingListeners = dialog.binding;
        NullChecks.checkNotNull(billingListeners);
        AppCompatEditText input = billingListeners.percentageInput;
        Integer percentage;
        try {
            // The text is trimmed and then parsed. Empty or non-numeric text gives null, which
            // becomes 0 and is then rejected. For example, " 75 " parses to 75 and is accepted.
            Integer parsed = StringExtensions.toIntOrNull(StringExtensions.trim(input.getText().toString()).toString());
            int intValue = parsed != null ? parsed : 0;
            // The bounds are 1 to 100 inclusive. For example, 100 is kept, while 0 and 101 become
            // null.
            percentage = 1 <= intValue && intValue < 101 ? intValue : null;
        } catch (Exception e) {
            percentage = null;
        }
        if (percentage != null) {
            // The level is switched to custom before the percentage value is stored, and the
            // dialog navigates back only after both writes.
            viewModel.setPercentageLevel(LevelCustom.INSTANCE);
            viewModel.customPercentage.setValue(percentage);
            dialog.navigateBack();
        } else {
            ConfigurationDependencies stringUtil = dialog.stringUtil;
            if (stringUtil != null) {
                // Invalid input leaves the dialog open and the view model unchanged, and only a
                // message is shown.
                stringUtil.showMessage(2132017559);
            } else {
                // This branch is reached only if injection never assigned stringUtil, and it
                // always ends in an exception.
                NullChecks.throwUninitializedPropertyAccessException("stringUtil");
                throw null;
            }
        }
    }

    /**
     * Mirrors the level into the UI: only the custom level shows the percentage controls, while
     * original and smallest hide them.
     */
    public static final void bindPercentageState(ResolutionPercentageDialog dialog, PercentageLevel state) {
        BillingListeners billingListeners = dialog.binding;
        NullChecks.checkNotNull(billingListeners);
        // Selecting a radio button here is done in code, so the radio click listeners are not what
        // sets the state in this path.
        boolean isOriginal = state instanceof LevelOriginal;
        View layout = billingListeners.percentageLevelLayout;
        if (isOriginal) {
            billingListeners.originalRadio.setChecked(true);
            NullChecks.checkNotNullExpressionValue(layout, "percentageLevelLayout");
            layout.setVisibility(View.GONE);
        } else if (state instanceof LevelSmallest) {
            billingListeners.smallestRadio.setChecked(true);
            NullChecks.checkNotNullExpressionValue(layout, "percentageLevelLayout");
            layout.setVisibility(View.GONE);
        } else if (state instanceof LevelCustom) {
            billingListeners.customRadio.setChecked(true);
            NullChecks.checkNotNullExpressionValue(layout, "percentageLevelLayout");
            layout.setVisibility(View.VISIBLE);
        } else {
            // Any PercentageLevel that is not one of the three handled types throws, so a new
            // level type needs its own branch here.
            throw new UnhandledStateException();
        }
    }

    // Inflates the layout and binds its required child views.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the parent, so the fragment machinery can attach the
        // returned root itself.
        View view = inflater.inflate(2131558477, group, false);
        // id always holds the view currently being looked up. If the chain stops at a missing
        // view, its resource name goes into the exception. For example, a missing cancel button
        // leaves id at the cancel button's ID.
        int id = 2131361986;
        // The container, the guidelines and the text view are only checked for presence and are
        // not kept in the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131361986) != null) {
            id = 2131361997;
            AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131361997);
            if (cancelButton != null) {
                id = 2131362000;
                AppCompatButton applyButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131362000);
                if (applyButton != null) {
                    id = 2131362110;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362110) != null) {
                        id = 2131362401;
                        AppCompatEditText input = (AppCompatEditText) ViewFinder.findChildViewById(view, 2131362401);
                        if (input != null) {
                            id = 2131362403;
                            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362403);
                            if (layout != null) {
                                id = 2131362439;
                                RadioButton customRadio = (RadioButton) ViewFinder.findChildViewById(view, 2131362439);
                                if (customRadio != null) {
                                    id = 2131362447;
                                    RadioButton originalRadio = (RadioButton) ViewFinder.findChildViewById(view, 2131362447);
                                    if (originalRadio != null) {
                                        id = 2131362450;
                                        RadioButton smallestRadio = (RadioButton) ViewFinder.findChildViewById(view, 2131362450);
                                        if (smallestRadio != null) {
                                            id = 2131362466;
                                            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(view, 2131362466);
                                            if (radioGroup != null) {
                                                id = 2131362469;
                                                AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(view, 2131362469);
                                                if (seekBar != null) {
                                                    id = 2131362560;
                                                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362560) != null) {
                                                        id = 2131362625;
                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362625) != null) {
                                                            // The root of the inflated layout must be a
                                                            // ScrollView, otherwise this cast throws.
                                                            ScrollView root = (ScrollView) view;
                                                            BillingListeners billingListeners = new BillingListeners();
                                                            billingListeners.cancelButton = cancelButton;
                                                            billingListeners.applyButton = applyButton;
                                                            billingListeners.percentageInput = input;
                                                            billingListeners.percentageLevelLayout = layout;
                                                            billingListeners.customRadio = customRadio;
                                                            billingListeners.originalRadio = originalRadio;
                                                            billingListeners.smallestRadio = smallestRadio;
                                                            billingListeners.levelRadioGroup = radioGroup;
                                                            billingListeners.percentageSeekBar = seekBar;
                                                            // binding is assigned only after every required view
                                                            // has been found, so it is never partly filled.
                                                            binding = billingListeners;
                                                            NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
