/*
 * Holds typed handles for the help and support screen: the included title bar and a content text
 * view.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView contentText;

  public ActivityHelpSupportBinding(Object _bindingComponent, View _root,
      TitleBarBinding titleBar, TextView contentText) {
    // One observed local field, the title bar.
    super(_bindingComponent, _root, 1);
    this.titleBar = titleBar;
    this.contentText = contentText;
  }
}
