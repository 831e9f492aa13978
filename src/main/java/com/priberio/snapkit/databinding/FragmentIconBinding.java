/*
 * Holds typed references to the three required child views of the fragment_icon layout under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind, which can
 * also wrap a root inflated elsewhere. bind finds the children in a fixed order and either returns
 * a fully filled holder or throws, naming the first id it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class FragmentIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customIcon;

  @NonNull
  public final RecyclerView rcvIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customIcon, @NonNull RecyclerView rcvIcon,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.customIcon = customIcon;
    this.rcvIcon = rcvIcon;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToRoot is false so the returned view is
    // the layout root, and attaching happens next, by hand.
    View root = inflater.inflate(R.layout.fragment_icon, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break carries the failing id out. For example, if rcvIcon
    // is missing, the block exits with id equal to R.id.rcvIcon and refreshLayout is never
    // searched.
    missingId: {
      id = R.id.customIcon;
      LinearLayout customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.rcvIcon;
      RecyclerView rcvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById only searches below it. A root
      // that is not a ConstraintLayout throws ClassCastException.
      return new FragmentIconBinding((ConstraintLayout) rootView, customIcon, rcvIcon,
          refreshLayout);
    }
    // This is reached only through a break, and turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
