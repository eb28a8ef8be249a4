/*
 * Shows a list that pairs each image in originalPaths with the image at the same position in
 * resultPaths, and gives the file size and resolution of each. onCreate inflates the activity
 * layout and checks that each expected child view exists. It then wraps those views in an
 * ActivityCompareBinding, launches a LoadImagesCoroutine on the activity's scope and attaches
 * click listeners. The inner adapter reads the activity's two path lists by position, so they must
 * stay in matching order, and originalPaths must be at least as long as resultPaths. Row views are
 * inflated and checked the same way, and each row's view holder keeps the resulting binding.
 */
package com.dravodex.imagecompressor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import coroutines.CoroutineBuilders;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imagecompressor.R;

import common.BaseActivity;
import common.CloseClickListener;
import common.DetailsClickListener;
import common.LoadImagesCoroutine;
import common.OriginalImageClickListener;
import common.ResultImageClickListener;
import common.RootClickListener;

import setup.ActivitySetup;

import scope.ActivityScopes;

import databinding.ActivityCompareBinding;
import databinding.CustomCompareLayoutBinding;

import utils.ImageInfoUtils;

import java.util.ArrayList;

public final class CompareActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate only after every required view is found, so it stays null until that
     * point.
     */
    public ActivityCompareBinding binding;
    public CompareAdapter adapter;
    public String originalPath;
    public String resultPath;
    /**
     * Parallel to resultPaths: index i here is the original for the result at index i. The adapter
     * casts entries to String, so any other entry type fails with ClassCastException when bound.
     */
    public ArrayList originalPaths = new ArrayList<>();
    /**
     * Its size alone sets the adapter's item count.
     */
    public ArrayList resultPaths = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply();
        // Inflated with no parent and not attached; setContentView below attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_compare, null, false);
        // Look up every required view; the id of the first missing one is reported below
        int missingId = R.id.compress_img;
        // findChildViewById searches the inflated tree by id and returns null when no such view
        // exists, which sends control to the throw at the end.
        AppCompatImageView compressImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.compress_img);
        if (compressImg != null) {
            missingId = R.id.compress_resolution;
            AppCompatTextView compressResolution = (AppCompatTextView) ViewBindings.findChildViewById(view,
                    R.id.compress_resolution);
            if (compressResolution != null) {
                missingId = R.id.compress_size;
                AppCompatTextView compressSize = (AppCompatTextView) ViewBindings.findChildViewById(view,
                        R.id.compress_size);
                if (compressSize != null) {
                    missingId = R.id.compress_title;
                    // The title is only checked for presence and is not kept, because the binding
                    // constructor has no parameter for it; original_title and toolbar are handled
                    // the same way.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.compress_title) != null) {
                        missingId = R.id.content_close_img;
                        ImageView contentCloseImg = (ImageView) ViewBindings.findChildViewById(view,
                                R.id.content_close_img);
                        if (contentCloseImg != null) {
                            missingId = R.id.holder_details;
                            ConstraintLayout holderDetails = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    R.id.holder_details);
                            if (holderDetails != null) {
                                missingId = R.id.original_img;
                                AppCompatImageView originalImg = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                        R.id.original_img);
                                if (originalImg != null) {
                                    missingId = R.id.original_resolution;
                                    AppCompatTextView originalResolution = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.original_resolution);
                                    if (originalResolution != null) {
                                        missingId = R.id.original_size;
                                        AppCompatTextView originalSize = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.original_size);
                                        if (originalSize != null) {
                                            missingId = R.id.original_title;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.original_title) != null) {
                                                missingId = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        R.id.recyclerView);
                                                if (recyclerView != null) {
                                                    missingId = R.id.toolbar;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.toolbar) != null) {
                                                        // Assumes the layout's root element is a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        binding = new ActivityCompareBinding(rootLayout, compressImg,
                                                                compressResolution, compressSize, contentCloseImg,
                                                                holderDetails, originalImg, originalResolution,
                                                                originalSize, recyclerView);
                                                        // The root shown on screen is the same object held
                                                        // by binding, so every binding field refers to a
                                                        // view that is on display.
                                                        setContentView(rootLayout);
                                                        // Launched only after binding is assigned and the
                                                        // content is set; the coroutine receives this
                                                        // activity as an argument.
                                                        CoroutineBuilders.launch(ActivityScopes.of(this), null, new LoadImagesCoroutine(this, null), 3);
                                                        // Each of the three listeners receives this activity
                                                        // and 0 as its second argument.
                                                        binding.contentCloseImg.setOnClickListener(new CloseClickListener(this, 0));
                                                        binding.holderDetails.setOnClickListener(new DetailsClickListener(this, 0));
                                                        binding.root.setOnClickListener(new RootClickListener(this, 0));
                                                        // Reached only when all twelve lookups succeed;
                                                        // returning here skips the throw below.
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
        // missingId holds the id set just before the lookup that failed. For example, if
        // holder_details is absent, missingId was last set to R.id.holder_details, so the message
        // names that entry through getResourceName.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Holds no data of its own and reads the activity's lists live by index. Changes to those
     * lists therefore show only after the adapter is notified of them.
     */
    public final class CompareAdapter extends RecyclerView.Adapter {

        @Override
        public final int getItemCount() {
            // Three results give three rows. If originalPaths holds fewer entries, binding a row
            // past its end throws IndexOutOfBoundsException.
            return CompareActivity.this.resultPaths.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns only CompareViewHolder instances.
            CompareViewHolder compareHolder = (CompareViewHolder) holder;
            // Applied on every bind rather than once per holder, because recycled holders come
            // back with whatever state an earlier row left on them.
            CompareActivity.this.setAlpha(compareHolder.holderBinding.originalBottom);
            CompareActivity.this.setAlpha(compareHolder.holderBinding.resultBottom);
            Context applicationContext = CompareActivity.this.getApplicationContext();
            Object originalItem = CompareActivity.this.originalPaths.get(position);
            // loadImage receives the raw list entry as an Object, together with the application
            // context and the target view.
            BaseActivity.loadImage(applicationContext, originalItem, compareHolder.holderBinding.originalHolderImageview);
            Context resultContext = CompareActivity.this.getApplicationContext();
            Object resultItem = CompareActivity.this.resultPaths.get(position);
            BaseActivity.loadImage(resultContext, resultItem, compareHolder.holderBinding.resultHolderImageview);
            // A new listener is made on every bind and carries the current position, replacing any
            // listener left from the row this holder showed before.
            compareHolder.holderBinding.originalHolderImageview.setOnClickListener(new OriginalImageClickListener(CompareActivity.this, position));
            compareHolder.holderBinding.resultHolderImageview.setOnClickListener(new ResultImageClickListener(CompareActivity.this, position));
            // Size and resolution are worked out from the path again on each bind, with no cache,
            // so each scroll back to a row repeats the work.
            compareHolder.holderBinding.originalFileSize.setText(ImageInfoUtils.getFileSize((String) CompareActivity.this.originalPaths.get(position)));
            compareHolder.holderBinding.originalFileResolution.setText(ImageInfoUtils.getImageResolution((String) CompareActivity.this.originalPaths.get(position)));
            compareHolder.holderBinding.resultFileSize.setText(ImageInfoUtils.getFileSize((String) CompareActivity.this.resultPaths.get(position)));
            compareHolder.holderBinding.resultFileResolution.setText(ImageInfoUtils.getImageResolution((String) CompareActivity.this.resultPaths.get(position)));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_compare_layout, parent, false);
            // Look up every required view; the id of the first missing one is reported below
            int missingId = R.id.original_bottom;
            ConstraintLayout originalBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.original_bottom);
            if (originalBottom != null) {
                missingId = R.id.original_file_resolution;
                AppCompatTextView originalFileResolution = (AppCompatTextView) ViewBindings.findChildViewById(view,
                        R.id.original_file_resolution);
                if (originalFileResolution != null) {
                    missingId = R.id.original_file_size;
                    AppCompatTextView originalFileSize = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.original_file_size);
                    if (originalFileSize != null) {
                        missingId = R.id.original_holder;
                        // The card holders and the two name tags are only checked for presence;
                        // the row binding keeps neither.
                        if ((CardView) ViewBindings.findChildViewById(view, R.id.original_holder) != null) {
                            missingId = R.id.original_holder_imageview;
                            AppCompatImageView originalHolderImageview = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    R.id.original_holder_imageview);
                            if (originalHolderImageview != null) {
                                missingId = R.id.result_bottom;
                                ConstraintLayout resultBottom = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        R.id.result_bottom);
                                if (resultBottom != null) {
                                    missingId = R.id.result_file_resolution;
                                    AppCompatTextView resultFileResolution = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.result_file_resolution);
                                    if (resultFileResolution != null) {
                                        missingId = R.id.result_file_size;
                                        AppCompatTextView resultFileSize = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.result_file_size);
                                        if (resultFileSize != null) {
                                            missingId = R.id.result_holder;
                                            if ((CardView) ViewBindings.findChildViewById(view, R.id.result_holder) != null) {
                                                missingId = R.id.result_holder_imageview;
                                                AppCompatImageView resultHolderImageview = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                        R.id.result_holder_imageview);
                                                if (resultHolderImageview != null) {
                                                    missingId = R.id.temp_original_name_tag;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.temp_original_name_tag) != null) {
                                                        missingId = R.id.temp_result_name_tag;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.temp_result_name_tag) != null) {
                                                            // As in onCreate, the row layout's root is assumed
                                                            // to be a ConstraintLayout.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                            CustomCompareLayoutBinding itemBinding = new CustomCompareLayoutBinding(
                                                                    rootLayout, originalBottom, originalFileResolution,
                                                                    originalFileSize, originalHolderImageview, resultBottom,
                                                                    resultFileResolution, resultFileSize, resultHolderImageview);
                                                            // Each inflated row gets its own holder and binding,
                                                            // which later binds reuse.
                                                            return new CompareViewHolder(itemBinding);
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
            // Same reporting scheme as in onCreate: the message names the id that was set last
            // before the failed lookup.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        /**
         * Keeps the row binding so that onBindViewHolder can reach every child view without
         * repeating the lookups.
         */
        public final class CompareViewHolder extends RecyclerView.ViewHolder {
            public CustomCompareLayoutBinding holderBinding;

            public CompareViewHolder(CustomCompareLayoutBinding holderBinding) {
                // The binding root becomes the holder's itemView, the view RecyclerView places on
                // screen.
                super(holderBinding.root);
                this.holderBinding = holderBinding;
            }
        }
    }
}
