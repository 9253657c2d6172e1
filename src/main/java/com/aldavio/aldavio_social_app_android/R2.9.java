package com.aldavio.aldavio_social_app_android;

/**
 * References the resources in this application.
 */
public final class R2 {
    /**
     * Every field is a compile-time constant int, so javac copies its value into each class that
     * reads it. Changing a number here without rebuilding those classes leaves them holding the
     * old value. Because they are constants, the fields can also be used as annotation arguments
     * and switch case labels.
     */
    public static final class dimen {
        /**
         * Values in this class run from 3383 to 3549 with no gaps or repeats: there are 167
         * fields, and 3549 - 3383 + 1 = 167. Keep them unique. A repeated value would make two
         * names indistinguishable wherever only the int is passed. Two such names as case labels
         * in one switch would also fail to compile as duplicate labels.
         */
        public static final int _0dp = 3383;
        public static final int _100dp = 3385;
        public static final int _105dp = 3386;
        public static final int _108dp = 3387;
        /**
         * The number in a name is not the field's value: _10dp holds 3388 and _10sp holds 3389.
         * Using a field directly as a size gives those ids, not anything read from the name.
         */
        public static final int _10dp = 3388;
        public static final int _10sp = 3389;
        public static final int _11sp = 3390;
        public static final int _120dp = 3391;
        public static final int _122dp = 3392;
        public static final int _12dp = 3393;
        public static final int _12sp = 3394;
        public static final int _130dp = 3395;
        public static final int _139dp = 3396;
        public static final int _13dp = 3397;
        public static final int _13sp = 3398;
        public static final int _144dp = 3399;
        public static final int _147dp = 3400;
        public static final int _148dp = 3401;
        public static final int _14dp = 3402;
        public static final int _14sp = 3403;
        /**
         * Listing order and value order differ here. Fields are listed in plain character order,
         * where '0' sorts before '_', so _150dp comes before _15_5dp. The values run the other
         * way: _15_5dp is 3404 and _150dp is 3405. A field's value cannot be inferred from its
         * position in the list.
         */
        public static final int _150dp = 3405;
        public static final int _15_5dp = 3404;
        public static final int _15dp = 3406;
        public static final int _15sp = 3407;
        public static final int _162_5dp = 3408;
        public static final int _165dp = 3409;
        public static final int _16dp = 3410;
        public static final int _16sp = 3411;
        public static final int _175dp = 3412;
        public static final int _179dp = 3413;
        public static final int _17sp = 3414;
        public static final int _180dp = 3415;
        public static final int _185dp = 3416;
        public static final int _18dp = 3417;
        public static final int _18sp = 3418;
        public static final int _190dp = 3419;
        public static final int _194dp = 3420;
        public static final int _198dp = 3421;
        public static final int _19dp = 3422;
        /**
         * _1_5dp is listed after _19dp, but its value is 3384, between _0dp (3383) and _100dp
         * (3385). _2_5dp (3423), _30_5dp (3449) and _5_5dp (3472) follow the same pattern, each
         * one above the field whose name sorts just before it by value.
         */
        public static final int _1_5dp = 3384;
        public static final int _200dp = 3424;
        public static final int _20dp = 3425;
        public static final int _20sp = 3426;
        public static final int _217dp = 3427;
        public static final int _21sp = 3428;
        public static final int _22dp = 3429;
        public static final int _22sp = 3430;
        public static final int _23dp = 3431;
        public static final int _240dp = 3432;
        public static final int _246dp = 3433;
        public static final int _24dp = 3434;
        public static final int _24sp = 3435;
        public static final int _251dp = 3436;
        public static final int _256dp = 3437;
        public static final int _25dp = 3438;
        public static final int _25sp = 3439;
        public static final int _260dp = 3440;
        public static final int _26dp = 3441;
        public static final int _26sp = 3442;
        public static final int _280dp = 3443;
        public static final int _28dp = 3444;
        public static final int _28sp = 3445;
        public static final int _295dp = 3446;
        public static final int _29dp = 3447;
        public static final int _2_5dp = 3423;
        public static final int _2dp = 3448;
        public static final int _300dp = 3450;
        public static final int _303dp = 3451;
        public static final int _307dp = 3452;
        public static final int _30_5dp = 3449;
        public static final int _30dp = 3453;
        public static final int _30sp = 3454;
        public static final int _310dp = 3455;
        public static final int _325dp = 3456;
        public static final int _32dp = 3457;
        public static final int _34dp = 3458;
        public static final int _360dp = 3459;
        public static final int _36dp = 3460;
        public static final int _372dp = 3461;
        public static final int _3dp = 3462;
        public static final int _40dp = 3463;
        public static final int _42dp = 3464;
        public static final int _43dp = 3465;
        public static final int _44dp = 3466;
        public static final int _45dp = 3467;
        public static final int _460dp = 3468;
        public static final int _46dp = 3469;
        public static final int _48dp = 3470;
        public static final int _4dp = 3471;
        public static final int _500dp = 3473;
        public static final int _50dp = 3474;
        public static final int _56dp = 3475;
        public static final int _57dp = 3476;
        public static final int _5_5dp = 3472;
        public static final int _5dp = 3477;
        public static final int _60dp = 3478;
        public static final int _62dp = 3479;
        public static final int _65dp = 3480;
        public static final int _68dp = 3481;
        public static final int _69dp = 3482;
        public static final int _6dp = 3483;
        public static final int _70dp = 3484;
        public static final int _75dp = 3485;
        public static final int _7dp = 3486;
        public static final int _80dp = 3487;
        public static final int _85dp = 3488;
        public static final int _88dp = 3489;
        public static final int _8dp = 3490;
        public static final int _8sp = 3491;
        public static final int _90dp = 3492;
        public static final int _9dp = 3493;
        public static final int _9sp = 3494;
        /**
         * From here on, names start with letters, and listing order matches value order again.
         * Each field is one above the previous: abc_action_bar_content_inset_material is 3495, one
         * after _9sp at 3494.
         */
        public static final int abc_action_bar_content_inset_material = 3495;
        public static final int abc_action_bar_content_inset_with_nav = 3496;
        public static final int abc_action_bar_default_height_material = 3497;
        public static final int abc_action_bar_default_padding_end_material = 3498;
        public static final int abc_action_bar_default_padding_start_material = 3499;
        public static final int abc_action_bar_elevation_material = 3500;
        public static final int abc_action_bar_icon_vertical_padding_material = 3501;
        public static final int abc_action_bar_overflow_padding_end_material = 3502;
        public static final int abc_action_bar_overflow_padding_start_material = 3503;
        public static final int abc_action_bar_stacked_max_height = 3504;
        public static final int abc_action_bar_stacked_tab_max_width = 3505;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 3506;
        public static final int abc_action_bar_subtitle_top_margin_material = 3507;
        public static final int abc_action_button_min_height_material = 3508;
        public static final int abc_action_button_min_width_material = 3509;
        public static final int abc_action_button_min_width_overflow_material = 3510;
        public static final int abc_alert_dialog_button_bar_height = 3511;
        public static final int abc_alert_dialog_button_dimen = 3512;
        public static final int abc_button_inset_horizontal_material = 3513;
        public static final int abc_button_inset_vertical_material = 3514;
        public static final int abc_button_padding_horizontal_material = 3515;
        public static final int abc_button_padding_vertical_material = 3516;
        public static final int abc_cascading_menus_min_smallest_width = 3517;
        public static final int abc_config_prefDialogWidth = 3518;
        public static final int abc_control_corner_material = 3519;
        public static final int abc_control_inset_material = 3520;
        public static final int abc_control_padding_material = 3521;
        public static final int abc_dialog_corner_radius_material = 3522;
        public static final int abc_dialog_fixed_height_major = 3523;
        public static final int abc_dialog_fixed_height_minor = 3524;
        public static final int abc_dialog_fixed_width_major = 3525;
        public static final int abc_dialog_fixed_width_minor = 3526;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 3527;
        public static final int abc_dialog_list_padding_top_no_title = 3528;
        public static final int abc_dialog_min_width_major = 3529;
        public static final int abc_dialog_min_width_minor = 3530;
        public static final int abc_dialog_padding_material = 3531;
        public static final int abc_dialog_padding_top_material = 3532;
        public static final int abc_dialog_title_divider_material = 3533;
        public static final int abc_disabled_alpha_material_dark = 3534;
        public static final int abc_disabled_alpha_material_light = 3535;
        public static final int abc_dropdownitem_icon_width = 3536;
        public static final int abc_dropdownitem_text_padding_left = 3537;
        public static final int abc_dropdownitem_text_padding_right = 3538;
        public static final int abc_edit_text_inset_bottom_material = 3539;
        public static final int abc_edit_text_inset_horizontal_material = 3540;
        public static final int abc_edit_text_inset_top_material = 3541;
        public static final int abc_floating_window_z = 3542;
        public static final int abc_list_item_height_large_material = 3543;
        public static final int abc_list_item_height_material = 3544;
        public static final int abc_list_item_height_small_material = 3545;
        public static final int abc_list_item_padding_horizontal_material = 3546;
        public static final int abc_panel_menu_list_width = 3547;
        public static final int abc_progress_bar_height_material = 3548;
        public static final int abc_search_view_preferred_height = 3549;
    }

