package com.aldavio.aldavio_social_app_android;

/**
 * All fields are static final ints set from literals, so they are compile-time constants. That
 * lets them appear in annotation arguments and switch case labels, and javac copies each value
 * into every class that uses it. Changing a number here therefore has no effect on already
 * compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Values run 9996 through 10028, one per field with no gaps, in the order the names are
     * listed. The count is 10028 - 9996 + 1 = 33, which matches the 33 fields. Because the values
     * are consecutive, read them as identifiers for the named entry, not as the duration, alpha,
     * line count or percentage that a name like bottom_sheet_slide_duration or
     * cancel_button_image_alpha suggests.
     */
    public static final class integer {
        /**
         * 9996 is the lowest value in this group and sits above the single id value, 7427, so the
         * two groups cannot collide.
         */
        public static final int abc_config_activityDefaultDur=9996;
        public static final int abc_config_activityShortDur=9997;
        public static final int animation_default_duration=9998;
        public static final int app_bar_elevation_anim_duration=9999;
        public static final int bottom_sheet_slide_duration=10000;
        public static final int cancel_button_image_alpha=10001;
        public static final int config_tooltipAnimTime=10002;
        public static final int design_snackbar_text_max_lines=10003;
        public static final int design_tab_indicator_anim_duration_ms=10004;
        public static final int exo_media_button_opacity_percentage_disabled=10005;
        public static final int exo_media_button_opacity_percentage_enabled=10006;
        public static final int google_play_services_version=10007;
        public static final int hide_password_duration=10008;
        public static final int material_motion_duration_long_1=10009;
        public static final int material_motion_duration_long_2=10010;
        public static final int material_motion_duration_medium_1=10011;
        public static final int material_motion_duration_medium_2=10012;
        public static final int material_motion_duration_short_1=10013;
        public static final int material_motion_duration_short_2=10014;
        public static final int material_motion_path=10015;
        public static final int mtrl_badge_max_character_count=10016;
        public static final int mtrl_btn_anim_delay_ms=10017;
        public static final int mtrl_btn_anim_duration_ms=10018;
        public static final int mtrl_calendar_header_orientation=10019;
        public static final int mtrl_calendar_selection_text_lines=10020;
        public static final int mtrl_calendar_year_selector_span=10021;
        public static final int mtrl_card_anim_delay_ms=10022;
        public static final int mtrl_card_anim_duration_ms=10023;
        public static final int mtrl_chip_anim_duration=10024;
        public static final int mtrl_tab_indicator_anim_duration_ms=10025;
        public static final int show_password_duration=10026;
        public static final int status_bar_notification_info_maxnum=10027;
        /**
         * 10028 is the highest value in this group and sits below the first layout value, 10433,
         * which keeps the integer and layout ranges apart.
         */
        public static final int ucrop_progress_loading_anim_time=10028;
    }

    /**
     * The nested class names are lowercase (integer, id, layout), so references read as
     * R2.layout.name or R2.id.ALT. Renaming a nested class or a field breaks every reference that
     * uses it by name, even though the numbers stay the same.
     */
    public static final class id {
        /**
         * This group holds only ALT. Its value, 7427, is below both the integer range (9996–10028)
         * and the layout range (10433–10829). No value is repeated anywhere in R2, so a single
         * switch can mix case labels from different groups without duplicate-label errors.
         */
        public static final int ALT=7427;
    }

    /**
     * Layout values run 10433 through 10829 with no gaps, one per field, in the order the names
     * appear. The count is 10829 - 10433 + 1 = 397, which matches the number of fields. To add an
     * entry partway through without repeating a neighbour's number, every later entry would need
     * to shift by one. Adding it with 10830 instead keeps all existing values unchanged.
     */
    public static final class layout {
        /**
         * 10433 starts the layout range. The gap down to 10028, the last integer value, is wider
         * than one, so nothing in this class links the two ranges beyond their not overlapping.
         */
        public static final int item_trends_characters_meet_with_img=10433;
        public static final int item_trends_characters_video=10434;
        public static final int item_vip_goddess=10435;
        public static final int item_vip_other=10436;
        public static final int item_visit=10437;
        /**
         * The name is used exactly as written, including the double underscore. References must
         * spell it the same way or they will not compile.
         */
        public static final int item_who_me_see__deatils=10438;
        public static final int item_wish_list = 10439;
        public static final int item_wish_msg_list = 10440;
        public static final int jzemojicon_grid = 10441;
        public static final int jzemojicon_viewpager = 10442;
        public static final int jzemojicons = 10443;
        public static final int layout_aweme_open_common_error = 10444;
        public static final int layout_basepickerview = 10445;
        public static final int layout_beauty_pop = 10446;
        public static final int layout_beginner_guide = 10447;
        public static final int layout_beginner_guide_item = 10448;
        public static final int layout_chat_circle_comment = 10449;
        public static final int layout_chat_free = 10450;
        public static final int layout_chat_goddess = 10451;
        public static final int layout_dialog = 10452;
        public static final int layout_face_grid=10453;
        public static final int layout_friend_circle_comment=10454;
        public static final int layout_open_loading_view=10455;
        public static final int layout_open_network_error_dialog=10456;
        public static final int layout_open_web_authorize=10457;
        public static final int layout_room_anchor=10458;
        public static final int layout_room_black=10459;
        public static final int layout_room_circle_comment=10460;
        public static final int layout_room_clear=10461;
        public static final int layout_room_lock=10462;
        public static final int layout_room_manager=10463;
        public static final int layout_room_notice=10464;
        public static final int layout_room_notice2=10465;
        public static final int layout_room_open_lock=10466;
        public static final int layout_room_user_manager=10467;
        public static final int layout_room_welcome=10468;
        public static final int layout_satellite_menu=10469;
        public static final int layout_wechat=10470;
        /**
         * The name is used exactly as written. A reference that spells it differently will not
         * compile, because the field name is the only lookup key.
         */
        public static final int layoyt_bottomsheet=10471;
        public static final int load_view=10472;
        public static final int marqueen_layout_complex_view=10473;
        public static final int marqueen_layout_notice_item=10474;
        public static final int material_chip_input_combo=10475;
        public static final int material_clock_display=10476;
        public static final int material_clock_display_divider=10477;
        public static final int material_clock_period_toggle=10478;
        public static final int material_clock_period_toggle_land=10479;
        public static final int material_clockface_textview=10480;
        public static final int material_clockface_view=10481;
        public static final int material_radial_view_group=10482;
        public static final int material_textinput_timepicker=10483;
        public static final int material_time_chip=10484;
        public static final int material_time_input=10485;
        public static final int material_timepicker=10486;
        public static final int material_timepicker_dialog=10487;
        public static final int material_timepicker_textinput_display=10488;
        public static final int md_dialog_basic=10489;
        public static final int md_dialog_basic_check=10490;
        public static final int md_dialog_custom=10491;
        public static final int md_dialog_input=10492;
        public static final int md_dialog_input_check=10493;
        public static final int md_dialog_list=10494;
        public static final int md_dialog_list_check=10495;
        public static final int md_dialog_progress=10496;
        public static final int md_dialog_progress_indeterminate=10497;
        public static final int md_dialog_progress_indeterminate_horizontal=10498;
        public static final int md_listitem=10499;
        public static final int md_listitem_multichoice=10500;
        public static final int md_listitem_singlechoice=10501;
        public static final int md_preference_custom=10502;
        public static final int md_simplelist_item=10503;
        public static final int md_stub_actionbuttons=10504;
        public static final int md_stub_inputpref=10505;
        public static final int md_stub_progress=10506;
        public static final int md_stub_progress_indeterminate=10507;
        public static final int md_stub_progress_indeterminate_horizontal=10508;
        public static final int md_stub_titleframe=10509;
        public static final int md_stub_titleframe_lesspadding=10510;
        public static final int message_adapter_content_audio = 10511;
        public static final int message_adapter_content_calling = 10512;
        public static final int message_adapter_content_file = 10513;
        public static final int message_adapter_content_image = 10514;
        public static final int message_adapter_content_reply = 10515;
        public static final int message_adapter_content_text = 10516;
        public static final int message_adapter_content_tips = 10517;
        public static final int message_adapter_content_trtc = 10518;
        public static final int message_adapter_item_content = 10519;
        public static final int message_adapter_item_empty = 10520;
        public static final int message_content_layout = 10521;
        public static final int minimalist_bottom_bar = 10522;
        public static final int minimalist_conversation_list_item_sub_layout = 10523;
        public static final int minimalist_face_group_icon = 10524;
        public static final int minimalist_face_message_content_layout = 10525;
        public static final int minimalist_folded_fragment = 10526;
        public static final int minimalist_folded_layout = 10527;
        public static final int minimalist_forward_conversation_selector_item = 10528;
        public static final int minimalist_forward_fragment = 10529;
        public static final int minimalist_forward_layout = 10530;
        public static final int minimalist_forward_msg_holder = 10531;
        public static final int minimalist_fragment_face = 10532;
        public static final int minimalist_header_view_layout = 10533;
        public static final int minimalist_input_more = 10534;
        public static final int minimalist_input_more_item = 10535;
        public static final int minimalist_line_controller_view = 10536;
        public static final int minimalist_message_adapter_content_audio = 10537;
        public static final int minimalist_message_adapter_content_file = 10538;
        public static final int minimalist_message_adapter_content_image = 10539;
        public static final int minimalist_message_adapter_content_reply = 10540;
        public static final int minimalist_message_adapter_item_content = 10541;
        public static final int minimalist_message_react_detail = 10542;
        public static final int minimalist_message_reply_detail = 10543;
        public static final int minimalist_more_dialog = 10544;
        public static final int minimalist_quote_message_content_layout = 10545;
        public static final int minimalist_react_category_layout = 10546;
        public static final int minimalist_react_details_layout = 10547;
        public static final int minimalist_react_view_pager_layout = 10548;
        public static final int minimalistui_conversation_forward_list_item_layout = 10549;
        public static final int minimalistui_conversation_fragment = 10550;
        public static final int minimalistui_conversation_layout = 10551;
        public static final int minimalistui_conversation_list_item_layout = 10552;
        public static final int ms_list_item = 10553;
        public static final int msg_receipt_detail_layout = 10554;
        public static final int msv_empty_view = 10555;
        public static final int msv_error_view = 10556;
        public static final int msv_loading_view = 10557;
        public static final int msv_no_network_view = 10558;
        public static final int mtrl_alert_dialog = 10559;
        public static final int mtrl_alert_dialog_actions = 10560;
        public static final int mtrl_alert_dialog_title = 10561;
        public static final int mtrl_alert_select_dialog_item = 10562;
        public static final int mtrl_alert_select_dialog_multichoice = 10563;
        public static final int mtrl_alert_select_dialog_singlechoice = 10564;
        public static final int mtrl_calendar_day = 10565;
        public static final int mtrl_calendar_day_of_week = 10566;
        public static final int mtrl_calendar_days_of_week = 10567;
        public static final int mtrl_calendar_horizontal = 10568;
        public static final int mtrl_calendar_month = 10569;
        public static final int mtrl_calendar_month_labeled = 10570;
        public static final int mtrl_calendar_month_navigation = 10571;
        public static final int mtrl_calendar_months = 10572;
        public static final int mtrl_calendar_vertical = 10573;
        public static final int mtrl_calendar_year = 10574;
        public static final int mtrl_layout_snackbar = 10575;
        public static final int mtrl_layout_snackbar_include = 10576;
        public static final int mtrl_navigation_rail_item = 10577;
        public static final int mtrl_picker_actions = 10578;
        public static final int mtrl_picker_dialog = 10579;
        public static final int mtrl_picker_fullscreen = 10580;
        public static final int mtrl_picker_header_dialog = 10581;
        public static final int mtrl_picker_header_fullscreen = 10582;
        public static final int mtrl_picker_header_selection_text = 10583;
        public static final int mtrl_picker_header_title_text = 10584;
        public static final int mtrl_picker_header_toggle = 10585;
        public static final int mtrl_picker_text_input_date = 10586;
        public static final int mtrl_picker_text_input_date_range = 10587;
        public static final int no_data_layout = 10588;
        /**
         * no_real (10589) and no_relaname (10590) are separate fields with separate values. Code
         * that means one of them must not use the other.
         */
        public static final int no_real=10589;
        public static final int no_relaname = 10590;
        public static final int notice_layout = 10591;
        public static final int notification_action = 10592;
        public static final int notification_action_tombstone = 10593;
        public static final int notification_media_action = 10594;
        public static final int notification_media_cancel_action = 10595;
        public static final int notification_template_big_media = 10596;
        public static final int notification_template_big_media_custom = 10597;
        public static final int notification_template_big_media_narrow = 10598;
        public static final int notification_template_big_media_narrow_custom = 10599;
        public static final int notification_template_custom_big = 10600;
        public static final int notification_template_icon_group = 10601;
        public static final int notification_template_lines_media = 10602;
        public static final int notification_template_media = 10603;
        public static final int notification_template_media_custom = 10604;
        public static final int notification_template_part_chronometer = 10605;
        public static final int notification_template_part_time = 10606;
        public static final int oauth_loading_dialog = 10607;
        public static final int oauth_root_view = 10608;
        public static final int oauth_root_view2 = 10609;
        public static final int openplatform_open_custom_dialog = 10610;
        public static final int pay_style=10611;
        public static final int permission_activity_layout = 10612;
        public static final int permission_tip_layout = 10613;
        public static final int permissionx_default_dialog_layout = 10614;
        public static final int permissionx_permission_item = 10615;
        public static final int photo_img_item=10616;
        public static final int pickerview_options=10617;
        public static final int pickerview_time=10618;
        public static final int picture_activity_external_preview = 10619;
        public static final int picture_activity_video_play = 10620;
        public static final int picture_album_folder_item = 10621;
        public static final int picture_alert_dialog = 10622;
        public static final int picture_audio_dialog = 10623;
        public static final int picture_bottom_bar = 10624;
        public static final int picture_camera_view = 10625;
        public static final int picture_dialog_camera_selected = 10626;
        public static final int picture_empty = 10627;
        public static final int picture_image_grid_item = 10628;
        public static final int picture_image_preview = 10629;
        public static final int picture_item_camera = 10630;
        public static final int picture_new_bottom_bar = 10631;
        public static final int picture_new_title_bar = 10632;
        public static final int picture_play_audio = 10633;
        public static final int picture_preview = 10634;
        public static final int picture_prompt_dialog = 10635;
        public static final int picture_selector = 10636;
        public static final int picture_title_bar = 10637;
        public static final int picture_wechat_preview_gallery = 10638;
        public static final int picture_wechat_style_preview = 10639;
        public static final int picture_wechat_style_selector = 10640;
        public static final int picture_wind_base_dialog = 10641;
        public static final int picture_window_folder = 10642;
        public static final int pop_beauty_vote_notice=10643;
        public static final int pop_buy_success=10644;
        public static final int pop_call=10645;
        public static final int pop_check_gift=10646;
        public static final int pop_check_international_code_item=10647;
        public static final int pop_check_package=10648;
        public static final int pop_clear=10649;
        public static final int pop_delete=10650;
        public static final int pop_dialog_adapter=10651;
        public static final int pop_education=10652;
        public static final int pop_gif_notice=10653;
        public static final int pop_im_img_video=10654;
        public static final int pop_level_chat=10655;
        public static final int pop_level_photo=10656;
        public static final int pop_mate_close=10657;
        public static final int pop_mate_notice = 10658;
        public static final int pop_menu_adapter=10659;
        public static final int pop_menu_room=10660;
        public static final int pop_mobi_success=10661;
        public static final int pop_prop_show=10662;
        public static final int pop_prop_two_show=10663;
        public static final int pop_province=10664;
        public static final int pop_release_img_video=10665;
        public static final int pop_release_subject=10666;
        public static final int pop_release_visible_mode=10667;
        public static final int pop_say_hi=10668;
        public static final int pop_say_message=10669;
        public static final int pop_say_message_room=10670;
        public static final int pop_say_notice=10671;
        public static final int pop_share=10672;
        public static final int pop_share_beauty=10673;
        public static final int pop_share_room=10674;
        public static final int pop_sign=10675;
        public static final int pop_teenager_notice=10676;
        public static final int pop_to_photo=10677;
        public static final int pop_user_info=10678;
        public static final int pop_video=10679;
        public static final int pop_view_max_img=10680;
        public static final int pop_view_no_max_img=10681;
        public static final int pop_vip_notice=10682;
        public static final int pop_vip_success=10683;
        public static final int pop_vote_0_notice=10684;
        public static final int pop_vote_notice=10685;
        public static final int pop_votebuy_notice=10686;
        public static final int pop_wish=10687;
        public static final int preview_activity_image_photo = 10688;
        public static final int preview_activity_video_player = 10689;
        public static final int preview_fragment_image_photo = 10690;
        public static final int privacy_user=10691;
        public static final int profile_icon_view = 10692;
        public static final int quote_message_content_layout = 10693;
        public static final int recyclear_item = 10694;
        public static final int release_img_item=10695;
        public static final int reply_preview_layout = 10696;
        public static final int request_data_error = 10697;
        public static final int select_dialog_item_material = 10698;
        public static final int select_dialog_multichoice_material = 10699;
        public static final int select_dialog_singlechoice_material = 10700;
        public static final int shifting_bottom_navigation_item = 10701;
        public static final int srl_classics_footer = 10702;
        public static final int srl_classics_header = 10703;
        public static final int support_simple_spinner_dropdown_item = 10704;
        public static final int tab_home_layout_item=10705;
        public static final int tab_im_layout_item = 10706;
        public static final int tab_layout_item=10707;
        public static final int test_action_chip = 10708;
        public static final int test_chat_input_custom_fragment = 10709;
        public static final int test_chip_zero_corner_radius = 10710;
        public static final int test_custom_message_layout1 = 10711;
        public static final int test_design_checkbox = 10712;
        public static final int test_design_radiobutton = 10713;
        public static final int test_item=10714;
        public static final int test_navigation_bar_item_layout = 10715;
        public static final int test_reflow_chipgroup = 10716;
        public static final int test_toolbar = 10717;
        public static final int test_toolbar_custom_background = 10718;
        public static final int test_toolbar_elevation = 10719;
        public static final int test_toolbar_surface = 10720;
        public static final int text_view_with_line_height_from_appearance = 10721;
        public static final int text_view_with_line_height_from_layout = 10722;
        public static final int text_view_with_line_height_from_style = 10723;
        public static final int text_view_with_theme_line_height = 10724;
        public static final int text_view_without_line_height = 10725;
        public static final int timcommon_layout_popup_card = 10726;
        public static final int timcommon_line_controller_view = 10727;
        public static final int timcommon_title_bar_layout = 10728;
        public static final int title_img_lay = 10729;
        public static final int title_lay = 10730;
        public static final int title_layout = 10731;
        public static final int title_no_bg_lay = 10732;
        public static final int toolbar_scanner = 10733;
        public static final int trtcvoiceroom_activity_main = 10734;
        public static final int trtcvoiceroom_audio_bgm_entry_item = 10735;
        public static final int trtcvoiceroom_audio_effect_panel = 10736;
        public static final int trtcvoiceroom_audio_main_entry_item = 10737;
        public static final int trtcvoiceroom_dialog_chat = 10738;
        public static final int trtcvoiceroom_dialog_confirm = 10739;
        public static final int trtcvoiceroom_dialog_create_voice_room = 10740;
        public static final int trtcvoiceroom_dialog_input_text = 10741;
        public static final int trtcvoiceroom_dialog_more_action = 10742;
        public static final int trtcvoiceroom_item_audience = 10743;
        public static final int trtcvoiceroom_item_msg = 10744;
        public static final int trtcvoiceroom_item_seat_layout = 10745;
        public static final int trtcvoiceroom_item_select = 10746;
        public static final int trtcvoiceroom_view_bottom_dialog = 10747;
        public static final int trtcvoiceroom_view_select = 10748;
        public static final int tuicalling_background_group_view = 10749;
        public static final int tuicalling_background_image_view = 10750;
        public static final int tuicalling_background_single_view = 10751;
        public static final int tuicalling_base_activity = 10752;
        public static final int tuicalling_floatwindow_layout = 10753;
        /**
         * The funcation spelling is part of these field names. Callers must match it, and
         * correcting it here alone would leave existing references unresolved.
         */
        public static final int tuicalling_funcation_view_audio = 10754;
        public static final int tuicalling_funcation_view_audio_waiting = 10755;
        public static final int tuicalling_funcation_view_video = 10756;
        public static final int tuicalling_funcation_view_video_inviting = 10757;
        public static final int tuicalling_group_user_layout = 10758;
        public static final int tuicalling_single_video_user_view = 10759;
        public static final int tuicalling_switch_audio_view = 10760;
        public static final int tuicalling_user_view = 10761;
        public static final int tuicallkit_activity_group_user = 10762;
        public static final int tuicallkit_group_user_list_item = 10763;
        public static final int tuicallkit_item_head_view = 10764;
        public static final int tuicallkit_layout_call_list_item = 10765;
        public static final int tuicallkit_layout_call_list_item_sub = 10766;
        public static final int tuicallkit_record_dialog = 10767;
        public static final int tuicallkit_record_fragment_main = 10768;
        public static final int tuichat_chat_layout = 10769;
        public static final int tuichat_chat_minimalist_layout = 10770;
        public static final int tuichat_image_video_scan_layout = 10771;
        public static final int tuicore_selection_activity = 10772;
        public static final int ucrop_activity_photobox = 10773;
        public static final int ucrop_aspect_ratio = 10774;
        public static final int ucrop_controls = 10775;
        public static final int ucrop_layout_rotate_wheel = 10776;
        public static final int ucrop_layout_scale_wheel = 10777;
        public static final int ucrop_picture_gf_adapter_edit_list = 10778;
        public static final int ucrop_view = 10779;
        public static final int update_version = 10780;
        public static final int utils_toast_view = 10781;
        /**
         * The name is used exactly as written, and verification_code on the next line is a
         * different field with its own value.
         */
        public static final int verifation_code_item = 10782;
        public static final int verification_code = 10783;
        public static final int view_dialog = 10784;
        public static final int wbcf_base_fragment_layout = 10785;
        public static final int wbcf_dialog_layout = 10786;
        public static final int wbcf_face_guide_layout = 10787;
        public static final int wbcf_face_protocol_layout = 10788;
        public static final int wbcf_face_verify_layout = 10789;
        public static final int wbcf_fragment_face_live = 10790;
        public static final int xtoast_layout = 10791;
        public static final int xui_activity_guide = 10792;
        public static final int xui_adapter_default_flow_tag_item = 10793;
        public static final int xui_adapter_listview_simple_item = 10794;
        public static final int xui_adapter_simple_guide = 10795;
        public static final int xui_adapter_simple_image = 10796;
        public static final int xui_adapter_simple_text = 10797;
        public static final int xui_bottom_sheet_grid = 10798;
        public static final int xui_bottom_sheet_grid_item = 10799;
        public static final int xui_bottom_sheet_grid_item_subscript = 10800;
        public static final int xui_bottom_sheet_list = 10801;
        public static final int xui_bottom_sheet_list_item = 10802;
        public static final int xui_bottom_sheet_list_item_mark = 10803;
        public static final int xui_dialog_loading = 10804;
        public static final int xui_dialog_loading_mini = 10805;
        public static final int xui_include_picker_view_bottom = 10806;
        public static final int xui_include_picker_view_topbar = 10807;
        public static final int xui_include_titlebar = 10808;
        public static final int xui_layout_common_list_item = 10809;
        public static final int xui_layout_common_list_item_tip_new = 10810;
        public static final int xui_layout_cookie = 10811;
        public static final int xui_layout_edit_spinner = 10812;
        public static final int xui_layout_group_list_section = 10813;
        public static final int xui_layout_loading_view = 10814;
        public static final int xui_layout_multiline_edittext = 10815;
        public static final int xui_layout_picker_view_base = 10816;
        public static final int xui_layout_picker_view_options = 10817;
        public static final int xui_layout_picker_view_options_dialog = 10818;
        public static final int xui_layout_picker_view_time = 10819;
        public static final int xui_layout_picker_view_time_dialog = 10820;
        public static final int xui_layout_popup = 10821;
        public static final int xui_layout_search_view = 10822;
        public static final int xui_layout_search_view_suggest_item = 10823;
        public static final int xui_layout_spinner_drop_down_item = 10824;
        public static final int xui_layout_spinner_selected_item = 10825;
        public static final int xui_layout_stateful_template = 10826;
        public static final int xui_layout_verify_code = 10827;
        public static final int xupdate_dialog_update = 10828;
        /**
         * 10829 is the highest value in R2. New fields given numbers above it cannot collide with
         * anything declared here.
         */
        public static final int xupdate_layout_update_prompter = 10829;
    }
}
