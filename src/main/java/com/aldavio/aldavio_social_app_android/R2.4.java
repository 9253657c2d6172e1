package com.aldavio.aldavio_social_app_android;

/**
 * Every field here is a public static final int set from a literal, so Java treats it as a
 * compile-time constant. Callers copy the number into their own class files, and the field can
 * appear in annotation values and switch case labels. A changed number reaches a caller only when
 * that caller is compiled again.
 */
public final class R2 {
  /**
   * In this listing the styleable values run from 16112 to 16399, and each number is used once.
   * They also stay clear of the style range below, which runs from 12442 to 12503. Two entries
   * sharing a number could not be told apart by code that switches or looks up by value.
   */
  public static final class styleable {
    /**
     * Values do not always follow line order, so a new entry cannot take its number from the line
     * above it. A neighbour's number plus one may already belong to another entry.
     */
    public static final int TextInputLayout_helperText = 16112;

    public static final int TextInputLayout_helperTextEnabled = 16113;

    public static final int TextInputLayout_helperTextTextAppearance = 16114;

    public static final int TextInputLayout_helperTextTextColor = 16115;

    public static final int TextInputLayout_hintAnimationEnabled = 16116;

    public static final int TextInputLayout_hintEnabled = 16117;

    public static final int TextInputLayout_hintTextAppearance = 16118;

    public static final int TextInputLayout_hintTextColor = 16119;

    public static final int TextInputLayout_passwordToggleContentDescription = 16120;

    public static final int TextInputLayout_passwordToggleDrawable = 16121;

    public static final int TextInputLayout_passwordToggleEnabled = 16122;

    public static final int TextInputLayout_passwordToggleTint = 16123;

    public static final int TextInputLayout_passwordToggleTintMode = 16124;

    public static final int TextInputLayout_placeholderText = 16125;

    public static final int TextInputLayout_placeholderTextAppearance = 16126;

    public static final int TextInputLayout_placeholderTextColor = 16127;

    public static final int TextInputLayout_prefixText = 16128;

    public static final int TextInputLayout_prefixTextAppearance = 16129;

    public static final int TextInputLayout_prefixTextColor = 16130;

    public static final int TextInputLayout_shapeAppearance = 16131;

    public static final int TextInputLayout_shapeAppearanceOverlay = 16132;

    public static final int TextInputLayout_startIconCheckable = 16133;

    public static final int TextInputLayout_startIconContentDescription = 16134;

    public static final int TextInputLayout_startIconDrawable = 16135;

    public static final int TextInputLayout_startIconTint = 16136;

    public static final int TextInputLayout_startIconTintMode = 16137;

    public static final int TextInputLayout_suffixText = 16138;

    public static final int TextInputLayout_suffixTextAppearance = 16139;

    public static final int TextInputLayout_suffixTextColor = 16140;

    public static final int ThemeEnforcement_android_textAppearance = 16141;

    public static final int ThemeEnforcement_enforceMaterialTheme = 16142;

    public static final int ThemeEnforcement_enforceTextAppearance = 16143;

    /**
     * These two TitleBarLayout entries hold 16164 and 16165, which come after the whole TitleBar_
     * block (16144 to 16163) listed below them. In value order, 16143 is followed by
     * TitleBar_tb_actionPadding, not by these.
     */
    public static final int TitleBarLayout_title_bar_can_return = 16164;

    public static final int TitleBarLayout_title_bar_middle_title = 16165;

    public static final int TitleBar_tb_actionPadding = 16144;

    public static final int TitleBar_tb_actionTextColor = 16145;

    public static final int TitleBar_tb_actionTextSize = 16146;

    public static final int TitleBar_tb_barHeight = 16147;

    public static final int TitleBar_tb_centerGravity = 16148;

    public static final int TitleBar_tb_dividerColor = 16149;

    public static final int TitleBar_tb_dividerHeight = 16150;

    public static final int TitleBar_tb_immersive = 16151;

    public static final int TitleBar_tb_leftImageResource = 16152;

    public static final int TitleBar_tb_leftText = 16153;

