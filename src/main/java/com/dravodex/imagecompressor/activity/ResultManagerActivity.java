/*
 * Shows result images, read from file paths, in a three-column grid and lets the user share,
 * delete, save or select them. onCreate shows a progress indicator and starts ImageLoadTask on a
 * single background thread, and updateUi hides that indicator and switches between the grid and
 * the empty image based on imagePaths. Selection is kept in selectedPaths and selectedUris. The
 * adapter passes both lists to actionHelper.bindItem for every row and the menu actions read them.
 * clearSelectionOrExit empties both before Back or Up is allowed to finish the activity.
 */
package com.dravodex.imagecompressor.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.R;
import com.google.android.gms.ads.b_2;

import i3.BaseActivity;
import i3.CheckBoxClickListener;
import i3.DeleteTask;
import i3.ImageLoadTask;
import i3.ResultCallback;
import i3.ThumbnailClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import l3.ResultManagerBinding;

import o3.ActionHelper;

import r4.d_2;
import r4.e_2;
import r4.g_2;

import z1.ItemResultBinding;

/**
 * Lists result images from file paths in a grid and acts on the selected ones.
 */
public final class ResultManagerActivity extends BaseActivity {

    /**
     * Set in onCreate; every other method reads its views through this binding, so none of them
     * may run before onCreate.
     */
    public ResultManagerBinding binding;
    public final ActionHelper actionHelper = new ActionHelper(this);

