/*
 * Holds one public int constant per named string resource of the app, 874 in all, so other code
 * can refer to a string by a compile-time name instead of a raw number. The values start at
 * 2131820544 (hex 0x7F110000) and rise by exactly one per field, in the order the names are
 * listed. A field's value therefore equals that base plus its zero-based position in the list. The
 * class has no state and no behaviour beyond these constants. Nothing here reads or formats any
 * text; it only supplies the ids that Android string-resource lookups take as arguments.
 */
package com.dalretec.ladder;

/**
 * Declared final, with its sole constructor private, so it serves purely as a namespace of
 * constants: no subclass can be declared and no instance can be created from outside. Every field
 * is static final and initialised with an int literal. That makes each one a constant variable
 * under the Java language rules, so referencing code can use these names directly as switch case
 * labels. No two fields share a value, so such a switch never hits a duplicate-label error.
 */
public final class R$string {

    /**
     * Being private and the only constructor, it stops code outside the class from writing new
     * R$string(). Nothing inside the class creates an instance either, so the static constants are
     * the class's whole use.
     */
    private R$string() {
        // Plain call to Object's constructor. It does nothing beyond what an implicit super()
        // would do, and the body adds no other work.
        super();
    }

    /**
     * First entry, at position 0, so its value is the base itself: 2131820544, which is 0x7F110000
     * in hex. Names are ordered by raw character code, and capital letters (codes 65 to 90) rank
     * below lower-case ones (97 to 122). That is why the 25 names starting with a capital, from
     * this one through Website, come before every lower-case name.
     */
    public static final int Always = 2131820544;

    /**
     * Position 1, so 2131820544 + 1 = 2131820545. Because this is a compile-time constant, a class
     * that uses it stores the literal 2131820545 in its own code rather than a link to this field.
     * Such a class therefore sees a changed value only after it is compiled again.
     */
    public static final int Appearance = 2131820545;

    public static final int Banks = 2131820546;

    /**
     * Position 3, so 2131820544 + 3 = 2131820547. Java names are case-sensitive, so this field and
     * the lower-case connecting further down are two separate ids, 2131820547 and 2131820799. They
     * can name different strings, and passing one where the other is meant compiles without any
     * complaint.
     */
    public static final int Connecting = 2131820547;

    /**
     * Sorts after Connecting because the second characters are both 'o' and the third characters
     * compare as 'n' before 'r'. At position 4 it holds 2131820548.
     */
    public static final int Current_Location = 2131820548;

    public static final int Dark = 2131820549;

    public static final int Ecommerce_sites = 2131820550;

    public static final int Except_from = 2131820551;

    /**
     * Example of mapping a value back to its name: 2131820552 − 2131820544 = 8. Counting from
     * zero, position 8 in the sorted list is this field, so the value and the name agree.
     */
    public static final int Favorites = 2131820552;

    public static final int Healthcare = 2131820553;

    public static final int Light = 2131820554;

    /**
     * Position 11 gives 2131820555. The lower-case location much further down is a different field
     * at position 475 (2131821019), so the two ids are not interchangeable.
     */
    public static final int Locations = 2131820555;

    public static final int NO_data_to_display = 2131820556;

    public static final int Regions = 2131820557;

    /**
     * Position 14, value 2131820558. The related-looking scheduling_desc sits at position 732 with
     * 2131821276. It is far away because all lower-case names form a separate sorted run after the
     * capitalised ones.
     */
    public static final int Scheduling = 2131820558;

    public static final int Search = 2131820559;

    public static final int Sites = 2131820560;

    public static final int Social_networks = 2131820561;

    public static final int Tunnel_diversion = 2131820562;

    public static final int Universities = 2131820563;

    /**
     * Position 20, value 2131820564. use_cases_desc lands at position 835 (2131821379), for the
     * same upper-before-lower ordering reason that separates Scheduling from scheduling_desc.
     */
    public static final int Use_cases = 2131820564;

    public static final int Use_no_proxy = 2131820565;

    /**
     * VPN_state (position 22, 2131820566) sorts before Visible_Location (position 23) because
     * their second characters are 'P' (80) and 'i' (105). A capital in second place outranks any
     * lower-case letter there.
     */
    public static final int VPN_state = 2131820566;

    public static final int Visible_Location = 2131820567;

    /**
     * Last capitalised name, at position 24 with value 2131820568. The next field starts the
     * lower-case run at position 25, value 2131820569.
     */
    public static final int Website = 2131820568;

    /**
     * Opens a run of 17 names with the ab_ prefix, at positions 25 to 41 (2131820569 to
     * 2131820585). Where a name and the same name plus _title both exist, the pair sits side by
     * side. A name always sorts before any longer name that begins with it, and no other entry
     * here falls between the two.
     */
    public static final int ab_kitkat_mss = 2131820569;

    public static final int ab_kitkat_mss_title = 2131820570;

    public static final int ab_kitkat_reconnect = 2131820571;

    public static final int ab_kitkat_reconnect_title = 2131820572;

    public static final int ab_not_route_to_vpn = 2131820573;

    public static final int ab_not_route_to_vpn_title = 2131820574;

    public static final int ab_only_cidr = 2131820575;

    public static final int ab_only_cidr_title = 2131820576;

    public static final int ab_persist_tun = 2131820577;

    public static final int ab_persist_tun_title = 2131820578;

    public static final int ab_proxy = 2131820579;

    public static final int ab_proxy_title = 2131820580;

    public static final int ab_secondary_users = 2131820581;

    public static final int ab_secondary_users_title = 2131820582;

    /**
     * Position 39, value 2131820583. Unlike most of its neighbours it has no _title partner, so
     * the very next id, 2131820584, already belongs to a different base name.
     */
    public static final int ab_tethering_44 = 2131820583;

    public static final int ab_vpn_reachability_44 = 2131820584;

    public static final int ab_vpn_reachability_44_title = 2131820585;

    /**
     * Starts the 27 abc_ names, at positions 42 to 68 (2131820586 to 2131820612). They follow
     * every ab_ name because the fourth characters compare as '_' (code 95) before 'c' (code 99).
     */
    public static final int abc_action_bar_home_description = 2131820586;

    public static final int abc_action_bar_up_description = 2131820587;

    public static final int abc_action_menu_overflow_description = 2131820588;

    public static final int abc_action_mode_done = 2131820589;

    public static final int abc_activity_chooser_view_see_all = 2131820590;

    public static final int abc_activitychooserview_choose_application = 2131820591;

    public static final int abc_capital_off = 2131820592;

    public static final int abc_capital_on = 2131820593;

    public static final int abc_menu_alt_shortcut_label = 2131820594;

    public static final int abc_menu_ctrl_shortcut_label = 2131820595;

    public static final int abc_menu_delete_shortcut_label = 2131820596;

    public static final int abc_menu_enter_shortcut_label = 2131820597;

    public static final int abc_menu_function_shortcut_label = 2131820598;

    public static final int abc_menu_meta_shortcut_label = 2131820599;

    public static final int abc_menu_shift_shortcut_label = 2131820600;

