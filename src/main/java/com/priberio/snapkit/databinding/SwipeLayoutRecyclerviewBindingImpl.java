/*
 * Concrete binding for swipe_layout_recyclerview that locates its views once through mapBindings
 * and keeps a dirty-flag word for rebinding. The layout declares no variables or observable
 * fields, so field changes and executeBindings do nothing beyond clearing that flag.
 */
package com.priberio.snapkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public class SwipeLayoutRecyclerviewBindingImpl extends SwipeLayoutRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is absent here because the
    // constructor reads the root SwipeRefreshLayout from it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcvTheme, 1);
    sViewsWithIds.put(R.id.idPBLoading, 2);
    sViewsWithIds.put(R.id.imvEmpty, 3);
  }

  public SwipeLayoutRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills an array of 4 views; the size must exceed the
    // highest slot used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SwipeLayoutRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts go by slot: 2 is the Lottie view, 3 the image, 1 the recycler and 0 the root, so
    // changing the static map without these casts throws ClassCastException.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (OrientationTouchRecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the layout tag that mapBindings relied on to recognise the root, then setRootTag
    // links the root view back to this binding.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single invalidate-all bit; requestRebind then schedules executeBindings to
        // run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing bindings only resets what invalidateAll set.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until the first executeBindings; the
   * constructor narrows it to 0x1 through invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
