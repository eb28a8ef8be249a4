/*
 * Builds the resize screen: it inflates a layout, binds its nested views into a tree of
 * ResizeBinding objects, wires click and seek-bar listeners to a DoneViewModel, and collects that
 * model's state flows on the view lifecycle so the views follow the model. Both view models come
 * from lazy holders created in the constructor, and injection fills baseUtil and stringUtil on
 * attach through a FragmentComponentManager built on first use. The binding field is set in
 * onCreateView, read by onViewCreated and the static helpers, and cleared in onDestroyView, so
 * those helpers may only run while the view exists. checkResolution validates the sides the
 * current mode uses and hands off to trySave, which either shows ResizeInfoFragment with a toast
 * or navigates onward.
 */
package com.dravodex.imagecompressor.ui.resize;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import flows.StateFlowView;

import config.FeatureFlags;

import di.AppComponentHolder;

import modes.BothSidesMode;
import modes.DefaultMode;
import modes.HeightMode;
import modes.ResizeMode;
import modes.WidthMode;

import bindings.IncludedViewBinding;

import seekbar.SeekBarExtensionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dravodex.imagecompressor.helper.model.Resolution;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import shared.SharedViewModel;

import done.DoneViewModel;

import listeners.SeekBarListener;
import listeners.ToggleClickListener;

import viewmodels.FragmentViewModelsKt;

import resize.ActionClickListener;
import resize.FragmentClickListener;
import resize.ObserveFormatFlow;
import resize.ObserveHeightFlow;
import resize.ObserveMessageFlow;
import resize.ObserveModeFlow;
import resize.ObserveQualityFlow;
import resize.ObserveResolutionFlow;
import resize.ObserveSizeFlow;
import resize.ObservePresetFlow;
import resize.ObserveWidthFlow;
import resize.ResizeFragmentComponent;
import resize.ResizeInfoFragment;
import resize.ResolutionSelectListener;
import resize.ViewModelInitializer;

import util.BaseUtil;
import util.ConfigurationDependencies;

import views.ViewFinder;

import databinding.PresetBinding;
import databinding.ResizeBinding;

import layouts.ButtonGroupBinding;
import layouts.ConfigurationSectionBinding;

import toolbar.ActionBarBinding;

import helpers.AdsHelper;

import coroutines.CoroutineBuilders;

import actions.ShareClickListener;

import navigation.NavigationAction;

/**
 * The Hilt entry point and GeneratedComponentManagerHolder work together: onAttach builds the
 * component context and injects fields, and generatedComponent exposes the component that
 * injectIfNeeded reads its dependencies from.
 */
