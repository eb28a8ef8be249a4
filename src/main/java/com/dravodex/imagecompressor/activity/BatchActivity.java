/*
 * Runs the batch image screen, where a picker layout is shown first and a batch content layout
 * replaces it once images arrive. onCreate inflates the layout and checks that every required
 * child view exists. It then builds the binding objects, launches startup jobs on the lifecycle
 * scope, wires each control to its listener and stores the result launchers. Picked lists reach
 * the picker callback, which swaps the layouts, shows the progress overlay and starts a coroutine
 * job carrying ErrorHandler; that handler hides the overlay again if the job throws. addImage
 * keeps selectedPaths and selectedNames aligned and adds each file's length to totalSize.
 */
package com.dravodex.imagecompressor.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import coroutines.CoroutineBuilders;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imagecompressor.R;

import databinding.ActivityBatchBinding;
import databinding.BatchContentBinding;
import databinding.PhotoHolderBinding;
import databinding.PickerBinding;
import databinding.ProgressBinding;

import e.j_2;
import e.s_2;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import k7.v_2;

import picker.ImagePicker;
import picker.ImagePickerFactory;

import reader.ImageInfoReader;
import reader.MetadataReader;

import ui.AddMoreClickListener;
import ui.BackClickListener;
import ui.BaseActivity;
import ui.BatchActivityHook;
import ui.CameraClickListener;
import ui.CloseClickListener;
import ui.CompressClickListener;
import ui.CompressProgressClickListener;
import ui.CropClickListener;
import ui.DeferredStartupJob;
import ui.DocumentPickCallback;
import ui.EditNameClickListener;
import ui.FileSizeClickListener;
import ui.FilesClickListener;
import ui.FormatCheckedChangeListener;
import ui.GalleryClickListener;
import ui.ModeCheckedChangeListener;
import ui.MultiplePickCallback;
import ui.PercentageSeekBarListener;
import ui.PhotoHolderClickListener;
import ui.PhotosClickListener;
import ui.SpecificSeekBarListener;
import ui.StartupJob;
import ui.TakePhotoCallback;
import ui.UpdateJob;
import ui.VisualPickCallback;

import utils.FileHelper;
import utils.NameResolver;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * State lives in public fields, and every listener, callback and job built here receives this
 * activity as an argument. addImage and launchUpdate are static and take the activity explicitly
 * instead of using this.
 */
