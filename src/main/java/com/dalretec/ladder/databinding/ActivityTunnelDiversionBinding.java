/*
 * Declares the tunnel-diversion screen binding: an image icon, the tunnel list, a search field and
 * the included title bar binding. The generated subclass sets each one once.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTunnelDiversionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView tunnelList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TitleBarBinding titleBar;

  public ActivityTunnelDiversionBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, RecyclerView tunnelList,
      EditText searchInput, TitleBarBinding titleBar) {
    // The 1 reserves one observed local field, which is used for the included titleBar.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.tunnelList = tunnelList;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
  }
}
