package com.aldavio.aldavio_social_app_android;

// This file is an excerpt of the larger R2 class. It holds the final group of nested
// resource-constant classes (attr, array and anim), and the rest of R2 lives in other files.
public final class R2 {
  /**
   * Each constant is a compile-time constant because it is static final and set from a literal.
   * Java therefore copies the number into every class that reads it, and any class built against
   * an old value keeps that value until it is recompiled. The same property lets these names serve
   * as annotation arguments and switch case labels, so making one non-final or computing it at
   * runtime breaks those uses.
   */
  public static final class anim {
    /**
     * No constant in this class is 0 or negative; the smallest value is 1.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int anim_in = 13;
    public static final int anim_out = 14;
    public static final int beginner_guide_in_anim = 15;
    public static final int beginner_guide_out_anim = 16;
    public static final int bottom_dialog_exit = 17;
    public static final int bottom_dialog_in = 18;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
    public static final int btn_checkbox_to_checked_icon_null_animation = 21;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
    public static final int chat_bottom_select_sheet_enter = 31;
    public static final int chat_bottom_select_sheet_exit = 32;
    public static final int chat_pop_menu_in_anim = 33;
    public static final int chat_pop_menu_out_anim = 34;
    public static final int cookiebar_interpolator_slight_anticipate = 35;
    public static final int cookiebar_interpolator_slight_overshoot = 36;
    public static final int cookiebar_slide_in_from_bottom = 37;
    public static final int cookiebar_slide_in_from_top = 38;
    public static final int cookiebar_slide_out_to_bottom = 39;
    public static final int cookiebar_slide_out_to_top = 40;
    public static final int core_popup_in_anim = 41;
    public static final int core_popup_out_anim = 42;
    public static final int ct_account_rotate_anim_iv = 43;
    public static final int design_bottom_sheet_slide_in = 44;
    public static final int design_bottom_sheet_slide_out = 45;
    public static final int design_snackbar_in = 46;
    public static final int design_snackbar_out = 47;
    public static final int fragment_fast_out_extra_slow_in = 48;
    public static final int gcv_fade_in = 49;
    public static final int gcv_fade_out = 50;
    public static final int marquee_bottom_in = 51;
    public static final int marquee_bottom_out = 52;
    public static final int marquee_left_in = 53;
    public static final int marquee_left_out = 54;
    public static final int marquee_right_in = 55;
    public static final int marquee_right_out = 56;
    public static final int marquee_top_in = 57;
    public static final int marquee_top_out = 58;
    public static final int md_decelerate_cubic = 59;
    public static final int md_popup_enter = 60;
    public static final int md_popup_exit = 61;
    public static final int mtrl_bottom_sheet_slide_in = 62;
    public static final int mtrl_bottom_sheet_slide_out = 63;
    public static final int mtrl_card_lowers_interpolator = 64;
    public static final int picker_view_dialog_scale_in = 65;
    public static final int picker_view_dialog_scale_out = 66;
    public static final int picker_view_slide_in_bottom = 67;
    public static final int picker_view_slide_out_bottom = 68;
    /**
     * The picker_view_ names (65 to 68) and the pickerview_ names (69 to 72) are separate
     * constants with separate values, even though they differ only by an underscore. The
     * underscore names sort first because '_' comes before 'v' in ASCII.
     */
    public static final int pickerview_dialog_scale_in = 69;
    public static final int pickerview_dialog_scale_out = 70;
    public static final int pickerview_slide_in_bottom = 71;
    public static final int pickerview_slide_out_bottom = 72;
    public static final int picture_anim_album_dismiss = 73;
    public static final int picture_anim_album_show = 74;
    public static final int picture_anim_anticipate_interpolator = 75;
    public static final int picture_anim_down_out = 76;
    public static final int picture_anim_enter = 77;
    public static final int picture_anim_exit = 78;
    public static final int picture_anim_fade_in = 79;
    public static final int picture_anim_fade_out = 80;
    public static final int picture_anim_modal_in = 81;
    public static final int picture_anim_modal_out = 82;
    public static final int picture_anim_overshoot_interpolator = 83;
    public static final int picture_anim_up_in = 84;
    /**
     * The pop_ names come before popbthidden_anim because '_' sorts before 'b'. Inserting a name
     * in order here would move every later value up by one to keep the sequence unbroken.
     */
    public static final int pop_grow_from_bottom = 85;
    public static final int pop_grow_from_bottomleft_to_topright = 86;
    public static final int pop_grow_from_bottomright_to_topleft = 87;
    public static final int pop_grow_from_top = 88;
    public static final int pop_grow_from_topleft_to_bottomright = 89;
    public static final int pop_grow_from_topright_to_bottomleft = 90;
    public static final int pop_shrink_from_bottom = 91;
    public static final int pop_shrink_from_bottomleft_to_topright = 92;
    public static final int pop_shrink_from_bottomright_to_topleft = 93;
    public static final int pop_shrink_from_top = 94;
    public static final int pop_shrink_from_topleft_to_bottomright = 95;
    public static final int pop_shrink_from_topright_to_bottomleft = 96;
    public static final int popbthidden_anim = 97;
    public static final int popbtshow_anim = 98;
    public static final int slide_left_in = 99;
    public static final int slide_left_out = 100;
     /**
      * This value and slide_right_out (102) sit next to each other only because of name order, not
      * because the two are linked in code.
      */
     public static final int slide_right_in = 101;
    /**
     * 退出时动画
     */
    public static final int slide_right_out = 102;
    public static final int srb_rotation = 103;
    public static final int srb_scale_down = 104;
    public static final int srb_scale_up = 105;
    public static final int sv_slide_in = 106;
    public static final int sv_slide_out = 107;
    public static final int translate_dialog_in = 108;
    public static final int translate_dialog_out = 109;
    public static final int ucrop_anim_fade_in = 110;
    public static final int ucrop_close = 111;
    public static final int ucrop_item_animation_fall_down = 112;
    public static final int ucrop_layout_animation_fall_down = 113;
    public static final int ucrop_loader_circle_path = 114;
    public static final int ucrop_loader_circle_scale = 115;
    public static final int umcsdk_anim_loading = 116;
    public static final int umcsdk_anim_shake = 117;
    public static final int umcsdk_anim_shake_interpolator = 118;
    public static final int xupdate_app_window_in = 119;
    /**
     * This is the highest value in anim. array continues directly from the next number.
     */
    public static final int xupdate_app_window_out = 120;
  }
  /**
   * This class holds 121 to 126, six names that start right after anim's last value. As a result,
   * no number is used by both anim and array.
   */
  public static final class array {
     /**
      * The numbering continues from anim, so this is 121 and not 1.
      */
     public static final int emoji_key = 121;
     public static final int emoji_name = 122;
    public static final int entries_private_sms = 123;
    /**
     * 倍率的名称
     */
    public static final int exo_playback_speeds = 124;
    /**
     * 倍率实际传入的值
     */
    public static final int exo_speed_multiplied_by_100 = 125;
    /**
     * This is the highest value in array, six after anim's 120.
     */
    public static final int subjects = 126;
  }
  /**
   * The values here run from 2267 to 2549, which is 2549 - 2267 + 1 = 283 names, each one greater
   * than the one before. They are listed in ASCII order, where uppercase letters sort before '_'
   * and '_' sorts before lowercase letters. A new name must follow that ordering and shift every
   * later value by one if the unbroken sequence is to hold.
   */
  public static final class attr {
     /**
      * "ucrop_artv" sorts before "ucrop_aspect" because 'r' comes before 's'. So although it comes
      * first, this name is not a ratio x/y pair with the two that follow.
      */
     public static final int ucrop_artv_ratio_y = 2267;
     public static final int ucrop_aspect_ratio_x = 2268;
     public static final int ucrop_aspect_ratio_y = 2269;
     public static final int ucrop_circle_dimmed_layer = 2270;
     public static final int ucrop_dimmed_color = 2271;
     public static final int ucrop_frame_color = 2272;
     public static final int ucrop_frame_stroke_size = 2273;
     public static final int ucrop_grid_color = 2274;
     public static final int ucrop_grid_column_count = 2275;
     public static final int ucrop_grid_row_count = 2276;
     public static final int ucrop_grid_stroke_size = 2277;
     public static final int ucrop_show_frame = 2278;
     public static final int ucrop_show_grid = 2279;
     public static final int ucrop_show_oval_crop_frame = 2280;
     /**
      * The uppercase 'S' sorts before lowercase 'p', which puts unSelectedColor and
      * unSelectedRaduis ahead of unplayed_color.
      */
     public static final int unSelectedColor = 2281;
     public static final int unSelectedRaduis = 2282;
     public static final int unplayed_color = 2283;
     public static final int upDuration = 2284;
     /**
      * This run follows the ASCII rule: useCompatPadding and useMaterialThemeColors come before
      * use_artwork, and use_artwork and use_controller come before user_status_offline, because
      * '_' falls between the uppercase and lowercase letters.
      */
     public static final int useCompatPadding = 2285;
     public static final int useMaterialThemeColors = 2286;
     public static final int use_artwork = 2287;
     public static final int use_controller = 2288;
     public static final int user_status_offline = 2289;
     public static final int user_status_online = 2290;
     public static final int values = 2291;
     /**
     * 验证码易測框背景色(获取焦点)
     */
    public static final int vcet_bg_focus = 2292;
    /**
     * 验证码易測框背景色(未获取焦点)
     */
    public static final int vcet_bg_normal = 2293;
    /**
     * 验证码易測框分割竖线
     */
    public static final int vcet_divider = 2294;
    /**
     * 验证码易測框是否显示为暗码显示
     */
    public static final int vcet_is_pwd = 2295;
    /**
     * 验证码易測框个数
     */
    public static final int vcet_number = 2296;
    /**
     * 暗码时暗点的半径
     */
    public static final int vcet_pwd_radius = 2297;
    /**
     * 验证码易測框文字颜色
     */
    public static final int vcet_text_color = 2298;
    /**
     * 验证码易測框文字大小
     */
    public static final int vcet_text_size = 2299;
    /**
     * 验证码易測框单个宽度
     */
    public static final int vcet_width = 2300;
    /**
     * verticalOffset falls between the vcet_ block (up to 2300) and the vet_ block (from 2302),
     * since "vc" < "ver" < "vet". Inserting a name anywhere in either block would move this value.
     */
    public static final int verticalOffset = 2301;
    public static final int vet_autoValidate = 2302;
    public static final int vet_errorIcon = 2303;
    public static final int vet_errorIconSize = 2304;
    /**
     * 错误提示
     */
    public static final int vet_errorMessage = 2305;
    /**
     * 支持正则验证
     */
    public static final int vet_regexp = 2306;
    /**
     * 是否显示错误图标
     */
    public static final int vet_show_errorIcon = 2307;
    public static final int vet_tipPosition = 2308;
    /**
     * LayoutInflater 的自定义实现
     */
    public static final int viewInflaterClass = 2309;
    public static final int viewTransitionMode = 2310;
    public static final int viewTransitionOnCross = 2311;
    public static final int viewTransitionOnNegativeCross = 2312;
    public static final int viewTransitionOnPositiveCross = 2313;
    public static final int visibilityMode = 2314;
    public static final int voiceIcon = 2315;
    public static final int vtl_indicator_color = 2316;
    public static final int vtl_indicator_corners = 2317;
    public static final int vtl_indicator_gravity = 2318;
    public static final int vtl_indicator_width = 2319;
    public static final int vtl_tab_height = 2320;
    public static final int vtl_tab_margin = 2321;
    public static final int vtl_tab_mode = 2322;
    public static final int warmth = 2323;
    public static final int waveDecay = 2324;
    public static final int waveMode = 2325;
    public static final int waveOffset = 2326;
    public static final int wavePeriod = 2327;
    public static final int wavePhase = 2328;
    public static final int waveShape = 2329;
    public static final int waveVariesBy = 2330;
    public static final int wbcfCustomDialogNoBtnTextColor = 2331;
    public static final int wbcfCustomDialogTextColor = 2332;
    public static final int wbcfCustomDialogTitleTextColor = 2333;
    public static final int wbcfCustomDialogYesBtnTextColor = 2334;
    public static final int wbcfCustomerLongTipBg = 2335;
    public static final int wbcfCustomerLongTipTextColor = 2336;
    public static final int wbcfFaceVerifyBgColor = 2337;
    public static final int wbcfProtocolBTipDetailsColor = 2338;
    public static final int wbcfProtocolBTitleBg = 2339;
    public static final int wbcfProtocolBTitleTextColor = 2340;
    public static final int wbcfProtocolBtnTextColor = 2341;
    public static final int wbcfProtocolTextColor = 2342;
    public static final int wbcfProtocolTitleColor = 2343;
    public static final int wbcfTitleBarBg = 2344;
    public static final int wclv_max_height = 2345;
    public static final int wcsv_max_height = 2346;
    public static final int windowActionBar = 2347;
    public static final int windowActionBarOverlay = 2348;
    public static final int windowActionModeOverlay = 2349;
    public static final int windowFixedHeightMajor = 2350;
    public static final int windowFixedHeightMinor = 2351;
    public static final int windowFixedWidthMajor = 2352;
    public static final int windowFixedWidthMinor = 2353;
    public static final int windowMinWidthMajor = 2354;
    public static final int windowMinWidthMinor = 2355;
    public static final int windowNoTitle = 2356;
    public static final int wv_dividerColor = 2357;
    public static final int wv_gravity = 2358;
    public static final int wv_lineSpacingMultiplier = 2359;
    public static final int wv_textColorCenter = 2360;
    public static final int wv_textColorOut = 2361;
    public static final int wv_textSize = 2362;
    public static final int xnpb_current = 2363;
    public static final int xnpb_max = 2364;
    public static final int xnpb_reached_bar_height = 2365;
    public static final int xnpb_reached_color = 2366;
    public static final int xnpb_text_color = 2367;
    public static final int xnpb_text_offset = 2368;
    public static final int xnpb_text_size = 2369;
    public static final int xnpb_text_visibility = 2370;
    public static final int xnpb_unreached_bar_height = 2371;
    public static final int xnpb_unreached_color = 2372;
    public static final int xui_accessory_type = 2373;
    public static final int xui_actionbar_action_padding = 2374;
    public static final int xui_actionbar_action_text_size = 2375;
    public static final int xui_actionbar_background = 2376;
    public static final int xui_actionbar_color = 2377;
    public static final int xui_actionbar_height = 2378;
    public static final int xui_actionbar_ic_navigation_back = 2379;
    public static final int xui_actionbar_immersive = 2380;
    public static final int xui_actionbar_side_text_padding = 2381;
    public static final int xui_actionbar_sub_text_size = 2382;
    public static final int xui_actionbar_text_color = 2383;
    public static final int xui_actionbar_title_text_size = 2384;
    public static final int xui_alpha_disabled = 2385;
    public static final int xui_alpha_pressed = 2386;
    /**
     * xui_borderColor and xui_borderWidth stay apart from the xui_bottom names. The
     * xui_bottomDivider names (2389 to 2392) come before xui_bottom_sheet (from 2393) because 'D'
     * sorts before '_'.
     */
    public static final int xui_borderColor = 2387;
    public static final int xui_borderWidth = 2388;
    public static final int xui_bottomDividerColor = 2389;
    public static final int xui_bottomDividerHeight = 2390;
    public static final int xui_bottomDividerInsetLeft = 2391;
    public static final int xui_bottomDividerInsetRight = 2392;
    public static final int xui_bottom_sheet_button_background = 2393;
    public static final int xui_bottom_sheet_button_height = 2394;
    public static final int xui_bottom_sheet_button_text_color = 2395;
    public static final int xui_bottom_sheet_button_text_size = 2396;
    public static final int xui_bottom_sheet_grid_item_icon_marginBottom = 2397;
    public static final int xui_bottom_sheet_grid_item_icon_marginTop = 2398;
    public static final int xui_bottom_sheet_grid_item_icon_size = 2399;
    public static final int xui_bottom_sheet_grid_item_mini_width = 2400;
    public static final int xui_bottom_sheet_grid_item_paddingBottom = 2401;
    public static final int xui_bottom_sheet_grid_item_paddingTop = 2402;
    public static final int xui_bottom_sheet_grid_item_text_appearance = 2403;
    public static final int xui_bottom_sheet_grid_line_padding_horizontal = 2404;
    public static final int xui_bottom_sheet_grid_line_vertical_space = 2405;
    public static final int xui_bottom_sheet_grid_padding_vertical = 2406;
    public static final int xui_bottom_sheet_list_item_bg = 2407;
    public static final int xui_bottom_sheet_list_item_height = 2408;
    public static final int xui_bottom_sheet_list_item_icon_margin_right = 2409;
    public static final int xui_bottom_sheet_list_item_icon_size = 2410;
    public static final int xui_bottom_sheet_list_item_mark_margin_left = 2411;
    public static final int xui_bottom_sheet_list_item_padding_horizontal = 2412;
    public static final int xui_bottom_sheet_list_item_text_appearance = 2413;
    public static final int xui_bottom_sheet_list_item_text_style = 2414;
    public static final int xui_bottom_sheet_list_item_tip_point_margin_left = 2415;
    public static final int xui_bottom_sheet_title_appearance = 2416;
    public static final int xui_bottom_sheet_title_bg = 2417;
    public static final int xui_bottom_sheet_title_height = 2418;
    public static final int xui_bottom_sheet_title_style = 2419;
    public static final int xui_btn_view_border_width = 2420;
    public static final int xui_btn_view_height = 2421;
    public static final int xui_btn_view_radius = 2422;
    public static final int xui_btn_view_text_size = 2423;
    public static final int xui_btn_view_width = 2424;
    /**
     * The camel-case xui_commonList names sort before the snake-case xui_common_list names because
     * 'L' comes before '_'. The two groups are distinct constants.
     */
    public static final int xui_commonList_detailColor = 2425;
    public static final int xui_commonList_titleColor = 2426;
    public static final int xui_common_list_item_accessory_margin_left = 2427;
    public static final int xui_common_list_item_chevron = 2428;
    public static final int xui_common_list_item_detail_h_text_size = 2429;
    public static final int xui_common_list_item_detail_line_space = 2430;
    public static final int xui_common_list_item_detail_v_text_size = 2431;
    public static final int xui_common_list_item_h_space_min_width = 2432;
    public static final int xui_common_list_item_icon_margin_right = 2433;
    public static final int xui_common_list_item_switch = 2434;
    public static final int xui_common_list_item_title_h_text_size = 2435;
    public static final int xui_common_list_item_title_v_text_size = 2436;
    public static final int xui_config_app_logo_bottom = 2437;
    public static final int xui_config_color_background = 2438;
    public static final int xui_config_color_content_text = 2439;
    public static final int xui_config_color_disable = 2440;
    public static final int xui_config_color_error_text = 2441;
    public static final int xui_config_color_explain_text = 2442;
    public static final int xui_config_color_hint_text = 2443;
    public static final int xui_config_color_input_text = 2444;
    public static final int xui_config_color_pressed = 2445;
    public static final int xui_config_color_separator_dark = 2446;
    public static final int xui_config_color_separator_light = 2447;
    public static final int xui_config_color_splash_bg = 2448;
    public static final int xui_config_color_stroke = 2449;
    public static final int xui_config_color_title_text = 2450;
    public static final int xui_config_company_logo_bottom = 2451;
    public static final int xui_config_content_spacing_horizontal = 2452;
    public static final int xui_config_content_spacing_vertical = 2453;
    public static final int xui_config_divider_height = 2454;
    public static final int xui_config_icon_drawable_padding = 2455;
    public static final int xui_config_separator_height = 2456;
    public static final int xui_config_simple_list_icon_size = 2457;
    public static final int xui_config_simple_list_item_height = 2458;
    public static final int xui_config_size_content_text = 2459;
    public static final int xui_config_size_edittext_components_spacing = 2460;
    public static final int xui_config_size_edittext_height = 2461;
    public static final int xui_config_size_edittext_helper_text = 2462;
    public static final int xui_config_size_edittext_input_text = 2463;
    public static final int xui_config_size_edittext_left_padding = 2464;
    public static final int xui_config_size_edittext_radius = 2465;
    public static final int xui_config_size_explain_text = 2466;
    public static final int xui_config_size_spinner_text = 2467;
    public static final int xui_config_size_title_text = 2468;
    public static final int xui_config_splash_app_logo = 2469;
    public static final int xui_config_splash_company_logo = 2470;
    public static final int xui_dialog_background_dim_amount = 2471;
    public static final int xui_dialog_loading_min_size = 2472;
    public static final int xui_dialog_loading_padding_size = 2473;
    public static final int xui_dialog_mini_loading_min_size = 2474;
    public static final int xui_dialog_mini_loading_padding_size = 2475;
    public static final int xui_dialog_radius_size = 2476;
    public static final int xui_general_shadow_alpha = 2477;
    public static final int xui_general_shadow_elevation = 2478;
    public static final int xui_guide_btn_margin_bottom = 2479;
    public static final int xui_guide_btn_padding_horizontal = 2480;
    public static final int xui_guide_btn_padding_vertical = 2481;
    public static final int xui_hideRadiusSide = 2482;
    /**
     * xui_icon_check_mark (2483) comes before xui_icon_checkbox (2484) because '_' sorts before
     * 'b'.
     */
    public static final int xui_icon_check_mark = 2483;
    public static final int xui_icon_checkbox = 2484;
    public static final int xui_leftDividerColor = 2485;
    public static final int xui_leftDividerInsetBottom = 2486;
    public static final int xui_leftDividerInsetTop = 2487;
    public static final int xui_leftDividerWidth = 2488;
    public static final int xui_list_item_bg_with_border_bottom = 2489;
    public static final int xui_list_item_bg_with_border_bottom_pressed = 2490;
    public static final int xui_list_item_bg_with_border_bottom_selector = 2491;
    public static final int xui_list_item_bg_with_border_double = 2492;
    public static final int xui_list_item_bg_with_border_double_pressed = 2493;
    public static final int xui_list_item_bg_with_border_double_selector = 2494;
    public static final int xui_list_item_bg_with_border_none_selector = 2495;
    public static final int xui_list_item_bg_with_border_top = 2496;
    public static final int xui_list_item_bg_with_border_top_pressed = 2497;
    public static final int xui_list_item_bg_with_border_top_selector = 2498;
    public static final int xui_list_item_height = 2499;
    public static final int xui_list_item_height_higher = 2500;
    public static final int xui_loading_margin_size = 2501;
    public static final int xui_loading_text_size = 2502;
    public static final int xui_loading_view_size = 2503;
    public static final int xui_loading_view_width = 2504;
    public static final int xui_mini_loading_margin_size = 2505;
    public static final int xui_mini_loading_view_size = 2506;
    public static final int xui_orientation = 2507;
    public static final int xui_outerNormalColor = 2508;
    public static final int xui_outlineExcludePadding = 2509;
    public static final int xui_outlineInsetBottom = 2510;
    public static final int xui_outlineInsetLeft = 2511;
    public static final int xui_outlineInsetRight = 2512;
    public static final int xui_outlineInsetTop = 2513;
    public static final int xui_popup_arrow_down = 2514;
    public static final int xui_popup_arrow_down_margin_bottom = 2515;
    public static final int xui_popup_arrow_up = 2516;
    public static final int xui_popup_arrow_up_margin_top = 2517;
    public static final int xui_popup_bg = 2518;
    public static final int xui_popup_width = 2519;
    public static final int xui_radius = 2520;
    public static final int xui_rightDividerColor = 2521;
    public static final int xui_rightDividerInsetBottom = 2522;
    public static final int xui_rightDividerInsetTop = 2523;
    public static final int xui_rightDividerWidth = 2524;
    public static final int xui_round_btn_bg_color = 2525;
    public static final int xui_round_btn_border_color = 2526;
    public static final int xui_round_btn_text_color = 2527;
    public static final int xui_separatorStyle = 2528;
    public static final int xui_shadowAlpha = 2529;
    public static final int xui_shadowElevation = 2530;
    /**
     * L以下是否只显示描边
     */
    public static final int xui_showBorderOnlyBeforeL = 2531;
    /**
     * The documented constant just above holds 2531 like any other, and numbering resumes here at
     * 2532 with no gap.
     */
    public static final int xui_switch_alpha_disabled = 2532;
    public static final int xui_switch_alpha_pressed = 2533;
    public static final int xui_tab_sign_count_view = 2534;
    public static final int xui_tab_sign_count_view_bg = 2535;
    public static final int xui_tab_sign_count_view_minSize = 2536;
    public static final int xui_tab_sign_count_view_minSize_with_text = 2537;
    public static final int xui_tab_sign_count_view_padding_horizontal = 2538;
    public static final int xui_tip_popup_padding_left = 2539;
    public static final int xui_tip_popup_padding_top = 2540;
    public static final int xui_topDividerColor = 2541;
    public static final int xui_topDividerHeight = 2542;
    public static final int xui_topDividerInsetLeft = 2543;
    public static final int xui_topDividerInsetRight = 2544;
    public static final int xui_useThemeGeneralShadowElevation = 2545;
    public static final int yearSelectedStyle = 2546;
    public static final int yearStyle = 2547;
    public static final int yearTodayStyle = 2548;
    /**
     * This is the last and highest attr value. It equals 2267 + 282, which confirms that the 283
     * names above take every number in between exactly once.
     */
    public static final int zoomEnabled = 2549;
  }
}
