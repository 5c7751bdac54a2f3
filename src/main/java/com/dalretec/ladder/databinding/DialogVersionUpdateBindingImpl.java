/*
 * Concrete binding for the version update dialog: it maps the view tree into five slots, passes
 * four of them to the base class fields, clears the root ConstraintLayout's tag and registers
 * itself on the root. Since nothing is bound, the only state is a dirty flag: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings sets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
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

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding {

  // Maps layout view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four ids in slots 1 to 4 plus the root at slot 0 give the size of 5 passed to mapBindings.
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.message_text, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.update_button, 3);
    sViewsWithIds.put(com.dalretec.ladder.R.id.update_image_view, 4);
  }

  public long mDirtyFlags = -1L;

  public DialogVersionUpdateBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots run in reverse of the parameters: image is 4, update button 3, content 2, title 1.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[4],
        (ShapeTextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * There is nothing to push into views, so running it only clears the pending state.
   */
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
   * Returns true for any id without keeping the value.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
