/*
 * Binds the views of the item_icon_time_line layout to typed fields. The inflate methods build the
 * view tree from that layout and pass its top view to bind. bind finds each of the fourteen child
 * views by id and only then builds the object through the private constructor. Every field is
 * final and set once, so a binding either holds all fourteen views or is never created. bind also
 * accepts a tree inflated elsewhere, as long as its root is a CardView containing every id it
 * looks up.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.ShowMoreTextView;
import com.priberio.snapkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIconTimeLineBinding implements ViewBinding {
  /**
   * The layout's own top view. It is private and exposed through getRoot, which narrows the
   * ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The public fields are the child views found by bind. Because the constructor is private, none
   * of them can be null once bind returns.
   */
  @NonNull
  public final LinearLayout btnGetTheme;

  @NonNull
  public final AppCompatTextView hashTag;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvMoreTime;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final AppCompatTextView tvCountLike;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShowMoreTextView tvReview;

  @NonNull
  public final AppCompatTextView txtApply;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a view that was
   * found and rootView has already been cast.
   */
  private ItemIconTimeLineBinding(@NonNull CardView rootView, @NonNull LinearLayout btnGetTheme,
      @NonNull AppCompatTextView hashTag, @NonNull CircleImageView imvAvatar,
      @NonNull AppCompatImageView imvIcon, @NonNull AppCompatImageView imvLike,
      @NonNull AppCompatImageView imvMoreTime, @NonNull LinearLayout linearContent,
      @NonNull AppCompatTextView tvCountLike, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvName, @NonNull ShowMoreTextView tvReview,
      @NonNull AppCompatTextView txtApply, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGetTheme = btnGetTheme;
    this.hashTag = hashTag;
    this.imvAvatar = imvAvatar;
    this.imvIcon = imvIcon;
    this.imvLike = imvLike;
    this.imvMoreTime = imvMoreTime;
    this.linearContent = linearContent;
    this.tvCountLike = tvCountLike;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.txtApply = txtApply;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's top-level layout_ attributes get no LayoutParams. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemIconTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise parent.addView is
   * called on null. A non-null parent with attachToParent false still lets the inflater build
   * LayoutParams from it.
   */
  @NonNull
  public static ItemIconTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it returns the parent instead
    // of the new view. Attaching by hand below keeps root as the layout's own top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_icon_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if tvDay and txtApply are both absent, only tvDay is reported.
   * The cast to CardView comes after all lookups, so a root of another ViewGroup type fails with
   * ClassCastException only once every id has been found.
   */
  @NonNull
  public static ItemIconTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGetTheme;
      // findChildViewById looks among the root's descendants and reports an absent id by returning
      // null rather than by throwing.
      LinearLayout btnGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTheme == null) {
        break missingId;
      }

      id = R.id.hashTag;
      AppCompatTextView hashTag = ViewBindings.findChildViewById(rootView, id);
      if (hashTag == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvLike;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imvMoreTime;
      AppCompatImageView imvMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreTime == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tvCountLike;
      AppCompatTextView tvCountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReview;
      ShowMoreTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the layout's top element
      // is a CardView.
      return new ItemIconTimeLineBinding((CardView) rootView, btnGetTheme, hashTag, imvAvatar,
          imvIcon, imvLike, imvMoreTime, linearContent, tvCountLike, tvDay, tvName, tvReview,
          txtApply, view, view2);
    }
    // getResourceName gives the full name, such as "com.priberio.snapkit:id/tvDay".
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled break exits to here with id still holding the failed lookup, so the message
    // names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
