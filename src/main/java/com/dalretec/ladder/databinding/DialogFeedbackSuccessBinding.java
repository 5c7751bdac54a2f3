/*
 * Abstract binding for the feedback-success dialog, holding a message text and a confirm button
 * and no variables. The constructor takes the root first and the binding component last, and
 * passes 0 observable fields to the base.
 */
package com.dalretec.ladder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public abstract class DialogFeedbackSuccessBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ShapeTextView confirmButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogFeedbackSuccessBinding(View _root, TextView messageText, ShapeTextView confirmButton,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates dialog_feedback_success without a parent and without attaching it, using the
    // default binding component.
    return ViewDataBinding.<DialogFeedbackSuccessBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_feedback_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
