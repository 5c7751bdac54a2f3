/*
 * Concrete binding for the connect-retry dialog. It maps nine slots, hands five of them to the
 * base fields and binds no values afterwards. Only the root's tag is cleared, and executeBindings
 * only resets the dirty flags. All text and click handling is left to the code that holds the
 * binding.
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

public class DialogConnectRetryBindingImpl extends DialogConnectRetryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalretec.ladder.R.id.dialog_title, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.countdown_text, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.line1, 3);
    sViewsWithIds.put(com.dalretec.ladder.R.id.message_text_retry, 4);
    sViewsWithIds.put(com.dalretec.ladder.R.id.line2, 5);
    sViewsWithIds.put(com.dalretec.ladder.R.id.title_text_retry, 6);
    sViewsWithIds.put(com.dalretec.ladder.R.id.retry_button, 7);
    sViewsWithIds.put(com.dalretec.ladder.R.id.left_button, 8);
  }

  public long mDirtyFlags = -1L;

  public DialogConnectRetryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Slots 1 to 8 follow the id table in order: dialog_title, countdown_text, line1,
    // message_text_retry, line2, title_text_retry, retry_button, left_button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DialogConnectRetryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base fields receive these views: cancelButton gets left_button, changeCountryButton gets
    // title_text_retry, fastConnectButton gets retry_button, retryButton gets message_text_retry,
    // and messageText gets countdown_text. Renumbering the id table changes which view each field
    // holds.
    super(bindingComponent, root, (ShapeTextView) bindings[8], (TextView) bindings[6],
        (ShapeTextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
    View line1 = (View) bindings[3];
    View fifthView = (View) bindings[5];
    ShapeTextView firstText = (ShapeTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag. It marks the binding pending until executeBindings clears it.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
