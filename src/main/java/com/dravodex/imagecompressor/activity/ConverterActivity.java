/*
 * Runs the screen where images are gathered, the compression, name and output options are set, and
 * a save action is offered. Images arrive from a gallery picker, a camera intent or a pick intent.
 * Each one goes through addUri, which copies it into the cache and puts its cached path at the
 * front of selectedNames and a name made unique against fileNames at the front of fileNames, so
 * the two lists stay index-aligned, newest first. onCreate checks every required view, builds the
 * binding and then wires seek bars, radio groups, the save button and result launchers, while
 * background work runs as coroutines in the activity's lifecycle scope. refreshSelectionState
 * keeps the count text in step with selectedNames, and ImagePathAdapter shows one card per path
 * with delete, crop and full-screen actions.
 */
package com.dravodex.imagecompressor.activity;

import ads.AdLoadRequest;
import ads.AdSizes;
import ads.AdViewBase;
import ads.BannerAdView;
import appbar.ActionBarHandle;
import bindings.ActivityConverterBinding;
import bindings.CustomEditLayoutBinding;
import bindings.ProgressTagBinding;
import bindings.TagMiddleBinding;
import app.coroutines.ActionClickListener;
import app.coroutines.ActivityResultHandler;
import common.AdViewUtils;
import app.coroutines.CompressLevelCheckedListener;
import app.coroutines.ConverterCheckedListener;
import app.coroutines.ConverterCropClickListener;
import app.coroutines.ConverterDeleteClickListener;
import app.coroutines.ConverterFullScreenClickListener;
import app.coroutines.ConverterQualityListener;
import app.coroutines.ConverterSizeListener;
import app.coroutines.FileSizeCoroutine;
import app.coroutines.ImageResultCallback;
import app.coroutines.LoadLogicCoroutine;
import app.coroutines.PermissionResultCallback;
import app.coroutines.TaskResultHandler;
import app.coroutines.ViewClickListener;
import compat.PermissionCompat;
import contracts.PickFolderContract;
import contracts.TakePictureContract;
import coroutines.CoroutineBuilders;
import functions.Callback;
import lambdas.LambdaBase;
import launchers.LauncherFactory;
import lifecycle.LifecycleHelper;
import permissions.PermissionHelper;
import pickers.UriListLauncher;
import config.ImagePickerConfig;
import results.VoidResult;
import text.TextHelpers;
import utils.FileNameUtils;
import app.imagecompress.GallerySaver;
import app.imagecompress.ImageFileUtils;
import app.imagecompress.IntentFactory;
import app.imagecompress.UriCopier;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.R;

import java.util.ArrayList;

/**
 * Builds on AdViewUtils, whose RangeInputFilter, loadImage and setAlpha members are used below.
 * All working state sits in public fields, and every listener, callback and coroutine made here is
 * handed this activity, so those objects read and change the same lists and views.
 */
public final class ConverterActivity extends AdViewUtils {
    /**
     * Both constants are 0; defaultFlags is a second name for DEFAULT_VALUE, so either one may be
     * used.
     */
    public static final int DEFAULT_VALUE = 0, defaultFlags = DEFAULT_VALUE;

    /**
     * Assigned only in onCreate, and only after every required view has been found; any code that
     * reads binding before onCreate has run that far gets null.
     */
    public ActivityConverterBinding binding;
    public ImagePathAdapter imageAdapter;
    public int requestCount;
    /**
     * The four result launchers are assigned at the end of onCreate. The camera menu item checks
     * cameraPermissionLauncher for null before using it, but cameraLauncher and pickLauncher are
     * used without such a check.
     */
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher cropLauncher;
    public ActivityResultLauncher pickLauncher;
    public ActivityResultLauncher cameraLauncher;
    /**
     * Holds the "db_alert" preferences opened in onCreate with mode 0, which is
     * Context.MODE_PRIVATE.
     */
    public SharedPreferences showAlert;
    /**
     * lifecycleObserver and helper are two names for the same object, which is built with this
     * activity.
     */
    public final s_2 lifecycleObserver = new s_2(this), helper = lifecycleObserver;
    /**
     * Supplies the camera intent and the pick intent that the options menu launches.
     */
    public final IntentFactory intentFactory = new IntentFactory(this);
    /**
     * Used by addUri to turn a picked uri into a cached file path; the baseDir field below refers
     * to this same object.
     */
    public final UriCopier uriCopier = new UriCopier(this);
    /**
     * Used by addUri to get the picked uri's display name without its extension.
     */
    public final GallerySaver pathResolver = new GallerySaver(this);
    /**
     * Built once with this activity and kept for the life of the screen.
     */
    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    public boolean firstLaunch = true;

