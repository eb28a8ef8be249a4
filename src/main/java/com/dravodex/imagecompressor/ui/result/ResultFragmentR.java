/*
 * Shows result images in a vertical list and ties the sort, select, share, save, delete and home
 * buttons to a view model whose flows are observed while the view exists. onCreateView inflates
 * the binding and starts the view model's loader. onViewCreated then refreshes, builds the
 * adapter, attaches listeners, starts four flow collectors and adds a back-press callback.
 * Deleting turns the selected images' URIs into a MediaStore delete request sent through a
 * launcher registered at construction, and forwarding passes the same URIs to BaseUtil. The Hilt
 * members wrap the context and inject dependencies once, on first attach, and the binding is
 * non-null only between onCreateView and onDestroyView.
 */
package com.dravodex.imagecompressor.ui.result;

import A2.AdsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import N1.FragmentResultBinding;

import P5.Q_2;
import P5.X_2;
import P5.c_2;
import P5.e_2;

import Q1.FeatureFlags;

import S1.AppComponentHolder;
import S1.ApplicationComponent;

import X2.n_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.ComponentActivity;
import c.OnBackPressedDispatcher;

import com.dravodex.imagecompressor.helper.model.result.ScopedList;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import e.IntentSenderRequest;

import f.a;

import g2.ImageAdapter;

import i2.BackPressedCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import k0.Fragment;
import k0.S_2;
import k0.m_2;

import m2.ClickHandler;

import o4.b_2;


import u2.ResultCallback;
import u2.ResultClickListener;
import u2.ResultErrorCollector;
import u2.ResultFragmentComponent;
import u2.ResultLoadAction;
import u2.ResultSelectionCollector;
import u2.ResultStateCollector;
import u2.ResultStoreProvider;
import u2.ResultUrisCollector;
import u2.ResultViewClickListener;
import u2.ResultViewModel;

import y2.BaseUtil;
import y2.ConfigurationDependencies;
import y2.GlideUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import coroutines.CoroutineBuilders;

