/*
 * Declares the typed view holder for the time selection dialog, exposing the confirm button and
 * the picker as non-null fields set once by the constructor. inflate builds it from
 * dialog_select_time with no parent, so the caller must attach the returned root.
 */
package com.dalretec.ladder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.EasyPickerView;
import com.dalretec.ladder.widget.ShapeTextView;

public abstract class DialogSelectTimeBinding extends ViewDataBinding {

  /**
   * Zero observed fields, the same count passed to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final EasyPickerView timePicker;

  public DialogSelectTimeBinding(Object _bindingComponent, View _root,
      ShapeTextView confirmButton, EasyPickerView timePicker) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.timePicker = timePicker;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSelectTimeBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_select_time, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
