/*
 * Gives each drawable a named int identifier, one public static final field apiece, so callers can
 * write a name such as DrawableRes.divider instead of a raw number. The class has no methods and
 * no mutable state. Every field is fixed once, either in its declaration or in the static block at
 * the end, which runs when the class is first initialized. Read in declaration order, the values
 * rise strictly and follow the alphabetical order of the names, so no two fields share a value.
 * Most fields are compile-time constants that javac copies into the code reading them;
 * button_background, dialog_bg and ic_cross_vector are the three exceptions.
 */
package app.res.drawable;

/**
 * Marked final, so it cannot be subclassed. Every member is static, so callers read values through
 * the class name and never need an instance.
 */
public final class DrawableRes {
    /**
     * Each field initialized in its declaration, like this one, is a constant variable. Javac
     * inlines 2131230727 into every class that reads it, and such a read does not trigger
     * initialization of this class. A changed value therefore reaches only callers that are
     * recompiled against the new number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * The values are not contiguous: abc_btn_check_material is 2131230730 and this one is
     * 2131230732, so 2131230731 is skipped. Code must not compute one identifier from another by
     * adding an offset; refer to each field by name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The star icons come in 16dp, 36dp and 48dp sizes, each with its own value from 2131230760 to
     * 2131230765. Picking a size at runtime means choosing among separate fields, since the class
     * holds no table keyed by size.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * The dark and light variants sit in adjacent slots, 2131230775 and 2131230776, because their
     * names sort next to each other. Callers choose a variant by picking the field, not by
     * arithmetic on the value.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    public static final int actionmenu_background = 2131230813;
    /**
     * Here the sequence jumps from 2131230813 to 2131230819, a gap of six, another place where
     * neighbouring names do not differ by one.
     */
    public static final int avd_hide_password = 2131230819;
    public static final int avd_show_password = 2131230820;
    /**
     * Declared with no initializer, so this is a blank final that the static block must assign
     * exactly once. It is therefore not a constant expression. Unlike its neighbours, it cannot
     * serve as a switch case label or an annotation value, it is not inlined into callers, and
     * reading it from outside forces this class to initialize first.
     */
    public static final int button_background;
    public static final int circle_background = 2131230841;
    public static final int color_picker_circle = 2131230846;
    public static final int design_bottom_navigation_item_background = 2131230869;
    public static final int design_fab_background = 2131230870;
    public static final int design_ic_visibility = 2131230871;
    public static final int design_ic_visibility_off = 2131230872;
    public static final int design_password_eye = 2131230873;
    public static final int design_snackbar_background = 2131230874;
    /**
     * Another blank final, set to 2131230875 in the static block, with the same limits as
     * button_background: it cannot be a switch case label or an annotation value, and a read
     * triggers class initialization.
     */
    public static final int dialog_bg;
    public static final int divider = 2131230877;
    public static final int fastscroller_bubble = 2131230883;
    public static final int fastscroller_handle_horizontal = 2131230884;
    public static final int fastscroller_handle_vertical = 2131230885;
    /**
     * The gap before this field is the widest so far: fastscroller_handle_vertical holds
     * 2131230885 and this field holds 2131230926, a difference of 41.
     */
    public static final int ic_add_person_vector = 2131230926;
    public static final int ic_arrow_left_vector = 2131230932;
    public static final int ic_arrow_right_vector = 2131230934;
    public static final int ic_attach_file_vector = 2131230935;
    public static final int ic_bell_vector = 2131230968;
    public static final int ic_block_vector = 2131230969;
    public static final int ic_business_vector = 2131230976;
    public static final int ic_camera_vector = 2131230980;
    public static final int ic_check_vector = 2131230982;
    public static final int ic_chevron_left_vector = 2131230983;
    public static final int ic_chevron_right_small_vector = 2131230984;
    public static final int ic_chevron_right_vector = 2131230985;
    public static final int ic_circle_filled = 2131230986;
    public static final int ic_clock_vector = 2131230988;
    public static final int ic_copy = 2131230989;
    /**
     * Third and last blank final. Its value 2131230990 arrives only through the static block, so a
     * switch over drawable identifiers cannot list it as a case, even though ic_copy and
     * ic_delete_vector around it can.
     */
    public static final int ic_cross_vector;
    public static final int ic_delete_vector = 2131230996;
    public static final int ic_drag_handle_vector = 2131231004;
    public static final int ic_edit_vector = 2131231009;
    public static final int ic_email_vector = 2131231010;
    public static final int ic_facebook_vector = 2131231022;
    /**
     * The ic_file_ entries run without gaps from 2131231027 to 2131231066: forty fields for forty
     * consecutive values, one per file-type name, with ic_file_generic in its alphabetical place
     * among them. The class offers no lookup from an extension string to one of these values, so
     * any such mapping has to name each field.
     */
    public static final int ic_file_aep = 2131231027;
    public static final int ic_file_ai = 2131231028;
    public static final int ic_file_avi = 2131231029;
    public static final int ic_file_css = 2131231030;
    public static final int ic_file_csv = 2131231031;
    public static final int ic_file_dbf = 2131231032;
    public static final int ic_file_doc = 2131231033;
    public static final int ic_file_dwg = 2131231034;
    public static final int ic_file_exe = 2131231035;
    public static final int ic_file_fla = 2131231036;
    public static final int ic_file_flv = 2131231037;
    public static final int ic_file_generic = 2131231038;
    public static final int ic_file_html = 2131231039;
    public static final int ic_file_ics = 2131231040;
    public static final int ic_file_indd = 2131231041;
    public static final int ic_file_iso = 2131231042;
    public static final int ic_file_jpg = 2131231043;
    public static final int ic_file_js = 2131231044;
    public static final int ic_file_json = 2131231045;
    public static final int ic_file_m4a = 2131231046;
    public static final int ic_file_mp3 = 2131231047;
    public static final int ic_file_mp4 = 2131231048;
    public static final int ic_file_ogg = 2131231049;
    public static final int ic_file_pdf = 2131231050;
    public static final int ic_file_plproj = 2131231051;
    public static final int ic_file_png = 2131231052;
    public static final int ic_file_ppt = 2131231053;
    public static final int ic_file_prproj = 2131231054;
    public static final int ic_file_psd = 2131231055;
    public static final int ic_file_rtf = 2131231056;
    public static final int ic_file_sesx = 2131231057;
    public static final int ic_file_sql = 2131231058;
    public static final int ic_file_svg = 2131231059;
    public static final int ic_file_txt = 2131231060;
    public static final int ic_file_vcf = 2131231061;
    public static final int ic_file_wav = 2131231062;
    public static final int ic_file_wmv = 2131231063;
    public static final int ic_file_xls = 2131231064;
    public static final int ic_file_xml = 2131231065;
    public static final int ic_file_zip = 2131231066;
    public static final int ic_filter_vector = 2131231067;
    public static final int ic_fingerprint_vector = 2131231068;
    public static final int ic_folder_open_vector = 2131231069;
    public static final int ic_folder_vector = 2131231070;
    public static final int ic_group_circle_bg = 2131231076;
    public static final int ic_hide = 2131231081;
    public static final int ic_info = 2131231084;
    public static final int ic_label_vector = 2131231088;
    public static final int ic_lock_vector = 2131231094;
    public static final int ic_microphone_vector = 2131231100;
    public static final int ic_minus_circle_vector = 2131231101;
    public static final int ic_minus_vector = 2131231102;
    public static final int ic_move = 2131231105;
    /**
     * The three ic_mtrl_chip_ fields hold consecutive values 2131231107 to 2131231109. The
     * sequence then skips 2131231110 before ic_next_outline_vector.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231107;
    public static final int ic_mtrl_chip_checked_circle = 2131231108;
    public static final int ic_mtrl_chip_close_circle = 2131231109;
    public static final int ic_next_outline_vector = 2131231111;
    public static final int ic_next_vector = 2131231112;
    public static final int ic_orientation_auto_vector = 2131231116;
    public static final int ic_orientation_landscape_vector = 2131231117;
    public static final int ic_orientation_portrait_vector = 2131231118;
    public static final int ic_pause_outline_vector = 2131231120;
    public static final int ic_pause_vector = 2131231121;
    public static final int ic_people_vector = 2131231122;
    public static final int ic_person_vector = 2131231123;
    public static final int ic_phone_vector = 2131231124;
    public static final int ic_place_vector = 2131231126;
    public static final int ic_play_outline_vector = 2131231127;
    public static final int ic_play_vector = 2131231128;
    public static final int ic_plus_vector = 2131231129;
    public static final int ic_prev_outline_vector = 2131231130;
    public static final int ic_previous_vector = 2131231131;
    public static final int ic_properties_vector = 2131231132;
    public static final int ic_reddit_vector = 2131231138;
    public static final int ic_redo_vector = 2131231139;
    public static final int ic_rename_new = 2131231145;
    public static final int ic_repeat_vector = 2131231146;
    public static final int ic_reset_vector = 2131231147;
    public static final int ic_save_vector = 2131231152;
    public static final int ic_sd_card_vector = 2131231153;
    public static final int ic_search_vector = 2131231154;
    public static final int ic_select_all_vector = 2131231155;
    public static final int ic_share_vector = 2131231157;
    public static final int ic_sms_vector = 2131231164;
    public static final int ic_snooze_vector = 2131231165;
    public static final int ic_sort_vector = 2131231166;
    public static final int ic_star_off_vector = 2131231169;
    public static final int ic_star_on_vector = 2131231170;
    public static final int ic_stop_vector = 2131231173;
    public static final int ic_undo_vector = 2131231177;
    public static final int ic_unhide_vector = 2131231178;
    public static final int ic_usb_vector = 2131231180;
    public static final int ic_vibrate_vector = 2131231181;
    /**
     * From img_color_picker_hue through img_write_storage_sd the values run consecutively,
     * 2131231184 to 2131231187. The three img_write_storage variants differ only by suffix, and
     * each has its own identifier.
     */
    public static final int img_color_picker_hue = 2131231184;
    public static final int img_write_storage = 2131231185;
    public static final int img_write_storage_otg = 2131231186;
    public static final int img_write_storage_sd = 2131231187;
    public static final int mtrl_tabs_default_indicator = 2131231210;
    public static final int navigation_empty_icon = 2131231211;
    /**
     * The twelve notification_ and notify_ fields here form a contiguous run from 2131231214 to
     * 2131231225.
     */
    public static final int notification_action_background = 2131231214;
    public static final int notification_bg = 2131231215;
    public static final int notification_bg_low = 2131231216;
    public static final int notification_bg_low_normal = 2131231217;
    public static final int notification_bg_low_pressed = 2131231218;
    public static final int notification_bg_normal = 2131231219;
    public static final int notification_bg_normal_pressed = 2131231220;
    public static final int notification_icon_background = 2131231221;
    public static final int notification_template_icon_bg = 2131231222;
    public static final int notification_template_icon_low_bg = 2131231223;
    public static final int notification_tile_bg = 2131231224;
    public static final int notify_panel_notification_icon_bg = 2131231225;
    public static final int selector = 2131231239;
    public static final int shortcut_plus = 2131231246;
    public static final int tooltip_frame_dark = 2131231269;
    public static final int tooltip_frame_light = 2131231270;
    public static final int transparent_button = 2131231271;
    public static final int transparent_button_pressed = 2131231272;
    /**
     * This is the last and largest value in the class, 2131231282. Outside contiguous runs such as
     * ic_file_ and notification_, the spacing between neighbours varies; here it is a jump of 10
     * from transparent_button_pressed at 2131231272.
     */
    public static final int widget_round_background = 2131231282;

    static {
        // The static block runs once, when the class is initialized, before any code can read the
        // three blank finals; each must be assigned exactly once here or compilation fails.
        // button_background gets 2131230838, between avd_show_password at 2131230820 and
        // circle_background at 2131230841, so the ascending order still holds.
        button_background = 2131230838;
        // dialog_bg gets 2131230875, one above design_snackbar_background at 2131230874 and two
        // below divider at 2131230877, so 2131230876 matches no field in this class.
        dialog_bg = 2131230875;
        // ic_cross_vector gets 2131230990, directly after ic_copy at 2131230989 and six below
        // ic_delete_vector at 2131230996.
        ic_cross_vector = 2131230990;
    }
}