    public static final int TitleBar_tb_sideTextColor = 16154;

    public static final int TitleBar_tb_sideTextPadding = 16155;

    public static final int TitleBar_tb_sideTextSize = 16156;

    public static final int TitleBar_tb_subTitleText = 16157;

    public static final int TitleBar_tb_subTitleTextColor = 16158;

    public static final int TitleBar_tb_subTitleTextSize = 16159;

    public static final int TitleBar_tb_titleText = 16160;

    public static final int TitleBar_tb_titleTextColor = 16161;

    public static final int TitleBar_tb_titleTextSize = 16162;

    public static final int TitleBar_tb_useThemeColor = 16163;

    /**
     * Toolbar resumes at 16166, right after TitleBarLayout_title_bar_middle_title. The numbering
     * here continues from that entry rather than from TitleBar_tb_useThemeColor on the line above.
     */
    public static final int Toolbar_android_gravity = 16166;

    public static final int Toolbar_android_minHeight = 16167;

    public static final int Toolbar_buttonGravity = 16168;

    public static final int Toolbar_collapseContentDescription = 16169;

    public static final int Toolbar_collapseIcon = 16170;

    public static final int Toolbar_contentInsetEnd = 16171;

    public static final int Toolbar_contentInsetEndWithActions = 16172;

    public static final int Toolbar_contentInsetLeft = 16173;

    public static final int Toolbar_contentInsetRight = 16174;

    public static final int Toolbar_contentInsetStart = 16175;

    public static final int Toolbar_contentInsetStartWithNavigation = 16176;

    public static final int Toolbar_logo = 16177;

    public static final int Toolbar_logoDescription = 16178;

    public static final int Toolbar_maxButtonHeight = 16179;

    public static final int Toolbar_menu = 16180;

    public static final int Toolbar_navigationContentDescription = 16181;

    public static final int Toolbar_navigationIcon = 16182;

    public static final int Toolbar_popupTheme = 16183;

    public static final int Toolbar_subtitle = 16184;

    public static final int Toolbar_subtitleTextAppearance = 16185;

    public static final int Toolbar_subtitleTextColor = 16186;

    public static final int Toolbar_title = 16187;

    public static final int Toolbar_titleMargin = 16188;

    public static final int Toolbar_titleMarginBottom = 16189;

    public static final int Toolbar_titleMarginEnd = 16190;

    public static final int Toolbar_titleMarginStart = 16191;

    public static final int Toolbar_titleMarginTop = 16192;

    public static final int Toolbar_titleMargins = 16193;

    public static final int Toolbar_titleTextAppearance = 16194;

    public static final int Toolbar_titleTextColor = 16195;

    /**
     * The Tooltip numbers 16196 to 16202 do not follow line order. textAppearance is lowest at
     * 16196, then padding 16197, layout_margin 16198, minWidth 16199, minHeight 16200, text 16201
     * and backgroundTint 16202. Anything that relies on these must go by name, not by alphabetical
     * position.
     */
    public static final int Tooltip_android_layout_margin = 16198;

    public static final int Tooltip_android_minHeight = 16200;

    public static final int Tooltip_android_minWidth = 16199;

    public static final int Tooltip_android_padding = 16197;

    public static final int Tooltip_android_text = 16201;

    public static final int Tooltip_android_textAppearance = 16196;

    public static final int Tooltip_backgroundTint = 16202;

    /**
     * Transform covers 16203 to 16214, but not in the order of these lines. transformPivotX is
     * 16203, while elevation, listed first, is 16213.
     */
    public static final int Transform_android_elevation = 16213;

    public static final int Transform_android_rotation = 16209;

    public static final int Transform_android_rotationX = 16210;

    public static final int Transform_android_rotationY = 16211;

    public static final int Transform_android_scaleX = 16207;

    public static final int Transform_android_scaleY = 16208;

    public static final int Transform_android_transformPivotX = 16203;

    public static final int Transform_android_transformPivotY = 16204;

    public static final int Transform_android_translationX = 16205;

    public static final int Transform_android_translationY = 16206;

