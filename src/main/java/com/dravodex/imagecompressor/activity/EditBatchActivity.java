/*
 * Shows a batch of images as a list of edit cards, each with a remove and an edit button, and
 * wires the screen's back and save buttons and an image-picker launcher. onCreate inflates the
 * layout and sets it as content. Only then does it launch LoadBatchItemsBlock in the activity's
 * lifecycle scope, so the block can rely on binding being set. The inner BatchAdapter reads the
 * activity's images list directly, so its cards follow whatever that list holds when the adapter
 * binds.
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

import setup.ActivitySetup;

import ui.BackClickListener;
import ui.BaseActivity;
import ui.EditItemListener;
import ui.LoadBatchItemsBlock;
import ui.PickClickListener;
import ui.PickImagesResultCallback;
import ui.RemoveItemListener;

public final class EditBatchActivity extends BaseActivity {

  public static final int DEFAULT_INDEX;
  public ActivityEditBinding binding;
  public EditBatchActivity.BatchAdapter adapter;
  public int position;
  public ActivityResultLauncher pickImagesLauncher;
  public ArrayList items = new ArrayList<>();
  /**
   * Kept apart from items; BatchAdapter sizes and binds from this list only, so an entry placed in
   * items alone never gets a card.
   */
  public ArrayList images = new ArrayList<>();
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
    // The block receives this activity, so it can reach the fields above; it is launched after
    // setContentView so the views it may touch already exist.
    CoroutineBuilders.launch(LifecycleScopes.getScope(this), null, new LoadBatchItemsBlock(this, null), 3);
    binding.backButton.setOnClickListener(new BackClickListener(this, 1));
    binding.saveButton.setOnClickListener(new PickClickListener(this, 1));
    ImagePickerContract contract = new ImagePickerContract();
    // Held in a field so the picker can still be launched after onCreate returns; the callback
    // also receives this activity.
    pickImagesLauncher = s(new PickImagesResultCallback(0, this), contract);
  }

  public final class BatchAdapter extends RecyclerView.Adapter {
    @Override
    public final int getItemCount() {
      // Counts images, not items; with an empty images list the RecyclerView shows no cards.
      return EditBatchActivity.this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BatchHolder holder = (BatchHolder) viewHolder;
      Context applicationContext = EditBatchActivity.this.getApplicationContext();
      Object image = EditBatchActivity.this.images.get(position);
      BaseActivity.loadImage(applicationContext, image, holder.binding.holderImageView);
      EditBatchActivity.this.setAlpha(holder.binding.topOption);
      // Both listeners capture the position at bind time; if images changes without the adapter
      // being told, a later click carries an index that may point at another image or past the
      // end.
      holder.binding.closeButton.setOnClickListener(new RemoveItemListener(EditBatchActivity.this, position));
      holder.binding.editButton.setOnClickListener(new EditItemListener(EditBatchActivity.this, position, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      return new BatchHolder(ItemEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class BatchHolder extends RecyclerView.ViewHolder {
      public ItemEditBinding binding;

      public BatchHolder(ItemEditBinding binding) {
        super(binding.root);
        this.binding = binding;
      }
    }
  }
}
