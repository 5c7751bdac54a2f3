/*
 * Concrete binding for the main fragment: mapBindings walks the inflated tree into a 23-slot
 * array, and the constructor hands seventeen slots to the base class fields in parameter order,
 * stores slot 19 in animLayout and casts four more slots into locals. It then clears the root
 * ConstraintLayout's tag, registers itself on the root and marks itself dirty. With no variables,
 * the dirty flag is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  // Maps layout view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number here must match the index the constructor casts for that view, so
    // renumbering an id means changing its cast below too. The 22 ids fill slots 1 to 22 and the
    // root takes 0, which gives the size 23.
    sViewsWithIds.put(com.dalretec.ladder.R.id.header_image, 1);
    sViewsWithIds.put(com.dalretec.ladder.R.id.icon_one, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.fragment_text_3, 3);
    sViewsWithIds.put(com.dalretec.ladder.R.id.label_two, 4);
    sViewsWithIds.put(com.dalretec.ladder.R.id.cover_image, 5);
    sViewsWithIds.put(com.dalretec.ladder.R.id.label_one, 6);
    sViewsWithIds.put(com.dalretec.ladder.R.id.title_text_fragment, 7);
    sViewsWithIds.put(com.dalretec.ladder.R.id.card_bottom, 8);
    sViewsWithIds.put(com.dalretec.ladder.R.id.card_top, 9);
    sViewsWithIds.put(com.dalretec.ladder.R.id.card_middle, 10);
    sViewsWithIds.put(com.dalretec.ladder.R.id.icon_two, 11);
    sViewsWithIds.put(com.dalretec.ladder.R.id.fragment_progress, 12);
    sViewsWithIds.put(com.dalretec.ladder.R.id.value_one, 13);
    sViewsWithIds.put(com.dalretec.ladder.R.id.value_two, 14);
    sViewsWithIds.put(com.dalretec.ladder.R.id.footer_text, 15);
    sViewsWithIds.put(com.dalretec.ladder.R.id.card_four, 16);
    sViewsWithIds.put(com.dalretec.ladder.R.id.thumb_image, 17);
    sViewsWithIds.put(com.dalretec.ladder.R.id.description_text, 18);
    sViewsWithIds.put(com.dalretec.ladder.R.id.anim_layout, 19);
    sViewsWithIds.put(com.dalretec.ladder.R.id.card_five, 20);
    sViewsWithIds.put(com.dalretec.ladder.R.id.fragment_text_21, 21);
    sViewsWithIds.put(com.dalretec.ladder.R.id.fragment_text_22, 22);
  }

  public long mDirtyFlags = -1L;

  public FragmentMainBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  /**
   * Each cast checks the class of the view found under that id, so changing a view's type in the
   * layout throws ClassCastException here at construction rather than later at use.
   */
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (CardView) bindings[9],
        (CardView) bindings[10],
        (ShapeableImageView) bindings[5],
        (TextView) bindings[7],
        (AppCompatImageView) bindings[2],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (CardView) bindings[16],
        (CardView) bindings[20],
        (AppCompatImageView) bindings[11],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (ShapeableImageView) bindings[17],
        (TextView) bindings[18],
        (CardView) bindings[8],
        (TextView) bindings[15]);
    // The field is typed View, but slot 19 is first cast to AppCompatImageView, so the anim_layout
    // view must be an image view even though callers only see a View.
    this.animLayout = (AppCompatImageView) bindings[19];
    // Slots 22, 21, 3 and 12 are cast only into locals and get no public field.
    TextView firstTextView = (TextView) bindings[22];
    TextView secondTextView = (TextView) bindings[21];
    TextView thirdTextView = (TextView) bindings[3];
    ProgressBar progressBar = (ProgressBar) bindings[12];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the fields and the root tag are set, and leaves mDirtyFlags at 1 until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, so every change id returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
