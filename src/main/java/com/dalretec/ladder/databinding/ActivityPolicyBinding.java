package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.widget.ShapeTextView;

/**
 * Exposes the policy screen. titleBar is an included layout's binding, and the other two fields
 * are views.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView shapeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBarBinding titleBar;

  public ActivityPolicyBinding(Object _bindingComponent, View _root,
      ShapeTextView shapeText, TextView titleText, TitleBarBinding titleBar) {
    // 1 observed field: the included titleBar, local field 0.
    super(_bindingComponent, _root, 1);
    this.shapeText = shapeText;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }
}