    /**
     * Holds cached file paths, newest first, as filled by addUri. Its size drives the count text
     * and the empty check in refreshSelectionState, and sourceData refers to this same list, not a
     * copy.
     */
    public ArrayList<String> selectedNames = new ArrayList<>();
    /**
     * fileNames holds one name for each entry of selectedNames at the same index. selectedPaths
     * and nameData are the same list object, so a change made through any of the three names shows
     * in all of them. Assigning a new list to fileNames later would leave the two aliases pointing
     * at the old one.
     */
    public ArrayList<String> fileNames = new ArrayList<>(), selectedPaths = fileNames, nameData = fileNames, sourceData = selectedNames;
    /**
     * tempList and pendingPaths are one list. The field is final, so the reference can never be
     * replaced, and both names always show the same contents.
     */
    public final ArrayList<String> tempList = new ArrayList<>(), pendingPaths = tempList;
    /**
     * A second name for uriCopier.
     */
    public final UriCopier baseDir = uriCopier;

    /**
     * Final, so it is set once in the constructor; the gallery menu item launches it, and its
     * results come back to UriListCallback.
     */
    public final UriListLauncher uriListLauncher;

    /**
     * Registers the gallery picker while the activity object is being constructed, before onCreate
     * runs, so the launcher already exists by the time a menu item can be chosen.
     */
    public ConverterActivity() {
        // Receives the picked uris and imports them in the background while the progress view is shown
        final class UriListCallback extends LambdaBase implements Callback {
            /**
             * Runs with the picker's result. It does no copying of its own: it only shows the
             * progress view and hands the whole list to a coroutine.
             */
            @Override
            public final Object invoke(Object result) {
                // The result is taken as an ArrayList. An empty list, such as when the picker
                // returns nothing, leaves the screen exactly as it was.
                ArrayList list = (ArrayList) result;
                if (!list.isEmpty()) {
                    ConverterActivity activity = ConverterActivity.this;
                    // The progress view comes from the progress tag binding. It is shown before
                    // the import is scheduled, so it is already visible when the work begins.
                    ConstraintLayout progress = (ConstraintLayout) activity.binding.progressTag.progress;
                    activity.showProgressDialog(progress);
                    // The import runs as ImportUrisCoroutine in this activity's lifecycle scope
                    // and receives the picked list together with this activity. The null and the 3
                    // are passed through to launch as given.
                    CoroutineBuilders.launch(LifecycleHelper.scopeOf(ConverterActivity.this), null,
                            new ImportUrisCoroutine(list, ConverterActivity.this, null), 3);
                }
                // The callback has no value to give back, so it returns the shared VoidResult
                // instance.
                return VoidResult.INSTANCE;
            }

            public UriListCallback() {
                super(1);
            }
        }
        // The callback is registered here, and the result goes into the final field; every gallery
        // pick made later on this screen therefore comes back through UriListCallback.invoke.
        this.uriListLauncher = LauncherFactory.register(this, new UriListCallback());
    }

    /**
     * Copies the uri into the cache and records it at the front of both lists. When copyUriToCache
     * returns null, nothing is added to either list, so a failed copy never leaves selectedNames
     * and fileNames with different lengths.
     */
    public static final void addUri(ConverterActivity activity, Uri uri) {
        String path = activity.uriCopier.copyUriToCache(uri);
        if (path != null) {
            String name = activity.pathResolver.getDisplayNameWithoutExt(uri);
            // The path and the name both go to index 0, which keeps entry k of selectedNames
            // paired with entry k of fileNames. For example, adding A and then B gives paths [B,
            // A] and names [nameB, nameA].
            activity.selectedNames.add(0, path);
            ArrayList<String> fileNames = activity.fileNames;
            // uniqueName is given fileNames before the new name is inserted, so the name is
            // checked only against the names already present.
            fileNames.add(0, FileNameUtils.uniqueName(name, fileNames));
        }
    }

    /**
     * The static form and the instance form below both just call addUri, so callers can use
     * whichever shape they hold.
     */
    public static void addPickedUri(ConverterActivity activity, Uri uri) {
        addUri(activity, uri);
    }

