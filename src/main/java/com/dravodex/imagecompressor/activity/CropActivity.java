/*
 * Builds the image screen of the app. onCreate inflates the layout, checks that each required
 * child view exists, keeps the views it uses in a binding, starts a native ad request, registers
 * six result launchers and attaches click listeners to the action views and to the picker panel's
 * options. Images returned by the picker registered in the constructor reach ListResultCallback,
 * which hands a non-empty list to a coroutine task started in the activity's lifecycle scope, with
 * CoroutineErrorHandler as its failure handler. That handler logs and records the failure and
 * hides the progress overlay that showOverlay makes visible. resolveSource fills sourcePath and
 * sourceName from a picked Uri, and buildOutputName later reads sourceName when it builds an
 * output file name. Any helper that touches the binding must run after onCreate has assigned it.
 */
package com.dravodex.imagecompressor.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imagecompressor.R;

import ads.AdRequestData;
import ads.NativeAdLoader;
import ads.VideoSettings;

import adsclient.AdLoaderDelegate;
import adsclient.VideoSettingsParcel;

import adsinternal.AdLog;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeOptionsParcel;

import base.UnitValue;

import context.ContextElementBase;
import context.ContextInfo;

import contract.CameraContract;
import contract.PickVisualMediaContract;
import contract.StartForResultContract;

import coroutines.ExceptionHandlerElement;

import crash.CrashReporter;

import databinding.ActivityCropBinding;
import databinding.PickerBinding;
import databinding.ProgressBinding;

import functions.SingleArgFunction;

import helper.NameResolver;
import helper.RequestHelper;

import media.MediaHelper;

import nativead.NativeAdItem;

import picker.ImagePicker;
import picker.ImagePickerHandle;

import runtime.LambdaBase;
import runtime.NullChecks;

import scope.LifecycleScopes;

import text.Strings;

import ui.AdEventsListener;
import ui.BackPressedAction;
import ui.BaseActivity;
import ui.CameraOptionListener;
import ui.CameraResultCallback;
import ui.ChangePhotoClickListener;
import ui.CloseContentClickListener;
import ui.ClosePickerListener;
import ui.ContentPickerResultCallback;
import ui.CropClickListener;
import ui.DocumentPickerResultCallback;
import ui.EditNameClickListener;
import ui.ExportClickListener;
import ui.FilesOptionListener;
import ui.FolderPickerResultCallback;
import ui.GalleryOptionListener;
import ui.ImageFormatClickListener;
import ui.NativeAdLoadedListener;
import ui.PhotoClickListener;
import ui.PhotosOptionListener;
import ui.SaveClickListener;
import ui.SaveDocumentResultCallback;
import ui.ShareClickListener;
import ui.VisualPickerResultCallback;

import util.AppSetup;
import util.PathResolver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import coroutines.CoroutineBuilders;

/**
 * State is held in public fields shared by onCreate, the helper methods below and the two inner
 * classes, and each new instance starts from the defaults set in the constructor.
 */
public final class CropActivity extends BaseActivity {

    /**
     * Stays 0 and is only read in buildOutputName, where adding 1 to it makes every
     * timestamp-based name end in the digit 1.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * This launcher and the five below start as null and are each assigned once in onCreate, so
     * launching any of them before onCreate has run throws a NullPointerException.
     */
    public androidx.activity.result.ActivityResultLauncher cameraLauncher;

    /**
     * The content, document, folder and save launchers use separate StartForResultContract
     * instances, while the visual picker and camera launchers get their own contract types.
     */
    public androidx.activity.result.ActivityResultLauncher contentPickerLauncher;

    public androidx.activity.result.ActivityResultLauncher documentPickerLauncher;

    public androidx.activity.result.ActivityResultLauncher folderPickerLauncher;

    public androidx.activity.result.ActivityResultLauncher saveDocumentLauncher;

    public androidx.activity.result.ActivityResultLauncher visualPickerLauncher;

    /**
     * Null until onCreate has found every required view; each helper below tests it and calls
     * throwUninitialized with the text binding instead of dereferencing null.
     */
    public ActivityCropBinding binding;

    /**
     * Set in onCreate to the private preferences file named db_path and null before that, so
     * reading it from the constructor or a field initialiser would fail.
     */
    public SharedPreferences preferences;

    /**
     * Starts as an empty string rather than null, and resolveSource replaces it only with a path
     * of length one or more.
     */
    public String sourcePath;

