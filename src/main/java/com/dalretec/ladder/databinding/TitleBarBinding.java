/*
 * Declares the typed view holder for the title bar layout with three non-null fields: the back
 * button, the title text and the root ConstraintLayout itself as rootLayout. It has no inflate
 * method, so instances come from a subclass constructor given an inflated root.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public TitleBarBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
