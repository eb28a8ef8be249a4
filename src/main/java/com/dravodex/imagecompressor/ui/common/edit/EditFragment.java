/*
 * Hosts a Hilt-injected screen that shows a list of images with drag support and ties it to shared
 * view-model state. Hilt setup comes first: onAttach builds a context wrapper and injects
 * glideUtil and helper, and onGetLayoutInflater clones the inflater around that wrapper. y then
 * inflates the layout into binding. J needs both binding and glideUtil; it sets up the list,
 * adapter and touch helper, a coroutine that follows SharedViewModel.state, and the two button
 * listeners. onDestroyView clears binding, so anything reading it must run between y and that
 * call.
 */
package com.dravodex.imagecompressor.ui.common.edit;

import A5.FragmentFunction;

import checks.NullChecks;
import kotlin.jvm.internal.Reflection;

import E0.ItemTouchHelper;
import E0.ItemTouchHelperGestureListener;
import E0.ItemTouchListener;
import E0.RecoverAnimation;
import E0.ViewHolder;

import P5.StateFlowView;

import S1.ItemTouchCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b1.ActionBarBinding;

import com.dravodex.imagecompressor.helper.model.multiple.PickList;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import f.PickContract;

import g2.ImageAdapter;

import j2.EditClickListener;
import j2.EditFragmentComponent;
import j2.EditOwnerFactory;
import j2.EditStateJob;
import j2.SharedViewModel;

import java.util.ArrayList;

import k0.Fragment;
import k0.S_2;
import k0.m_2;

import k2.DoneViewModel;

import o4.FragmentViewModelsKt;

import y2.BaseUtil;
import y2.GlideUtil;
import androidx.lifecycle.LifecycleOwnerKt;

