/*
 * Gives typed access to the FAQ screen's views inside a NestedScrollView root: a toolbar include,
 * four icon images, two LinearLayout groups, seven text views and three plain Views. The inflate
 * overloads build R.layout.layout_faq_fragment and pass it to bind. bind resolves the seventeen
 * children in declaration order and then calls the private constructor. Because the constructor is
 * reached only after every lookup succeeds, each public field is non-null; the first absent id
 * instead ends bind with a NullPointerException carrying that id's resource name.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutFaqFragmentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns the scroll container rather than the
   * content inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imvEnable;

  @NonNull
  public final AppCompatImageView imvHappens;

  @NonNull
  public final AppCompatImageView imvSecurity;

  @NonNull
  public final AppCompatImageView imvWhy;

  @NonNull
  public final LinearLayout linearEnable;

  @NonNull
  public final LinearLayout linearWhy;

  /**
   * tabBar holds the bound include, not the raw View found under that id.
   */
  @NonNull
  public final ToolbarDetailBinding tabBar;

  @NonNull
  public final AppCompatTextView tvHappens;

  @NonNull
  public final AppCompatTextView tvHappensContents;

  @NonNull
  public final AppCompatTextView tvHowToEnable;

  @NonNull
  public final AppCompatTextView tvWhy;

  @NonNull
  public final AppCompatTextView tvWhyContent;

  @NonNull
  public final AppCompatTextView tvYourSecurity;

  @NonNull
  public final AppCompatTextView tvYourSecurityContent;

  /**
   * view1 to view3 are typed only as View, so any widget class under those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameter order mirrors bind's lookup order, and bind passes the ToolbarDetailBinding in
   * tabBar's slot.
   */
  private LayoutFaqFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imvEnable, @NonNull AppCompatImageView imvHappens,
      @NonNull AppCompatImageView imvSecurity, @NonNull AppCompatImageView imvWhy,
      @NonNull LinearLayout linearEnable, @NonNull LinearLayout linearWhy,
      @NonNull ToolbarDetailBinding tabBar, @NonNull AppCompatTextView tvHappens,
      @NonNull AppCompatTextView tvHappensContents, @NonNull AppCompatTextView tvHowToEnable,
      @NonNull AppCompatTextView tvWhy, @NonNull AppCompatTextView tvWhyContent,
      @NonNull AppCompatTextView tvYourSecurity,
      @NonNull AppCompatTextView tvYourSecurityContent, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imvEnable = imvEnable;
    this.imvHappens = imvHappens;
    this.imvSecurity = imvSecurity;
    this.imvWhy = imvWhy;
    this.linearEnable = linearEnable;
    this.linearWhy = linearWhy;
    this.tabBar = tabBar;
    this.tvHappens = tvHappens;
    this.tvHappensContents = tvHappensContents;
    this.tvHowToEnable = tvHowToEnable;
    this.tvWhy = tvWhy;
    this.tvWhyContent = tvWhyContent;
    this.tvYourSecurity = tvYourSecurity;
    this.tvYourSecurityContent = tvYourSecurityContent;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params for the root
    // while returning the root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_faq_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // Checks follow field order, so when both tvWhy and view3 are absent tvWhy is reached first
    // and is the id reported.
    missingId: {
      id = R.id.imvEnable;
      AppCompatImageView imvEnable = ViewBindings.findChildViewById(rootView, id);
      if (imvEnable == null) {
        break missingId;
      }

      id = R.id.imvHappens;
      AppCompatImageView imvHappens = ViewBindings.findChildViewById(rootView, id);
      if (imvHappens == null) {
        break missingId;
      }

      id = R.id.imvSecurity;
      AppCompatImageView imvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imvSecurity == null) {
        break missingId;
      }

      id = R.id.imvWhy;
      AppCompatImageView imvWhy = ViewBindings.findChildViewById(rootView, id);
      if (imvWhy == null) {
        break missingId;
      }

      id = R.id.linearEnable;
      LinearLayout linearEnable = ViewBindings.findChildViewById(rootView, id);
      if (linearEnable == null) {
        break missingId;
      }

      id = R.id.linearWhy;
      LinearLayout linearWhy = ViewBindings.findChildViewById(rootView, id);
      if (linearWhy == null) {
        break missingId;
      }

      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // The include found under tabBar is passed to ToolbarDetailBinding.bind, and the resulting
      // binding, not the View, is kept.
      ToolbarDetailBinding binding_tabBar = ToolbarDetailBinding.bind(tabBar);

      id = R.id.tvHappens;
      AppCompatTextView tvHappens = ViewBindings.findChildViewById(rootView, id);
      if (tvHappens == null) {
        break missingId;
      }

      id = R.id.tvHappensContents;
      AppCompatTextView tvHappensContents = ViewBindings.findChildViewById(rootView, id);
      if (tvHappensContents == null) {
        break missingId;
      }

      id = R.id.tvHowToEnable;
      AppCompatTextView tvHowToEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToEnable == null) {
        break missingId;
      }

      id = R.id.tvWhy;
      AppCompatTextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      id = R.id.tvWhyContent;
      AppCompatTextView tvWhyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyContent == null) {
        break missingId;
      }

      id = R.id.tvYourSecurity;
      AppCompatTextView tvYourSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSecurity == null) {
        break missingId;
      }

      id = R.id.tvYourSecurityContent;
      AppCompatTextView tvYourSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSecurityContent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root class throws ClassCastException
      // even after all children were found.
      return new LayoutFaqFragmentBinding((NestedScrollView) rootView, imvEnable, imvHappens,
          imvSecurity, imvWhy, linearEnable, linearWhy, binding_tabBar, tvHappens,
          tvHappensContents, tvHowToEnable, tvWhy, tvWhyContent, tvYourSecurity,
          tvYourSecurityContent, view1, view2, view3);
    }
    // Reached only through a break, so id is the failed lookup, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
