/*
 * Declares the server-list screen binding: two recycler views, a search field, a scroll view, an
 * add icon, a save button, two text views and the included title bar binding. The generated
 * subclass passes each one in once, and the fields stay final.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.ladder.widget.ShapeTextView;

public abstract class ActivityServerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView selectedList;

  /**
   * Binding object for the included title bar layout, rather than a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView saveButton;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView footerText;

  public ActivityServerListBinding(Object _bindingComponent, View _root,
      RecyclerView serverList, AppCompatImageView addButton, NestedScrollView scrollView,
      EditText searchInput, RecyclerView selectedList, TitleBarBinding titleBar,
      ShapeTextView saveButton, TextView emptyHint, TextView footerText) {
    // The 1 reserves one observed local field, which is used for the included title bar.
    super(_bindingComponent, _root, 1);
    this.serverList = serverList;
    this.addButton = addButton;
    this.scrollView = scrollView;
    this.searchInput = searchInput;
    this.selectedList = selectedList;
    this.titleBar = titleBar;
    this.saveButton = saveButton;
    this.emptyHint = emptyHint;
    this.footerText = footerText;
  }
}
