/*
 * Declares the typed view holder for the version update dialog, with four non-null view fields set
 * once through the constructor. The constructor takes the image first and the title last, while
 * the fields are declared in another order, so callers must follow the parameter order. inflate
 * builds it from dialog_version_update without a parent, leaving the root detached for the caller
 * to attach.
 */
package com.dalretec.ladder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeTextView updateButton;

  public DialogVersionUpdateBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, ShapeTextView updateButton, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.updateButton = updateButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_version_update, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
