/*
 * Maps dimension names to fixed int identifiers, one public static final field each, so other code
 * can refer to a dimension by field name instead of by raw number. Most fields get their value at
 * the declaration. Twelve are declared blank and are assigned in the static block at the end of
 * the class. Every value starts with 0x7F07. Within each naming group, values rise by one in the
 * order the names are listed, counting the blank fields at their listed positions.
 */
package app.resources;

/**
 * The class is final and has only static fields, so it is read directly and never needs an
 * instance. Fields with an initializer are compile-time constants, which Java copies into every
 * class that reads them, so changing one of those values only takes effect in callers once they
 * are recompiled.
 */
public final class Dimens
{
  /**
   * The abc_ group runs without gaps from 0x7F0702FB to 0x7F070348 once the blank fields are
   * counted. For example, overflow_padding_start is 0x7F070303, the two stacked fields below get
   * 0x7F070304 and 0x7F070305 from the static block, and subtitle_bottom_margin continues at
   * 0x7F070306.
   */
  public static final int abc_action_bar_content_inset_material = 0x7F0702FB;
  public static final int abc_action_bar_content_inset_with_nav = 0x7F0702FC;
  public static final int abc_action_bar_default_height_material = 0x7F0702FD;
  public static final int abc_action_bar_default_padding_end_material = 0x7F0702FE;
  public static final int abc_action_bar_default_padding_start_material = 0x7F0702FF;
  public static final int abc_action_bar_elevation_material = 0x7F070300;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7F070301;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7F070302;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7F070303;
  /**
   * Blank final, assigned once in the static block. It is not a compile-time constant, so callers
   * read its value at run time, which also makes the class initialize first. It cannot be used as
   * a switch case label or an annotation value.
   */
  public static final int abc_action_bar_stacked_max_height;
  public static final int abc_action_bar_stacked_tab_max_width;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F070306;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7F070307;
  public static final int abc_action_button_min_height_material = 0x7F070308;
  public static final int abc_action_button_min_width_material = 0x7F070309;
  public static final int abc_action_button_min_width_overflow_material = 0x7F07030A;
  public static final int abc_alert_dialog_button_bar_height = 0x7F07030B;
  public static final int abc_alert_dialog_button_dimen = 0x7F07030C;
  public static final int abc_button_inset_horizontal_material = 0x7F07030D;
  public static final int abc_button_inset_vertical_material = 0x7F07030E;
  public static final int abc_button_padding_horizontal_material = 0x7F07030F;
  public static final int abc_button_padding_vertical_material = 0x7F070310;
  /**
   * Also blank, and filled with 0x7F070311 and 0x7F070312. That closes the gap between
   * button_padding_vertical at 0x7F070310 and control_corner at 0x7F070313.
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth;
  public static final int abc_control_corner_material = 0x7F070313;
  public static final int abc_control_inset_material = 0x7F070314;
  public static final int abc_control_padding_material = 0x7F070315;
  public static final int abc_dialog_corner_radius_material = 0x7F070316;
  public static final int abc_dialog_fixed_height_major = 0x7F070317;
  public static final int abc_dialog_fixed_height_minor = 0x7F070318;
  public static final int abc_dialog_fixed_width_major = 0x7F070319;
  public static final int abc_dialog_fixed_width_minor = 0x7F07031A;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F07031B;
  public static final int abc_dialog_list_padding_top_no_title = 0x7F07031C;
  public static final int abc_dialog_min_width_major = 0x7F07031D;
  public static final int abc_dialog_min_width_minor = 0x7F07031E;
  public static final int abc_dialog_padding_material = 0x7F07031F;
  public static final int abc_dialog_padding_top_material = 0x7F070320;
  public static final int abc_dialog_title_divider_material = 0x7F070321;
  public static final int abc_disabled_alpha_material_dark = 0x7F070322;
  public static final int abc_disabled_alpha_material_light = 0x7F070323;
  /**
   * Blank pair assigned 0x7F070324 and 0x7F070325, which sit between disabled_alpha_material_light
   * at 0x7F070323 and text_padding_right at 0x7F070326.
   */
  public static final int abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right = 0x7F070326;
  public static final int abc_edit_text_inset_bottom_material = 0x7F070327;
  public static final int abc_edit_text_inset_horizontal_material = 0x7F070328;
  public static final int abc_edit_text_inset_top_material = 0x7F070329;
  public static final int abc_floating_window_z = 0x7F07032A;
  public static final int abc_list_item_height_large_material = 0x7F07032B;
  public static final int abc_list_item_height_material = 0x7F07032C;
  public static final int abc_list_item_height_small_material = 0x7F07032D;
  public static final int abc_list_item_padding_horizontal_material = 0x7F07032E;
  public static final int abc_panel_menu_list_width = 0x7F07032F;
  public static final int abc_progress_bar_height_material = 0x7F070330;
  /**
   * Blank pair assigned 0x7F070331 and 0x7F070332, between progress_bar_height at 0x7F070330 and
   * seekbar_track_background_height at 0x7F070333.
   */
  public static final int abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material = 0x7F070333;
  public static final int abc_seekbar_track_progress_height_material = 0x7F070334;
  public static final int abc_select_dialog_padding_start_material = 0x7F070335;
  public static final int abc_switch_padding = 0x7F070336;
  public static final int abc_text_size_body_1_material = 0x7F070337;
  public static final int abc_text_size_body_2_material = 0x7F070338;
  public static final int abc_text_size_button_material = 0x7F070339;
  public static final int abc_text_size_caption_material = 0x7F07033A;
  public static final int abc_text_size_display_1_material = 0x7F07033B;
  public static final int abc_text_size_display_2_material = 0x7F07033C;
  public static final int abc_text_size_display_3_material = 0x7F07033D;
  public static final int abc_text_size_display_4_material = 0x7F07033E;
  public static final int abc_text_size_headline_material = 0x7F07033F;
  public static final int abc_text_size_large_material = 0x7F070340;
  public static final int abc_text_size_medium_material = 0x7F070341;
  public static final int abc_text_size_menu_header_material = 0x7F070342;
  public static final int abc_text_size_menu_material = 0x7F070343;
  public static final int abc_text_size_small_material = 0x7F070344;
  public static final int abc_text_size_subhead_material = 0x7F070345;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7F070346;
  public static final int abc_text_size_title_material = 0x7F070347;
  public static final int abc_text_size_title_material_toolbar = 0x7F070348;
  /**
   * Numbering jumps here from 0x7F070348 to 0x7F070362, so an identifier in one group cannot be
   * worked out by adding an offset to one in another group.
   */
  public static final int compat_button_inset_horizontal_material = 0x7F070362;
  public static final int compat_button_inset_vertical_material = 0x7F070363;
  public static final int compat_button_padding_horizontal_material = 0x7F070364;
  public static final int compat_button_padding_vertical_material = 0x7F070365;
  public static final int compat_control_corner_material = 0x7F070366;
  public static final int compat_notification_large_icon_max_height = 0x7F070367;
  public static final int compat_notification_large_icon_max_width = 0x7F070368;
  /**
   * Another jump, from 0x7F070368 to 0x7F070399. The disabled, highlight and hint fields then
   * count up by one within each run.
   */
  public static final int disabled_alpha_material_dark = 0x7F070399;
  public static final int disabled_alpha_material_light = 0x7F07039A;
  public static final int highlight_alpha_material_colored = 0x7F0703A7;
  public static final int highlight_alpha_material_dark = 0x7F0703A8;
  public static final int highlight_alpha_material_light = 0x7F0703A9;
  public static final int hint_alpha_material_dark = 0x7F0703AA;
  public static final int hint_alpha_material_light = 0x7F0703AB;
  public static final int hint_pressed_alpha_material_dark = 0x7F0703AC;
  public static final int hint_pressed_alpha_material_light = 0x7F0703AD;
  /**
   * The notification fields form one run from 0x7F070465 to 0x7F070473. All of them have
   * initializers, so all are compile-time constants.
   */
  public static final int notification_action_icon_size = 0x7F070465;
  public static final int notification_action_text_size = 0x7F070466;
  public static final int notification_big_circle_margin = 0x7F070467;
  public static final int notification_content_margin_start = 0x7F070468;
  public static final int notification_large_icon_height = 0x7F070469;
  public static final int notification_large_icon_width = 0x7F07046A;
  public static final int notification_main_column_padding_top = 0x7F07046B;
  public static final int notification_media_narrow_margin = 0x7F07046C;
  public static final int notification_right_icon_size = 0x7F07046D;
  public static final int notification_right_side_padding_top = 0x7F07046E;
  public static final int notification_small_icon_background_padding = 0x7F07046F;
  public static final int notification_small_icon_size_as_large = 0x7F070470;
  public static final int notification_subtext_size = 0x7F070471;
  public static final int notification_top_pad = 0x7F070472;
  public static final int notification_top_pad_large_text = 0x7F070473;
  /**
   * The tooltip run goes from 0x7F07048E to 0x7F070495. Four of its members are blank and are
   * filled by the static block, at 0x7F070491, 0x7F070492, 0x7F070494 and 0x7F070495.
   */
  public static final int tooltip_corner_radius = 0x7F07048E;
  public static final int tooltip_horizontal_padding = 0x7F07048F;
  public static final int tooltip_margin = 0x7F070490;
  /**
   * Blank pair, assigned 0x7F070491 and 0x7F070492, after tooltip_margin at 0x7F070490.
   */
  public static final int tooltip_precise_anchor_extra_offset;
  public static final int tooltip_precise_anchor_threshold;
  public static final int tooltip_vertical_padding = 0x7F070493;
  /**
   * Blank pair given the last two values in the run, 0x7F070494 and 0x7F070495, after
   * vertical_padding at 0x7F070493.
   */
  public static final int tooltip_y_offset_non_touch;
  public static final int tooltip_y_offset_touch;