    public static final int abc_menu_space_shortcut_label = 2131820601;

    public static final int abc_menu_sym_shortcut_label = 2131820602;

    public static final int abc_prepend_shortcut_label = 2131820603;

    public static final int abc_search_hint = 2131820604;

    public static final int abc_searchview_description_clear = 2131820605;

    public static final int abc_searchview_description_query = 2131820606;

    public static final int abc_searchview_description_search = 2131820607;

    public static final int abc_searchview_description_submit = 2131820608;

    public static final int abc_searchview_description_voice = 2131820609;

    public static final int abc_shareactionprovider_share_with = 2131820610;

    public static final int abc_shareactionprovider_share_with_application = 2131820611;

    public static final int abc_toolbar_collapse_description = 2131820612;

    /**
     * Position 69, value 2131820613, directly after the last abc_ id. The third characters 'c' and
     * 'i' put abc_ ahead of abi.
     */
    public static final int abi_mismatch = 2131820613;

    public static final int about = 2131820614;

    public static final int add = 2131820615;

    public static final int add_new_vpn_hint = 2131820616;

    public static final int add_profile = 2131820617;

    public static final int add_profile_name_prompt = 2131820618;

    public static final int add_remote = 2131820619;

    public static final int address = 2131820620;

    public static final int advanced = 2131820621;

    public static final int advanced_settings = 2131820622;

    public static final int again_exit = 2131820623;

    /**
     * Starts 27 consecutive names sharing the agentweb_ prefix, at positions 80 to 106 (values
     * 2131820624 to 2131820650). Inside the run, agentweb_download comes before
     * agentweb_download_fail and agentweb_download_task_has_been_exist, because a name precedes
     * every longer name it begins.
     */
    public static final int agentweb_camera = 2131820624;

    public static final int agentweb_cancel = 2131820625;

    public static final int agentweb_click_open = 2131820626;

    public static final int agentweb_coming_soon_download = 2131820627;

    public static final int agentweb_continue = 2131820628;

    public static final int agentweb_current_downloaded_length = 2131820629;

    public static final int agentweb_current_downloading_progress = 2131820630;

    public static final int agentweb_default_page_error = 2131820631;

    public static final int agentweb_download = 2131820632;

    public static final int agentweb_download_fail = 2131820633;

    public static final int agentweb_download_task_has_been_exist = 2131820634;

    public static final int agentweb_file_chooser = 2131820635;

    public static final int agentweb_file_download = 2131820636;

    public static final int agentweb_honeycomblow = 2131820637;

    public static final int agentweb_leave = 2131820638;

    public static final int agentweb_leave_app_and_go_other_page = 2131820639;

    public static final int agentweb_loading = 2131820640;

    public static final int agentweb_max_file_length_limit = 2131820641;

    public static final int agentweb_message_show_continue = 2131820642;

    public static final int agentweb_message_show_ssl_error = 2131820643;

    public static final int agentweb_message_show_ssl_expired = 2131820644;

    public static final int agentweb_message_show_ssl_hostname_mismatch = 2131820645;

    public static final int agentweb_message_show_ssl_not_yet_valid = 2131820646;

    public static final int agentweb_message_show_ssl_untrusted = 2131820647;

    public static final int agentweb_tips = 2131820648;

    public static final int agentweb_title_ssl_error = 2131820649;

    public static final int agentweb_trickter = 2131820650;

    public static final int agree = 2131820651;

    public static final int agreement = 2131820652;

    public static final int all_app_prompt = 2131820653;

    public static final int allow3companies = 2131820654;

    public static final int allow_translations_summary = 2131820655;

    public static final int allow_translations_title = 2131820656;

    public static final int allow_vpn_changes = 2131820657;

    public static final int allowed_apps = 2131820658;

    public static final int allowed_protected_apps = 2131820659;

    public static final int allowed_vpn_apps_info = 2131820660;

    public static final int androidx_startup = 2131820661;

    public static final int app = 2131820662;

    public static final int app_name = 2131820663;

    public static final int app_no_longer_exists = 2131820664;

    public static final int app_version = 2131820665;

    public static final int appbar_scrolling_view_behavior = 2131820666;

    public static final int appbehaviour = 2131820667;

    /**
     * Ten apprest_ names occupy positions 124 to 133 (2131820668 to 2131820677). A name that has a
     * _desc partner is followed directly by it; for example, apprest_name and apprest_name_desc
     * hold 2131820669 and 2131820670.
     */
    public static final int apprest_defprof = 2131820668;

    public static final int apprest_name = 2131820669;

    public static final int apprest_name_desc = 2131820670;

    public static final int apprest_ovpn = 2131820671;

    public static final int apprest_ovpn_desc = 2131820672;

    public static final int apprest_uuid = 2131820673;

    public static final int apprest_uuid_desc = 2131820674;

    public static final int apprest_ver = 2131820675;

    public static final int apprest_vpnconf = 2131820676;

    public static final int apprest_vpnlist = 2131820677;

    public static final int aprovad = 2131820678;

    public static final int as_servername = 2131820679;

    public static final int auth_dialog_message = 2131820680;

    public static final int auth_dialog_title = 2131820681;

    public static final int auth_failed_behaviour = 2131820682;

    public static final int auth_pwquery = 2131820683;

    public static final int auth_username = 2131820684;

    public static final int avghour = 2131820685;

    public static final int avgmin = 2131820686;

    public static final int backup_dns = 2131820687;

    public static final int basic = 2131820688;

    public static final int baterry_consumption = 2131820689;

    public static final int battery_consumption_title = 2131820690;

    public static final int bf_cbc_requires_legacy = 2131820691;

    public static final int bits_per_second = 2131820692;

    public static final int blocklocal_summary = 2131820693;

    public static final int blocklocal_title = 2131820694;

    public static final int bottom_sheet_behavior = 2131820695;

    public static final int bottomsheet_action_collapse = 2131820696;

    public static final int bottomsheet_action_expand = 2131820697;

    public static final int bottomsheet_action_expand_halfway = 2131820698;

    public static final int bottomsheet_drag_handle_clicked = 2131820699;

    public static final int bottomsheet_drag_handle_content_description = 2131820700;

    public static final int bouncy_castle = 2131820701;

    public static final int broken_image_cert = 2131820702;

    public static final int broken_image_cert_title = 2131820703;

    public static final int broken_images = 2131820704;

    public static final int broken_images_faq = 2131820705;

    /**
     * Four brvah_ names sit at positions 162 to 165 (2131820706 to 2131820709). The three
     * brvah_load_ names sort by the letter after that prefix, 'c' < 'e' < 'f'. brvah_loading comes
     * last because its 'i' (105) follows the '_' (95) they share at that point.
     */
    public static final int brvah_load_complete = 2131820706;

    public static final int brvah_load_end = 2131820707;

    public static final int brvah_load_failed = 2131820708;

    public static final int brvah_loading = 2131820709;

    public static final int building_configration = 2131820710;

    public static final int built_by = 2131820711;

    public static final int ca_title = 2131820712;

    public static final int cancel = 2131820713;

    public static final int cancel_connection = 2131820714;

