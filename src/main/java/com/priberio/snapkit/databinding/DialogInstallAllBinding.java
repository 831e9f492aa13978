/*
 * Binds the dialog_install_all layout, rooted in a CardView, to typed fields: three text buttons,
 * a tab strip and a pager. inflate builds the tree and passes it to bind. bind requires all five
 * children and throws, naming the first missing one.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberio.snapkit.R;

public final class DialogInstallAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final ViewPager2 viewPaperTheme;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private DialogInstallAllBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull TextView btnInstall, @NonNull TextView btnVideo, @NonNull TabLayout tabMenu,
      @NonNull ViewPager2 viewPaperTheme) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInstall = btnInstall;
    this.btnVideo = btnVideo;
    this.tabMenu = tabMenu;
    this.viewPaperTheme = viewPaperTheme;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_install_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallAllBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor call and leaves id set to that lookup, so
    // the message after the block names it. For example, a missing btnInstall after a found
    // btnClose yields R.id.btnInstall.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.viewPaperTheme;
      ViewPager2 viewPaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTheme == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a CardView; a different root type
      // fails here after every child was found.
      return new DialogInstallAllBinding((CardView) rootView, btnClose, btnInstall, btnVideo,
          tabMenu, viewPaperTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
