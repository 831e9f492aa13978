/*
 * Provides typed fields for the seven children of the popup_congratulations_and_suggest layout,
 * whose root is a ConstraintLayout. The children include a CustomNativeView, an
 * OrientationTouchRecyclerView and an OutlineTextView. inflate builds the tree and passes its root
 * to bind. bind looks up each child id in order and calls the private constructor only when all
 * seven are found. A missing id ends binding with a NullPointerException naming the resource, so
 * every field of a returned binding is set.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.mytheme_v2.view.utils.OutlineTextView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class PopupCongratulationsAndSuggestBinding implements ViewBinding {
  /**
   * This is the layout's actual root, returned by getRoot. It is distinct from the viewRoot field,
   * which is a child image view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeMore;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final OrientationTouchRecyclerView rcvSuggest;

  @NonNull
  public final OutlineTextView txtTitle;

  /**
   * This field is typed as a plain View, so callers get no narrower type for this child.
   */
  @NonNull
  public final View view;

  /**
   * viewRoot is an AppCompatImageView looked up under rootView, not the binding's root.
   */
  @NonNull
  public final AppCompatImageView viewRoot;

  /**
   * The constructor is private, so instances exist only after bind has found every child.
   */
  private PopupCongratulationsAndSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSeeMore, @NonNull AppCompatImageView imvEmpty,
      @NonNull CustomNativeView nativeView, @NonNull OrientationTouchRecyclerView rcvSuggest,
      @NonNull OutlineTextView txtTitle, @NonNull View view, @NonNull AppCompatImageView viewRoot) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.imvEmpty = imvEmpty;
    this.nativeView = nativeView;
    this.rcvSuggest = rcvSuggest;
    this.txtTitle = txtTitle;
    this.view = view;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCongratulationsAndSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCongratulationsAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_congratulations_and_suggest, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCongratulationsAndSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view. Checks run
      // in this order, so if both txtTitle and viewRoot are absent, txtTitle is reported.
      id = R.id.btnSeeMore;
      AppCompatButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rcvSuggest;
      OrientationTouchRecyclerView rcvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcvSuggest == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      OutlineTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      AppCompatImageView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type fails with a ClassCastException.
      return new PopupCongratulationsAndSuggestBinding((ConstraintLayout) rootView, btnSeeMore,
          imvEmpty, nativeView, rcvSuggest, txtTitle, view, viewRoot);
    }
    // Reached only via a break, this line converts the recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
