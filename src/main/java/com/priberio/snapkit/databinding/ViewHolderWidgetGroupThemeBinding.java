/*
 * View-binding wrapper for view_holder_widget_group_theme, a CardView holding an install button
 * and a custom recycler. inflate creates the tree and passes its root to bind, which looks up the
 * two children by id and throws on the first one absent. The root is kept twice: the private
 * rootView_ returned by getRoot(), and the public rootView field. bind sets both to the same
 * CardView.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ViewHolderWidgetGroupThemeBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is distinct in name only from the public rootView field and holds the same
   * object.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final OrientationTouchRecyclerView rcvGroupWidget;

  /**
   * Holds the same CardView as rootView_, filled from the cast root in bind.
   */
  @NonNull
  public final CardView rootView;

  private ViewHolderWidgetGroupThemeBinding(@NonNull CardView rootView_,
      @NonNull AppCompatButton btnInstall,
      @NonNull OrientationTouchRecyclerView rcvGroupWidget, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.btnInstall = btnInstall;
    this.rcvGroupWidget = rcvGroupWidget;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHolderWidgetGroupThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWidgetGroupThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately because inflate with attach true would return parent instead of
    // the card that bind must receive.
    View root = inflater.inflate(R.layout.view_holder_widget_group_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWidgetGroupThemeBinding bind(@NonNull View rootView) {
    // id tracks the view being sought, so on a break it names the first missing child, either
    // btnInstall or rcvGroupWidget.
    int id;
    missingId: {
      id = R.id.btnInstall;
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.rcvGroupWidget;
      OrientationTouchRecyclerView rcvGroupWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupWidget == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView.
      CardView rootView_ = (CardView) rootView;

      // The same cast view goes to both the getRoot() field and the public rootView field.
      return new ViewHolderWidgetGroupThemeBinding((CardView) rootView, btnInstall, rcvGroupWidget,
          rootView_);
    }
    // Reports the missing child by resource name at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
