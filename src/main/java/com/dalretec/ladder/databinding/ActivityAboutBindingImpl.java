/*
 * Concrete about-screen binding that maps the inflated layout into slots, hands them to the typed
 * fields, and keeps the version text in step with the view model. setVariable, onFieldChange and
 * invalidateAll record changes as bits in mDirtyFlags under the object lock, and setVariable and
 * invalidateAll also schedule a rebind. executeBindings then takes and clears the bits, reads
 * viewModel.versionName only when a relevant bit is set, and always lets the title bar bind
 * itself.
 */
package com.dalretec.ladder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 2 the title bar. Slot 1, the value text, is missing from
        // sViewsWithIds, so it is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.dalretec.ladder.R.layout.title_bar});
        // Views found by id fill slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalretec.ladder.R.id.icon_view, 3);
        sViewsWithIds.put(com.dalretec.ladder.R.id.version_item, 4);
        sViewsWithIds.put(com.dalretec.ladder.R.id.item_two, 5);
        sViewsWithIds.put(com.dalretec.ladder.R.id.item_one, 6);
        sViewsWithIds.put(com.dalretec.ladder.R.id.line1, 7);
        sViewsWithIds.put(com.dalretec.ladder.R.id.item_three, 8);
        sViewsWithIds.put(com.dalretec.ladder.R.id.line2, 9);
        sViewsWithIds.put(com.dalretec.ladder.R.id.privacy_policy, 10);
        sViewsWithIds.put(com.dalretec.ladder.R.id.line3, 11);
    }

    public ActivityAboutBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dalretec.ladder.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.versionItem = (android.view.View) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Routes the title bar's rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone is enough because it falls inside the 0xd mask
                // checked in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted: it stores the view model, sets bit 0x4, notifies observers of the
        // same id and schedules a rebind. Any other id returns false.
        if (2 == variableId) {
            this.mViewModel = (com.dalretec.ladder.vm.AboutViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: viewModel.versionName, local field 1: titleBar
        switch (localFieldId) {
            case 0 :
                // A versionName change with fieldId 0 sets 0x1; any other fieldId is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-bind sets fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        com.dalretec.ladder.vm.AboutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;

        // 0xd is 0x1 | 0x4 | 0x8. A title-bar-only change gives 0x2 & 0xd = 0, so the view model
        // is not read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Points local field 0 at the current observable so that a later set on
                // versionName reaches onFieldChange. With no view model it registers null.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // Same mask, so the text is written whenever the value was read, and is null when the view
        // model or its field is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelVersionNameGet);
        }
        // Runs whatever the flags, so the title bar flushes its own pending bindings in the same
        // pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
