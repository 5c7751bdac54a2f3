/*
 * Concrete binding for the time selection dialog: it maps the view tree into four slots, passes
 * the confirm button (slot 2) and the picker (slot 3) to the base class, and registers itself on
 * the root LinearLayout. With no variables or observed fields, binding work reduces to a dirty
 * flag that invalidateAll sets to 1 and executeBindings clears to 0.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.EasyPickerView;
import com.dalretec.ladder.widget.ShapeTextView;

public class DialogSelectTimeBindingImpl extends DialogSelectTimeBinding {

  // Maps layout view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Three ids take slots 1 to 3 and the root takes slot 0, which gives the array size of 4 used
    // in the constructor.
    sViewsWithIds.put(com.dalretec.ladder.R.id.time_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.confirm_button, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.time_picker, 3);
  }

  public long mDirtyFlags = -1L;

  public DialogSelectTimeBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ShapeTextView) bindings[2],
        (EasyPickerView) bindings[3]);
    // The title view in slot 1 is cast only into a local, so no field exposes it; the cast still
    // throws ClassCastException at construction if that id is not a TextView.
    TextView textView = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
