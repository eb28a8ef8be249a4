/*
 * Drives an edit screen whose entries are ImageItem objects, reusing the same edit layout and card
 * binding as the batch editor. onCreate inflates the layout, launches LoadResizeItemsBlock in the
 * lifecycle scope, and wires the close, save and picker handlers. ResizeAdapter builds one card
 * per entry in items, loads each card's image from that entry's path, and hands the bound position
 * to the card's remove and edit listeners. getItems exposes the same list object the adapter
 * reads.
 */
package com.dravodex.imagecompressor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import coroutines.CoroutineBuilders;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import contract.ImagePickerContract;

import databinding.ActivityEditBinding;
import databinding.ItemEditBinding;

import helper.ActivityHelper;

import java.util.ArrayList;

import lifecycle.LifecycleScopes;

import model.ImageItem;

import setup.ActivitySetup;

import ui.BaseActivity;
import ui.CloseClickListener;
import ui.LoadResizeItemsBlock;
import ui.PickImageResultCallback;
import ui.ResizeEditListener;
import ui.ResizeRemoveListener;
import ui.SaveClickListener;

public final class EditResizeActivity extends BaseActivity {

  public static final int DEFAULT_INDEX;
  public ActivityEditBinding binding;
  public EditResizeActivity.ResizeAdapter adapter;
  public int position;
  public ActivityResultLauncher pickImageLauncher;
  public ArrayList items = new ArrayList<>();
  public final ActivityHelper helper = new ActivityHelper(this);

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivitySetup.apply();
    binding = ActivityEditBinding.inflate(getLayoutInflater());
    setContentView(binding.root);
    // The block gets this activity and runs only after the content view is set, so binding is
    // non-null by the time it can reach it.
    CoroutineBuilders.launch(LifecycleScopes.getScope(this), null, new LoadResizeItemsBlock(this, null), 3);
    binding.backButton.setOnClickListener(new CloseClickListener(this, 1));
    binding.saveButton.setOnClickListener(new SaveClickListener(1, this));
    ImagePickerContract contract = new ImagePickerContract();
    // Stored so the picker can be launched later; the callback is built with this activity so it
    // can act on the list.
    pickImageLauncher = s(new PickImageResultCallback(2, this), contract);
  }

  public static final ArrayList getItems(EditResizeActivity activity) {
    // Returns the field itself rather than a copy; adding or removing through it changes what
    // getItemCount and onBindViewHolder see, and the adapter must be notified for the screen to
    // refresh.
    return activity.items;
  }

  public final class ResizeAdapter extends RecyclerView.Adapter {
    @Override
    public final int getItemCount() {
      // One card per ImageItem; an empty list yields no cards.
      return EditResizeActivity.this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ResizeHolder holder = (ResizeHolder) viewHolder;
      Context applicationContext = EditResizeActivity.this.getApplicationContext();
      // Every element of items must be an ImageItem; any other type throws ClassCastException here
      // during binding.
      String path = ((ImageItem) EditResizeActivity.this.items.get(position)).path;
      BaseActivity.loadImage(applicationContext, path, holder.binding.holderImageView);
      EditResizeActivity.this.setAlpha(holder.binding.topOption);
      holder.binding.closeButton.setOnClickListener(new ResizeRemoveListener(EditResizeActivity.this, position));
      // The position is fixed when the card binds, so after removals the adapter has to rebind for
      // each button's index to match its entry again.
      holder.binding.editButton.setOnClickListener(new ResizeEditListener(EditResizeActivity.this, position, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      return new ResizeHolder(ItemEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class ResizeHolder extends RecyclerView.ViewHolder {
      public ItemEditBinding binding;

      public ResizeHolder(ItemEditBinding binding) {
        super(binding.root);
        this.binding = binding;
      }
    }
  }
}
