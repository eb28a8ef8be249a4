/*
 * Builds and runs a completion screen. y inflates the layout, checks that every required child
 * view is present and stores the kept ones in a ConfigurationBinding. J then starts collectors on
 * flows from DoneViewModel and AdViewModel, wires click and back-press handlers, and decides
 * whether to request a new native ad. A sets binding back to null, so anything that reads binding
 * through J's checks must run between y and A. The remaining members attach a wrapped context and
 * fill base and viewModelFactory once, creating the component manager lazily under a lock.
 */
package com.dravodex.imagecompressor.ui.common.done;

import kotlin.jvm.internal.Reflection;

import N1.ConfigurationBinding;

import O1.ViewModelFactory;

import P5.Q_2;
import P5.X_2;
import P5.x_2;

import X2.n_2;

import A2.AdsHelper;

import S1.AppComponentHolder;
import S1.ApplicationComponent;

import e1.ResultBannerBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import c.F_2;
import c.l_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.datepicker.k_2;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import f.a;

import f2.AdViewModel;

import i2.AdLoadCollector;
import i2.AdStateCollector;
import i2.BackPressCallback;
import i2.DoneClickListener;
import i2.DoneFragmentComponent;
import i2.DoneViewModelFactory;
import i2.NavigationCollector;
import i2.RateClickListener;
import i2.ResultCollector;
import i2.ShareClickListener;

import B4.ResultCallback;

import k0.S_2;
import k0.m_2;
import k0.s_2;

import k2.DoneViewModel;
import k2.DoneViewModelLaunch;

import kotlin.jvm.internal.Intrinsics;

import o4.b_2;

import y2.BaseUtil;
import y2.GlideUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;

/**
 * Hilt entry point whose injection is driven by its own w and v overrides. Both lazy view model
 * delegates and watchRewardAdLauncher are set up while the object is constructed, before any view
 * exists.
 */
@AndroidEntryPoint
public final class DoneFragment extends s_2 implements GeneratedComponentManagerHolder {
    /**
     * Filled by inject from the application component's viewModelFactoryProvider.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Created at most once by initContextWrapper and returned by j. v compares the activity behind
     * it with the activity it receives, to detect an attach to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with componentContext. When true, j keeps returning the wrapper even after
     * super.j() has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between y, which assigns it once every lookup succeeds, and A, which clears
     * it. J asserts it is non-null twice.
     */
    public ConfigurationBinding binding;
    /**
     * Filled by inject from the activity component. Read only through getBase, which fails loudly
     * while it is still null.
     */
    public BaseUtil base;
    /**
     * Private monitor for componentManager's creation block. Using a dedicated object keeps that
     * block from contending with other code that might synchronize on this fragment.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent, since both w and v call it and either may run more than once.
     */
    public boolean injected = false;

    /**
     * Lazy delegate for DoneViewModel, built by b_2.a from the class reference and three
     * DoneViewModelFactory instances indexed 0 to 2. J reads it through getValue three times.
     */
    public final n_2 doneViewModel$delegate = b_2.a(this, Reflection.getOrCreateKotlinClass(DoneViewModel.class),
            new DoneViewModelFactory(this, 0), new DoneViewModelFactory(this, 1), new DoneViewModelFactory(this, 2));
    /**
     * Same construction as the DoneViewModel delegate, but for AdViewModel, with factory indices 3
     * to 5. Reached through getAdViewModel.
     */
    public final n_2 adViewModel$delegate = b_2.a(this, Reflection.getOrCreateKotlinClass(AdViewModel.class),
            new DoneViewModelFactory(this, 3), new DoneViewModelFactory(this, 4), new DoneViewModelFactory(this, 5));
    /**
     * Obtained during construction by passing a(0) and a ResultCallback tagged 20 that holds this
     * fragment to M.
     */
    public final m_2 watchRewardAdLauncher = M(
            new a(0),
            new ResultCallback(20, this)
    );

    /**
     * Resolves the AdViewModel delegate and casts the result. J calls it once to collect adState
     * and again for the reload decision.
     */
    public final AdViewModel getAdViewModel() {
        return (AdViewModel) this.adViewModel$delegate.getValue();
    }

