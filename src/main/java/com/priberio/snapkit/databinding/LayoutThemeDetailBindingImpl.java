/*
 * Implements the binding for layout_theme_detail. It maps the inflated views into a three-slot
 * array, using the static id table to find the list and the loading view, and passes the slots to
 * the parent's fields. A dirty-flag word, guarded by the object's lock, tracks whether bindings
 * are pending. The constructor marks it dirty and requests a rebind; executeBindings clears it. No
 * variables or observable fields are handled, so a rebind does nothing beyond clearing the flag.
 */
package com.priberio.snapkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public class LayoutThemeDetailBindingImpl extends LayoutThemeDetailBinding {

    /**
     * Stays null because this layout uses no include tags that need binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: rcvTheme goes to slot 1 and loadingView to
        // slot 2. Slot 0 is filled by the mapping step and passed as refreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvTheme, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
    }

    public LayoutThemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 3 views, with slots
        // matching the id table and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutThemeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (OrientationTouchRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Resets the view's tag to null once the mapping step has used it to place this view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still due. After executeBindings sets the flag to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions are evaluated; the method only clears the dirty flag under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
