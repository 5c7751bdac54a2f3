/*
 * Abstract binding for an app list item. It holds the label text, icon and status image views
 * found in the layout, plus a bindable AppInfoBean that subclasses store and apply through
 * setAppInfo. The super call passes 0 local observable fields, so nothing in this binding is
 * watched for changes.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalretec.ladder.data.bean.AppInfoBean;

public abstract class AdapterAppsBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView statusImage;

  @Bindable
  public AppInfoBean mAppInfo;

  public AdapterAppsBinding(Object _bindingComponent, View _root,
      TextView labelText, ShapeableImageView icon, AppCompatImageView statusImage) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.icon = icon;
    this.statusImage = statusImage;
  }

  public abstract void setAppInfo(@Nullable AppInfoBean appInfo);

  @Nullable
  public AppInfoBean getAppInfo() {
    return mAppInfo;
  }
}