    public final void addPickedUri(Uri uri) {
        addUri(this, uri);
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes to the list is a
     * change to this activity's selection.
     */
    public final ArrayList<String> getSelectedNames() {
        return selectedNames;
    }

    /**
     * Has no work of its own. Because it runs refreshSelectionState, calling it with an empty
     * selection finishes the activity.
     */
    public final void setupButtonAnimation() {
        refreshSelectionState();
    }

    /**
     * Works in one fixed order: inflate, check every required view, build the binding, then wire
     * the listeners and launchers. The wiring comes last because each of those lines reads its
     * views through binding, which is still null until the checks pass.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, so the root view joins the window only
        // when setContentView is called below.
        View inflate = getLayoutInflater().inflate(R.layout.acivity_converter, null, false);
        // missingId holds the id of the top-level view currently being checked. Whichever lookup
        // fails, the throw after the labeled block names that view.
        int missingId = R.id.action_save;
        ConstraintLayout actionSave = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.action_save);
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        missingView:
        {
            // Each successful lookup moves missingId on to the next id before it checks that id,
            // so on failure the tracker still points at the view that was absent.
            if (actionSave != null) {
                missingId = R.id.ignore_compress_img;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ignore_compress_img)) != null) {
                    missingId = R.id.ignore_compress_title;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ignore_compress_title)) != null) {
                        missingId = R.id.progress_tag;
                        // The progress tag root is wrapped by itself, passed both as the first and
                        // as the third argument of ProgressTagBinding. UriListCallback later shows
                        // the progress view from this binding.
                        View progressTagView = ViewBindings.findChildViewById(inflate, R.id.progress_tag);
                        if (progressTagView != null) {
                            ConstraintLayout progressLayout = (ConstraintLayout) progressTagView;
                            ProgressTagBinding progressTagBinding = new ProgressTagBinding(progressLayout, 0, progressLayout);
                            // scrollView and tag_middle are not put into missingId before their
                            // lookup. They are assigned only on the failure branches further down,
                            // which still gives the throw the right name.
                            if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView)) != null) {
                                View tagMiddleView = ViewBindings.findChildViewById(inflate, R.id.tag_middle);
                                if (tagMiddleView != null) {
                                    // Views inside tag_middle are looked up under tagMiddleView
                                    // and tracked by their own missingMiddleId. A failure among
                                    // them throws from inside this branch and never reaches the
                                    // outer throw.
                                    int missingMiddleId = R.id.ad_view_container;
                                    FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.ad_view_container);
                                    if (adViewContainer != null) {
                                        missingMiddleId = R.id.choose_name_type;
                                        // Views that are only tested against null, like this one,
                                        // must exist in the layout, but they are not kept in any
                                        // binding field afterwards.
                                        if (((ScrollView) ViewBindings.findChildViewById(tagMiddleView, R.id.choose_name_type)) != null) {
                                            missingMiddleId = R.id.compress_level_radio;
                                            if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.compress_level_radio)) != null) {
                                                missingMiddleId = R.id.compress_mode_layout;
                                                ConstraintLayout compressModeLayout = (ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.compress_mode_layout);
                                                if (compressModeLayout != null) {
                                                    missingMiddleId = R.id.compress_progress_value_text;
                                                    // The quality text field and its seek bar are kept,
                                                    // so that onCreate can attach an input filter to the
                                                    // field and ConverterQualityListener to the bar.
                                                    AppCompatEditText compressProgressValueText = (AppCompatEditText) ViewBindings.findChildViewById(tagMiddleView, R.id.compress_progress_value_text);
                                                    if (compressProgressValueText != null) {
                                                        missingMiddleId = R.id.compress_seekbar;
                                                        SeekBar compressSeekbar = (SeekBar) ViewBindings.findChildViewById(tagMiddleView, R.id.compress_seekbar);
                                                        if (compressSeekbar != null) {
                                                            missingMiddleId = R.id.compression_mode;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.compression_mode)) != null) {
                                                                missingMiddleId = R.id.edit_file_name;
                                                                // Kept, so that onCreate can attach
                                                                // ViewClickListener to it and getEditedName can read
                                                                // its text.
                                                                AppCompatTextView editFileName = (AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.edit_file_name);
                                                                if (editFileName != null) {
                                                                    missingMiddleId = R.id.edit_photo_cons;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.edit_photo_cons)) != null) {
                                                                        missingMiddleId = R.id.edit_photo_img;
                                                                        if (((AppCompatImageButton) ViewBindings.findChildViewById(tagMiddleView, R.id.edit_photo_img)) != null) {
                                                                            missingMiddleId = R.id.edit_photo_text;
                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.edit_photo_text)) != null) {
                                                                                missingMiddleId = R.id.extra_space;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.extra_space)) != null) {
                                                                                    missingMiddleId = R.id.group_mode;
                                                                                    // Kept, so that CompressLevelCheckedListener can be
                                                                                    // attached to this radio group.
                                                                                    RadioGroup groupMode = (RadioGroup) ViewBindings.findChildViewById(tagMiddleView, R.id.group_mode);
                                                                                    if (groupMode != null) {
                                                                                        missingMiddleId = R.id.group_name_type;
                                                                                        // Kept, so that ConverterCheckedListener can be
                                                                                        // attached to this radio group.
                                                                                        RadioGroup groupNameType = (RadioGroup) ViewBindings.findChildViewById(tagMiddleView, R.id.group_name_type);
                                                                                        if (groupNameType != null) {
                                                                                            missingMiddleId = R.id.ignore_details_cons;
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.ignore_details_cons)) != null) {
                                                                                                missingMiddleId = R.id.ignore_details_details;
                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.ignore_details_details)) != null) {
                                                                                                    missingMiddleId = R.id.ignore_details_img;
                                                                                                    if (((AppCompatImageButton) ViewBindings.findChildViewById(tagMiddleView, R.id.ignore_details_img)) != null) {
                                                                                                        missingMiddleId = R.id.ignore_details_text;
                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.ignore_details_text)) != null) {
                                                                                                            ConstraintLayout middleLayout = (ConstraintLayout) tagMiddleView;
                                                                                                            missingMiddleId = R.id.mode_img;
                                                                                                            if (((AppCompatImageButton) ViewBindings.findChildViewById(tagMiddleView, R.id.mode_img)) != null) {
                                                                                                                missingMiddleId = R.id.mode_txt;
                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.mode_txt)) != null) {
                                                                                                                    missingMiddleId = R.id.mode_type_cons;
                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.mode_type_cons)) != null) {
                                                                                                                        missingMiddleId = R.id.mode_type_text;
                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.mode_type_text)) != null) {
                                                                                                                            missingMiddleId = R.id.output_format_option;
                                                                                                                            if (((HorizontalScrollView) ViewBindings.findChildViewById(tagMiddleView, R.id.output_format_option)) != null) {
                                                                                                                                missingMiddleId = R.id.photo_number;
                                                                                                                                // Kept, so that refreshSelectionState can write the
                                                                                                                                // image count into it.
                                                                                                                                AppCompatTextView photoNumber = (AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.photo_number);
                                                                                                                                if (photoNumber != null) {
                                                                                                                                    missingMiddleId = R.id.photo_size;
                                                                                                                                    AppCompatTextView photoSize = (AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.photo_size);
                                                                                                                                    if (photoSize != null) {
                                                                                                                                        missingMiddleId = R.id.progress_mode_type_text;
                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.progress_mode_type_text)) != null) {
                                                                                                                                            missingMiddleId = R.id.radio_auto_generated;
                                                                                                                                            if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_auto_generated)) != null) {
                                                                                                                                                missingMiddleId = R.id.radio_bmp;
                                                                                                                                                if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_bmp)) != null) {
                                                                                                                                                    missingMiddleId = R.id.radio_custom;
                                                                                                                                                    if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_custom)) != null) {
                                                                                                                                                        missingMiddleId = R.id.radio_gif;
                                                                                                                                                        if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_gif)) != null) {
                                                                                                                                                            missingMiddleId = R.id.radio_group_format;
                                                                                                                                                            // Kept in the binding even though onCreate itself
                                                                                                                                                            // sets no listener on this group.
                                                                                                                                                            RadioGroup radioGroupFormat = (RadioGroup) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_group_format);
                                                                                                                                                            if (radioGroupFormat != null) {
                                                                                                                                                                missingMiddleId = R.id.radio_jpg;
                                                                                                                                                                if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_jpg)) != null) {
                                                                                                                                                                    missingMiddleId = R.id.radio_original;
                                                                                                                                                                    if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_original)) != null) {
                                                                                                                                                                        missingMiddleId = R.id.radio_pdf;
                                                                                                                                                                        if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_pdf)) != null) {
                                                                                                                                                                            missingMiddleId = R.id.radio_png;
                                                                                                                                                                            if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_png)) != null) {
                                                                                                                                                                                missingMiddleId = R.id.radio_webp;
                                                                                                                                                                                if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.radio_webp)) != null) {
                                                                                                                                                                                    missingMiddleId = R.id.recyclerview;
                                                                                                                                                                                    // The image list is kept in the binding; no adapter
                                                                                                                                                                                    // is attached to it here in onCreate.
                                                                                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(tagMiddleView, R.id.recyclerview);
                                                                                                                                                                                    if (recyclerView != null) {
                                                                                                                                                                                        missingMiddleId = R.id.space;
                                                                                                                                                                                        // The spaces are plain Views, and each one is kept
                                                                                                                                                                                        // and passed to TagMiddleBinding in the order space,
                                                                                                                                                                                        // space_1, space_2, space_3, space_5.
                                                                                                                                                                                        View space = ViewBindings.findChildViewById(tagMiddleView, R.id.space);
                                                                                                                                                                                        if (space != null) {
                                                                                                                                                                                            missingMiddleId = R.id.space_1;
                                                                                                                                                                                            View space1 = ViewBindings.findChildViewById(tagMiddleView, R.id.space_1);
                                                                                                                                                                                            if (space1 != null) {
                                                                                                                                                                                                missingMiddleId = R.id.space_2;
                                                                                                                                                                                                View space2 = ViewBindings.findChildViewById(tagMiddleView, R.id.space_2);
                                                                                                                                                                                                if (space2 != null) {
                                                                                                                                                                                                    missingMiddleId = R.id.space_3;
                                                                                                                                                                                                    View space3 = ViewBindings.findChildViewById(tagMiddleView, R.id.space_3);
                                                                                                                                                                                                    if (space3 != null) {
                                                                                                                                                                                                        missingMiddleId = R.id.space_5;
                                                                                                                                                                                                        View space5 = ViewBindings.findChildViewById(tagMiddleView, R.id.space_5);
                                                                                                                                                                                                        if (space5 != null) {
                                                                                                                                                                                                            missingMiddleId = R.id.specific_mode_layout;
                                                                                                                                                                                                            // The size-mode layout, its seek bar and its text
                                                                                                                                                                                                            // field are kept for the size listener and the 1024
                                                                                                                                                                                                            // filter set up below.
                                                                                                                                                                                                            ConstraintLayout specificModeLayout = (ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.specific_mode_layout);
                                                                                                                                                                                                            if (specificModeLayout != null) {
                                                                                                                                                                                                                missingMiddleId = R.id.specific_seekbar;
                                                                                                                                                                                                                SeekBar specificSeekbar = (SeekBar) ViewBindings.findChildViewById(tagMiddleView, R.id.specific_seekbar);
                                                                                                                                                                                                                if (specificSeekbar != null) {
                                                                                                                                                                                                                    missingMiddleId = R.id.specified_progress_value_text;
                                                                                                                                                                                                                    AppCompatEditText specifiedProgressValueText = (AppCompatEditText) ViewBindings.findChildViewById(tagMiddleView, R.id.specified_progress_value_text);
                                                                                                                                                                                                                    if (specifiedProgressValueText != null) {
                                                                                                                                                                                                                        missingMiddleId = R.id.specified_size_radio;
                                                                                                                                                                                                                        if (((RadioButton) ViewBindings.findChildViewById(tagMiddleView, R.id.specified_size_radio)) != null) {
                                                                                                                                                                                                                            missingMiddleId = R.id.temp_edit_cons;
                                                                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.temp_edit_cons)) != null) {
                                                                                                                                                                                                                                missingMiddleId = R.id.temp_edit_icon;
                                                                                                                                                                                                                                if (((AppCompatImageButton) ViewBindings.findChildViewById(tagMiddleView, R.id.temp_edit_icon)) != null) {
                                                                                                                                                                                                                                    missingMiddleId = R.id.temp_edit_txt;
                                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.temp_edit_txt)) != null) {
                                                                                                                                                                                                                                        missingMiddleId = R.id.temp_format_icon;
                                                                                                                                                                                                                                        if (((AppCompatImageButton) ViewBindings.findChildViewById(tagMiddleView, R.id.temp_format_icon)) != null) {
                                                                                                                                                                                                                                            missingMiddleId = R.id.temp_format_txt;
                                                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(tagMiddleView, R.id.temp_format_txt)) != null) {
                                                                                                                                                                                                                                                missingMiddleId = R.id.temp_output_cons;
                                                                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(tagMiddleView, R.id.temp_output_cons)) != null) {
                                                                                                                                                                                                                                                    // Receives the 19 views kept above, and its
                                                                                                                                                                                                                                                    // arguments must match TagMiddleBinding's
                                                                                                                                                                                                                                                    // constructor position by position. Several of them
                                                                                                                                                                                                                                                    // share a type, such as the text views and the
                                                                                                                                                                                                                                                    // spaces, so swapping two of them would still
                                                                                                                                                                                                                                                    // compile and would bind the wrong view.
                                                                                                                                                                                                                                                    TagMiddleBinding tagMiddleBinding = new TagMiddleBinding(adViewContainer, compressModeLayout, compressProgressValueText, compressSeekbar, editFileName, groupMode, groupNameType, photoNumber, photoSize, radioGroupFormat, recyclerView, space, space1, space2, space3, space5, specificModeLayout, specificSeekbar, specifiedProgressValueText);
                                                                                                                                                                                                                                                    // top_cons is checked last, and it is looked up in
                                                                                                                                                                                                                                                    // the outer layout again. If it is missing,
                                                                                                                                                                                                                                                    // missingId is set and the labeled break carries
                                                                                                                                                                                                                                                    // control out to the outer throw.
                                                                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_cons)) != null) {
                                                                                                                                                                                                                                                        // The binding exists only from this point on, and
                                                                                                                                                                                                                                                        // every line after this one depends on it.
                                                                                                                                                                                                                                                        this.binding = new ActivityConverterBinding((ConstraintLayout) inflate, actionSave, progressTagBinding, tagMiddleBinding);
                                                                                                                                                                                                                                                        // When a handle comes back, the home-as-up arrow is
                                                                                                                                                                                                                                                        // turned on; pressing it reaches the
                                                                                                                                                                                                                                                        // android.R.id.home case, which calls finish.
                                                                                                                                                                                                                                                        ActionBarHandle supportActionBar = x();
                                                                                                                                                                                                                                                        if (supportActionBar != null) {
                                                                                                                                                                                                                                                            supportActionBar.setDisplayHomeAsUp(true);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // The content view is set before any coroutine or
                                                                                                                                                                                                                                                        // listener can touch the views.
                                                                                                                                                                                                                                                        setContentView(this.binding.rootView);
                                                                                                                                                                                                                                                        // LoadLogicCoroutine is launched only after binding
                                                                                                                                                                                                                                                        // is assigned and the content view is set, so the
                                                                                                                                                                                                                                                        // views it is given through this activity already
                                                                                                                                                                                                                                                        // exist.
                                                                                                                                                                                                                                                        CoroutineBuilders.launch(LifecycleHelper.scopeOf(this), null, new LoadLogicCoroutine(this, null), 3);
                                                                                                                                                                                                                                                        SharedPreferences sharedPreferences = getSharedPreferences("db_alert", 0);
                                                                                                                                                                                                                                                        this.showAlert = sharedPreferences;
                                                                                                                                                                                                                                                        // Both seek bar listeners are built with this
                                                                                                                                                                                                                                                        // activity, so they see the same binding and the
                                                                                                                                                                                                                                                        // same lists as the rest of the screen.
                                                                                                                                                                                                                                                        this.binding.tagMiddle.compressSeekbar.setOnSeekBarChangeListener(new ConverterQualityListener(this));
                                                                                                                                                                                                                                                        this.binding.tagMiddle.specificSeekbar.setOnSeekBarChangeListener(new ConverterSizeListener(this));
                                                                                                                                                                                                                                                        // setFilters replaces any filters the field already
                                                                                                                                                                                                                                                        // had. The size field gets a RangeInputFilter built
                                                                                                                                                                                                                                                        // with 1024, and the quality field gets one built
                                                                                                                                                                                                                                                        // with 100.
                                                                                                                                                                                                                                                        this.binding.tagMiddle.specifiedProgressValueText.setFilters(new InputFilter[]{new AdViewUtils.RangeInputFilter(1024)});
                                                                                                                                                                                                                                                        this.binding.tagMiddle.compressProgressValueText.setFilters(new InputFilter[]{new AdViewUtils.RangeInputFilter(100)});
                                                                                                                                                                                                                                                        // onCreate sets no other handlers on these views;
                                                                                                                                                                                                                                                        // what a save click, a name click or a radio change
                                                                                                                                                                                                                                                        // does is defined in the listener classes, each of
                                                                                                                                                                                                                                                        // which receives this activity.
                                                                                                                                                                                                                                                        this.binding.actionSave.setOnClickListener(new ActionClickListener(this, 0));
                                                                                                                                                                                                                                                        this.binding.tagMiddle.editFileName.setOnClickListener(new ViewClickListener(this, 0));
                                                                                                                                                                                                                                                        this.binding.tagMiddle.groupNameType.setOnCheckedChangeListener(new ConverterCheckedListener(this));
                                                                                                                                                                                                                                                        this.binding.tagMiddle.groupMode.setOnCheckedChangeListener(new CompressLevelCheckedListener(this));
                                                                                                                                                                                                                                                        // The launchers are created last.
                                                                                                                                                                                                                                                        // cameraPermissionLauncher is paired with
                                                                                                                                                                                                                                                        // TakePictureContract, and the other three are each
                                                                                                                                                                                                                                                        // paired with a PickFolderContract and their own
                                                                                                                                                                                                                                                        // result handler.
                                                                                                                                                                                                                                                        this.cameraPermissionLauncher = s(new PermissionResultCallback(this, 0), new TakePictureContract());
                                                                                                                                                                                                                                                        this.cameraLauncher = s(new ImageResultCallback(this, 0), new PickFolderContract());
                                                                                                                                                                                                                                                        this.pickLauncher = s(new ActivityResultHandler(this, 0), new PickFolderContract());
                                                                                                                                                                                                                                                        this.cropLauncher = s(new TaskResultHandler(0, this), new PickFolderContract());
                                                                                                                                                                                                                                                        // Returning here skips both throws. Reaching either
                                                                                                                                                                                                                                                        // of them means a required view was absent from the
                                                                                                                                                                                                                                                        // inflated layout.
                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    missingId = R.id.top_cons;
                                                                                                                                                                                                                                                    break missingView;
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
                                    // getResourceName gives the id in package:type/entry form, so
                                    // the exception names the exact missing view inside
                                    // tag_middle.
                                    String resourceName = tagMiddleView.getResources().getResourceName(missingMiddleId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                // Reached when tag_middle itself is absent; control falls out of
                                // the labeled block to the outer throw.
                                missingId = R.id.tag_middle;
                            } else {
                                missingId = R.id.scrollView;
                            }
                        }
                    }
                }
            }
        }
        // Resolved against the inflated root's resources, so the message names the top-level view
        // that was missing.
        String resourceName2 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated picker_menu visible in the app bar.
        getMenuInflater().inflate(R.menu.picker_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Finishes the screen; this is the home-as-up arrow that onCreate turned on.
            case android.R.id.home:
                finish();
                break;
            case R.id.camera_item:
                // The permission is only requested while it is not granted yet
                String permission = "android.permission.CAMERA";
                // checkPermission returns 0, PackageManager.PERMISSION_GRANTED, for a granted
                // permission, which clears permission to null and takes the camera path. Any other
                // result keeps the permission string, and the permission is requested instead.
                if ((PermissionCompat.checkPermission(this, "android.permission.CAMERA") == 0 ? 1 : 0) != 0) {
                    permission = null;
                }
                if (permission != null) {
                    ActivityResultLauncher activityResultLauncher = this.cameraPermissionLauncher;
                    // If the permission launcher has not been assigned yet, nothing is launched
                    // and the camera item does nothing.
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(permission);
                        break;
                    }
                } else {
                    // With the permission already held, the camera intent goes straight to
                    // cameraLauncher, the launcher that onCreate built with ImageResultCallback.
                    this.cameraLauncher.launch(this.intentFactory.createCameraIntent());
                    break;
                }
                break;
            case R.id.file_manager_item:
                // The pick intent goes to pickLauncher, the launcher that onCreate built with
                // ActivityResultHandler.
                this.pickLauncher.launch(this.intentFactory.createPickIntent());
                break;
            case R.id.gallery_item:
                // The picked list comes back through UriListCallback, which was registered in the
                // constructor.
                this.uriListLauncher.launch(new ImagePickerConfig(Integer.MAX_VALUE, 0));
                break;
            default:
                break;
        }
        // Every case falls through to here, so the superclass result is what is returned, not a
        // fixed true.
        return super.onOptionsItemSelected(menuItem);
    }

    public final String getEditedName() {
        // Reads the file-name view's current text, trims it with TextHelpers.trim and returns the
        // result as a String.
        return TextHelpers.trim(this.binding.tagMiddle.editFileName.getText().toString()).toString();
    }

    public final void refreshSelectionState() {
        // An empty selection ends the screen at once, so emptying the list closes the activity
        // instead of showing a zero count.
        if (this.selectedNames.size() == 0) {
            finish();
            return;
        }
        // Two or more entries use imagepicker_title_image, and exactly one uses photo. For
        // example, 3 entries give "3 " followed by the imagepicker_title_image text.
        String string = this.selectedNames.size() >= 2 ? getResources().getString(R.string.imagepicker_title_image) : getResources().getString(R.string.photo);
        String countText = this.selectedNames.size() + " " + string;
        this.binding.tagMiddle.photoNumber.setText(countText);
        // Each call launches a new FileSizeCoroutine, so several calls in quick succession start
        // several of them.
        CoroutineBuilders.launch(LifecycleHelper.scopeOf(this), null, new FileSizeCoroutine(this, null), 3);
    }

    @Override
    public final void onStart() {
        // Runs on every start, not only the first, so each return to the screen builds and loads a
        // new banner.
        super.onStart();
        AdViewBase bannerAdView = new BannerAdView(this);
        bannerAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The banner of an earlier start is released and taken out before the new one goes in.
        if (this.binding.tagMiddle.adViewContainer.getChildAt(0) instanceof AdViewBase) ((AdViewBase) this.binding.tagMiddle.adViewContainer.getChildAt(0)).destroy();
        // Clearing the container before adding the new view means it never holds more than one
        // banner.
        this.binding.tagMiddle.adViewContainer.removeAllViews();
        this.binding.tagMiddle.adViewContainer.addView(bannerAdView);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        // The request is built from a fresh, unmodified builder, with nothing added to it.
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // The container has no width before layout, so the screen width is used then
        float width = (float) this.binding.tagMiddle.adViewContainer.getWidth();
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        // The adaptive size is requested in dp: the pixel width is divided by the density and
        // truncated by the int cast. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392.
        bannerAdView.setAdSize(AdSizes.adaptiveBannerSize(this, (int) (width / density)));
        // The size is set before load, so the request is made with that size.
        bannerAdView.load(adRequest);
    }

    /**
     * Shows one card per path in the list it is given. The list is kept by reference, not copied,
     * so later changes the activity makes to that list show up here once the rows are rebound.
     */
    public final class ImagePathAdapter extends RecyclerView.Adapter {
        /**
         * paths and data refer to the same list.
         */
        public ArrayList<String> paths, data;

        public final class PathViewHolder extends RecyclerView.ViewHolder {
            public CustomEditLayoutBinding binding;

            public PathViewHolder(CustomEditLayoutBinding customEditLayoutBinding) {
                super(customEditLayoutBinding.rootView);
                this.binding = customEditLayoutBinding;
            }
        }

        public ImagePathAdapter(ArrayList<String> arrayList) {
            // Both fields are set to the argument, so a null list would make getItemCount throw.
            this.paths = data = arrayList;
        }

        @Override
        public final int getItemCount() {
            // The count follows the live list, so it changes whenever the shared list changes.
            return this.paths.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            PathViewHolder holder = (PathViewHolder) viewHolder;
            ConverterActivity.this.setAlpha(holder.binding.bottomOption);
            // The size text and the resolution text are worked out from the file at paths[i] each
            // time the row is bound.
            if (this.paths.size() != 0) {
                holder.binding.pathSize.setText(ImageFileUtils.getFileSizeText(this.paths.get(i)));
                holder.binding.pathResolution.setText(ImageFileUtils.getImageDimensions(this.paths.get(i)));
            } else {
                // With an empty list the bottom option row is hidden instead of being filled in.
                holder.binding.bottomOption.setVisibility(View.GONE);
            }
            if (this.paths.size() != 0) {
                // The image is loaded with the application context and the path at this position.
                AdViewUtils.loadImage(ConverterActivity.this.getApplicationContext(), this.paths.get(i), holder.binding.holderImageView);
            }
            // Each listener keeps the position i it was bound with; a row only gets a new index
            // when it is bound again.
            holder.binding.deleteAction.setOnClickListener(new ConverterDeleteClickListener(i, this, ConverterActivity.this));
            holder.binding.cropAction.setOnClickListener(new ConverterCropClickListener(i, this, ConverterActivity.this));
            holder.binding.holderImageView.setOnClickListener(new ConverterFullScreenClickListener(i, this, ConverterActivity.this));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, so the card gets the parent's
            // layout params and is added to the list by RecyclerView.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_edit_layout, parent, false);
            // missingId follows the same rule as in onCreate: it is moved to each id before that
            // id is checked, so the throw below names the view that was missing.
            int missingId = R.id.bottom_option;
            ConstraintLayout bottomOption = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_option);
            if (bottomOption != null) {
                missingId = R.id.crop_action;
                AppCompatImageButton cropAction = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.crop_action);
                if (cropAction != null) {
                    missingId = R.id.delete_action;
                    AppCompatImageButton deleteAction = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.delete_action);
                    if (deleteAction != null) {
                        missingId = R.id.holderImageView;
                        AppCompatImageView holderImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.holderImageView);
                        if (holderImageView != null) {
                            missingId = R.id.pathResolution;
                            AppCompatTextView pathResolution = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.pathResolution);
                            if (pathResolution != null) {
                                missingId = R.id.pathSize;
                                AppCompatTextView pathSize = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.pathSize);
                                if (pathSize != null) {
                                    missingId = R.id.top_option;
                                    // top_option must exist, but it is only tested against null
                                    // and is not passed to the binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_option)) != null) {
                                        // The root is cast to CardView, so the layout's root view
                                        // has to be a CardView for this line to work.
                                        return new PathViewHolder(new CustomEditLayoutBinding((CardView) inflate, bottomOption, cropAction, deleteAction, holderImageView, pathResolution, pathSize));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the seven lookups fails; it names the first view that was
            // missing, in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
