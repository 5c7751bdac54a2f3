/*
 * Concrete binding for the title bar: mapBindings fills a three-slot array, with the root
 * ConstraintLayout at slot 0 and the back button and title at slots 1 and 2, and all three become
 * base class fields. The constructor then clears the root's tag through the rootLayout field,
 * registers itself on the root and marks itself dirty, and that dirty flag is the binding's only
 * state.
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

public class TitleBarBindingImpl extends TitleBarBinding {

  // Maps layout view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two ids in slots 1 and 2 plus the root at slot 0 give the array size of 3.
    sViewsWithIds.put(com.dalretec.ladder.R.id.back_button, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.title_text, 2);
  }

  public long mDirtyFlags = -1L;

  public TitleBarBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[2]);
    // Uses the field that the superclass constructor just set from slot 0, so this line has to
    // follow the super call.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Reads the flag under the same lock its writers use, so a rebind requested on another thread is
   * seen; any nonzero value means pending.
   */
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
