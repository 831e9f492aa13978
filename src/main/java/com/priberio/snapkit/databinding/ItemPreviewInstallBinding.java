/*
 * Gives typed access to the two views of the item_preview_install layout, imvPreview and
 * tvContent, under a ConstraintLayout root. inflate builds the layout and passes its root to bind.
 * bind finds both views by id and builds the holder, or throws naming the first id it could not
 * find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemPreviewInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private ItemPreviewInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPreview, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvPreview = imvPreview;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_preview_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewInstallBinding bind(@NonNull View rootView) {
    int id;
    // imvPreview is checked first, so if both views are missing the error names imvPreview.
    missingId: {
      id = R.id.imvPreview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // ConstraintLayout and also lacks an id reports the missing id rather than a cast failure.
      return new ItemPreviewInstallBinding((ConstraintLayout) rootView, imvPreview, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
