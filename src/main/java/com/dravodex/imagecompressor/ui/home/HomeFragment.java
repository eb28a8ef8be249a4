/*
 * Runs the home screen. onCreateView checks the layout and builds a ResizeBinding, and
 * onViewCreated wires five click targets, launches a CollectFlow job over the HomeViewModel state
 * flow, handles an incoming image intent once per view model, and starts loading and syncing. A
 * banner ad lives at fragment scope: loadBannerAd attaches it to the current binding's frame and
 * reloads it after an orientation change or, otherwise, at most once per ten seconds, while
 * onPause, onResume and onDestroy pass the lifecycle on to it. requestPermission stores the
 * callback and uses the feature flags to choose between the media and storage launchers. Hilt
 * injection runs in onAttach through a lazily built component manager and a wrapped context, and
 * binding is non-null only between onCreateView and onDestroyView.
 */
package com.dravodex.imagecompressor.ui.home;

import jvmruntime.Reflection;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopeFactory;

import sync.SyncAction;
import sync.SyncRepository;

import flow.StateFlowView;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.BannerAdView;

import scheduling.CoroutineDispatcher;

import lazyvalue.IncludedViewBinding;

import flags.FeatureFlags;

import helpers.AdsHelper;
import helpers.IoContext;

import dialogbinding.OptionsDialogBinding;

import callbacks.PermissionCallback;

import binding.ResizeBinding;

import di.AppComponentHolder;

import contexts.ContextUtils;

import listeners.DialogClickListener;

import request.AdRequestBuilder;

import result.ResultContract;

import nativeads.AdViewModel;

import alert.AlertDialog;
import alert.AlertParams;

import alertbuilder.AlertDialogBuilder;

import viewmodels.FragmentViewModelsKt;

import home.ClickListener;
import home.CollectFlow;
import home.DialogDismissListener;
import home.HomeComponent;
import home.HomeViewModel;
import home.PermissionResultCallback;
import home.ShareIntentHandler;
import home.StoreProducer;

import utils.BaseUtil;

import views.ViewFinder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.ads.mediation.BannerAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Objects;

import javax.inject.Inject;

/**
 * A Hilt entry point that implements GeneratedComponentManagerHolder, so generatedComponent()
 * resolves through the component manager this class builds lazily.
 */
