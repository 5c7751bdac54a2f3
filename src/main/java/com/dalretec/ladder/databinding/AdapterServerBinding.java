/*
 * Abstract binding for a server list item. It holds the name text, flag image, latency text and an
 * enclosing ConstraintLayout, plus a bindable ServerBean that subclasses must store and apply in
 * setServer. The constructor passes 0 observable local fields and keeps exactly the four views it
 * is given. Each argument must therefore be the view meant for the matching field.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalretec.ladder.data.bean.ServerBean;

public abstract class AdapterServerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView flagImage;

  @NonNull
  public final TextView latencyText;

  @Bindable
  public ServerBean mServer;

  @NonNull
  public final ConstraintLayout itemLayout;

  public AdapterServerBinding(Object _bindingComponent, View _root,
      TextView nameText, ShapeableImageView flagImage, ConstraintLayout itemLayout,
      TextView latencyText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.flagImage = flagImage;
    this.itemLayout = itemLayout;
    this.latencyText = latencyText;
  }

  public abstract void setServer(@Nullable ServerBean server);

  @Nullable
  public ServerBean getServer() {
    return mServer;
  }
}
