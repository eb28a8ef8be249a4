/*
 * Shows a rename dialog that cannot be cancelled: three radio buttons choose a naming mode, and a
 * text input holds a typed name. One of two view models feeds it, chosen by the navigation
 * arguments. The onAttach overloads build a Hilt-wrapped context once and inject once.
 * onCreateView checks each required child and builds a RenameBinding, and bindViewModelState then
 * collects the name and mode flows on the view lifecycle scope and hooks up the radios and
 * buttons. The static showMode turns a RenameMode into the checked radio and the visibility of the
 * name input. The static navigateBack goes back through navigation and reports any failure instead
 * of letting it escape.
 */
package com.dravodex.imagecompressor.ui.dialog;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import branches.NoBranchMatchedException;

import chooser.ChooserViewModel;

import config.BaseUtil;

import coroutines.CoroutineBuilders;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.AppComponentHolder;

import dialogparts.BindClickListener;
import dialogparts.ModeClickListener;
import dialogparts.ModeCollector;
import dialogparts.NameCollector;
import dialogparts.RenameArgs;
import dialogparts.RenameComponent;
import dialogparts.RenameOwnerProvider;

import done.DoneViewModel;

import errors.ErrorReporter;

import flows.StateFlowView;

import fragment.DialogFragment;
import fragment.ViewLifecycleOwner;

import intrinsics.ClassRefs;
import intrinsics.NullChecks;

import lazies.LazyViewModel;

import modes.DefaultMode;
import modes.RenameMode;
import modes.ReplaceMode;
import modes.SuffixMode;

import navargs.ArgsLazy;

import navigation.NavigationHelper;

import rename.RenameBinding;

import screens.FactoryProvider;
import screens.ScreenState;

import tasks.TaskUtil;

import viewmodels.ViewModelLazies;

import views.ViewFinder;

