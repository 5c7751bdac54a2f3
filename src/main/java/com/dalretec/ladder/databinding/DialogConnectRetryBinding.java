/*
 * Abstract binding for the connect-retry dialog, holding two ShapeTextView and three TextView
 * references and no variables. Fields are assigned in the same order as the constructor
 * parameters, cancelButton through messageText, so a subclass must pass the views in that order.
 */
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
  public final TextView changeCountryButton;

  @NonNull
  public final ShapeTextView fastConnectButton;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView messageText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogConnectRetryBinding(Object _bindingComponent, View _root,
      ShapeTextView cancelButton, TextView changeCountryButton, ShapeTextView fastConnectButton,
      TextView retryButton, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.changeCountryButton = changeCountryButton;
    this.fastConnectButton = fastConnectButton;
    this.retryButton = retryButton;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogConnectRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates dialog_connect_retry detached from any parent, with the default binding component.
    // The concrete subclass fills in the returned binding's views.
    return ViewDataBinding.<DialogConnectRetryBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_connect_retry, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
