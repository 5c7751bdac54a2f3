/*
 * Concrete data-rules binding with no expressions of its own. It maps the inflated layout into 35
 * slots and casts chosen slots into the typed fields; the rest of its work keeps the included
 * title bar in step. mDirtyFlags holds a title bar change (0x1) and a full invalidate (0x2).
 * executeBindings discards both and forwards to the title bar, and hasPendingBindings reports
 * either its own bits or the title bar's.
 */
package com.dalretec.ladder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDataRulesBindingImpl extends ActivityDataRulesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 35 slots: 0 is the root layout, 1 the included title bar, and 2 to 34 the
        // views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a layout id with its slot. The constructor reads slots by number, so any
        // renumbering here must be mirrored in its cast list.
        sViewsWithIds.put(com.dalretec.ladder.R.id.icon_view, 2);
        sViewsWithIds.put(com.dalretec.ladder.R.id.cell_phone_layout, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.cell_phone_arrow, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.cell_phone_title, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.cell_phone_text, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.cell_phone_checkbox, 7);
        sViewsWithIds.put(com.dalretec.ladder.R.id.live_room_arrow, 8);
        sViewsWithIds.put(com.dalretec.ladder.R.id.live_room_title, 9);
        sViewsWithIds.put(com.dalretec.ladder.R.id.live_room_arrow2, 10);
        sViewsWithIds.put(com.dalretec.ladder.R.id.live_room_title2, 11);
        sViewsWithIds.put(com.dalretec.ladder.R.id.live_room_text, 12);
        sViewsWithIds.put(com.dalretec.ladder.R.id.game_arrow3, 13);
        sViewsWithIds.put(com.dalretec.ladder.R.id.game_title3, 14);
        sViewsWithIds.put(com.dalretec.ladder.R.id.game_text3, 15);
        sViewsWithIds.put(com.dalretec.ladder.R.id.game_checkbox3, 16);
        sViewsWithIds.put(com.dalretec.ladder.R.id.internet_bank_arrow4, 17);
        sViewsWithIds.put(com.dalretec.ladder.R.id.internet_bank_title4, 18);
        sViewsWithIds.put(com.dalretec.ladder.R.id.internet_bank_text4, 19);
        sViewsWithIds.put(com.dalretec.ladder.R.id.bank_arrow4, 20);
        sViewsWithIds.put(com.dalretec.ladder.R.id.bank_title4, 21);
        sViewsWithIds.put(com.dalretec.ladder.R.id.bank_text4, 22);
        sViewsWithIds.put(com.dalretec.ladder.R.id.checkBox4, 23);
        sViewsWithIds.put(com.dalretec.ladder.R.id.map_arrow5, 24);
        sViewsWithIds.put(com.dalretec.ladder.R.id.map_title5, 25);
        sViewsWithIds.put(com.dalretec.ladder.R.id.map_text5, 26);
        sViewsWithIds.put(com.dalretec.ladder.R.id.wechat_arrow7, 27);
        sViewsWithIds.put(com.dalretec.ladder.R.id.wechat_title7, 28);
        sViewsWithIds.put(com.dalretec.ladder.R.id.wechat_checkbox7, 29);
        sViewsWithIds.put(com.dalretec.ladder.R.id.checkbox1, 30);
        sViewsWithIds.put(com.dalretec.ladder.R.id.checkbox2, 31);
        sViewsWithIds.put(com.dalretec.ladder.R.id.checkbox3, 32);
        sViewsWithIds.put(com.dalretec.ladder.R.id.checkbox5, 33);
        sViewsWithIds.put(com.dalretec.ladder.R.id.checkbox6, 34);
    }

    public ActivityDataRulesBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings finds every listed id and the include in one walk of the inflated tree and
        // returns the 35-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityDataRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot number decides the
        // field. For example, checkBox4 gets slot 33 (the checkbox5 id) and arrowIcon1 gets slot
        // 18 (the internet_bank_title4 id). Each cast must match the real view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes the title bar send its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full rebind. The title bar is invalidated separately because
                // it keeps its own flags.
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
        // Pending work in the title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the title bar so both observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: titleBar
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 from the title bar sets 0x1. Any other id or local field returns
                // false and leaves the flags alone.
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
        // Flags are cleared without being read, since no view here is bound to them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar binds its own views in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
