/*
 * Holds typed handles for the agreement screen's views: agree and decline buttons, a content
 * group, body and link texts, and an included title bar.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView agreeButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShapeTextView declineButton;

  /**
   * bodyText receives the view with the resident_desc id.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TitleBarBinding titleBar;

  public ActivityAgreementBinding(Object _bindingComponent, View _root,
      ShapeTextView agreeButton, Group contentGroup, ShapeTextView declineButton, TextView bodyText,
      TextView linkText, TitleBarBinding titleBar) {
    // One observed local field, which the subclass uses for the included title bar.
    super(_bindingComponent, _root, 1);
    this.agreeButton = agreeButton;
    this.contentGroup = contentGroup;
    this.declineButton = declineButton;
    this.bodyText = bodyText;
    this.linkText = linkText;
    this.titleBar = titleBar;
  }
}
