/*
 * Shows finished images in a list, each card with a preview, a file size and a resolution, plus a
 * close button. Both the activity layout and each card layout are bound by hand. For each required
 * child, the id is recorded before it is looked up, so the first one not found is reported by
 * resource name in a NullPointerException. Once the activity views are found, onCreate sets the
 * content and starts LoadViewItemsBlock in the lifecycle scope. ViewAdapter then reads the
 * activity's items list for each card. It treats every entry as a String path for the size and
 * resolution labels.
 */
package com.dravodex.imagecompressor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import coroutines.CoroutineBuilders;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.R;

import databinding.ActivityViewBinding;
import databinding.CustomDoneLayoutBinding;

import java.util.ArrayList;

import lifecycle.LifecycleScopes;

import setup.ActivitySetup;

import ui.BaseActivity;
import ui.CloseViewListener;
import ui.LoadViewItemsBlock;
import ui.ViewItemClickListener;

import utils.FormatUtils;

public final class ViewActivity extends BaseActivity {

  public static final int DEFAULT_INDEX;
  public ActivityViewBinding binding;
  public ViewActivity.ViewAdapter adapter;
  public ArrayList items = new ArrayList<>();

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivitySetup.apply();
    // Inflated without a parent; the root is cast to ConstraintLayout further down, so the
    // layout's top element must be that type.
    View view = getLayoutInflater().inflate(R.layout.activity_view, null, false);
    // Tracks the view being looked up so a missing one can be reported by name
    int missingId = R.id.content_close_img;
    ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.content_close_img);
    if (closeImage != null) {
      // Updated before each lookup; if the RecyclerView is absent, the exception message names
      // R.id.recyclerView, not the close image.
      missingId = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
      if (recyclerView != null) {
        missingId = R.id.toolbar;
        // The toolbar is only required to exist; it is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
          ConstraintLayout layout = (ConstraintLayout) view;
          binding = new ActivityViewBinding(layout, closeImage, recyclerView);
          setContentView(layout);
          // Reached only when all three views were found, so the block never sees a half-built
          // binding.
          CoroutineBuilders.launch(LifecycleScopes.getScope(this), null, new LoadViewItemsBlock(this, null), 3);
          binding.contentCloseImg.setOnClickListener(new CloseViewListener(this, 2));
          return;
        }
      }
    }
    // Only reached when a lookup returned null; e.g. if the toolbar is missing, missingId is
    // R.id.toolbar and the message is "Missing required view with ID: " followed by its full
    // resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final class ViewAdapter extends RecyclerView.Adapter {
    @Override
    public final int getItemCount() {
      // Card count follows items; when it is empty no cards are bound.
      return ViewActivity.this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ViewItemHolder holder = (ViewItemHolder) viewHolder;
      ViewActivity.this.setAlpha(holder.binding.bottomOption);
      Context applicationContext = ViewActivity.this.getApplicationContext();
      // Passed as an Object here, but the two lines below cast the same entry to String, so every
      // entry must be a String path or binding throws ClassCastException.
      Object image = ViewActivity.this.items.get(position);
      BaseActivity.loadImage(applicationContext, image, holder.binding.holderImageView);
      // The click listener keeps the bind-time position, so it stays correct only while items is
      // unchanged or the adapter is told of changes.
      holder.binding.holderImageView.setOnClickListener(new ViewItemClickListener(ViewActivity.this, position));
      holder.binding.pathSize.setText(FormatUtils.fileSize((String) ViewActivity.this.items.get(position)));
      holder.binding.pathResolution.setText(FormatUtils.resolution((String) ViewActivity.this.items.get(position)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      // Inflated against the parent for layout parameters but not attached, as RecyclerView adds
      // the view itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_done_layout, parent, false);
      // Tracks the next view looked up, so a card layout missing a view fails naming the first one
      // absent, checked in the order bottom_option, holderImageView, pathResolution, pathSize.
      int missingId = R.id.bottom_option;
      ConstraintLayout bottomOption = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.bottom_option);
      if (bottomOption != null) {
        missingId = R.id.holderImageView;
        AppCompatImageView holderImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.holderImageView);
        if (holderImageView != null) {
          missingId = R.id.pathResolution;
          AppCompatTextView pathResolution = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.pathResolution);
          if (pathResolution != null) {
            missingId = R.id.pathSize;
            AppCompatTextView pathSize = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.pathSize);
            if (pathSize != null) {
              // The card layout's root must be a CardView, which becomes the holder's itemView
              // through the binding.
              CardView card = (CardView) itemView;
              CustomDoneLayoutBinding itemBinding =
                  new CustomDoneLayoutBinding(card, bottomOption, holderImageView, pathResolution, pathSize);
              return new ViewItemHolder(itemBinding);
            }
          }
        }
      }
      // e.g. a card layout that lacks pathSize but has the other three ends here with missingId
      // set to R.id.pathSize.
      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
    }

    public final class ViewItemHolder extends RecyclerView.ViewHolder {
      public CustomDoneLayoutBinding binding;

      public ViewItemHolder(CustomDoneLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
      }
    }
  }
}