    public static final int cancel_connection_long = 2131820715;

    public static final int cancel_connection_query = 2131820716;

    public static final int cannotparsecert = 2131820717;

    public static final int cant_read_folder = 2131820718;

    public static final int change_country = 2131820719;

    public static final int change_sorting = 2131820720;

    public static final int channel_description_background = 2131820721;

    public static final int channel_description_status = 2131820722;

    public static final int channel_description_userreq = 2131820723;

    public static final int channel_name_background = 2131820724;

    public static final int channel_name_status = 2131820725;

    public static final int channel_name_userreq = 2131820726;

    public static final int character_counter_content_description = 2131820727;

    public static final int character_counter_overflowed_content_description = 2131820728;

    public static final int character_counter_pattern = 2131820729;

    public static final int check_peer_fingerprint = 2131820730;

    public static final int check_remote_tlscert = 2131820731;

    public static final int check_remote_tlscert_title = 2131820732;

    public static final int chipher_dialog_message = 2131820733;

    public static final int cipher_dialog_title = 2131820734;

    /**
     * clear sits at position 191 (2131820735), and its four clear_ extensions follow at 192 to
     * 195. clearappsdialog lands after them at 196 (2131820740), because '_' (95) precedes 'a'
     * (97) at the sixth character.
     */
    public static final int clear = 2131820735;

    public static final int clear_external_apps = 2131820736;

    public static final int clear_log = 2131820737;

    public static final int clear_log_on_connect = 2131820738;

    public static final int clear_text_end_icon_content_description = 2131820739;

    public static final int clearappsdialog = 2131820740;

    public static final int client_behaviour = 2131820741;

    public static final int client_certificate_title = 2131820742;

    public static final int client_key_title = 2131820743;

    public static final int client_no_certificate = 2131820744;

    public static final int client_pkcs12_title = 2131820745;

    /**
     * Opens a run of 23 names sharing one prefix, at positions 202 to 224 (2131820746 to
     * 2131820768). A run of 15 names with another shared prefix follows straight after, at
     * positions 225 to 239 (2131820769 to 2131820783). The two runs meet because 'com_' sorts
     * before 'comm', since '_' is code 95 and 'm' is 109.
     */
    public static final int com_facebook_device_auth_instructions = 2131820746;

    public static final int com_facebook_image_download_unknown_error = 2131820747;

    public static final int com_facebook_internet_permission_error_message = 2131820748;

    public static final int com_facebook_internet_permission_error_title = 2131820749;

    public static final int com_facebook_like_button_liked = 2131820750;

    public static final int com_facebook_like_button_not_liked = 2131820751;

    public static final int com_facebook_loading = 2131820752;

    public static final int com_facebook_loginview_cancel_action = 2131820753;

    public static final int com_facebook_loginview_log_in_button = 2131820754;

    public static final int com_facebook_loginview_log_in_button_continue = 2131820755;

    public static final int com_facebook_loginview_log_in_button_long = 2131820756;

    public static final int com_facebook_loginview_log_out_action = 2131820757;

    public static final int com_facebook_loginview_log_out_button = 2131820758;

    public static final int com_facebook_loginview_logged_in_as = 2131820759;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820760;

    public static final int com_facebook_send_button_text = 2131820761;

    public static final int com_facebook_share_button_text = 2131820762;

    public static final int com_facebook_smart_device_instructions = 2131820763;

    public static final int com_facebook_smart_device_instructions_or = 2131820764;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131820765;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820766;

    public static final int com_facebook_smart_login_confirmation_title = 2131820767;

    public static final int com_facebook_tooltip_default = 2131820768;

    public static final int common_google_play_services_enable_button = 2131820769;

    public static final int common_google_play_services_enable_text = 2131820770;

    public static final int common_google_play_services_enable_title = 2131820771;

    public static final int common_google_play_services_install_button = 2131820772;

    public static final int common_google_play_services_install_text = 2131820773;

    public static final int common_google_play_services_install_title = 2131820774;

    public static final int common_google_play_services_notification_channel_name = 2131820775;

    public static final int common_google_play_services_notification_ticker = 2131820776;

    public static final int common_google_play_services_unknown_issue = 2131820777;

    public static final int common_google_play_services_unsupported_text = 2131820778;

    public static final int common_google_play_services_update_button = 2131820779;

    public static final int common_google_play_services_update_text = 2131820780;

    public static final int common_google_play_services_update_title = 2131820781;

    public static final int common_google_play_services_updating_text = 2131820782;

    public static final int common_google_play_services_wear_update_text = 2131820783;

    public static final int common_open_on_phone = 2131820784;

    public static final int common_signin_button_text = 2131820785;

    public static final int common_signin_button_text_long = 2131820786;

    /**
     * compat_mode_label (2131820787) and compatmode (2131820788) differ only by an underscore and
     * are separate ids. The underscore (95) sorts before 'm' (109), which puts compat_mode_label
     * first.
     */
    public static final int compat_mode_label = 2131820787;

    public static final int compatmode = 2131820788;

    /**
     * Check of the base-plus-position rule in the middle of the list: position 245 gives
     * 2131820544 + 245 = 2131820789, which matches the literal here.
     */
    public static final int complete_dn = 2131820789;

    public static final int config_error_found = 2131820790;

    public static final int configuration_changed = 2131820791;

    public static final int configure = 2131820792;

    public static final int configure_the_vpn = 2131820793;

    public static final int connect = 2131820794;

    public static final int connect_failed = 2131820795;

    public static final int connect_msg1 = 2131820796;

    public static final int connect_msg2 = 2131820797;

    public static final int connect_timeout = 2131820798;

    /**
     * Position 255, the last id whose low byte alone holds the position. 2131820799 is 0x7F1100FF
     * in hex.
     */
    public static final int connecting = 2131820799;

    /**
     * Position 256, so 2131820544 + 256 = 2131820800, which is 0x7F110100. The count has carried
     * into the second-lowest byte, while the top two bytes stay the same across every field in the
     * class.
     */
    public static final int connection_close_confirm = 2131820800;

    public static final int connection_retries = 2131820801;

    public static final int connectretrymaxmessage = 2131820802;

    public static final int connectretrymaxtitle = 2131820803;

    public static final int connectretrymessage = 2131820804;

    public static final int connectretrywait = 2131820805;

    public static final int contact_us = 2131820806;

    public static final int converted_profile = 2131820807;

    public static final int converted_profile_i = 2131820808;

    public static final int copied_entry = 2131820809;

    /**
     * copy_QR_code (2131820810) precedes copy_link and copy_of_profile. After the shared copy_
     * prefix, capital Q (81) sorts below 'l' (108) and 'o' (111).
     */
    public static final int copy_QR_code = 2131820810;

    public static final int copy_link = 2131820811;

    public static final int copy_of_profile = 2131820812;

    public static final int copying_log_entries = 2131820813;

    public static final int copyright_blinktgui = 2131820814;

    public static final int copyright_bouncycastle = 2131820815;

    public static final int copyright_file_dialog = 2131820816;

    public static final int copyright_guicode = 2131820817;

