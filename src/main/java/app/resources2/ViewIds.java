/*
 * Maps 1175 names to distinct int constants whose values climb by exactly one per declaration,
 * from 2131361792 for ALT to 2131362966 for zero_corner_chip. The names are declared in plain
 * character-code order, so every name starting with a capital comes before every name starting
 * with a lowercase letter, and digits and underscores sort by their codes rather than by meaning.
 * There are no methods, no mutable state and no required call order: other code reads a field and
 * compares or switches on the number. Because each value is fixed by its place in the sorted list,
 * a name's value can be worked out from its position, but only while the list stays exactly as it
 * is.
 */
package app.resources2;

/**
 * Declared final and holding only static constant fields, so nothing can extend it and no instance
 * carries data. Each initializer is a constant expression, which lets any field serve as a switch
 * case label. Java places the literal value into any class that reads such a field when that class
 * is compiled, so a reader keeps the old number after a value here changes until the reader itself
 * is recompiled.
 */
public final class ViewIds {
  /**
   * First and lowest value. Any field's value equals 2131361792 plus its zero-based position in
   * the declaration list: Accordion at position 1 is 2131361793, and about_copyright at position
   * 39 is 2131361831. The formula holds only because no value is skipped or repeated. Placing a
   * new name in sorted order would shift every later value up by one.
   */
  public static final int ALT = 2131361792;

  public static final int Accordion = 2131361793;

  /**
   * The four Angry_Emoji_ names take 2131361794 to 2131361797 in the order Constraint, Image,
   * TextView, View. Because Angry starts with a capital, it sorts into the uppercase block, far
   * from the same-shaped lowercase families awful_Emoji_ (from 2131361972), bad_Emoji_
   * (2131361980), crying_Emoji_ (2131362105), great_Emoji_ (2131362357) and happy_Emoji_
   * (2131362366). No fixed offset links one family to another, so code must name each constant
   * rather than add to a base.
   */
  public static final int Angry_Emoji_Constraint = 2131361794;

  public static final int Angry_Emoji_Image = 2131361795;

  public static final int Angry_Emoji_TextView = 2131361796;

  public static final int Angry_Emoji_View = 2131361797;

  /**
   * BOTTOM_END (2131361798) and BOTTOM_START (2131361799) come before Background2Foreground
   * (2131361800) because capital O has code 79 and lowercase a has 97. The same rule places
   * FUNCTION before Fade, SYM before Stack and TOP_START before Tablet further down.
   */
  public static final int BOTTOM_END = 2131361798;

  public static final int BOTTOM_START = 2131361799;

  public static final int Background2Foreground = 2131361800;

  public static final int CTRL = 2131361801;

  public static final int CubeIn = 2131361802;

  public static final int Default = 2131361803;

  public static final int DepthPage = 2131361804;

  public static final int FUNCTION = 2131361805;

  /**
   * Fade here is 2131361806, while the lowercase fade among the f names is 2131362287. Java names
   * are case-sensitive, so the two are separate constants with different numbers. Using one where
   * the other was meant compiles without complaint but compares unequal.
   */
  public static final int Fade = 2131361806;

  public static final int FlipHorizontal = 2131361807;

  public static final int FlipPage = 2131361808;

  public static final int Foreground2Background = 2131361809;

  public static final int Hello_chart = 2131361810;

  public static final int META = 2131361811;

  public static final int NO_DEBUG = 2131361812;

  public static final int Pie_Chart = 2131361813;

  public static final int RotateDown = 2131361814;

  public static final int RotateUp = 2131361815;

  /**
   * SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS and SYM take 2131361816 to 2131361820. SHIFT
   * precedes SHOW_ALL because I (73) is below O (79), and SYM follows every SHOW_ name because Y
   * (89) is above O.
   */
  public static final int SHIFT = 2131361816;

  public static final int SHOW_ALL = 2131361817;

  public static final int SHOW_PATH = 2131361818;

  public static final int SHOW_PROGRESS = 2131361819;

  public static final int SYM = 2131361820;

  public static final int Stack = 2131361821;

  public static final int TOP_END = 2131361822;

  public static final int TOP_START = 2131361823;

  public static final int Tablet = 2131361824;

  /**
   * Uppercase Update_Add_Emoji_Name_Text_View is 2131361825, and lowercase
   * update_Add_Emoji_Name_Text_View is 2131362892, which is 1067 higher. Only the first letter
   * differs, yet they are distinct constants that never compare equal.
   */
  public static final int Update_Add_Emoji_Name_Text_View = 2131361825;

  public static final int Update_Entry = 2131361826;

  public static final int Update_Time_Edt_Txt = 2131361827;

  public static final int ZoomIn = 2131361828;

  public static final int ZoomOut = 2131361829;

  /**
   * ZoomOutSlide at 2131361830 closes the uppercase-initial block of 39 names, 2131361792 through
   * 2131361830. Every name from about_copyright onward starts with a lowercase letter and has a
   * higher value.
   */
  public static final int ZoomOutSlide = 2131361830;

  /**
   * The about_ names fill 2131361831 through 2131361845, fifteen values in alphabetical order of
   * their suffixes. about_faq (2131361834) is directly followed by about_faq_label (2131361835)
   * because a name that is a prefix of another sorts first.
   */
  public static final int about_copyright = 2131361831;

  public static final int about_email = 2131361832;

  public static final int about_facebook = 2131361833;

  public static final int about_faq = 2131361834;

  public static final int about_faq_label = 2131361835;

  public static final int about_follow_us = 2131361836;

  public static final int about_holder = 2131361837;

  public static final int about_invite = 2131361838;

  public static final int about_license = 2131361839;

  public static final int about_more_apps = 2131361840;

  public static final int about_rate_us = 2131361841;

  public static final int about_reddit = 2131361842;

  public static final int about_scrollview = 2131361843;

  public static final int about_upgrade_to_pro = 2131361844;

  public static final int about_website = 2131361845;

  public static final int accelerate = 2131361846;

  public static final int accessibility_action_clickable_span = 2131361847;

  /**
   * The 32 accessibility_custom_action_ names fill 2131361848 through 2131361879, but their
   * suffixes sort as text, not as numbers. _0 is 2131361848 and _1 is 2131361849. _10 through _19
   * follow at 2131361850 to 2131361859, and only then comes _2 at 2131361860. Adding n to the
   * value of _0 gives the right constant only for n of 0 or 1. For n = 2 it gives 2131361850,
   * which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131361848;

  public static final int accessibility_custom_action_1 = 2131361849;

  public static final int accessibility_custom_action_10 = 2131361850;

  public static final int accessibility_custom_action_11 = 2131361851;

  public static final int accessibility_custom_action_12 = 2131361852;

  public static final int accessibility_custom_action_13 = 2131361853;

  public static final int accessibility_custom_action_14 = 2131361854;

  public static final int accessibility_custom_action_15 = 2131361855;

  public static final int accessibility_custom_action_16 = 2131361856;

  public static final int accessibility_custom_action_17 = 2131361857;

  public static final int accessibility_custom_action_18 = 2131361858;

  public static final int accessibility_custom_action_19 = 2131361859;

  public static final int accessibility_custom_action_2 = 2131361860;

  public static final int accessibility_custom_action_20 = 2131361861;

  public static final int accessibility_custom_action_21 = 2131361862;

  public static final int accessibility_custom_action_22 = 2131361863;

  public static final int accessibility_custom_action_23 = 2131361864;

  public static final int accessibility_custom_action_24 = 2131361865;

  public static final int accessibility_custom_action_25 = 2131361866;

  public static final int accessibility_custom_action_26 = 2131361867;

  public static final int accessibility_custom_action_27 = 2131361868;

  public static final int accessibility_custom_action_28 = 2131361869;

  public static final int accessibility_custom_action_29 = 2131361870;

  /**
   * _3 at 2131361871 is followed by _30 and _31 (2131361872, 2131361873), and only then by _4 at
   * 2131361874. _4 through _9 run without gaps to 2131361879, the highest of the group, so _9
   * holds a higher value than _31.
   */
  public static final int accessibility_custom_action_3 = 2131361871;

  public static final int accessibility_custom_action_30 = 2131361872;

  public static final int accessibility_custom_action_31 = 2131361873;

  public static final int accessibility_custom_action_4 = 2131361874;

  public static final int accessibility_custom_action_5 = 2131361875;

  public static final int accessibility_custom_action_6 = 2131361876;

  public static final int accessibility_custom_action_7 = 2131361877;

  public static final int accessibility_custom_action_8 = 2131361878;

  public static final int accessibility_custom_action_9 = 2131361879;

  public static final int achievement_Text = 2131361880;

  /**
   * action0 (2131361881) precedes action_bar (2131361882) because the digit 0 has code 48 and
   * underscore has 95. The action_ names run to action_text at 2131361898. actionbar_title
   * (2131361899) follows them all, since underscore (95) sorts before b (98).
   */
  public static final int action0 = 2131361881;

  public static final int action_bar = 2131361882;

  public static final int action_bar_activity_content = 2131361883;

  public static final int action_bar_container = 2131361884;

  public static final int action_bar_root = 2131361885;

  public static final int action_bar_spinner = 2131361886;

  public static final int action_bar_subtitle = 2131361887;

  public static final int action_bar_title = 2131361888;

  public static final int action_container = 2131361889;

  public static final int action_context_bar = 2131361890;

  public static final int action_divider = 2131361891;

  public static final int action_image = 2131361892;

  public static final int action_menu_divider = 2131361893;

  public static final int action_menu_presenter = 2131361894;

  public static final int action_mode_bar = 2131361895;

  public static final int action_mode_bar_stub = 2131361896;

  public static final int action_mode_close_button = 2131361897;

  public static final int action_text = 2131361898;

  public static final int actionbar_title = 2131361899;

  public static final int actions = 2131361900;