@AndroidEntryPoint
public final class HomeFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * The onAttach overloads assign this by hand from appComponent.provideBaseUtil(); it is used
    * for showProgress and process.
    */
   @Inject
   public BaseUtil bassUtil;
   /**
    * Created on the first loadBannerAd call and kept across view recreations, so it must be
    * detached from an old parent before being re-added and is destroyed only in onDestroy.
    */
   public BannerAdView adView;
   /**
    * Assigned before any permission check, so it holds the latest callback even when the grant is
    * reported at once.
    */
   public PermissionCallback pendingPermissionCallback;
   /**
    * Built once by initializeComponentContext and returned by getContext.
    */
   public ContextWrapper componentContext;
   /**
    * Read together with componentContext; decides whether getContext returns null once the
    * fragment is detached.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so the double-checked locking in componentManager() never publishes a half-built
    * instance to another thread.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Any requireNonNull on this throws NullPointerException outside the window between
    * onCreateView and onDestroyView.
    */
   public ResizeBinding binding;
   public final Object componentManagerLock = new Object();
   /**
    * Prevents a second injection when both onAttach overloads run for the same attach.
    */
   public boolean injected = false;
   /**
    * Resolved lazily on the first getValue(), so the repeated getValue() calls in this class all
    * reach the same HomeViewModel.
    */
   public final IncludedViewBinding homeViewModel$delegate = FragmentViewModelsKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProducer(this, 0),
         new StoreProducer(this, 1), new StoreProducer(this, 2));
   public final IncludedViewBinding nativeAdViewModel$delegate = FragmentViewModelsKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(AdViewModel.class), new StoreProducer(this, 3),
         new StoreProducer(this, 4), new StoreProducer(this, 5));
   /**
    * Registered during field initialization, before the fragment is created, which satisfies the
    * rule that registerForActivityResult run before the fragment starts.
    */
   public final ActivityResultLauncher mediaPermissionLauncher = registerForActivityResult(new ResultContract(2),
         new PermissionResultCallback(this, 0));
   public final ActivityResultLauncher storagePermissionLauncher = registerForActivityResult(new ResultContract(2),
         new PermissionResultCallback(this, 1));

   /**
    * Chooses a path from the flags. If scopedMediaFlag is set, it asks for media only when
    * requireMediaPermission is true and otherwise grants at once. Else, if mediaFlag is set, it
    * asks for media. Else it checks storage. For example, with both flags false and storage not
    * granted, it launches the storage launcher.
    */
   public static final void requestPermission(HomeFragment fragment, boolean requireMediaPermission,
         PermissionCallback callback) {
      fragment.pendingPermissionCallback = callback;
      if (FeatureFlags.scopedMediaFlag) {
         if (requireMediaPermission) {
            fragment.requestMediaPermission(callback);
            return;
         }
         callback.onPermissionGranted();
         return;
      }
      if (FeatureFlags.mediaFlag) {
         fragment.requestMediaPermission(callback);
         return;
      }
      // Zero is PackageManager.PERMISSION_GRANTED.
      if (ContextCompat.checkSelfPermission(fragment.requireContext(),
            "android.permission.READ_EXTERNAL_STORAGE") == 0) {
         callback.onPermissionGranted();
         return;
      }
      fragment.storagePermissionLauncher.launch(FeatureFlags.getStoragePermission());
   }

   /**
    * Needs a live binding. When the orientation has changed it requests an ad at once without
    * touching lastAdRequestTime. Otherwise it returns if an ad already has response info, and only
    * reloads when the view is idle and more than 10000 ms have passed: with a last request at 5000
    * and now at 14000, the 9000 ms gap skips the load, while at 15001 it loads.
    */
   public static final void loadBannerAd(HomeFragment fragment) {
      ResizeBinding binding = Objects.requireNonNull(fragment.binding);
      HomeViewModel viewModel = (HomeViewModel) fragment.homeViewModel$delegate.getValue();
      View adContainer = binding.adContainer;
      adContainer.setVisibility(View.VISIBLE);
      if (fragment.adView == null) {
         BannerAdView bannerAdView = new BannerAdView(fragment.requireContext());
         bannerAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
         bannerAdView.setAdSize(AdSize.BANNER);
         fragment.adView = bannerAdView;
      }
      AdView listenedView = fragment.adView;
      if (listenedView != null) {
         // Set again on each call so the listener refers to the current binding rather than one
         // from a destroyed view.
         listenedView.setAdListener(new BannerAdListener(2, binding, viewModel));
      }
      FrameLayout adFrame = binding.adFrame;
      adFrame.setVisibility(View.VISIBLE);
      View bannerView = fragment.adView;
      if (bannerView != null) {
         // After a view recreation the banner can still be attached to the old frame; a View can
         // have only one parent, so addView would otherwise throw IllegalStateException.
         try {
            ViewParent parent = bannerView.getParent();
            if (parent != null) {
               ((ViewGroup) parent).removeView(bannerView);
            }
         } catch (Exception e) {
            AdsHelper.logError(e);
         }
      }
      // Also clears anything else the frame held, so the banner ends up as its only child.
      adFrame.removeAllViews();
      adFrame.addView(fragment.adView);
      Context context = viewModel.context;
      int orientation = 0;
      try {
         // A failed read leaves 0, which then counts as a change whenever the stored orientation
         // is different.
         orientation = context.getResources().getConfiguration().orientation;
      } catch (Exception e) {
         // orientation stays 0 when the configuration can't be read
      }
      // The stored orientation is first set in onViewCreated, so after a rotation the two values
      // differ and a fresh request goes out without throttling.
      if (viewModel.orientation != orientation) {
         viewModel.orientation = orientation;
         AdRequest request = new AdRequest(new AdRequestBuilder(22));
         AdView requestView = fragment.adView;
         if (requestView != null) {
            requestView.loadAd(request);
         }
      } else {
         if (viewModel.adLoaded) {
            AdView loadedView = fragment.adView;
            // A loaded ad with response info is kept as is and not requested again.
            if ((loadedView != null ? loadedView.getResponseInfo() : null) != null) {
               return;
            }
         }
         AdView currentView = fragment.adView;
         boolean canReload = currentView != null && !currentView.isLoading();
         // reload at most once every 10 seconds
         if (canReload && System.currentTimeMillis() - viewModel.lastAdRequestTime > 10000L) {
            AdRequest request = new AdRequest(new AdRequestBuilder(22));
            AdView requestView = fragment.adView;
            if (requestView != null) {
               requestView.loadAd(request);
            }
            viewModel.lastAdRequestTime = System.currentTimeMillis();
         }
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The fragment can outlive its view, so the binding is dropped here to release the old view
      // tree.
      binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the Hilt context wrapper gives views inflated through this inflater the
      // component context rather than the plain activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onPause() {
      BannerAdView view = adView;
      if (view != null) {
         // The ad is paused before super.onPause, the reverse of onResume, which resumes it after
         // super.onResume.
         view.pause();
      }
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      AdViewModel adViewModel = (AdViewModel) nativeAdViewModel$delegate.getValue();
      // When the native-ad data source's state is false, calls a() on the stored native ad if
      // there is one and clears both display flags, so the next showing starts fresh.
      if (!adViewModel.dataSource.stateFlow.getValue()) {
         NativeAd nativeAd = adViewModel.nativeAdState.getValue();
         if (nativeAd != null) {
            nativeAd.a();
         }
         adViewModel.adShown = false;
         adViewModel.adVisible = false;
      }
      BannerAdView view = adView;
      if (view != null) {
         view.resume();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      HomeViewModel viewModel = (HomeViewModel) homeViewModel$delegate.getValue();
      // getAndSet(true) seeds the orientation only once per view model, so a later rotation shows
      // up as a difference in loadBannerAd.
      if (!viewModel.orientationInitialized.getAndSet(true)) {
         Context context = viewModel.context;
         int orientation = 0;
         try {
            orientation = context.getResources().getConfiguration().orientation;
         } catch (Exception e) {
            // orientation stays 0 when the configuration can't be read
         }
         viewModel.orientation = orientation;
      }
      StateFlowView stateFlow = ((HomeViewModel) homeViewModel$delegate.getValue()).dataSource.stateFlow;
      LifecycleOwner owner = getViewLifecycleOwner();
      // Runs in the view lifecycle scope, so the job is cancelled when the view is destroyed and
      // does not touch a null binding.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null,
            new CollectFlow(owner, stateFlow, null, this), 3);
      ResizeBinding currentBinding = Objects.requireNonNull(this.binding);
      currentBinding.layoutCompress.setOnClickListener(new ClickListener(this, 0));
      currentBinding = Objects.requireNonNull(this.binding);
      currentBinding.layoutConvert.setOnClickListener(new ClickListener(this, 1));
      currentBinding = Objects.requireNonNull(this.binding);
      currentBinding.layoutResize.setOnClickListener(new ClickListener(this, 2));
      currentBinding = Objects.requireNonNull(this.binding);
      currentBinding.buttonBack.setOnClickListener(new ClickListener(this, 3));
      currentBinding = Objects.requireNonNull(this.binding);
      currentBinding.buttonClose.setOnClickListener(new ClickListener(this, 4));
      // getAndSet(true) makes the incoming intent be handled once per view model, so recreating
      // the view after a configuration change does not import the same images again.
      if (!((HomeViewModel) homeViewModel$delegate.getValue()).intentHandled.getAndSet(true)) {
         Activity activity = AdsHelper.findActivity(this);
         Intent intent;
         if (activity != null) {
            intent = activity.getIntent();
         } else {
            intent = null;
         }
         // set when the activity was opened with shared or viewed images
         Boolean isImageIntent;
         if (intent != null) {
            try {
               String type;
               // Matches SEND, SEND_MULTIPLE or VIEW with a MIME type that starts with "image/".
               // For example, SEND with "image/png" gives TRUE, while VIEW with "video/mp4", a
               // null type or a thrown exception gives null.
               if ("android.intent.action.SEND".equals(intent.getAction()) && (type = intent.getType()) != null
                     && type.startsWith("image/")) {
                  isImageIntent = Boolean.TRUE;
               } else {
                  String multipleType;
                  if ("android.intent.action.SEND_MULTIPLE".equals(intent.getAction())
                        && (multipleType = intent.getType()) != null && multipleType.startsWith("image/")) {
                     isImageIntent = Boolean.TRUE;
                  } else {
                     String viewType;
                     if ("android.intent.action.VIEW".equals(intent.getAction())
                           && (viewType = intent.getType()) != null && viewType.startsWith("image/")) {
                        isImageIntent = Boolean.TRUE;
                     } else {
                        isImageIntent = null;
                     }
                  }
               }
            } catch (Exception e) {
               isImageIntent = null;
            }
         } else {
            isImageIntent = null;
         }
         if (isImageIntent != null) {
            // Progress is shown on the main thread before the work moves to the IO context.
            bassUtil.showProgress(2132017492);
            // The ShareIntentHandler job is tied to the view lifecycle, so destroying the view
            // cancels it.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                  AdsHelper.ioContext, new ShareIntentHandler(this, null), 2);
         }
      }
      HomeViewModel homeViewModel = (HomeViewModel) homeViewModel$delegate.getValue();
      // Runs on every view creation, unlike the once-only guards above.
      homeViewModel.loader.load();
      SyncRepository repository = homeViewModel.syncRepository;
      CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher();
      IoContext ioContext = AdsHelper.ioContext;
      // This scope is built fresh from the dispatcher plus ioContext and is not tied to the
      // fragment, so the sync job keeps running after the view or fragment is destroyed.
      CoroutineBuilders.launch(CoroutineScopeFactory.create(ContextUtils.plus(dispatcher, ioContext)), null,
            new SyncAction(repository, null), 3);
   }

   public final void requestMediaPermission(PermissionCallback callback) {
      // Acts only when mediaFlag is set: it grants at once if READ_MEDIA_IMAGES is held and
      // otherwise launches the media request.
      if (FeatureFlags.mediaFlag) {
         if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0) {
            callback.onPermissionGranted();
            return;
         }
         mediaPermissionLauncher.launch(FeatureFlags.MEDIA_PERMISSION);
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The first check avoids locking once the manager exists; the second, inside the lock, stops
      // two threads from each building one.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   public final void handleSelectedAction(String permission) {
      try {
         // True after an earlier denial that the system still allows explaining; in that case the
         // options dialog is shown instead of calling process().
         if (shouldShowRequestPermissionRationale(permission)) {
            showOptionsDialog();
            return;
         }
         bassUtil.process();
      } catch (Exception e) {
         // Failures are logged and not rethrown, so the caller carries on.
         AdsHelper.logError(e);
      }
   }

   public final void initializeComponentContext() {
      // Only the first call builds the wrapper; later attaches reuse it, and onAttach(Activity)
      // checks that the activity is the same.
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void showOptionsDialog() {
      LayoutInflater inflater = getLayoutInflater();
      OptionsDialogBinding dialogBinding = OptionsDialogBinding.inflate(inflater);
      AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
      ((AlertParams) builder.params).view = dialogBinding.root;
      AlertDialog dialog = builder.create();
      dialogBinding.simpleButton.setOnClickListener(new DialogClickListener(7, dialog, this));
      dialogBinding.advancedButton.setOnClickListener(new DialogDismissListener(dialog, 0));
      dialog.show();
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // After detach the base context is null, and this returns null unless the fix is disabled,
      // in which case the cached wrapper is returned.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A fragment reattached to a different activity would keep a wrapper tied to the old one, so
      // this fails fast.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         injected = true;
         // Injection reads the component built from the wrapped context, so
         // initializeComponentContext must run first.
         HomeComponent component = (HomeComponent) generatedComponent();
         ((HomeFragment) UnsafeCasts.unsafeCast(this)).bassUtil = ((AppComponentHolder) component).appComponent
               .provideBaseUtil();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         HomeComponent component = (HomeComponent) generatedComponent();
         ((HomeFragment) UnsafeCasts.unsafeCast(this)).bassUtil = ((AppComponentHolder) component).appComponent
               .provideBaseUtil();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each required view is looked up in turn, and id is updated before each lookup, so if any
      // lookup returns null, id names the view that was missing. Some views are only checked for
      // presence and are not stored in the binding.
      View view = inflater.inflate(2131558488, container, false);
      int id = 2131361901;
      AppCompatImageButton buttonBack = (AppCompatImageButton) ViewFinder.find(view, 2131361901);
      if (buttonBack != null) {
         id = 2131361902;
         AppCompatImageButton buttonClose = (AppCompatImageButton) ViewFinder.find(view, 2131361902);
         if (buttonClose != null) {
            id = 2131361940;
            ConstraintLayout adContainer = (ConstraintLayout) ViewFinder.find(view, 2131361940);
            if (adContainer != null) {
               id = 2131362033;
               ConstraintLayout layoutCompress = (ConstraintLayout) ViewFinder.find(view, 2131362033);
               if (layoutCompress != null) {
                  id = 2131362264;
                  FrameLayout adFrame = (FrameLayout) ViewFinder.find(view, 2131362264);
                  if (adFrame != null) {
                     id = 2131362265;
                     AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(view, 2131362265);
                     if (textView != null) {
                        id = 2131362465;
                        ConstraintLayout layoutConvert = (ConstraintLayout) ViewFinder.find(view, 2131362465);
                        if (layoutConvert != null) {
                           id = 2131362474;
                           ConstraintLayout layoutResize = (ConstraintLayout) ViewFinder.find(view, 2131362474);
                           if (layoutResize != null) {
                              id = 2131362527;
                              if ((Guideline) ViewFinder.find(view, 2131362527) != null) {
                                 id = 2131362574;
                                 if ((AppCompatImageView) ViewFinder.find(view, 2131362574) != null) {
                                    id = 2131362575;
                                    if ((AppCompatTextView) ViewFinder.find(view, 2131362575) != null) {
                                       id = 2131362608;
                                       if ((AppCompatImageView) ViewFinder.find(view, 2131362608) != null) {
                                          id = 2131362612;
                                          if ((AppCompatTextView) ViewFinder.find(view, 2131362612) != null) {
                                             id = 2131362639;
                                             if ((AppCompatImageView) ViewFinder.find(view, 2131362639) != null) {
                                                id = 2131362641;
                                                if ((AppCompatTextView) ViewFinder.find(view, 2131362641) != null) {
                                                   id = 2131362645;
                                                   if ((AppCompatImageView) ViewFinder.find(view, 2131362645)
                                                         != null) {
                                                      id = 2131362646;
                                                      if ((AppCompatTextView) ViewFinder.find(view, 2131362646)
                                                            != null) {
                                                         id = 2131362713;
                                                         if ((Guideline) ViewFinder.find(view, 2131362713) != null) {
                                                            // The layout root must be a ScrollView, or this cast
                                                            // throws ClassCastException.
                                                            ScrollView root = (ScrollView) view;
                                                            binding = new ResizeBinding(root, buttonBack, buttonClose,
                                                                  adContainer, layoutCompress, adFrame, textView,
                                                                  layoutConvert, layoutResize);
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
      // Turns the failing ID into its resource name for the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      BannerAdView view = adView;
      if (view != null) {
         // Destroyed here rather than in onDestroyView because the banner is kept across view
         // recreations.
         view.destroy();
      }
      super.onDestroy();
   }
}