    public static final int copyright_logo = 2131820818;

    public static final int copyright_openssl = 2131820819;

    public static final int copyright_others = 2131820820;

    public static final int country_list = 2131820821;

    public static final int crash_toast_text = 2131820822;

    public static final int crashdump = 2131820823;

    public static final int crl_file = 2131820824;

    public static final int crl_title = 2131820825;

    public static final int crtext_requested = 2131820826;

    public static final int custom_config_summary = 2131820827;

    public static final int custom_config_title = 2131820828;

    public static final int custom_connection_options = 2131820829;

    public static final int custom_connection_options_warng = 2131820830;

    public static final int custom_option_warning = 2131820831;

    public static final int custom_options_title = 2131820832;

    public static final int custom_proxy_desc = 2131820833;

    public static final int custom_proxy_title = 2131820834;

    public static final int custom_route_format_error = 2131820835;

    public static final int custom_route_message = 2131820836;

    public static final int custom_route_message_excluded = 2131820837;

    public static final int custom_routes_title = 2131820838;

    public static final int custom_routes_title_excluded = 2131820839;

    public static final int customer = 2131820840;

    public static final int data_in = 2131820841;

    public static final int data_out = 2131820842;

    public static final int data_rules = 2131820843;

    public static final int data_rules_use_time_title = 2131820844;

    public static final int debug_build = 2131820845;

    public static final int default_cipherlist_test = 2131820846;

    public static final int default_notification_channel_id = 2131820847;

    public static final int default_notification_channel_name = 2131820848;

    public static final int default_route_summary = 2131820849;

    public static final int default_web_client_id = 2131820850;

    /**
     * Names that join default with an underscore (positions 302 to 306) come before those that run
     * straight on without one. So defaultport is at position 307 (2131820851), after
     * default_web_client_id at 306.
     */
    public static final int defaultport = 2131820851;

    public static final int defaultserver = 2131820852;

    public static final int defaultvpn = 2131820853;

    public static final int defaultvpnsummary = 2131820854;

    public static final int delete = 2131820855;

    public static final int deprecated_tls_remote = 2131820856;

    public static final int device_specific = 2131820857;

    public static final int disallowed_vpn_apps_info = 2131820858;

    public static final int disconnect = 2131820859;

    public static final int dns = 2131820860;

    public static final int dns1_summary = 2131820861;

    public static final int dns_add_error = 2131820862;

    public static final int dns_override_summary = 2131820863;

    public static final int dns_server = 2131820864;

    public static final int dns_server_info = 2131820865;

    /**
     * Position 322, value 2131820866. It sorts before downloaded_data because the third characters
     * are 'n' and 'w'. The capital P later in the name plays no part in that comparison.
     */
    public static final int donatePlayStore = 2131820866;

    public static final int downloaded_data = 2131820867;

    public static final int duplicate_profile_name = 2131820868;

    public static final int duplicate_profile_title = 2131820869;

    public static final int duplicate_vpn = 2131820870;

    public static final int edit_profile_title = 2131820871;

    public static final int edit_vpn = 2131820872;

    public static final int email = 2131820873;

    public static final int enabled_connection_entry = 2131820874;

    public static final int enableproxyauth = 2131820875;

    public static final int encrypt_profiles = 2131820876;

    public static final int encryption = 2131820877;

    public static final int encryption_cipher = 2131820878;

    public static final int end_user_license = 2131820879;

    public static final int enter_email = 2131820880;

    public static final int enter_region = 2131820881;

    public static final int enter_tlscn_dialog = 2131820882;

    public static final int enter_tlscn_title = 2131820883;

    public static final int eol_notice = 2131820884;

    public static final int eol_notice_header = 2131820885;

    public static final int error = 2131820886;

    public static final int error_a11y_label = 2131820887;

    public static final int error_extapp_sign = 2131820888;

    public static final int error_icon_content_description = 2131820889;

    public static final int error_importing_file = 2131820890;

    public static final int error_orbot_and_proxy_options = 2131820891;

    public static final int error_reading_config_file = 2131820892;

    public static final int error_rsa_sign = 2131820893;

    public static final int exclude_up = 2131820894;

    public static final int export_config_chooser_title = 2131820895;

    public static final int export_config_title = 2131820896;

    public static final int exposed_dropdown_menu_content_description = 2131820897;

    public static final int extauth_not_configured = 2131820898;

    public static final int external_authenticator = 2131820899;

    public static final int extracahint = 2131820900;

    public static final int fab_transformation_scrim_behavior = 2131820901;

    public static final int fab_transformation_sheet_behavior = 2131820902;

    public static final int facebook_app_id = 2131820903;

    /**
     * The bare name faq sits at position 360 (2131820904). Every faq_ name follows it, through
     * position 387 (2131820931), because a name sorts before each longer name it is the start of.
     */
    public static final int faq = 2131820904;

    public static final int faq_android_clients = 2131820905;

    public static final int faq_androids_clients_title = 2131820906;

    public static final int faq_copying = 2131820907;

    public static final int faq_duplicate_notification = 2131820908;

    public static final int faq_duplicate_notification_title = 2131820909;

    public static final int faq_hint = 2131820910;

    public static final int faq_howto = 2131820911;

    public static final int faq_howto_shortcut = 2131820912;

    public static final int faq_howto_title = 2131820913;

    public static final int faq_killswitch = 2131820914;

    public static final int faq_killswitch_title = 2131820915;

    public static final int faq_ncp = 2131820916;

    public static final int faq_remote_api = 2131820917;

    public static final int faq_remote_api_title = 2131820918;

    public static final int faq_routing = 2131820919;

    public static final int faq_routing_title = 2131820920;

    public static final int faq_security = 2131820921;

    public static final int faq_security_title = 2131820922;

    public static final int faq_shortcut = 2131820923;

    public static final int faq_system_dialog_xposed = 2131820924;

    public static final int faq_system_dialogs = 2131820925;

    public static final int faq_system_dialogs_title = 2131820926;

    public static final int faq_tap_mode = 2131820927;

    public static final int faq_tethering = 2131820928;

    public static final int faq_title_ncp = 2131820929;

    public static final int faq_vpndialog43 = 2131820930;

    public static final int faq_vpndialog43_title = 2131820931;

    /**
     * First id after the faq run, at position 388 with value 2131820932. 'fas' sorts after 'faq'
     * because 's' follows 'q'.
     */
    public static final int fast_connection = 2131820932;

    public static final int fcm_fallback_notification_channel_label = 2131820933;

    public static final int feed_success = 2131820934;

    public static final int file_dialog = 2131820935;

    public static final int file_explorer_tab = 2131820936;

    public static final int file_icon = 2131820937;

    public static final int file_nothing_selected = 2131820938;

    public static final int file_select = 2131820939;

    public static final int files_missing_hint = 2131820940;

    public static final int fingerprint = 2131820941;

    public static final int float_summary = 2131820942;

    public static final int float_title = 2131820943;

    public static final int full_licenses = 2131820944;

    public static final int gbits_per_second = 2131820945;

    public static final int gcm_defaultSenderId = 2131820946;