  /**
   * activites_Item_RecyclerView (2131361901) and activites_Item_TextView (2131361902) sort ahead
   * of the three activities_ names (2131361903 to 2131361905) because, after the shared letters
   * activit, e (101) is below i (105). activity_chooser_view_content (2131361906) comes after both
   * groups since i sorts before y.
   */
  public static final int activites_Item_RecyclerView = 2131361901;

  public static final int activites_Item_TextView = 2131361902;

  public static final int activities_Image_view = 2131361903;

  public static final int activities_Item_Image = 2131361904;

  public static final int activities_Text_View = 2131361905;

  public static final int activity_chooser_view_content = 2131361906;

  /**
   * The twelve ad_ names span 2131361907 to 2131361918. ad_app_ico (2131361908) sits directly
   * before ad_app_icon (2131361909): a name that is a prefix of another sorts first, so the
   * shorter one takes the lower value. ad_view_container closes the group, and the bare add
   * follows at 2131361919.
   */
  public static final int ad_advertiser = 2131361907;

  public static final int ad_app_ico = 2131361908;

  public static final int ad_app_icon = 2131361909;

  public static final int ad_body = 2131361910;

  public static final int ad_call_to_action = 2131361911;

  public static final int ad_headline = 2131361912;

  public static final int ad_image = 2131361913;

  public static final int ad_media = 2131361914;

  public static final int ad_price = 2131361915;

  public static final int ad_stars = 2131361916;

  public static final int ad_store = 2131361917;

  public static final int ad_view_container = 2131361918;

  /**
   * add (2131361919) opens the add names. add_Emoji_Name_Text_View, add_Notes_Text_View and
   * add_Story_Imageiew (2131361920 to 2131361922) come before add_activities_toolbar (2131361923)
   * because capitals sort below lowercase. add_emoji_Image_View and add_emoji_Image_View1 take
   * 2131361927 and 2131361928. addview_Dot (2131361929) sits after every add_ name since
   * underscore (95) is below v (118).
   */
  public static final int add = 2131361919;

  public static final int add_Emoji_Name_Text_View = 2131361920;

  public static final int add_Notes_Text_View = 2131361921;

  public static final int add_Story_Imageiew = 2131361922;

  public static final int add_activities_toolbar = 2131361923;

  public static final int add_activties_Text = 2131361924;

  public static final int add_blocked_number = 2131361925;

  public static final int add_blocked_number_edittext = 2131361926;

  public static final int add_emoji_Image_View = 2131361927;

  public static final int add_emoji_Image_View1 = 2131361928;

  public static final int addview_Dot = 2131361929;

  public static final int adjust_height = 2131361930;

  public static final int adjust_width = 2131361931;

  /**
   * alaram_Fab (2131361932) sorts before every alarm_ name because a (97) is below m (109) at the
   * fifth character. The alarm_ names then run 2131361933 to 2131361940, and alarms_list is
   * 2131361941, after them since underscore (95) is below s (115). alrem_time lands at 2131361949,
   * after alertTitle, the align names, all and allMonths, so it is not next to them.
   */
  public static final int alaram_Fab = 2131361932;

  public static final int alarm_day_textview = 2131361933;

  public static final int alarm_days = 2131361934;

  public static final int alarm_fab = 2131361935;

  public static final int alarm_fragment = 2131361936;

  public static final int alarm_frame = 2131361937;

  public static final int alarm_holder = 2131361938;

  public static final int alarm_switch = 2131361939;

  public static final int alarm_time = 2131361940;

  public static final int alarms_list = 2131361941;

  public static final int alertTitle = 2131361942;

  public static final int align = 2131361943;

  public static final int alignBounds = 2131361944;

  public static final int alignMargins = 2131361945;

  public static final int aligned = 2131361946;

  public static final int all = 2131361947;

  public static final int allMonths = 2131361948;

  public static final int alrem_time = 2131361949;

  public static final int always = 2131361950;

  public static final int ambulance_Image_View = 2131361951;

  public static final int ambulance_Text_View = 2131361952;

  /**
   * The six mood colour image views are not adjacent: angry_color_Img_View is 2131361953, awful_
   * 2131361976, bad_ 2131361984, crying_ 2131362109, great_ 2131362361 and happy_ 2131362370, each
   * placed by its own first letters. Their update_ counterparts sit closer together, Angry to
   * Crying at 2131362894 to 2131362897 and Great and Happy at 2131362907 and 2131362908, because
   * they share the update_ prefix.
   */
  public static final int angry_color_Img_View = 2131361953;

  public static final int anim = 2131361954;

  public static final int animateToEnd = 2131361955;

  public static final int animateToStart = 2131361956;

  public static final int animation_Imagview = 2131361957;

  public static final int apply_to_all = 2131361958;

  public static final int apply_to_all_holder = 2131361959;

  public static final int art_And_Text_View = 2131361960;

  public static final int art_and_Image_View = 2131361961;

  public static final int asConfigured = 2131361962;

  public static final int ashi_TextView = 2131361963;

  public static final int ashivement_Image = 2131361964;

  public static final int async = 2131361965;

  public static final int attendee_circular_background = 2131361966;

  public static final int auto = 2131361967;

  public static final int autoComplete = 2131361968;

  public static final int autoCompleteToEnd = 2131361969;

  public static final int autoCompleteToStart = 2131361970;

  public static final int automatic = 2131361971;

  public static final int awful_Emoji_Constraint = 2131361972;

  public static final int awful_Emoji_Image = 2131361973;

  public static final int awful_Emoji_TextView = 2131361974;

  public static final int awful_Emoji_View = 2131361975;

  public static final int awful_color_Img_View = 2131361976;

  public static final int back_Month_ImageView = 2131361977;

  public static final int back_btn = 2131361978;

  public static final int backup_restore_TextView = 2131361979;

  public static final int bad_Emoji_Constraint = 2131361980;

  public static final int bad_Emoji_Image = 2131361981;

  public static final int bad_Emoji_TextView = 2131361982;

  public static final int bad_Emoji_View = 2131361983;

  public static final int bad_color_Img_View = 2131361984;

  public static final int banner_slider = 2131361985;

  public static final int barrier = 2131361986;

  public static final int baseline = 2131361987;

  public static final int beginOnFirstDraw = 2131361988;

  public static final int beginning = 2131361989;

  public static final int blocking = 2131361990;

  public static final int bottom = 2131361991;

  public static final int bounce = 2131361992;

  public static final int box_Image_View = 2131361993;

  public static final int box_Text_View = 2131361994;

  public static final int breadcrumb_text = 2131361995;

  public static final int browser_actions_header_text = 2131361996;

  public static final int browser_actions_menu_item_icon = 2131361997;

  public static final int browser_actions_menu_item_text = 2131361998;

  public static final int browser_actions_menu_items = 2131361999;

  public static final int browser_actions_menu_view = 2131362000;

  /**
   * btn_Delete_Remainder (2131362001) heads the btn_ names since D (68) is below c (99). The
   * lowercase btn_ names follow through btn_yes at 2131362007. After them come btnno (2131362008),
   * btnsecurity and btnyes (2131362010), because underscore (95) sorts before n, s and y.
   * dbtnsecurity sits much later at 2131362147, placed by its leading d.
   */
  public static final int btn_Delete_Remainder = 2131362001;

  public static final int btn_cancel = 2131362002;

  public static final int btn_delete = 2131362003;

  public static final int btn_download = 2131362004;

  public static final int btn_exit = 2131362005;

  public static final int btn_no = 2131362006;

  public static final int btn_yes = 2131362007;

  public static final int btnno = 2131362008;

  public static final int btnsecurity = 2131362009;

  public static final int btnyes = 2131362010;

  public static final int buttonPanel = 2131362011;

  public static final int cab_delete = 2131362012;

  public static final int cab_remove = 2131362013;

  public static final int cache_measures = 2131362014;

  public static final int calender_Img_View = 2131362015;

  public static final int calender_Img_View_Two = 2131362016;

  public static final int calender_view_Bg = 2131362017;

  public static final int calligraphy_tag_id = 2131362018;

  public static final int cancel_Reminder_Box = 2131362019;

  public static final int cancel_action = 2131362020;

  public static final int cancel_button = 2131362021;

  public static final int card_view = 2131362022;

  public static final int center = 2131362023;

  public static final int center_horizontal = 2131362024;

  public static final int center_vertical = 2131362025;

  public static final int chain = 2131362026;

  public static final int chains = 2131362027;

  /**
   * change_date_time_dialog_24_hour (2131362028) comes first because the digit 2 sorts below
   * letters, and holder follows at 2131362029. The radio_ names sort by spelling, not by number:
   * eight 2131362030, five 2131362031, four 2131362032, group 2131362033, one 2131362034, seven
   * 2131362035, six 2131362036, three 2131362037, two 2131362038. So radio_group falls between
   * four and one, and no arithmetic on the spelled number yields its constant.
   */
  public static final int change_date_time_dialog_24_hour = 2131362028;

  public static final int change_date_time_dialog_holder = 2131362029;

  public static final int change_date_time_dialog_radio_eight = 2131362030;

  public static final int change_date_time_dialog_radio_five = 2131362031;

  public static final int change_date_time_dialog_radio_four = 2131362032;

  public static final int change_date_time_dialog_radio_group = 2131362033;

  public static final int change_date_time_dialog_radio_one = 2131362034;

  public static final int change_date_time_dialog_radio_seven = 2131362035;

  public static final int change_date_time_dialog_radio_six = 2131362036;

  public static final int change_date_time_dialog_radio_three = 2131362037;

  public static final int change_date_time_dialog_radio_two = 2131362038;

  public static final int chart = 2131362039;

  public static final int checkbox = 2131362040;

  public static final int checked = 2131362041;

  /**
   * chip (2131362042), chip1 to chip3 (2131362043 to 2131362045) and chip_group (2131362046) form
   * one run, with digits sorting before the underscore. Here chipN equals chip plus N, but only
   * because N stays below 10 and no other name sorts between them.
   */
  public static final int chip = 2131362042;

  public static final int chip1 = 2131362043;

  public static final int chip2 = 2131362044;

  public static final int chip3 = 2131362045;