    /**
     * Selected file paths; only its size is checked to decide whether share, delete and save
     * proceed, and a non-empty list makes Back clear the selection instead of closing.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * URIs of the selected items, handed as-is to shareImages and cleared together with
     * selectedPaths.
     */
    public final ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Not assigned anywhere in this class, so clearSelectionOrExit null-checks it before
     * refreshing the rows.
     */
    public ResultAdapter adapter;
    public ActivityResultLauncher<Intent> saveListToStorage;
    /**
     * Listed paths; their count drives the empty state, the action bar title and whether Select
     * all does anything.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Zero, used both as the empty-size test in every check here and as the task argument for the
     * initial load and for delete.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getSupportActionBar()!=null) {
            final ActionBar actionBar = getSupportActionBar();
            if(actionBar!=null){
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        binding = ResultManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Always three columns, whatever the screen width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),3);
        binding.items.setLayoutManager(gridLayoutManager);
        showProgressDialog(binding.progressTag.progress);
        // The load runs off the main thread; shutdown right after execute still lets the queued
        // task finish, then lets the thread end and refuses further work.
        ExecutorService threadPool = Executors.newSingleThreadExecutor();
        threadPool.execute(new ImageLoadTask(this, DEFAULT_VALUE));
        threadPool.shutdown();

        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered here rather than when Save is tapped.
        saveListToStorage = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(this)
        );

        b_2 adView = new g_2(ResultManagerActivity.this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ads));
        binding.adContainer.addView(adView);
        d_2 adRequest = new d_2(new d_2.a_2());
        // Banner width in density-independent pixels: 1080 px at density 2.75 gives 392.7, which
        // the int cast truncates to 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(e_2.a(this, adWidth));
        adView.a(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.multiple_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every branch falls through to the superclass call, whose result is returned even for
        // items handled here.
        if(item.getItemId() == android.R.id.home){
            clearSelectionOrExit();
        }else if(item.getItemId() == R.id.share){
            // Share, delete and save all need at least one selected path; otherwise they only show
            // the no_image_select toast.
            if(selectedPaths.size() != DEFAULT_VALUE){
                actionHelper.shareImages(selectedUris);
            }else {
                actionHelper.showToast(getResources().getString(R.string.no_image_select));
            }
        }else if(item.getItemId() == R.id.delete){
            if(selectedPaths.size() != DEFAULT_VALUE){
                try {
                    // Deletion runs DeleteTask with DEFAULT_VALUE on its own single background
                    // thread behind the progress indicator; the catch only logs a failure to
                    // schedule it.
                    showProgressDialog(binding.progressTag.progress);
                    ExecutorService threadPool = Executors.newSingleThreadExecutor();
                    threadPool.execute(new DeleteTask(this, DEFAULT_VALUE));
                    threadPool.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                actionHelper.showToast(getResources().getString(R.string.no_image_select));
            }
        }else if(item.getItemId() == R.id.save){
            if(selectedPaths.size() != DEFAULT_VALUE){
                saveListToStorage.launch(actionHelper.getSaveIntent());
            }else {
                actionHelper.showToast(getResources().getString(R.string.no_image_select));
            }
        }else if(item.getItemId() == R.id.saved_location){
            // No separator is inserted before folderName, so any separator the path needs must
            // already be part of folderName.
            actionHelper.openFolder(appDirectory+File.separator+Environment.DIRECTORY_PICTURES+folderName, null);
        }else if(item.getItemId() == R.id.select_all){
            // Select all reuses ImageLoadTask with 1 instead of 0, shows no progress indicator,
            // and is skipped silently when no images are listed.
            if(imagePaths.size() != DEFAULT_VALUE){
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(new ImageLoadTask(this, 1));
                executorService.shutdown();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Chooses between grid and empty image by whether imagePaths has entries, and hides the
     * progress indicator shown before background work.
     */
    public final void updateUi() {
        if(imagePaths.size() != DEFAULT_VALUE){
            binding.items.setVisibility(View.VISIBLE);
            binding.emptyImage.setVisibility(View.GONE);
        }else {
            // INVISIBLE keeps the grid's layout space, whereas GONE would release it.
            binding.items.setVisibility(View.INVISIBLE);
            binding.emptyImage.setVisibility(View.VISIBLE);
        }

        dismissProgressDialog(binding.progressTag.progress);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar !=null){
            // The title is the count, a space, then the files string, so 7 listed paths start the
            // title with "7 ".
            actionBar.setTitle(imagePaths.size()+" "+getString(R.string.files));
        }
    }

    @Override
    public void onBackPressed() {
        clearSelectionOrExit();
    }

    /**
     * With a selection, Back or Up only clears it; with nothing selected the activity finishes.
     */
    public final void clearSelectionOrExit() {
        if(selectedPaths.size() != DEFAULT_VALUE){
            selectedUris.clear();
            selectedPaths.clear();
            if(adapter !=null){
                // A full refresh makes every visible checkbox rebind against the now empty lists.
                adapter.notifyDataSetChanged();
            }
        }else {
            finish();
        }
    }

    /**
     * Binds one file path per grid cell; data is the very list passed to the constructor, not a
     * copy.
     */
    public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ItemViewHolder> {
        public ArrayList<String> data;

        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ItemResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public ResultAdapter(ArrayList<String> data) {
            this.data = data;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Alpha 150 out of 255 makes the name label's background about 59 percent opaque.
            holder.custom.nameView.getBackground().setAlpha(150);
            // Only the last path segment is shown, so /a/b/photo.jpg is labelled photo.jpg.
            holder.custom.nameView.setText(Uri.parse(data.get(position)).getLastPathSegment());
            actionHelper.loadThumbnail(new File(data.get(position)), holder.custom.holderImageView);
            // Listeners are recreated on every bind with the current position, so a recycled
            // holder never keeps an old row's position.
            holder.custom.holderImageView.setOnClickListener(new ThumbnailClickListener(ResultManagerActivity.this, this, position));
            holder.custom.selectCheckBox.setOnClickListener(new CheckBoxClickListener(ResultManagerActivity.this, this, position, holder));
            File file = new File(data.get(position));
            Context context = getApplicationContext();
            // content:// URI through the app's FileProvider on API 24+, a file:// URI before
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match the FileProvider declared for this package, or
                // getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            // The lists passed are the activity's own selection lists, the same ones the menu
            // reads and clearSelectionOrExit empties.
            actionHelper.bindItem(data.get(position), holder.custom.selectCheckBox, true, uri, selectedPaths, selectedUris);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemResultBinding custom;

            public ItemViewHolder(@NonNull ItemResultBinding binding) {
                super(binding.getRoot());
                this.custom = binding;
            }
        }
    }
}