    public static final int generalsettings = 2131820947;

    public static final int generated_config = 2131820948;

    public static final int generated_config_summary = 2131820949;

    public static final int getproxy_error = 2131820950;

    public static final int google_api_key = 2131820951;

    public static final int google_app_id = 2131820952;

    public static final int google_crash_reporting_api_key = 2131820953;

    public static final int google_storage_bucket = 2131820954;

    public static final int graph = 2131820955;

    public static final int guide_title = 2131820956;

    public static final int help = 2131820957;

    public static final int help_support = 2131820958;

    public static final int help_translate = 2131820959;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820960;

    public static final int hwkeychain = 2131820961;

    public static final int icon_content_description = 2131820962;

    public static final int ics_openvpn_log_file = 2131820963;

    public static final int ignore = 2131820964;

    public static final int ignore_multicast_route = 2131820965;

    public static final int ignore_routes_summary = 2131820966;

    public static final int ignored_pushed_routes = 2131820967;

    public static final int import_config = 2131820968;

    public static final int import_config_error = 2131820969;

    public static final int import_configuration_file = 2131820970;

    public static final int import_content_resolve_error = 2131820971;

    public static final int import_could_not_open = 2131820972;

    public static final int import_done = 2131820973;

    public static final int import_error_message = 2131820974;

    public static final int import_from_URL = 2131820975;

    public static final int import_from_access_server = 2131820976;

    public static final int import_from_as = 2131820977;

    public static final int import_log = 2131820978;

    public static final int import_vpn = 2131820979;

    public static final int import_warning_custom_options = 2131820980;

    public static final int imported_from_file = 2131820981;

    public static final int importing_config = 2131820982;

    public static final int importpkcs12fromconfig = 2131820983;

    public static final int info_from_server = 2131820984;

    public static final int inline_file_data = 2131820985;

    public static final int inline_file_tab = 2131820986;

    public static final int install_keychain = 2131820987;

    public static final int internal_web_view = 2131820988;

    public static final int ip_add_error = 2131820989;

    public static final int ip_looks_like_subnet = 2131820990;

    public static final int ip_not_cidr = 2131820991;

    public static final int ipdns = 2131820992;

    /**
     * ipv4 (2131820993) is followed by ipv4_address, ipv4_dialog_title and ipv4_format_error at
     * the next three ids. Then ipv6 comes at position 453 (2131820997); the digit decides the
     * split, since '4' (52) sorts before '6' (54).
     */
    public static final int ipv4 = 2131820993;

    public static final int ipv4_address = 2131820994;

    public static final int ipv4_dialog_title = 2131820995;

    public static final int ipv4_format_error = 2131820996;

    public static final int ipv6 = 2131820997;

    public static final int ipv6_address = 2131820998;

    public static final int ipv6_dialog_tile = 2131820999;

    public static final int item_view_role_description = 2131821000;

    public static final int jelly_keystore_alphanumeric_bug = 2131821001;

    public static final int kbits_per_second = 2131821002;

    public static final int keep = 2131821003;

    public static final int keep_connected = 2131821004;

    /**
     * Position 461, value 2131821005. With case-sensitive ordering, the capital C (67) sorts
     * before the lower-case c (99) in keychain_access, so this name comes first even though the
     * two read alike.
     */
    public static final int keyChainAccessError = 2131821005;

    public static final int keychain_access = 2131821006;

    public static final int keychain_nocacert = 2131821007;

    /**
     * The digit '5' (53) sorts before '_' (95). So last5minutes, at position 464 (2131821008),
     * comes before last_openvpn_tun_config at 465 (2131821009).
     */
    public static final int last5minutes = 2131821008;

    public static final int last_openvpn_tun_config = 2131821009;

    public static final int lastdumpdate = 2131821010;

    public static final int latest_version = 2131821011;

    public static final int leave = 2131821012;

    public static final int link_copy_content = 2131821013;

    public static final int link_has_copy = 2131821014;

    public static final int list_is_empty = 2131821015;

    public static final int loading = 2131821016;

    public static final int loadossllegacy = 2131821017;

    public static final int local_ip_info = 2131821018;

    public static final int location = 2131821019;

    /**
     * Position 476 (2131821020). The capital C (67) ranks below the underscore (95) in
     * log_no_last_vpn, so this id is the smaller of the two.
     */
    public static final int logCleared = 2131821020;

    public static final int log_no_last_vpn = 2131821021;

    public static final int log_verbosity_level = 2131821022;

    public static final int logview_options = 2131821023;

    public static final int lzo = 2131821024;

    public static final int lzo_copyright = 2131821025;

    /**
     * Eleven m3_sys_motion_easing_ names fill positions 482 to 492 (2131821026 to 2131821036). A
     * digit sorts before any letter, so m3_ precedes make_selection_inline at position 493.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131821026;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131821027;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131821028;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131821029;

    public static final int m3_sys_motion_easing_legacy = 2131821030;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131821031;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131821032;

    public static final int m3_sys_motion_easing_linear = 2131821033;

    public static final int m3_sys_motion_easing_standard = 2131821034;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131821035;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131821036;

    public static final int make_selection_inline = 2131821037;

    public static final int management_socket_closed = 2131821038;

    /**
     * Twenty material_ names span positions 495 to 514, values 2131821039 to 2131821058.
     */
    public static final int material_clock_display_divider = 2131821039;

    public static final int material_clock_toggle_content_description = 2131821040;

    public static final int material_hour_selection = 2131821041;

    public static final int material_hour_suffix = 2131821042;

    public static final int material_minute_selection = 2131821043;

    public static final int material_minute_suffix = 2131821044;

    public static final int material_motion_easing_accelerated = 2131821045;

    public static final int material_motion_easing_decelerated = 2131821046;

    public static final int material_motion_easing_emphasized = 2131821047;

    public static final int material_motion_easing_linear = 2131821048;

    public static final int material_motion_easing_standard = 2131821049;

    public static final int material_slider_range_end = 2131821050;

    public static final int material_slider_range_start = 2131821051;

    public static final int material_timepicker_am = 2131821052;

    public static final int material_timepicker_clock_mode_description = 2131821053;

    public static final int material_timepicker_hour = 2131821054;

    public static final int material_timepicker_minute = 2131821055;

    /**
     * Position 512 = 2 × 256, so the value 2131821056 is 0x7F110200 in hex.
     */
    public static final int material_timepicker_pm = 2131821056;

    public static final int material_timepicker_select_time = 2131821057;

    public static final int material_timepicker_text_input_mode_description = 2131821058;

    /**
     * The four names ending in bits_per_second sit far apart: 2131820692, 2131820945, 2131821002
     * and this one, 2131821059. Ordering uses the whole name and their first letters differ, so
     * being close in meaning gives them no neighbouring ids.
     */
    public static final int mbits_per_second = 2131821059;

    public static final int menu_add_profile = 2131821060;

    public static final int menu_import = 2131821061;

    public static final int menu_import_short = 2131821062;

    public static final int menu_use_inline_data = 2131821063;

    public static final int message_no_user_edit = 2131821064;

