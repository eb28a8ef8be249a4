/*
 * Shows result images in a three-column grid and ties sort, select, share, save, delete and home
 * buttons to a view model. Its initial load runs on the IO dispatcher when the view is created,
 * and a refresh load is launched when the fragment is destroyed. onCreateView only inflates the
 * binding. onViewCreated starts the load, builds the adapter, attaches listeners, starts four flow
 * collectors bound to the view lifecycle and adds a back-press callback. The Hilt members wrap the
 * context and inject ResultFactory, GlideUtil and BaseUtil once, on first attach, and the binding
 * is non-null only between onCreateView and onDestroyView.
 */
package com.dravodex.imagecompressor.ui.result.below30;

import A2.AdsHelper;
import A2.CoroutineHandler;

import B4.RequestCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import N1.FragmentResultBinding;

import P5.Q_2;
import P5.X_2;
import P5.c_2;
import P5.e_2;

import S1.AppComponentHolder;

import T1.ResultFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import X2.n_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.ComponentActivity;
import c.OnBackPressedDispatcher;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import f.a;

import i2.BackPressedCallback;

import java.util.ArrayList;

import javax.inject.Inject;

import k0.Fragment;
import k0.S_2;
import k0.m_2;

import o4.b_2;

import v2.Below30Adapter;
import v2.Below30ClickListener;
import v2.Below30EmptyCollector;
import v2.Below30EventCollector;
import v2.Below30FlowCollector;
import v2.Below30FragmentComponent;
import v2.Below30InitLoader;
import v2.Below30ItemClickListener;
import v2.Below30LaunchClickListener;
import v2.Below30RefreshLoader;
import v2.Below30StateCollector;
import v2.Below30StoreProvider;
import v2.Below30ViewModel;

import y2.BaseUtil;
import y2.GlideUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;

@AndroidEntryPoint
@SuppressLint({"NotifyDataSetChanged"})
public final class ResultFragment extends Fragment implements GeneratedComponentManagerHolder {
   // Set in onCreateView and cleared in onDestroyView. The collectors capture it at onViewCreated
   // time rather than reading this field later.
   public FragmentResultBinding binding;
   // Monitor for the double-checked creation of fragmentComponentManager.
   public final Object componentLock;
   @Inject
   public ResultFactory resultFactory;
   @Inject
   public GlideUtil glideUtil;
   @Inject
   public BaseUtil baseUtil;
   public final n_2 viewModel$delegate;
   // Created empty in the constructor, so it is never null.
   public ArrayList items;
   public Below30Adapter adapter;
   // Registered at construction with RequestCallback index 26, so the launcher exists before any
   // listener runs.
   public final m_2 requestLauncher;
   public ContextWrapper contextWrapper;
   public boolean fragmentGetContextFixDisabled;
   // Volatile so that a manager created under the lock is visible to unlocked readers.
   public volatile FragmentComponentManager fragmentComponentManager;
   // Guards inject() so it runs at most once across both onAttach overloads.
   public boolean injected;

   public ResultFragment() {
      this.componentLock = new Object();
      this.injected = false;
      this.items = new ArrayList<>();
      this.viewModel$delegate = b_2.a(this,
            Reflection.getOrCreateKotlinClass(Below30ViewModel.class),
            new Below30StoreProvider(this, 0),
            new Below30StoreProvider(this, 1),
            new Below30StoreProvider(this, 2));
      this.requestLauncher = this.registerForActivityResult(new a(0), new RequestCallback(26, this));
   }

   // Throws until inject() has run during onAttach.
   public final BaseUtil getBaseUtil() {
      BaseUtil baseUtil = this.baseUtil;
      if (baseUtil == null) {
         Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
         throw null;
      }
      return baseUtil;
   }

