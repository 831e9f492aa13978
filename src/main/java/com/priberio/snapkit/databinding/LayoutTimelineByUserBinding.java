/*
 * Exposes the views of the layout_timeline_by_user layout, rooted in a ConstraintLayout, as typed
 * fields. The include field is a nested CustomTabTimelineBinding rather than a raw view. inflate
 * builds the tree and hands its root to bind. bind checks five ids in order, binds the included
 * subtree as soon as its view is found, and constructs the instance only when every check passes.
 * A missing id ends binding with a NullPointerException naming that resource.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class LayoutTimelineByUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * This is a nested binding over the included view, so its children are accessed through it
   * rather than through this class.
   */
  @NonNull
  public final CustomTabTimelineBinding include;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is reachable only from bind, so every field is non-null once an instance
   * exists.
   */
  private LayoutTimelineByUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat frameBanner, @NonNull AppCompatImageView imvBack,
      @NonNull CustomTabTimelineBinding include, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.imvBack = imvBack;
    this.include = include;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimelineByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimelineByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent is used only for layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.layout_timeline_by_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimelineByUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break, id names the first view found missing.
      // For example, if frameBanner and imvBack exist but include does not, the message names
      // R.id.include.
      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included subtree is bound right after its view is found and before tvTitle is checked.
      // Any view missing inside the included subtree is reported from
      // CustomTabTimelineBinding.bind before later ids here are looked up.
      CustomTabTimelineBinding binding_include = CustomTabTimelineBinding.bind(include);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new LayoutTimelineByUserBinding((ConstraintLayout) rootView, frameBanner, imvBack,
          binding_include, tvTitle, viewPager);
    }
    // This line runs only after a break, converting the recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
