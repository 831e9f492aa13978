/*
 * Holds typed references to the views of the fragment_install_icon layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eight required child views by resource ID in a fixed order and constructs the
 * binding only when every one is found. The first lookup that returns null stops the search, and
 * its ID is turned into a resource name for the NullPointerException message. The root itself must
 * be a ConstraintLayout, since bind casts it.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class FragmentInstallIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPaired;

  @NonNull
  public final AppCompatTextView layoutPairedAll;

  @NonNull
  public final AppCompatTextView layoutPairedUn;

  @NonNull
  public final ConstraintLayout layoutUnPaired;

  @NonNull
  public final AppCompatTextView layoutUnPairedAll;

  @NonNull
  public final AppCompatTextView layoutUnPairedUn;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentInstallIconBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutPaired, @NonNull AppCompatTextView layoutPairedAll, @NonNull AppCompatTextView layoutPairedUn, @NonNull ConstraintLayout layoutUnPaired, @NonNull AppCompatTextView layoutUnPairedAll, @NonNull AppCompatTextView layoutUnPairedUn, @NonNull AppCompatImageView tabIcon, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutPaired = layoutPaired;
    this.layoutPairedAll = layoutPairedAll;
    this.layoutPairedUn = layoutPairedUn;
    this.layoutUnPaired = layoutUnPaired;
    this.layoutUnPairedAll = layoutUnPairedAll;
    this.layoutUnPairedUn = layoutUnPairedUn;
    this.tabIcon = tabIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the layout root itself comes back rather
    // than the parent; attaching is done separately below, while parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_install_icon, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallIconBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.layoutPaired;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so the ID must belong to a descendant.
      ConstraintLayout layoutPaired = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaired == null) {
        break missingId;
      }

      id = R.id.layoutPairedAll;
      AppCompatTextView layoutPairedAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairedAll == null) {
        break missingId;
      }

      id = R.id.layoutPairedUn;
      AppCompatTextView layoutPairedUn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairedUn == null) {
        break missingId;
      }

      id = R.id.layoutUnPaired;
      ConstraintLayout layoutUnPaired = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnPaired == null) {
        break missingId;
      }

      id = R.id.layoutUnPairedAll;
      AppCompatTextView layoutUnPairedAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnPairedAll == null) {
        break missingId;
      }

      id = R.id.layoutUnPairedUn;
      AppCompatTextView layoutUnPairedUn = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnPairedUn == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentInstallIconBinding((ConstraintLayout) rootView, layoutPaired, layoutPairedAll, layoutPairedUn, layoutUnPaired, layoutUnPairedAll, layoutUnPairedUn, tabIcon, viewPager);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
