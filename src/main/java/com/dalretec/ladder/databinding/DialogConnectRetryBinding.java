package com.dalretec.ladder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public abstract class DialogConnectRetryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView retryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView countdownText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogConnectRetryBinding(Object _bindingComponent, View _root,
      ShapeTextView cancelButton, TextView titleText, ShapeTextView retryButton, TextView messageText,
      TextView countdownText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.countdownText = countdownText;
  }

  @NonNull
  public static DialogConnectRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogConnectRetryBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_connect_retry, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
