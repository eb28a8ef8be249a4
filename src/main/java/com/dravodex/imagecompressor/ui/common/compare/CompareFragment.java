/*
 * Shows a compare screen built from a RecyclerView, a progress bar and an imagePicker button,
 * driven by a DoneViewModel. Attaching through v or w builds a Hilt context wrapper and injects
 * glideUtil once. y inflates the layout, checks that five required children exist and stores a
 * CompareBinding. J then hands the view model's state, the binding and this fragment to a
 * CompareCollector coroutine and sets a click listener on imagePicker. When a path is chosen,
 * onPathSelected navigates with a ToCompareAction carrying it, and A clears the binding.
 */
package com.dravodex.imagecompressor.ui.common.compare;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import P5.X_2;

import callbacks.PathSelectionListener;

import di.AppComponentHolder;

import X2.n_2;

import listeners.CompareClickListener;

import helpers.AdsHelper;

import databinding.CompareBinding;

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

import comparescreen.CompareCollector;
import comparescreen.CompareComponent;
import comparescreen.OwnerSupplier;
import comparescreen.ToCompareAction;

import k0.S_2;
import k0.s_2;

import k2.DoneViewModel;

import o4.b_2;

import imageloading.GlideUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class CompareFragment
   extends s_2
   implements PathSelectionListener, GeneratedComponentManagerHolder {
   public GlideUtil glideUtil;
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public CompareBinding binding;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final n_2 viewModel;

   public CompareFragment() {
      this.viewModel = b_2.a(
         this,
         Reflection.getOrCreateKotlinClass(DoneViewModel.class),
         new OwnerSupplier(this, 0),
         new OwnerSupplier(this, 1),
         new OwnerSupplier(this, 2)
      );
   }

   @Override
   public final LayoutInflater C(Bundle bundle) {
      LayoutInflater inflater = super.C(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Collects the view model state for the view's lifetime and wires the picker button.
   @Override
   public final void J(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      CompareBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      X_2 state = ((DoneViewModel) this.viewModel.getValue()).state;
      // The coroutine runs in the lifecycleScope of the owner returned by n(), so it is cancelled
      // when that owner's lifecycle is destroyed.
      S_2 lifecycleOwner = this.n();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new CompareCollector(lifecycleOwner, state, null, binding, this), 3);
      AdsHelper adsHelper = AdsHelper.INSTANCE;
      binding.imagePicker.setOnClickListener(new CompareClickListener(3, this));
   }

   @Override
   public final void A() {
      a0 = true;
      // The binding goes with the view, which the fragment on the back stack outlives.
      binding = null;
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The volatile read lets later calls skip the lock, and the recheck under the lock stops two
      // threads that both saw null from building two managers.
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
         // The flag is set before the lookup, so injection happens at most once even though both v
         // and w call this.
         injected = true;
         CompareComponent component = (CompareComponent) generatedComponent();
         ((CompareFragment) UnsafeCasts.unsafeCast(this)).glideUtil =
            (GlideUtil) ((AppComponentHolder) component).singletonComponent.glideUtilProvider.get();
      }
   }

   @Override
   public final void onPathSelected(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      AdsHelper adsHelper = AdsHelper.INSTANCE;

      try {
         // Any exception from finding the NavController or navigating goes to
         // AdsHelper.logException and is swallowed, leaving the user on this screen. One example
         // is an action that the current destination does not have.
         NavHostFragment.findNavController(this).navigate(new ToCompareAction(path));
      } catch (Exception e) {
         AdsHelper.logException(e);
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final Context j() {
      // Returns null while there is no base context unless disableGetContextFix is set; otherwise
      // it returns the cached Hilt wrapper, built on first use.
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
      // Passes on the first attach, when no wrapper exists; later attaches must come from the
      // activity that wrapper already belongs to.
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

   // Inflates the layout and fails with the id of the first required child that is missing.
   @Override
   public final View y(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131558482, group, false);
      // missingId is set to each id just before that child is looked up, so when the chain stops
      // it names the child that was not found. For example, if the button and progress bar are
      // present but there is no RecyclerView, it still holds the RecyclerView's id.
      int missingId = 2131361858;
      AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361858);
      if (button != null) {
         missingId = 2131362428;
         ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362428);
         if (bar != null) {
            missingId = 2131362458;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362458);
            if (recyclerView != null) {
               missingId = 2131362695;
               // The ConstraintLayout and Guideline are only checked for presence; the binding
               // keeps just the root, button, progress bar and RecyclerView.
               if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362695) != null) {
                  missingId = 2131362713;
                  if ((Guideline) ViewBindings.findChildViewById(view, 2131362713) != null) {
                     ConstraintLayout layout = (ConstraintLayout) view;
                     binding = new CompareBinding(layout, button, bar, recyclerView);
                     Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                     return layout;
                  }
               }
            }
         }
      }
      // getResourceName turns the integer id into its resource name for the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
