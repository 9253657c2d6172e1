package com.aldavio.aldavio_social_app_android;

/**
 * Every field here is a public static final int initialised with a literal, so each one is a
 * compile-time constant. It can be used in annotation values and in switch case labels. Any class
 * that reads it gets the value copied in at compile time, so changing a value here only reaches
 * those classes once they are recompiled too.
 */
public final class R2 {
  /**
   * In this holder the values rise by exactly one per field, in name order, from 0x10d4 to 0x1188.
   * That is 181 names and 0x1188 - 0x10d4 = 0xb4 = 180 steps, so no two fields share a value and
   * each value maps back to exactly one name.
   */
  public static final class dimen {
    public static final int ucrop_text_size_widget_text=0x10d4;
    public static final int ucrop_width_horizontal_wheel_progress_line=0x10d5;
    public static final int ucrop_width_middle_wheel_progress_line=0x10d6;
    public static final int umcsdk_btn_height=0x10d7;
    public static final int umcsdk_capaids_margin=0x10d8;
    public static final int umcsdk_dimen_eight=0x10d9;
    public static final int umcsdk_dimen_fifteen=0x10da;
    public static final int umcsdk_dimen_ten=0x10db;
    public static final int umcsdk_dimen_twenty=0x10dc;
    public static final int umcsdk_font_eighteen=0x10dd;
    public static final int umcsdk_font_eleven=0x10de;
    public static final int umcsdk_font_fourteen=0x10df;
    public static final int umcsdk_font_seventeen=0x10e0;
    public static final int umcsdk_font_sixteen=0x10e1;
    public static final int umcsdk_font_ten=0x10e2;
    public static final int umcsdk_font_thirteen=0x10e3;
    public static final int umcsdk_font_twenteen=0x10e4;
    public static final int umcsdk_loginbtn_left=0x10e5;
    public static final int umcsdk_loginbtn_margin=0x10e6;
    public static final int umcsdk_min_width=0x10e7;
    public static final int umcsdk_mobilelogo_margin=0x10e8;
    public static final int umcsdk_padding_account=0x10e9;
    public static final int umcsdk_padding_container=0x10ea;
    public static final int umcsdk_server_checkbox_size=0x10eb;
    public static final int umcsdk_server_clause_margin=0x10ec;
    public static final int umcsdk_smscode_login_margin=0x10ed;
    public static final int umcsdk_smscode_margin=0x10ee;
    public static final int umcsdk_title_height=0x10ef;
    public static final int umcsdk_version_margin=0x10f0;
    public static final int wbcf_protocol_bottom_text_margin=0x10f1;
    public static final int wbcf_protocol_text_b_size=0x10f2;
    public static final int wbcf_protocol_title_size=0x10f3;
    public static final int wbcf_protocol_txt_size=0x10f4;
    public static final int wbcf_size1=0x10f5;
    public static final int wbcf_size2=0x10f6;
    /**
     * Many settings from here on come as three constants: _phone, _tablet_big and _tablet_small,
     * with adjacent values. Nothing here links the three, so code that picks a size per device has
     * to choose the name itself.
     */
    public static final int xui_actionbar_action_padding_phone=0x10f7;
    public static final int xui_actionbar_action_padding_tablet_big=0x10f8;
    public static final int xui_actionbar_action_padding_tablet_small=0x10f9;
    public static final int xui_actionbar_action_text_size_phone=0x10fa;
    public static final int xui_actionbar_action_text_size_tablet_big=0x10fb;
    public static final int xui_actionbar_action_text_size_tablet_small=0x10fc;
    public static final int xui_actionbar_height_phone=0x10fd;
    public static final int xui_actionbar_height_tablet_big=0x10fe;
    public static final int xui_actionbar_height_tablet_small=0x10ff;
    public static final int xui_actionbar_side_text_padding_phone=0x1100;
    public static final int xui_actionbar_side_text_padding_tablet_big=0x1101;
    public static final int xui_actionbar_side_text_padding_tablet_small=0x1102;
    public static final int xui_actionbar_sub_text_size_phone=0x1103;
    public static final int xui_actionbar_sub_text_size_tablet_big=0x1104;
    public static final int xui_actionbar_sub_text_size_tablet_small=0x1105;
    public static final int xui_actionbar_title_text_size_phone=0x1106;
    public static final int xui_actionbar_title_text_size_tablet_big=0x1107;
    public static final int xui_actionbar_title_text_size_tablet_small=0x1108;
    public static final int xui_alpha_disabled=0x1109;
    public static final int xui_alpha_pressed=0x110a;
    public static final int xui_config_app_logo_bottom=0x110b;
    public static final int xui_config_company_logo_bottom=0x110c;
    public static final int xui_config_content_spacing_horizontal_phone=0x110d;
    public static final int xui_config_content_spacing_horizontal_tablet_big=0x110e;
    public static final int xui_config_content_spacing_horizontal_tablet_small=0x110f;
    public static final int xui_config_content_spacing_vertical_phone=0x1110;
    public static final int xui_config_content_spacing_vertical_tablet_big=0x1111;
    public static final int xui_config_content_spacing_vertical_tablet_small=0x1112;
    public static final int xui_config_icon_drawable_padding_phone=0x1113;
    public static final int xui_config_icon_drawable_padding_tablet_big=0x1114;
    public static final int xui_config_icon_drawable_padding_tablet_small=0x1115;
    public static final int xui_config_separator_height_phone=0x1116;
    public static final int xui_config_separator_height_tablet_big=0x1117;
    public static final int xui_config_separator_height_tablet_small=0x1118;
    public static final int xui_config_simple_list_icon_size_phone=0x1119;
    public static final int xui_config_simple_list_icon_size_tablet_big=0x111a;
    public static final int xui_config_simple_list_icon_size_tablet_small=0x111b;
    public static final int xui_config_simple_list_item_height_phone=0x111c;
    public static final int xui_config_simple_list_item_height_tablet_big=0x111d;
    public static final int xui_config_simple_list_item_height_tablet_small=0x111e;
    public static final int xui_config_size_content_text_phone=0x111f;
    public static final int xui_config_size_content_text_tablet_big=0x1120;
    public static final int xui_config_size_content_text_tablet_small=0x1121;
    public static final int xui_config_size_edittext_components_spacing_phone=0x1122;
    public static final int xui_config_size_edittext_components_spacing_tablet_big=0x1123;
    public static final int xui_config_size_edittext_components_spacing_tablet_small=0x1124;
    public static final int xui_config_size_edittext_height_phone=0x1125;
    public static final int xui_config_size_edittext_height_tablet_big=0x1126;
    public static final int xui_config_size_edittext_height_tablet_small=0x1127;
    public static final int xui_config_size_edittext_helper_text_phone=0x1128;
    public static final int xui_config_size_edittext_helper_text_tablet_big=0x1129;
    public static final int xui_config_size_edittext_helper_text_tablet_small=0x112a;
    public static final int xui_config_size_edittext_input_text_phone=0x112b;
    public static final int xui_config_size_edittext_input_text_tablet_big=0x112c;
    public static final int xui_config_size_edittext_input_text_tablet_small=0x112d;
    public static final int xui_config_size_edittext_left_padding_phone=0x112e;
    public static final int xui_config_size_edittext_left_padding_tablet_big=0x112f;
    public static final int xui_config_size_edittext_left_padding_tablet_small=0x1130;
    public static final int xui_config_size_edittext_radius_phone=0x1131;
    public static final int xui_config_size_edittext_radius_tablet_big=0x1132;
    public static final int xui_config_size_edittext_radius_tablet_small=0x1133;
    public static final int xui_config_size_explain_text_phone=0x1134;
    public static final int xui_config_size_explain_text_tablet_big=0x1135;
    public static final int xui_config_size_explain_text_tablet_small=0x1136;
    public static final int xui_config_size_spinner_text_phone=0x1137;
    public static final int xui_config_size_spinner_text_tablet_big=0x1138;
    public static final int xui_config_size_spinner_text_tablet_small=0x1139;
    public static final int xui_config_size_title_text_phone=0x113a;
    public static final int xui_config_size_title_text_tablet_big=0x113b;
    public static final int xui_config_size_title_text_tablet_small=0x113c;
    public static final int xui_dialog_loading_min_size_phone=0x113d;
    public static final int xui_dialog_loading_min_size_tablet_big=0x113e;
    public static final int xui_dialog_loading_min_size_tablet_small=0x113f;
    public static final int xui_dialog_loading_padding_size_phone=0x1140;
    public static final int xui_dialog_loading_padding_size_tablet_big=0x1141;
    public static final int xui_dialog_loading_padding_size_tablet_small=0x1142;
    public static final int xui_dialog_mini_loading_min_size_phone=0x1143;
    public static final int xui_dialog_mini_loading_min_size_tablet_big=0x1144;
    public static final int xui_dialog_mini_loading_min_size_tablet_small=0x1145;
    public static final int xui_dialog_mini_loading_padding_size_phone=0x1146;
    public static final int xui_dialog_mini_loading_padding_size_tablet_big=0x1147;
    public static final int xui_dialog_mini_loading_padding_size_tablet_small=0x1148;
    public static final int xui_dialog_radius_size_phone=0x1149;
    public static final int xui_dialog_radius_size_tablet_big=0x114a;
    public static final int xui_dialog_radius_size_tablet_small=0x114b;
    public static final int xui_group_list_section_header_footer_padding_vertical=0x114c;
    public static final int xui_group_list_section_header_footer_text_size=0x114d;
    /**
     * These guide button entries end in _table_big and _table_small, not _tablet_big and
     * _tablet_small. A name built from the tablet suffix pattern would not match them, so they
     * must be referenced exactly as spelled.
     */
    public static final int xui_guide_btn_margin_bottom_phone=0x114e;
    public static final int xui_guide_btn_margin_bottom_table_big=0x114f;
    public static final int xui_guide_btn_margin_bottom_table_small=0x1150;
    public static final int xui_guide_btn_padding_horizontal_phone=0x1151;
    public static final int xui_guide_btn_padding_horizontal_table_big=0x1152;
    public static final int xui_guide_btn_padding_horizontal_table_small=0x1153;
    public static final int xui_guide_btn_padding_vertical_phone=0x1154;
    public static final int xui_guide_btn_padding_vertical_table_big=0x1155;
    public static final int xui_guide_btn_padding_vertical_table_small=0x1156;
    /**
     * This divider height has only _phone and _table variants, with no big or small split, unlike
     * the triplets around it.
     */
    public static final int xui_list_divider_height_phone=0x1157;
    public static final int xui_list_divider_height_table=0x1158;
    public static final int xui_list_item_height=0x1159;
    public static final int xui_list_item_height_higher=0x115a;
    public static final int xui_loading_margin_size_phone=0x115b;
    public static final int xui_loading_margin_size_tablet_big=0x115c;
    public static final int xui_loading_margin_size_tablet_small=0x115d;
    public static final int xui_loading_text_size_phone=0x115e;
    public static final int xui_loading_text_size_tablet_big=0x115f;
    public static final int xui_loading_text_size_tablet_small=0x1160;
    public static final int xui_loading_view_size_phone=0x1161;
    public static final int xui_loading_view_size_tablet_big=0x1162;
    public static final int xui_loading_view_size_tablet_small=0x1163;
    public static final int xui_loading_view_width_phone=0x1164;
    public static final int xui_loading_view_width_tablet_big=0x1165;
    public static final int xui_loading_view_width_tablet_small=0x1166;
    public static final int xui_mini_loading_margin_size_phone=0x1167;
    public static final int xui_mini_loading_margin_size_tablet_big=0x1168;
    public static final int xui_mini_loading_margin_size_tablet_small=0x1169;
    public static final int xui_mini_loading_view_size_phone=0x116a;
    public static final int xui_mini_loading_view_size_tablet_big=0x116b;
    public static final int xui_mini_loading_view_size_tablet_small=0x116c;
    public static final int xui_popup_width_phone=0x116d;
    public static final int xui_popup_width_tablet_big=0x116e;
    public static final int xui_popup_width_tablet_small=0x116f;
    public static final int xui_tab_segment_indicator_height=0x1170;
    public static final int xui_tab_segment_text_size=0x1171;
    /**
     * These two entries differ only by the _with_text suffix and have consecutive values. Code
     * that chooses between them must pick the name explicitly.
     */
    public static final int xui_tab_sign_count_view_minSize=0x1172;
    public static final int xui_tab_sign_count_view_minSize_with_text=0x1173;
    public static final int xui_tip_popup_padding_left_phone=0x1174;
    public static final int xui_tip_popup_padding_left_tablet_big=0x1175;
    public static final int xui_tip_popup_padding_left_tablet_small=0x1176;
    public static final int xui_tip_popup_padding_top_phone=0x1177;
    public static final int xui_tip_popup_padding_top_tablet_big=0x1178;
    public static final int xui_tip_popup_padding_top_tablet_small=0x1179;
    public static final int xui_tips_point_size=0x117a;
    public static final int xupdate_bg_app_info_radius=0x117b;
    public static final int xupdate_button_min_height=0x117c;
    public static final int xupdate_button_min_height_mini=0x117d;
    public static final int xupdate_button_text_size=0x117e;
    public static final int xupdate_button_text_size_mini=0x117f;
    public static final int xupdate_close_icon_size=0x1180;
    public static final int xupdate_close_line_height=0x1181;
    public static final int xupdate_close_line_width=0x1182;
    public static final int xupdate_common_padding=0x1183;
    public static final int xupdate_content_line_spacing_extra_size=0x1184;
    public static final int xupdate_content_padding=0x1185;
    public static final int xupdate_content_text_size=0x1186;
    public static final int xupdate_title_text_size=0x1187;
    /**
     * This is the highest value in the dimen holder. It stays above every value in the color
     * holder below, so the two ranges never meet.
     */
    public static final int yms_dimens_50_0_px=0x1188;
  }
  /**
   * In this holder the values also rise by exactly one per field, in name order, from 0x09fd to
   * 0x0abb. That is 191 names and 0x0abb - 0x09fd = 0xbe = 190 steps. The whole range lies below
   * the dimen holder's first value, 0x10d4, so no color value equals a dimen value and a bare int
   * from either holder identifies a single field.
   */
  public static final class color {
    /**
     * The _dark and _light pairs in this holder are separate constants. Code that switches between
     * them has to select the name itself.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x09fd;
    public static final int abc_background_cache_hint_selector_material_light=0x09fe;
    public static final int abc_btn_colored_borderless_text_material=0x09ff;
    public static final int abc_btn_colored_text_material=0x0a00;
    public static final int abc_color_highlight_material=0x0a01;
    public static final int abc_decor_view_status_guard=0x0a02;
    public static final int abc_decor_view_status_guard_light=0x0a03;
    public static final int abc_hint_foreground_material_dark=0x0a04;
    public static final int abc_hint_foreground_material_light=0x0a05;
    public static final int abc_primary_text_disable_only_material_dark=0x0a06;
    public static final int abc_primary_text_disable_only_material_light=0x0a07;
    public static final int abc_primary_text_material_dark=0x0a08;
    public static final int abc_primary_text_material_light=0x0a09;
    public static final int abc_search_url_text=0x0a0a;
    public static final int abc_search_url_text_normal=0x0a0b;
    public static final int abc_search_url_text_pressed=0x0a0c;
    public static final int abc_search_url_text_selected=0x0a0d;
    public static final int abc_secondary_text_material_dark=0x0a0e;
    public static final int abc_secondary_text_material_light=0x0a0f;
    public static final int abc_tint_btn_checkable=0x0a10;
    public static final int abc_tint_default=0x0a11;
    public static final int abc_tint_edittext=0x0a12;
    public static final int abc_tint_seek_thumb=0x0a13;
    public static final int abc_tint_spinner=0x0a14;
    public static final int abc_tint_switch_track=0x0a15;
    public static final int accent_material_dark=0x0a16;
    public static final int accent_material_light=0x0a17;
    public static final int androidx_core_ripple_material_light=0x0a18;
    public static final int androidx_core_secondary_text_default_material_light=0x0a19;
    public static final int aweme_loading_view_background=0x0a1a;
    public static final int aweme_loading_view_text_color=0x0a1b;
    public static final int aweme_network_error_button_color=0x0a1c;
    public static final int aweme_network_error_content_color=0x0a1d;
    public static final int aweme_network_error_dialog_bg=0x0a1e;
    public static final int aweme_network_error_title_color=0x0a1f;
    public static final int aweme_open_loading_color1=0x0a20;
    public static final int aweme_open_loading_color2=0x0a21;
    public static final int background_floating_material_dark=0x0a22;
    public static final int background_floating_material_light=0x0a23;
    public static final int background_material_dark=0x0a24;
    public static final int background_material_light=0x0a25;
    public static final int bg_me=0x0a26;
    public static final int bg_positive_btn=0x0a27;
    public static final int black=0x0a28;
    public static final int black_font_color=0x0a29;
    public static final int blue=0x0a2a;
    public static final int blue_ctc=0x0a2b;
    public static final int bright_foreground_disabled_material_dark=0x0a2c;
    public static final int bright_foreground_disabled_material_light=0x0a2d;
    public static final int bright_foreground_inverse_material_dark=0x0a2e;
    public static final int bright_foreground_inverse_material_light=0x0a2f;
    public static final int bright_foreground_material_dark=0x0a30;
    public static final int bright_foreground_material_light=0x0a31;
    public static final int btn_positive=0x0a32;
    public static final int btn_positive_hover=0x0a33;
    public static final int btn_roundbutton_blue_border_disabled=0x0a34;
    public static final int btn_roundbutton_blue_border_normal=0x0a35;
    public static final int btn_roundbutton_blue_border_pressed=0x0a36;
    public static final int btn_roundbutton_blue_text_disabled=0x0a37;
    public static final int btn_roundbutton_blue_text_normal=0x0a38;
    public static final int btn_roundbutton_blue_text_pressed=0x0a39;
    public static final int button_material_dark=0x0a3a;
    public static final int button_material_light=0x0a3b;
    public static final int cardview_dark_background=0x0a3c;
    public static final int cardview_light_background=0x0a3d;
    public static final int cardview_shadow_end_color=0x0a3e;
    public static final int cardview_shadow_start_color=0x0a3f;
    /**
     * From here, most chat colors come in _light, _lively and _serious triplets with adjacent
     * values. Code that picks a color by theme has to choose among the three names, because only
     * the constants exist here.
     */
    public static final int chat_background_color=0x0a40;
    public static final int chat_bubble_other_color=0x0a41;
    public static final int chat_bubble_other_color_light=0x0a42;
    public static final int chat_bubble_other_color_lively=0x0a43;
    public static final int chat_bubble_other_color_serious=0x0a44;
    public static final int chat_bubble_self_color=0x0a45;
    public static final int chat_bubble_self_color_light=0x0a46;
    public static final int chat_bubble_self_color_lively=0x0a47;
    public static final int chat_bubble_self_color_serious=0x0a48;
    public static final int chat_custom_msg_link_color_lively=0x0a49;
    public static final int chat_custom_msg_text_color_lively=0x0a4a;
    public static final int chat_input_layout_bg_light=0x0a4b;
    public static final int chat_input_layout_bg_lively=0x0a4c;
    public static final int chat_input_layout_bg_serious=0x0a4d;
    public static final int chat_message_bubble_bg_stoke_color=0x0a4e;
    public static final int chat_message_bubble_high_light_dark_color=0x0a4f;
    public static final int chat_message_bubble_high_light_light_color=0x0a50;
    public static final int chat_minimalist_left_message_bubble_color=0x0a51;
    public static final int chat_minimalist_right_message_bubble_color=0x0a52;
    public static final int chat_other_custom_msg_link_color_light=0x0a53;
    public static final int chat_other_custom_msg_link_color_lively=0x0a54;
    public static final int chat_other_custom_msg_link_color_serious=0x0a55;
    public static final int chat_other_custom_msg_text_color_light=0x0a56;
    public static final int chat_other_custom_msg_text_color_lively=0x0a57;
    public static final int chat_other_custom_msg_text_color_serious=0x0a58;
    public static final int chat_other_msg_text_color_light=0x0a59;
    public static final int chat_other_msg_text_color_lively=0x0a5a;
    public static final int chat_other_msg_text_color_serious=0x0a5b;
    public static final int chat_other_reply_line_bg_color_light=0x0a5c;
    public static final int chat_other_reply_line_bg_color_lively=0x0a5d;
    public static final int chat_other_reply_line_bg_color_serious=0x0a5e;
    public static final int chat_other_reply_quote_bg_color_light=0x0a5f;
    public static final int chat_other_reply_quote_bg_color_lively=0x0a60;
    public static final int chat_other_reply_quote_bg_color_serious=0x0a61;
    public static final int chat_other_reply_quote_text_color_light=0x0a62;
    public static final int chat_other_reply_quote_text_color_lively=0x0a63;
    public static final int chat_other_reply_quote_text_color_serious=0x0a64;
    public static final int chat_other_reply_text_color_light=0x0a65;
    public static final int chat_other_reply_text_color_lively=0x0a66;
    public static final int chat_other_reply_text_color_serious=0x0a67;
    public static final int chat_pressed_bg_color_light=0x0a68;
    public static final int chat_pressed_bg_color_lively=0x0a69;
    public static final int chat_pressed_bg_color_serious=0x0a6a;
    public static final int chat_react_other_text_color_light=0x0a6b;
    public static final int chat_react_other_text_color_lively=0x0a6c;
    public static final int chat_react_other_text_color_serious=0x0a6d;
    public static final int chat_react_text_color_light=0x0a6e;
    public static final int chat_react_text_color_lively=0x0a6f;
    public static final int chat_react_text_color_serious=0x0a70;
    public static final int chat_read_receipt_text_color_light=0x0a71;
    public static final int chat_read_receipt_text_color_lively=0x0a72;
    public static final int chat_read_receipt_text_color_serious=0x0a73;
    public static final int chat_self_custom_msg_link_color_light=0x0a74;
    public static final int chat_self_custom_msg_link_color_lively=0x0a75;
    public static final int chat_self_custom_msg_link_color_serious=0x0a76;
    public static final int chat_self_custom_msg_text_color_light=0x0a77;
    public static final int chat_self_custom_msg_text_color_lively=0x0a78;
    public static final int chat_self_custom_msg_text_color_serious=0x0a79;
    public static final int chat_self_msg_text_color_light=0x0a7a;
    public static final int chat_self_msg_text_color_lively=0x0a7b;
    public static final int chat_self_msg_text_color_serious=0x0a7c;
    public static final int chat_self_reply_line_bg_color_light=0x0a7d;
    public static final int chat_self_reply_line_bg_color_lively=0x0a7e;
    public static final int chat_self_reply_line_bg_color_serious=0x0a7f;
    public static final int chat_self_reply_quote_bg_color_light=0x0a80;
    public static final int chat_self_reply_quote_bg_color_lively=0x0a81;
    public static final int chat_self_reply_quote_bg_color_serious=0x0a82;
    public static final int chat_self_reply_quote_text_color_light=0x0a83;
    public static final int chat_self_reply_quote_text_color_lively=0x0a84;
    public static final int chat_self_reply_quote_text_color_serious=0x0a85;
    public static final int chat_self_reply_text_color_light=0x0a86;
    public static final int chat_self_reply_text_color_lively=0x0a87;
    public static final int chat_self_reply_text_color_serious=0x0a88;
    /**
     * This name and the title bar and unread count names that follow have no theme suffix. A
     * lookup that appends _light, _lively or _serious would not find them.
     */
    public static final int chat_text_color=0x0a89;
    public static final int chat_tip_text_color_light=0x0a8a;
    public static final int chat_tip_text_color_lively=0x0a8b;
    public static final int chat_tip_text_color_serious=0x0a8c;
    public static final int chat_title_bar_bg=0x0a8d;
    public static final int chat_title_line_color=0x0a8e;
    public static final int chat_unread_count_tip_color=0x0a8f;
    public static final int chat_unread_dot_bg_color_light=0x0a90;
    public static final int chat_unread_dot_bg_color_lively=0x0a91;
    public static final int chat_unread_dot_bg_color_serious=0x0a92;
    /**
     * This text color has only a _light variant in this holder, with no _lively or _serious
     * counterpart. The unread dot background just above has all three, so code that picks the text
     * color by theme must handle this name on its own.
     */
    public static final int chat_unread_dot_text_color_light=0x0a93;
    public static final int checkbox_themeable_attribute_color=0x0a94;
    public static final int circle=0x0a95;
    public static final int colorAccent=0x0a96;
    public static final int colorPrimary=0x0a97;
    public static final int colorPrimaryDark=0x0a98;
    public static final int color_background=0x0a99;
    public static final int color_btm_checked=0x0a9a;
    public static final int color_btm_no_check=0x0a9b;
    public static final int color_center_child_typeface=0x0a9c;
    public static final int color_center_typeface=0x0a9d;
    public static final int color_commodity_pai=0x0a9e;
    public static final int color_commodity_price=0x0a9f;
    public static final int color_hint=0x0aa0;
    public static final int color_line=0x0aa1;
    public static final int color_line_second=0x0aa2;
    public static final int color_line_third=0x0aa3;
    public static final int color_no_data=0x0aa4;
    public static final int color_second_typeface=0x0aa5;
    public static final int color_transel=0x0aa6;
    public static final int color_typeface=0x0aa7;
    public static final int color_version=0x0aa8;
    public static final int color_yellow=0x0aa9;
    /**
     * For each of dark and light, the sign-in button text color has a base name plus _default,
     * _disabled, _focused and _pressed variants. That gives five constants per scheme, with the
     * tint entry after them.
     */
    public static final int common_google_signin_btn_text_dark=0x0aaa;
    public static final int common_google_signin_btn_text_dark_default=0x0aab;
    public static final int common_google_signin_btn_text_dark_disabled=0x0aac;
    public static final int common_google_signin_btn_text_dark_focused=0x0aad;
    public static final int common_google_signin_btn_text_dark_pressed=0x0aae;
    public static final int common_google_signin_btn_text_light=0x0aaf;
    public static final int common_google_signin_btn_text_light_default=0x0ab0;
    public static final int common_google_signin_btn_text_light_disabled=0x0ab1;
    public static final int common_google_signin_btn_text_light_focused=0x0ab2;
    public static final int common_google_signin_btn_text_light_pressed=0x0ab3;
    public static final int common_google_signin_btn_tint=0x0ab4;
    /**
     * The conversation colors have no theme or dark and light variants in this holder; each
     * setting is a single constant.
     */
    public static final int conversation_bottom_bg=0x0ab5;
    public static final int conversation_delete_swipe_bg=0x0ab6;
    public static final int conversation_divide_line_color=0x0ab7;
    public static final int conversation_hide_swipe_bg=0x0ab8;
    public static final int conversation_item_clicked_color=0x0ab9;
    public static final int conversation_item_time_color=0x0aba;
    public static final int conversation_item_top_color=0x0abb;
  }
}