  public static final int chip_group = 2131362046;

  public static final int chronometer = 2131362047;

  /**
   * cl_Seven_layout (2131362048) sorts ahead of cl_first (2131362049) because of its capital S, so
   * the cl_ layouts do not follow the counting order. cl_first_layout is 2131362050 and
   * cl_five_layout 2131362051. cl_gift and cl_reminder_notset sit at 2131362052 and 2131362053.
   * Then come cl_second 2131362054, cl_second_layout 2131362055, cl_six_layout 2131362056,
   * cl_third 2131362057 and cl_third_layout 2131362058.
   */
  public static final int cl_Seven_layout = 2131362048;

  public static final int cl_first = 2131362049;

  public static final int cl_first_layout = 2131362050;

  public static final int cl_five_layout = 2131362051;

  public static final int cl_gift = 2131362052;

  public static final int cl_reminder_notset = 2131362053;

  public static final int cl_second = 2131362054;

  public static final int cl_second_layout = 2131362055;

  public static final int cl_six_layout = 2131362056;

  public static final int cl_third = 2131362057;

  public static final int cl_third_layout = 2131362058;

  public static final int clear_text = 2131362059;

  public static final int clip_horizontal = 2131362060;

  public static final int clip_vertical = 2131362061;

  public static final int cock = 2131362062;

  public static final int collapseActionView = 2131362063;

  /**
   * The color_picker_ names occupy sixteen values, 2131362064 through 2131362079, from arrow to
   * top_holder. Shared stems sit together: hex_arrow and hex_codes_holder at 2131362067 and
   * 2131362068, and hue and hue_cursor at 2131362070 and 2131362071. new_color, new_hex and
   * new_hex_label take 2131362072 to 2131362074, and old_color and old_hex take 2131362075 and
   * 2131362076.
   */
  public static final int color_picker_arrow = 2131362064;

  public static final int color_picker_bottom_holder = 2131362065;

  public static final int color_picker_cursor = 2131362066;

  public static final int color_picker_hex_arrow = 2131362067;

  public static final int color_picker_hex_codes_holder = 2131362068;

  public static final int color_picker_holder = 2131362069;

  public static final int color_picker_hue = 2131362070;

  public static final int color_picker_hue_cursor = 2131362071;

  public static final int color_picker_new_color = 2131362072;

  public static final int color_picker_new_hex = 2131362073;

  public static final int color_picker_new_hex_label = 2131362074;

  public static final int color_picker_old_color = 2131362075;

  public static final int color_picker_old_hex = 2131362076;

  public static final int color_picker_scrollview = 2131362077;

  public static final int color_picker_square = 2131362078;

  public static final int color_picker_top_holder = 2131362079;

  public static final int colorfull_ImageView = 2131362080;

  public static final int colorfull_TextView = 2131362081;

  public static final int complex_Person_ImageView = 2131362082;

  public static final int complex_person_TextView = 2131362083;

  public static final int confirm_button = 2131362084;

  public static final int conflict_dialog_apply_to_all = 2131362085;

  public static final int conflict_dialog_holder = 2131362086;

  public static final int conflict_dialog_radio_group = 2131362087;

  /**
   * The conflict_dialog_ names take 2131362085 to 2131362092. The four radio_ choices keep_both,
   * merge, overwrite and skip sit consecutively at 2131362088 to 2131362091, between radio_group
   * (2131362087) and title (2131362092).
   */
  public static final int conflict_dialog_radio_keep_both = 2131362088;

  public static final int conflict_dialog_radio_merge = 2131362089;

  public static final int conflict_dialog_radio_overwrite = 2131362090;

  public static final int conflict_dialog_radio_skip = 2131362091;

  public static final int conflict_dialog_title = 2131362092;

  public static final int constraint1Layout = 2131362093;

  public static final int constraint1Layout2 = 2131362094;

  public static final int constraint1Layout3 = 2131362095;

  public static final int contain_main = 2131362096;

  public static final int container = 2131362097;

  public static final int content = 2131362098;

  public static final int contentPanel = 2131362099;

  public static final int continuous = 2131362100;

  public static final int contsraintLayout = 2131362101;

  public static final int coordinator = 2131362102;

  public static final int cos = 2131362103;

  public static final int count_Mood_view_Bg = 2131362104;

  public static final int crying_Emoji_Constraint = 2131362105;

  public static final int crying_Emoji_Image = 2131362106;

  public static final int crying_Emoji_TextView = 2131362107;

  public static final int crying_Emoji_View = 2131362108;

  public static final int crying_color_Img_View = 2131362109;

  public static final int custom = 2131362110;

  public static final int customPanel = 2131362111;

  /**
   * The twenty customization_ names fill 2131362112 through 2131362131. Each of app_icon_color,
   * background_color, navigation_bar_color, primary_color, text_color and theme appears as a base
   * name, then _holder, then _label: background_color is 2131362115, its holder 2131362116 and its
   * label 2131362117. customization_holder (2131362118) and customization_scrollview (2131362125)
   * fall between those triples by spelling, so the triples are not evenly spaced.
   */
  public static final int customization_app_icon_color = 2131362112;

  public static final int customization_app_icon_color_holder = 2131362113;

  public static final int customization_app_icon_color_label = 2131362114;

  public static final int customization_background_color = 2131362115;

  public static final int customization_background_color_holder = 2131362116;

  public static final int customization_background_color_label = 2131362117;

  public static final int customization_holder = 2131362118;

  public static final int customization_navigation_bar_color = 2131362119;

  public static final int customization_navigation_bar_color_holder = 2131362120;

  public static final int customization_navigation_bar_color_label = 2131362121;

  public static final int customization_primary_color = 2131362122;

  public static final int customization_primary_color_holder = 2131362123;

  public static final int customization_primary_color_label = 2131362124;

  public static final int customization_scrollview = 2131362125;

  public static final int customization_text_color = 2131362126;

  public static final int customization_text_color_holder = 2131362127;

  public static final int customization_text_color_label = 2131362128;

  public static final int customization_theme = 2131362129;

  public static final int customization_theme_holder = 2131362130;

  public static final int customization_theme_label = 2131362131;

  public static final int cut = 2131362132;

  public static final int daily_Mood_Toolbar = 2131362133;

  public static final int daimajia_indicator_wrapper = 2131362134;

  public static final int daimajia_slider_image = 2131362135;

  public static final int daimajia_slider_viewpager = 2131362136;

  public static final int dark = 2131362137;

  /**
   * dateImgView (2131362138) and datePickerContainer (2131362139) precede date_CalenderView
   * (2131362140) because capitals sort below underscore. date_Update_Constraint,
   * date_Update_ImgView and date_constraint follow at 2131362141 to 2131362143, capitalised
   * suffixes first.
   */
  public static final int dateImgView = 2131362138;

  public static final int datePickerContainer = 2131362139;

  public static final int date_CalenderView = 2131362140;

  public static final int date_Update_Constraint = 2131362141;

  public static final int date_Update_ImgView = 2131362142;

  public static final int date_constraint = 2131362143;

  public static final int date_picker_actions = 2131362144;

  public static final int date_show_today = 2131362145;

  public static final int day = 2131362146;

  public static final int dbtnsecurity = 2131362147;

  public static final int decelerate = 2131362148;

  public static final int decelerateAndComplete = 2131362149;

  public static final int decor_content_parent = 2131362150;

  public static final int dedicated_ImageView = 2131362151;

  public static final int dedicated_Text_View = 2131362152;

  public static final int default_activity_button = 2131362153;

  /**
   * The six default_ indicator names run 2131362154 to 2131362159, ordered bottom_left,
   * bottom_right, center_bottom, center_top, center_top_left, center_top_right.
   * default_activity_button (2131362153) precedes them since a sorts before b.
   */
  public static final int default_bottom_left_indicator = 2131362154;

  public static final int default_bottom_right_indicator = 2131362155;

  public static final int default_center_bottom_indicator = 2131362156;

  public static final int default_center_top_indicator = 2131362157;

  public static final int default_center_top_left_indicator = 2131362158;

  public static final int default_center_top_right_indicator = 2131362159;

  public static final int delete_Card_View = 2131362160;

  public static final int delete_Image = 2131362161;

  public static final int delete_ImgBtn = 2131362162;

  public static final int delete_Reminder_Box = 2131362163;

  public static final int delete_reminder = 2131362164;

  public static final int delivery_Image_View = 2131362165;

  public static final int delivery_Text_View = 2131362166;

  public static final int deltaRelative = 2131362167;

  public static final int dependency_ordering = 2131362168;

  public static final int description = 2131362169;

  public static final int description_layout = 2131362170;

  public static final int design_bottom_sheet = 2131362171;

  public static final int design_menu_item_action_area = 2131362172;

  public static final int design_menu_item_action_area_stub = 2131362173;

  public static final int design_menu_item_text = 2131362174;

  public static final int design_navigation_view = 2131362175;

  public static final int dialogMessage = 2131362176;

  public static final int dialogTitle = 2131362177;

  /**
   * dialog_Close_ImgView (2131362178) leads the dialog_ names because of its capital C. The rest
   * run from dialog_button (2131362179) to dialog_title_textview (2131362207). dialogMessage and
   * dialogTitle, at 2131362176 and 2131362177, come just before the whole dialog_ run since
   * capital letters sort below underscore.
   */
  public static final int dialog_Close_ImgView = 2131362178;

  public static final int dialog_button = 2131362179;

  public static final int dialog_cancel = 2131362180;

  public static final int dialog_custom_interval_holder = 2131362181;

  public static final int dialog_custom_interval_scrollview = 2131362182;

  public static final int dialog_custom_interval_value = 2131362183;

  public static final int dialog_holder = 2131362184;

  public static final int dialog_ok = 2131362185;

  public static final int dialog_radio_button = 2131362186;

  /**
   * The dialog_radio_ names take 2131362186 through 2131362193: button, days, group, holder,
   * hours, minutes, seconds, view. The units days, hours, minutes and seconds are therefore not
   * contiguous, since group and holder sort between days and hours.
   */
  public static final int dialog_radio_days = 2131362187;

