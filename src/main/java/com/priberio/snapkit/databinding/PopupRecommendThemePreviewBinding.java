/*
 * Binds the popup_recommend_theme_preview layout to seven typed children: two image views, a
 * see-more button, an empty-state image, a CustomNativeView, an OrientationTouchRecyclerView, a
 * plain View and a further image view. inflate creates the layout and passes the root to bind,
 * which looks up every child in a fixed order. Only when all seven are found does bind build the
 * holder. The first child not found ends the process with an exception naming its ID.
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
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class PopupRecommendThemePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgText;

  @NonNull
  public final AppCompatButton btnSeeMore;

  @NonNull
  public final AppCompatImageView imvEmpty;

  /**
   * A CustomNativeView from the com.norribex.admodule package, held here only as a typed
   * reference; nothing in this class configures it.
   */
  @NonNull
  public final CustomNativeView nativeView;

  /**
   * A RecyclerView subclass from com.priberio.mytools; adapter and layout manager are left for
   * callers to set.
   */
  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Despite the name, this is an image view child, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final AppCompatImageView viewRoot;

  private PopupRecommendThemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgText, @NonNull AppCompatButton btnSeeMore,
      @NonNull AppCompatImageView imvEmpty, @NonNull CustomNativeView nativeView,
      @NonNull OrientationTouchRecyclerView rcvTheme, @NonNull View view,
      @NonNull AppCompatImageView viewRoot) {
    this.rootView = rootView;
    this.bgText = bgText;
    this.btnSeeMore = btnSeeMore;
    this.imvEmpty = imvEmpty;
    this.nativeView = nativeView;
    this.rcvTheme = rcvTheme;
    this.view = view;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; the add below,
    // when requested, makes it a child of parent.
    View root = inflater.inflate(R.layout.popup_recommend_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendThemePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in order: bgText, btnSeeMore, imvEmpty, nativeView, rcvTheme, view, viewRoot.
    // For example, if only nativeView is missing, the first three succeed, the break leaves id at
    // R.id.nativeView, and the last three are never tried.
    missingId: {
      id = R.id.bgText;
      AppCompatImageView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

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

      id = R.id.rcvTheme;
      OrientationTouchRecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      id = R.id.view;
      // The ID is literally view, and the result stays a plain View because no narrower type is
      // declared.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      AppCompatImageView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have already succeeded.
      return new PopupRecommendThemePreviewBinding((ConstraintLayout) rootView, bgText, btnSeeMore,
          imvEmpty, nativeView, rcvTheme, view, viewRoot);
    }
    // Builds the exception text from the resource name of the ID that failed, e.g. the form
    // package:id/rcvTheme when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
