/*
 * Drives a premium-purchase screen as a Hilt-injected fragment. When v or w runs, it wraps the
 * context through a FragmentComponentManager and injects bassUtil, taskUtil, premiumDb and
 * appContext once. Then y inflates the layout, checks that every required child view exists and
 * keeps a PremiumBinding. J uses the injected values to build a BillingManager, wires the close
 * and subscribe buttons, starts a PremiumStateCollector on premiumStateFlow and adds purchase and
 * state listeners to the manager. z disconnects the manager and A drops the binding, so J relies
 * on injection and on y having run first.
 */
package com.dravodex.imagecompressor.ui.premium;

import ads.AdsHelper;

import kotlin.jvm.internal.Intrinsics;

import listeners.BillingListeners;

import database.PremiumDatabase;

import P5.M_2;
import P5.X_2;
import P5.a0_2;
import P5.e_2;

import di.AppComponentHolder;
import di.ApplicationComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import databinding.PremiumBinding;

import billing.BillingManager;

import java.util.ArrayList;

import k0.S_2;
import k0.s_2;

import actions.ActionListener;

import premium.ClickHandler;
import premium.PremiumFragment_GeneratedInjector;
import premium.PremiumStateCollector;
import premium.PurchaseListener;

import util.BaseUtil;

import task.TaskUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class PremiumFragment extends s_2 implements GeneratedComponentManagerHolder {
    /**
     * Set by y and cleared by A; J asserts it is non-null, so J must run after y and before A.
     */
    public PremiumBinding binding;
    /**
     * Seeded in the constructor from Boolean.FALSE by a0_2.a; premiumStateFlow is derived from it
     * by e_2.b and is the value handed to the collector started in J.
     */
    public final M_2 premiumState;
    public final X_2 premiumStateFlow;
    /**
     * Created lazily by componentManager under lock; volatile so a thread that sees it non-null
     * outside the lock also sees the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock;
    public boolean isEnabled;
    /**
     * appContext, bassUtil, premiumDb and taskUtil stay null until injectFragment runs; code that
     * reads them throws an uninitialized-property exception naming the field when it finds null.
     */
    public Context appContext;
    public BaseUtil bassUtil;
    public BillingManager billingManager;
    /**
     * Wrapper returned by j, built at most once by initContextWrapper from super.j().
     */
    public ContextWrapper componentContext;
    /**
     * Read together with componentContext; when false, j returns null whenever super.j() is null
     * instead of handing out the wrapper.
     */
    public boolean isContextFixDisabled;
    /**
     * Guards injectFragment so the fields are filled only on the first attach; later calls return
     * at once.
     */
    public boolean isInjected;
    public PremiumDatabase premiumDb;
    public TaskUtil taskUtil;

    /**
     * Starts with isInjected false so the first v or w call performs injection.
     */
    public PremiumFragment() {
        this.lock = new Object();
        this.isInjected = false;
        M_2 mutableStateFlow = a0_2.a(Boolean.FALSE);
        this.premiumState = mutableStateFlow;
        this.premiumStateFlow = e_2.b(mutableStateFlow);
        this.isEnabled = true;
    }

    /**
     * Builds componentContext and reads the context-fix flag once, both from super.j(); later
     * calls keep the first wrapper, which is why v checks that the activity has not changed.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            this.isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Nulls binding after the super call so the fragment keeps no reference to the inflated views;
     * a J call reached afterwards would fail its checkNotNull.
     */
    @Override
    public final void A() {
        super.A();
        this.binding = null;
    }

    /**
     * Clones the inflater from super.C into a component context wrapper, so views inflated with it
     * see Hilt's fragment component.
     */
    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * After super.H(), asks taskUtil.isAvailable() and shows a message through bassUtil when it
     * reports false; a null taskUtil means injection never ran, and the method throws.
     */
    @Override
    public final void H() {
        super.H();
        TaskUtil taskUtil = this.taskUtil;
        if (taskUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskUtil");
            throw null;
        } else {
            if (!taskUtil.isAvailable()) {
                BaseUtil bassUtil = this.getBassUtil();
                bassUtil.showMessage(2132017493);
            }
        }
    }

    /**
     * Needs appContext and premiumDb from injection and binding from y; a missing injected value
     * throws naming that property. Each call builds a new BillingManager and replaces any earlier
     * one.
     */
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.appContext;
        if (context != null) {
            PremiumDatabase database = this.premiumDb;
            if (database != null) {
                // Built here from the injected context and database rather than injected; z later
                // disconnects it.
                this.billingManager = new BillingManager(context, database);
                AdsHelper adsHelper = AdsHelper.instance;
                PremiumBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // The same ClickHandler type serves both buttons, given 0 here and 1 for the
                // subscribe button.
                binding.closeButton.setOnClickListener(new ClickHandler(this, 0));
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.subscribeButton.setOnClickListener(new ClickHandler(this, 1));
                // The lifecycle owner from n() supplies the coroutine scope for
                // CoroutineBuilders.launch; the collector also receives that owner, the flow and
                // this fragment.
                S_2 lifecycleOwner = this.n();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);

                X_2 stateFlow = this.premiumStateFlow;
                CoroutineBuilders.launch(scope, null, new PremiumStateCollector(lifecycleOwner, stateFlow, null, this), 3);
                BillingManager manager = this.billingManager;
                if (manager != null) {
                    PurchaseListener purchaseListener = new PurchaseListener(this);
                    // listeners is cast from the manager's field; when it is null the purchase
                    // listener is not registered and no error is raised.
                    BillingListeners listeners = (BillingListeners) manager.listeners;
                    if (listeners != null) {
                        ((ArrayList) listeners.purchaseListeners).add(purchaseListener);
                    }
                }

                // Re-reads billingManager and adds an ActionListener built with 1 to
                // stateListeners, a list separate from purchaseListeners.
                manager = this.billingManager;
                if (manager != null) {
                    ActionListener actionListener = new ActionListener(1, this);
                    BillingListeners listeners = (BillingListeners) manager.listeners;
                    if (listeners != null) {
                        ((ArrayList) listeners.stateListeners).add(actionListener);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("premiumDB");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
    }

    /**
     * Double-checked creation: the unlocked check avoids locking once the manager exists, and the
     * check inside the lock stops two threads from each creating one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Throws instead of returning null when injection has not yet set bassUtil.
     */
    public final BaseUtil getBassUtil() {
        BaseUtil bassUtil = this.bassUtil;
        if (bassUtil != null) {
            return bassUtil;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bassUtil");
            throw null;
        }
    }

    /**
     * Delegates to the lazily created manager; injectFragment casts this result to
     * PremiumFragment_GeneratedInjector.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns null only when super.j() is null and isContextFixDisabled is false; otherwise it
     * builds the wrapper if needed and returns componentContext. Example: with super.j() null and
     * the flag false, the result is null; with the flag true, the result is componentContext.
     */
    @Override
    public final Context j() {
        if (super.j() == null && !this.isContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    /**
     * isInjected is set before the work, so a repeated attach skips injection. bassUtil comes from
     * baseUtilComponent, taskUtil and premiumDb from the application component's providers, and
     * appContext from its context module.
     */
    public final void injectFragment() {
        if (!this.isInjected) {
            this.isInjected = true;
            PremiumFragment_GeneratedInjector injector = (PremiumFragment_GeneratedInjector) this.generatedComponent();
            PremiumFragment fragment = UnsafeCasts.unsafeCast(this);
            AppComponentHolder holder = (AppComponentHolder) injector;
            fragment.bassUtil = holder.baseUtilComponent.baseUtil();
            ApplicationComponent appComponent = holder.applicationComponent;
            fragment.taskUtil = (TaskUtil) appComponent.taskUtilProvider.get();
            fragment.premiumDb = (PremiumDatabase) appComponent.premiumDbProvider.get();
            fragment.appContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        }
    }

    /**
     * Rejects reattaching to a different activity: if a wrapper already exists and its activity
     * differs, checkState throws. On the first attach or with the same activity, it builds the
     * wrapper and injects.
     */
    @Override
    public final void v(Activity activity) {
        super.v(activity);
        ContextWrapper componentContext = this.componentContext;
        boolean sameActivity;
        // sameActivity is true when no wrapper exists yet, so the first call always passes the
        // check.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    /**
     * Same setup as v but without the activity check; the isInjected flag makes a second injection
     * call do nothing.
     */
    @Override
    public final void w(Context context) {
        super.w(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    /**
     * Inflates the layout without attaching it to container, then checks a fixed list of child ids
     * in order. Only the close and subscribe buttons are kept in the binding; the other views only
     * have to exist.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558491, container, false);
        // Every required child is looked up; the id of the first missing one is reported.
        int missingId = 2131361884;
        // missingId is advanced just before each lookup, so when a lookup fails it still holds the
        // id that was not found.
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361884);
        if (closeButton != null) {
            missingId = 2131361962;
            if (ViewBindings.findChildViewById(view, 2131361962) != null) {
                missingId = 2131361985;
                if (ViewBindings.findChildViewById(view, 2131361985) != null) {
                    missingId = 2131362103;
                    if (ViewBindings.findChildViewById(view, 2131362103) != null) {
                        missingId = 2131362165;
                        AppCompatButton subscribeButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362165);
                        if (subscribeButton != null) {
                            missingId = 2131362216;
                            if (ViewBindings.findChildViewById(view, 2131362216) != null) {
                                missingId = 2131362217;
                                if (ViewBindings.findChildViewById(view, 2131362217) != null) {
                                    missingId = 2131362218;
                                    if (ViewBindings.findChildViewById(view, 2131362218) != null) {
                                        missingId = 2131362219;
                                        if (ViewBindings.findChildViewById(view, 2131362219) != null) {
                                            missingId = 2131362220;
                                            if (ViewBindings.findChildViewById(view, 2131362220) != null) {
                                                missingId = 2131362221;
                                                if (ViewBindings.findChildViewById(view, 2131362221) != null) {
                                                    missingId = 2131362222;
                                                    if (ViewBindings.findChildViewById(view, 2131362222) != null) {
                                                        missingId = 2131362223;
                                                        if (ViewBindings.findChildViewById(view, 2131362223) != null) {
                                                            missingId = 2131362425;
                                                            if (ViewBindings.findChildViewById(view, 2131362425) != null) {
                                                                missingId = 2131362493;
                                                                if (ViewBindings.findChildViewById(view, 2131362493) != null) {
                                                                    missingId = 2131362666;
                                                                    if (ViewBindings.findChildViewById(view, 2131362666) != null) {
                                                                        missingId = 2131362667;
                                                                        if (ViewBindings.findChildViewById(view, 2131362667) != null) {
                                                                            missingId = 2131362669;
                                                                            if (ViewBindings.findChildViewById(view, 2131362669) != null) {
                                                                                missingId = 2131362670;
                                                                                if (ViewBindings.findChildViewById(view, 2131362670) != null) {
                                                                                    missingId = 2131362671;
                                                                                    if (ViewBindings.findChildViewById(view, 2131362671) != null) {
                                                                                        missingId = 2131362673;
                                                                                        if (ViewBindings.findChildViewById(view, 2131362673) != null) {
                                                                                            missingId = 2131362677;
                                                                                            if (ViewBindings.findChildViewById(view, 2131362677) != null) {
                                                                                                missingId = 2131362680;
                                                                                                if (ViewBindings.findChildViewById(view, 2131362680) != null) {
                                                                                                    missingId = 2131362713;
                                                                                                    if (ViewBindings.findChildViewById(view, 2131362713) != null) {
                                                                                                        // The inflated view is cast to ConstraintLayout,
                                                                                                        // becomes the binding's root and is returned as the
                                                                                                        // fragment's view.
                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                        this.binding = new PremiumBinding(root, closeButton, subscribeButton);
                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup fails; the resource name of missingId makes the exception
        // name the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Disconnects the manager built in J before super.z(); if J never ran, billingManager is null
     * and nothing is disconnected. The field is not cleared, so a later J call overwrites it.
     */
    @Override
    public final void z() {
        BillingManager manager = this.billingManager;
        if (manager != null) {
            manager.disconnect();
        }
        super.z();
    }
}
