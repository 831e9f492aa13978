/*
 * Abstract data binding type for the fragment_category_wallpaper layout; callers hold this type
 * while the data binding library provides the concrete subclass. All inflate and bind overloads
 * finish in ViewDataBinding.inflateInternal or bind with this layout id, and those that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.snapkit.R;

public abstract class FragmentCategoryWallpaperBinding extends ViewDataBinding {
  protected FragmentCategoryWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks;
    // FragmentCategoryWallpaperBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which stays null unless set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it together; with attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentCategoryWallpaperBinding>inflateInternal(inflater, R.layout.fragment_category_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and unattached, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentCategoryWallpaperBinding>inflateInternal(inflater, R.layout.fragment_category_wallpaper, null, false, component);
  }

  public static FragmentCategoryWallpaperBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentCategoryWallpaperBinding)bind(component, view, R.layout.fragment_category_wallpaper);
  }
}
