/*
 * Resolves every required child view of the activity_custom_icon layout once and keeps them in
 * public final fields so callers skip repeated lookups. inflate builds the view tree and passes
 * its root to bind, which looks each child up by id in a fixed order and either builds the binding
 * or throws naming the first id it could not find. Two ids point at included layouts, which are
 * wrapped in their own binding classes that check their own children. The root itself is kept
 * privately and exposed through getRoot.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.priberio.snapkit.R;

public final class ActivityCustomIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final CardView cardViewToBitmap;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final AppCompatEditText edtText;

  @NonNull
  public final AppCompatImageView imvApp;

  @NonNull
  public final AppCompatImageView imvBorder;

  @NonNull
  public final AppCompatImageView imvCustomIcon;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final LinearLayout insertName;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final LinearLayout linearCreateIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcvBorder;

  @NonNull
  public final RecyclerView rcvColorBackground;

  @NonNull
  public final RecyclerView rcvFont;

  @NonNull
  public final RecyclerView rcvIconPack;

  @NonNull
  public final RecyclerView rcvTextColor;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * A binding for the included tab layout rather than a view; its own bind resolves that layout's
   * children.
   */
  @NonNull
  public final CustomTabIconBinding tabLayout;

  @NonNull
  public final TabLayout tabMenu;

  /**
   * A binding for the included toolbar layout, resolved the same way as tabLayout.
   */
  @NonNull
  public final ToolbarDetailBinding toolBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatImageView imvEdit;

  /**
   * Private, so instances only come from bind, which has already found every argument.
   */
  private ActivityCustomIconBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnAdd, @NonNull CardView cardViewToBitmap, @NonNull AppCompatImageView clearText, @NonNull AppCompatEditText edtText, @NonNull AppCompatImageView imvApp, @NonNull AppCompatImageView imvBorder, @NonNull AppCompatImageView imvCustomIcon, @NonNull AppCompatImageView imvIcon, @NonNull LinearLayout insertName, @NonNull AppCompatTextView label, @NonNull LinearLayout linearCreateIcon, @NonNull LinearLayout linearLayout, @NonNull RecyclerView rcvBorder, @NonNull RecyclerView rcvColorBackground, @NonNull RecyclerView rcvFont, @NonNull RecyclerView rcvIconPack, @NonNull RecyclerView rcvTextColor, @NonNull AppCompatSeekBar seekBar, @NonNull CustomTabIconBinding tabLayout, @NonNull TabLayout tabMenu, @NonNull ToolbarDetailBinding toolBar, @NonNull AppCompatTextView tvAdd, @NonNull AppCompatImageView imvEdit) {
    this.imvEdit = imvEdit;
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardViewToBitmap = cardViewToBitmap;
    this.clearText = clearText;
    this.edtText = edtText;
    this.imvApp = imvApp;
    this.imvBorder = imvBorder;
    this.imvCustomIcon = imvCustomIcon;
    this.imvIcon = imvIcon;
    this.insertName = insertName;
    this.label = label;
    this.linearCreateIcon = linearCreateIcon;
    this.linearLayout = linearLayout;
    this.rcvBorder = rcvBorder;
    this.rcvColorBackground = rcvColorBackground;
    this.rcvFont = rcvFont;
    this.rcvIconPack = rcvIconPack;
    this.rcvTextColor = rcvTextColor;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.tabMenu = tabMenu;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root
   * element are not resolved against any container.
   */
  @NonNull
  public static ActivityCustomIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives the inflated layout
    // root; inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_custom_icon, parent, false);
    if (attachToParent) {
      // A call with attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomIconBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Any lookup that returns null jumps past the return to the throw below; the order of checks
    // decides which id is reported when several are missing, e.g. with both rcvFont and tvAdd
    // absent the message names rcvFont.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cardViewToBitmap;
      CardView cardViewToBitmap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewToBitmap == null) {
        break missingId;
      }

      id = R.id.clearText;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edtText;
      AppCompatEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imvApp;
      AppCompatImageView imvApp = ViewBindings.findChildViewById(rootView, id);
      if (imvApp == null) {
        break missingId;
      }

      id = R.id.imvBorder;
      AppCompatImageView imvBorder = ViewBindings.findChildViewById(rootView, id);
      if (imvBorder == null) {
        break missingId;
      }

      id = R.id.imvCustomIcon;
      AppCompatImageView imvCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCustomIcon == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.insertName;
      LinearLayout insertName = ViewBindings.findChildViewById(rootView, id);
      if (insertName == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearCreateIcon;
      LinearLayout linearCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvBorder;
      RecyclerView rcvBorder = ViewBindings.findChildViewById(rootView, id);
      if (rcvBorder == null) {
        break missingId;
      }

      id = R.id.rcvColorBackground;
      RecyclerView rcvColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvColorBackground == null) {
        break missingId;
      }

      id = R.id.rcvFont;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      id = R.id.rcvIconPack;
      RecyclerView rcvIconPack = ViewBindings.findChildViewById(rootView, id);
      if (rcvIconPack == null) {
        break missingId;
      }

      id = R.id.rcvTextColor;
      RecyclerView rcvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvTextColor == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Looked up as a plain View because the id marks an included layout;
      // CustomTabIconBinding.bind then checks that layout's own required children and may throw in
      // turn.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      CustomTabIconBinding binding_tabLayout = CustomTabIconBinding.bind(tabLayout);

      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Same two-step wrap as tabLayout, with ToolbarDetailBinding checking the toolbar layout's
      // children.
      ToolbarDetailBinding binding_toolBar = ToolbarDetailBinding.bind(toolBar);

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.imvEdit;
      // Checked last, after tvAdd, so a missing imvEdit is reported only when the 22 earlier
      // lookups all succeeded.
      AppCompatImageView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCustomIconBinding((ConstraintLayout) rootView, btnAdd, cardViewToBitmap, clearText, edtText, imvApp, imvBorder, imvCustomIcon, imvIcon, insertName, label, linearCreateIcon, linearLayout, rcvBorder, rcvColorBackground, rcvFont, rcvIconPack, rcvTextColor, seekBar, binding_tabLayout, tabMenu, binding_toolBar, tvAdd, imvEdit);
    }
    // getResourceName turns the numeric id into its full package:type/name form, e.g. a missing
    // rcvFont gives a message ending in :id/rcvFont.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
