/*
 * Concrete help-and-support binding that maps the layout into eight slots, passes the title bar
 * and the content text to the typed fields, and otherwise only coordinates with the title bar.
 * mDirtyFlags tracks a title bar change (0x1) and a full invalidate (0x2). executeBindings clears
 * them and forwards to the title bar.
 */
package com.dalretec.ladder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHelpSupportBindingImpl extends ActivityHelpSupportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the included title bar, and 2 to 7 the id-matched
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.icon_view, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.content_text_help, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.line1, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.help_view_5, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.line2, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.content_text, 7);
    }

    public ActivityHelpSupportBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills all eight slots in one walk; the private constructor keeps only slots
        // 1 and 7 as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentText takes slot 7, the view with the content_text id.
        super(bindingComponent, root
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Title bar rebind requests are routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Pending title bar work also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: titleBar
        switch (localFieldId) {
            case 0 :
                // fieldId 0 from the title bar sets 0x1, which keeps hasPendingBindings true until
                // the next pass.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared unread, as no view here is bound to them; then the title bar binds
        // itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
