/*
 * Binds the settings layout, layout_setting, to typed references so callers can reach its views
 * without repeated lookups. A caller gets an instance in one of two ways: from an inflate method,
 * which inflates that resource and passes the result to bind, or by calling bind on a view already
 * inflated from it. bind looks up 35 child views by id in a fixed order. It stops at the first one
 * it cannot find and throws with that view's resource name. Only when every lookup succeeds does
 * it call the private constructor, which stores each reference in a final field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root LinearLayout and one public final field per looked-up view. Every field is set
 * once in the constructor and never reassigned, so a binding stays tied to the view tree it was
 * built from.
 */
public final class LayoutSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddCoins;

  @NonNull
  public final LinearLayout btnLogOut;

  @NonNull
  public final LinearLayout btnLogin;

  /**
   * Unlike the row containers around it, this is a SwitchCompat, so it carries its own checked
   * state.
   */
  @NonNull
  public final SwitchCompat btnOnOff;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout ctrlEarnReward;

  @NonNull
  public final LinearLayout enablePermission;

  @NonNull
  public final LinearLayout favouriteTheme;

  /**
   * Typed as CircleImageView, so the layout must declare that class under this id; bind enforces
   * this with a cast when it assigns the lookup result.
   */
  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final AppCompatImageView imvPremium;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout linearFAQ;

  @NonNull
  public final LinearLayout moreApp;

  @NonNull
  public final LinearLayout myTimelines;

  @NonNull
  public final LinearLayout notificationSwitch;

  @NonNull
  public final LinearLayout pageFace;

  @NonNull
  public final LinearLayout pageInsta;

  @NonNull
  public final LinearLayout pagePinterest;

  @NonNull
  public final LinearLayout pageTiktok;

  @NonNull
  public final LinearLayout pageYou;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout review;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout termOfUse;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final LinearLayout getThemes;

  @NonNull
  public final AppCompatImageView imvAdd;

  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final LinearLayout setCustom;

  @NonNull
  public final LinearLayout wallpaper;

  /**
   * Parameters are positional, and bind passes the views in exactly this order. Most of them share
   * the type LinearLayout, so reordering these parameters without reordering the call in bind
   * would still compile but would put views into the wrong fields.
   */
  private LayoutSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddCoins,
      @NonNull LinearLayout btnLogOut, @NonNull LinearLayout btnLogin,
      @NonNull SwitchCompat btnOnOff, @NonNull LinearLayout contact,
      @NonNull LinearLayout ctrlEarnReward, @NonNull LinearLayout enablePermission,
      @NonNull LinearLayout favouriteTheme, @NonNull CircleImageView imvAvatar,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvCoins,
      @NonNull AppCompatImageView imvPremium, @NonNull LinearLayout language,
      @NonNull LinearLayout linearFAQ, @NonNull LinearLayout moreApp,
      @NonNull LinearLayout myTimelines, @NonNull LinearLayout notificationSwitch,
      @NonNull LinearLayout pageFace, @NonNull LinearLayout pageInsta,
      @NonNull LinearLayout pagePinterest, @NonNull LinearLayout pageTiktok,
      @NonNull LinearLayout pageYou, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout review, @NonNull LinearLayout share, @NonNull LinearLayout termOfUse,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView txtCoins, @NonNull LinearLayout frameBanner, @NonNull LinearLayout getThemes, @NonNull AppCompatImageView imvAdd, @NonNull LinearLayout remove, @NonNull LinearLayout setCustom, @NonNull LinearLayout wallpaper) {
    // The assignments run in a different order from the parameters. Each store is independent, so
    // the order does not change the resulting object.
    this.frameBanner = frameBanner;
    this.getThemes = getThemes;
    this.imvAdd = imvAdd;
    this.remove = remove;
    this.setCustom = setCustom;
    this.wallpaper = wallpaper;
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.btnLogOut = btnLogOut;
    this.btnLogin = btnLogin;
    this.btnOnOff = btnOnOff;
    this.contact = contact;
    this.ctrlEarnReward = ctrlEarnReward;
    this.enablePermission = enablePermission;
    this.favouriteTheme = favouriteTheme;
    this.imvAvatar = imvAvatar;
    this.imvBack = imvBack;
    this.imvCoins = imvCoins;
    this.imvPremium = imvPremium;
    this.language = language;
    this.linearFAQ = linearFAQ;
    this.moreApp = moreApp;
    this.myTimelines = myTimelines;
    this.notificationSwitch = notificationSwitch;
    this.pageFace = pageFace;
    this.pageInsta = pageInsta;
    this.pagePinterest = pagePinterest;
    this.pageTiktok = pageTiktok;
    this.pageYou = pageYou;
    this.privacyPolicy = privacyPolicy;
    this.review = review;
    this.share = share;
    this.termOfUse = termOfUse;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.txtCoins = txtCoins;
  }

  /**
   * Returns the view passed to bind, which is the top of the inflated tree; if inflate attached
   * it, this view already has the given parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters built against a container and
   * is not attached anywhere. The caller must add getRoot to a container or set it as content
   * itself.
   */
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can resolve the root's layout parameters.
   * Attaching is done here with addView rather than by the inflater. When attachToParent is true,
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id, so a layout edit that drops one of
    // these views fails on the first inflate.
    return bind(root);
  }

  /**
   * Works on any view inflated from layout_setting, including one inflated elsewhere. Each step
   * stores its id before searching, so at any break id names exactly the view that failed. For
   * example, if btnAddCoins and btnLogOut are found but btnLogin is not, the block exits with id
   * equal to R.id.btnLogin and the remaining 32 lookups never run. A view found under the right id
   * but of another class makes its assignment throw ClassCastException instead.
   */
  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      LinearLayout btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOnOff;
      SwitchCompat btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.ctrlEarnReward;
      LinearLayout ctrlEarnReward = ViewBindings.findChildViewById(rootView, id);
      if (ctrlEarnReward == null) {
        break missingId;
      }

      id = R.id.enablePermission;
      LinearLayout enablePermission = ViewBindings.findChildViewById(rootView, id);
      if (enablePermission == null) {
        break missingId;
      }

      id = R.id.favouriteTheme;
      LinearLayout favouriteTheme = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTheme == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.imvPremium;
      AppCompatImageView imvPremium = ViewBindings.findChildViewById(rootView, id);
      if (imvPremium == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.linearFAQ;
      LinearLayout linearFAQ = ViewBindings.findChildViewById(rootView, id);
      if (linearFAQ == null) {
        break missingId;
      }

      id = R.id.moreApp;
      LinearLayout moreApp = ViewBindings.findChildViewById(rootView, id);
      if (moreApp == null) {
        break missingId;
      }

      id = R.id.myTimelines;
      LinearLayout myTimelines = ViewBindings.findChildViewById(rootView, id);
      if (myTimelines == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      LinearLayout notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.pageFace;
      LinearLayout pageFace = ViewBindings.findChildViewById(rootView, id);
      if (pageFace == null) {
        break missingId;
      }

      id = R.id.pageInsta;
      LinearLayout pageInsta = ViewBindings.findChildViewById(rootView, id);
      if (pageInsta == null) {
        break missingId;
      }

      id = R.id.pagePinterest;
      LinearLayout pagePinterest = ViewBindings.findChildViewById(rootView, id);
      if (pagePinterest == null) {
        break missingId;
      }

      id = R.id.pageTiktok;
      LinearLayout pageTiktok = ViewBindings.findChildViewById(rootView, id);
      if (pageTiktok == null) {
        break missingId;
      }

      id = R.id.pageYou;
      LinearLayout pageYou = ViewBindings.findChildViewById(rootView, id);
      if (pageYou == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.review;
      LinearLayout review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.termOfUse;
      LinearLayout termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.getThemes;
      LinearLayout getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.imvAdd;
      AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.setCustom;
      LinearLayout setCustom = ViewBindings.findChildViewById(rootView, id);
      if (setCustom == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root is cast only here, after all the children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point even when every child exists. The
      // argument order must match the constructor's parameter list.
      return new LayoutSettingBinding((LinearLayout) rootView, btnAddCoins, btnLogOut, btnLogin,
          btnOnOff, contact, ctrlEarnReward, enablePermission, favouriteTheme, imvAvatar, imvBack,
          imvCoins, imvPremium, language, linearFAQ, moreApp, myTimelines, notificationSwitch,
          pageFace, pageInsta, pagePinterest, pageTiktok, pageYou, privacyPolicy, review, share,
          termOfUse, tvLanguage, tvName, txtCoins, frameBanner, getThemes, imvAdd, remove, setCustom, wallpaper);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. id is always assigned at this point, because the first statement in the block sets
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