  public static final int dialog_radio_group = 2131362188;

  public static final int dialog_radio_holder = 2131362189;

  public static final int dialog_radio_hours = 2131362190;

  public static final int dialog_radio_minutes = 2131362191;

  public static final int dialog_radio_seconds = 2131362192;

  public static final int dialog_radio_view = 2131362193;

  public static final int dialog_scrollview = 2131362194;

  public static final int dialog_select_alarm_holder = 2131362195;

  public static final int dialog_select_alarm_scrollview = 2131362196;

  public static final int dialog_select_alarm_system_label = 2131362197;

  public static final int dialog_select_alarm_system_radio = 2131362198;

  public static final int dialog_select_alarm_your_label = 2131362199;

  public static final int dialog_select_alarm_your_radio = 2131362200;

  /**
   * The dialog_tab_ names run fingerprint 2131362201, layout 2131362202, pattern 2131362203, pin
   * 2131362204, simple 2131362205 and view_pager 2131362206. The dialog_select_alarm_ names just
   * before them occupy 2131362195 to 2131362200.
   */
  public static final int dialog_tab_fingerprint = 2131362201;

  public static final int dialog_tab_layout = 2131362202;

  public static final int dialog_tab_pattern = 2131362203;

  public static final int dialog_tab_pin = 2131362204;

  public static final int dialog_tab_simple = 2131362205;

  public static final int dialog_tab_view_pager = 2131362206;

  public static final int dialog_title_textview = 2131362207;

  public static final int diamond_Image_View = 2131362208;

  public static final int diamond_Text_View = 2131362209;

  public static final int dimensions = 2131362210;

  public static final int direct = 2131362211;

  public static final int disableHome = 2131362212;

  public static final int disablePostScroll = 2131362213;

  public static final int disableScroll = 2131362214;

  public static final int dlblheading = 2131362215;

  public static final int dlblsubheading = 2131362216;

  /**
   * dot1 to dot4 are 2131362217 to 2131362220, and dotlayout and dotlayout2 are 2131362221 and
   * 2131362222. Because digits sort below letters, every dotN name precedes dotlayout. A dot5
   * would take 2131362221 and push both dotlayout values up by one.
   */
  public static final int dot1 = 2131362217;

  public static final int dot2 = 2131362218;

  public static final int dot3 = 2131362219;

  public static final int dot4 = 2131362220;

  public static final int dotlayout = 2131362221;

  public static final int dotlayout2 = 2131362222;

  /**
   * dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp take 2131362223 to 2131362228 in
   * alphabetical order of the direction word. Opposite directions are therefore not neighbours:
   * Down and Up are five apart.
   */
  public static final int dragDown = 2131362223;

  public static final int dragEnd = 2131362224;

  public static final int dragLeft = 2131362225;

  public static final int dragRight = 2131362226;

  public static final int dragStart = 2131362227;

  public static final int dragUp = 2131362228;

  public static final int dropdown_menu = 2131362229;

  public static final int dspinnersecurityoption = 2131362230;

  public static final int dtxtanswer = 2131362231;

  public static final int easeIn = 2131362232;

  public static final int easeInOut = 2131362233;

  public static final int easeOut = 2131362234;

  /**
   * edit_And_Delete_imgBtn (2131362235) through edit_Update_Mood_ImgBtn (2131362243) are the
   * capitalised edit_ names and come first. edit_Mood_Emoji and edit_Mood_Emoji1 sit together at
   * 2131362240 and 2131362241. The edit_alarm_ names follow at 2131362244 to 2131362250, then
   * edit_delete_text and edit_query at 2131362251 and 2131362252.
   */
  public static final int edit_And_Delete_imgBtn = 2131362235;

  public static final int edit_Card_View = 2131362236;

  public static final int edit_Delete_Cancel_ImgBtn = 2131362237;

  public static final int edit_Emoji_Btn = 2131362238;

  public static final int edit_ImgBtn = 2131362239;

  public static final int edit_Mood_Emoji = 2131362240;

  public static final int edit_Mood_Emoji1 = 2131362241;

  public static final int edit_Mood_Toolbar = 2131362242;

  public static final int edit_Update_Mood_ImgBtn = 2131362243;

  public static final int edit_alarm_days_holder = 2131362244;

  public static final int edit_alarm_label = 2131362245;

  public static final int edit_alarm_scrollview = 2131362246;

  public static final int edit_alarm_sound = 2131362247;

  public static final int edit_alarm_time = 2131362248;

  public static final int edit_alarm_vibrate = 2131362249;

  public static final int edit_alarm_vibrate_holder = 2131362250;

  public static final int edit_delete_text = 2131362251;

  public static final int edit_query = 2131362252;

  /**
   * The numbered emoji image views are scattered by spelling rather than by number: eight_ is
   * 2131362253, eleven_ 2131362254, fiftin_ 2131362294, first_ 2131362314, five_ 2131362318,
   * fourth_ 2131362334, fourty_ 2131362336, nine_ 2131362539, second_ 2131362741, seven_
   * 2131362753, six_ 2131362777, sixtin_ 2131362778, ten_ 2131362822, third_ 2131362844, thirty_
   * 2131362845 and twelve_ 2131362881.
   */
  public static final int eight_Emoji_Image_View = 2131362253;

  public static final int eleven_Emoji_Image_View = 2131362254;

  public static final int emoji_RecyclerView = 2131362255;

  public static final int emoji_Type_RecyclerView = 2131362256;

  public static final int emoji_mood_RecyclerView = 2131362257;

  public static final int emoji_text_View = 2131362258;

  public static final int empty_image_view = 2131362259;

  public static final int empty_textView = 2131362260;

  public static final int end = 2131362261;

  public static final int endOfGrid = 2131362262;

  public static final int endOfRow = 2131362263;

  public static final int end_padder = 2131362264;

  public static final int enterAlways = 2131362265;

  public static final int enterAlwaysCollapsed = 2131362266;

  public static final int enter_pin = 2131362267;

  public static final int entriesRecyclerView = 2131362268;

  public static final int entry_Img_View = 2131362269;

  public static final int entry_Img_View_two = 2131362270;

  public static final int exOneDayText = 2131362271;

  public static final int exitUntilCollapsed = 2131362272;

  public static final int exit_btn_no = 2131362273;

  public static final int exit_btn_yes = 2131362274;

  public static final int exit_card_no = 2131362275;

  public static final int exit_card_yes = 2131362276;

  public static final int exit_tv_desc = 2131362277;

  public static final int exit_tv_title = 2131362278;

  public static final int expand_activities_button = 2131362279;

  public static final int expanded_menu = 2131362280;

  /**
   * The export_settings_ names take 2131362281 to 2131362286: filename, holder, label, path,
   * path_label, wrapper. path_label follows path directly because a prefix sorts before its
   * extensions.
   */
  public static final int export_settings_filename = 2131362281;

  public static final int export_settings_holder = 2131362282;

  public static final int export_settings_label = 2131362283;

  public static final int export_settings_path = 2131362284;

  public static final int export_settings_path_label = 2131362285;

  public static final int export_settings_wrapper = 2131362286;

  public static final int fade = 2131362287;

  public static final int family_Image_View = 2131362288;

  public static final int family_Text_View = 2131362289;

  public static final int faq_holder = 2131362290;

  public static final int faq_scrollview = 2131362291;

  public static final int fastscroller_bubble = 2131362292;

  public static final int fastscroller_handle = 2131362293;

  public static final int fiftin_Emoji_Image_View = 2131362294;

  /**
   * The filepicker_ names take 2131362295 to 2131362301: breadcrumbs, coordinator, fab,
   * fab_show_hidden, fastscroller, holder, list. fab_show_hidden directly follows fab for the same
   * prefix rule.
   */
  public static final int filepicker_breadcrumbs = 2131362295;

  public static final int filepicker_coordinator = 2131362296;

  public static final int filepicker_fab = 2131362297;

  public static final int filepicker_fab_show_hidden = 2131362298;

  public static final int filepicker_fastscroller = 2131362299;

  public static final int filepicker_holder = 2131362300;

  public static final int filepicker_list = 2131362301;

  public static final int fill = 2131362302;

  public static final int fill_horizontal = 2131362303;

  public static final int fill_vertical = 2131362304;

  public static final int filled = 2131362305;

  public static final int film_Reel_Text_View = 2131362306;

  public static final int fingerprint_image = 2131362307;

  public static final int fingerprint_label = 2131362308;

  /**
   * fingerprint_lock_holder (2131362309), pattern_lock_holder (2131362570) and pin_lock_holder
   * (2131362608) share a suffix but sit hundreds of values apart, each placed by its first word.
   * Related views therefore cannot be found by offset from one another.
   */
  public static final int fingerprint_lock_holder = 2131362309;

  public static final int fingerprint_lock_title = 2131362310;

  public static final int fingerprint_settings = 2131362311;

  public static final int firstConstraint = 2131362312;

  public static final int firstMonth = 2131362313;

  public static final int first_Emoji_Image_View = 2131362314;

  public static final int first_view = 2131362315;

  public static final int fitToContents = 2131362316;

  public static final int fiveConstraint = 2131362317;

  public static final int five_Emoji_Image_View = 2131362318;

  public static final int fixed = 2131362319;

  /**
   * flGift (2131362320) precedes fl_ad_image (2131362321) because G (71) sorts below underscore
   * (95). The fl_ names then run to fl_row_vertical_ad at 2131362325. flim_Reel_Image_View
   * (2131362326) follows them, since underscore sorts before i.
   */
  public static final int flGift = 2131362320;

  public static final int fl_ad_image = 2131362321;

  public static final int fl_add = 2131362322;

  public static final int fl_adplaceholder = 2131362323;

  public static final int fl_cl = 2131362324;

  public static final int fl_row_vertical_ad = 2131362325;

  public static final int flim_Reel_Image_View = 2131362326;

  public static final int flip = 2131362327;

  public static final int floating = 2131362328;