    public static final int Transform_android_translationZ = 16212;

    public static final int Transform_transformPivotTarget = 16214;

    public static final int Transition_android_id = 16215;

    public static final int Transition_autoTransition = 16216;

    public static final int Transition_constraintSetEnd = 16217;

    public static final int Transition_constraintSetStart = 16218;

    public static final int Transition_duration = 16219;

    public static final int Transition_layoutDuringTransition = 16220;

    public static final int Transition_motionInterpolator = 16221;

    public static final int Transition_pathMotionArc = 16222;

    public static final int Transition_staggered = 16223;

    public static final int Transition_transitionDisable = 16224;

    public static final int Transition_transitionFlags = 16225;

    public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 16226;

    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 16227;

    public static final int TwoLevelHeader_srlEnableRefresh = 16228;

    public static final int TwoLevelHeader_srlEnableTwoLevel = 16229;

    public static final int TwoLevelHeader_srlFloorDuration = 16230;

    public static final int TwoLevelHeader_srlFloorRate = 16231;

    public static final int TwoLevelHeader_srlMaxRate = 16232;

    public static final int TwoLevelHeader_srlRefreshRate = 16233;

    public static final int UnreadCountTextView_paint_color = 16234;

    public static final int UserIconView_default_image = 16235;

    public static final int UserIconView_image_radius = 16236;

    public static final int ValidatorEditText_vet_autoValidate = 16237;

    public static final int ValidatorEditText_vet_errorIcon = 16238;

    public static final int ValidatorEditText_vet_errorIconSize = 16239;

    public static final int ValidatorEditText_vet_errorMessage = 16240;

    public static final int ValidatorEditText_vet_regexp = 16241;

    public static final int ValidatorEditText_vet_show_errorIcon = 16242;

    public static final int ValidatorEditText_vet_tipPosition = 16243;

    public static final int Variant_constraints = 16244;

    public static final int Variant_region_heightLessThan = 16245;

    public static final int Variant_region_heightMoreThan = 16246;

    public static final int Variant_region_widthLessThan = 16247;

    public static final int Variant_region_widthMoreThan = 16248;

    public static final int Verificationcode_code_number = 16249;

    public static final int Verificationcode_code_text_color = 16250;

    public static final int Verificationcode_code_text_size = 16251;

    public static final int Verificationcode_line_color_default = 16252;

    public static final int Verificationcode_line_color_focus = 16253;

    public static final int VerifyCodeEditText_vcet_bg_focus = 16254;

    public static final int VerifyCodeEditText_vcet_bg_normal = 16255;

    public static final int VerifyCodeEditText_vcet_divider = 16256;

    public static final int VerifyCodeEditText_vcet_is_pwd = 16257;

    public static final int VerifyCodeEditText_vcet_number = 16258;

    public static final int VerifyCodeEditText_vcet_pwd_radius = 16259;

    public static final int VerifyCodeEditText_vcet_text_color = 16260;

    public static final int VerifyCodeEditText_vcet_text_size = 16261;

    public static final int VerifyCodeEditText_vcet_width = 16262;

    public static final int VerticalTabLayout_vtl_indicator_color = 16263;

    public static final int VerticalTabLayout_vtl_indicator_corners = 16264;

    public static final int VerticalTabLayout_vtl_indicator_gravity = 16265;

    public static final int VerticalTabLayout_vtl_indicator_width = 16266;

    public static final int VerticalTabLayout_vtl_tab_height = 16267;

    public static final int VerticalTabLayout_vtl_tab_margin = 16268;

    public static final int VerticalTabLayout_vtl_tab_mode = 16269;

    /**
     * View_android_theme (16270) is lower than View_android_focusable (16271), even though it sits
     * below it.
     */
    public static final int View_android_focusable = 16271;

    public static final int View_android_theme = 16270;

    public static final int View_paddingEnd = 16272;

    public static final int View_paddingStart = 16273;

    public static final int View_theme = 16274;

    public static final int ViewBackgroundHelper_android_background = 16275;

    public static final int ViewBackgroundHelper_backgroundTint = 16276;