    /**
     * Reads base with a lateinit-style check. If inject has not run,
     * throwUninitializedPropertyAccessException throws. The throw null line after it is never
     * reached, but it lets the method end without a return value on that path.
     */
    public final BaseUtil getBase() {
        BaseUtil base = this.base;
        if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("base");
            throw null;
        }
        return base;
    }

    /**
     * Requires binding to be set by y. The steps run in this order: start the DoneViewModel
     * launch, start four collectors in the lifecycle scope of the owner returned by n(), attach
     * click listeners, register a back-press callback, then possibly reload the native ad. Each
     * collector receives the binding reference read here, not the field itself.
     */
    @Override
    public final void J(View view) {
        // Throws at once if view is null. Nothing below uses view.
        Intrinsics.checkNotNullParameter(view, "view");
        n_2 doneViewModelDelegate = this.doneViewModel$delegate;
        DoneViewModel doneViewModel = (DoneViewModel) doneViewModelDelegate.getValue();
        // DoneViewModelLaunch runs in the view model's own scope, not a view lifecycle scope. Its
        // lifetime therefore follows the view model rather than this view.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(doneViewModel), null, new DoneViewModelLaunch(doneViewModel, null), 3);

        DoneViewModel doneViewModel2 = (DoneViewModel) doneViewModelDelegate.getValue();
        ConfigurationBinding binding = this.binding;
        // Throws if J runs before y has stored a binding or after A has cleared it.
        Intrinsics.checkNotNull(binding);

        // Navigation events are collected in the lifecycle scope of the owner from n().
        // NavigationCollector gets that owner, the flow, this fragment and the binding.
        X_2 flow = doneViewModel2.navigationFlow;
        S_2 viewLifecycleOwner = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new NavigationCollector(viewLifecycleOwner, flow, null, this, binding), 3);

        // AdLoadCollector gets the binding, the fragment and the view model, so it can act on both
        // the views and the model when adLoadFlow emits.
        Q_2 g = doneViewModel2.adLoadFlow;
        S_2 viewLifecycleOwner2 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, new AdLoadCollector(viewLifecycleOwner2, g, null, binding, this, doneViewModel2), 3);

        // resultFlow is wrapped in x_2, and that wrapper, not the raw flow, is what
        // ResultCollector collects.
        x_2 adapter = new x_2(doneViewModel2.resultFlow);
        S_2 viewLifecycleOwner3 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), null, new ResultCollector(viewLifecycleOwner3, adapter, null, binding), 3);

        // adState comes from AdViewModel, not DoneViewModel. Ad state and the other three flows
        // are handled by separate collectors.
        AdViewModel adViewModel = getAdViewModel();
        S_2 viewLifecycleOwner4 = n();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), null, new AdStateCollector(viewLifecycleOwner4, adViewModel.adState, null, binding, this), 3);

        DoneViewModel doneViewModel3 = (DoneViewModel) doneViewModelDelegate.getValue();

        ConfigurationBinding binding2 = this.binding;
        // The field is read and checked again. The listener wiring below uses binding2, while the
        // collectors above keep the earlier reference.
        Intrinsics.checkNotNull(binding2);

        AdsHelper adsHelper = AdsHelper.INSTANCE;
        ((ConstraintLayout) binding2.nativeAdView.C).setOnClickListener(new DoneClickListener(this, 0));
        // The listener classes are told apart by their integer index. DoneClickListener (indices 0
        // to 3) holds only the fragment. ShareClickListener holds only doneViewModel3.
        // RateClickListener holds both the view model and the fragment.
        binding2.sharingLl.setOnClickListener(new DoneClickListener(this, 1));
        binding2.completionTotalSpaceClickableArea.setOnClickListener(new ShareClickListener(doneViewModel3, 0));
        binding2.completionLikeBtn.setOnClickListener(new RateClickListener(doneViewModel3, this, 0));
        binding2.completionWhatsAppGroup.setOnClickListener(new ShareClickListener(doneViewModel3, 1));
        binding2.btnComplete.setOnClickListener(new DoneClickListener(this, 2));
        binding2.btnClose.setOnClickListener(new DoneClickListener(this, 3));
        // Built from k_2 with index 1 and this fragment. Used only for sharingSubLl.
        k_2 clickListener = new k_2(1, this);
        binding2.sharingSubLl.setOnClickListener(clickListener);
        binding2.linearLayout.setOnClickListener(new RateClickListener(doneViewModel3, this, 1));

        AdsHelper adsHelper2 = AdsHelper.INSTANCE;
        // getHostActivity may return null, and j() on the host may also return null. In either
        // case no back-press callback is registered, and the rest of J still runs.
        l_2 hostActivity = AdsHelper.getHostActivity(this);
        if (hostActivity != null) {
            F_2 onBackPressedDispatcher = hostActivity.j();
            if (onBackPressedDispatcher != null) {
                // The callback is registered with the owner from n(), the same kind of owner the
                // collectors use.
                onBackPressedDispatcher.a(n(), new BackPressCallback(0, this));
            }
        }

        // When adsDisabled holds true, J ends here without touching the ad or the skip flag.
        AdViewModel adViewModel2 = getAdViewModel();

        // Reload the native ad when it is missing, invalid or has been shown long enough
        if (!adViewModel2.adsRepository.adsDisabled.getValue().booleanValue()) {
            // The skip flag is consumed: it is reset to false and J returns. This suppresses
            // exactly one reload decision, and the next call to J evaluates normally.
            if (adViewModel2.skipNextReload) {
                adViewModel2.skipNextReload = false;
                return;
            }
            // With no ad held, a load is requested only if more than 10000 ms have passed since
            // lastLoadTime. For example, 4000 ms elapsed does nothing, and 12000 ms elapsed calls
            // loadAd.
            if (adViewModel2.nativeAd.getValue() == null) {
                if (System.currentTimeMillis() - adViewModel2.lastLoadTime > 10000) {
                    adViewModel2.loadAd();
                    return;
                }
                return;
            }
            NativeAd nativeAd = adViewModel2.nativeAd.getValue();
            Intrinsics.checkNotNull(nativeAd);
            // An ad whose e() returns null is reloaded at once, regardless of how much time has
            // passed.
            if (nativeAd.e() == null) {
                adViewModel2.loadAd();
            } else if (System.currentTimeMillis() - adViewModel2.lastLoadTime > 15000 && adViewModel2.adLoaded && adViewModel2.adShown) {
                adViewModel2.adLoaded = false;
                adViewModel2.adShown = false;
                adViewModel2.loadAd();
            }
        }
    }

    /**
     * Inflates the layout and checks each required child in a fixed order, nesting one level per
     * lookup. A view is either only checked for presence or also kept for the binding. Any missing
     * view falls through to the exception at the end. The binding is built only in the innermost
     * branch, so it never holds a partial set of views.
     */
    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false means the inflater does not add the view to viewGroup; viewGroup only
        // supplies layout parameters, and the returned root is attached elsewhere.
        View inflate = layoutInflater.inflate(2131558485, viewGroup, false);
        // i is assigned just before each lookup. After a failure it holds the id of the view that
        // was missing, which the final exception reports.
        int i = 2131361884;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361884);
        if (appCompatImageButton != null) {
            i = 2131361940;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361940);
            if (constraintLayout != null) {
                i = 2131361961;
                // A view that is only null-checked must exist in the layout but is not kept in the
                // binding.
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131361961)) != null) {
                    i = 2131362065;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362065);
                    if (linearLayout != null) {
                        i = 2131362066;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362066)) != null) {
                            i = 2131362067;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362067)) != null) {
                                i = 2131362103;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362103)) != null) {
                                    i = 2131362120;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362120);
                                    if (linearLayout2 != null) {
                                        i = 2131362125;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362125)) != null) {
                                            i = 2131362126;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362126)) != null) {
                                                i = 2131362250;
                                                View iD = ViewBindings.findChildViewById(inflate, 2131362250);
                                                if (iD != null) {
                                                    // The found child is bound with ResultBannerBinding,
                                                    // so the banner subtree gets its own binding nested
                                                    // inside the main one.
                                                    ResultBannerBinding bind = ResultBannerBinding.bind(iD);
                                                    i = 2131362264;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362264);
                                                    if (frameLayout != null) {
                                                        i = 2131362265;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362265);
                                                        if (appCompatTextView4 != null) {
                                                            i = 2131362375;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362375)) != null) {
                                                                i = 2131362453;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362453);
                                                                if (constraintLayout2 != null) {
                                                                    i = 2131362454;
                                                                    if (((RatingBar) ViewBindings.findChildViewById(inflate, 2131362454)) != null) {
                                                                        i = 2131362485;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362485);
                                                                        if (linearLayout3 != null) {
                                                                            i = 2131362486;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362486)) != null) {
                                                                                i = 2131362489;
                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362489)) != null) {
                                                                                    i = 2131362515;
                                                                                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362515);
                                                                                    if (layout != null) {
                                                                                        i = 2131362516;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362516)) != null) {
                                                                                            i = 2131362517;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362517)) != null) {
                                                                                                i = 2131362527;
                                                                                                if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362527)) != null) {
                                                                                                    i = 2131362566;
                                                                                                    LinearLayout view2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362566);
                                                                                                    if (view2 != null) {
                                                                                                        i = 2131362579;
                                                                                                        View nativeAdLl = ViewBindings.findChildViewById(inflate, 2131362579);
                                                                                                        if (nativeAdLl != null) {
                                                                                                            // The child found here is passed through n_2.k
                                                                                                            // before it goes into the ConfigurationBinding,
                                                                                                            // unlike the views stored as they are.
                                                                                                            n_2 bind2 = n_2.k(nativeAdLl);

                                                                                                            i = 2131362602;
                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362602)) != null) {
                                                                                                                i = 2131362603;
                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362603)) != null) {
                                                                                                                    i = 2131362633;
                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362633)) != null) {
                                                                                                                        i = 2131362634;
                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362634)) != null) {
                                                                                                                            i = 2131362696;
                                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362696);
                                                                                                                            if (constraintLayout3 != null) {
                                                                                                                                i = 2131362697;
                                                                                                                                ConstraintLayout sharingSubLl = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362697);
                                                                                                                                if (sharingSubLl != null) {
                                                                                                                                    i = 2131362713;
                                                                                                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362713)) != null) {
                                                                                                                                        // The inflated root is cast to ConstraintLayout. A
                                                                                                                                        // different root type would throw ClassCastException
                                                                                                                                        // here, after every lookup has already passed.
                                                                                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                        // The constructor arguments follow the order of the
                                                                                                                                        // kept views in the lookup chain. Views that were
                                                                                                                                        // only checked are not passed.
                                                                                                                                        this.binding = new ConfigurationBinding(
                                                                                                                                                root,
                                                                                                                                                appCompatImageButton,
                                                                                                                                                constraintLayout,
                                                                                                                                                linearLayout,
                                                                                                                                                linearLayout2,
                                                                                                                                                bind,
                                                                                                                                                frameLayout,
                                                                                                                                                appCompatTextView4,
                                                                                                                                                constraintLayout2,
                                                                                                                                                linearLayout3,
                                                                                                                                                layout,
                                                                                                                                                view2,
                                                                                                                                                bind2,
                                                                                                                                                constraintLayout3,
                                                                                                                                                sharingSubLl
                                                                                                                                        );
                                                                                                                                        // Asserts that the root is non-null before it is
                                                                                                                                        // returned. inflate normally never returns null, so
                                                                                                                                        // this is a guard.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the id left in i into
        // its resource name. For example, if the first lookup succeeds and the second fails, i
        // already holds the second id, so the message names the second view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sets the inherited a0 and drops the binding. After this, J's checkNotNull calls would throw.
     * Collectors started in J still hold the reference they were given.
     */
    @Override
    public final void A() {
        a0 = true;
        this.binding = null;
    }

    /**
     * Fills base and viewModelFactory once per fragment instance. The injected flag is set before
     * any lookup, so an exception thrown partway through is not retried on a later call.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            DoneFragment Fragment = this;
            // generatedComponent creates the component manager on first use. The component must
            // implement DoneFragmentComponent and AppComponentHolder, or the casts throw
            // ClassCastException.
            DoneFragmentComponent injector = (DoneFragmentComponent) generatedComponent();

            DoneFragment Fragment2 = (DoneFragment) UnsafeCasts.unsafeCast(Fragment);
            AppComponentHolder factory = (AppComponentHolder) injector;

            // base comes from the activity-level component, while viewModelFactory below comes
            // from the application-level component.
            Fragment2.base = factory.activityComponent.base();

            ApplicationComponent applicationComponent = factory.applicationComponent;
            GlideUtil glideUtil = applicationComponent.glideUtilProvider.get();
            Fragment2.viewModelFactory = (ViewModelFactory) applicationComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Calls super.w first, then sets up the wrapper, then injects. Both later steps are guarded,
     * so a repeated w call does no extra work.
     */
    @Override
    public final void w(Context context) {
        super.w(context);
        initContextWrapper();
        inject();
    }

    /**
     * Sets a0 directly rather than calling super.v. If a wrapper already exists, checkState throws
     * IllegalStateException with the message shown, unless the wrapper's activity is the same
     * activity passed in.
     */
    @Override
    public final void v(Activity activity) {
        a0 = true;
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Uses super.j(), the base context, instead of this class's j. Calling j here would recurse,
     * because j calls initContextWrapper while componentContext is still null.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);

            // Read only once, when the wrapper is created. A later change to this setting has no
            // effect on this instance.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Clones the inflater returned by super.C with a context wrapped by FragmentComponentManager,
     * so views inflated through it use the wrapped context rather than the plain one.
     */
    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater injector = super.C(bundle);

        return injector.cloneInContext(FragmentComponentManager.createContextWrapper(injector, this));
    }

    /**
     * When super.j() is null and the flag is false, returns null, as a detached fragment would.
     * Otherwise it ensures the wrapper exists and returns it, so a set flag keeps returning the
     * earlier wrapper after detachment.
     */
    @Override
    public final Context j() {
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    /**
     * The first null check lets callers skip the lock once the manager exists. The second check
     * inside the lock stops two threads that both saw null from each creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    FragmentComponentManager componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Delegates to the lazily created manager, so the first call here also creates that manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