  public static final int flowLayout = 2131362329;

  public static final int folder_name = 2131362330;

  public static final int folder_path = 2131362331;

  public static final int forever = 2131362332;

  public static final int fourthConstraint = 2131362333;

  public static final int fourth_Emoji_Image_View = 2131362334;

  public static final int fourth_view = 2131362335;

  public static final int fourty_Emoji_Image_View = 2131362336;

  public static final int fragment_container_view_tag = 2131362337;

  public static final int frame_Contain = 2131362338;

  public static final int ghost_view = 2131362339;

  public static final int ghost_view_holder = 2131362340;

  public static final int give_us_a_review_landmine_button = 2131362341;

  public static final int give_us_a_review_landmine_main_layout = 2131362342;

  public static final int give_us_a_review_landmine_text_1 = 2131362343;

  public static final int give_us_a_review_landmine_text_2 = 2131362344;

  public static final int glide_custom_view_target_tag = 2131362345;

  public static final int going_For_Ages_ImageView1 = 2131362346;

  public static final int going_For_Ages_ImageView2 = 2131362347;

  public static final int going_For_Ages_TextView = 2131362348;

  public static final int going_For_Ages_TextView2 = 2131362349;

  public static final int gone = 2131362350;

  /**
   * The good_Group_ names order as ImageView 2131362351, ImageView2 2131362352, TextView2
   * 2131362353 and Text_View 2131362354. TextView2 sorts before Text_View because V (86) is below
   * underscore (95), so the text pair does not follow the image pair's pattern of base name first.
   */
  public static final int good_Group_ImageView = 2131362351;

  public static final int good_Group_ImageView2 = 2131362352;

  public static final int good_Group_TextView2 = 2131362353;

  public static final int good_Group_Text_View = 2131362354;

  public static final int graph = 2131362355;

  public static final int graph_wrap = 2131362356;

  public static final int great_Emoji_Constraint = 2131362357;

  public static final int great_Emoji_Image = 2131362358;

  public static final int great_Emoji_TextView = 2131362359;

  public static final int great_Emoji_View = 2131362360;

  public static final int great_color_Img_View = 2131362361;

  public static final int group_divider = 2131362362;

  public static final int grouping = 2131362363;

  public static final int groups = 2131362364;

  public static final int happy_Constarint = 2131362365;

  public static final int happy_Emoji_Constraint = 2131362366;

  public static final int happy_Emoji_Image = 2131362367;

  public static final int happy_Emoji_TextView = 2131362368;

  public static final int happy_Emoji_View = 2131362369;

  public static final int happy_color_Img_View = 2131362370;

  public static final int hardware = 2131362371;

  /**
   * The hat_Tricks_ names take 2131362372 to 2131362378: ImageView, ImageView2, ImageViewCustom,
   * TextView, TextView2, TextViewCustom, unlock_TxtView. The suffix 2 sorts before Custom because
   * the digit (50) is below C (67). unlock_TxtView is last because lowercase u is above every
   * capital.
   */
  public static final int hat_Tricks_ImageView = 2131362372;

  public static final int hat_Tricks_ImageView2 = 2131362373;

  public static final int hat_Tricks_ImageViewCustom = 2131362374;

  public static final int hat_Tricks_TextView = 2131362375;

  public static final int hat_Tricks_TextView2 = 2131362376;

  public static final int hat_Tricks_TextViewCustom = 2131362377;

  public static final int hat_Tricks_unlock_TxtView = 2131362378;

  public static final int headphone_Image_View = 2131362379;

  public static final int headphones_Text_View = 2131362380;

  public static final int height_bias = 2131362381;

  public static final int hex_code = 2131362382;

  public static final int hideable = 2131362383;

  public static final int home = 2131362384;

  public static final int homeAsUp = 2131362385;

  public static final int honorRequest = 2131362386;

  public static final int hori_view = 2131362387;

  public static final int horizontal = 2131362388;

  public static final int hruTxtView = 2131362389;

  public static final int icon = 2131362390;

  public static final int icon_group = 2131362391;

  public static final int icon_only = 2131362392;

  public static final int ifRoom = 2131362393;

  public static final int ignore = 2131362394;

  public static final int ignoreRequest = 2131362395;

  public static final int image = 2131362396;

  public static final int imgbackpin = 2131362397;

  public static final int imgerase = 2131362398;

  public static final int imgerase1 = 2131362399;

  public static final int in_Purchase_Adsbtn = 2131362400;

  public static final int info = 2131362401;

  public static final int invisible = 2131362402;

  public static final int italic = 2131362403;

  public static final int item_Scroll_RecyclerView = 2131362404;

  public static final int item_name_txt = 2131362405;

  public static final int item_select_alarm_sound = 2131362406;

  public static final int item_touch_helper_previous_elevation = 2131362407;

  /**
   * The iv_ names run from iv_ad at 2131362408 to iv_star at 2131362425, eighteen values. ivright
   * (2131362426) and ivrightarrow (2131362427) come after all of them because underscore (95)
   * sorts before r.
   */
  public static final int iv_ad = 2131362408;

  public static final int iv_ad_image = 2131362409;

  public static final int iv_app_center = 2131362410;

  public static final int iv_back = 2131362411;

  public static final int iv_blast = 2131362412;

  public static final int iv_corner_ad = 2131362413;

  public static final int iv_delete_btn = 2131362414;

  public static final int iv_edit_btn = 2131362415;

  public static final int iv_gift = 2131362416;

  public static final int iv_gift_blast = 2131362417;

  public static final int iv_half_logo = 2131362418;

  public static final int iv_icon = 2131362419;

  public static final int iv_more_apps = 2131362420;

  public static final int iv_progress_entries = 2131362421;

  public static final int iv_reminder = 2131362422;

  public static final int iv_reminder_notset = 2131362423;

  public static final int iv_search_edtText = 2131362424;

  public static final int iv_star = 2131362425;

  public static final int ivright = 2131362426;

  public static final int ivrightarrow = 2131362427;

  public static final int jumpToEnd = 2131362428;

  public static final int jumpToStart = 2131362429;

  public static final int labeled = 2131362430;

  public static final int largeLabel = 2131362431;

  public static final int layout = 2131362432;

  /**
   * The lbl names run lblenterpin 2131362433, lblenterpin1 2131362434, lblforgetpassword
   * 2131362435, lblheading 2131362436, lblsecurity 2131362437, lblsetpin 2131362438 and
   * lblsubheading 2131362439. dlblheading and dlblsubheading share those endings, but their
   * leading d places them at 2131362215 and 2131362216, 221 values lower.
   */
  public static final int lblenterpin = 2131362433;

  public static final int lblenterpin1 = 2131362434;

  public static final int lblforgetpassword = 2131362435;

  public static final int lblheading = 2131362436;

  public static final int lblsecurity = 2131362437;

  public static final int lblsetpin = 2131362438;

  public static final int lblsubheading = 2131362439;

  public static final int left = 2131362440;

  public static final int legendLayout = 2131362441;

  /**
   * legendLayout is 2131362441, and legendText1 through legendText7 are 2131362442 through
   * 2131362448. So legendTextN equals 2131362441 plus N for N from 1 to 7. The rule depends on N
   * staying a single digit, since a legendText10 would sort between legendText1 and legendText2.
   */
  public static final int legendText1 = 2131362442;

  public static final int legendText2 = 2131362443;

  public static final int legendText3 = 2131362444;

  public static final int legendText4 = 2131362445;

  public static final int legendText5 = 2131362446;

  public static final int legendText6 = 2131362447;

  public static final int legendText7 = 2131362448;

  /**
   * license_faq_layout, license_faq_text and license_faq_title take 2131362449 to 2131362451, then
   * license_notice and license_scrollview take 2131362452 and 2131362453. licenses_holder
   * (2131362454) comes last because underscore (95) sorts before s (115).
   */
  public static final int license_faq_layout = 2131362449;

  public static final int license_faq_text = 2131362450;

  public static final int license_faq_title = 2131362451;

  public static final int license_notice = 2131362452;

  public static final int license_scrollview = 2131362453;

  public static final int licenses_holder = 2131362454;

  public static final int light = 2131362455;

  public static final int line1 = 2131362456;

  public static final int line3 = 2131362457;

  public static final int line_color_picker_holder = 2131362458;

  public static final int line_color_picker_icon = 2131362459;

  public static final int linear = 2131362460;

  public static final int listMode = 2131362461;

  /**
   * list_item (2131362462) is followed by its five longer forms, details, holder, icon, name and
   * text_holder, at 2131362463 to 2131362467. listMode (2131362461) comes just before it because
   * capital M sorts below underscore.
   */
  public static final int list_item = 2131362462;

  public static final int list_item_details = 2131362463;

  public static final int list_item_holder = 2131362464;

  public static final int list_item_icon = 2131362465;

  public static final int list_item_name = 2131362466;

  public static final int list_item_text_holder = 2131362467;

  /**
   * llRight (2131362468) leads the ll names since R (82) is below underscore (95). The ll_ names
   * follow from ll_ad_data (2131362469) to ll_ribin (2131362476), and loading_bar comes next at
   * 2131362477.
   */
  public static final int llRight = 2131362468;

  public static final int ll_ad_data = 2131362469;

  public static final int ll_adview = 2131362470;

  public static final int ll_body = 2131362471;

  public static final int ll_body1 = 2131362472;

  public static final int ll_first_row = 2131362473;

  public static final int ll_header = 2131362474;

  public static final int ll_no_connection = 2131362475;

  public static final int ll_ribin = 2131362476;

  public static final int loading_bar = 2131362477;

  public static final int lottie_layer_name = 2131362478;

  public static final int main_cl = 2131362479;

  public static final int main_iv_gift = 2131362480;

  /**
   * manage_blocked_number_holder and manage_blocked_number_title (2131362481, 2131362482) come
   * before the manage_blocked_numbers_ names (2131362483 to 2131362486) because underscore sorts
   * before s. add_blocked_number and add_blocked_number_edittext are far earlier, at 2131361925
   * and 2131361926.
   */
  public static final int manage_blocked_number_holder = 2131362481;