    public static final int ViewBackgroundHelper_backgroundTintMode = 16277;

    public static final int ViewPager2_android_orientation = 16278;

    /**
     * ViewStubCompat_android_layout is 16280 and inflatedId is 16281, the reverse of the order in
     * which they are listed.
     */
    public static final int ViewStubCompat_android_id = 16279;

    public static final int ViewStubCompat_android_inflatedId = 16281;

    public static final int ViewStubCompat_android_layout = 16280;

    /**
     * ViewTransition starts at android_id (16282), which is listed third. SharedValue and
     * SharedValueId follow it at 16283 and 16284.
     */
    public static final int ViewTransition_SharedValue = 16283;

    public static final int ViewTransition_SharedValueId = 16284;

    public static final int ViewTransition_android_id = 16282;

    public static final int ViewTransition_clearsTag = 16285;

    public static final int ViewTransition_duration = 16286;

    public static final int ViewTransition_ifTagNotSet = 16287;

    public static final int ViewTransition_ifTagSet = 16288;

    public static final int ViewTransition_motionInterpolator = 16289;

    public static final int ViewTransition_motionTarget = 16290;

    public static final int ViewTransition_onStateTransition = 16291;

    public static final int ViewTransition_pathMotionArc = 16292;

    public static final int ViewTransition_setsTag = 16293;

    public static final int ViewTransition_transitionDisable = 16294;

    public static final int ViewTransition_upDuration = 16295;

    public static final int ViewTransition_viewTransitionMode = 16296;

    public static final int ViewfinderView_corner_color = 16297;

    public static final int ViewfinderView_frame_color = 16298;

    public static final int ViewfinderView_label_text = 16299;

    public static final int ViewfinderView_label_text_color = 16300;

    public static final int ViewfinderView_label_text_margin_top = 16301;

    public static final int ViewfinderView_label_text_size = 16302;

    public static final int ViewfinderView_laser_color = 16303;

    public static final int ViewfinderView_mask_color = 16304;

    public static final int ViewfinderView_result_color = 16305;

    public static final int ViewfinderView_result_point_color = 16306;

    public static final int VoiceWaveView_android_gravity = 16307;

    public static final int VoiceWaveView_duration = 16308;

    public static final int VoiceWaveView_lineColor = 16309;

    public static final int VoiceWaveView_lineSpace = 16310;

    public static final int VoiceWaveView_lineType = 16311;

    public static final int VoiceWaveView_lineWidth = 16312;

    public static final int VoiceWaveView_waveMode = 16313;

    public static final int WheelView_wv_dividerColor = 16314;

    public static final int WheelView_wv_gravity = 16315;

    public static final int WheelView_wv_lineSpacingMultiplier = 16316;

    public static final int WheelView_wv_textColorCenter = 16317;

    public static final int WheelView_wv_textColorOut = 16318;

    public static final int WheelView_wv_textSize = 16319;

    public static final int XNumberProgressBar_xnpb_current = 16320;

    public static final int XNumberProgressBar_xnpb_max = 16321;

    public static final int XNumberProgressBar_xnpb_reached_bar_height = 16322;

    public static final int XNumberProgressBar_xnpb_reached_color = 16323;

    public static final int XNumberProgressBar_xnpb_text_color = 16324;

    public static final int XNumberProgressBar_xnpb_text_offset = 16325;

    public static final int XNumberProgressBar_xnpb_text_size = 16326;

    public static final int XNumberProgressBar_xnpb_text_visibility = 16327;

    public static final int XNumberProgressBar_xnpb_unreached_bar_height = 16328;

    public static final int XNumberProgressBar_xnpb_unreached_color = 16329;

    public static final int XUICommonListItemView_xui_accessory_type = 16330;

    public static final int XUICommonListItemView_xui_commonList_detailColor = 16331;

    public static final int XUICommonListItemView_xui_commonList_titleColor = 16332;

    public static final int XUICommonListItemView_xui_orientation = 16333;

    public static final int XUIGroupListView_xui_separatorStyle = 16334;

