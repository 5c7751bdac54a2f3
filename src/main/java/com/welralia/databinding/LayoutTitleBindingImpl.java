/*
 * Concrete binding for layout_title. The public constructor collects the layout's views into an
 * array with mapBindings, passes three of them to LayoutTitleBinding, clears the root's layout tag
 * and schedules a first rebind. Dirty flags record pending work, and executeBindings only clears
 * them because no view is bound to a variable.
 */
package com.welralia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welralia.base.BaseViewModel;

public class LayoutTitleBindingImpl extends LayoutTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot in the bindings array. Slot 0 is the root, so mapBindings is asked
        // for 6 slots. Slots 2, 3 and 5 are filled but not passed to the superclass.
        sViewsWithIds.put(com.welralia.R.id.iv_back, 1);
        sViewsWithIds.put(com.welralia.R.id.iv_menu, 2);
        sViewsWithIds.put(com.welralia.R.id.tv_menu, 3);
        sViewsWithIds.put(com.welralia.R.id.tv_titleText, 4);
        sViewsWithIds.put(com.welralia.R.id.view_red, 5);
    }

    public LayoutTitleBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the "layout/layout_title_0" tag that getDataBinder matched; setRootTag then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of viewModel; the value is only type-checked
        if (2 == variableId) {
            // The cast throws ClassCastException for a value that is not a BaseViewModel, while
            // null passes. The value is not stored.
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
