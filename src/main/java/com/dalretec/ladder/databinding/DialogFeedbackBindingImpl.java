/*
 * Concrete binding for the feedback dialog. It maps nine slots, passes the two inputs and two
 * buttons to the base class and binds nothing else. With no variables or observed fields,
 * onFieldChange always returns false and executeBindings only resets mDirtyFlags. That value moves
 * from -1 to 0x1 in the constructor and to 0 after the first pass.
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

import com.dalretec.ladder.widget.ClearEditText;
import com.dalretec.ladder.widget.ShapeTextView;

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_line, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.feedback_text_3, 3);
    sViewsWithIds.put(com.dalretec.ladder.R.id.contact_input, 4);
    sViewsWithIds.put(com.dalretec.ladder.R.id.feedback_text_5, 5);
    sViewsWithIds.put(com.dalretec.ladder.R.id.content_input, 6);
    sViewsWithIds.put(com.dalretec.ladder.R.id.left_button, 7);
    sViewsWithIds.put(com.dalretec.ladder.R.id.confirm_button, 8);
  }

  public long mDirtyFlags = -1L;

  public DialogFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Slot 0 is the root and slots 1 to 8 follow the id table; nine is one more than the highest
    // slot.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DialogFeedbackBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // contentInput gets content_input (slot 6), contactInput gets contact_input (slot 4),
    // submitButton gets confirm_button (slot 8) and cancelButton gets left_button (slot 7). A view
    // of another type at any of these ids throws a ClassCastException here.
    super(bindingComponent, root, (ClearEditText) bindings[6], (ClearEditText) bindings[4],
        (ShapeTextView) bindings[8], (ShapeTextView) bindings[7]);
    View secondView = (View) bindings[2];
    TextView fifthText = (TextView) bindings[5];
    TextView thirdText = (TextView) bindings[3];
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
      // Any nonzero flag means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