  public static final int manage_blocked_number_title = 2131362482;

  public static final int manage_blocked_numbers_list = 2131362483;

  public static final int manage_blocked_numbers_placeholder = 2131362484;

  public static final int manage_blocked_numbers_placeholder_2 = 2131362485;

  public static final int manage_blocked_numbers_wrapper = 2131362486;

  public static final int masked = 2131362487;

  public static final int media_actions = 2131362488;

  public static final int menu_keyword = 2131362489;

  public static final int menu_popularity = 2131362490;

  public static final int message = 2131362491;

  public static final int middle = 2131362492;

  public static final int mini = 2131362493;

  public static final int moYearTxt = 2131362494;

  public static final int month = 2131362495;

  public static final int month_Text_View = 2131362496;

  public static final int month_grid = 2131362497;

  public static final int month_navigation_bar = 2131362498;

  public static final int month_navigation_fragment_toggle = 2131362499;

  public static final int month_navigation_next = 2131362500;

  public static final int month_navigation_previous = 2131362501;

  public static final int month_title = 2131362502;

  public static final int mood_Chart_Text_View = 2131362503;

  public static final int mood_Count_Text_View = 2131362504;

  public static final int mood_Image_Show = 2131362505;

  public static final int more_App_TextView = 2131362506;

  public static final int more_Img_View = 2131362507;

  public static final int more_Img_View_Two = 2131362508;

  public static final int more_app = 2131362509;

  public static final int more_app_Image = 2131362510;

  public static final int motion_base = 2131362511;

  /**
   * The mtrl_ names fill 2131362512 through 2131362532, twenty-one values. mtrl_calendar_ takes
   * 2131362512 to 2131362519, four single names take 2131362520 to 2131362523, and mtrl_picker_
   * takes 2131362524 to 2131362532.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362512;

  public static final int mtrl_calendar_days_of_week = 2131362513;

  public static final int mtrl_calendar_frame = 2131362514;

  public static final int mtrl_calendar_main_pane = 2131362515;

  public static final int mtrl_calendar_months = 2131362516;

  public static final int mtrl_calendar_selection_frame = 2131362517;

  public static final int mtrl_calendar_text_input_frame = 2131362518;

  public static final int mtrl_calendar_year_selector_frame = 2131362519;

  public static final int mtrl_card_checked_layer_id = 2131362520;

  public static final int mtrl_child_content_container = 2131362521;

  public static final int mtrl_internal_children_alpha_tag = 2131362522;

  public static final int mtrl_motion_snapshot_view = 2131362523;

  public static final int mtrl_picker_fullscreen = 2131362524;

  public static final int mtrl_picker_header = 2131362525;

  public static final int mtrl_picker_header_selection_text = 2131362526;

  public static final int mtrl_picker_header_title_and_selection = 2131362527;

  public static final int mtrl_picker_header_toggle = 2131362528;

  public static final int mtrl_picker_text_input_date = 2131362529;

  public static final int mtrl_picker_text_input_range_end = 2131362530;

  public static final int mtrl_picker_text_input_range_start = 2131362531;

  public static final int mtrl_picker_title_text = 2131362532;

  public static final int multiply = 2131362533;

  public static final int myitemlistdata = 2131362534;

  public static final int navigation_header_container = 2131362535;

  public static final int never = 2131362536;

  public static final int new_Mood_Toolbar = 2131362537;

  public static final int next_Month_ImageView = 2131362538;

  public static final int nine_Emoji_Image_View = 2131362539;

  public static final int noScroll = 2131362540;

  public static final int no_Entries_ImageView = 2131362541;

  public static final int no_Entries_found_TextView = 2131362542;

  public static final int none = 2131362543;

  public static final int normal = 2131362544;

  public static final int notification_background = 2131362545;

  public static final int notification_main_column = 2131362546;

  public static final int notification_main_column_container = 2131362547;

  public static final int number_picker = 2131362548;

  public static final int off = 2131362549;

  public static final int on = 2131362550;

  public static final int os_bgimage_notif_bgimage = 2131362551;

  public static final int os_bgimage_notif_bgimage_align_layout = 2131362552;

  public static final int os_bgimage_notif_bgimage_right_aligned = 2131362553;

  public static final int os_bgimage_notif_body = 2131362554;

  public static final int os_bgimage_notif_title = 2131362555;

  public static final int our_Hero_Image_View = 2131362556;

  public static final int our_Hero_Text_View = 2131362557;

  public static final int outline = 2131362558;

  public static final int oval = 2131362559;

  public static final int packed = 2131362560;

  public static final int paged = 2131362561;

  public static final int parallax = 2131362562;

  public static final int parent = 2131362563;

  public static final int parentPanel = 2131362564;

  public static final int parentRelative = 2131362565;

  public static final int parent_matrix = 2131362566;

  public static final int password_toggle = 2131362567;

  public static final int path = 2131362568;

  public static final int pathRelative = 2131362569;

  public static final int pattern_lock_holder = 2131362570;

  public static final int pattern_lock_title = 2131362571;

  public static final int pattern_lock_view = 2131362572;

  public static final int peekHeight = 2131362573;

  public static final int percent = 2131362574;

  public static final int pin = 2131362575;

  /**
   * From pin0 (2131362576) to pin99 (2131362595), each single-digit name is followed by its
   * doubled form. So pinN is 2131362576 + 2N and pinNN is one more: pin3 is 2131362582 and pin33
   * is 2131362583. The bare pin (2131362575) comes first because a prefix sorts before its
   * extensions.
   */
  public static final int pin0 = 2131362576;

  public static final int pin00 = 2131362577;

  public static final int pin1 = 2131362578;

  public static final int pin11 = 2131362579;

  public static final int pin2 = 2131362580;

  public static final int pin22 = 2131362581;

  public static final int pin3 = 2131362582;

  public static final int pin33 = 2131362583;

  public static final int pin4 = 2131362584;

  public static final int pin44 = 2131362585;

  public static final int pin5 = 2131362586;

  public static final int pin55 = 2131362587;

  public static final int pin6 = 2131362588;

  public static final int pin66 = 2131362589;

  public static final int pin7 = 2131362590;

  public static final int pin77 = 2131362591;

  public static final int pin8 = 2131362592;

  public static final int pin88 = 2131362593;

  public static final int pin9 = 2131362594;

  public static final int pin99 = 2131362595;

  /**
   * pin_0 to pin_9 take 2131362596 to 2131362605, so pin_N is 2131362596 + N. pin_c follows at
   * 2131362606 because letters sort above digits. Then pin_lock_current_pin, pin_lock_holder,
   * pin_lock_title and pin_ok take 2131362607 to 2131362610.
   */
  public static final int pin_0 = 2131362596;

  public static final int pin_1 = 2131362597;

  public static final int pin_2 = 2131362598;

  public static final int pin_3 = 2131362599;

  public static final int pin_4 = 2131362600;

  public static final int pin_5 = 2131362601;

  public static final int pin_6 = 2131362602;

  public static final int pin_7 = 2131362603;

  public static final int pin_8 = 2131362604;

  public static final int pin_9 = 2131362605;

  public static final int pin_c = 2131362606;

  public static final int pin_lock_current_pin = 2131362607;

  public static final int pin_lock_holder = 2131362608;

  public static final int pin_lock_title = 2131362609;

  public static final int pin_ok = 2131362610;

  /**
   * pinlock_Image and pinlock_TextView (2131362611, 2131362612) come after every pin_ name because
   * underscore (95) sorts below l (108). They come before the pinno names because l is below n.
   */
  public static final int pinlock_Image = 2131362611;

  public static final int pinlock_TextView = 2131362612;

  /**
   * pinno0 to pinno99 repeat the pin pattern: pinnoN is 2131362613 + 2N and pinnoNN is one more,
   * so pinno5 is 2131362623 and pinno55 is 2131362624. For every N from 0 to 9, pinnoN is pinN
   * plus 37. That gap holds only while nothing is added between the two runs.
   */
  public static final int pinno0 = 2131362613;

  public static final int pinno00 = 2131362614;

  public static final int pinno1 = 2131362615;

  public static final int pinno11 = 2131362616;

  public static final int pinno2 = 2131362617;

  public static final int pinno22 = 2131362618;

  public static final int pinno3 = 2131362619;

  public static final int pinno33 = 2131362620;

  public static final int pinno4 = 2131362621;

  public static final int pinno44 = 2131362622;

  public static final int pinno5 = 2131362623;

  public static final int pinno55 = 2131362624;

  public static final int pinno6 = 2131362625;

  public static final int pinno66 = 2131362626;

  public static final int pinno7 = 2131362627;

  public static final int pinno77 = 2131362628;

  public static final int pinno8 = 2131362629;

  public static final int pinno88 = 2131362630;

  public static final int pinno9 = 2131362631;

  public static final int pinno99 = 2131362632;

  public static final int playing_Safe_ImageView = 2131362633;

  public static final int playing_Safe_TextView = 2131362634;

  public static final int position = 2131362635;

  public static final int postLayout = 2131362636;

  public static final int primary_line_color_picker = 2131362637;

  public static final int progressBar = 2131362638;

  public static final int progress_circular = 2131362639;

  public static final int progress_horizontal = 2131362640;

  public static final int properties_file_count = 2131362641;

  public static final int properties_holder = 2131362642;

  public static final int properties_last_modified = 2131362643;

  public static final int properties_scrollview = 2131362644;

  public static final int properties_size = 2131362645;

  public static final int property_holder = 2131362646;

  public static final int property_label = 2131362647;

  public static final int property_value = 2131362648;

  public static final int purchase_thank_you = 2131362649;

  public static final int pw_cancel = 2131362650;

  public static final int radio = 2131362651;

  public static final int rate_App_Image = 2131362652;

  public static final int rate_app_TextView = 2131362653;

  public static final int rate_btn_dismiss = 2131362654;

  public static final int rate_card_dismiss = 2131362655;