@AndroidEntryPoint
public final class RenameDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and handed out by getContext; once set it stays,
     * and onAttach(Activity) uses it to detect a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Captured with the wrapper; when true, getContext returns the wrapper even after the base
     * context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Valid only from onCreateView until onDestroyView; showMode and bindViewModelState both check
     * it for null.
     */
    public RenameBinding binding;
    /**
     * Filled by inject from the holder's base provider.
     */
    public BaseUtil prefs;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read only when the arguments' useOptions flag is false; the chooser view model below is read
     * only when it is true.
     */
    public final LazyViewModel renameViewModel$delegate = ViewModelLazies.create(this, ClassRefs.get(DoneViewModel.class),
            new RenameOwnerProvider(this, 0), new RenameOwnerProvider(this, 1), new RenameOwnerProvider(this, 2));
    public final LazyViewModel chooserViewModel$delegate = ViewModelLazies.create(this, ClassRefs.get(ChooserViewModel.class),
            new RenameOwnerProvider(this, 3), new RenameOwnerProvider(this, 4), new RenameOwnerProvider(this, 5));
    /**
     * Navigation arguments for this dialog; onViewCreated reads the useOptions flag from them.
     */
    public final ArgsLazy argsState$delegate = new ArgsLazy(17, ClassRefs.get(RenameArgs.class), new FactoryProvider(3, this));

    /**
     * Catches any exception from looking up the navigation controller or going back and passes it
     * to ErrorReporter, so a navigation failure does not propagate to the caller.
     */
    public static final void navigateBack(RenameDialog dialog) {
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        try {
            NavigationHelper.navController(dialog).goBack();
            return;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return;
        }
    }

    /**
     * Needs a live binding. SuffixMode and ReplaceMode both hide the name input and check their
     * own radio, and DefaultMode shows the input and checks the default radio. Any other
     * RenameMode throws NoBranchMatchedException.
     */
    public static final void showMode(RenameDialog dialog, RenameMode mode) {
        RenameBinding binding = dialog.binding;
        NullChecks.checkNotNull(binding);
        boolean suffix = mode instanceof SuffixMode;
        View nameInput = binding.nameInput;
        if (suffix) {
            // GONE, so the hidden input takes no space.
            nameInput.setVisibility(View.GONE);
            // Returns early so that the DefaultMode branch below does not make the input visible
            // again.
            binding.suffixRadio.setChecked(true);
            return;
        }
        if (mode instanceof ReplaceMode) {
            nameInput.setVisibility(View.GONE);
            binding.replaceRadio.setChecked(true);
            return;
        }
        // Reached only when the mode is neither SuffixMode nor ReplaceMode.
        if (!(mode instanceof DefaultMode)) {
            throw new NoBranchMatchedException();
        }
        // only this mode takes a typed name
        nameInput.setVisibility(View.VISIBLE);
        binding.defaultRadio.setChecked(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view references; later showMode or bindViewModelState calls fail their null
        // check.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a context wrapped with the fragment's component, so inflated views
        // resolve the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = mDialog;
        if (dialog != null) {
            // Back press and outside touch cannot dismiss the dialog, so closing it is left to the
            // listeners set in bindViewModelState.
            dialog.setCancelable(false);
        }
        Dialog dialog1 = mDialog;
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }
        Dialog dialog2 = mDialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // full width, height wrapping the content
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // The flag selects the chooser view model, otherwise the done view model; both are bound
        // as a ScreenState.
        if (((RenameArgs) argsState$delegate.getValue()).useOptions) {
            bindViewModelState((ChooserViewModel) chooserViewModel$delegate.getValue());
            return;
        }
        bindViewModelState((DoneViewModel) renameViewModel$delegate.getValue());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids synchronizing after creation; the locked recheck makes sure
        // only one manager is ever assigned.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls change nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Obtaining the component goes through componentManager, which creates the manager on
            // first use.
            RenameComponent component = (RenameComponent) generatedComponent();
            RenameDialog dialog = (RenameDialog) UnsafeCasts.unsafeCast(this);
            AppComponentHolder holder = (AppComponentHolder) component;
            // prefs comes from the holder's base provider, while the task utility comes from the
            // application component.
            dialog.prefs = holder.baseProvider.provide();
            TaskUtil taskUtil = (TaskUtil) holder.component.taskProvider.get();
        }
    }

    /**
     * Requires a binding, so it must run after onCreateView. Each flow gets its own collector on
     * the view lifecycle scope and stops with the view.
     */
    public final void bindViewModelState(ScreenState state) {
        RenameBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        StateFlowView nameFlow = state.nameFlow;
        ViewLifecycleOwner owner = getViewLifecycleOwner();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null,
                new NameCollector(owner, nameFlow, null, this), 3);
        StateFlowView modeFlow = state.modeFlow;
        ViewLifecycleOwner modeOwner = getViewLifecycleOwner();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(modeOwner), null,
                new ModeCollector(modeOwner, modeFlow, null, binding), 3);
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        // One listener class serves all three radios and the cancel button, told apart by the
        // selector values 0 to 3.
        binding.defaultRadio.setOnClickListener(new ModeClickListener(this, 0));
        binding.suffixRadio.setOnClickListener(new ModeClickListener(this, 1));
        binding.replaceRadio.setOnClickListener(new ModeClickListener(this, 2));
        // The OK listener takes the binding, the bound state and this dialog; the percentage
        // dialog builds the same class with a different selector value.
        binding.okButton.setOnClickListener(new BindClickListener(binding, state, this, 2));
        binding.cancelButton.setOnClickListener(new ModeClickListener(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, a new attach must resolve to the same activity or the check
        // throws; mCalled is set directly here instead of calling super.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The base context must be attached before the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558476, group, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361985;
        if ((LinearLayout) ViewFinder.find(view, 2131361985) != null) {
            missingId = 2131361997;
            AppCompatButton button = (AppCompatButton) ViewFinder.find(view, 2131361997);
            if (button != null) {
                missingId = 2131362000;
                AppCompatButton button1 = (AppCompatButton) ViewFinder.find(view, 2131362000);
                if (button1 != null) {
                    missingId = 2131362110;
                    // Guidelines, like the radio group, are checked for presence; the radio group
                    // is also stored in the binding.
                    if ((Guideline) ViewFinder.find(view, 2131362110) != null) {
                        missingId = 2131362179;
                        RadioGroup radioGroup = (RadioGroup) ViewFinder.find(view, 2131362179);
                        if (radioGroup != null) {
                            missingId = 2131362437;
                            RadioButton radioButton = (RadioButton) ViewFinder.find(view, 2131362437);
                            if (radioButton != null) {
                                missingId = 2131362439;
                                RadioButton radioButton1 = (RadioButton) ViewFinder.find(view, 2131362439);
                                if (radioButton1 != null) {
                                    missingId = 2131362450;
                                    RadioButton radioButton2 = (RadioButton) ViewFinder.find(view, 2131362450);
                                    if (radioButton2 != null) {
                                        missingId = 2131362560;
                                        if ((Guideline) ViewFinder.find(view, 2131362560) != null) {
                                            missingId = 2131362714;
                                            AppCompatEditText text = (AppCompatEditText) ViewFinder.find(view, 2131362714);
                                            if (text != null) {
                                                ScrollView root = (ScrollView) view;
                                                // The binding keeps the root, both buttons, the
                                                // radio group, the three radio buttons and the edit
                                                // text; the linear layout and the guidelines are not
                                                // stored.
                                                binding = new RenameBinding(root, button, button1, radioGroup,
                                                        radioButton, radioButton1, radioButton2, text);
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
        // Example: if the radio group and the first radio button are found but the next radio
        // button is not, missingId holds that radio button's id, and its resource name is put into
        // the thrown message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
