/*
 * Binds the main drawer screen's layout, which has no data variables. It finds sixteen views by
 * position and hands four of them to the parent constructor. The public constructor has
 * mapBindings fill a 16-slot array from sViewsWithIds, and the private constructor casts the
 * slots, tags the root and calls invalidateAll to request the first pass. No expression is bound,
 * so executeBindings only clears the single dirty bit, after which hasPendingBindings returns
 * false.
 */
package com.dalretec.ladder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array. The ids take slots 1 to
     * 15, and slot 0 holds the root drawer layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.toolbar, 1);
        sViewsWithIds.put(com.dalretec.ladder.R.id.menu_icon, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.title_menu, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.title_plan, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.container, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.fab, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.title_text, 7);
        sViewsWithIds.put(com.dalretec.ladder.R.id.image_view, 8);
        sViewsWithIds.put(com.dalretec.ladder.R.id.line1, 9);
        sViewsWithIds.put(com.dalretec.ladder.R.id.privacy_policy, 10);
        sViewsWithIds.put(com.dalretec.ladder.R.id.traffic_text, 11);
        sViewsWithIds.put(com.dalretec.ladder.R.id.menu_content, 12);
        sViewsWithIds.put(com.dalretec.ladder.R.id.github_text, 13);
        sViewsWithIds.put(com.dalretec.ladder.R.id.texta, 14);
        sViewsWithIds.put(com.dalretec.ladder.R.id.customer_text, 15);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1, the only flag this layout uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the array length, one more than the highest slot (15) in sViewsWithIds; the null
        // means this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // the remaining bound views are only type-checked, no field keeps them
        android.widget.TextView boundView15 = (android.widget.TextView) bindings[15];
        android.widget.TextView boundView13 = (android.widget.TextView) bindings[13];
        android.widget.FrameLayout boundView5 = (android.widget.FrameLayout) bindings[5];
        android.widget.TextView boundView12 = (android.widget.TextView) bindings[12];
        androidx.appcompat.widget.AppCompatImageView boundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        androidx.appcompat.widget.AppCompatImageView boundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        android.view.View boundView9 = (android.view.View) bindings[9];
        android.widget.TextView boundView10 = (android.widget.TextView) bindings[10];
        android.widget.TextView boundView14 = (android.widget.TextView) bindings[14];
        android.widget.TextView boundView3 = (android.widget.TextView) bindings[3];
        android.widget.TextView boundView4 = (android.widget.TextView) bindings[4];
        android.widget.TextView boundView11 = (android.widget.TextView) bindings[11];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1 alone stands for a full rebind in the
                // flag mapping below.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags, and hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