    public static final int messenger_send_button_text = 2131821065;

    public static final int minidump_generated = 2131821066;

    public static final int missing_certificates = 2131821067;

    public static final int missing_tlsauth = 2131821068;

    public static final int mobile_info = 2131821069;

    public static final int more_options = 2131821070;

    public static final int mssfix_checkbox = 2131821071;

    public static final int mssfix_dialogtitle = 2131821072;

    public static final int mssfix_invalid_value = 2131821073;

    public static final int mssfix_value_dialog = 2131821074;

    /**
     * Opens the longest prefix run in the class: 56 mtrl_ names at positions 531 to 586, values
     * 2131821075 to 2131821130. Putting one more name among them would, by the base-plus-position
     * pattern, raise the id of every later field by one, including all the state_ and volume_
     * names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821075;

    public static final int mtrl_checkbox_button_icon_path_checked = 2131821076;

    public static final int mtrl_checkbox_button_icon_path_group_name = 2131821077;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131821078;

    public static final int mtrl_checkbox_button_icon_path_name = 2131821079;

    public static final int mtrl_checkbox_button_path_checked = 2131821080;

    public static final int mtrl_checkbox_button_path_group_name = 2131821081;

    public static final int mtrl_checkbox_button_path_name = 2131821082;

    public static final int mtrl_checkbox_button_path_unchecked = 2131821083;

    public static final int mtrl_checkbox_state_description_checked = 2131821084;

    public static final int mtrl_checkbox_state_description_indeterminate = 2131821085;

    public static final int mtrl_checkbox_state_description_unchecked = 2131821086;

    public static final int mtrl_chip_close_icon_content_description = 2131821087;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131821088;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821089;

    public static final int mtrl_picker_a11y_next_month = 2131821090;

    public static final int mtrl_picker_a11y_prev_month = 2131821091;

    public static final int mtrl_picker_announce_current_selection = 2131821092;

    public static final int mtrl_picker_cancel = 2131821093;

    public static final int mtrl_picker_confirm = 2131821094;

    public static final int mtrl_picker_date_header_selected = 2131821095;

    public static final int mtrl_picker_date_header_title = 2131821096;

    public static final int mtrl_picker_date_header_unselected = 2131821097;

    public static final int mtrl_picker_day_of_week_column_header = 2131821098;

    public static final int mtrl_picker_invalid_format = 2131821099;

    public static final int mtrl_picker_invalid_format_example = 2131821100;

    public static final int mtrl_picker_invalid_format_use = 2131821101;

    public static final int mtrl_picker_invalid_range = 2131821102;

    public static final int mtrl_picker_navigate_to_year_description = 2131821103;

    public static final int mtrl_picker_out_of_range = 2131821104;

    public static final int mtrl_picker_range_header_only_end_selected = 2131821105;

    public static final int mtrl_picker_range_header_only_start_selected = 2131821106;

    public static final int mtrl_picker_range_header_selected = 2131821107;

    public static final int mtrl_picker_range_header_title = 2131821108;

    public static final int mtrl_picker_range_header_unselected = 2131821109;

    public static final int mtrl_picker_save = 2131821110;

    public static final int mtrl_picker_text_input_date_hint = 2131821111;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821112;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821113;

    public static final int mtrl_picker_text_input_day_abbr = 2131821114;

    public static final int mtrl_picker_text_input_month_abbr = 2131821115;

    public static final int mtrl_picker_text_input_year_abbr = 2131821116;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821117;

    public static final int mtrl_picker_toggle_to_day_selection = 2131821118;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821119;

    public static final int mtrl_picker_toggle_to_year_selection = 2131821120;

    public static final int mtrl_switch_thumb_group_name = 2131821121;

    public static final int mtrl_switch_thumb_path_checked = 2131821122;

    public static final int mtrl_switch_thumb_path_morphing = 2131821123;

    public static final int mtrl_switch_thumb_path_name = 2131821124;

    public static final int mtrl_switch_thumb_path_pressed = 2131821125;

    public static final int mtrl_switch_thumb_path_unchecked = 2131821126;

    public static final int mtrl_switch_track_decoration_path = 2131821127;

    public static final int mtrl_switch_track_path = 2131821128;

    public static final int mtrl_timepicker_cancel = 2131821129;

    /**
     * Last mtrl_ entry, at position 586 (2131821130). mtu_invalid_value follows at 2131821131
     * because the third characters compare as 'r' (114) before 'u' (117).
     */
    public static final int mtrl_timepicker_confirm = 2131821130;

    public static final int mtu_invalid_value = 2131821131;

    public static final int navigation_drawer_close = 2131821132;

    public static final int navigation_drawer_open = 2131821133;

    public static final int need_to_reconnect = 2131821134;

    public static final int netchange = 2131821135;

    public static final int netchange_summary = 2131821136;

    public static final int netstatus = 2131821137;

    public static final int network_error = 2131821138;

    /**
     * The two-letter name no sits at position 595 (2131821139), ahead of every no_ name at
     * positions 596 to 610. nobind_summary comes after them, at 611, because '_' (95) sorts before
     * 'b' (98).
     */
    public static final int no = 2131821139;

    public static final int no_allowed_app = 2131821140;

    public static final int no_bind = 2131821141;

    public static final int no_ca_cert_selected = 2131821142;

    public static final int no_certificate = 2131821143;

    public static final int no_data = 2131821144;

    public static final int no_default_vpn_set = 2131821145;

    public static final int no_error_found = 2131821146;

    public static final int no_external_app_allowed = 2131821147;

    public static final int no_internet = 2131821148;

    public static final int no_keystore_cert_selected = 2131821149;

    public static final int no_notification_permission = 2131821150;

    public static final int no_orbotfound = 2131821151;

    public static final int no_remote_defined = 2131821152;

    public static final int no_vpn_profiles_defined = 2131821153;

    public static final int no_vpn_support_image = 2131821154;

    public static final int nobind_summary = 2131821155;

    public static final int not_available = 2131821156;

    public static final int notenoughdata = 2131821157;

    public static final int notifcation_title = 2131821158;

    public static final int notifcation_title_notconnect = 2131821159;

    public static final int nought_alwayson_warning = 2131821160;

    public static final int novpn_selected = 2131821161;

    public static final int obscure = 2131821162;

    /**
     * off (2131821163), ok (2131821165) and on (2131821166) are short, separate ids.
     * official_build, at position 620, falls between off and ok because off is its first three
     * letters.
     */
    public static final int off = 2131821163;

    public static final int official_build = 2131821164;

    public static final int ok = 2131821165;

    public static final int on = 2131821166;

    public static final int onbootrestart = 2131821167;

    public static final int onbootrestartsummary = 2131821168;

    public static final int open_vpn_settings = 2131821169;

    public static final int openssl = 2131821170;

    public static final int openssl_cipher_name = 2131821171;

    public static final int openssl_error = 2131821172;

    public static final int opentun_no_ipaddr = 2131821173;

    public static final int openurl_requested = 2131821174;