    public String lastOutput;
    /**
     * One handler is created per activity and passed to the coroutine launch in
     * ListResultCallback, so a failure it handles also hides the progress overlay of this same
     * instance.
     */
    public final CoroutineErrorHandler errorHandler;

    /**
     * Registered in the constructor with ListResultCallback as the receiver of picked lists; being
     * final, the same picker handle serves the activity for its whole life.
     */
    public final ImagePickerHandle imagePicker;

    public NativeAdItem nativeAd;

    public boolean firstLoad;

    /**
     * Starts true, matching the picker panel being shown first, and showMainContent sets it to
     * false in the same call that hides the panel.
     */
    public boolean pickerShown;
    /**
     * Each of these helpers is built in the constructor with this activity, before onCreate runs,
     * so they receive the instance itself rather than anything taken from its views.
     */
    public final MediaHelper mediaHelper;
    public final PathResolver pathResolver;
    public final NameResolver nameResolver;
    public final RequestHelper requestHelper;
    /**
     * Read by buildOutputName in name mode 0, so until resolveSource succeeds that mode gives the
     * extension alone, for example an empty name and .png give just .png.
     */
    public String sourceName;

    /**
     * Runs before onCreate, so nothing here touches views or the binding; the helpers and the
     * picker registration only receive this instance.
     */
    public CropActivity() {
        this.requestHelper = new RequestHelper(this);
        this.pathResolver = new PathResolver(this);
        this.nameResolver = new NameResolver(this);
        this.mediaHelper = new MediaHelper(this);
        this.sourcePath = "";
        this.lastOutput = "";
        this.sourceName = "";
        this.firstLoad = true;
        this.pickerShown = true;
        this.errorHandler = new CoroutineErrorHandler();
        // The picker is registered exactly once per instance, before onCreate, and
        // ListResultCallback is created here as an inner instance bound to this activity.
        this.imagePicker = ImagePicker.register(this, new ListResultCallback());
    }

    // Stores the path and display name of the picked image; false when no path can be resolved
    public static final boolean resolveSource(CropActivity cropActivity, Uri uri) {
        // The path is resolved first, and a null or zero-length result returns false before the
        // name lookup runs, leaving sourcePath and sourceName with their previous values.
        String path = cropActivity.pathResolver.getPath(uri);
        if (path == null || path.length() == 0) {
            return false;
        }
        String name = cropActivity.nameResolver.getName(uri);
        // Both fields are written together only after both lookups have returned, so a successful
        // call replaces the path and name as one pair.
        cropActivity.sourcePath = path;
        cropActivity.sourceName = name;
        return true;
    }

    // Builds the output file name from the selected naming mode and extension
    public final String buildOutputName() {
        // The extension is appended unchanged on every return path, so it must carry its own
        // leading dot if one is wanted; a source name photo with extension .jpg gives photo.jpg.
        String extension = androidx.appcompat.widget.m_2.extension;
        String fileName;
        // The mode, extension and custom name are read from static fields of m_2 at call time, so
        // values changed there before the next call are used without any further step.
        int nameMode = androidx.appcompat.widget.m_2.nameMode;

        // Mode 0 reuses the name stored by resolveSource and mode 2 uses the custom name; every
        // other value, including 1 or a negative number, falls through to the timestamp branch.
        if (nameMode == 0) {
            fileName = this.sourceName;
        } else if (nameMode == 2) {
            // If customName is null, the string concatenation at the return turns it into the text
            // null, so the result is null followed by the extension.
            fileName = androidx.appcompat.widget.m_2.customName;
        } else {
            // The pattern gives a 20-character stamp (8 date digits, an underscore, 4 hour and
            // minute digits, an underscore, 2 second digits, an underscore, 3 millisecond digits)
            // in the default time zone and locale, so the prefix is 28 characters long.
            String prefix = Strings.concat("IMG_COM_", new SimpleDateFormat("yyyyMMdd_HHmm_ss_SSS").format(new Date()));
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            // DEFAULT_FLAG + 1 is integer addition done before append, so the digit 1 is appended
            // and not the text 01; two names built within the same millisecond come out identical.
            sb.append(DEFAULT_FLAG + 1);
            fileName = sb.toString();
        }
        // For a timestamp name and the extension .jpg, the result is the 28-character prefix, the
        // digit 1 and .jpg, which makes 33 characters in all.
        return fileName + extension;

    }

