/*
 * Concrete binding for the notice dialog: it maps the inflated tree into a six-slot array, hands
 * five slots to the base class fields, clears the root ConstraintLayout's tag and registers itself
 * on the root. With no variables or observed fields, the only state is a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public class DialogNoticeBindingImpl extends DialogNoticeBinding {

  // Maps layout view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 holds the root layout; five ids plus the root give the array
    // size of 6 passed to mapBindings.
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.message_text, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.left_button, 3);
    sViewsWithIds.put(com.dalretec.ladder.R.id.confirm_button, 4);
    sViewsWithIds.put(com.dalretec.ladder.R.id.image_view, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists; the
   * constructor then sets it to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public DialogNoticeBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes views by position, not by slot: image is slot 5, left button 3, message
    // 2, title 4 and positive 1.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[5],
        (ShapeTextView) bindings[3],
        (TextView) bindings[2],
        (ShapeTextView) bindings[4],
        (ShapeTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any variable id and value without keeping either, since this binding holds no
   * variables.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