    public static final int XUIKeyboardScrollView_ksv_auto_scroll = 16335;

    public static final int XUIKeyboardScrollView_ksv_scroll_delay = 16336;

    public static final int XUIKeyboardScrollView_ksv_scroll_height = 16337;

    public static final int XUIKeyboardScrollView_ksv_scroll_hide = 16338;

    /**
     * The four android_ size entries of XUILayout are numbered out of line order. maxWidth 16339
     * comes before maxHeight 16340, and minWidth 16341 comes before minHeight 16342.
     */
    public static final int XUILayout_android_maxHeight = 16340;

    public static final int XUILayout_android_maxWidth = 16339;

    public static final int XUILayout_android_minHeight = 16342;

    public static final int XUILayout_android_minWidth = 16341;

    public static final int XUILayout_xui_borderColor = 16343;

    public static final int XUILayout_xui_borderWidth = 16344;

    public static final int XUILayout_xui_bottomDividerColor = 16345;

    public static final int XUILayout_xui_bottomDividerHeight = 16346;

    public static final int XUILayout_xui_bottomDividerInsetLeft = 16347;

    public static final int XUILayout_xui_bottomDividerInsetRight = 16348;

    public static final int XUILayout_xui_hideRadiusSide = 16349;

    public static final int XUILayout_xui_leftDividerColor = 16350;

    public static final int XUILayout_xui_leftDividerInsetBottom = 16351;

    public static final int XUILayout_xui_leftDividerInsetTop = 16352;

    public static final int XUILayout_xui_leftDividerWidth = 16353;

    public static final int XUILayout_xui_outerNormalColor = 16354;

    public static final int XUILayout_xui_outlineExcludePadding = 16355;

    public static final int XUILayout_xui_outlineInsetBottom = 16356;

    public static final int XUILayout_xui_outlineInsetLeft = 16357;

    public static final int XUILayout_xui_outlineInsetRight = 16358;

    public static final int XUILayout_xui_outlineInsetTop = 16359;

    public static final int XUILayout_xui_radius = 16360;

    public static final int XUILayout_xui_rightDividerColor = 16361;

    public static final int XUILayout_xui_rightDividerInsetBottom = 16362;

    public static final int XUILayout_xui_rightDividerInsetTop = 16363;

    public static final int XUILayout_xui_rightDividerWidth = 16364;

    public static final int XUILayout_xui_shadowAlpha = 16365;

    public static final int XUILayout_xui_shadowElevation = 16366;

    public static final int XUILayout_xui_showBorderOnlyBeforeL = 16367;

    public static final int XUILayout_xui_topDividerColor = 16368;

    public static final int XUILayout_xui_topDividerHeight = 16369;

    public static final int XUILayout_xui_topDividerInsetLeft = 16370;

    public static final int XUILayout_xui_topDividerInsetRight = 16371;

    public static final int XUILayout_xui_useThemeGeneralShadowElevation = 16372;

    public static final int XUIWrapContentListView_wclv_max_height = 16373;

    public static final int XUIWrapContentScrollView_wcsv_max_height = 16374;

    public static final int core_round_rect_image_style_round_radius = 16375;

    public static final int include_constraintSet = 16376;

    public static final int max_width_style_maxWidth = 16377;

    public static final int pickerview_pickerview_dividerColor = 16378;

    public static final int pickerview_pickerview_gravity = 16379;

    public static final int pickerview_pickerview_lineSpacingMultiplier = 16380;

    public static final int pickerview_pickerview_textColorCenter = 16381;

    public static final int pickerview_pickerview_textColorOut = 16382;

    public static final int pickerview_pickerview_textSize = 16383;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 16384;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 16385;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 16386;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 16387;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 16388;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 16389;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 16390;

    public static final int ucrop_UCropView_ucrop_frame_color = 16391;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 16392;

    public static final int ucrop_UCropView_ucrop_grid_color = 16393;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 16394;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 16395;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 16396;

    public static final int ucrop_UCropView_ucrop_show_frame = 16397;

    public static final int ucrop_UCropView_ucrop_show_grid = 16398;

