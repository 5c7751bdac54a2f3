/*
 * Builds the tunnel-diversion binding from its inflated layout and ties it to the included title
 * bar binding. mapBindings fills 8 slots from sIncludes and sViewsWithIds. Four of those slots go
 * to the parent and three are only cast. mDirtyFlags uses 0x2 for a full rebind and 0x1 for a
 * title bar change, and each lifecycle call also acts on titleBar.
 */
package com.dalretec.ladder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTunnelDiversionBindingImpl extends ActivityTunnelDiversionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots. The root is in slot 0 and includes a title_bar layout whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        // Six ids take slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.line, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.search_card, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.search_input, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.tunnel_hint_text, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.status_image, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.tunnel_list, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityTunnelDiversionBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 8 equals the IncludedLayouts size and covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTunnelDiversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // backButton is filled from slot 6, which sViewsWithIds maps to status_image. tunnelList
        // comes from slot 7 and searchInput from slot 4.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[1]
            );
        // the remaining bound views are only type-checked, no field keeps them
        android.widget.TextView boundView5 = (android.widget.TextView) bindings[5];
        androidx.cardview.widget.CardView boundView3 = (androidx.cardview.widget.CardView) bindings[3];
        android.view.View boundView2 = (android.view.View) bindings[2];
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
                // 0x2 stands for a full rebind and replaces any pending 0x1.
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
        // A pending title bar makes this binding report pending as well.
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
        // The included binding gets the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the titleBar, is the only observed field, and other ids return false.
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
                    // ORs in 0x1 so a pending 0x2 is kept. For example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock before titleBar is bound, so changes made during the pass leave
            // new bits.
            mDirtyFlags = 0;
        }
        // Binds the included title bar, since this layout binds nothing itself.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