public final class BatchActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until onCreate has found every required view. Each read goes through a null check
     * that throws UninitializedPropertyAccessException naming binding, so calling the show or hide
     * methods before that point fails instead of silently doing nothing.
     */
    public ActivityBatchBinding binding;
    /**
     * These five launcher fields are assigned near the end of onCreate, one per s(callback,
     * contract) call, and hold null before that point.
     */
    public androidx.activity.result.ActivityResultLauncher pickDocumentLauncher;
    public androidx.activity.result.ActivityResultLauncher pickMultipleLauncher;
    public androidx.activity.result.ActivityResultLauncher pickVisualLauncher;
    public androidx.activity.result.ActivityResultLauncher requestPermissionLauncher;
    public androidx.activity.result.ActivityResultLauncher takePhotoLauncher;
    /**
     * Running sum, in bytes, of the lengths of the files added through addImage. An entry whose
     * file does not exist adds 0, because File.length returns 0 in that case.
     */
    public long totalSize;
    public long processedSize;

    /**
     * These helpers are built during field initialisation with the activity as their argument.
     * That happens before onCreate runs, so they receive the activity before its layout or binding
     * exist.
     */
    public final FileHelper fileHelper = new FileHelper(this);
    /**
     * Its d(uri) result is used by addImage as the file path for a picked uri; a null result makes
     * addImage skip that uri entirely.
     */
    public final s_2 pathResolver = new s_2(this);
    public final ImageInfoReader imageInfoReader = new ImageInfoReader(this);
    public final MetadataReader metadataReader = new MetadataReader(this);
    public final NameResolver nameResolver = new NameResolver(this);

    public boolean bitmapEnabled = true;
    public boolean exifEnabled = true;
    public boolean formatEnabled = true;

    /**
     * Set to false once the batch content replaces the picker.
     */
    public boolean idleState = true;

    /**
     * Paths of the selected images, newest first.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Names of the selected images, kept unique and in the same order as the paths.
     */
    public ArrayList<String> selectedNames = new ArrayList<>();

    public final ArrayList pendingUris = new ArrayList<>();

    /**
     * Image picker whose results are processed in the background
     */
    public final ImagePicker imageLoader;

    /**
     * Coroutine exception handler that reports errors and hides the progress overlay
     */
    public final ErrorHandler errorHandler = new ErrorHandler();

    /**
     * Registered under CoroutineExceptionHandler.Key, so a coroutine context that includes this
     * element routes uncaught exceptions from its job to handleException. In this class it is
     * passed only to the launch inside the picker callback, so the update and startup jobs do not
     * hide the overlay through it.
     */
    final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        ErrorHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        /**
         * hideProgressOverlay reads binding and throws if it is still unset. Only the overlay is
         * hidden; the layout swap made before the job started is not undone, so the batch content
         * stays visible and idleState stays false after a failure.
         */
        @Override
        public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
            // The throwable itself is printed and reported, with its type, cause and stack trace.
            Throwable exception = throwable;
            exception.printStackTrace();
            l7.e_2.a().b(exception);
            BatchActivity.this.hideProgressOverlay();
        }
    }

    /**
     * imageLoader has no initialiser and is final, so it must be assigned here.
     * ImagePickerFactory.create receives this activity and a one-argument callback, which means
     * the picker exists as soon as the activity object is constructed, before onCreate.
     */
    public BatchActivity() {
        // Register the image picker with a callback that handles the picked list
        final class PickResultHandler extends Lambda implements Function1 {
            /**
             * Passing 1 to Lambda sets the function arity to one, matching the single list
             * argument of Function1.
             */
            PickResultHandler() {
                super(1);
            }

            /**
             * The raw result is cast to ArrayList before the null check. A result of another type
             * therefore fails with ClassCastException, while null passes the cast and then fails
             * at checkNotNullParameter. Both remaining paths return Unit.
             */
            @Override
            public final Object invoke(Object result) {
                ArrayList list = (ArrayList) result;
                Intrinsics.checkNotNullParameter(list, "list");
                // An empty list leaves the layouts, the overlay and both selection lists exactly
                // as they are and only returns Unit.
                if (!list.isEmpty()) {
                    // The layouts are swapped before the overlay appears, and idleState is cleared
                    // at this point, before the job has done any work. Both calls read binding, so
                    // a non-empty result arriving before onCreate has set it throws here.
                    BatchActivity.this.showPickerLayout();
                    BatchActivity.this.showProgressOverlay();
                    // PickedImagesJob gets the list and the activity. Running on the lifecycle
                    // scope means the job is cancelled when the activity is destroyed, and
                    // errorHandler in its context hides the overlay if the job throws. The call
                    // returns without waiting for the job to finish.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(BatchActivity.this), BatchActivity.this.errorHandler, new PickedImagesJob(list, BatchActivity.this, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.imageLoader = ImagePickerFactory.create(this, new PickResultHandler());
    }

    /**
     * Adds the image behind the uri to the selection, giving it a unique name
     * and adding its file size to the total
     */
    public static final void addImage(BatchActivity activity, Uri uri) {
        // The path is resolved first. A null path means the uri is ignored: no name lookup
        // happens, and neither list nor totalSize changes.
        String path = activity.pathResolver.d(uri);
        if (path != null) {
            // The display name comes from the uri itself, not from the resolved path.
            String name = activity.nameResolver.resolveName(uri);
            // Inserting at index 0 in both lists keeps index i in selectedPaths paired with index
            // i in selectedNames, with the newest image at index 0.
            activity.selectedPaths.add(0, path);
            ArrayList<String> names = activity.selectedNames;
            // A name already in the list is replaced by a generated one. contains compares with
            // String.equals, so the match is exact and case-sensitive.
            if (names.contains(name)) {
                StringBuilder prefix = new StringBuilder("IMG_");
                // The pattern HHmm_ss_SSS formats the current local time as 24-hour hour and
                // minute, then seconds, then milliseconds. For example, 14:05:09.123 becomes
                // 1405_09_123.
                StringBuilder timestamp = new StringBuilder(new SimpleDateFormat("HHmm_ss_SSS").format(new Date()));
                // IntRange is inclusive at both ends, so the first random part lies in 0 to 100
                // and may have one to three digits. The second part comes from 100 to 1000, also
                // inclusive.
                IntRange lowRange = new IntRange(0, 100);
                Random random = Random.Default;
                // Both random numbers are appended straight after the milliseconds with no
                // separator, and no file extension is added. At 14:05:09.123 with draws 42 and
                // 517, the name becomes IMG_1405_09_12342517. With draws 7 and 1000 it becomes
                // IMG_1405_09_12371000.
                name = prefix.append(timestamp.append(RandomKt.nextInt(random, lowRange)).append(RandomKt.nextInt(random, new IntRange(100, 1000))).toString())
                        .toString();
            }
            // The name, original or generated, goes to the front, matching the path inserted
            // above.
            names.add(0, name);
            long size = activity.totalSize;
            // File.length reads the size of the file at this moment, so later changes to the file
            // are not reflected in totalSize. For example, a total of 2,000,000 plus a
            // 350,000-byte file gives 2,350,000.
            activity.totalSize = new File(path).length() + size;
        }
    }

    /**
     * Starts UpdateJob on the activity's lifecycle scope and returns immediately. errorHandler is
     * not passed here, so a failure in this job does not reach ErrorHandler and does not hide the
     * progress overlay. The job is cancelled with the scope when the activity is destroyed.
     */
    public static final void launchUpdate(BatchActivity activity) {
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new UpdateJob(activity, null), 3);
    }

    /**
     * Hides the picker layout and shows the batch content
     */
    public final void showPickerLayout() {
        // Each binding read is checked, so with no binding nothing changes before the exception.
        // idleState is cleared only after both visibility changes, so an exception leaves it true.
        ActivityBatchBinding current = this.binding;
        if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
        // The picker is removed from the layout (GONE) rather than
        // just hidden.
        current.imagePicker.pickerLayout.setVisibility(View.GONE);
        current = this.binding;
        if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
        // contentRoot is the batch content view itself, cast in onCreate, so this makes the whole
        // batch content visible.
        current.batchContent.contentRoot.setVisibility(View.VISIBLE);
        this.idleState = false;
    }

    /**
     * Hides the progress overlay
     */
    public final void hideProgressOverlay() {
        // GONE removes the overlay from layout and stops it receiving touches. The alpha that
        // showProgressOverlay set on its background drawable stays set.
        ActivityBatchBinding current = this.binding;
        if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
        ((ConstraintLayout) current.progress.overlay).setVisibility(View.GONE);
    }

    /**
     * Shows the progress overlay with a semi-transparent background
     */
    public final void showProgressOverlay() {
        // The overlay is cast to ConstraintLayout here and in hideProgressOverlay, so the progress
        // layout's overlay view must be a ConstraintLayout or both methods throw
        // ClassCastException.
        ActivityBatchBinding current = this.binding;
        if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
        Drawable background = ((ConstraintLayout) current.progress.overlay).getBackground();
        // Drawable alpha runs from 0 (transparent) to 255 (opaque), so 200 leaves the background
        // about 78 percent opaque and the screen behind shows faintly. The alpha is set again on
        // every call, and an overlay without a background skips this step.
        if (background != null) {background.setAlpha(200);}
        current = this.binding;
        if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;}
        ((ConstraintLayout) current.progress.overlay).setVisibility(View.VISIBLE);
    }

    /**
     * Everything before setContentView only validates the inflated tree. Binding, content view,
     * listeners and launchers are set up only after every lookup succeeds, so a layout missing a
     * checked id fails here with a NullPointerException naming that id, rather than later at first
     * use.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws SuperNotCalledException for an activity
        // whose onCreate skips it.
        super.onCreate(savedInstanceState);
        j_2.v();
        // The layout is inflated with no parent and attachToRoot false, so the returned view is
        // the layout's own root. It is later cast to ConstraintLayout for ActivityBatchBinding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_batch, null, false);
        // missingId starts as the batch content id. If that view is absent, control skips the
        // whole inner block and the throw after it reports tag_batch_content.
        int missingId = R.id.tag_batch_content;
        View content = ViewBindings.findChildViewById(rootView, R.id.tag_batch_content);
        // Every failed lookup leaves this labeled block. Missing batch-content children are thrown
        // inside it. A missing tag_batch_content, tag_image_picker or tag_progress ends at the
        // throw after the block, with missingId naming the view; break missingView jumps there
        // directly from the picker and progress checks.
        missingView:
        {
            if (content != null) {
                // missingChildId is overwritten just before each lookup, so when a lookup returns
                // null it still holds the id that failed. The order of the checks decides which id
                // is reported when several views are missing.
                int missingChildId = R.id.add_more_action;
                LinearLayout addMoreAction = (LinearLayout) ViewBindings.findChildViewById(content, R.id.add_more_action);
                if (addMoreAction != null) {
                    // The batch content view must itself be a ConstraintLayout. It becomes
                    // contentRoot, the view that showPickerLayout makes visible.
                    ConstraintLayout contentRoot = (ConstraintLayout) content;
                    missingChildId = R.id.bottom;
                    // Some ids, such as bottom here, are only checked for presence and are not
                    // kept. They must still exist or onCreate throws.
                    if (ViewBindings.findChildViewById(content, R.id.bottom) != null) {
                        missingChildId = R.id.close_action;
                        LinearLayout closeAction = (LinearLayout) ViewBindings.findChildViewById(content, R.id.close_action);
                        if (closeAction != null) {
                            missingChildId = R.id.compress;
                            // Each cast must match the view's class in the layout. A view found
                            // under the right id but of another class throws ClassCastException,
                            // which bypasses the missing-view message.
                            Button compressButton = (Button) ViewBindings.findChildViewById(content, R.id.compress);
                            if (compressButton != null) {
                                missingChildId = R.id.compress_level_radio;
                                RadioButton compressLevelRadio = (RadioButton) ViewBindings.findChildViewById(content, R.id.compress_level_radio);
                                if (compressLevelRadio != null) {
                                    missingChildId = R.id.compress_mode_layout;
                                    ConstraintLayout compressModeLayout = (ConstraintLayout) ViewBindings.findChildViewById(content, R.id.compress_mode_layout);
                                    if (compressModeLayout != null) {
                                        missingChildId = R.id.compress_progress_value_text;
                                        AppCompatTextView compressProgressValueText = (AppCompatTextView) ViewBindings.findChildViewById(content, R.id.compress_progress_value_text);
                                        if (compressProgressValueText != null) {
                                            missingChildId = R.id.crop_action;
                                            LinearLayout cropAction = (LinearLayout) ViewBindings.findChildViewById(content, R.id.crop_action);
                                            if (cropAction != null) {
                                                missingChildId = R.id.edit_name_icon;
                                                LinearLayout editNameIcon = (LinearLayout) ViewBindings.findChildViewById(content, R.id.edit_name_icon);
                                                if (editNameIcon != null) {
                                                    missingChildId = R.id.exif_info_text;
                                                    // exif_info_text is only checked, while exif_switch
                                                    // below is kept. Every view held in a local during
                                                    // these lookups is later passed to
                                                    // BatchContentBinding.
                                                    if (ViewBindings.findChildViewById(content, R.id.exif_info_text) != null) {
                                                        missingChildId = R.id.exif_switch;
                                                        CheckBox exifSwitch = (CheckBox) ViewBindings.findChildViewById(content, R.id.exif_switch);
                                                        if (exifSwitch != null) {
                                                            missingChildId = R.id.file_size_value_text;
                                                            AppCompatTextView fileSizeValueText = (AppCompatTextView) ViewBindings.findChildViewById(content, R.id.file_size_value_text);
                                                            if (fileSizeValueText != null) {
                                                                missingChildId = R.id.group_format;
                                                                RadioGroup groupFormat = (RadioGroup) ViewBindings.findChildViewById(content, R.id.group_format);
                                                                if (groupFormat != null) {
                                                                    missingChildId = R.id.group_mode;
                                                                    RadioGroup groupMode = (RadioGroup) ViewBindings.findChildViewById(content, R.id.group_mode);
                                                                    if (groupMode != null) {
                                                                        missingChildId = R.id.header_compress_cons;
                                                                        // The three header ids checked here, and the scroll
                                                                        // view and image view that follow, are presence
                                                                        // checks only.
                                                                        if (ViewBindings.findChildViewById(content, R.id.header_compress_cons) != null) {
                                                                            missingChildId = R.id.header_cons_convert;
                                                                            if (ViewBindings.findChildViewById(content, R.id.header_cons_convert) != null) {
                                                                                missingChildId = R.id.header_exif_con;
                                                                                if (ViewBindings.findChildViewById(content, R.id.header_exif_con) != null) {
                                                                                    missingChildId = R.id.horizontalScrollView;
                                                                                    if (ViewBindings.findChildViewById(content, R.id.horizontalScrollView) != null) {
                                                                                        missingChildId = R.id.imageView2;
                                                                                        if (ViewBindings.findChildViewById(content, R.id.imageView2) != null) {
                                                                                            missingChildId = R.id.original_photos;
                                                                                            // The three original_ views are cast to
                                                                                            // AppCompatTextView, so a plain TextView under those
                                                                                            // ids would fail the cast rather than the presence
                                                                                            // check.
                                                                                            AppCompatTextView originalPhotos = (AppCompatTextView) ViewBindings.findChildViewById(content, R.id.original_photos);
                                                                                            if (originalPhotos != null) {
                                                                                                missingChildId = R.id.original_resolution;
                                                                                                AppCompatTextView originalResolution = (AppCompatTextView) ViewBindings.findChildViewById(content, R.id.original_resolution);
                                                                                                if (originalResolution != null) {
                                                                                                    missingChildId = R.id.original_size;
                                                                                                    AppCompatTextView originalSize = (AppCompatTextView) ViewBindings.findChildViewById(content, R.id.original_size);
                                                                                                    if (originalSize != null) {
                                                                                                        missingChildId = R.id.percentage_seekbar;
                                                                                                        SeekBar percentageSeekbar = (SeekBar) ViewBindings.findChildViewById(content, R.id.percentage_seekbar);
                                                                                                        if (percentageSeekbar != null) {
                                                                                                            missingChildId = R.id.photo_holder;
                                                                                                            View photoHolderView = ViewBindings.findChildViewById(content, R.id.photo_holder);
                                                                                                            if (photoHolderView != null) {
                                                                                                                // The photo holder is wrapped in its own
                                                                                                                // PhotoHolderBinding as soon as it is found, before
                                                                                                                // the remaining ids are checked. That nested binding
                                                                                                                // is what later exposes photoAction for its click
                                                                                                                // listener.
                                                                                                                PhotoHolderBinding photoHolderBinding = PhotoHolderBinding.bind(photoHolderView);
                                                                                                                missingChildId = R.id.radio_bmp;
                                                                                                                // Of the six format radio ids, only radio_jpeg and
                                                                                                                // radio_jpg are kept; radio_bmp, radio_gif,
                                                                                                                // radio_png and radio_webp only have to exist.
                                                                                                                if (ViewBindings.findChildViewById(content, R.id.radio_bmp) != null) {
                                                                                                                    missingChildId = R.id.radio_gif;
                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.radio_gif) != null) {
                                                                                                                        missingChildId = R.id.radio_jpeg;
                                                                                                                        RadioButton radioJpeg = (RadioButton) ViewBindings.findChildViewById(content, R.id.radio_jpeg);
                                                                                                                        if (radioJpeg != null) {
                                                                                                                            missingChildId = R.id.radio_jpg;
                                                                                                                            RadioButton radioJpg = (RadioButton) ViewBindings.findChildViewById(content, R.id.radio_jpg);
                                                                                                                            if (radioJpg != null) {
                                                                                                                                missingChildId = R.id.radio_png;
                                                                                                                                if (ViewBindings.findChildViewById(content, R.id.radio_png) != null) {
                                                                                                                                    missingChildId = R.id.radio_webp;
                                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.radio_webp) != null) {
                                                                                                                                        missingChildId = R.id.scroll;
                                                                                                                                        if (ViewBindings.findChildViewById(content, R.id.scroll) != null) {
                                                                                                                                            missingChildId = R.id.specific_mode_layout;
                                                                                                                                            ConstraintLayout specificModeLayout = (ConstraintLayout) ViewBindings.findChildViewById(content, R.id.specific_mode_layout);
                                                                                                                                            if (specificModeLayout != null) {
                                                                                                                                                missingChildId = R.id.specific_seekbar;
                                                                                                                                                SeekBar specificSeekbar = (SeekBar) ViewBindings.findChildViewById(content, R.id.specific_seekbar);
                                                                                                                                                if (specificSeekbar != null) {
                                                                                                                                                    missingChildId = R.id.specified_size_radio;
                                                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.specified_size_radio) != null) {
                                                                                                                                                        // The run of temp_ ids from here to temp_toolbar,
                                                                                                                                                        // followed by top and top_end, are presence checks
                                                                                                                                                        // only. top_end is the last batch-content view
                                                                                                                                                        // checked before the binding is built.
                                                                                                                                                        missingChildId = R.id.temp_compress_img;
                                                                                                                                                        if (ViewBindings.findChildViewById(content, R.id.temp_compress_img) != null) {
                                                                                                                                                            missingChildId = R.id.temp_compress_mode_cons;
                                                                                                                                                            if (ViewBindings.findChildViewById(content, R.id.temp_compress_mode_cons) != null) {
                                                                                                                                                                missingChildId = R.id.temp_compress_title;
                                                                                                                                                                if (ViewBindings.findChildViewById(content, R.id.temp_compress_title) != null) {
                                                                                                                                                                    missingChildId = R.id.temp_convert_cons;
                                                                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.temp_convert_cons) != null) {
                                                                                                                                                                        missingChildId = R.id.temp_convert_name;
                                                                                                                                                                        if (ViewBindings.findChildViewById(content, R.id.temp_convert_name) != null) {
                                                                                                                                                                            missingChildId = R.id.temp_details_header;
                                                                                                                                                                            if (ViewBindings.findChildViewById(content, R.id.temp_details_header) != null) {
                                                                                                                                                                                missingChildId = R.id.temp_exif_con;
                                                                                                                                                                                if (ViewBindings.findChildViewById(content, R.id.temp_exif_con) != null) {
                                                                                                                                                                                    missingChildId = R.id.temp_exif_img;
                                                                                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.temp_exif_img) != null) {
                                                                                                                                                                                        missingChildId = R.id.temp_exif_title;
                                                                                                                                                                                        if (ViewBindings.findChildViewById(content, R.id.temp_exif_title) != null) {
                                                                                                                                                                                            missingChildId = R.id.temp_img;
                                                                                                                                                                                            if (ViewBindings.findChildViewById(content, R.id.temp_img) != null) {
                                                                                                                                                                                                missingChildId = R.id.temp_note_exif;
                                                                                                                                                                                                if (ViewBindings.findChildViewById(content, R.id.temp_note_exif) != null) {
                                                                                                                                                                                                    missingChildId = R.id.temp_original_cons;
                                                                                                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.temp_original_cons) != null) {
                                                                                                                                                                                                        missingChildId = R.id.temp_original_txt;
                                                                                                                                                                                                        if (ViewBindings.findChildViewById(content, R.id.temp_original_txt) != null) {
                                                                                                                                                                                                            missingChildId = R.id.temp_percentage_txt;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(content, R.id.temp_percentage_txt) != null) {
                                                                                                                                                                                                                missingChildId = R.id.temp_photo_holder;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(content, R.id.temp_photo_holder) != null) {
                                                                                                                                                                                                                    missingChildId = R.id.temp_size_txt;
                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(content, R.id.temp_size_txt) != null) {
                                                                                                                                                                                                                        missingChildId = R.id.temp_toolbar;
                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(content, R.id.temp_toolbar) != null) {
                                                                                                                                                                                                                            missingChildId = R.id.top;
                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(content, R.id.top) != null) {
                                                                                                                                                                                                                                missingChildId = R.id.top_end;
                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(content, R.id.top_end) != null) {
                                                                                                                                                                                                                                    // The arguments follow the BatchContentBinding
                                                                                                                                                                                                                                    // constructor order. The photo holder is passed as
                                                                                                                                                                                                                                    // its binding rather than as a view, and contentRoot
                                                                                                                                                                                                                                    // is the same view as content.
                                                                                                                                                                                                                                    BatchContentBinding contentBinding = new BatchContentBinding(addMoreAction, contentRoot, closeAction, compressButton, compressLevelRadio, compressModeLayout, compressProgressValueText, cropAction, editNameIcon, exifSwitch, fileSizeValueText, groupFormat, groupMode, originalPhotos, originalResolution, originalSize, percentageSeekbar, photoHolderBinding, radioJpeg, radioJpg, specificModeLayout, specificSeekbar);
                                                                                                                                                                                                                                    // The picker and progress views are looked up under
                                                                                                                                                                                                                                    // rootView, not under the batch content. They are
                                                                                                                                                                                                                                    // checked only after every batch-content child has
                                                                                                                                                                                                                                    // passed.
                                                                                                                                                                                                                                    View pickerView = ViewBindings.findChildViewById(rootView, R.id.tag_image_picker);
                                                                                                                                                                                                                                    if (pickerView != null) {
                                                                                                                                                                                                                                        // PickerBinding.bind wraps the picker view, whose
                                                                                                                                                                                                                                        // gallery, photos, camera, back and files actions
                                                                                                                                                                                                                                        // are wired below.
                                                                                                                                                                                                                                        PickerBinding pickerBinding = PickerBinding.bind(pickerView);
                                                                                                                                                                                                                                        View progressView = ViewBindings.findChildViewById(rootView, R.id.tag_progress);
                                                                                                                                                                                                                                        if (progressView != null) {
                                                                                                                                                                                                                                            ProgressBinding progressBinding = ProgressBinding.bind(progressView);
                                                                                                                                                                                                                                            // binding is assigned before setContentView and
                                                                                                                                                                                                                                            // before any listener, job or show method can use
                                                                                                                                                                                                                                            // it; from here on the null checks on binding pass.
                                                                                                                                                                                                                                            this.binding = new ActivityBatchBinding((ConstraintLayout) rootView, contentBinding, pickerBinding, progressBinding);
                                                                                                                                                                                                                                            // setContentView receives the inflated root, the
                                                                                                                                                                                                                                            // same view held as the root of
                                                                                                                                                                                                                                            // ActivityBatchBinding.
                                                                                                                                                                                                                                            setContentView(rootView);
                                                                                                                                                                                                                                            // StartupJob is launched after the binding exists
                                                                                                                                                                                                                                            // but before the listeners and launchers below are
                                                                                                                                                                                                                                            // assigned, and without errorHandler in its context.
                                                                                                                                                                                                                                            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StartupJob(this, null), 3);
                                                                                                                                                                                                                                            ActivityBatchBinding current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            // Each listener object is constructed with this
                                                                                                                                                                                                                                            // activity. binding is re-read and re-checked before
                                                                                                                                                                                                                                            // each wiring, although it was assigned just above.
                                                                                                                                                                                                                                            current.batchContent.compressProgressValueText.setOnClickListener(new CompressProgressClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.fileSizeValueText.setOnClickListener(new FileSizeClickListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            // The two seek bars get change listeners and the two
                                                                                                                                                                                                                                            // radio groups further down get checked-change
                                                                                                                                                                                                                                            // listeners, so their handlers run on progress and
                                                                                                                                                                                                                                            // selection changes rather than on clicks.
                                                                                                                                                                                                                                            current.batchContent.percentageSeekbar.setOnSeekBarChangeListener(new PercentageSeekBarListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.specificSeekbar.setOnSeekBarChangeListener(new SpecificSeekBarListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.editNameIcon.setOnClickListener(new EditNameClickListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.addMoreAction.setOnClickListener(new AddMoreClickListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.closeAction.setOnClickListener(new CloseClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.compress.setOnClickListener(new CompressClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.groupMode.setOnCheckedChangeListener(new ModeCheckedChangeListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            // The click target for the photo holder is its
                                                                                                                                                                                                                                            // nested photoAction view, reached through the
                                                                                                                                                                                                                                            // PhotoHolderBinding built during the lookups.
                                                                                                                                                                                                                                            current.batchContent.photoHolder.photoAction.setOnClickListener(new PhotoHolderClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.cropAction.setOnClickListener(new CropClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.batchContent.groupFormat.setOnCheckedChangeListener(new FormatCheckedChangeListener(this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            // From here the listeners go on the picker layout
                                                                                                                                                                                                                                            // rather than the batch content. They stay attached
                                                                                                                                                                                                                                            // after showPickerLayout sets the picker to GONE,
                                                                                                                                                                                                                                            // but a GONE view receives no clicks.
                                                                                                                                                                                                                                            current.imagePicker.galleryAction.setOnClickListener(new GalleryClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.imagePicker.photosAction.setOnClickListener(new PhotosClickListener(0, this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.imagePicker.cameraAction.setOnClickListener(new CameraClickListener(this, 0));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.imagePicker.backAction.setOnClickListener(new BackClickListener(0, this));
                                                                                                                                                                                                                                            current = this.binding;
                                                                                                                                                                                                                                            if (current == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                                                                                                                                                                                                            current.imagePicker.filesAction.setOnClickListener(new FilesClickListener(this, 0));
                                                                                                                                                                                                                                            // attach receives this activity and a
                                                                                                                                                                                                                                            // BatchActivityHook built on it, after every click
                                                                                                                                                                                                                                            // listener above is in place.
                                                                                                                                                                                                                                            ActivityHelper.attach(this, new BatchActivityHook(this));
                                                                                                                                                                                                                                            // Register activity result launchers
                                                                                                                                                                                                                                            c.e_2 visualContract = new c.e_2();
                                                                                                                                                                                                                                            // Each launcher comes from s with its callback and
                                                                                                                                                                                                                                            // contract. Click events reach the main thread only
                                                                                                                                                                                                                                            // after onCreate returns, so these fields are set
                                                                                                                                                                                                                                            // before any listener wired above can run.
                                                                                                                                                                                                                                            this.pickVisualLauncher = s(new VisualPickCallback(this), visualContract);
                                                                                                                                                                                                                                            c.f_2 multipleContract = new c.f_2();
                                                                                                                                                                                                                                            this.pickMultipleLauncher = s(new MultiplePickCallback(this), multipleContract);
                                                                                                                                                                                                                                            // multipleContract, documentContract and
                                                                                                                                                                                                                                            // permissionContract are separate instances of
                                                                                                                                                                                                                                            // c.f_2, one per launcher, each paired with a
                                                                                                                                                                                                                                            // different callback.
                                                                                                                                                                                                                                            c.f_2 documentContract = new c.f_2();
                                                                                                                                                                                                                                            this.pickDocumentLauncher = s(new DocumentPickCallback(0, this), documentContract);
                                                                                                                                                                                                                                            c.b_2 photoContract = new c.b_2();
                                                                                                                                                                                                                                            this.takePhotoLauncher = s(new TakePhotoCallback(this), photoContract);
                                                                                                                                                                                                                                            c.f_2 permissionContract = new c.f_2();
                                                                                                                                                                                                                                            // The permission launcher's callback is n0.c_2 built
                                                                                                                                                                                                                                            // on this activity; it is the only callback here not
                                                                                                                                                                                                                                            // taken from the ui package.
                                                                                                                                                                                                                                            this.requestPermissionLauncher = s(new n0.c_2(this), permissionContract);
                                                                                                                                                                                                                                            // The try covers only the launch call. launch
                                                                                                                                                                                                                                            // returns once the coroutine is created, so an
                                                                                                                                                                                                                                            // exception thrown later inside DeferredStartupJob
                                                                                                                                                                                                                                            // is not caught here. A caught exception is passed
                                                                                                                                                                                                                                            // to v_2.c as both arguments, and onCreate still
                                                                                                                                                                                                                                            // returns normally.
                                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DeferredStartupJob(this, null), 3);
                                                                                                                                                                                                                                            } catch (Exception e) {
                                                                                                                                                                                                                                                v_2.c(e, e);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // The success path ends here; every path past this
                                                                                                                                                                                                                                            // return ends in a NullPointerException naming a
                                                                                                                                                                                                                                            // missing view.
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // Reached when the progress view is missing, so the
                                                                                                                                                                                                                                        // outer throw names tag_progress.
                                                                                                                                                                                                                                        missingId = R.id.tag_progress;
                                                                                                                                                                                                                                        break missingView;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // Reached when the picker view is missing, so the
                                                                                                                                                                                                                                    // reported id is tag_image_picker even though every
                                                                                                                                                                                                                                    // batch-content child was found.
                                                                                                                                                                                                                                    missingId = R.id.tag_image_picker;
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
                }
                // A view inside the batch content is missing
                String childName = content.getResources().getResourceName(missingChildId);
                // A missing child of the batch content is reported by its resource name, for
                // example "com.dravodex.imagecompressor:id/compress".
                throw new NullPointerException("Missing required view with ID: ".concat(childName));
            }
        }
        // A top-level tagged view is missing
        String resName = rootView.getResources().getResourceName(missingId);
        // getResourceName gives the id in package:type/name form, so a missing progress view is
        // reported with a name ending in id/tag_progress. An id unknown to the resources would
        // make getResourceName throw Resources.NotFoundException instead of this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
