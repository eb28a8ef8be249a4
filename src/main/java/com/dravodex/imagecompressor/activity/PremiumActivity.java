package com.dravodex.imagecompressor.activity;

import callbacks.ActionCallback;

import controllers.ToolbarController;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;

import base.AppHelper;
import base.BaseActivity;
import base.StartupHelper;

import listeners.ObserverAdapter;
import listeners.PremiumClickListener;
import listeners.PurchaseUpdateListener;
import listeners.SetupListener;

import handlers.ClickHandler;

import databinding.ActivityPremiumBinding;

import billing.PurchaseManager;

/**
 * Premium screen: inflates its layout, fails fast if any required view is absent, then sets up
 * purchasing and the action button.
 */
public final class PremiumActivity extends BaseActivity {
   public static final int DEFAULT_MODE =  0;
   public ActivityPremiumBinding binding =null;
   public PurchaseManager purchaseManager = null;
   public final ClickHandler clickHandler = new ClickHandler( this,  1);
   public final AppHelper appHelper = new AppHelper((Context) this);
   public final ToolbarController toolbarController= new ToolbarController( this);
   public final C_2 premiumStatus = new C_2();

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StartupHelper.prepare();
      // The inflated root is cast to ScrollView below, so this layout's top-level element must be
      // a ScrollView or the cast throws ClassCastException.
      View root = getLayoutInflater().inflate(2131492900, null, false);
      // Each required view is looked up in order; the first one missing is reported by its ID.
      int missingId = 2131296407;
      AppCompatTextView actionButton = (AppCompatTextView) com.bumptech.glide.d_2.h(root, 2131296407);
      if (actionButton != null) {
         missingId = 2131296467;
         LinearLayout firstSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296467);
         if (firstSection != null) {
            missingId = 2131296496;
            LinearLayout secondSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296496);
            if (secondSection != null) {
               missingId = 2131296498;
               ConstraintLayout headerLayout = (ConstraintLayout) com.bumptech.glide.d_2.h(root, 2131296498);
               if (headerLayout != null) {
                  missingId = 2131296533;
                  AppCompatImageView topImage = (AppCompatImageView) com.bumptech.glide.d_2.h(root, 2131296533);
                  if (topImage != null) {
                     missingId = 2131296569;
                     LinearLayout thirdSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296569);
                     if (thirdSection != null) {
                        missingId = 2131296572;
                        AppCompatImageView bottomImage = (AppCompatImageView) com.bumptech.glide.d_2.h(root, 2131296572);
                        if (bottomImage != null) {
                           missingId = 2131296608;
                           LinearLayout fourthSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296608);
                           if (fourthSection != null) {
                              missingId = 2131296647;
                              LinearLayout fifthSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296647);
                              if (fifthSection != null) {
                                 missingId = 2131296648;
                                 AppCompatTextView infoText = (AppCompatTextView) com.bumptech.glide.d_2.h(root, 2131296648);
                                 if (infoText != null) {
                                    missingId = 2131296684;
                                    LinearLayout sixthSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296684);
                                    if (sixthSection != null) {
                                       missingId = 2131296685;
                                       LinearLayout seventhSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296685);
                                       if (seventhSection != null) {
                                          missingId = 2131296769;
                                          LinearLayout eighthSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296769);
                                          if (eighthSection != null) {
                                             missingId = 2131296826;
                                             AppCompatTextView footerText = (AppCompatTextView) com.bumptech.glide.d_2.h(root, 2131296826);
                                             if (footerText != null) {
                                                missingId = 2131296861;
                                                ConstraintLayout footerLayout = (ConstraintLayout) com.bumptech.glide.d_2.h(root, 2131296861);
                                                if (footerLayout != null) {
                                                   missingId = 2131296879;
                                                   LinearLayout ninthSection = (LinearLayout) com.bumptech.glide.d_2.h(root, 2131296879);
                                                   if (ninthSection != null) {
                                                      ScrollView rootView = (ScrollView) root;
                                                      // Arguments are positional and must follow the
                                                      // constructor's order; two views of the same type
                                                      // swapped here still compile but bind to the wrong
                                                      // fields.
                                                      binding = new ActivityPremiumBinding(rootView, actionButton, firstSection, secondSection,
                                                            headerLayout, topImage, thirdSection, bottomImage, fourthSection,
                                                            fifthSection, infoText, sixthSection, seventhSection,
                                                            eighthSection, footerText, footerLayout, ninthSection);
                                                      // The content view is set only once every lookup has
                                                      // succeeded, so a partial layout is never shown.
                                                      setContentView(rootView);

                                                      // This runs before the purchase manager and the
                                                      // observer exist, so it happens ahead of any
                                                      // purchase or setup callback.
                                                      premiumStatus.h(false);
                                                      purchaseManager = new PurchaseManager(this);
                                                      // Both listeners are registered on the manager
                                                      // created just above, before any click can start a
                                                      // purchase.
                                                      purchaseManager.getListeners().purchaseListeners.add(new PurchaseUpdateListener(this));
                                                      if (purchaseManager != null) purchaseManager.getListeners().setupListeners.add(new SetupListener(this));

                                                      premiumStatus.d(this, new ObserverAdapter(0, new ActionCallback( 4,  this)));
                                                      ((AppCompatTextView) binding.actionButton).setOnClickListener(new PremiumClickListener( this, 0));
                                                      // Returning here is the only way past the throw;
                                                      // every null lookup falls through to it.
                                                      return;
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
      // missingId holds the ID of the last lookup attempted, which is the one that returned null.
      // getResourceName throws Resources.NotFoundException if that ID is not a resource.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      // Throwing from onCreate aborts the activity instead of leaving a screen with absent views.
      throw new NullPointerException(message);
   }
   @Override
   public final void onDestroy() {
      super.onDestroy();
      // purchaseManager is still null if onCreate stopped before creating it, so release runs only
      // on a manager that was built.
      if (purchaseManager != null) purchaseManager.release();
   }
}
