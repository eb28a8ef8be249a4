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
import androidx.viewbinding.ViewBindings;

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

import com.dravodex.imagecompressor.R;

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
      View root = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
      // Each required view is looked up in order; the first one missing is reported by its ID.
      int missingId = R.id.action_button;
      AppCompatTextView actionButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.action_button);
      if (actionButton != null) {
         missingId = R.id.first_section;
         LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.first_section);
         if (firstSection != null) {
            missingId = R.id.second_section;
            LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.second_section);
            if (secondSection != null) {
               missingId = R.id.header_layout;
               ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_layout);
               if (headerLayout != null) {
                  missingId = R.id.top_image;
                  AppCompatImageView topImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.top_image);
                  if (topImage != null) {
                     missingId = R.id.third_section;
                     LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.third_section);
                     if (thirdSection != null) {
                        missingId = R.id.bottom_image;
                        AppCompatImageView bottomImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.bottom_image);
                        if (bottomImage != null) {
                           missingId = R.id.fourth_section;
                           LinearLayout fourthSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fourth_section);
                           if (fourthSection != null) {
                              missingId = R.id.fifth_section;
                              LinearLayout fifthSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fifth_section);
                              if (fifthSection != null) {
                                 missingId = R.id.info_text;
                                 AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.info_text);
                                 if (infoText != null) {
                                    missingId = R.id.sixth_section;
                                    LinearLayout sixthSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.sixth_section);
                                    if (sixthSection != null) {
                                       missingId = R.id.seventh_section;
                                       LinearLayout seventhSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.seventh_section);
                                       if (seventhSection != null) {
                                          missingId = R.id.eighth_section;
                                          LinearLayout eighthSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.eighth_section);
                                          if (eighthSection != null) {
                                             missingId = R.id.footer_text;
                                             AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.footer_text);
                                             if (footerText != null) {
                                                missingId = R.id.footer_layout;
                                                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.footer_layout);
                                                if (footerLayout != null) {
                                                   missingId = R.id.ninth_section;
                                                   LinearLayout ninthSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ninth_section);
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