    /**
     * super.onCreate runs first, then the view tree is built and shown before any listener is
     * attached, because every listener is set on a view taken from the binding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppSetup.apply();
        // Inflating with no parent and attachToRoot false returns the layout's own root view,
        // which is later cast and passed to setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        // viewId is set just before each lookup, so when a lookup returns null the nested ifs fall
        // through to the throw at the end with the id of the first missing view; a missing
        // close_action, for example, leaves viewId at R.id.close_action.
        int viewId = R.id.adView_holder;
        // Lookups run in a fixed order and stop at the first missing view; views tested only
        // inside an if condition, such as close_action, delete_txt or scroll, must exist but are
        // not kept in the binding.
        CardView adViewHolder = (CardView) ViewBindings.findChildViewById(rootView, R.id.adView_holder);
        if (adViewHolder != null) {
            viewId = R.id.change_photo_action;
            Button changePhotoAction = (Button) ViewBindings.findChildViewById(rootView, R.id.change_photo_action);
            if (changePhotoAction != null) {
                viewId = R.id.close_action;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.close_action) != null) {
                    viewId = R.id.compressed_photo;
                    AppCompatTextView compressedPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.compressed_photo);
                    if (compressedPhoto != null) {
                        viewId = R.id.content_close_img;
                        ImageView contentCloseImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.content_close_img);
                        if (contentCloseImg != null) {
                            viewId = R.id.crop_icon_action;
                            ImageView cropIconAction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.crop_icon_action);
                            if (cropIconAction != null) {
                                viewId = R.id.delete_txt;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.delete_txt) != null) {
                                    viewId = R.id.edit_name_action;
                                    ImageView editNameAction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edit_name_action);
                                    if (editNameAction != null) {
                                        viewId = R.id.export_action;
                                        ConstraintLayout exportAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.export_action);
                                        if (exportAction != null) {
                                            viewId = R.id.image_format_action;
                                            ImageView imageFormatAction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_format_action);
                                            if (imageFormatAction != null) {
                                                viewId = R.id.main_content;
                                                ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
                                                if (mainContent != null) {
                                                    viewId = R.id.main_crop_cons;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_crop_cons) != null) {
                                                        viewId = R.id.original_resolution;
                                                        AppCompatTextView originalResolution = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.original_resolution);
                                                        if (originalResolution != null) {
                                                            viewId = R.id.original_size;
                                                            AppCompatTextView originalSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.original_size);
                                                            if (originalSize != null) {
                                                                viewId = R.id.photo_cons;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.photo_cons) != null) {
                                                                    viewId = R.id.photo_holder;
                                                                    ImageView photoHolder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_holder);
                                                                    if (photoHolder != null) {
                                                                        viewId = R.id.save_action;
                                                                        ConstraintLayout saveAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.save_action);
                                                                        if (saveAction != null) {
                                                                            viewId = R.id.scroll;
                                                                            if ((ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll) != null) {
                                                                                viewId = R.id.second_action;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.second_action) != null) {
                                                                                    viewId = R.id.share_action;
                                                                                    ConstraintLayout shareAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.share_action);
                                                                                    if (shareAction != null) {
                                                                                        viewId = R.id.tag_image_picker;
                                                                                        View pickerView = ViewBindings.findChildViewById(rootView, R.id.tag_image_picker);
                                                                                        if (pickerView != null) {
                                                                                            // The picker sub-layout is bound as soon as it is
                                                                                            // found, before the progress view is looked up, so a
                                                                                            // missing progress view throws away a binding that
                                                                                            // was already built.
                                                                                            PickerBinding pickerBinding = PickerBinding.bind(pickerView);
                                                                                            viewId = R.id.tag_progress;
                                                                                            View progressView = ViewBindings.findChildViewById(rootView, R.id.tag_progress);
                                                                                            if (progressView != null) {
                                                                                                // This progress sub-layout supplies the overlay that
                                                                                                // showOverlay and hideOverlay switch on and off.
                                                                                                ProgressBinding progressBinding = ProgressBinding.bind(progressView);
                                                                                                viewId = R.id.temp_compress_details;
                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.temp_compress_details) != null) {
                                                                                                    viewId = R.id.temp_crop_photo;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.temp_crop_photo) != null) {
                                                                                                        viewId = R.id.temp_delete_img;
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.temp_delete_img) != null) {
                                                                                                            viewId = R.id.temp_export_img;
                                                                                                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.temp_export_img) != null) {
                                                                                                                viewId = R.id.temp_export_txt;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.temp_export_txt) != null) {
                                                                                                                    viewId = R.id.temp_first_action;
                                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.temp_first_action) != null) {
                                                                                                                        viewId = R.id.temp_save_img;
                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.temp_save_img) != null) {
                                                                                                                            viewId = R.id.temp_save_txt;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.temp_save_txt) != null) {
                                                                                                                                viewId = R.id.temp_share_img;
                                                                                                                                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.temp_share_img) != null) {
                                                                                                                                    viewId = R.id.temp_share_txt;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.temp_share_txt) != null) {
                                                                                                                                        viewId = R.id.toolbar_option;
                                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_option) != null) {
                                                                                                                                            viewId = R.id.top;
                                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top) != null) {
                                                                                                                                                viewId = R.id.top_end;
                                                                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_end) != null) {
                                                                                                                                                    // Casting the root means the layout's top-level
                                                                                                                                                    // element must be a ConstraintLayout, otherwise a
                                                                                                                                                    // ClassCastException is thrown here instead of the
                                                                                                                                                    // missing-view exception.
                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                                                    // Assigned only after every required view has been
                                                                                                                                                    // found, so binding stays null if onCreate throws;
                                                                                                                                                    // the arguments must follow the order of the binding
                                                                                                                                                    // constructor's parameters.
                                                                                                                                                    this.binding = new ActivityCropBinding(
                                                                                                                                                            root, adViewHolder, changePhotoAction, compressedPhoto,
                                                                                                                                                            contentCloseImg, cropIconAction, editNameAction, exportAction, imageFormatAction,
                                                                                                                                                            mainContent, originalResolution, originalSize, photoHolder,
                                                                                                                                                            saveAction, shareAction, pickerBinding, progressBinding
                                                                                                                                                    );
                                                                                                                                                    // The view tree is shown before the ad request, so
                                                                                                                                                    // the screen appears even when ad loading fails
                                                                                                                                                    // inside the try below.
                                                                                                                                                    setContentView(root);
                                                                                                                                                    // Native ad loading; any failure here is ignored
                                                                                                                                                    try {
                                                                                                                                                        // An exception from the builder, from build or from
                                                                                                                                                        // loadAd skips only the remaining ad steps; the
                                                                                                                                                        // launchers, preferences and listeners after this
                                                                                                                                                        // block are still set up.
                                                                                                                                                        NativeAdLoader.Builder adLoaderBuilder = new NativeAdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
                                                                                                                                                        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(1, this);
                                                                                                                                                        // Each delegate call has its own try, so a
                                                                                                                                                        // RemoteException while setting the listener is
                                                                                                                                                        // logged and the options call below is still
                                                                                                                                                        // attempted.
                                                                                                                                                        try {
                                                                                                                                                            adLoaderBuilder.delegate.setNativeAdListener(new NativeAdListenerWrapper(adLoadedListener));
                                                                                                                                                        } catch (RemoteException e10) {
                                                                                                                                                            AdLog.error("Failed to add google native ad listener", e10);
                                                                                                                                                        }
                                                                                                                                                        // The video settings come from a builder on which
                                                                                                                                                        // nothing is set, and they are wrapped in a parcel
                                                                                                                                                        // before being handed to the delegate.
                                                                                                                                                        VideoSettings.Builder videoSettingsBuilder = new VideoSettings.Builder();
                                                                                                                                                        VideoSettings videoSettings = new VideoSettings(videoSettingsBuilder);
                                                                                                                                                        // A RemoteException from setting the options is
                                                                                                                                                        // logged with its own message, and the event
                                                                                                                                                        // listener and the build step still run.
                                                                                                                                                        try {
                                                                                                                                                            AdLoaderDelegate delegate = adLoaderBuilder.delegate;
                                                                                                                                                            VideoSettingsParcel videoSettingsParcel = new VideoSettingsParcel(videoSettings);
                                                                                                                                                            delegate.setNativeAdOptions(new NativeOptionsParcel(4, false, -1, false, 1, videoSettingsParcel, false, 0, 0, false));
                                                                                                                                                        } catch (RemoteException e11) {
                                                                                                                                                            AdLog.error("Failed to specify native ad options", e11);
                                                                                                                                                        }
                                                                                                                                                        // The event listener is attached after both delegate
                                                                                                                                                        // calls and before build, so it is part of the
                                                                                                                                                        // loader that build returns.
                                                                                                                                                        adLoaderBuilder.withAdListener(new AdEventsListener());
                                                                                                                                                        NativeAdLoader adLoader = adLoaderBuilder.build();
                                                                                                                                                        AdRequestData.Builder requestBuilder = new AdRequestData.Builder();
                                                                                                                                                        // The request is built from a builder on which
                                                                                                                                                        // nothing is set; a loaded ad goes to the
                                                                                                                                                        // NativeAdLoadedListener created above with this
                                                                                                                                                        // activity.
                                                                                                                                                        adLoader.loadAd(new AdRequestData(requestBuilder));
                                                                                                                                                    } catch (Exception unused) {
                                                                                                                                                    }
                                                                                                                                                    // Each launcher gets a fresh contract object and its
                                                                                                                                                    // own result callback, and all six are registered
                                                                                                                                                    // during onCreate, after the ad block.
                                                                                                                                                    PickVisualMediaContract visualMediaContract = new PickVisualMediaContract();
                                                                                                                                                    this.visualPickerLauncher = registerLauncher(new VisualPickerResultCallback(this, 0), visualMediaContract);
                                                                                                                                                    StartForResultContract contentContract = new StartForResultContract();
                                                                                                                                                    this.contentPickerLauncher = registerLauncher(new ContentPickerResultCallback(this), contentContract);
                                                                                                                                                    StartForResultContract documentContract = new StartForResultContract();
                                                                                                                                                    this.documentPickerLauncher = registerLauncher(new DocumentPickerResultCallback(this), documentContract);
                                                                                                                                                    StartForResultContract folderContract = new StartForResultContract();
                                                                                                                                                    this.folderPickerLauncher = registerLauncher(new FolderPickerResultCallback(this), folderContract);
                                                                                                                                                    CameraContract cameraContract = new CameraContract();
                                                                                                                                                    this.cameraLauncher = registerLauncher(new CameraResultCallback(this, 0), cameraContract);
                                                                                                                                                    StartForResultContract saveContract = new StartForResultContract();
                                                                                                                                                    this.saveDocumentLauncher = registerLauncher(new SaveDocumentResultCallback(this, 0), saveContract);
                                                                                                                                                    // Mode 0 is MODE_PRIVATE, as the check message
                                                                                                                                                    // states; checkResultNotNull throws if the call
                                                                                                                                                    // returns null, so preferences is non-null once this
                                                                                                                                                    // block has run.
                                                                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("db_path", 0);
                                                                                                                                                    NullChecks.checkResultNotNull(sharedPreferences, "getSharedPreferences(DB_PATH_VALUE, MODE_PRIVATE)");
                                                                                                                                                    this.preferences = sharedPreferences;
                                                                                                                                                    // binding was assigned above on this path, so this
                                                                                                                                                    // check and each repeated one below never fires
                                                                                                                                                    // here; throw null runs only if throwUninitialized
                                                                                                                                                    // returns, and it lets the compiler treat the branch
                                                                                                                                                    // as ending.
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // Listeners go on the main action views first and on
                                                                                                                                                    // the five picker options after; each receives this
                                                                                                                                                    // activity where it takes one, and the integer
                                                                                                                                                    // arguments are passed through as written.
                                                                                                                                                    this.binding.editNameAction.setOnClickListener(new EditNameClickListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.imageFormatAction.setOnClickListener(new ImageFormatClickListener());
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.cropIconAction.setOnClickListener(new CropClickListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.changePhotoAction.setOnClickListener(new ChangePhotoClickListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.exportAction.setOnClickListener(new ExportClickListener(this));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.shareAction.setOnClickListener(new ShareClickListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.saveAction.setOnClickListener(new SaveClickListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.photoHolder.setOnClickListener(new PhotoClickListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.contentCloseImg.setOnClickListener(new CloseContentClickListener(0, this));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // tagImagePicker is the PickerBinding built from the
                                                                                                                                                    // picker sub-layout, so these five options sit
                                                                                                                                                    // inside the picker panel that showMainContent later
                                                                                                                                                    // hides.
                                                                                                                                                    this.binding.tagImagePicker.galleryOption.setOnClickListener(new GalleryOptionListener(this, 0));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.tagImagePicker.photosOption.setOnClickListener(new PhotosOptionListener(0, this));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.tagImagePicker.filesOption.setOnClickListener(new FilesOptionListener(this, 1));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.tagImagePicker.cameraOption.setOnClickListener(new CameraOptionListener(1, this));
                                                                                                                                                    if (this.binding == null) {
                                                                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    this.binding.tagImagePicker.closeOption.setOnClickListener(new ClosePickerListener(this, 1));

                                                                                                                                                    // The back action is registered last, after every
                                                                                                                                                    // view listener, and the return that follows skips
                                                                                                                                                    // the missing-view throw below.
                                                                                                                                                    BackHandler.register(this, new BackPressedAction(this));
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
        // Resources.getResourceName gives a package:type/entry string, so a missing crop icon
        // gives a message ending in com.dravodex.imagecompressor:id/crop_icon_action.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    // Hides the image picker and shows the loaded photo
    public final void showMainContent() {
        // The binding is checked again before each use, so calling this before onCreate has
        // assigned it throws instead of hiding anything.
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // GONE, so the picker gives up its layout space.
        this.binding.tagImagePicker.container.setVisibility(View.GONE);
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The main content is shown only after the picker has been hidden, and pickerShown is
        // cleared afterwards so the flag matches what is on screen.
        this.binding.mainContent.setVisibility(View.VISIBLE);
        this.pickerShown = false;
    }

    /**
     * Hides the progress overlay with GONE; CoroutineErrorHandler calls it after a failed task,
     * and calling it while the overlay is already gone leaves it gone.
     */
    public final void hideOverlay() {
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) this.binding.tagProgress.overlay).setVisibility(View.GONE);
    }

    /**
     * Makes the progress overlay translucent and then visible, using the background that the
     * overlay's layout supplies.
     */
    public final void showOverlay() {
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Drawable alpha runs from 0 to 255, so 200 leaves the background about 78 percent opaque;
        // an overlay with no background is shown without this step.
        Drawable background = ((ConstraintLayout) this.binding.tagProgress.overlay).getBackground();
        if (background != null) {
            background.setAlpha(200);
        }
        // Visibility is switched only after the alpha has changed, so the overlay appears with its
        // reduced opacity from the start.
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) this.binding.tagProgress.overlay).setVisibility(View.VISIBLE);
    }

    // Reports coroutine failures and hides the progress overlay
    private final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandlerElement {
        /**
         * Passing the exception-handler key makes this element the handler that the coroutine
         * context passed to launch looks up for failures.
         */
        public CoroutineErrorHandler() {
            super(ExceptionHandlerElement.KeyHolder.KEY);
        }

        /**
         * Runs for a failure the launched task does not catch itself, and always ends by hiding
         * the progress overlay of the enclosing activity.
         */
        @Override
        public final void handleException(ContextInfo context, Throwable exception) {
            // The failure itself is recorded, with the stack trace of where it was thrown.
            Throwable throwable = exception;
            // printStackTrace writes the trace to standard error before the failure is handed to
            // the crash reporter.
            throwable.printStackTrace();
            // The reporter instance is fetched on each failure rather than kept in a field.
            CrashReporter.getInstance().record(throwable);
            // The overlay is hidden last, so if recording the failure throws, the overlay stays
            // visible.
            CropActivity.this.hideOverlay();
        }
    }

    // Processes the images returned by the picker
    private final class ListResultCallback extends LambdaBase implements SingleArgFunction {
        /**
         * The 1 passed up matches the single argument that invoke takes.
         */
        public ListResultCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The argument is cast to ArrayList without a type check, so any other type throws a
            // ClassCastException before the null check runs.
            ArrayList list = (ArrayList) obj;
            // A null list is rejected here with the argument name list, so the code below only
            // sees a real list.
            NullChecks.checkArgNotNull(list, "list");
            // An empty list starts no task and changes no state, and the function still returns
            // normally.
            if (!list.isEmpty()) {
                // The task runs in the lifecycle coroutine scope of this activity, with
                // errorHandler added to its context.
                LifecycleCoroutineScope scope = LifecycleScopes.scopeOf(CropActivity.this);
                CropActivity activity = CropActivity.this;
                // PickedImagesTask receives the activity, the picked list and a null third
                // argument, and the trailing 2 is passed through to launch unchanged.
                CoroutineBuilders.launch(scope, activity.errorHandler, new PickedImagesTask(activity, list, null), 2);
            }
            // UnitValue.INSTANCE is returned on both paths as the function's result, whether or
            // not a task was launched.
            return UnitValue.INSTANCE;
        }
    }
}
