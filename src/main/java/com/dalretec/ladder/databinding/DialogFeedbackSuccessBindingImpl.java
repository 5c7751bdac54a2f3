/*
 * Concrete binding for the feedback-success dialog with four slots (root, dialog_title,
 * message_text, confirm_button), two of which are handed to the base fields. With no variables,
 * invalidateAll and executeBindings only move mDirtyFlags between 0x1 and 0. hasPendingBindings
 * reports whether that bit is still set.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public class DialogFeedbackSuccessBindingImpl extends DialogFeedbackSuccessBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.message_text, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.confirm_button, 3);
  }

  public long mDirtyFlags = -1L;

  public DialogFeedbackSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots are used: 0 is the root and 1 to 3 come from the id table.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogFeedbackSuccessBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // messageText receives message_text and confirmButton receives confirm_button. They are passed
    // in the base constructor's order, root first and component last.
    super(root, (TextView) bindings[2], (ShapeTextView) bindings[3], bindingComponent);
    ShapeTextView firstText = (ShapeTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      // Returns true for any id, and no value is stored.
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
