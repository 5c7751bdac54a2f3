/*
 * Declares the options screen's binding type: three icons, three text views and the included title
 * bar binding, each passed in once by the generated subclass and kept final.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * Binding object for the included title bar layout, rather than a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descriptionText;

  public ActivityOptionsBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      TitleBarBinding titleBar, TextView titleText, TextView valueText, TextView descriptionText) {
    // The 1 reserves one observed local field, which the subclass uses for the included titleBar
    // binding as local id 0.
    super(_bindingComponent, _root, 1);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }
}