@AndroidEntryPoint
public final class EditFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Written only inside the synchronized block in componentManager(); volatile so the unlocked
     * first null check sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created lazily by initContextWrapper from the base context and then kept; onAttach(Activity)
     * checks that it still belongs to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with contextWrapper; when true, getContext goes on to the wrapper even if
     * the base context is null.
     */
    public boolean contextFixDisabled;
    public final Object lock = new Object();
    /**
     * Makes inject assign fields only once per instance, since both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Set by y and cleared by onDestroyView; J reads it through checkNotNull, so it is non-null
     * only while a view exists.
     */
    public ActionBarBinding binding;
    /**
     * Lazy holder that yields a DoneViewModel, built with the owner factories numbered 0 to 2.
     */
    public final X2.IncludedViewBinding sharedViewModel;
    /**
     * Lazy holder that yields the SharedViewModel read by getEditViewModel, built with the owner
     * factories numbered 3 to 5.
     */
    public final X2.IncludedViewBinding editViewModel;
    public final m_2 pickLauncher;
    /**
     * Replaced with a new instance on each J call, so a recreated view gets a fresh adapter bound
     * to the current glideUtil.
     */
    public ImageAdapter adapter;
    public PickList pickList;
    /**
     * Injected in inject(); J raises an uninitialized-property error if it is still null.
     */
    public GlideUtil glideUtil;
    public BaseUtil helper;
    /**
     * Built once per fragment and handed to the new ItemTouchHelper that each J call creates.
     */
    public final ItemTouchCallback itemTouchHelper;

    public EditFragment() {
        super();
        // Each holder takes the model's Kotlin class plus three EditOwnerFactory instances that
        // differ only in their index; the model itself is reached through getValue, as
        // getEditViewModel does.
        sharedViewModel = FragmentViewModelsKt.fragmentViewModels(this,
                Reflection.getOrCreateKotlinClass(DoneViewModel.class), new EditOwnerFactory(this, 0),
                new EditOwnerFactory(this, 1), new EditOwnerFactory(this, 2));
        editViewModel = FragmentViewModelsKt.fragmentViewModels(this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class), new EditOwnerFactory(this, 3),
                new EditOwnerFactory(this, 4), new EditOwnerFactory(this, 5));
        // The result launcher is registered during construction, before any lifecycle callback
        // runs, and its callback receives this fragment.
        pickLauncher = registerForActivityResult(new PickContract(4), new B4.PickResultCallback(21, this));
        itemTouchHelper = new ItemTouchCallback(
                new FragmentFunction(2, this), new I0.SwipeAction(4, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, a later J without a new y fails its checkNotNull on binding.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries this fragment's Hilt component in its context, so views inflated
        // through it see that component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void J(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        final SharedViewModel editViewModel = getEditViewModel();
        ActionBarBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        requireContext();
        final LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        GlideUtil glideUtil = this.glideUtil;
        // A null here means inject has not run; the branch raises an uninitialized-property error
        // instead of passing null to the adapter.
        if (glideUtil == null) {
            NullChecks.throwUninitializedPropertyAccessException("glideUtil");
            throw null;
        }
        adapter = new ImageAdapter(glideUtil, this);
        // Attach the drag helper to the list, detaching it from any previous list first.
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchHelper);
        RecyclerView attached = touchHelper.mRecyclerView;
        // Nothing below runs when the helper is already on this list, so repeating the attach
        // changes nothing.
        if (attached != recyclerView) {
            ItemTouchListener touchListener = touchHelper.mOnItemTouchListener;
            // Teardown applies only when the helper was on another list; the decoration, touch
            // listener and child-attach listener are removed from that list.
            if (attached != null) {
                attached.removeItemDecoration(touchHelper);
                RecyclerView oldView = touchHelper.mRecyclerView;
                // Also clears the intercepting listener; otherwise the old list would keep routing
                // a gesture in progress to this helper.
                oldView.removeOnItemTouchListener(touchListener);
                touchHelper.mRecyclerView.removeOnChildAttachStateChangeListener(touchHelper);
                ArrayList recoverAnimations = touchHelper.mRecoverAnimations;
                // Runs once per entry counted at the start; each pass cancels the animator of the
                // entry at index 0 and has the callback reset that holder's view, and the list is
                // cleared afterwards.
                for (int index = recoverAnimations.size() - 1; index >= 0; index--) {
                    RecoverAnimation animation = (RecoverAnimation) recoverAnimations.get(0);
                    animation.mValueAnimator.cancel();
                    RecyclerView current = touchHelper.mRecyclerView;
                    ViewHolder holder = animation.mViewHolder;
                    touchHelper.mCallback.clearView(current, holder);
                }
                recoverAnimations.clear();
                touchHelper.mOverdrawChild = null;
                // The tracker is recycled and nulled so no velocity samples from the old list
                // carry over.
                VelocityTracker tracker = touchHelper.mVelocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    touchHelper.mVelocityTracker = null;
                }
                ItemTouchHelperGestureListener gestureListener = touchHelper.mItemTouchHelperGestureListener;
                // Long-press reaction is switched off before the listener is dropped, and the
                // detector is released with it.
                if (gestureListener != null) {
                    gestureListener.mShouldReactToLongPress = false;
                    touchHelper.mItemTouchHelperGestureListener = null;
                }
                if (touchHelper.mGestureDetector != null) {
                    touchHelper.mGestureDetector = null;
                }
            }
            // Per-list settings are read from the new list: the swipe escape and maximum swipe
            // velocities come from dimension resources, and the slop comes from the list context's
            // ViewConfiguration.
            touchHelper.mRecyclerView = recyclerView;
            Resources resources = recyclerView.getResources();
            touchHelper.mSwipeEscapeVelocity = resources.getDimension(2131166131);
            touchHelper.mMaxSwipeVelocity = resources.getDimension(2131166130);
            touchHelper.mSlop = ViewConfiguration.get(touchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
            // The library's attach adds the helper as decoration, touch and child-attach listener.
            touchHelper.attachToRecyclerView(recyclerView);
            // A fresh gesture listener and detector are built after attaching, from the new list's
            // context, and they replace the ones released above.
            touchHelper.mItemTouchHelperGestureListener = new ItemTouchHelperGestureListener(touchHelper);
            Context context = touchHelper.mRecyclerView.getContext();
            ItemTouchHelperGestureListener listener = touchHelper.mItemTouchHelperGestureListener;
            touchHelper.mGestureDetector = new GestureDetector(context, listener);
        }
        // The adapter is set only after the touch helper is on the list.
        recyclerView.setAdapter(adapter);
        StateFlowView flow = editViewModel.state;
        final S_2 activity = n();
        // Collects SharedViewModel.state in the lifecycle scope of the owner returned by n(); the
        // job also receives the binding and this fragment.
        M5.CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new EditStateJob(activity, flow, null, editViewModel, binding, this), 3);

        // The two button listeners below are EditClickListener instances told apart by index: 0
        // for the image button and 1 for the text button.
        A2.AdsHelper adsHelper = A2.AdsHelper.INSTANCE;
        ((AppCompatImageButton) binding.imageButton).setOnClickListener(new EditClickListener(this, 0));
        ((AppCompatButton) binding.button).setOnClickListener(new EditClickListener(this, 1));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists, and the locked check stops
        // two threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) this.componentManager = new FragmentComponentManager(this);
            }
        }
        return this.componentManager;
    }

    public final SharedViewModel getEditViewModel() {
        // Reads the lazy holder; the cast matches the class that was passed to it in the
        // constructor.
        return (SharedViewModel) this.editViewModel.getValue();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is set; otherwise it makes sure the
        // wrapper exists and returns it instead of the base context.
        if (super.getContext() == null && !this.contextFixDisabled) return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and flag, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the callback as handled. An existing wrapper must resolve to the same activity;
        // otherwise the precondition fails with the message shown.
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first, so the base context exists before the wrapper is created
        // from it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // Both onAttach overloads call this, and the flag limits field assignment to the first
        // call.
        if (this.injected) return;
        this.injected = true;
        // The generated component is cast to the holder type, whose providers supply glideUtil and
        // helper.
        EditFragmentComponent component = (EditFragmentComponent) generatedComponent();
        EditFragment fragment = (EditFragment) UnsafeCasts.unsafeCast(this);
        S1.AppComponentHolder componentImpl = (S1.AppComponentHolder) component;
        fragment.glideUtil = componentImpl.applicationComponent.glideUtil.get();
        fragment.helper = componentImpl.helperProvider.get();
        B2.TaskUtil util = componentImpl.applicationComponent.taskUtil.get();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Each child is looked up in turn, and id tracks the one being checked, so a missing view
        // reports the name of the first absent one.
        View view = inflater.inflate(2131558486, container, false);
        int id = 2131361849;
        AppCompatButton button = (AppCompatButton) z3.ViewFinder.findChildViewById(view, 2131361849);
        if (button != null) {
            id = 2131361858;
            AppCompatImageButton imageButton = (AppCompatImageButton) z3.ViewFinder.findChildViewById(view, 2131361858);
            if (imageButton != null) {
                id = 2131362428;
                ProgressBar progressBar = (ProgressBar) z3.ViewFinder.findChildViewById(view, 2131362428);
                if (progressBar != null) {
                    id = 2131362458;
                    RecyclerView recyclerView = (RecyclerView) z3.ViewFinder.findChildViewById(view, 2131362458);
                    if (recyclerView != null) {
                        id = 2131362582;
                        LinearLayout layout = (LinearLayout) z3.ViewFinder.findChildViewById(view, 2131362582);
                        if (layout != null) {
                            id = 2131362695;
                            ConstraintLayout layout1 = (ConstraintLayout) z3.ViewFinder.findChildViewById(view, 2131362695);
                            if (layout1 != null) {
                                id = 2131362713;
                                Guideline guideline = (Guideline) z3.ViewFinder.findChildViewById(view, 2131362713);
                                if (guideline != null) {
                                    // The binding keeps only the root, the two buttons, the
                                    // progress bar and the list; the linear layout, inner
                                    // constraint layout and guideline are only checked for
                                    // presence.
                                    binding = new ActionBarBinding((ConstraintLayout) view, button, imageButton, progressBar, recyclerView, 6);
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into the
        // name used in the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
