/*
 * View binding for the wave_bottom_navigation_view layout. inflate builds the view tree and hands
 * its root to bind, which finds the four tab views by ID and stores them as fields. If any tab is
 * absent, bind throws with the resource name of the first one missing.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;
import com.norribex.mytheme_v2.bottombar.BottomItemLayout;

public final class WaveBottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomItemLayout tabCategory;

  @NonNull
  public final BottomItemLayout tabCommunity;

  @NonNull
  public final BottomItemLayout tabCreation;

  @NonNull
  public final BottomItemLayout tabDiscover;

  private WaveBottomNavigationViewBinding(@NonNull LinearLayout rootView, @NonNull BottomItemLayout tabCategory, @NonNull BottomItemLayout tabCommunity, @NonNull BottomItemLayout tabCreation, @NonNull BottomItemLayout tabDiscover) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
    this.tabCommunity = tabCommunity;
    this.tabCreation = tabCreation;
    this.tabDiscover = tabDiscover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaveBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent; attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.wave_bottom_navigation_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaveBottomNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.tabCategory;
      BottomItemLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabCommunity;
      BottomItemLayout tabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunity == null) {
        break missingId;
      }

      id = R.id.tabCreation;
      BottomItemLayout tabCreation = ViewBindings.findChildViewById(rootView, id);
      if (tabCreation == null) {
        break missingId;
      }

      id = R.id.tabDiscover;
      BottomItemLayout tabDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WaveBottomNavigationViewBinding((LinearLayout) rootView, tabCategory, tabCommunity, tabCreation, tabDiscover);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
