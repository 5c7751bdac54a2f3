/*
 * Abstract binding for a common dialog with a message text and two ShapeTextView buttons, and no
 * variables; LOCAL_FIELD_COUNT is 0. The constructor takes the root first and the binding
 * component last, so subclasses must pass arguments in that order.
 */
package com.dalretec.ladder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public abstract class DialogCommonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ShapeTextView negativeButton;

  @NonNull
  public final ShapeTextView positiveButton;

  @NonNull
  public final TextView messageText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogCommonBinding(View _root, TextView messageText, ShapeTextView negativeButton,
      ShapeTextView positiveButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates dialog_common with no parent and without attaching it, so the caller places the
    // root view. The default binding component is used.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_common, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
