/*
 * Holds typed handles for the data-rules screen: five check boxes, nine image views, three row
 * layouts, seven texts and an included title bar. The subclass decides which layout view fills
 * each field, and that pairing is by slot, not by name.
 */
package com.dalretec.ladder.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDataRulesBinding extends ViewDataBinding {
  /**
   * checkBox1 to checkBox5 take slots 30 to 34, the views with ids checkbox1, checkbox2,
   * checkbox3, checkbox5 and checkbox6.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  /**
   * arrowIcon1 to arrowIcon9 take, in order, the views with ids internet_bank_title4,
   * internet_bank_arrow4, cell_phone_arrow, live_room_arrow, live_room_arrow2, bank_title4,
   * game_title3, game_arrow3 and map_text5.
   */
  @NonNull
  public final AppCompatImageView arrowIcon1;

  @NonNull
  public final AppCompatImageView arrowIcon2;

  @NonNull
  public final AppCompatImageView arrowIcon3;

  @NonNull
  public final AppCompatImageView arrowIcon4;

  @NonNull
  public final AppCompatImageView arrowIcon5;

  @NonNull
  public final AppCompatImageView arrowIcon6;

  @NonNull
  public final AppCompatImageView arrowIcon7;

  @NonNull
  public final AppCompatImageView arrowIcon8;

  @NonNull
  public final AppCompatImageView arrowIcon9;

  /**
   * row1, row2 and row3 take the views with ids cell_phone_title, bank_text4 and wechat_arrow7.
   */
  @NonNull
  public final ConstraintLayout row1;

  /**
   * text1 takes cell_phone_layout and text2 takes bank_arrow4.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * text3 to text7 take game_checkbox3, live_room_title, live_room_title2, live_room_text and
   * map_title5.
   */
  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ConstraintLayout row3;

  @NonNull
  public final TextView text7;

  public ActivityDataRulesBinding(Object _bindingComponent, View _root,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, AppCompatImageView arrowIcon1, AppCompatImageView arrowIcon2,
      AppCompatImageView arrowIcon3, AppCompatImageView arrowIcon4, AppCompatImageView arrowIcon5,
      AppCompatImageView arrowIcon6, AppCompatImageView arrowIcon7, AppCompatImageView arrowIcon8,
      AppCompatImageView arrowIcon9, ConstraintLayout row1, TextView text1, ConstraintLayout row2,
      TextView text2, TitleBarBinding titleBar, TextView text3, TextView text4, TextView text5,
      TextView text6, ConstraintLayout row3, TextView text7) {
    // One observed local field, the included title bar.
    super(_bindingComponent, _root, 1);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.arrowIcon1 = arrowIcon1;
    this.arrowIcon2 = arrowIcon2;
    this.arrowIcon3 = arrowIcon3;
    this.arrowIcon4 = arrowIcon4;
    this.arrowIcon5 = arrowIcon5;
    this.arrowIcon6 = arrowIcon6;
    this.arrowIcon7 = arrowIcon7;
    this.arrowIcon8 = arrowIcon8;
    this.arrowIcon9 = arrowIcon9;
    this.row1 = row1;
    this.text1 = text1;
    this.row2 = row2;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.row3 = row3;
    this.text7 = text7;
  }
}
