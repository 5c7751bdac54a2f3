/*
 * Holds int identifiers for string resources as static final constants, so code can name a string
 * by a field such as abc_search_hint and pass the number to an Android resource lookup instead of
 * hard-coding the text. The class keeps no state.
 */
package com.bumptech.glide;

public final class R$string {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it, and a changed number reaches callers only once they are recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f11002a;
    public static final int abc_action_bar_up_description = 0x7f11002b;
    public static final int abc_action_menu_overflow_description = 0x7f11002c;
    public static final int abc_action_mode_done = 0x7f11002d;
    public static final int abc_activity_chooser_view_see_all = 0x7f11002e;
    public static final int abc_activitychooserview_choose_application = 0x7f11002f;
    public static final int abc_capital_off = 0x7f110030;
    public static final int abc_capital_on = 0x7f110031;
    public static final int abc_menu_alt_shortcut_label = 0x7f110032;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110033;
    public static final int abc_menu_delete_shortcut_label = 0x7f110034;
    public static final int abc_menu_enter_shortcut_label = 0x7f110035;
    public static final int abc_menu_function_shortcut_label = 0x7f110036;
    public static final int abc_menu_meta_shortcut_label = 0x7f110037;
    public static final int abc_menu_shift_shortcut_label = 0x7f110038;
    public static final int abc_menu_space_shortcut_label = 0x7f110039;
    public static final int abc_menu_sym_shortcut_label = 0x7f11003a;
    public static final int abc_prepend_shortcut_label = 0x7f11003b;
    public static final int abc_search_hint = 0x7f11003c;
    public static final int abc_searchview_description_clear = 0x7f11003d;
    public static final int abc_searchview_description_query = 0x7f11003e;
    public static final int abc_searchview_description_search = 0x7f11003f;
    public static final int abc_searchview_description_submit = 0x7f110040;
    public static final int abc_searchview_description_voice = 0x7f110041;
    public static final int abc_shareactionprovider_share_with = 0x7f110042;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110043;
    public static final int abc_toolbar_collapse_description = 0x7f110044;
    /**
     * These two values jump past the consecutive run above, which ends at 0x7f110044, so the
     * fields cannot be treated as one contiguous range.
     */
    public static final int search_menu_title = 0x7f1102e1;
    public static final int status_bar_notification_info_overflow = 0x7f11031b;

    /**
     * The private constructor blocks instances and final blocks subclasses, leaving the class a
     * pure holder of static fields.
     */
    private R$string() {
    }
}
