/*
 * Binds one ConstraintLayout-rooted screen layout to typed fields: clickable containers, buttons,
 * text views, two OrientationTouchRecyclerView lists and a CustomNativeView. Control flows from
 * either inflate overload into bind, which resolves each child by resource id in a fixed order and
 * then passes all of them, with the root, to the private constructor. An object is built only when
 * every lookup finds a view, so every public field stays non-null for its whole life. A missing id
 * ends bind with a NullPointerException rather than a partial binding, and views are never
 * re-resolved after construction.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class LayoutCoinsDetailFragmentBinding implements ViewBinding {
  /**
   * This is the same instance bind received, cast to ConstraintLayout; getRoot returns it with a
   * narrower type than the View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCoins;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final ConstraintLayout ctrlRateApp;

  @NonNull
  public final ConstraintLayout ctrlShare;

  @NonNull
  public final ConstraintLayout ctrlVideo;

  @NonNull
  public final ConstraintLayout ctrlView;

  @NonNull
  public final CustomNativeView frameBanner;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayout imvCoinsShare;

  @NonNull
  public final AppCompatImageView imvLogin;

  @NonNull
  public final LinearLayout imvRateCoins;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvVideo;

  /**
   * Both lists share the OrientationTouchRecyclerView type, so only their ids keep them apart in
   * bind.
   */
  @NonNull
  public final OrientationTouchRecyclerView rcvBuyCoins;

  @NonNull
  public final OrientationTouchRecyclerView rcvCoins;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final AppCompatTextView txtBuyCoins;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final AppCompatTextView txtCoinsFree;

  @NonNull
  public final AppCompatTextView txtCoinsVideo;

  @NonNull
  public final AppCompatTextView txtVideo;

  @NonNull
  public final AppCompatTextView txtVideoTime;

  /**
   * Fields from here on come from the tail of the constructor's parameter list and are looked up
   * last in bind.
   */
  @NonNull
  public final ConstraintLayout ctrlAccessScreen;

  @NonNull
  public final ConstraintLayout ctrlAddAnyTheme;

  @NonNull
  public final ConstraintLayout ctrlLogin;

  @NonNull
  public final ConstraintLayout ctrlSocialNetwork;

  @NonNull
  public final ConstraintLayout ctrlWriteAReview;

  @NonNull
  public final LinearLayout imvCoinsAccess;

  @NonNull
  public final LinearLayout imvCoinsFavorite;

  @NonNull
  public final LinearLayout imvCoinsFollow;

  @NonNull
  public final LinearLayout imvCoinsLogin;

  @NonNull
  public final LinearLayout imvCoinsReview;

  @NonNull
  public final AppCompatTextView txtAccessTab;

  @NonNull
  public final AppCompatTextView txtFollowPage;

  /**
   * Parameters are positional and many share a type, such as the ConstraintLayout and LinearLayout
   * groups. Swapping two arguments in bind's call would still compile but would wire each field to
   * the other view, so that call must keep exactly this order.
   */
  private LayoutCoinsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCoins, @NonNull AppCompatButton btnCheckIn,
      @NonNull ConstraintLayout ctrlRateApp, @NonNull ConstraintLayout ctrlShare,
      @NonNull ConstraintLayout ctrlVideo, @NonNull ConstraintLayout ctrlView,
      @NonNull CustomNativeView frameBanner, @NonNull AppCompatImageView imvBack,
      @NonNull LinearLayout imvCoinsShare, @NonNull AppCompatImageView imvLogin,
      @NonNull LinearLayout imvRateCoins, @NonNull AppCompatImageView imvShare,
      @NonNull AppCompatImageView imvVideo, @NonNull OrientationTouchRecyclerView rcvBuyCoins,
      @NonNull OrientationTouchRecyclerView rcvCoins, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3,
      @NonNull AppCompatTextView txtBuyCoins, @NonNull AppCompatTextView txtCoins,
      @NonNull AppCompatTextView txtCoinsFree, @NonNull AppCompatTextView txtCoinsVideo,
      @NonNull AppCompatTextView txtVideo, @NonNull AppCompatTextView txtVideoTime, @NonNull ConstraintLayout ctrlAccessScreen, @NonNull ConstraintLayout ctrlAddAnyTheme, @NonNull ConstraintLayout ctrlLogin, @NonNull ConstraintLayout ctrlSocialNetwork, @NonNull ConstraintLayout ctrlWriteAReview, @NonNull LinearLayout imvCoinsAccess, @NonNull LinearLayout imvCoinsFavorite, @NonNull LinearLayout imvCoinsFollow, @NonNull LinearLayout imvCoinsLogin, @NonNull LinearLayout imvCoinsReview, @NonNull AppCompatTextView txtAccessTab, @NonNull AppCompatTextView txtFollowPage) {
    // Fields are assigned in a different order from the parameter list. That does no harm, because
    // each final field is set exactly once, and the compiler rejects the constructor if any field
    // is left unset.
    this.ctrlAccessScreen = ctrlAccessScreen;
    this.ctrlAddAnyTheme = ctrlAddAnyTheme;
    this.ctrlLogin = ctrlLogin;
    this.ctrlSocialNetwork = ctrlSocialNetwork;
    this.ctrlWriteAReview = ctrlWriteAReview;
    this.imvCoinsAccess = imvCoinsAccess;
    this.imvCoinsFavorite = imvCoinsFavorite;
    this.imvCoinsFollow = imvCoinsFollow;
    this.imvCoinsLogin = imvCoinsLogin;
    this.imvCoinsReview = imvCoinsReview;
    this.txtAccessTab = txtAccessTab;
    this.txtFollowPage = txtFollowPage;
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.btnCheckIn = btnCheckIn;
    this.ctrlRateApp = ctrlRateApp;
    this.ctrlShare = ctrlShare;
    this.ctrlVideo = ctrlVideo;
    this.ctrlView = ctrlView;
    this.frameBanner = frameBanner;
    this.imvBack = imvBack;
    this.imvCoinsShare = imvCoinsShare;
    this.imvLogin = imvLogin;
    this.imvRateCoins = imvRateCoins;
    this.imvShare = imvShare;
    this.imvVideo = imvVideo;
    this.rcvBuyCoins = rcvBuyCoins;
    this.rcvCoins = rcvCoins;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtBuyCoins = txtBuyCoins;
    this.txtCoins = txtCoins;
    this.txtCoinsFree = txtCoinsFree;
    this.txtCoinsVideo = txtCoinsVideo;
    this.txtVideo = txtVideo;
    this.txtVideoTime = txtVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout attributes get no parent to produce
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a real parent is given, it is passed only so the root's layout attributes become layout
    // params; attaching stays with the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coins_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCoinsDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a break leaves it holding the id that failed,
    // which the code after the block turns into a message. Lookups stop at the first miss, so a
    // layout lacking several views reports only the earliest one in this order.
    missingId: {
      id = R.id.btnAddCoins;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the declared local type on assignment. A view with this id but another class throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      AppCompatButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.ctrlRateApp;
      ConstraintLayout ctrlRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ctrlRateApp == null) {
        break missingId;
      }

      id = R.id.ctrlShare;
      ConstraintLayout ctrlShare = ViewBindings.findChildViewById(rootView, id);
      if (ctrlShare == null) {
        break missingId;
      }

      id = R.id.ctrlVideo;
      ConstraintLayout ctrlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctrlVideo == null) {
        break missingId;
      }

      id = R.id.ctrlView;
      ConstraintLayout ctrlView = ViewBindings.findChildViewById(rootView, id);
      if (ctrlView == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      // Only presence and type are checked here; nothing about the banner's content matters to
      // bind.
      CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCoinsShare;
      LinearLayout imvCoinsShare = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinsShare == null) {
        break missingId;
      }

      id = R.id.imvLogin;
      AppCompatImageView imvLogin = ViewBindings.findChildViewById(rootView, id);
      if (imvLogin == null) {
        break missingId;
      }

      id = R.id.imvRateCoins;
      LinearLayout imvRateCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvRateCoins == null) {
        break missingId;
      }

      id = R.id.imvShare;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imvVideo;
      AppCompatImageView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.rcvBuyCoins;
      // For example, if rcvBuyCoins is absent, id equals R.id.rcvBuyCoins when the break runs, the
      // message names rcvBuyCoins, and rcvCoins and every later view go unchecked even if present.
      OrientationTouchRecyclerView rcvBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (rcvBuyCoins == null) {
        break missingId;
      }

      id = R.id.rcvCoins;
      OrientationTouchRecyclerView rcvCoins = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoins == null) {
        break missingId;
      }

      id = R.id.txt1;
      // If the layout reuses an id, the first match found while walking rootView's children wins,
      // so txt1, txt2 and txt3 need distinct ids to bind distinct views.
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtBuyCoins;
      AppCompatTextView txtBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCoins == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtCoinsFree;
      AppCompatTextView txtCoinsFree = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinsFree == null) {
        break missingId;
      }

      id = R.id.txtCoinsVideo;
      AppCompatTextView txtCoinsVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinsVideo == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      AppCompatTextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoTime;
      AppCompatTextView txtVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTime == null) {
        break missingId;
      }

      // The lookups for the second group of fields start here; their place in this sequence only
      // decides which missing id is reported first.
      id = R.id.ctrlAccessScreen;
      ConstraintLayout ctrlAccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (ctrlAccessScreen == null) {
        break missingId;
      }

      id = R.id.ctrlAddAnyTheme;
      ConstraintLayout ctrlAddAnyTheme = ViewBindings.findChildViewById(rootView, id);
      if (ctrlAddAnyTheme == null) {
        break missingId;
      }

      id = R.id.ctrlLogin;
      ConstraintLayout ctrlLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctrlLogin == null) {
        break missingId;
      }

      id = R.id.ctrlSocialNetwork;
      ConstraintLayout ctrlSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ctrlSocialNetwork == null) {
        break missingId;
      }

      id = R.id.ctrlWriteAReview;
      ConstraintLayout ctrlWriteAReview = ViewBindings.findChildViewById(rootView, id);
      if (ctrlWriteAReview == null) {
        break missingId;
      }

      id = R.id.imvCoinsAccess;
      LinearLayout imvCoinsAccess = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinsAccess == null) {
        break missingId;
      }

      id = R.id.imvCoinsFavorite;
      LinearLayout imvCoinsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinsFavorite == null) {
        break missingId;
      }

      id = R.id.imvCoinsFollow;
      LinearLayout imvCoinsFollow = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinsFollow == null) {
        break missingId;
      }

      id = R.id.imvCoinsLogin;
      LinearLayout imvCoinsLogin = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinsLogin == null) {
        break missingId;
      }

      id = R.id.imvCoinsReview;
      LinearLayout imvCoinsReview = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinsReview == null) {
        break missingId;
      }

      id = R.id.txtAccessTab;
      AppCompatTextView txtAccessTab = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessTab == null) {
        break missingId;
      }

      id = R.id.txtFollowPage;
      AppCompatTextView txtFollowPage = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowPage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. bind given any other root
      // throws ClassCastException here, after all the child lookups have passed.
      return new LayoutCoinsDetailFragmentBinding((ConstraintLayout) rootView, btnAddCoins,
          btnCheckIn, ctrlRateApp, ctrlShare, ctrlVideo, ctrlView, frameBanner, imvBack,
          imvCoinsShare, imvLogin, imvRateCoins, imvShare, imvVideo, rcvBuyCoins, rcvCoins, txt1,
          txt2, txt3, txtBuyCoins, txtCoins, txtCoinsFree, txtCoinsVideo, txtVideo, txtVideoTime, ctrlAccessScreen, ctrlAddAnyTheme, ctrlLogin, ctrlSocialNetwork, ctrlWriteAReview, imvCoinsAccess, imvCoinsFavorite, imvCoinsFollow, imvCoinsLogin, imvCoinsReview, txtAccessTab, txtFollowPage);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.priberio.snapkit:id/txtCoins for a failed txtCoins lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the id's resource name, not the layout, so on its own it does not
    // say which binding failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
