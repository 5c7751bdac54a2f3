/*
 * Builds the options-screen binding from its inflated layout and keeps it in step with the
 * included title bar binding. The public constructor has mapBindings fill a 10-slot array from
 * sIncludes and sViewsWithIds. The private constructor then casts the slots into the parent's
 * fields and links titleBar as a contained binding. Two bits of mDirtyFlags hold the dirty state:
 * 0x2 for a full rebind and 0x1 for a title bar change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleBar, so both bindings refresh, report
 * and observe together.
 */
package com.dalretec.ladder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOptionsBindingImpl extends ActivityOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. setIncludes says the view in slot 0 contains one title_bar layout, and
        // that layout's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        // Ids fill slots 2 to 9, after the root in slot 0 and the included binding in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.line, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.options_text_3, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.title_text_options, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.back_icon, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.value_text, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.second_icon, 7);
        sViewsWithIds.put(com.dalretec.ladder.R.id.description_text_options, 8);
        sViewsWithIds.put(com.dalretec.ladder.R.id.third_icon, 9);
    }
    public long mDirtyFlags = -1L;

    public ActivityOptionsBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 10 equals the IncludedLayouts size and covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // firstIcon is slot 5 and titleBar is slot 1.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // the remaining bound views are only type-checked, no field keeps them
        android.view.View boundView2 = (android.view.View) bindings[2];
        android.widget.TextView boundView3 = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links titleBar to this binding, so a rebind that titleBar requests runs through this
        // one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. titleBar is then invalidated too, so both bind on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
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
        // A pending title bar counts as pending here even when this binding's own flags are 0.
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
        // Passes the same lifecycle owner on, so the included binding observes with it too.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the 1 given to the parent
        // constructor, so any other id returns false.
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
                    // ORs in 0x1 so that a pending full rebind (0x2) is kept. For example, flags
                    // of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child is bound, so a change that
            // arrives during the pass sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs titleBar's pending bindings. This layout binds nothing of its own.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