    /**
     * ucrop_UCropView_ucrop_show_oval_crop_frame holds 16399, the highest styleable value in this
     * block.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 16399;

  }

  /**
   * Style values run from 12442 to 12503 in this listing, and each is used once. They sit below
   * the styleable range, so the two nested classes share no number here.
   */
  public static final class style {
    public static final int AVLoadingIndicatorView = 12442;

    public static final int AVLoadingIndicatorView_Large = 12443;

    public static final int AVLoadingIndicatorView_Small = 12444;

    public static final int ActionBarBase = 12445;

    public static final int ActionBarTitleTextBase = 12446;

    public static final int ActivityTranslucent = 12447;

    public static final int AlertDialog_AppCompat = 12448;

    public static final int AlertDialog_AppCompat_Light = 12449;

    public static final int AndroidThemeColorAccentYellow = 12450;

    public static final int Animation_AppCompat_Dialog = 12451;

    public static final int Animation_AppCompat_DropDownUp = 12452;

    public static final int Animation_AppCompat_Tooltip = 12453;

    public static final int Animation_Design_BottomSheetDialog = 12454;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 12455;

    public static final int AppBaseTheme = 12456;

    public static final int AppCompatTheme = 12457;

    public static final int AppTheme = 12458;

    /**
     * AppTheme2 holds 12463 even though it is listed before the AppTheme_ entries (12459 to
     * 12462). Its value follows theirs, and AutoCompleteTextViewBase continues at 12464.
     */
    public static final int AppTheme2 = 12463;

    public static final int AppTheme_AppBarOverlay = 12459;

    public static final int AppTheme_NoActionBar = 12460;

    public static final int AppTheme_PopupOverlay = 12461;

    public static final int AppTheme_Widget_TextView = 12462;

    public static final int AutoCompleteTextViewBase = 12464;

    public static final int AutoFitTextView = 12465;

    public static final int BadgeText = 12466;

    public static final int BannerLayout = 12467;

    public static final int Base_AlertDialog_AppCompat = 12468;

    public static final int Base_AlertDialog_AppCompat_Light = 12469;

    public static final int Base_Animation_AppCompat_Dialog = 12470;

    public static final int Base_Animation_AppCompat_DropDownUp = 12471;

    public static final int Base_Animation_AppCompat_Tooltip = 12472;

    public static final int Base_CardView = 12473;

    /**
     * Base_DialogWindowTitleBackground_AppCompat is 12475, and Base_DialogWindowTitle_AppCompat
     * below it is 12474. The pair is numbered opposite to the order of their lines.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 12475;

    public static final int Base_DialogWindowTitle_AppCompat = 12474;

    /**
     * From here through 12503, each value is one more than the line above.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 12476;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 12477;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 12478;

    public static final int Base_TextAppearance_AppCompat = 12479;

    public static final int Base_TextAppearance_AppCompat_Body1 = 12480;

    public static final int Base_TextAppearance_AppCompat_Body2 = 12481;

    public static final int Base_TextAppearance_AppCompat_Button = 12482;

    public static final int Base_TextAppearance_AppCompat_Caption = 12483;

    public static final int Base_TextAppearance_AppCompat_Display1 = 12484;

    public static final int Base_TextAppearance_AppCompat_Display2 = 12485;

    public static final int Base_TextAppearance_AppCompat_Display3 = 12486;

    public static final int Base_TextAppearance_AppCompat_Display4 = 12487;

    public static final int Base_TextAppearance_AppCompat_Headline = 12488;

    public static final int Base_TextAppearance_AppCompat_Inverse = 12489;

    public static final int Base_TextAppearance_AppCompat_Large = 12490;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 12491;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12492;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12493;

    public static final int Base_TextAppearance_AppCompat_Medium = 12494;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 12495;

    public static final int Base_TextAppearance_AppCompat_Menu = 12496;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 12497;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 12498;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 12499;

    public static final int Base_TextAppearance_AppCompat_Small = 12500;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 12501;

    public static final int Base_TextAppearance_AppCompat_Subhead = 12502;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 12503;

  }
}
