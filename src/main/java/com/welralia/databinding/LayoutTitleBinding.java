/*
 * Holds the three views of layout_title that binding code reaches by field: the root
 * ConstraintLayout, the back ImageView and the title TextView.
 */
package com.welralia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public LayoutTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView backButton, TextView titleText) {
    // The 0 is the count of observable local fields, so this binding tracks no field changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
