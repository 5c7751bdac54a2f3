/*
 * Declares the typed view handles for the about screen: an included title bar binding, three item
 * text views and the value text, plus the version row and a bindable view-model slot that a
 * subclass fills and binds.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.vm.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView itemOne;

  @NonNull
  public final TextView itemTwo;

  @NonNull
  public final TextView itemThree;

  @NonNull
  public final TextView valueText;

  /** The version row (it holds valueText). */
  public View versionItem;

  @Bindable
  public AboutViewModel mViewModel;

  public ActivityAboutBinding(Object _bindingComponent, View _root,
      TitleBarBinding titleBar, TextView itemOne, TextView itemTwo, TextView itemThree,
      TextView valueText) {
    // The 2 tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, 2);
    this.titleBar = titleBar;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.valueText = valueText;
  }
}
