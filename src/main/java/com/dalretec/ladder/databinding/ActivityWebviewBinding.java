/*
 * Declares the web-view screen binding: the included title bar binding and a linear layout
 * container, both set once through the constructor.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout webContainer;

  public ActivityWebviewBinding(Object _bindingComponent, View _root,
      TitleBarBinding titleBar, LinearLayout webContainer) {
    // The 1 reserves one observed local field, which is used for the included titleBar.
    super(_bindingComponent, _root, 1);
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }
}