    /**
     * openvpn (2131821175) is followed by the three openvpn3_ names, and only then by
     * openvpn_is_no_free_vpn at 2131821179. The digit '3' (51) ranks below '_' (95).
     */
    public static final int openvpn = 2131821175;

    public static final int openvpn3_nostatickeys = 2131821176;

    public static final int openvpn3_pkcs12 = 2131821177;

    public static final int openvpn3_socksproxy = 2131821178;

    public static final int openvpn_is_no_free_vpn = 2131821179;

    public static final int openvpn_log = 2131821180;

    public static final int opevpn_copyright = 2131821181;

    public static final int options = 2131821182;

    public static final int osslspeedtest = 2131821183;

    public static final int override_dns = 2131821184;

    public static final int owner_fix = 2131821185;

    public static final int owner_fix_summary = 2131821186;

    public static final int packet_auth = 2131821187;

    public static final int password = 2131821188;

    public static final int password_toggle_content_description = 2131821189;

    public static final int path_password_eye = 2131821190;

    public static final int path_password_eye_mask_strike_through = 2131821191;

    public static final int path_password_eye_mask_visible = 2131821192;

    public static final int path_password_strike_through = 2131821193;

    /**
     * Position 650, value 2131821194. It sorts before payload_options because the third characters
     * are 'u' (117) and 'y' (121); the capitals later in the name do not matter here.
     */
    public static final int pauseVPN = 2131821194;

    public static final int payload_options = 2131821195;

    public static final int permission_description = 2131821196;

    public static final int permission_icon_app = 2131821197;

    public static final int permission_revoked = 2131821198;

    /**
     * Seven permissionx_ names take positions 655 to 661 (2131821199 to 2131821205). They come
     * after the three permission_ names at 652 to 654, because 'x' (120) sorts after '_' (95).
     */
    public static final int permissionx_access_background_location = 2131821199;

    public static final int permissionx_body_sensor_background = 2131821200;

    public static final int permissionx_manage_external_storage = 2131821201;

    public static final int permissionx_post_notification = 2131821202;

    public static final int permissionx_request_install_packages = 2131821203;

    public static final int permissionx_system_alert_window = 2131821204;

    public static final int permissionx_write_settings = 2131821205;

    public static final int persistent_tun_title = 2131821206;

    public static final int persisttun_summary = 2131821207;

    public static final int pkcs12_file_encryption_key = 2131821208;

    public static final int pkcs12pwquery = 2131821209;

    public static final int policy_bottom = 2131821210;

    public static final int policy_top = 2131821211;

    public static final int port = 2131821212;

    public static final int privacy_policy = 2131821213;

    public static final int private_key_password = 2131821214;

    public static final int privpolicy = 2131821215;

    public static final int profilename = 2131821216;

    public static final int project_id = 2131821217;

    public static final int prompt = 2131821218;

    public static final int protect = 2131821219;

    public static final int protocol = 2131821220;

    public static final int proxy = 2131821221;

    public static final int proxy_info = 2131821222;

    public static final int public_website = 2131821223;

    public static final int pull_off_summary = 2131821224;

    public static final int pull_on_summary = 2131821225;

    public static final int pushpeerinfo = 2131821226;

    public static final int pushpeerinfosummary = 2131821227;

    public static final int pw_query_hint = 2131821228;

    public static final int pw_request_dialog_prompt = 2131821229;

    public static final int pw_request_dialog_title = 2131821230;

    public static final int qs_connect = 2131821231;

    public static final int qs_disconnect = 2131821232;

    public static final int qs_title = 2131821233;

    public static final int query_delete_remote = 2131821234;

    public static final int query_permissions_sdcard = 2131821235;

    public static final int random_host_prefix = 2131821236;

    public static final int random_host_summary = 2131821237;

    public static final int rdn = 2131821238;

    public static final int rdn_prefix = 2131821239;

    /**
     * Position 696, value 2131821240. The capital C in the middle has no effect on placement,
     * since recent and reconnect already differ at their fourth character, 'e' before 'o'.
     */
    public static final int recent_Connections = 2131821240;

    public static final int reconnect = 2131821241;

    public static final int reconnection_settings = 2131821242;

    public static final int remote_no_server_selected = 2131821243;

    public static final int remote_random = 2131821244;

    public static final int remote_tlscn_check_summary = 2131821245;

    public static final int remote_tlscn_check_title = 2131821246;

    public static final int remote_trust = 2131821247;

    public static final int remote_warning = 2131821248;

    public static final int remotetlsnote = 2131821249;

    public static final int remove_connection_entry = 2131821250;

    public static final int remove_vpn = 2131821251;

    public static final int remove_vpn_query = 2131821252;

    public static final int request_autologin = 2131821253;

    public static final int request_time_out = 2131821254;

    public static final int request_web = 2131821255;

    public static final int reread_log = 2131821256;

    public static final int response_error = 2131821257;

    public static final int restart = 2131821258;

    public static final int restart_vpn_after_change = 2131821259;

    public static final int restriction_pausevpn = 2131821260;

    public static final int resumevpn = 2131821261;

    public static final int retry = 2131821262;

    public static final int route_not_cidr = 2131821263;

    public static final int route_not_netip = 2131821264;

    public static final int route_rejected = 2131821265;

    public static final int routes_debug = 2131821266;

    public static final int routes_info_excl = 2131821267;

    public static final int routes_info_incl = 2131821268;

    public static final int routing = 2131821269;

    public static final int running_test = 2131821270;

    public static final int samsung_broken = 2131821271;

    public static final int samsung_broken_title = 2131821272;

    public static final int save_password = 2131821273;

    public static final int save_qr_to_album = 2131821274;

    public static final int save_success = 2131821275;

    public static final int scheduling_desc = 2131821276;

    public static final int screen_nopersistenttun = 2131821277;

    public static final int screenoff_pause = 2131821278;

    public static final int screenoff_summary = 2131821279;

    public static final int screenoff_title = 2131821280;

    public static final int search_menu_title = 2131821281;

    public static final int searchdomain = 2131821282;

    public static final int secondary_dns_message = 2131821283;

    public static final int select = 2131821284;

    public static final int select_country_list = 2131821285;

    public static final int select_file = 2131821286;

    public static final int send = 2131821287;

    public static final int send_config = 2131821288;

    public static final int send_logfile = 2131821289;

    public static final int send_minidump = 2131821290;

    public static final int send_minidump_summary = 2131821291;

    public static final int server_list = 2131821292;

    public static final int server_url = 2131821293;

    public static final int service_restarted = 2131821294;

    public static final int session_ipv4string = 2131821295;

    public static final int session_ipv6string = 2131821296;

    public static final int setting = 2131821297;

    public static final int setting_loadtun = 2131821298;

    public static final int setting_loadtun_summary = 2131821299;

    public static final int settings_auth = 2131821300;

    public static final int share_with_your_friends = 2131821301;

    public static final int shortcut_profile_notfound = 2131821302;

    public static final int show_log = 2131821303;

    public static final int show_log_summary = 2131821304;

    public static final int show_log_window = 2131821305;

    public static final int show_password = 2131821306;

    public static final int sites_desc = 2131821307;