  public static final int rate_smile_rating = 2131362656;

  /**
   * rate_star_1 to rate_star_5 are 2131362657 to 2131362661, so rate_star_N is 2131362656 + N,
   * where 2131362656 is rate_smile_rating. rate_stars_holder and rate_stars_text (2131362662,
   * 2131362663) follow the single stars because underscore sorts below s. rate_App_Image
   * (2131362652) leads the group because of its capital A.
   */
  public static final int rate_star_1 = 2131362657;

  public static final int rate_star_2 = 2131362658;

  public static final int rate_star_3 = 2131362659;

  public static final int rate_star_4 = 2131362660;

  public static final int rate_star_5 = 2131362661;

  public static final int rate_stars_holder = 2131362662;

  public static final int rate_stars_text = 2131362663;

  public static final int rate_tv_title = 2131362664;

  public static final int ratio = 2131362665;

  public static final int rect = 2131362666;

  public static final int rectangles = 2131362667;

  public static final int recyclerView = 2131362668;

  public static final int relative = 2131362669;

  public static final int relative_toolbar = 2131362670;

  public static final int relax_Image_View = 2131362671;

  public static final int relax_Text_View = 2131362672;

  public static final int reminder_Image = 2131362673;

  public static final int reminder_TextView = 2131362674;

  public static final int reminder_Toolbar = 2131362675;

  public static final int rename_item_extension = 2131362676;

  public static final int rename_item_extension_label = 2131362677;

  public static final int rename_item_holder = 2131362678;

  public static final int rename_item_name = 2131362679;

  public static final int rename_item_path = 2131362680;

  public static final int rename_items_holder = 2131362681;

  public static final int rename_items_label = 2131362682;

  /**
   * rename_items_radio_append, group and prepend are 2131362683 to 2131362685.
   * rename_simple_radio_ mirrors them at 2131362688 to 2131362690, five values on. group lands
   * between append and prepend in both sets because of spelling.
   */
  public static final int rename_items_radio_append = 2131362683;

  public static final int rename_items_radio_group = 2131362684;

  public static final int rename_items_radio_prepend = 2131362685;

  public static final int rename_items_value = 2131362686;

  public static final int rename_simple_holder = 2131362687;

  public static final int rename_simple_radio_append = 2131362688;

  public static final int rename_simple_radio_group = 2131362689;

  public static final int rename_simple_radio_prepend = 2131362690;

  public static final int rename_simple_value = 2131362691;

  public static final int restart = 2131362692;

  public static final int reverse = 2131362693;

  public static final int reverseSawtooth = 2131362694;

  public static final int right = 2131362695;

  public static final int right_icon = 2131362696;

  public static final int right_side = 2131362697;

  public static final int rll_ad_image = 2131362698;

  public static final int rounded = 2131362699;

  public static final int row_index_key = 2131362700;

  public static final int rv_load_ads = 2131362701;

  public static final int save = 2131362702;

  public static final int save_Activities = 2131362703;

  public static final int save_Entry = 2131362704;

  public static final int save_Mood_Emoji_Image_View = 2131362705;

  public static final int save_non_transition_alpha = 2131362706;

  public static final int save_overlay_view = 2131362707;

  public static final int sawtooth = 2131362708;

  public static final int scale = 2131362709;

  public static final int screen = 2131362710;

  public static final int scroll = 2131362711;

  public static final int scrollIndicatorDown = 2131362712;

  public static final int scrollIndicatorUp = 2131362713;

  public static final int scrollView = 2131362714;

  public static final int scrollable = 2131362715;

  /**
   * search_Data_RecyclerView (2131362716) to search_ToolBar (2131362721) are the capitalised
   * search_ names and come first. The lowercase ones follow from search_badge (2131362722) to
   * search_voice_btn (2131362739). search_ToolBar and search_toolbar (2131362738) differ only in
   * letter case and are seventeen values apart.
   */
  public static final int search_Data_RecyclerView = 2131362716;

  public static final int search_Edit_Text = 2131362717;

  public static final int search_Empty_Image = 2131362718;

  public static final int search_ImageView_Btn = 2131362719;

  public static final int search_Image_View = 2131362720;

  public static final int search_ToolBar = 2131362721;

  public static final int search_badge = 2131362722;

  public static final int search_bar = 2131362723;

  public static final int search_button = 2131362724;

  public static final int search_clear = 2131362725;

  public static final int search_close_btn = 2131362726;

  public static final int search_divider = 2131362727;

  public static final int search_edit_frame = 2131362728;

  public static final int search_go_btn = 2131362729;

  public static final int search_layout = 2131362730;

  public static final int search_mag_icon = 2131362731;

  public static final int search_next = 2131362732;

  public static final int search_plate = 2131362733;

  public static final int search_previous = 2131362734;

  public static final int search_query = 2131362735;

  public static final int search_root = 2131362736;

  public static final int search_src_text = 2131362737;

  public static final int search_toolbar = 2131362738;

  public static final int search_voice_btn = 2131362739;

  public static final int secondConstraint = 2131362740;

  public static final int second_Emoji_Image_View = 2131362741;

  public static final int second_view = 2131362742;

  public static final int secondary_line_color_picker = 2131362743;

  public static final int securityquestion_toolbar = 2131362744;

  public static final int select_Emoji_And_Color_Txt = 2131362745;

  public static final int select_Mood_and_Name_Constraint = 2131362746;

  public static final int select_View_Indiacator = 2131362747;

  public static final int select_dialog_listview = 2131362748;

  public static final int selected = 2131362749;

  public static final int setDateEdtTxt = 2131362750;

  public static final int setTimeEdtTxt = 2131362751;

  public static final int setpin_toolbar = 2131362752;

  public static final int seven_Emoji_Image_View = 2131362753;

  public static final int sfl_main = 2131362754;

  public static final int share_good_News = 2131362755;

  public static final int shopping_Image_View = 2131362756;

  public static final int shopping_Text_View = 2131362757;

  public static final int shortcut = 2131362758;

  public static final int shortcut_plus_background = 2131362759;

  /**
   * showCustom, showHome, showNotesTxtView and showTitle (2131362760 to 2131362763) precede every
   * show_ name because capitals sort below underscore. The show_ names then run from
   * show_All_Achievement_TxtView (2131362764) to show_select_date_Text_View (2131362775), with the
   * capitalised suffixes ahead of show_full_date (2131362772).
   */
  public static final int showCustom = 2131362760;

  public static final int showHome = 2131362761;

  public static final int showNotesTxtView = 2131362762;

  public static final int showTitle = 2131362763;

  public static final int show_All_Achievement_TxtView = 2131362764;

  public static final int show_All_Ashievement_ImageView = 2131362765;

  public static final int show_Emoji_Text_View = 2131362766;

  public static final int show_Mood_ImageView = 2131362767;

  public static final int show_Mood_Name = 2131362768;

  public static final int show_Mood_Name_TextView = 2131362769;

  public static final int show_Time_TextView1 = 2131362770;

  public static final int show_Time_TxtView = 2131362771;

  public static final int show_full_date = 2131362772;

  public static final int show_main_ImageView = 2131362773;

  public static final int show_select_Mood_Emoji = 2131362774;

  public static final int show_select_date_Text_View = 2131362775;

  public static final int sin = 2131362776;

  public static final int six_Emoji_Image_View = 2131362777;

  public static final int sixtin_Emoji_Image_View = 2131362778;

  public static final int skipCollapsed = 2131362779;

  public static final int slide = 2131362780;

  public static final int smallLabel = 2131362781;

  public static final int smile_rating = 2131362782;

  public static final int snackbar_action = 2131362783;

  public static final int snackbar_text = 2131362784;

  public static final int snap = 2131362785;

  public static final int snapMargins = 2131362786;

  public static final int software = 2131362787;

  public static final int spacer = 2131362788;

  public static final int spinnersecurityoption = 2131362789;

  public static final int spline = 2131362790;

  public static final int split_action_bar = 2131362791;

  public static final int spread = 2131362792;

  public static final int spread_inside = 2131362793;

  public static final int square = 2131362794;

  public static final int src_atop = 2131362795;

  public static final int src_in = 2131362796;

  public static final int src_over = 2131362797;

  public static final int standard = 2131362798;

  public static final int start = 2131362799;

  public static final int startHorizontal = 2131362800;

  public static final int startVertical = 2131362801;

  public static final int stat_Img_View = 2131362802;

  public static final int stat_Img_View_two = 2131362803;

  public static final int staticLayout = 2131362804;

  public static final int staticPostLayout = 2131362805;

  public static final int status_bar_latest_event_content = 2131362806;

  public static final int stop = 2131362807;

  public static final int stretch = 2131362808;

  public static final int submenuarrow = 2131362809;

  public static final int submit_area = 2131362810;

  public static final int switch_password_Btn = 2131362811;

  public static final int tabMode = 2131362812;

  public static final int tabs = 2131362813;

  /**
   * The eight tag_ names take 2131362814 to 2131362821. Like calligraphy_tag_id (2131362018),
   * glide_custom_view_target_tag (2131362345) and viewpump_tag_id (2131362939), they are plain
   * ints like every other field. Nothing in this class marks one kind of name apart from another.
   */
  public static final int tag_accessibility_actions = 2131362814;

  public static final int tag_accessibility_clickable_spans = 2131362815;

  public static final int tag_accessibility_heading = 2131362816;

  public static final int tag_accessibility_pane_title = 2131362817;

  public static final int tag_screen_reader_focusable = 2131362818;

  public static final int tag_transition_group = 2131362819;

  public static final int tag_unhandled_key_event_manager = 2131362820;

  public static final int tag_unhandled_key_listeners = 2131362821;

  public static final int ten_Emoji_Image_View = 2131362822;

  public static final int test_checkbox_android_button_tint = 2131362823;

  public static final int test_checkbox_app_button_tint = 2131362824;

  public static final int test_radiobutton_android_button_tint = 2131362825;

  public static final int test_radiobutton_app_button_tint = 2131362826;

