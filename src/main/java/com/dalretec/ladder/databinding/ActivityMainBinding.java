/*
 * Holds typed handles for the main screen's drawer layout, floating action button, title text and
 * toolbar, with no variables or included bindings declared here.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      DrawerLayout drawerLayout, FloatingActionButton fab, TextView titleText, Toolbar toolbar) {
    // Passing 0 means the base class tracks no observed local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
