/*
 * Binds a layout whose root holds an included title bar and a LinearLayout container, and has no
 * variables of its own. The static tables tell mapBindings where each view goes in a four-slot
 * array: slot 0 is the root, slot 1 the included title_bar layout, and slots 2 and 3 the views
 * with ids line and web_container. Invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to the nested title bar binding. mDirtyFlags only records whether this binding
 * itself owes a pass.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count passed to mapBindings. The include entry at index 0 says
        // the include tagged title_bar inside the root is bound into slot 1 with the title_bar
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.line, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.web_container, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value in the constructor. Bit 0x1 marks a change reported by the title bar, and 0x2 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBarBinding) bindings[1], (LinearLayout) bindings[3]);
        View secondView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title bar as local field 0, which is how its changes reach onFieldChange.
        // It must run after super has assigned titleBar, because invalidateAll below also calls
        // into titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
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
        // Pending work in the included title bar counts as pending here too, so a caller waiting
        // on this binding also waits for it.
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 is treated as a change to the whole title bar binding. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the nested pass, so a change the title bar reports during that
        // pass marks this binding dirty again instead of being lost.
        executeBindingsOn(titleBar);
    }
}
