/*
 * Concrete binding for the loading dialog, whose root is a LinearLayout holding a progress bar and
 * a text view. It maps three slots, clears the root's tag, registers itself on the root and then
 * has nothing to bind. The only state is mDirtyFlags: -1 at creation, 0x1 after invalidateAll and
 * 0 after executeBindings.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalretec.ladder.R.id.loading_progress, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.loading_text, 2);
  }

  public long mDirtyFlags = -1L;

  public DialogLoadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots are used: 0 for the root, 1 for loading_progress and 2 for loading_text.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private DialogLoadingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    ProgressBar progressBar = (ProgressBar) bindings[1];
    TextView textView = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag so it can be looked up from the view later.
    // invalidateAll then schedules the first pass.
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled here.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