@AndroidEntryPoint
public final class ResultFragmentR extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Set in onCreateView and cleared in onDestroyView. Code that runs outside that window, such as
    * a late callback, must not assume it is non-null.
    */
   public FragmentResultBinding binding;
   /**
    * Monitor for the double-checked creation of fragmentComponentManager in componentManager().
    */
   public final Object componentLock;
   @Inject
   public ConfigurationDependencies viewModelFactory;
   @Inject
   public GlideUtil glideUtil;
   @Inject
   public BaseUtil baseUtil;
   public ImageAdapter adapter;
   /**
    * Resolved lazily through getViewModel(), which calls getValue(). The three ResultStoreProvider
    * instances are built with indexes 0 to 2 and bound to this fragment.
    */
   public final n_2 viewModel$delegate;
   /**
    * Launched only by deleteSelectedImages with the system delete-confirmation intent. Its result
    * is delivered to ResultCallback with index 0.
    */
   public final m_2 deleteRequestLauncher;
   public final m_2 requestLauncher;
   /**
    * Built once by initContextWrapper from the base context and handed out by getContext()
    * afterwards.
    */
   public ContextWrapper contextWrapper;
   /**
    * When true, getContext() keeps returning the wrapper even after the base context has become
    * null.
    */
   public boolean fragmentGetContextFixDisabled;
   /**
    * Volatile so that a manager published inside the synchronized block is seen by threads that
    * read it without the lock.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   /**
    * Guards inject() so that injection runs at most once, since both onAttach overloads call it.
    */
   public boolean injected;

   /**
    * Both launchers are registered here, so they already exist before any click handler or static
    * helper launches them.
    */
   public ResultFragmentR() {
      this.componentLock = new Object();
      this.injected = false;
      this.viewModel$delegate = b_2.a(this,
            Reflection.getOrCreateKotlinClass(ResultViewModel.class),
            new ResultStoreProvider(this, 0),
            new ResultStoreProvider(this, 1),
            new ResultStoreProvider(this, 2));
      this.deleteRequestLauncher = this.registerForActivityResult(new a(5), new ResultCallback(this, 0));
      this.requestLauncher = this.registerForActivityResult(new a(0), new ResultCallback(this, 1));
   }

   /**
    * Throws until inject() has run during onAttach, so the getter is valid only once the fragment
    * has been attached.
    */
   public final BaseUtil getBaseUtil() {
      BaseUtil baseUtil = this.baseUtil;
      if (baseUtil == null) {
         Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
         throw null;
      }
      return baseUtil;
   }

   public final ResultViewModel getViewModel() {
      return (ResultViewModel) viewModel$delegate.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.binding = FragmentResultBinding.inflate(inflater, container);
      // The loader starts before the root view is returned, so loading begins before onViewCreated
      // calls refresh().
      this.getViewModel().dependencies.loader.load();
      FragmentResultBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ConstraintLayout root = binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Runs on every view creation, including when returning from the back stack, so the list is
      // re-queried each time the view is rebuilt.
      this.getViewModel().refresh();
      FragmentResultBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ResultViewModel viewModel = this.getViewModel();
      // Fails early when the fragment is not attached to a context.
      this.requireContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      GlideUtil glideUtil = this.glideUtil;
      if (glideUtil == null) {
         Intrinsics.throwUninitializedPropertyAccessException("glideUtil");
         throw null;
      }
      ResultViewModel adapterViewModel = this.getViewModel();
      // The adapter gets the fragment and the same view model that the buttons use, so selections
      // made in rows and by the select-all button act on shared state.
      ImageAdapter imageAdapter = new ImageAdapter(glideUtil, this, adapterViewModel);
      this.adapter = imageAdapter;
      recyclerView.setAdapter(imageAdapter);
      AdsHelper helper = AdsHelper.INSTANCE;

      // Each button gets its own listener instance. The fragment-bound listeners
      // (ResultClickListener) and the view-model-bound ones (ResultViewClickListener) are each
      // told apart by the integer passed at construction.
      binding.homeButton.setOnClickListener(new ResultClickListener(this, 1));
      binding.sortNewest.setOnClickListener(new ResultViewClickListener(viewModel, 2));
      binding.sortOldest.setOnClickListener(new ResultViewClickListener(viewModel, 3));
      binding.sortLargest.setOnClickListener(new ResultViewClickListener(viewModel, 4));
      binding.sortSmallest.setOnClickListener(new ResultViewClickListener(viewModel, 5));
      binding.sortNameAsc.setOnClickListener(new ResultViewClickListener(viewModel, 6));
      binding.sortNameDesc.setOnClickListener(new ResultViewClickListener(viewModel, 7));
      binding.sortType.setOnClickListener(new ResultViewClickListener(viewModel, 8));
      binding.shareButton.setOnClickListener(new ResultClickListener(this, 2));
      binding.deleteButton.setOnClickListener(new ResultClickListener(this, 0));
      binding.selectAllButton.setOnClickListener(new ResultViewClickListener(viewModel, 0));
      binding.deselectButton.setOnClickListener(new ResultViewClickListener(viewModel, 1));
      binding.saveButton.setOnClickListener(new ClickHandler(4, viewModel, this));
      // All four collectors capture this binding instance. Because each runs in the view lifecycle
      // scope, none outlives the view whose binding it updates.
      FragmentResultBinding collectorBinding = this.binding;
      Intrinsics.checkNotNull(collectorBinding);
      ResultViewModel flowViewModel = this.getViewModel();
      Q_2 events = flowViewModel.events;
      S_2 eventsOwner = this.getViewLifecycleOwner();
      // The final argument 3 and the null context are passed unchanged to the coroutine builder.
      // The same call shape is used for every collector below.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(eventsOwner), null, new ResultUrisCollector(eventsOwner, events, null, collectorBinding, this), 3);
      c_2 isLoading = e_2.c(flowViewModel.loadingState, 0, 3);
      S_2 loadingOwner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(loadingOwner), null, new ResultStateCollector(loadingOwner, isLoading, null, collectorBinding, this), 3);
      c_2 selectedItems = e_2.c(flowViewModel.selectedImages, 0, 3);
      S_2 selectionOwner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(selectionOwner), null, new ResultSelectionCollector(selectionOwner, selectedItems, null, collectorBinding, this), 3);
      X_2 errorState = flowViewModel.errorState;
      S_2 errorOwner = this.getViewLifecycleOwner();
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(errorOwner), null, new ResultErrorCollector(errorOwner, errorState, null, collectorBinding), 3);
      AdsHelper backHelper = AdsHelper.INSTANCE;
      // If no ComponentActivity is found, no back-press callback is added and back presses get
      // default handling.
      ComponentActivity activity = AdsHelper.findActivity(this);
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            // Tying the callback to the view lifecycle owner removes it when the view is
            // destroyed, so a recreated view does not stack duplicate callbacks.
            dispatcher.addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(5, this));
         }
      }

   }

   /**
    * Static helper that takes the fragment explicitly. It maps each selected ScopedList to its URI
    * path, keeping selection order, and hands the list to BaseUtil.forward. For example, three
    * selected images produce a three-element list, and an empty selection forwards an empty list.
    */
   public static final void forwardUriPaths(ResultFragmentR fragment) {
      BaseUtil baseUtil = fragment.getBaseUtil();
      Iterable selectedImages = (List) fragment.getViewModel().selectedImages.getValue();
      // Throws if the selection flow currently holds null instead of a list.
      Intrinsics.checkNotNullParameter(selectedImages, "<this>");
      // Presized to the selection's size, or to Kotlin's default of 10 when the iterable is not a
      // Collection.
      ArrayList uriPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedImages, 10));
      for (ScopedList item : (Iterable<ScopedList>) selectedImages) {
         uriPaths.add(item.getUriPath());
      }

      ArrayList uris = new ArrayList<>();
      CollectionsKt.toCollection(uriPaths, uris);
      baseUtil.forward(uris);
   }

   /**
    * Does nothing unless FeatureFlags.scopedStorageEnabled is set. MediaStore.createDeleteRequest
    * exists only on API 30 and above.
    */
   public static final void deleteSelectedImages(ResultFragmentR fragment) {
      if (FeatureFlags.scopedStorageEnabled) {
         AdsHelper helper = AdsHelper.INSTANCE;

         // Any failure is logged through AdsHelper.logError and otherwise swallowed, so the user
         // sees no confirmation dialog. Failures include requireContext() on a detached fragment
         // and an invalid URI rejected by createDeleteRequest.
         try {
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            Iterable selectedImages = (List) fragment.getViewModel().selectedImages.getValue();
            Intrinsics.checkNotNullParameter(selectedImages, "<this>");
            ArrayList uriPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedImages, 10));
            for (ScopedList item : (Iterable<ScopedList>) selectedImages) {
               uriPaths.add(item.getUriPath());
            }

            ArrayList<Uri> uris = new ArrayList<>();
            CollectionsKt.toCollection(uriPaths, uris);
            // The returned PendingIntent opens the system dialog that asks the user to confirm
            // deleting every URI in the list.
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
            IntentSender intentSender = pendingIntent.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
            // The request has no fill-in intent and zero flag masks and values.
            fragment.deleteRequestLauncher.a(new IntentSenderRequest(intentSender, null, 0, 0));
         } catch (Exception exception) {
            AdsHelper.logError(exception);
         }

      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ResultViewModel viewModel = this.getViewModel();
      // The load action is launched in the view model's scope, not the view's, so it keeps running
      // after the view is gone. It uses AdsHelper.dispatcher as its context.
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), AdsHelper.dispatcher, new ResultLoadAction(viewModel, null), 2);
      // Cleared after super.onDestroyView(), so view-scoped collectors stop before the binding
      // they captured is dropped from this field.
      this.binding = null;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper must exist before inject(), because the component manager builds its component
      // from the attached context.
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
         // A wrapper left over from an earlier attach must belong to this same activity.
         // Re-attaching a retained instance to a new activity fails the check below with
         // IllegalStateException.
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
      // Returns null only when the base context is gone and the fix flag is not disabled. With the
      // flag disabled, the stale wrapper is returned instead.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflating through a clone that carries the Hilt wrapper gives views in this fragment's
      // layout the fragment's component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Only the first call has any effect, and both values are taken from the base context at that
    * moment. Later attaches reuse the same wrapper, which is why onAttach(Activity) checks the
    * activity.
    */
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void inject() {
      if (!this.injected) {
         // The flag is set before the components are resolved, so a second call made during
         // injection returns at once.
         this.injected = true;
         ResultFragmentComponent component = (ResultFragmentComponent) this.generatedComponent();
         ResultFragmentR fragment = (ResultFragmentR) UnsafeCasts.unsafeCast(this);
         // Both the fragment component and the application component are read from the same object
         // through this cast.
         AppComponentHolder holder = (AppComponentHolder) component;
         fragment.baseUtil = holder.baseUtilFactory.get();
         ApplicationComponent applicationComponent = holder.applicationComponent;
         fragment.viewModelFactory = applicationComponent.configurationDependencies.get();
         fragment.glideUtil = applicationComponent.glideUtil.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked creation: the unlocked read skips the lock once the manager exists, and the
      // locked re-check prevents two threads from each creating one.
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
