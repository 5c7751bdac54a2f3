/*
 * Builds the server-list binding from its inflated layout and ties it to the included title bar
 * binding. mapBindings fills 11 slots from sIncludes and sViewsWithIds, and the private
 * constructor hands nine of them to the parent in the parent's own parameter order. mDirtyFlags
 * uses 0x2 for a full rebind and 0x1 for a title bar change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on titleBar.
 */
package com.dalretec.ladder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityServerListBindingImpl extends ActivityServerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots. The root is in slot 0 and includes a title_bar layout whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        // Nine ids take slots 2 to 10, and all of them except search_card (slot 2) become parent
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.search_card, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.search_input, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.scrollView, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.empty_hint, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.server_list, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.footer_text_servers, 7);
        sViewsWithIds.put(com.dalretec.ladder.R.id.add_button, 8);
        sViewsWithIds.put(com.dalretec.ladder.R.id.selected_list, 9);
        sViewsWithIds.put(com.dalretec.ladder.R.id.save_button, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityServerListBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 11 equals the IncludedLayouts size and covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityServerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, serverList
        // is slot 6, addButton slot 8 and saveButton slot 10.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[1]
            , (com.dalretec.ladder.widget.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // the remaining bound view is only type-checked, no field keeps it
        androidx.cardview.widget.CardView boundView2 = (androidx.cardview.widget.CardView) bindings[2];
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
                // 0x2 alone means a full rebind and replaces any pending 0x1.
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
        // A pending title bar makes this binding report pending too.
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
        // Gives the included binding the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, matching the count of 1 in the parent constructor.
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
                    // ORs in 0x1 so a pending full rebind is kept. For example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before titleBar is bound, so a change made during the pass
            // sets new bits.
            mDirtyFlags = 0;
        }
        // Binds only the included title bar, since this layout has no expressions.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