  /**
   * text (2131362827), text2, textEnd, textSpacerNoButtons, textSpacerNoTitle, textStart and
   * textView (2131362833) precede text_input_end_icon (2131362834), because digits and capitals
   * sort below underscore. text_view (2131362836) therefore sits three values above textView, and
   * the textinput_ names come last at 2131362837 to 2131362842.
   */
  public static final int text = 2131362827;

  public static final int text2 = 2131362828;

  public static final int textEnd = 2131362829;

  public static final int textSpacerNoButtons = 2131362830;

  public static final int textSpacerNoTitle = 2131362831;

  public static final int textStart = 2131362832;

  public static final int textView = 2131362833;

  public static final int text_input_end_icon = 2131362834;

  public static final int text_input_start_icon = 2131362835;

  public static final int text_view = 2131362836;

  public static final int textinput_counter = 2131362837;

  public static final int textinput_error = 2131362838;

  public static final int textinput_helper_text = 2131362839;

  public static final int textinput_placeholder = 2131362840;

  public static final int textinput_prefix_text = 2131362841;

  public static final int textinput_suffix_text = 2131362842;

  public static final int thirdConstraint = 2131362843;

  public static final int third_Emoji_Image_View = 2131362844;

  public static final int thirty_Emoji_Image_View = 2131362845;

  public static final int time = 2131362846;

  /**
   * timeImgView is 2131362847 and time_Update_Constraint, time_Update_ImgView and time_constraint
   * are 2131362850 to 2131362852. Each is exactly 709 above its date counterpart (dateImgView
   * 2131362138, date_constraint 2131362143), but only because the same number of names happens to
   * lie between them. Any insertion in that span would break the match.
   */
  public static final int timeImgView = 2131362847;

  public static final int time_ImageView = 2131362848;

  public static final int time_Select = 2131362849;

  public static final int time_Update_Constraint = 2131362850;

  public static final int time_Update_ImgView = 2131362851;

  public static final int time_constraint = 2131362852;

  public static final int title = 2131362853;

  public static final int titleDividerNoCustom = 2131362854;

  public static final int title_template = 2131362855;

  public static final int tl1 = 2131362856;

  public static final int toggle = 2131362857;

  public static final int toolbar1 = 2131362858;

  public static final int toolbar2 = 2131362859;

  public static final int top = 2131362860;

  public static final int topPanel = 2131362861;

  public static final int touch_outside = 2131362862;

  public static final int transitionToEnd = 2131362863;

  public static final int transitionToStart = 2131362864;

  public static final int transition_current_scene = 2131362865;

  public static final int transition_layout_save = 2131362866;

  public static final int transition_position = 2131362867;

  public static final int transition_scene_layoutid_cache = 2131362868;

  public static final int transition_transform = 2131362869;

  public static final int triangle = 2131362870;

  /**
   * tvContent (2131362871) precedes the tv_ names (2131362872 to 2131362880) since C sorts below
   * underscore. tv_app_name (2131362873) and tv_appname (2131362874) are adjacent, with the
   * underscore form first because underscore (95) is below n (110).
   */
  public static final int tvContent = 2131362871;

  public static final int tv_ad = 2131362872;

  public static final int tv_app_name = 2131362873;

  public static final int tv_appname = 2131362874;

  public static final int tv_download = 2131362875;

  public static final int tv_header_text = 2131362876;

  public static final int tv_installs = 2131362877;

  public static final int tv_reminder_notset = 2131362878;

  public static final int tv_retry_start = 2131362879;

  public static final int tv_title = 2131362880;

  public static final int twelve_Emoji_Image_View = 2131362881;

  public static final int txt_pass = 2131362882;

  public static final int txtanswer = 2131362883;

  public static final int umbrella_Image_View = 2131362884;

  public static final int umbrella_Text_View = 2131362885;

  public static final int unchecked = 2131362886;

  public static final int uniform = 2131362887;

  public static final int unlabeled = 2131362888;

  public static final int up = 2131362889;

  /**
   * The thirty update_ names form one unbroken run, 2131362890 through 2131362919. Within the run,
   * colour views, numbered emoji views and other views interleave by spelling:
   * update_Date_Edt_Text (2131362898) sits between update_Crying_color_Img_View and
   * update_Eight_Emoji_Image_View.
   */
  public static final int update_Activites_Item_RecyclerView = 2131362890;

  public static final int update_Add_Emoji_Image_View = 2131362891;

  public static final int update_Add_Emoji_Name_Text_View = 2131362892;

  public static final int update_Add_Notes_Text_View = 2131362893;

  public static final int update_Angry_color_Img_View = 2131362894;

  public static final int update_Awful_color_Img_View = 2131362895;

  public static final int update_Bad_color_Img_View = 2131362896;

  public static final int update_Crying_color_Img_View = 2131362897;

  public static final int update_Date_Edt_Text = 2131362898;

  /**
   * No fixed offset links an update_ emoji view to its plain counterpart.
   * update_Eight_Emoji_Image_View (2131362899) is 646 above eight_Emoji_Image_View, and
   * update_Eleven_ (2131362900) is 646 above eleven_, but update_Fiftin_ (2131362902) is only 608
   * above fiftin_. Each pair must be named explicitly.
   */
  public static final int update_Eight_Emoji_Image_View = 2131362899;

  public static final int update_Eleven_Emoji_Image_View = 2131362900;

  public static final int update_Emoji_RecyclerView = 2131362901;

  public static final int update_Fiftin_Emoji_Image_View = 2131362902;

  public static final int update_First_Emoji_Image_View = 2131362903;

  public static final int update_Five_Emoji_Image_View = 2131362904;

  public static final int update_Fourth_Emoji_Image_View = 2131362905;

  public static final int update_Fourty_Emoji_Image_View = 2131362906;

  public static final int update_Great_color_Img_View = 2131362907;

  public static final int update_Happy_color_Img_View = 2131362908;

  public static final int update_Mood_Emoji_Image_View = 2131362909;

  public static final int update_Nine_Emoji_Image_View = 2131362910;

  public static final int update_Second_Emoji_Image_View = 2131362911;

  public static final int update_Seven_Emoji_Image_View = 2131362912;

  public static final int update_Six_Emoji_Image_View = 2131362913;

  public static final int update_Sixtin_Emoji_Image_View = 2131362914;

  public static final int update_Ten_Emoji_Image_View = 2131362915;

  public static final int update_Third_Emoji_Image_View = 2131362916;

  public static final int update_Thirty_Emoji_Image_View = 2131362917;

  public static final int update_Twelve_Emoji_Image_View = 2131362918;

  public static final int update_select_Emoji_And_Color_Txt = 2131362919;

  public static final int upgrade_to_pro = 2131362920;

  public static final int useLogo = 2131362921;

  public static final int vertical = 2131362922;

  /**
   * view1, view11, view2, view22, view3 and view33 take 2131362923 to 2131362928, in the same
   * single-then-doubled pattern as pin. viewN is 2131362921 + 2N and viewNN is one more, for N
   * from 1 to 3.
   */
  public static final int view1 = 2131362923;

  public static final int view11 = 2131362924;

  public static final int view2 = 2131362925;

  public static final int view22 = 2131362926;

  public static final int view3 = 2131362927;

  public static final int view33 = 2131362928;

  public static final int view_Indiacator = 2131362929;

  public static final int view_Konfetti = 2131362930;

  public static final int view_bg = 2131362931;

  public static final int view_emoji = 2131362932;

  public static final int view_offset_helper = 2131362933;

  /**
   * The view_ names run from view_Indiacator (2131362929) to view_tree_view_model_store_owner
   * (2131362936). viewpager (2131362937) and the two viewpump_ names come after them, since
   * underscore sorts below p.
   */
  public static final int view_tree_lifecycle_owner = 2131362934;

  public static final int view_tree_saved_state_registry_owner = 2131362935;

  public static final int view_tree_view_model_store_owner = 2131362936;

  public static final int viewpager = 2131362937;

  public static final int viewpump_layout_res = 2131362938;

  public static final int viewpump_tag_id = 2131362939;

  public static final int visible = 2131362940;

  public static final int visible_removing_fragment_view_tag = 2131362941;

  public static final int what_Year_ImageView = 2131362942;

  public static final int what_have_Been_TextView = 2131362943;

  public static final int what_year_TextView = 2131362944;

  public static final int whats_new_content = 2131362945;

  public static final int whats_new_disclaimer = 2131362946;

  public static final int whats_new_holder = 2131362947;

  public static final int whats_new_scrollview = 2131362948;

  public static final int wide = 2131362949;

  public static final int width_bias = 2131362950;

  public static final int withText = 2131362951;

  public static final int withinBounds = 2131362952;

  public static final int work_Image_View = 2131362953;

  public static final int work_Text_View = 2131362954;

  public static final int wrap = 2131362955;

  public static final int wrap_content = 2131362956;

  /**
   * The write_permissions_dialog_ names span 2131362957 to 2131362964: holder, image, image_sd,
   * otg_holder, otg_image, otg_text, text, text_sd. image and text each sit immediately before
   * their _sd form, while the otg_ names fall between image_sd and text.
   */
  public static final int write_permissions_dialog_holder = 2131362957;

  public static final int write_permissions_dialog_image = 2131362958;

  public static final int write_permissions_dialog_image_sd = 2131362959;

  public static final int write_permissions_dialog_otg_holder = 2131362960;

  public static final int write_permissions_dialog_otg_image = 2131362961;

  public static final int write_permissions_dialog_otg_text = 2131362962;

  public static final int write_permissions_dialog_text = 2131362963;

  public static final int write_permissions_dialog_text_sd = 2131362964;

  public static final int year = 2131362965;

  /**
   * Last and highest value, so the class holds 2131362966 − 2131361792 + 1 = 1175 constants. The
   * gap to the largest int, 2147483647, is 16120681, so every value is a positive int. A name
   * sorting after zero_corner_chip would take 2131362967 without shifting any earlier value.
   */
  public static final int zero_corner_chip = 2131362966;
}
