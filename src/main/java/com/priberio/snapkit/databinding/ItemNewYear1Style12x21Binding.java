/*
 * Holds typed references to the children of the item_new_year_1_style_1_2x2_1 layout. inflate
 * builds the tree and passes it to bind, which finds seven children by id in order, reuses the
 * root as parentLayout, and throws on the first absent child. The private constructor then stores
 * every view in a final field.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYear1Style12x21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed as LinearLayout, so the view with id parent_background in this layout must be that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textTwoDot;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final TextClock time;

  @NonNull
  public final TextClock timeMinus;

  @NonNull
  public final TextView viewMinus;

  private ItemNewYear1Style12x21Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull TextView textTwoDot, @NonNull ImageView theme,
      @NonNull TextClock time, @NonNull TextClock timeMinus, @NonNull TextView viewMinus) {
    this.rootView = rootView;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.textTwoDot = textTwoDot;
    this.theme = theme;
    this.time = time;
    this.timeMinus = timeMinus;
    this.viewMinus = viewMinus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYear1Style12x21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach set to false, so it returns the layout root and the parent only
   * shapes LayoutParams; addView then attaches that root when asked, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemNewYear1Style12x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_year_1_style_1_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always carries the id of the lookup in progress, so a null result breaks out with the
   * culprit recorded. For example, if time is found but timeMinus is absent, id equals
   * R.id.timeMinus at the break and the message names it.
   */
  @NonNull
  public static ItemNewYear1Style12x21Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_background;
      LinearLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // Taken from the root by cast, so no id is recorded and no null check is made; the root must
      // be a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.textTwoDot;
      TextView textTwoDot = ViewBindings.findChildViewById(rootView, id);
      if (textTwoDot == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeMinus;
      TextClock timeMinus = ViewBindings.findChildViewById(rootView, id);
      if (timeMinus == null) {
        break missingId;
      }

      id = R.id.viewMinus;
      TextView viewMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewMinus == null) {
        break missingId;
      }

      return new ItemNewYear1Style12x21Binding((RelativeLayout) rootView, parent, parentBackground,
          parentLayout, textTwoDot, theme, time, timeMinus, viewMinus);
    }
    // A missing child surfaces as a NullPointerException carrying the resource name, not as a null
    // field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