   public final Below30ViewModel getViewModel() {
      return (Below30ViewModel) viewModel$delegate.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Unlike the other result screen, no loader is started here. Loading begins in onViewCreated
      // instead.
      this.binding = FragmentResultBinding.inflate(inflater, container);
      FragmentResultBinding binding = this.binding;
      ConstraintLayout root = binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Below30ViewModel initViewModel = this.getViewModel();
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(initViewModel);
      CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
      CoroutineHandler handler = AdsHelper.dispatcher;
      // Runs in the view model's scope on the IO dispatcher, combined with AdsHelper.dispatcher,
      // so the load continues if the view is destroyed before it finishes.
      CoroutineBuilders.launch(viewModelScope, coroutineDispatcher.plus(handler), new Below30InitLoader(initViewModel, null), 2);
      FragmentResultBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      Below30ViewModel viewModel = this.getViewModel();
      Object gridLayoutDefault = GridLayoutManager.DEFAULT_SPAN_COUNT;
      // Fails early when the fragment is not attached to an activity.
      this.requireActivity();
      // Fixed at three columns, regardless of the default span count read above.
      GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      // The adapter is given only the fragment, not the view model.
      this.adapter = new Below30Adapter(this);
      recyclerView.setAdapter(this.adapter);
      binding.homeButton.setOnClickListener(new Below30ClickListener(this, 2));
      // The seven sort buttons and the deselect button share the view model and are told apart by
      // the index passed to Below30ItemClickListener.
      binding.sortNewest.setOnClickListener(new Below30ItemClickListener(viewModel, 0));
      binding.sortOldest.setOnClickListener(new Below30ItemClickListener(viewModel, 1));
      binding.sortLargest.setOnClickListener(new Below30ItemClickListener(viewModel, 2));
      binding.sortSmallest.setOnClickListener(new Below30ItemClickListener(viewModel, 3));
      binding.sortNameAsc.setOnClickListener(new Below30ItemClickListener(viewModel, 4));
      binding.sortNameDesc.setOnClickListener(new Below30ItemClickListener(viewModel, 5));
      binding.sortType.setOnClickListener(new Below30ItemClickListener(viewModel, 6));
      binding.deselectButton.setOnClickListener(new Below30ItemClickListener(viewModel, 7));
      // Save passes (viewModel, this) and delete passes (this, viewModel). The two
      // Below30LaunchClickListener instances are built with their arguments in opposite order.
      binding.saveButton.setOnClickListener(new Below30LaunchClickListener(viewModel, this));
      binding.selectAllButton.setOnClickListener(new Below30ClickListener(this, 0));
      binding.shareButton.setOnClickListener(new Below30ClickListener(this, 1));
      binding.deleteButton.setOnClickListener(new Below30LaunchClickListener(this, viewModel));
      // All four collectors capture this binding and run in the view lifecycle scope, so they stop
      // when the view is destroyed.
      FragmentResultBinding collectorBinding = this.binding;
      Intrinsics.checkNotNull(collectorBinding);
      Below30ViewModel flowViewModel = this.getViewModel();
      Q_2 events = flowViewModel.events;
      S_2 eventsOwner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(eventsOwner), null, new Below30EventCollector(eventsOwner, events, null, collectorBinding), 3);
      X_2 stateFlow = flowViewModel.stateFlow;
      S_2 stateOwner = this.getViewLifecycleOwner();
      // Unlike the other collectors, the state collector also receives the fragment itself.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(stateOwner), null, new Below30StateCollector(stateOwner, stateFlow, null, this, collectorBinding), 3);
      c_2 isLoading = e_2.c(flowViewModel.loading, 0, 3);
      S_2 loadingOwner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(loadingOwner), null, new Below30FlowCollector(loadingOwner, isLoading, null, collectorBinding, this), 3);
      X_2 emptyState = flowViewModel.emptyState;
      S_2 emptyOwner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(emptyOwner), null, new Below30EmptyCollector(emptyOwner, emptyState, null, collectorBinding), 3);
      AdsHelper helper = AdsHelper.INSTANCE;
      ComponentActivity activity = AdsHelper.findActivity(this);
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            // Bound to the view lifecycle owner, so the callback is removed with the view and not
            // duplicated when the view is recreated.
            dispatcher.addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(6, this));
         }
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Only the binding is released here. The refresh load is left for onDestroy, so it runs once
      // per fragment instead of once per view.
      this.binding = null;
   }

   @Override
   public final void onDestroy() {
      Below30ViewModel viewModel = this.getViewModel();
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
      CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
      CoroutineHandler handler = AdsHelper.dispatcher;
      // Launched before super.onDestroy() in the view model's scope on the IO dispatcher.
      CoroutineBuilders.launch(viewModelScope, coroutineDispatcher.plus(handler), new Below30RefreshLoader(viewModel, null), 2);
      super.onDestroy();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is created before injection because the component is built from the attached
      // context.
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity = false;
      if (wrapper == null) {
         sameActivity = true;
      } else {
         // A wrapper from an earlier attach must belong to this same activity. Otherwise
         // Preconditions.checkState throws IllegalStateException.
         if (!(FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
         } else {
            sameActivity = true;
         }
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is gone and the fix flag is not disabled.
      // Otherwise it returns the wrapper.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries the Hilt wrapper, so views inflated for this fragment get its component
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Only the first call has any effect, and both fields are derived from the base context at that
   // moment.
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void inject() {
      if (!this.injected) {
         // The flag is set before the components are resolved, so re-entry during injection is a
         // no-op.
         this.injected = true;
         Below30FragmentComponent component = (Below30FragmentComponent) this.generatedComponent();
         ResultFragment fragment = (ResultFragment) UnsafeCasts.unsafeCast(this);
         AppComponentHolder holder = (AppComponentHolder) component;
         // ResultFactory and GlideUtil come from the application component and BaseUtil from the
         // holder's own factory.
         fragment.resultFactory = holder.applicationComponent.resultFactory.get();
         fragment.glideUtil = holder.applicationComponent.glideUtil.get();
         fragment.baseUtil = holder.baseUtilFactory.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked creation: the unlocked read skips the lock once the manager exists, and the
      // locked re-check makes sure only one manager is created.
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager;
   }
}
