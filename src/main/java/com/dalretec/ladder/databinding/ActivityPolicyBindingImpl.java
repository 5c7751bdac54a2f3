/*
 * Builds the policy-screen binding from its inflated layout and keeps it tied to the included
 * title bar binding. mapBindings fills 19 slots from sIncludes and sViewsWithIds. Only the shape
 * text, the title text and the title bar binding become parent fields; the sixteen other views are
 * cast and then dropped. mDirtyFlags uses 0x2 for a full rebind and 0x1 for a title bar change.
 * Each lifecycle call (invalidate, pending check, lifecycle owner, execute) is forwarded to
 * titleBar after this binding handles its own flags.
 */
package com.dalretec.ladder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots. Slot 0 is the root, which includes one title_bar layout whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        // Seventeen ids map to slots 2 to 18, and only slots 17 and 18 end up in fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.line, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.scrollView, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_body_text, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_box, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_icon_1, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_mark_1, 7);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_icon_2, 8);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_mark_2, 9);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_icon_3, 10);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_mark_3, 11);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_icon_4, 12);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_text_1, 13);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_text_2, 14);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_text_3, 15);
        sViewsWithIds.put(com.dalretec.ladder.R.id.policy_text_4, 16);
        sViewsWithIds.put(com.dalretec.ladder.R.id.title_text_policy, 17);
        sViewsWithIds.put(com.dalretec.ladder.R.id.shape_text, 18);
    }
    public long mDirtyFlags = -1L;

    public ActivityPolicyBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is one more than slot 18, the highest id slot, and equals the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // shapeText and titleText come from the last two slots, 18 and 17, and titleBar comes from
        // slot 1.
        super(bindingComponent, root
            , (com.dalretec.ladder.widget.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[1]
            );
        // the remaining bound views are only type-checked, no field keeps them
        android.view.View boundView2 = (android.view.View) bindings[2];
        com.dalretec.ladder.widget.ShapeConstraintLayout boundView5 = (com.dalretec.ladder.widget.ShapeConstraintLayout) bindings[5];
        androidx.appcompat.widget.AppCompatImageView boundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        android.widget.TextView boundView13 = (android.widget.TextView) bindings[13];
        androidx.appcompat.widget.AppCompatImageView boundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        android.widget.TextView boundView14 = (android.widget.TextView) bindings[14];
        androidx.appcompat.widget.AppCompatImageView boundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        android.widget.TextView boundView15 = (android.widget.TextView) bindings[15];
        androidx.appcompat.widget.AppCompatImageView boundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        android.widget.TextView boundView16 = (android.widget.TextView) bindings[16];
        androidx.appcompat.widget.AppCompatImageView boundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        androidx.appcompat.widget.AppCompatImageView boundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        androidx.appcompat.widget.AppCompatImageView boundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        androidx.core.widget.NestedScrollView boundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        android.widget.TextView boundView4 = (android.widget.TextView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links titleBar to this binding, so a rebind that titleBar requests runs through this
        // one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets 0x2 and requests the first bind, so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, because a full rebind already covers the
                // title bar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the included layout is rebound on the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so the title bar's pending state also counts as
        // pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the titleBar, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dalretec.ladder.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dalretec.ladder.databinding.TitleBarBinding TitleBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so a pending 0x2 survives. For example, flags of 0x2 become 0x3
                    // and are cleared together at the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock before titleBar is bound, so a change that arrives during the
            // pass leaves fresh bits.
            mDirtyFlags = 0;
        }
        // Binds the included title bar. This layout has no expressions of its own.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