  /**
   * Runs once, when the class is initialized and before any code can read one of the blank fields.
   * Java requires each blank static final to be assigned exactly once here. Deleting a line or
   * repeating one is a compile error. Moving a value up to its declaration makes that field a
   * compile-time constant that callers copy in.
   */
  static
  {
    // Each assignment below restores the value that belongs to the field's listed position in its
    // run.
    abc_action_bar_stacked_max_height = 0x7F070304;
    abc_action_bar_stacked_tab_max_width = 0x7F070305;
    abc_cascading_menus_min_smallest_width = 0x7F070311;
    abc_config_prefDialogWidth = 0x7F070312;
    abc_dropdownitem_icon_width = 0x7F070324;
    abc_dropdownitem_text_padding_left = 0x7F070325;
    abc_search_view_preferred_height = 0x7F070331;
    abc_search_view_preferred_width = 0x7F070332;
    // The four tooltip values fill the positions the tooltip run leaves open, after margin at
    // 0x7F070490 and after vertical_padding at 0x7F070493.
    tooltip_precise_anchor_extra_offset = 0x7F070491;
    tooltip_precise_anchor_threshold = 0x7F070492;
    tooltip_y_offset_non_touch = 0x7F070494;
    tooltip_y_offset_touch = 0x7F070495;
  }
}
