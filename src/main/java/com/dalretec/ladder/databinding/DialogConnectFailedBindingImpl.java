/*
 * Concrete binding for the connect-failed dialog. It maps seven slots (the root plus six ids),
 * clears the root's binding tag and registers itself on the root, but keeps no view fields and
 * binds no values. The dirty flags follow a minimal cycle: -1 at creation, 0x1 after
 * invalidateAll, and 0 after executeBindings.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalretec.ladder.widget.ShapeTextView;

public class DialogConnectFailedBindingImpl extends DialogConnectFailedBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_line, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.failed_button_3, 3);
    sViewsWithIds.put(com.dalretec.ladder.R.id.failed_image, 4);
    sViewsWithIds.put(com.dalretec.ladder.R.id.left_button, 5);
    sViewsWithIds.put(com.dalretec.ladder.R.id.failed_button_6, 6);
  }

  public long mDirtyFlags = -1L;

  public DialogConnectFailedBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots are used: index 0 for the root and 1 to 6 from the id table. The count must
    // exceed the highest index in the table.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogConnectFailedBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    View secondView = (View) bindings[2];
    ShapeableImageView fourthImage = (ShapeableImageView) bindings[4];
    ShapeTextView fifthText = (ShapeTextView) bindings[5];
    ShapeTextView sixthText = (ShapeTextView) bindings[6];
    ShapeTextView thirdText = (ShapeTextView) bindings[3];
    ShapeTextView firstText = (ShapeTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, which is how it is found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues a rebind. Since executeBindings only clears flags, the pass has no effect beyond
    // ending the pending state.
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
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
