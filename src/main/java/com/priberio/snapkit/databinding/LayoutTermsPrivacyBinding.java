/*
 * Binds the layout_terms_privacy layout, rooted in a ConstraintLayout, to typed fields: a nested
 * ToolbarDetailBinding for the included toolbar and two text views. inflate builds the tree and
 * passes its root to bind. bind resolves the children in order and builds an instance only when
 * all of them are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutTermsPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarDetailBinding tabBar;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  private LayoutTermsPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDetailBinding tabBar, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_terms_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before the lookup so that a break reports this view's resource name.
      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // ToolbarDetailBinding.bind runs before textView1 is looked up. A view missing inside the
      // toolbar is therefore reported by that call first, ahead of any missing text view in this
      // layout.
      ToolbarDetailBinding binding_tabBar = ToolbarDetailBinding.bind(tabBar);

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout.
      return new LayoutTermsPrivacyBinding((ConstraintLayout) rootView, binding_tabBar, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
