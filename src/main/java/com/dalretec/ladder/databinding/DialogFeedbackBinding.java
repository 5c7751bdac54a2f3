/*
 * Abstract binding for the feedback dialog with two ClearEditText inputs, for content and contact,
 * two ShapeTextView buttons, and no variables. The constructor stores the four views in parameter
 * order and passes 0 observable fields.
 */
package com.dalretec.ladder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ClearEditText;
import com.dalretec.ladder.widget.ShapeTextView;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ClearEditText contentInput;

  @NonNull
  public final ClearEditText contactInput;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final ShapeTextView cancelButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogFeedbackBinding(Object _bindingComponent, View _root,
      ClearEditText contentInput, ClearEditText contactInput, ShapeTextView submitButton,
      ShapeTextView cancelButton) {
    super(_bindingComponent, _root, 0);
    this.contentInput = contentInput;
    this.contactInput = contactInput;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates dialog_feedback with no parent and attachToParent false, so the caller decides
    // where the root goes. The default binding component is used.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_feedback, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