    /**
     * Values run from 7174 to 7426, one per field in listing order (253 fields, 252 steps). They
     * do not overlap the 3383 to 3549 range in dimen, so each int in this file maps back to
     * exactly one name.
     */
    public static final class drawable {
        public static final int trtcvoiceroom_ic_back = 7174;
        public static final int trtcvoiceroom_ic_close_ear_monitor = 7175;
        public static final int trtcvoiceroom_ic_cover = 7176;
        public static final int trtcvoiceroom_ic_create_room = 7177;
        public static final int trtcvoiceroom_ic_effect_off = 7178;
        public static final int trtcvoiceroom_ic_effect_on = 7179;
        public static final int trtcvoiceroom_ic_exit_room = 7180;
        public static final int trtcvoiceroom_ic_head = 7181;
        public static final int trtcvoiceroom_ic_head_mute = 7182;
        public static final int trtcvoiceroom_ic_leave_seat = 7183;
        public static final int trtcvoiceroom_ic_link_music = 7184;
        public static final int trtcvoiceroom_ic_lock = 7185;
        public static final int trtcvoiceroom_ic_mic_off = 7186;
        public static final int trtcvoiceroom_ic_mic_on = 7187;
        public static final int trtcvoiceroom_ic_msg_off = 7188;
        public static final int trtcvoiceroom_ic_msg_on = 7189;
        public static final int trtcvoiceroom_ic_mute_seat = 7190;
        public static final int trtcvoiceroom_ic_none_normal = 7191;
        public static final int trtcvoiceroom_ic_open_ear_monitor = 7192;
        public static final int trtcvoiceroom_ic_report_room = 7193;
        public static final int trtcvoiceroom_ic_seat_mute = 7194;
        public static final int trtcvoiceroom_ic_select_off = 7195;
        public static final int trtcvoiceroom_ic_select_on = 7196;
        /**
         * A name that is a prefix of another sorts first and gets the lower value:
         * trtcvoiceroom_ic_switch is 7197 and trtcvoiceroom_ic_switch_track is 7198. Inserting a
         * field between them would shift every later value.
         */
        public static final int trtcvoiceroom_ic_switch = 7197;
        public static final int trtcvoiceroom_ic_switch_track = 7198;
        public static final int trtcvoiceroom_ic_switch_track_off = 7199;
        public static final int trtcvoiceroom_ic_switch_track_on = 7200;
        public static final int trtcvoiceroom_no_select_hover = 7201;
        public static final int trtcvoiceroom_no_select_normal = 7202;
        public static final int trtcvoiceroom_open_seat = 7203;
        public static final int trtcvoiceroom_reverbtype_heavymetal_hover = 7204;
        public static final int trtcvoiceroom_reverbtype_heavymetal_normal = 7205;
        public static final int trtcvoiceroom_reverbtype_hongliang_hover = 7206;
        public static final int trtcvoiceroom_reverbtype_hongliang_normal = 7207;
        public static final int trtcvoiceroom_reverbtype_kongling_hover = 7208;
        public static final int trtcvoiceroom_reverbtype_kongling_normal = 7209;
        public static final int trtcvoiceroom_reverbtype_ktv_hover = 7210;
        public static final int trtcvoiceroom_reverbtype_ktv_normal = 7211;
        public static final int trtcvoiceroom_reverbtype_lowdeep_hover = 7212;
        public static final int trtcvoiceroom_reverbtype_lowdeep_normal = 7213;
        public static final int trtcvoiceroom_room_owner = 7214;
        public static final int trtcvoiceroom_scene_bg = 7215;
        public static final int trtcvoiceroom_seekbar_progress_drawable = 7216;
        public static final int trtcvoiceroom_seekbar_progress_thumb = 7217;
        public static final int tuicalling_bg_camera = 7218;
        public static final int tuicalling_bg_dialing = 7219;
        public static final int tuicalling_bg_floatwindow = 7220;
        public static final int tuicalling_bg_floatwindow_left = 7221;
        public static final int tuicalling_bg_floatwindow_right = 7222;
        public static final int tuicalling_bg_handsfree = 7223;
        public static final int tuicalling_bg_hangup = 7224;
        public static final int tuicalling_bg_mute_mic = 7225;
        public static final int tuicalling_ic_add_user_black = 7226;
        public static final int tuicalling_ic_add_user_white = 7227;
        public static final int tuicalling_ic_audio_call = 7228;
        public static final int tuicalling_ic_avatar = 7229;
        public static final int tuicalling_ic_camera_disable = 7230;
        public static final int tuicalling_ic_camera_enable = 7231;
        public static final int tuicalling_ic_dialing = 7232;
        public static final int tuicalling_ic_dialing_pressed = 7233;
        public static final int tuicalling_ic_float = 7234;
        public static final int tuicalling_ic_handsfree_disable = 7235;
        public static final int tuicalling_ic_handsfree_enable = 7236;
        public static final int tuicalling_ic_hangup = 7237;
        public static final int tuicalling_ic_hangup_pressed = 7238;
        public static final int tuicalling_ic_mic_mute = 7239;
        public static final int tuicalling_ic_mic_unmute = 7240;
        public static final int tuicalling_ic_move_back_black = 7241;
        public static final int tuicalling_ic_move_back_white = 7242;
        public static final int tuicalling_ic_switch_camera = 7243;
        public static final int tuicalling_ic_switch_to_audio_call = 7244;
        public static final int tuicalling_ic_video_call = 7245;
        public static final int tuicalling_loading = 7246;
        public static final int tuicallkit_chat_title_bar_minimalist_audio_call_icon = 7247;
        public static final int tuicallkit_chat_title_bar_minimalist_video_call_icon = 7248;
        public static final int tuicallkit_check_box_group_selected = 7249;
        public static final int tuicallkit_check_box_group_unselected = 7250;
        public static final int tuicallkit_checkbox_selected = 7251;
        public static final int tuicallkit_dialog_cancel = 7252;
        public static final int tuicallkit_dialog_sure = 7253;
        public static final int tuicallkit_group_checkbox_selector = 7254;
        public static final int tuicallkit_group_select_disable = 7255;
        public static final int tuicallkit_ic_audio_call = 7256;
        public static final int tuicallkit_ic_back = 7257;
        public static final int tuicallkit_ic_delete = 7258;
        public static final int tuicallkit_ic_edit = 7259;
        public static final int tuicallkit_ic_more_info = 7260;
        public static final int tuicallkit_ic_start_call = 7261;
        public static final int tuicallkit_profile_minimalist_audio_icon = 7262;
        public static final int tuicallkit_profile_minimalist_video_icon = 7263;
        public static final int tuicallkit_record_ic_video_call = 7264;
        public static final int tuicallkit_tab_item_selector = 7265;
        public static final int tuicallkit_tab_selector = 7266;
        public static final int ucrop_crop = 7267;
        public static final int ucrop_gif_bg = 7268;
        public static final int ucrop_ic_angle = 7269;
        public static final int ucrop_ic_crop = 7270;
        public static final int ucrop_ic_crop_unselected = 7271;
        public static final int ucrop_ic_cross = 7272;
        public static final int ucrop_ic_default_video = 7273;
        public static final int ucrop_ic_done = 7274;
        public static final int ucrop_ic_next = 7275;
        public static final int ucrop_ic_reset = 7276;
        public static final int ucrop_ic_rotate = 7277;
        public static final int ucrop_ic_rotate_unselected = 7278;
        public static final int ucrop_ic_scale = 7279;
        public static final int ucrop_ic_scale_unselected = 7280;
        public static final int ucrop_oval_true = 7281;
        public static final int ucrop_rotate = 7282;
        public static final int ucrop_scale = 7283;
        public static final int ucrop_shadow_upside = 7284;
        public static final int ucrop_vector_ic_crop = 7285;
        public static final int ucrop_vector_loader = 7286;
        public static final int ucrop_vector_loader_animated = 7287;
        public static final int ucrop_wrapper_controls_shape = 7288;
        public static final int umcsdk_check_image = 7289;
        public static final int umcsdk_check_image1 = 7290;
        public static final int umcsdk_exception_bg = 7291;
        public static final int umcsdk_exception_icon = 7292;
        public static final int umcsdk_get_smscode_btn_bg = 7293;
        public static final int umcsdk_load_complete_w = 7294;
        public static final int umcsdk_load_dot_white = 7295;
        public static final int umcsdk_login_btn_bg = 7296;
        public static final int umcsdk_login_btn_normal = 7297;
        public static final int umcsdk_login_btn_press = 7298;
        public static final int umcsdk_login_btn_unable = 7299;
        public static final int umcsdk_mobile_logo = 7300;
        public static final int umcsdk_return_bg = 7301;
        public static final int umcsdk_return_nowbg = 7302;
        public static final int umcsdk_shape_input = 7303;
        public static final int umcsdk_sms_normal = 7304;
        public static final int umcsdk_sms_press = 7305;
        public static final int umcsdk_sms_unable = 7306;
        public static final int umcsdk_toast_bg = 7307;
        public static final int umcsdk_uncheck_image = 7308;
        public static final int umcsdk_uncheck_image1 = 7309;
        public static final int utils_toast_bg = 7310;
        public static final int v1 = 7311;
        public static final int v_anim1 = 7312;
        public static final int v_anim2 = 7313;
        public static final int v_anim3 = 7314;
        public static final int vcet_shape_bg_focus = 7315;
        public static final int vcet_shape_bg_normal = 7316;
        public static final int vcet_shape_divider = 7317;
        public static final int view_original_image_border = 7318;
        public static final int vip_check_no = 7319;
        public static final int vip_check_yes = 7320;
        public static final int vip_selector = 7321;
        public static final int voice_animation = 7322;
        public static final int voice_btn_selector = 7323;
        public static final int voice_msg_playing_1 = 7324;
        public static final int voice_msg_playing_2 = 7325;
        public static final int voice_msg_playing_3 = 7326;
        public static final int voice_open_bg = 7327;
        public static final int voice_open_two_bg = 7328;
        public static final int voice_to_short = 7329;
        public static final int vote_buy_bg = 7330;
        public static final int wbcf_checkbox_style_b = 7331;
        public static final int wbcf_custom_auth_btn_checked = 7332;
        public static final int wbcf_custom_auth_btn_unchecked = 7333;
        public static final int wbcf_custom_long_tip_bg = 7334;
        public static final int wbcf_customer_long_tip_bg = 7335;
        public static final int wbcf_customer_long_tip_bg_white = 7336;
        public static final int wbcf_network_retry_tip_bg = 7337;
        public static final int wbcf_permission_tip_bg = 7338;
        public static final int wbcf_protocol_btn_checked = 7339;
        public static final int wbcf_protocol_btn_unchecked = 7340;
        public static final int wbcf_protocol_text_bg = 7341;
        public static final int wbcf_protocol_text_bg_white = 7342;
        public static final int wbcf_round = 7343;
        public static final int wbcf_round_corner_dialog_bg = 7344;
        public static final int wbcf_round_corner_protocol_pop_bg = 7345;
        public static final int wbcf_round_corner_tip_bg = 7346;
        public static final int white_round_rect_border = 7347;
        public static final int wish_bg_25 = 7348;
        public static final int wish_screen_selector = 7349;
        public static final int wish_send_bg = 7350;
        public static final int wish_text_selector = 7351;
        public static final int xtoast_frame = 7352;
        public static final int xtoast_ic_check_white_24dp = 7353;
        public static final int xtoast_ic_clear_white_24dp = 7354;
        public static final int xtoast_ic_error_outline_white_24dp = 7355;
        public static final int xtoast_ic_info_outline_white_24dp = 7356;
        public static final int xui_bg_center_popwindow = 7357;
        public static final int xui_config_bg_blue_btn = 7358;
        public static final int xui_config_bg_button_corner_black = 7359;
        public static final int xui_config_bg_button_corner_white = 7360;
        public static final int xui_config_bg_dialog_radius_black = 7361;
        public static final int xui_config_bg_dialog_radius_white = 7362;
        public static final int xui_config_bg_edittext = 7363;
        public static final int xui_config_bg_spinner = 7364;
        public static final int xui_config_bg_spinner_normal = 7365;
        public static final int xui_config_bg_spinner_touch = 7366;
        public static final int xui_config_bg_splash = 7367;
        public static final int xui_config_border_separator_light = 7368;
        public static final int xui_config_color_blue_btn_disable = 7369;
        public static final int xui_config_color_blue_btn_normal = 7370;
        public static final int xui_config_color_blue_btn_touch = 7371;
        public static final int xui_config_color_edittext_disable = 7372;
        public static final int xui_config_color_edittext_error = 7373;
        public static final int xui_config_color_edittext_normal = 7374;
        public static final int xui_config_color_edittext_touch = 7375;
        public static final int xui_config_list_divider = 7376;
        public static final int xui_config_list_item_selector = 7377;
        public static final int xui_config_popup_divider = 7378;
        public static final int xui_config_preview_window = 7379;
        public static final int xui_config_selectable_item_selector = 7380;
        public static final int xui_default_flow_tag_bg_rect_round_blue = 7381;
        public static final int xui_divider = 7382;
        public static final int xui_divider_top_bitmap = 7383;
        public static final int xui_ic_action_navigation_arrow_back = 7384;
        public static final int xui_ic_action_navigation_clear = 7385;
        public static final int xui_ic_action_voice_search = 7386;
        public static final int xui_ic_arrow_down_black = 7387;
        public static final int xui_ic_arrow_up_black = 7388;
        public static final int xui_ic_default_clear_btn = 7389;
        public static final int xui_ic_default_img = 7390;
        public static final int xui_ic_default_tip_btn = 7391;
        public static final int xui_ic_expand_less_black_12dp = 7392;
        public static final int xui_ic_expand_more_black_12dp = 7393;
        public static final int xui_ic_navigation_back_white = 7394;
        public static final int xui_ic_no_img = 7395;
        public static final int xui_ic_return_back = 7396;
        public static final int xui_ic_suggestion = 7397;
        public static final int xui_icon_check_mark = 7398;
        public static final int xui_icon_checkbox = 7399;
        public static final int xui_icon_checkbox_checked = 7400;
        public static final int xui_icon_checkbox_normal = 7401;
        public static final int xui_icon_chevron = 7402;
        public static final int xui_icon_switch_checked = 7403;
        public static final int xui_icon_switch_normal = 7404;
        public static final int xui_icon_switch_selector = 7405;
        public static final int xui_icon_tip_new = 7406;
        public static final int xui_icon_video = 7407;
        public static final int xui_list_item_bg_with_border_bottom = 7408;
        public static final int xui_list_item_bg_with_border_bottom_pressed = 7409;
        public static final int xui_list_item_bg_with_border_bottom_selector = 7410;
        public static final int xui_list_item_bg_with_border_double = 7411;
        public static final int xui_list_item_bg_with_border_double_pressed = 7412;
        public static final int xui_list_item_bg_with_border_double_selector = 7413;
        public static final int xui_list_item_bg_with_border_none_selector = 7414;
        public static final int xui_list_item_bg_with_border_top = 7415;
        public static final int xui_list_item_bg_with_border_top_pressed = 7416;
        public static final int xui_list_item_bg_with_border_top_selector = 7417;
        public static final int xui_popup_arrow_down = 7418;
        public static final int xui_popup_arrow_up = 7419;
        public static final int xui_popup_bg = 7420;
        public static final int xui_sign_count_view_bg = 7421;
        public static final int xui_tips_point = 7422;
        public static final int xupdate_bg_app_info = 7423;
        public static final int xupdate_bg_app_top = 7424;
        public static final int xupdate_icon_app_close = 7425;
        public static final int xupdate_icon_app_update = 7426;
    }
}
