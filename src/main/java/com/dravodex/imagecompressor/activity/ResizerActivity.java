/*
 * Runs a photo screen that turns chosen images into PhotoItem records and lets the user act on
 * them through a picker panel, a resizer panel and a progress overlay. onCreate inflates the
 * layout, checks that each required view exists, builds the binding, then attaches click, check
 * and seek listeners, creates the result launchers and starts an initial background job. When the
 * loader hands back a non-empty list, the result panel replaces the picker, the overlay appears
 * and a load job runs under ErrorHandler, which hides the overlay if the job fails. The binding is
 * null until onCreate finishes, so every panel and overlay call depends on onCreate having
 * succeeded.
 */
package com.dravodex.imagecompressor.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imagecompressor.R;

import c.CameraContract;
import c.PickContract;
import c.SaveContract;

import c3.BaseActivity;
import c3.BackPressedCallback;
import c3.CameraResultCallback;
import c3.ClearClickListener;
import c3.CloseClickListener;
import c3.CompressClickListener;
import c3.CompressSeekListener;
import c3.ConvertClickListener;
import c3.CropClickListener;
import c3.CropResultCallback;
import c3.EditNameClickListener;
import c3.ExifCheckListener;
import c3.ExifClickListener;
import c3.FolderResultCallback;
import c3.FormatCheckListener;
import c3.InitialLoadJob;
import c3.PickerActionListener;
import c3.PickerCancelListener;
import c3.PickerCloseListener;
import c3.PickerDoneListener;
import c3.PickerOptionListener;
import c3.PickerResultCallback;
import c3.ResizeClickListener;
import c3.SaveResultCallback;
import c3.StartWorkJob;
import c3.AddClickListener;

import d.LifecycleScopes;

import e.PathResolver;
import e.Setup;

import f3.ActivityResizerBinding;
import f3.PhotoHolderBinding;
import f3.PickerBinding;
import f3.ProgressBinding;
import f3.ResizerLayoutBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

import g3.PhotoAdapter;
import g3.NameResolver;

import java.io.File;
import java.util.ArrayList;

import k7.ErrorLog;

import l7.CrashReporter;

import m3.PhotoLoader;
import m3.PhotoLoaderFactory;

import kotlin.Unit;

import q3.PhotoItem;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import r2.FileHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import coroutines.CoroutineBuilders;

/**
 * Keeps its settings as public fields with defaults set in the constructor, so the helper and
 * listener classes built with this activity can read and change them directly. Views are reached
 * only through binding, which onCreate assigns once every lookup has passed.
 */
public final class ResizerActivity extends BaseActivity {
    /**
     * Turns a Uri into a file path for addPhoto; a null or empty result makes addPhoto drop that
     * Uri before anything else is read.
     */
    public final PathResolver pathResolver;
    /**
     * Supplies the display name stored in each PhotoItem; addPhoto asks it only after the path
     * check has passed, so Uris without a path never reach it.
     */
    public final NameResolver nameResolver;
    public final FileHelper fileHelper;
    public final PhotoAdapter photoAdapter;
    /**
     * Built in the constructor from PhotoLoaderFactory with PhotosLoadedCallback as its result
     * function. It is created before exceptionHandler is assigned, which works only because the
     * callback reads that field when invoke runs, not when the callback object is built.
     */
    public final PhotoLoader photoLoader;
    /**
     * Passed to just one launch in this class, the photo-load launch in PhotosLoadedCallback;
     * startWork and the initial load in onCreate pass null in that place instead.
     */
    public final ErrorHandler exceptionHandler;
    /**
     * Null until onCreate assigns it after every view lookup passes. showResult, showProgress and
     * hideProgress dereference it, so calling any of them before onCreate, or after onCreate threw
     * for a missing view, raises NullPointerException.
     */
    public ActivityResizerBinding binding;
    /**
     * All six launchers are created in onCreate, after binding is set and before the picker
     * buttons, back handling and the initial job are wired; they stay null if onCreate throws on a
     * missing view.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher cropLauncher;
    public ActivityResultLauncher folderLauncher;
    public ActivityResultLauncher pickerLauncher;
    /**
     * Unlike the other launchers it uses the platform RequestPermission contract, and its result
     * is a Boolean rather than data for a callback class.
     */
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher saveLauncher;
    /**
     * Raw list of PhotoItem values that addPhoto appends to in the order Uris arrive; getPhotos
     * hands out this same list, so changes made through it are seen here and the other way round.
     */
    public ArrayList photos;
    /**
     * Output name and folder start as empty strings rather than null, so code that reads them
     * before anything is chosen gets a length of 0 instead of a NullPointerException.
     */
    public String outputName;
    public String outputFolder;
    public boolean keepExif;
    public int quality;
    public boolean fitWidth;
    /**
     * Never assigned in the constructor, so it starts at Java's default of 0, the same value as
     * NO_INDEX.
     */
    public int selectedIndex;
    /**
     * Set true in the constructor and set false by showResult; those two places are the only ones
     * in this class that write it.
     */
    public boolean resultVisible;
    /**
     * Not assigned anywhere in this class, so it starts at 0L.
     */
    public long lastUpdateTime;
    /**
     * Equals 0, the default of selectedIndex, so a freshly built activity's selectedIndex already
     * compares equal to it.
     */
    public static final int NO_INDEX = 0;

