/*
 * Abstract data-binding base for the my-creation layout. Its only exposed view is the rcvCreation
 * list. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones. Inflation goes through ViewDataBinding.inflateInternal, and binding an existing
 * view goes through ViewDataBinding.bind, both keyed by fragment_my_creation.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public abstract class FragmentMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final OrientationTouchRecyclerView rcvCreation;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking; rcvCreation is stored
   * as given.
   */
  protected FragmentMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrientationTouchRecyclerView rcvCreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCreation = rcvCreation;
  }

  @NonNull
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default component; whether the root is attached follows attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_my_creation and returns it already bound; the generic argument only fixes
    // the return type.
    return ViewDataBinding.<FragmentMyCreationBinding>inflateInternal(inflater, R.layout.fragment_my_creation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentMyCreationBinding>inflateInternal(inflater, R.layout.fragment_my_creation, null, false, component);
  }

  @NonNull
  public static FragmentMyCreationBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of fragment_my_creation; the library chooses the binding class from
    // this layout id.
    return (FragmentMyCreationBinding)bind(component, view, R.layout.fragment_my_creation);
  }
}