    public static final int sort = 2131821308;

    public static final int sorted_az = 2131821309;

    public static final int sorted_lru = 2131821310;

    public static final int speed_waiting = 2131821311;

    /**
     * Position 768 = 3 × 256, so the value 2131821312 is 0x7F110300 in hex.
     */
    public static final int start_vpn_ticker = 2131821312;

    public static final int start_vpn_title = 2131821313;

    /**
     * Opens 24 state_ names at positions 770 to 793 (2131821314 to 2131821337). Pairs such as
     * state_user_vpn_password and state_user_vpn_password_cancelled sit next to each other because
     * the shorter name sorts first. Their consecutive values come only from this sorted placement,
     * so code should name each state id directly rather than reach it by adding an offset to
     * another.
     */
    public static final int state_add_routes = 2131821314;

    public static final int state_assign_ip = 2131821315;

    public static final int state_auth = 2131821316;

    public static final int state_auth_failed = 2131821317;

    public static final int state_auth_pending = 2131821318;

    public static final int state_connected = 2131821319;

    public static final int state_connecting = 2131821320;

    public static final int state_disconnected = 2131821321;

    public static final int state_exiting = 2131821322;

    public static final int state_get_config = 2131821323;

    public static final int state_nonetwork = 2131821324;

    public static final int state_noprocess = 2131821325;

    public static final int state_reconnecting = 2131821326;

    public static final int state_resolve = 2131821327;

    public static final int state_screenoff = 2131821328;

    public static final int state_tcp_connect = 2131821329;

    public static final int state_user_vpn_password = 2131821330;

    public static final int state_user_vpn_password_cancelled = 2131821331;

    public static final int state_user_vpn_permission = 2131821332;

    public static final int state_user_vpn_permission_cancelled = 2131821333;

    public static final int state_userpause = 2131821334;

    public static final int state_wait = 2131821335;

    public static final int state_waitconnectretry = 2131821336;

    public static final int state_waitorbot = 2131821337;

    public static final int static_keys_info = 2131821338;

    public static final int status_bar_notification_info_overflow = 2131821339;

    public static final int statusline_bytecount = 2131821340;

    public static final int summary_block_address_families = 2131821341;

    public static final int switch_locale = 2131821342;

    public static final int tap_faq2 = 2131821343;

    public static final int tap_faq3 = 2131821344;

    public static final int tap_mode = 2131821345;

    public static final int test_algoirhtms = 2131821346;

    public static final int thanks_for_donation = 2131821347;

    /**
     * timestamp_iso and timestamp_short (2131821348 and 2131821349) come before timestamps
     * (2131821350). At the tenth character, '_' (95) sorts before 's' (115).
     */
    public static final int timestamp_iso = 2131821348;

    public static final int timestamp_short = 2131821349;

    public static final int timestamps = 2131821350;

    public static final int timestamps_none = 2131821351;

    public static final int tips = 2131821352;

    public static final int title_activity_open_sslspeed = 2131821353;

    public static final int title_block_address_families = 2131821354;

    public static final int title_cancel = 2131821355;

    public static final int tls_auth_file = 2131821356;

    public static final int tls_authentication = 2131821357;

    public static final int tls_cipher_alert = 2131821358;

    public static final int tls_cipher_alert_title = 2131821359;

    public static final int tls_direction = 2131821360;

    public static final int tls_key_auth = 2131821361;

    public static final int tls_profile = 2131821362;

    public static final int tls_remote_deprecated = 2131821363;

    public static final int tls_settings = 2131821364;

    public static final int to = 2131821365;

    public static final int tor_orbot = 2131821366;

    public static final int translationby = 2131821367;

    public static final int trigger_pending_auth_dialog = 2131821368;

    public static final int tun_error_helpful = 2131821369;

    public static final int tun_open_error = 2131821370;

    public static final int unhandled_exception = 2131821371;

    public static final int unhandled_exception_context = 2131821372;

    public static final int unknown_state = 2131821373;

    public static final int unprotect = 2131821374;

    public static final int uploaded_data = 2131821375;

    /**
     * useLZO (2131821376) and useTLSAuth (2131821377) sort before every use_ name, because capital
     * letters (65 to 90) rank below '_' (95). The first use_ name, use_alwayson_vpn, follows at
     * 2131821378.
     */
    public static final int useLZO = 2131821376;

    public static final int useTLSAuth = 2131821377;

    public static final int use_alwayson_vpn = 2131821378;

    public static final int use_cases_desc = 2131821379;

    public static final int use_default_title = 2131821380;

    public static final int use_logarithmic_scale = 2131821381;

    public static final int use_pull = 2131821382;

    public static final int use_system_proxy = 2131821383;

    public static final int use_system_proxy_summary = 2131821384;

    public static final int use_system_setting = 2131821385;

    public static final int userpw_file = 2131821386;

    public static final int using_proxy = 2131821387;

    public static final int version_and_later = 2131821388;

    public static final int version_info = 2131821389;

    public static final int version_update_title = 2131821390;

    public static final int version_upto = 2131821391;

    /**
     * Four volume_ names sit at positions 848 to 851 (2131821392 to 2131821395). volume_byte comes
     * first, then volume_gbyte, volume_kbyte and volume_mbyte, ordered by the letter after the
     * prefix.
     */
    public static final int volume_byte = 2131821392;

    public static final int volume_gbyte = 2131821393;

    public static final int volume_kbyte = 2131821394;

    public static final int volume_mbyte = 2131821395;

    public static final int vpn_allow_bypass = 2131821396;

    public static final int vpn_allow_radio = 2131821397;

    public static final int vpn_allowed_apps = 2131821398;

    public static final int vpn_disallow_radio = 2131821399;

    public static final int vpn_import_hint = 2131821400;

    public static final int vpn_launch_title = 2131821401;

    public static final int vpn_list_title = 2131821402;

    public static final int vpn_shortcut = 2131821403;

    public static final int vpn_status = 2131821404;

    public static final int vpn_tethering_title = 2131821405;

    public static final int vpn_type = 2131821406;

    /**
     * vpnbehaviour and vpnselected (2131821407 and 2131821408) follow all the vpn_ names, which
     * end with vpn_type at 2131821406. Both 'b' (98) and 's' (115) sort after '_' (95).
     */
    public static final int vpnbehaviour = 2131821407;

    public static final int vpnselected = 2131821408;

    public static final int want_add_regions = 2131821409;

    public static final int warn_no_dns = 2131821410;

    public static final int weakmd = 2131821411;

    public static final int weakmd_title = 2131821412;

    public static final int when_can_do = 2131821413;

    public static final int will_add = 2131821414;

    public static final int yes = 2131821415;

    public static final int your_device = 2131821416;

    /**
     * Last field, at position 873: 2131820544 + 873 = 2131821417, or 0x7F110369 in hex, making 874
     * ids in all. Under the base-plus-position pattern shown, a name sorting after this one would
     * take 2131821418 and leave every existing id in place. A name sorting anywhere earlier would
     * shift every later value by one.
     */
    public static final int your_ip_is = 2131821417;
}
