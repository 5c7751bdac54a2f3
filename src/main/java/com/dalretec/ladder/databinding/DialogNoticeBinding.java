/*
 * Declares the typed view holder for the notice dialog layout: five non-null view fields, each set
 * once through the constructor, and a static inflate that builds an instance from the
 * dialog_notice layout. The constructor's parameter order, not the field order, decides which
 * passed view lands in which field.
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

public abstract class DialogNoticeBinding extends ViewDataBinding {

  /**
   * Zero observed local fields, the same count passed as the third argument to the superclass
   * constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShapeTextView leftButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final ShapeTextView positiveButton;

  public DialogNoticeBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, ShapeTextView leftButton, TextView messageText,
      ShapeTextView titleText, ShapeTextView positiveButton) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.leftButton = leftButton;
    this.messageText = messageText;
    this.titleText = titleText;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group, so the caller has to attach it.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, com.dalretec.ladder.R.layout.dialog_notice, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
