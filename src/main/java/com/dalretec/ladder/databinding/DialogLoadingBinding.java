/*
 * Abstract binding for the loading dialog with no view fields or variables. It passes the root to
 * ViewDataBinding with 0 observable fields.
 */
package com.dalretec.ladder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  public DialogLoadingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