    /**
     * Runs before onCreate, so it only builds helpers and sets defaults; binding is still null
     * here and no view can be touched.
     */
    public ResizerActivity() {
        // The adapter and the three helpers are built before photos and the settings are assigned,
        // so if their constructors read this activity's fields they see photos and both strings as
        // null, keepExif and fitWidth as false and quality as 0.
        this.photoAdapter = new PhotoAdapter(this);
        this.pathResolver = new PathResolver(this);
        this.nameResolver = new NameResolver(this);
        this.fileHelper = new FileHelper(this);
        // Starts empty; within this class addPhoto is the only method that adds to it.
        this.photos = new ArrayList();
        this.outputName = "";
        this.outputFolder = "";
        this.keepExif = true;
        this.quality = 4;
        this.fitWidth = true;
        this.resultVisible = true;

        // Called with the photos picked by the loader; loads them in the background when there are any
        final class PhotosLoadedCallback extends Lambda implements Function1 {

            /**
             * Passes arity 1 to Kotlin's Lambda base, matching the single argument that invoke
             * takes.
             */
            public PhotosLoadedCallback() {
                super(1);
            }

            /**
             * Takes the loaded list as a plain Object and returns Unit, as Function1 requires for
             * a Kotlin function with no useful result.
             */
            @Override
            public final Object invoke(Object o) {
                // Unchecked cast; an argument that is not an ArrayList throws ClassCastException
                // here, before any view changes.
                ArrayList list = (ArrayList) o;
                // An empty list changes nothing: the picker stays on screen and no job starts. A
                // list of two items, for example, switches panels once and launches one job that
                // receives both items.
                if (!list.isEmpty()) {
                    // Panels switch before the overlay appears and before the job starts, so the
                    // overlay covers the result panel while loading; both calls need the binding
                    // built in onCreate.
                    showResult();
                    showProgress();
                    // The job runs in this activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed and cannot outlive the views it updates.
                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(ResizerActivity.this);
                    ResizerActivity activity = ResizerActivity.this;
                    // exceptionHandler is read at the moment invoke runs, so a call reaching here
                    // before the constructor assigned it would pass null. Uncaught failures inside
                    // the job go to ErrorHandler, which hides the overlay that showProgress just
                    // displayed.
                    CoroutineBuilders.launch(scope, activity.exceptionHandler,
                            new LoadPhotosJob(list, activity, null), 2);
                }
                // Unit is returned in both branches, so the caller gets no signal of whether a job
                // was started.
                return Unit.INSTANCE;
            }
        }
        // The callback is a local inner class, so it holds a reference to this activity, and the
        // loader in turn reaches the activity through it.
        this.photoLoader = PhotoLoaderFactory.create(this, new PhotosLoadedCallback());
        // Assigned after photoLoader; the callback stored there depends on this field only when
        // its invoke runs.
        this.exceptionHandler = new ErrorHandler();
    }

