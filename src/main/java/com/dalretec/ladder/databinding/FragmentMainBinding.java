/*
 * Declares the typed view holder for the main fragment layout: seventeen final non-null view
 * fields set once by the constructor, plus one mutable animLayout field that the constructor
 * leaves unset. There is no inflate method here, so an instance comes from the subclass
 * constructor working on an already inflated root. Many parameters share a type, so the compiler
 * cannot catch two swapped arguments; the parameter order is the only thing that decides which
 * view reaches which field.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final TextView titleText;

  /** The knob of the on/off switch (a view with no field of its own; set by the Impl). */
  public View animLayout;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  /**
   * Assigns each final field from its matching parameter; animLayout is not a parameter and stays
   * null until the subclass sets it after this constructor returns.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root,
      AppCompatImageView headerImage, CardView cardTop, CardView cardMiddle,
      ShapeableImageView coverImage, TextView titleText, AppCompatImageView iconOne,
      TextView labelOne, TextView labelTwo, CardView cardFour, CardView cardFive,
      AppCompatImageView iconTwo, TextView valueOne, TextView valueTwo,
      ShapeableImageView thumbImage, TextView descriptionText, CardView cardBottom,
      TextView footerText) {
    // Passes 0 observed local fields, because the binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.headerImage = headerImage;
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.iconTwo = iconTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.thumbImage = thumbImage;
    this.descriptionText = descriptionText;
    this.cardBottom = cardBottom;
    this.footerText = footerText;
  }
}