@AndroidEntryPoint
public final class ResizeFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Created once by initContextWrapper from the base context; getContext returns this wrapper
    * instead of the base context, and onAttach(Activity) uses it to detect reattachment to a
    * different activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read from FragmentGetContextFix at the same time the wrapper is built; while it is false,
    * getContext returns null once the base context is gone rather than the stale wrapper.
    */
   public boolean getContextFixDisabled;
   /**
    * Volatile so the unlocked first check in componentManager sees a fully published instance
    * written by another thread.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   /**
    * Guards creation of cachedComponentManager; it never changes, so every thread locks on the
    * same object.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Set before the fields are filled, so the two onAttach overloads, which both call
    * injectIfNeeded, inject at most once per instance.
    */
   public boolean injected = false;

   /**
    * Filled by injectIfNeeded; trySave reads it directly and throws an uninitialized-property
    * exception if injection has not happened.
    */
   public BaseUtil baseUtil;

   /**
    * Filled from the singleton component's provider; read only through getStringUtil, which
    * enforces that injection has happened.
    */
   public ConfigurationDependencies stringUtil;
   /**
    * Lazy holder for the SharedViewModel; the model is resolved on the first getValue call, not in
    * the constructor.
    */
   public final IncludedViewBinding sharedViewModel;
   /**
    * Lazy holder for the DoneViewModel; onViewCreated and checkResolution both call getValue on it
    * and therefore work on the same model instance.
    */
   public final IncludedViewBinding resizeViewModel;
   // The binding class is shared: its fields hold either the fragment's views or the size-input views.
   public ResizeBinding binding;

   /**
    * Each lazy holder receives three ViewModelInitializer instances that differ only by index, 0
    * to 2 for the shared model and 3 to 5 for the done model, so adding another holder needs
    * indices that do not collide with these.
    */
   public ResizeFragment() {
      super();
      IncludedViewBinding sharedLazy = FragmentViewModelsKt.viewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(SharedViewModel.class),
         new ViewModelInitializer(this, 0),
         new ViewModelInitializer(this, 1),
         new ViewModelInitializer(this, 2)
      );
      this.sharedViewModel = sharedLazy;
      IncludedViewBinding resizeLazy = FragmentViewModelsKt.viewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(DoneViewModel.class),
         new ViewModelInitializer(this, 3),
         new ViewModelInitializer(this, 4),
         new ViewModelInitializer(this, 5)
      );
      this.resizeViewModel = resizeLazy;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // The inflater is cloned with a component-aware context wrapper, so every view this fragment
      // inflates sees that wrapper as its context instead of the plain host context.
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
      // Each required view is looked up in a fixed order; missingId, or childMissingId inside the
      // size-input container, is set to the id about to be looked up, so when any lookup returns
      // null the code falls through to a throw that names exactly that id.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      View view = inflater.inflate(2131558492, container, false);
      int missingId = 2131361929;
      AppCompatButton button = (AppCompatButton) ViewFinder.find(view, 2131361929);
      // The labeled block lets the last failure, a missing action bar, jump straight to the outer
      // throw without passing through the inner one.
      rootViews: {
         if (button != null) {
            // The cast requires the inflated root to be a ConstraintLayout; a different root type
            // fails here with a ClassCastException, not with the missing-view message.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131362496;
            // Some views are only checked for presence and not kept; the layout still has to
            // contain them or inflation fails.
            if ((ScrollView) ViewFinder.find(view, 2131362496) != null) {
               missingId = 2131362577;
               View child = ViewFinder.find(view, 2131362577);
               if (child != null) {
                  ConfigurationSectionBinding section = ConfigurationSectionBinding.bind(child);
                  missingId = 2131362578;
                  child = ViewFinder.find(view, 2131362578);
                  if (child != null) {
                     PresetBinding preset = PresetBinding.bind(child);
                     missingId = 2131362579;
                     child = ViewFinder.find(view, 2131362579);
                     if (child != null) {
                        IncludedViewBinding included = IncludedViewBinding.bind(child);
                        missingId = 2131362581;
                        child = ViewFinder.find(view, 2131362581);
                        if (child != null) {
                           // The two button groups use different bind methods, bindFirst here and
                           // bindSecond below, so swapping their ids would bind each group with
                           // the other's method.
                           ButtonGroupBinding buttonGroup = ButtonGroupBinding.bindFirst(child);
                           missingId = 2131362582;
                           if ((LinearLayout) ViewFinder.find(view, 2131362582) != null) {
                              missingId = 2131362587;
                              child = ViewFinder.find(view, 2131362587);
                              if (child != null) {
                                 ButtonGroupBinding secondGroup = ButtonGroupBinding.bindSecond(child);
                                 missingId = 2131362589;
                                 child = ViewFinder.find(view, 2131362589);
                                 if (child != null) {
                                    // From here, lookups search inside the size-input container
                                    // rather than the whole layout, and their failures are
                                    // reported by the inner throw using childMissingId.
                                    int childMissingId = 2131361947;
                                    AppCompatTextView heightText = (AppCompatTextView) ViewFinder.find(child, 2131361947);
                                    if (heightText != null) {
                                       childMissingId = 2131361949;
                                       AppCompatTextView widthText = (AppCompatTextView) ViewFinder.find(child, 2131361949);
                                       if (widthText != null) {
                                          childMissingId = 2131362017;
                                          AppCompatCheckBox keepRatioBox = (AppCompatCheckBox) ViewFinder.find(child, 2131362017);
                                          if (keepRatioBox != null) {
                                             childMissingId = 2131362057;
                                             LinearLayout ratioRow = (LinearLayout) ViewFinder.find(child, 2131362057);
                                             if (ratioRow != null) {
                                                childMissingId = 2131362131;
                                                if ((Guideline) ViewFinder.find(child, 2131362131) != null) {
                                                   childMissingId = 2131362132;
                                                   if ((Guideline) ViewFinder.find(child, 2131362132) != null) {
                                                      childMissingId = 2131362148;
                                                      RadioButton bothSidesRadio = (RadioButton) ViewFinder.find(child, 2131362148);
                                                      if (bothSidesRadio != null) {
                                                         childMissingId = 2131362149;
                                                         RadioButton heightRadio = (RadioButton) ViewFinder.find(child, 2131362149);
                                                         if (heightRadio != null) {
                                                            childMissingId = 2131362150;
                                                            RadioButton widthRadio = (RadioButton) ViewFinder.find(child, 2131362150);
                                                            if (widthRadio != null) {
                                                               childMissingId = 2131362446;
                                                               if ((RadioGroup) ViewFinder.find(child, 2131362446) != null) {
                                                                  childMissingId = 2131362467;
                                                                  ImageView modeIcon = (ImageView) ViewFinder.find(child, 2131362467);
                                                                  if (modeIcon != null) {
                                                                     childMissingId = 2131362468;
                                                                     if ((ConstraintLayout) ViewFinder.find(child, 2131362468) != null) {
                                                                        childMissingId = 2131362615;
                                                                        if ((AppCompatImageView) ViewFinder.find(child, 2131362615) != null) {
                                                                           childMissingId = 2131362621;
                                                                           if ((AppCompatTextView) ViewFinder.find(child, 2131362621) != null) {
                                                                              LinearLayout sizeInputsLayout = (LinearLayout) child;
                                                                              childMissingId = 2131362638;
                                                                              if ((LinearLayout) ViewFinder.find(child, 2131362638) != null) {
                                                                                 childMissingId = 2131362639;
                                                                                 if ((AppCompatImageView) ViewFinder.find(child, 2131362639) != null) {
                                                                                    childMissingId = 2131362640;
                                                                                    if ((AppCompatTextView) ViewFinder.find(child, 2131362640) != null) {
                                                                                       childMissingId = 2131362642;
                                                                                       if ((ConstraintLayout) ViewFinder.find(child, 2131362642) != null) {
                                                                                          childMissingId = 2131362652;
                                                                                          if ((AppCompatTextView) ViewFinder.find(child, 2131362652) != null) {
                                                                                             // The same ResizeBinding class holds the eight
                                                                                             // size-input views; its fields are later read back
                                                                                             // by casting to the view types stored here.
                                                                                             ResizeBinding sizeInputs = new ResizeBinding(heightText, widthText, keepRatioBox, ratioRow, bothSidesRadio, heightRadio, widthRadio, modeIcon
                                                                                             );
                                                                                             // missingId is switched back to an outer id only
                                                                                             // after every child check passes, so the outer error
                                                                                             // message never names a child id.
                                                                                             missingId = 2131362594;
                                                                                             View actionBarView = ViewFinder.find(view, 2131362594);
                                                                                             if (actionBarView != null) {
                                                                                                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
                                                                                                // The binding is stored before the root is returned,
                                                                                                // because onViewCreated runs afterward and requires
                                                                                                // it to be non-null.
                                                                                                this.binding = new ResizeBinding(
                                                                                                   root, button, section, preset, included, buttonGroup, secondGroup, sizeInputs, actionBar
                                                                                                );
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                return root;
                                                                                             }
                                                                                             // Reached only when the action bar view is missing;
                                                                                             // missingId still holds its id when the outer throw
                                                                                             // runs.
                                                                                             break rootViews;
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

                                    // Reached when the size-input container exists but one of its
                                    // children does not. For example, if the keep-ratio checkbox
                                    // lookup returns null, childMissingId was set to that
                                    // checkbox's id just before, and its resource name goes into
                                    // the message.
                                    String childName = child.getResources().getResourceName(childMissingId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(childName));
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

      // Reached when a top-level view or the action bar is missing; the id is turned into its
      // resource name so the failure points to the layout entry.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle b) {
      Intrinsics.checkNotNullParameter(view, "view");
      IncludedViewBinding resizeLazy = this.resizeViewModel;
      // The view model is read once here and shared by every listener; the later flow collectors
      // read the same lazy holder and therefore get the same instance.
      DoneViewModel viewModel = (DoneViewModel) resizeLazy.getValue();
      ResizeBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The feature flag only chooses the seek-bar styling; the ranges and listeners below are set
      // either way.
      boolean seekBarTint = FeatureFlags.seekBarTint;
      ConfigurationSectionBinding section = (ConfigurationSectionBinding) binding.sectionOrWidthText;
      AppCompatSeekBar qualitySeekBar = section.qualitySeekBar;
      AppCompatSeekBar sizeSeekBar = section.sizeSeekBar;
      if (seekBarTint) {
         SeekBarExtensionsKt.applyStyle(qualitySeekBar);
         SeekBarExtensionsKt.applyLegacyStyle(sizeSeekBar);
      }

      // Gives the size seek bar a range of 0 to 3072 and the quality seek bar a range of 0 to 100,
      // since the minimum stays at the default of 0; SeekBarListener receives progress within
      // these bounds.
      sizeSeekBar.setMax(3072);
      qualitySeekBar.setMax(100);
      AdsHelper helper = AdsHelper.INSTANCE;
      ActionBarBinding actionBar = (ActionBarBinding) binding.actionBarOrModeIcon;
      // The integer passed to each listener class differs between registrations:
      // FragmentClickListener gets 0 through 12 and ShareClickListener gets 13 through 24, each
      // used once, so a new handler needs an index not taken here.
      actionBar.backLayout.setOnClickListener(new FragmentClickListener(this, 4));
      actionBar.closeButton.setOnClickListener(new FragmentClickListener(this, 7));
      actionBar.shareLayout.setOnClickListener(new FragmentClickListener(this, 9));
      actionBar.infoLayout.setOnClickListener(new FragmentClickListener(this, 10));
      // This ShareClickListener overload also receives the configuration section, unlike the other
      // registrations, which pass only the view model and an index.
      section.actionButton.setOnClickListener(new ShareClickListener(viewModel, section, 23));
      section.toggleLayout.setOnClickListener(new ToggleClickListener(section, 1));
      section.labelOne.setOnClickListener(new FragmentClickListener(this, 11));
      section.labelTwo.setOnClickListener(new FragmentClickListener(this, 12));
      section.radioOne.setOnClickListener(new ShareClickListener(viewModel, 24));
      section.radioTwo.setOnClickListener(new ShareClickListener(viewModel, 13));
      qualitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(viewModel, 2));
      sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(viewModel, 3));
      ((IncludedViewBinding) binding.includedOrRatioRow).container.setOnClickListener(new FragmentClickListener(this, 0));
      // The size-input binding sits in a field of the root binding, so its views are reached by
      // casting that field's members to the types stored in onCreateView.
      ResizeBinding sizeInputs = (ResizeBinding) binding.sizeInputsOrWidthRadio;
      ((AppCompatTextView) sizeInputs.sectionOrWidthText).setOnClickListener(new FragmentClickListener(this, 1));
      ((AppCompatTextView) sizeInputs.buttonOrHeightText).setOnClickListener(new FragmentClickListener(this, 2));
      ((RadioButton) sizeInputs.firstGroupOrBothSidesRadio).setOnClickListener(new ShareClickListener(viewModel, 14));
      ((RadioButton) sizeInputs.sizeInputsOrWidthRadio).setOnClickListener(new ShareClickListener(viewModel, 15));
      ((RadioButton) sizeInputs.secondGroupOrHeightRadio).setOnClickListener(new ShareClickListener(viewModel, 16));
      ((AppCompatCheckBox) sizeInputs.presetOrKeepRatio).setOnClickListener(new ActionClickListener(binding, viewModel));
      ((LinearLayout) sizeInputs.includedOrRatioRow).setOnClickListener(new FragmentClickListener(this, 3));
      PresetBinding preset = (PresetBinding) binding.presetOrKeepRatio;
      preset.presetOne.setOnClickListener(new ShareClickListener(viewModel, 17));
      preset.presetTwo.setOnClickListener(new ShareClickListener(viewModel, 18));
      preset.presetThree.setOnClickListener(new ShareClickListener(viewModel, 19));
      preset.presetFour.setOnClickListener(new ShareClickListener(viewModel, 20));
      preset.presetFive.setOnClickListener(new ShareClickListener(viewModel, 21));
      preset.presetSix.setOnClickListener(new ShareClickListener(viewModel, 22));
      ButtonGroupBinding firstButtons = (ButtonGroupBinding) binding.firstGroupOrBothSidesRadio;
      firstButtons.third.setOnClickListener(new ActionClickListener(viewModel, binding, 1));
      // Each button group gets its own ResolutionSelectListener, index 0 for the first group and 1
      // for the second, together with the root binding.
      firstButtons.first.setOnClickListener(new ResolutionSelectListener(binding, 0));
      firstButtons.second.setOnClickListener(new FragmentClickListener(this, 5));
      ButtonGroupBinding secondButtons = (ButtonGroupBinding) binding.secondGroupOrHeightRadio;
      secondButtons.second.setOnClickListener(new FragmentClickListener(this, 6));
      secondButtons.third.setOnClickListener(new ActionClickListener(viewModel, binding, 2));
      secondButtons.first.setOnClickListener(new ResolutionSelectListener(binding, 1));
      ((AppCompatButton) binding.buttonOrHeightText).setOnClickListener(new FragmentClickListener(this, 8));
      // The binding is checked again before the collectors start, because they capture it and
      // update its views whenever a flow emits.
      DoneViewModel observedModel = (DoneViewModel) resizeLazy.getValue();
      ResizeBinding observedBinding = this.binding;
      Intrinsics.checkNotNull(observedBinding);
      StateFlowView flow = observedModel.quality;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Each collector runs in the view lifecycle owner's scope, so it is cancelled when the view
      // is destroyed and cannot write into views that onDestroyView has released; the owner is
      // also passed into each collector.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveQualityFlow(owner, flow, null, this), 3);
      flow = observedModel.width;
      owner = this.getViewLifecycleOwner();
      ConfigurationSectionBinding observedSection = (ConfigurationSectionBinding) observedBinding.sectionOrWidthText;
      // The width, height and mode collectors get only the configuration section, the resolution,
      // format, size and preset collectors get the root binding, and the quality and message
      // collectors get the fragment itself.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveWidthFlow(owner, flow, null, observedSection), 3);
      flow = observedModel.height;
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveHeightFlow(owner, flow, null, observedSection), 3);
      flow = observedModel.mode;
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveModeFlow(owner, flow, null, observedSection), 3);
      flow = observedModel.resolution;
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveResolutionFlow(owner, flow, null, observedBinding), 3);
      flow = observedModel.format;
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveFormatFlow(owner, flow, null, observedBinding), 3);
      flow = observedModel.size;
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveSizeFlow(owner, flow, null, observedBinding), 3);
      flow = observedModel.preset;
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObservePresetFlow(owner, flow, null, observedBinding), 3);
      owner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ObserveMessageFlow(owner, observedModel.message, null, this), 3);
   }

   @Override
   public final void onDestroyView() {
      // Clearing the binding releases the view tree; after this, updateResolutionUi fails its
      // non-null check until onCreateView runs again.
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The context wrapper must exist before injection, because injectIfNeeded resolves the
      // component, which is created against this fragment.
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The check passes when no wrapper exists yet or when the wrapper's activity is the one
      // being attached; a different activity means the fragment was kept across hosts, and
      // checkState throws.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      // Delegates to the shared component manager, so every caller gets the component of the one
      // cached manager.
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked check avoids locking on later calls, and the second
      // check inside the lock stops two threads from each creating a manager.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }

   public final void initContextWrapper() {
      // Runs only while no wrapper exists, so repeated attach calls keep the first wrapper and the
      // flag read with it.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is gone and the fix is not disabled; otherwise it
      // makes sure the wrapper exists and returns it, even after detach when the fix is disabled.
      if (super.getContext() == null && !this.getContextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         // The generated component is cast to ResizeFragmentComponent and then to
         // AppComponentHolder, so the same object must implement both or a ClassCastException
         // follows.
         ResizeFragmentComponent component = (ResizeFragmentComponent) this.generatedComponent();
         ResizeFragment fragment = (ResizeFragment) UnsafeCasts.unsafeCast(this);
         AppComponentHolder holder = (AppComponentHolder) component;
         fragment.baseUtil = holder.activityComponent.baseUtil();
         // The value comes from the singleton component's provider and is cast to
         // ConfigurationDependencies, which the provider must supply.
         fragment.stringUtil = (ConfigurationDependencies) holder.singletonComponent.stringUtilProvider.get();
      }
   }

   public final ConfigurationDependencies getStringUtil() {
      ConfigurationDependencies util = this.stringUtil;
      if (util != null) {
         return util;
      } else {
         // Throws when injection has not happened yet, for example if a helper runs before
         // onAttach.
         Intrinsics.throwUninitializedPropertyAccessException("stringUtil");
         // Never reached, because the call above always throws; it only ends the method for the
         // compiler.
         throw null;
      }
   }

   // Each side the current mode uses must lie between 10 and 50000 before continuing.
   public static final void checkResolution(ResizeFragment fragment) {
      // Reads the current resolution and resize mode once; the checks below use these snapshot
      // values even if the flows change during validation.
      DoneViewModel viewModel = (DoneViewModel) fragment.resizeViewModel.getValue();
      Resolution currentResolution = viewModel.currentResolution.getValue();
      ResizeMode mode = viewModel.resizeMode.getValue();
      // In both-sides mode the width is checked first, and the height is checked only if the width
      // passes; for example, a width of 9 skips the height check and shows the same toast as a bad
      // height.
      if (Intrinsics.areEqual(mode, BothSidesMode.INSTANCE)) {
         boolean widthValid = false;
         boolean heightValid = false;
         if (10 <= currentResolution.getWidth() && currentResolution.getWidth() < 50001) {
            widthValid = true;
         }

         if (widthValid) {
            if (10 <= currentResolution.getHeight() && currentResolution.getHeight() < 50001) {
               heightValid = true;
            }

            if (heightValid) {
               fragment.trySave(viewModel);
               return;
            }
         }

         // Reached when either side is out of range; nothing is saved.
         fragment.getStringUtil().showToast(2132017291);
      } else if (Intrinsics.areEqual(mode, HeightMode.INSTANCE)) {
         boolean heightValid = false;
         // Height mode ignores the width entirely, so a width of 0 does not block saving; for
         // example, a height of 50000 passes and 50001 shows the toast.
         if (10 <= currentResolution.getHeight() && currentResolution.getHeight() < 50001) {
            heightValid = true;
         }

         if (heightValid) {
            fragment.trySave(viewModel);
            return;
         }

         fragment.getStringUtil().showToast(2132017288);
      } else {
         // A ResizeMode other than the three handled ones throws here, so a new mode needs its own
         // branch.
         if (!Intrinsics.areEqual(mode, WidthMode.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         boolean widthValid = false;
         // Width mode checks only the width; for example, 10 passes and 9 shows the width-specific
         // toast.
         if (10 <= currentResolution.getWidth() && currentResolution.getWidth() < 50001) {
            widthValid = true;
         }

         if (widthValid) {
            fragment.trySave(viewModel);
            return;
         }

         fragment.getStringUtil().showToast(2132017290);
      }
   }

   // In the default file name mode, an invalid trimmed name takes the other route and shows a message.
   public final void trySave(DoneViewModel viewModel) {
      // Only the default file-name mode validates the name; any other mode goes straight to the
      // navigation at the end.
      if (Intrinsics.areEqual(viewModel.fileNameMode.getValue(), DefaultMode.INSTANCE)) {
         AdsHelper helper = AdsHelper.INSTANCE;
         // The name is trimmed before validation, so surrounding spaces alone do not make a name
         // invalid.
         if (!AdsHelper.isValidFileName(StringsKt.trim(viewModel.fileName.getValue()).toString())) {
            ResizeInfoFragment directions = new ResizeInfoFragment();
            AdsHelper nameHelper = AdsHelper.INSTANCE;
            // On an invalid name, ResizeInfoFragment is shown and a toast follows; the method
            // returns before the navigation below.
            AdsHelper.show(this, 2131362463, directions);
            BaseUtil baseUtil = this.baseUtil;
            if (baseUtil != null) {
               baseUtil.showToast(2132017289);
               return;
            }

            // Reached only if baseUtil was never injected; the info fragment has already been
            // shown at this point.
            Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
            throw null;
         }
      }

      // Builds the navigation action and shows it against the same id as the info fragment above.
      NavigationAction action = new NavigationAction(2131361914);
      AdsHelper navigationHelper = AdsHelper.INSTANCE;
      AdsHelper.show(this, 2131362463, action);
   }

   /**
    * Mirrors the mode and resolution into the size inputs: fields for sides the mode uses are
    * enabled and filled, fields for unused sides are cleared and disabled, and the keep-ratio
    * checkbox shows only in both-sides mode. It requires the binding, so it may only run between
    * onCreateView and onDestroyView.
    */
   public static final void updateResolutionUi(ResizeFragment fragment, ResizeMode mode, Resolution resolution) {
      ResizeBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      // Uses instanceof where checkResolution compares against the singleton instances; both reach
      // the same branch for these modes.
      boolean isBothSides = mode instanceof BothSidesMode;
      ResizeBinding sizeInputs = (ResizeBinding) binding.sizeInputsOrWidthRadio;
      String empty = "";
      View keepRatioBox = (AppCompatCheckBox) sizeInputs.presetOrKeepRatio;
      AppCompatTextView widthText = (AppCompatTextView) sizeInputs.sectionOrWidthText;
      AppCompatTextView heightText = (AppCompatTextView) sizeInputs.buttonOrHeightText;
      ImageView modeIcon = (ImageView) sizeInputs.actionBarOrModeIcon;
      // Both sides are enabled and their hints cleared, undoing what the width or height branch
      // may have set on an earlier call.
      if (isBothSides) {
         modeIcon.setImageResource(2131230932);
         heightText.setEnabled(true);
         widthText.setEnabled(true);
         heightText.setHint("");
         widthText.setHint("");
         AdsHelper helper = AdsHelper.INSTANCE;
         int width = resolution.getWidth();
         // A zero side is shown as empty text rather than "0"; for example, a width of 1920 shows
         // "1920" and a width of 0 leaves the field blank.
         widthText.setText(width == 0 ? "" : String.valueOf(width));
         int height = resolution.getHeight();
         heightText.setText(height != 0 ? String.valueOf(height) : empty);
         ((RadioButton) sizeInputs.firstGroupOrBothSidesRadio).setChecked(true);
         keepRatioBox.setVisibility(View.VISIBLE);
      } else if (mode instanceof WidthMode) {
         modeIcon.setImageResource(2131230934);
         widthText.setEnabled(true);
         widthText.setHint("");
         AdsHelper helper = AdsHelper.INSTANCE;
         int width = resolution.getWidth();
         widthText.setText(width == 0 ? "" : String.valueOf(width));
         // The unused height field is emptied before it is disabled, so a value typed in
         // both-sides mode no longer shows.
         heightText.setText("");
         heightText.setEnabled(false);
         // Focus is cleared so the disabled field does not keep focus after the mode switch.
         heightText.clearFocus();
         // The hint tells the user the height is not set directly in this mode; its text comes
         // from stringUtil, so it needs injection to have happened.
         heightText.setHint(fragment.getStringUtil().getString("Unknown", 2132017212));
         ((RadioButton) sizeInputs.sizeInputsOrWidthRadio).setChecked(true);
         // The keep-ratio checkbox is removed from layout, not just hidden, because only one side
         // is edited in this mode.
         keepRatioBox.setVisibility(View.GONE);
      } else {
         // Any other mode type throws, matching checkResolution, so a new mode needs a branch in
         // both places.
         if (!(mode instanceof HeightMode)) {
            throw new NoWhenBranchMatchedException();
         }

         modeIcon.setImageResource(2131230933);
         heightText.setEnabled(true);
         heightText.setHint("");
         AdsHelper helper = AdsHelper.INSTANCE;
         int height = resolution.getHeight();
         heightText.setText(height == 0 ? "" : String.valueOf(height));
         // Mirrors the width branch with the roles swapped: the width field is emptied, disabled,
         // unfocused and given the same hint.
         widthText.setText("");
         widthText.setEnabled(false);
         widthText.clearFocus();
         widthText.setHint(fragment.getStringUtil().getString("Unknown", 2132017212));
         ((RadioButton) sizeInputs.secondGroupOrHeightRadio).setChecked(true);
         // As in width mode, the keep-ratio checkbox is removed from layout while a single side is
         // edited.
         keepRatioBox.setVisibility(View.GONE);
      }
   }
}