    /**
     * Static, with the activity passed in. Uris whose path cannot be resolved are dropped without
     * an error or a log entry, so callers cannot tell a skipped Uri from an added one.
     */
    public static final void addPhoto(ResizerActivity activity, Uri uri) {
        String path = activity.pathResolver.resolve(uri);
        // Null and empty are treated alike, as no usable file; the photo list is left unchanged in
        // both cases.
        if (path == null || path.length() == 0)
            return;

        String name = activity.nameResolver.resolve(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: BitmapFactory reads just the image header to fill outWidth and
        // outHeight and allocates no pixels, so even a very large photo costs no bitmap memory
        // here.
        options.inJustDecodeBounds = true;
        // The return value is null in this mode and is not used. If the file cannot be decoded,
        // outWidth and outHeight are set to -1, which then become the strings "-1".
        BitmapFactory.decodeFile(path, options);
        // Dimensions are kept as text; a photo 4000 pixels wide and 3000 high gives width "4000"
        // and height "3000".
        String width = String.valueOf(options.outWidth);
        String height = String.valueOf(options.outHeight);
        // File.length gives the size in bytes, or 0 if the file does not exist or cannot be read,
        // so a file that vanished after path resolution is still added with size 0.
        long fileSize = new File(path).length();

        // Always appended at the end; nothing checks for duplicates, so the same Uri passed twice
        // yields two entries.
        activity.photos.add(new PhotoItem(path, name, width, height, fileSize));
    }

    /**
     * Static, with the activity passed in; launches a StartWorkJob in the lifecycle scope and,
     * unlike the photo-load launch, passes null where the exception handler would go.
     */
    public static final void startWork(ResizerActivity activity) {
        CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(activity), null,
                new StartWorkJob(activity, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and before any binding or listener exists.
        Setup.init();
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        // That root is later cast to ConstraintLayout and becomes the content view, so the
        // layout's root element must be a ConstraintLayout.
        View root = this.getLayoutInflater().inflate(R.layout.activity_resizer, null, false);
        // missingId holds the id of the view being looked up, so a missing one can be reported after the chain
        int missingId = R.id.tag_image_picker;
        // The picker, progress and resizer sections are looked up under root; the controls below
        // are searched inside resizerView and the photo holder's parts inside photoView, so moving
        // a view into another section of the layout breaks its lookup.
        View pickerView = ViewBindings.findChildViewById(root, missingId);
        if (pickerView != null) {
            // The picker and progress bindings are built as soon as their views are found, while
            // the resizer binding is only assembled after every view under it has been checked.
            PickerBinding picker = PickerBinding.bind(pickerView);
            // missingId is always set just before its lookup, never after, so when a lookup fails
            // the variable already holds that view's id.
            missingId = R.id.tag_progress;
            View progressView = ViewBindings.findChildViewById(root, missingId);
            if (progressView != null) {
                ProgressBinding progress = ProgressBinding.bind(progressView);
                // The tag_resizer view is not bound on its own; its subtree holds the controls
                // that the lookups below search for.
                missingId = R.id.tag_resizer;
                View resizerView = ViewBindings.findChildViewById(root, missingId);
                if (resizerView != null) {
                    missingId = R.id.add_more_action;
                    // Each cast names the expected widget type; a view that exists but has another
                    // type fails here with ClassCastException rather than with the missing-view
                    // message.
                    LinearLayout addAction = (LinearLayout) ViewBindings.findChildViewById(resizerView, missingId);
                    if (addAction != null) {
                        missingId = R.id.adjust_height_edit;
                        TextView heightEdit = (TextView) ViewBindings.findChildViewById(resizerView, missingId);
                        if (heightEdit != null) {
                            missingId = R.id.adjust_width_edit;
                            TextView widthEdit = (TextView) ViewBindings.findChildViewById(resizerView, missingId);
                            if (widthEdit != null) {
                                missingId = R.id.bottom;
                                // The result of this lookup, and of the other presence-only checks
                                // below, is discarded: the view must exist in the layout or
                                // onCreate throws, yet nothing keeps a reference to it.
                                if ((LinearLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                    missingId = R.id.close_action;
                                    LinearLayout closeAction = (LinearLayout) ViewBindings.findChildViewById(resizerView, missingId);
                                    if (closeAction != null) {
                                        missingId = R.id.compress_mode_layout;
                                        if ((LinearLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                            missingId = R.id.compress_progress_value_text;
                                            AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId);
                                            if (progressText != null) {
                                                missingId = R.id.compressSeekBar;
                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(resizerView, missingId);
                                                if (seekBar != null) {
                                                    missingId = R.id.crop_action;
                                                    LinearLayout cropAction = (LinearLayout) ViewBindings.findChildViewById(resizerView, missingId);
                                                    if (cropAction != null) {
                                                        missingId = R.id.edit_name_icon;
                                                        LinearLayout editNameIcon = (LinearLayout) ViewBindings.findChildViewById(resizerView, missingId);
                                                        if (editNameIcon != null) {
                                                            missingId = R.id.exif_info_text;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                missingId = R.id.exif_switch;
                                                                CheckBox exifSwitch = (CheckBox) ViewBindings.findChildViewById(resizerView, missingId);
                                                                if (exifSwitch != null) {
                                                                    missingId = R.id.fit_exact;
                                                                    if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                        missingId = R.id.fit_to_height;
                                                                        if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                            missingId = R.id.fit_to_width;
                                                                            if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                missingId = R.id.group_format;
                                                                                // The view with id group_format is kept under the
                                                                                // local name radioGroupOne and passed to the resizer
                                                                                // binding in that argument position.
                                                                                RadioGroup radioGroupOne = (RadioGroup) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                if (radioGroupOne != null) {
                                                                                    missingId = R.id.header_cons_convert;
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                        missingId = R.id.header_exif_con;
                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                            missingId = R.id.horizontalScrollView;
                                                                                            if ((HorizontalScrollView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                missingId = R.id.imageView2;
                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                    missingId = R.id.main_content;
                                                                                                    // The view with id main_content is kept as
                                                                                                    // pickerLayout, and photo_count further down as
                                                                                                    // resultLayout; local names do not always match ids,
                                                                                                    // so the ids and the argument positions are what tie
                                                                                                    // each view to its binding field.
                                                                                                    ConstraintLayout pickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                    if (pickerLayout != null) {
                                                                                                        missingId = R.id.photo_cons;
                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                            missingId = R.id.photo_count;
                                                                                                            AppCompatTextView resultLayout = (AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                            if (resultLayout != null) {
                                                                                                                missingId = R.id.photo_holder;
                                                                                                                // The photo_holder view is a nested section; its own
                                                                                                                // children are looked up inside photoView next,
                                                                                                                // before the search returns to resizerView.
                                                                                                                View photoView = ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                if (photoView != null) {
                                                                                                                    missingId = R.id.holder_all;
                                                                                                                    // holder_all, photo_holder_full and the four
                                                                                                                    // place_holder views are searched only inside
                                                                                                                    // photoView, so they must sit below photo_holder in
                                                                                                                    // the layout.
                                                                                                                    ConstraintLayout holderAll = (ConstraintLayout) ViewBindings.findChildViewById(photoView, missingId);
                                                                                                                    if (holderAll != null) {
                                                                                                                        missingId = R.id.photo_holder_full;
                                                                                                                        ImageView fullImage = (ImageView) ViewBindings.findChildViewById(photoView, missingId);
                                                                                                                        if (fullImage != null) {
                                                                                                                            missingId = R.id.place_holder_1;
                                                                                                                            ImageView placeHolder1 = (ImageView) ViewBindings.findChildViewById(photoView, missingId);
                                                                                                                            if (placeHolder1 != null) {
                                                                                                                                missingId = R.id.place_holder_2;
                                                                                                                                ImageView placeHolder2 = (ImageView) ViewBindings.findChildViewById(photoView, missingId);
                                                                                                                                if (placeHolder2 != null) {
                                                                                                                                    missingId = R.id.place_holder_3;
                                                                                                                                    ImageView placeHolder3 = (ImageView) ViewBindings.findChildViewById(photoView, missingId);
                                                                                                                                    if (placeHolder3 != null) {
                                                                                                                                        missingId = R.id.place_holder_4;
                                                                                                                                        ImageView placeHolder4 = (ImageView) ViewBindings.findChildViewById(photoView, missingId);
                                                                                                                                        if (placeHolder4 != null) {
                                                                                                                                            // The photo holder's root must be a
                                                                                                                                            // ConstraintLayout, or this cast throws after all
                                                                                                                                            // its children were already found.
                                                                                                                                            ConstraintLayout holderRoot = (ConstraintLayout) photoView;
                                                                                                                                            // Arguments are positional, with the holder root
                                                                                                                                            // last; their order must match PhotoHolderBinding's
                                                                                                                                            // constructor, since swapping two ImageViews would
                                                                                                                                            // still compile.
                                                                                                                                            PhotoHolderBinding photoHolderBody = new PhotoHolderBinding(holderAll, fullImage, placeHolder1,
                                                                                                                                                    placeHolder2, placeHolder3, placeHolder4, holderRoot);
                                                                                                                                            missingId = R.id.photo_resolution;
                                                                                                                                            // Lookups return to resizerView here;
                                                                                                                                            // photo_resolution is kept as previewImage and
                                                                                                                                            // photo_size below as photoSizeTitle.
                                                                                                                                            AppCompatTextView previewImage = (AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                            if (previewImage != null) {
                                                                                                                                                missingId = R.id.photo_size;
                                                                                                                                                AppCompatTextView photoSizeTitle = (AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                                if (photoSizeTitle != null) {
                                                                                                                                                    missingId = R.id.radio_bmp;
                                                                                                                                                    if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                        missingId = R.id.radio_gif;
                                                                                                                                                        if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                            missingId = R.id.radio_group_format_one;
                                                                                                                                                            // The view with id radio_group_format_one is kept as
                                                                                                                                                            // formatToggle, and formatToggle is the group that
                                                                                                                                                            // later receives FormatCheckListener.
                                                                                                                                                            RadioGroup formatToggle = (RadioGroup) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                                            if (formatToggle != null) {
                                                                                                                                                                missingId = R.id.radio_jpeg;
                                                                                                                                                                // radio_jpeg and radio_jpg are separate views, kept
                                                                                                                                                                // as snapButton and imagePickerChooser, and both are
                                                                                                                                                                // passed to the resizer binding.
                                                                                                                                                                RadioButton snapButton = (RadioButton) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                                                if (snapButton != null) {
                                                                                                                                                                    missingId = R.id.radio_jpg;
                                                                                                                                                                    final RadioButton imagePickerChooser = (RadioButton) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                                                    if (imagePickerChooser != null) {
                                                                                                                                                                        missingId = R.id.radio_png;
                                                                                                                                                                        if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                            missingId = R.id.radio_webp;
                                                                                                                                                                            if ((RadioButton) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                missingId = R.id.resize_action;
                                                                                                                                                                                Button resizeButton = (Button) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                                                                if (resizeButton != null) {
                                                                                                                                                                                    missingId = R.id.resize_holder;
                                                                                                                                                                                    // resize_holder is kept in the binding, while
                                                                                                                                                                                    // resize_holder_layout and resize_mode after it are
                                                                                                                                                                                    // only checked for presence.
                                                                                                                                                                                    ImageView resizeHolder = (ImageView) ViewBindings.findChildViewById(resizerView, missingId);
                                                                                                                                                                                    if (resizeHolder != null) {
                                                                                                                                                                                        missingId = R.id.resize_holder_layout;
                                                                                                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                            missingId = R.id.resize_mode;
                                                                                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                missingId = R.id.scroll;
                                                                                                                                                                                                // From here to top_end every check is presence-only;
                                                                                                                                                                                                // deleting or renaming any of these ids in the
                                                                                                                                                                                                // layout makes onCreate throw even though nothing
                                                                                                                                                                                                // uses them afterwards.
                                                                                                                                                                                                if ((ScrollView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                    missingId = R.id.temp_compress_img;
                                                                                                                                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                        missingId = R.id.temp_compress_title;
                                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                            missingId = R.id.temp_cons_compress;
                                                                                                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                missingId = R.id.temp_convert_cons;
                                                                                                                                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                    missingId = R.id.temp_convert_name;
                                                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                        missingId = R.id.temp_details_header;
                                                                                                                                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                            missingId = R.id.temp_exif_con;
                                                                                                                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                missingId = R.id.temp_exif_img;
                                                                                                                                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                    missingId = R.id.temp_exif_title;
                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                        missingId = R.id.temp_img;
                                                                                                                                                                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                            missingId = R.id.temp_note_exif;
                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                missingId = R.id.temp_original_details;
                                                                                                                                                                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                    missingId = R.id.temp_original_txt;
                                                                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                        missingId = R.id.temp_percentage_txt;
                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                            missingId = R.id.temp_photo_cons;
                                                                                                                                                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                missingId = R.id.temp_quality_cons;
                                                                                                                                                                                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                    missingId = R.id.temp_resize_cons;
                                                                                                                                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                        missingId = R.id.temp_resize_header;
                                                                                                                                                                                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                            missingId = R.id.temp_resize_img;
                                                                                                                                                                                                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                                missingId = R.id.temp_resize_original_txt;
                                                                                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                                    missingId = R.id.temp_resize_type;
                                                                                                                                                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                                        missingId = R.id.toolbar_option;
                                                                                                                                                                                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                                            missingId = R.id.top;
                                                                                                                                                                                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                                                missingId = R.id.top_end;
                                                                                                                                                                                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(resizerView, missingId) != null) {
                                                                                                                                                                                                                                                                                                    // Reached only after every resizer check has passed;
                                                                                                                                                                                                                                                                                                    // the resizer section's root must be a
                                                                                                                                                                                                                                                                                                    // ConstraintLayout.
                                                                                                                                                                                                                                                                                                    ConstraintLayout resizerRoot = (ConstraintLayout) resizerView;
                                                                                                                                                                                                                                                                                                    // Only the views kept above are passed, in a
                                                                                                                                                                                                                                                                                                    // positional order that must match
                                                                                                                                                                                                                                                                                                    // ResizerLayoutBinding's constructor; the
                                                                                                                                                                                                                                                                                                    // presence-only views are not part of it.
                                                                                                                                                                                                                                                                                                    ResizerLayoutBinding resizerBody = new ResizerLayoutBinding(addAction, heightEdit, widthEdit,
                                                                                                                                                                                                                                                                                                            closeAction, progressText, seekBar, cropAction, editNameIcon,
                                                                                                                                                                                                                                                                                                            exifSwitch, radioGroupOne, pickerLayout, resultLayout,
                                                                                                                                                                                                                                                                                                            photoHolderBody, previewImage, photoSizeTitle, formatToggle,
                                                                                                                                                                                                                                                                                                            snapButton, imagePickerChooser, resizeButton, resizeHolder);
                                                                                                                                                                                                                                                                                                    // The same inflated root is cast here and used for
                                                                                                                                                                                                                                                                                                    // both the binding and the content view, so both
                                                                                                                                                                                                                                                                                                    // share one view tree.
                                                                                                                                                                                                                                                                                                    ConstraintLayout main = (ConstraintLayout) root;
                                                                                                                                                                                                                                                                                                    // binding becomes non-null only at this point, so
                                                                                                                                                                                                                                                                                                    // showResult, showProgress and hideProgress work
                                                                                                                                                                                                                                                                                                    // only from here on.
                                                                                                                                                                                                                                                                                                    this.binding = new ActivityResizerBinding(main, picker, progress, resizerBody);
                                                                                                                                                                                                                                                                                                    // setContentView gets the same root the lookups
                                                                                                                                                                                                                                                                                                    // searched, so every view reached through binding is
                                                                                                                                                                                                                                                                                                    // one that is on screen.
                                                                                                                                                                                                                                                                                                    setContentView(main);

                                                                                                                                                                                                                                                                                                    // Listeners are attached only after binding is set,
                                                                                                                                                                                                                                                                                                    // since each of these lines reaches its view through
                                                                                                                                                                                                                                                                                                    // it.
                                                                                                                                                                                                                                                                                                    this.binding.resizer.closeAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new CloseClickListener(this, 2));
                                                                                                                                                                                                                                                                                                    this.binding.resizer.addAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new AddClickListener(this, 1));
                                                                                                                                                                                                                                                                                                    this.binding.resizer.cropAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new CropClickListener(this, 1));
                                                                                                                                                                                                                                                                                                    // The edit-name listener goes on the photo holder's
                                                                                                                                                                                                                                                                                                    // root view rather than on a separate button.
                                                                                                                                                                                                                                                                                                    this.binding.resizer.photoHolder.root
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new EditNameClickListener(this, 2));
                                                                                                                                                                                                                                                                                                    // ResizeClickListener and CompressClickListener take
                                                                                                                                                                                                                                                                                                    // the int before the activity; the other click
                                                                                                                                                                                                                                                                                                    // listeners here take it after.
                                                                                                                                                                                                                                                                                                    this.binding.resizer.resizeAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new ResizeClickListener(2, this));
                                                                                                                                                                                                                                                                                                    this.binding.resizer.clearAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new ClearClickListener(this));
                                                                                                                                                                                                                                                                                                    this.binding.resizer.exifAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new ExifClickListener(this, 1));
                                                                                                                                                                                                                                                                                                    // A CompoundButton change listener fires for
                                                                                                                                                                                                                                                                                                    // setChecked calls made from code as well as for
                                                                                                                                                                                                                                                                                                    // taps, so any code that sets the switch also runs
                                                                                                                                                                                                                                                                                                    // ExifCheckListener.
                                                                                                                                                                                                                                                                                                    this.binding.resizer.exifSwitch
                                                                                                                                                                                                                                                                                                            .setOnCheckedChangeListener(new ExifCheckListener(this));
                                                                                                                                                                                                                                                                                                    this.binding.resizer.convertAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new ConvertClickListener(this, 2));
                                                                                                                                                                                                                                                                                                    this.binding.resizer.compressAction
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new CompressClickListener(2, this));
                                                                                                                                                                                                                                                                                                    // SeekBar callbacks pass a fromUser flag, which is
                                                                                                                                                                                                                                                                                                    // what separates setProgress calls from code from
                                                                                                                                                                                                                                                                                                    // drags by the user.
                                                                                                                                                                                                                                                                                                    this.binding.resizer.compressSeekBar
                                                                                                                                                                                                                                                                                                            .setOnSeekBarChangeListener(new CompressSeekListener(this));
                                                                                                                                                                                                                                                                                                    // A RadioGroup listener runs whenever the checked
                                                                                                                                                                                                                                                                                                    // button changes, including through check or
                                                                                                                                                                                                                                                                                                    // clearCheck called from code.
                                                                                                                                                                                                                                                                                                    this.binding.resizer.formatToggle
                                                                                                                                                                                                                                                                                                            .setOnCheckedChangeListener(new FormatCheckListener(this));

                                                                                                                                                                                                                                                                                                    // Each launcher pairs one contract with one
                                                                                                                                                                                                                                                                                                    // callback; cameraLauncher is the only one built on
                                                                                                                                                                                                                                                                                                    // CameraContract.
                                                                                                                                                                                                                                                                                                    CameraContract cameraContract = new CameraContract();
                                                                                                                                                                                                                                                                                                    cameraLauncher = s(new CameraResultCallback(this), cameraContract);
                                                                                                                                                                                                                                                                                                    // The crop, picker and folder launchers each get
                                                                                                                                                                                                                                                                                                    // their own PickContract instance, so their results
                                                                                                                                                                                                                                                                                                    // go to three different callbacks.
                                                                                                                                                                                                                                                                                                    PickContract cropContract = new PickContract();
                                                                                                                                                                                                                                                                                                    cropLauncher = s(new CropResultCallback(this), cropContract);
                                                                                                                                                                                                                                                                                                    PickContract pickerContract = new PickContract();
                                                                                                                                                                                                                                                                                                    pickerLauncher = s(new PickerResultCallback(this), pickerContract);
                                                                                                                                                                                                                                                                                                    SaveContract saveContract = new SaveContract();
                                                                                                                                                                                                                                                                                                    // SaveResultCallback and FolderResultCallback take
                                                                                                                                                                                                                                                                                                    // the int first, like the resize and compress click
                                                                                                                                                                                                                                                                                                    // listeners.
                                                                                                                                                                                                                                                                                                    saveLauncher = s(new SaveResultCallback(1, this), saveContract);
                                                                                                                                                                                                                                                                                                    PickContract folderContract = new PickContract();
                                                                                                                                                                                                                                                                                                    folderLauncher = s(new FolderResultCallback(1, this), folderContract);
                                                                                                                                                                                                                                                                                                    // The camera permission's answer: when granted, the camera opens as the button asked.
                                                                                                                                                                                                                                                                                                    permissionLauncher = s(granted -> { if ((Boolean) granted) this.binding.picker.takeCameraButton.performClick(); }, new ActivityResultContracts.RequestPermission());

                                                                                                                                                                                                                                                                                                    // takeCameraButton's listener is also what
                                                                                                                                                                                                                                                                                                    // permissionLauncher's result triggers through
                                                                                                                                                                                                                                                                                                    // performClick, so a granted permission runs the
                                                                                                                                                                                                                                                                                                    // same code as a tap.
                                                                                                                                                                                                                                                                                                    this.binding.picker.takeCameraButton
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new PickerActionListener(this, 0));
                                                                                                                                                                                                                                                                                                    // The picker buttons are wired after every launcher
                                                                                                                                                                                                                                                                                                    // field has been assigned.
                                                                                                                                                                                                                                                                                                    this.binding.picker.pickFolderButton
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new PickerCloseListener(this, 0));
                                                                                                                                                                                                                                                                                                    this.binding.picker.chooseOptionButton
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new PickerOptionListener(this, 1));
                                                                                                                                                                                                                                                                                                    this.binding.picker.doneButton
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new PickerDoneListener(this, 0));
                                                                                                                                                                                                                                                                                                    this.binding.picker.cancelButton
                                                                                                                                                                                                                                                                                                            .setOnClickListener(new PickerCancelListener(this, 2));
                                                                                                                                                                                                                                                                                                    // Back handling is set up only after the binding and
                                                                                                                                                                                                                                                                                                    // all launchers exist.
                                                                                                                                                                                                                                                                                                    BackPressHelper.register(this, new BackPressedCallback(this));

                                                                                                                                                                                                                                                                                                    // The catch covers only exceptions thrown while
                                                                                                                                                                                                                                                                                                    // creating or launching the job; failures inside the
                                                                                                                                                                                                                                                                                                    // running job are handled through coroutine error
                                                                                                                                                                                                                                                                                                    // handling, not by this block.
                                                                                                                                                                                                                                                                                                    try {
                                                                                                                                                                                                                                                                                                        // The job receives this activity, whose binding,
                                                                                                                                                                                                                                                                                                        // listeners and launchers are all set by now.
                                                                                                                                                                                                                                                                                                        InitialLoadJob loadJob = new InitialLoadJob(this, null);
                                                                                                                                                                                                                                                                                                        CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null,
                                                                                                                                                                                                                                                                                                                loadJob, 3);
                                                                                                                                                                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                                                                                                                                                                        // The exception is logged and onCreate still returns
                                                                                                                                                                                                                                                                                                        // normally, so the screen stays up without the
                                                                                                                                                                                                                                                                                                        // initial job.
                                                                                                                                                                                                                                                                                                        ErrorLog.log(e, e);
                                                                                                                                                                                                                                                                                                    }

                                                                                                                                                                                                                                                                                                    // Successful setup returns here and never reaches
                                                                                                                                                                                                                                                                                                    // the missing-view error below.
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
            }
        }

        // Reached only when one lookup in the chain above returned null; missingId still holds that view's
        // id, so the message names the first missing view and not the last one checked.
        String message = "Missing required view with ID: ";
        // getResourceName gives the full package:type/entry form, so the message ends in
        // id/photo_size, for example, when that view was the first one not found.
        message = message.concat(root.getResources().getResourceName(missingId));
        // Thrown from onCreate, so the activity fails to start, with no listeners, launchers or
        // back handling set up.
        throw new NullPointerException(message);
    }

    /**
     * GONE removes the picker from layout so it takes no space, then the result view is shown;
     * resultVisible is set to false together with this switch.
     */
    public final void showResult() {
        this.binding.picker.pickerLayout.setVisibility(View.GONE);
        this.binding.resizer.resultLayout.setVisibility(View.VISIBLE);
        this.resultVisible = false;
    }

    /**
     * GONE rather than INVISIBLE, so the overlay takes no space and no longer receives touches;
     * needs binding from onCreate.
     */
    public final void hideProgress() {
        ((ConstraintLayout) this.binding.progress.progressRoot).setVisibility(View.GONE);
    }

    /**
     * Called from PhotosLoadedCallback just before the load job starts; ErrorHandler makes the
     * matching hideProgress call when that job fails.
     */
    public final void showProgress() {
        Drawable background = ((ConstraintLayout) this.binding.progress.progressRoot).getBackground();
        // A view can have no background, in which case only the visibility changes.
        if (background != null) {
            // Drawable alpha runs from 0 to 255, so 200 leaves the background about 78 percent
            // opaque (200 / 255 ≈ 0.78) and the screen behind it partly visible.
            background.setAlpha(200);
        }

        ((ConstraintLayout) this.binding.progress.progressRoot).setVisibility(View.VISIBLE);
    }

    /**
     * Returns the activity's own list, not a copy, so callers that add or remove items change the
     * same list that addPhoto appends to.
     */
    public static final ArrayList getPhotos(final ResizerActivity activity) {
        return activity.photos;
    }

    /**
     * Inner rather than static, so handleException can call this activity's hideProgress; it is
     * placed in the context of the photo-load launch only.
     */
    private final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        public ErrorHandler() {
            // Registering under CoroutineExceptionHandler.Key lets coroutine code find this
            // element in a context when a launched job fails without catching its exception.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(final CoroutineContext context, final Throwable throwable) {
            // The failure itself is reported, with the stack trace of where it was thrown.
            final Throwable ans = throwable;
            // The steps run in this order with no try around them, so hideProgress runs only if
            // printing and recording both return normally.
            ans.printStackTrace();
            // CrashReporter's shared instance receives the same Throwable that was just printed.
            CrashReporter.getInstance().recordException(ans);
            // Undoes the showProgress made before the failed load began; like every overlay call
            // it needs the binding set in onCreate.
            hideProgress();
        }

    }
}
