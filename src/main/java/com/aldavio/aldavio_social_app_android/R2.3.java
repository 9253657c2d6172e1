package com.aldavio.aldavio_social_app_android;

/**
 * Holds int constants for styleable attributes, each declared public static final with a literal
 * value. They are compile-time constants, so they can be used in switch case labels and annotation
 * values. Java also copies them into every class that references them. Changing a value here does
 * not reach callers already compiled against the old one until those callers are rebuilt.
 */
public final class R2 {
  /**
   * Each constant is named after its group and then its attribute, as in Group_attr. The 358
   * values run from 0x3add to 0x3c42 with no gaps and no repeats: 0x3c42 - 0x3add = 0x165 = 357,
   * plus one. Adding or removing an entry means renumbering to keep that range contiguous and
   * unique.
   */
  public static final class styleable {
    /**
     * The first value of the block. Text order here is alphabetical by name, but numeric order
     * differs in places, so code must not assume a later line holds a larger value.
     */
    public static final int MaterialEditText_met_accentTypeface = 0x3add;
    public static final int MaterialEditText_met_allowEmpty = 0x3ade;
    public static final int MaterialEditText_met_autoValidate = 0x3adf;
    public static final int MaterialEditText_met_baseColor = 0x3ae0;
    public static final int MaterialEditText_met_bottomTextSize = 0x3ae1;
    public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 0x3ae2;
    public static final int MaterialEditText_met_clearButton = 0x3ae3;
    public static final int MaterialEditText_met_errorColor = 0x3ae4;
    public static final int MaterialEditText_met_errorEmpty = 0x3ae5;
    public static final int MaterialEditText_met_errorMessage = 0x3ae6;
    public static final int MaterialEditText_met_floatingLabel = 0x3ae7;
    public static final int MaterialEditText_met_floatingLabelAlwaysShown = 0x3ae8;
    public static final int MaterialEditText_met_floatingLabelAnimating = 0x3ae9;
    public static final int MaterialEditText_met_floatingLabelPadding = 0x3aea;
    public static final int MaterialEditText_met_floatingLabelText = 0x3aeb;
    public static final int MaterialEditText_met_floatingLabelTextColor = 0x3aec;
    public static final int MaterialEditText_met_floatingLabelTextSize = 0x3aed;
    public static final int MaterialEditText_met_helperText = 0x3aee;
    public static final int MaterialEditText_met_helperTextAlwaysShown = 0x3aef;
    public static final int MaterialEditText_met_helperTextColor = 0x3af0;
    public static final int MaterialEditText_met_hideUnderline = 0x3af1;
    public static final int MaterialEditText_met_iconLeft = 0x3af2;
    public static final int MaterialEditText_met_iconPadding = 0x3af3;
    public static final int MaterialEditText_met_iconRight = 0x3af4;
    /**
     * The name ends in isAsteriskStyle, and PasswordEditText_pet_isAsteriskStyle ends the same
     * way. They are separate constants, 0x3af5 here and 0x3bf5 there, and cannot stand in for each
     * other.
     */
    public static final int MaterialEditText_met_isAsteriskStyle = 0x3af5;
    public static final int MaterialEditText_met_maxCharacters = 0x3af6;
    public static final int MaterialEditText_met_minBottomTextLines = 0x3af7;
    public static final int MaterialEditText_met_minCharacters = 0x3af8;
    public static final int MaterialEditText_met_passWordButton = 0x3af9;
    public static final int MaterialEditText_met_primaryColor = 0x3afa;
    public static final int MaterialEditText_met_regexp = 0x3afb;
    public static final int MaterialEditText_met_singleLineEllipsis = 0x3afc;
    public static final int MaterialEditText_met_textColor = 0x3afd;
    public static final int MaterialEditText_met_textColorHint = 0x3afe;
    public static final int MaterialEditText_met_typeface = 0x3aff;
    public static final int MaterialEditText_met_underlineColor = 0x3b00;
    public static final int MaterialEditText_met_validateOnFocusLost = 0x3b01;
    /**
     * This group carries each setting twice, once with the mh prefix (0x3b02 to 0x3b06) and once
     * with the srl prefix (0x3b07 to 0x3b0b). The paired names are distinct values, so a lookup
     * must use the exact constant it was written for.
     */
    public static final int MaterialHeader_mhPrimaryColor = 0x3b02;
    public static final int MaterialHeader_mhScrollableWhenRefreshing = 0x3b03;
    public static final int MaterialHeader_mhShadowColor = 0x3b04;
    public static final int MaterialHeader_mhShadowRadius = 0x3b05;
    public static final int MaterialHeader_mhShowBezierWave = 0x3b06;
    public static final int MaterialHeader_srlPrimaryColor = 0x3b07;
    public static final int MaterialHeader_srlScrollableWhenRefreshing = 0x3b08;
    public static final int MaterialHeader_srlShadowColor = 0x3b09;
    public static final int MaterialHeader_srlShadowRadius = 0x3b0a;
    public static final int MaterialHeader_srlShowBezierWave = 0x3b0b;
    public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 0x3b0c;
    public static final int MaterialProgressBar_mpb_indeterminateTint = 0x3b0d;
    public static final int MaterialProgressBar_mpb_indeterminateTintMode = 0x3b0e;
    public static final int MaterialProgressBar_mpb_progressBackgroundTint = 0x3b0f;
    public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 0x3b10;
    public static final int MaterialProgressBar_mpb_progressStyle = 0x3b11;
    public static final int MaterialProgressBar_mpb_progressTint = 0x3b12;
    public static final int MaterialProgressBar_mpb_progressTintMode = 0x3b13;
    public static final int MaterialProgressBar_mpb_secondaryProgressTint = 0x3b14;
    public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 0x3b15;
    public static final int MaterialProgressBar_mpb_setBothDrawables = 0x3b16;
    public static final int MaterialProgressBar_mpb_showProgressBackground = 0x3b17;
    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 0x3b18;
    /**
     * These two names have no prefix, unlike most neighbouring groups. buttonTint and similar
     * short names recur under other groups with different values.
     */
    public static final int MaterialRadioButton_buttonTint = 0x3b19;
    public static final int MaterialRadioButton_useMaterialThemeColors = 0x3b1a;
    /**
     * Within this group the android_ entries take the lowest values, but not in name order.
     * textColor is 0x3b1b, textColorHint 0x3b1c, hint 0x3b1d and inputType 0x3b1e. The msv_
     * entries then follow from 0x3b1f.
     */
    public static final int MaterialSearchView_android_hint = 0x3b1d;
    public static final int MaterialSearchView_android_inputType = 0x3b1e;
    public static final int MaterialSearchView_android_textColor = 0x3b1b;
    public static final int MaterialSearchView_android_textColorHint = 0x3b1c;
    /**
     * The msv_ prefix is also used by MultipleStatusView further down. The two groups share the
     * prefix but not the values: 0x3b1f to 0x3b24 here, 0x3baf to 0x3bb3 there.
     */
    public static final int MaterialSearchView_msv_searchBackIcon = 0x3b1f;
    public static final int MaterialSearchView_msv_searchBackground = 0x3b20;
    public static final int MaterialSearchView_msv_searchClearIcon = 0x3b21;
    public static final int MaterialSearchView_msv_searchSuggestionBackground = 0x3b22;
    public static final int MaterialSearchView_msv_searchSuggestionIcon = 0x3b23;
    public static final int MaterialSearchView_msv_searchVoiceIcon = 0x3b24;
    public static final int MaterialShape_shapeAppearance = 0x3b25;
    public static final int MaterialShape_shapeAppearanceOverlay = 0x3b26;
    public static final int MaterialSpinner_ms_arrow_image = 0x3b27;
    public static final int MaterialSpinner_ms_arrow_tint = 0x3b28;
    public static final int MaterialSpinner_ms_background_color = 0x3b29;
    public static final int MaterialSpinner_ms_background_selector = 0x3b2a;
    public static final int MaterialSpinner_ms_dropdown_bg = 0x3b2b;
    public static final int MaterialSpinner_ms_dropdown_height = 0x3b2c;
    public static final int MaterialSpinner_ms_dropdown_max_height = 0x3b2d;
    public static final int MaterialSpinner_ms_entries = 0x3b2e;
    public static final int MaterialSpinner_ms_hide_arrow = 0x3b2f;
    public static final int MaterialSpinner_ms_in_dialog = 0x3b30;
    public static final int MaterialSpinner_ms_text_color = 0x3b31;
    /**
     * MaterialTextAppearance and MaterialTextView both list android_lineHeight and a plain
     * lineHeight. Each of the four is its own value, from 0x3b32 through 0x3b37.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 0x3b32;
    public static final int MaterialTextAppearance_android_lineHeight = 0x3b33;
    public static final int MaterialTextAppearance_lineHeight = 0x3b34;
    public static final int MaterialTextView_android_lineHeight = 0x3b36;
    public static final int MaterialTextView_android_textAppearance = 0x3b35;
    public static final int MaterialTextView_lineHeight = 0x3b37;
    public static final int MaterialTimePicker_clockIcon = 0x3b38;
    public static final int MaterialTimePicker_keyboardIcon = 0x3b39;
    public static final int MaterialToolbar_navigationIconTint = 0x3b3a;
    public static final int MaterialToolbar_subtitleCentered = 0x3b3b;
    public static final int MaterialToolbar_titleCentered = 0x3b3c;
    /**
     * Numeric order inside this group does not follow the names. enabled is lowest at 0x3b3d and
     * checkableBehavior highest at 0x3b42.
     */
    public static final int MenuGroup_android_checkableBehavior = 0x3b42;
    public static final int MenuGroup_android_enabled = 0x3b3d;
    public static final int MenuGroup_android_id = 0x3b3e;
    public static final int MenuGroup_android_menuCategory = 0x3b40;
    public static final int MenuGroup_android_orderInCategory = 0x3b41;
    public static final int MenuGroup_android_visible = 0x3b3f;
    /**
     * In this group the android_ entries hold 0x3b43 to 0x3b4f and the rest hold 0x3b50 to 0x3b59.
     * So although the names interleave alphabetically, every android_ value here is smaller than
     * every other value in the group.
     */
    public static final int MenuItem_actionLayout = 0x3b50;
    public static final int MenuItem_actionProviderClass = 0x3b51;
    public static final int MenuItem_actionViewClass = 0x3b52;
    public static final int MenuItem_alphabeticModifiers = 0x3b53;
    public static final int MenuItem_android_alphabeticShortcut = 0x3b4c;
    public static final int MenuItem_android_checkable = 0x3b4e;
    public static final int MenuItem_android_checked = 0x3b46;
    public static final int MenuItem_android_enabled = 0x3b44;
    public static final int MenuItem_android_icon = 0x3b43;
    public static final int MenuItem_android_id = 0x3b45;
    public static final int MenuItem_android_menuCategory = 0x3b48;
    public static final int MenuItem_android_numericShortcut = 0x3b4d;
    public static final int MenuItem_android_onClick = 0x3b4f;
    public static final int MenuItem_android_orderInCategory = 0x3b49;
    public static final int MenuItem_android_title = 0x3b4a;
    public static final int MenuItem_android_titleCondensed = 0x3b4b;
    public static final int MenuItem_android_visible = 0x3b47;
    public static final int MenuItem_contentDescription = 0x3b54;
    public static final int MenuItem_iconTint = 0x3b55;
    public static final int MenuItem_iconTintMode = 0x3b56;
    public static final int MenuItem_numericModifiers = 0x3b57;
    public static final int MenuItem_showAsAction = 0x3b58;
    public static final int MenuItem_tooltipText = 0x3b59;
    public static final int MenuView_android_headerBackground = 0x3b5e;
    public static final int MenuView_android_horizontalDivider = 0x3b5c;
    public static final int MenuView_android_itemBackground = 0x3b5f;
    public static final int MenuView_android_itemIconDisabledAlpha = 0x3b60;
    public static final int MenuView_android_itemTextAppearance = 0x3b5b;
    public static final int MenuView_android_verticalDivider = 0x3b5d;
    public static final int MenuView_android_windowAnimationStyle = 0x3b5a;
    public static final int MenuView_preserveIconSpacing = 0x3b61;
    public static final int MenuView_subMenuArrow = 0x3b62;
    public static final int MiniLoadingView_mlv_loading_view_color = 0x3b63;
    public static final int MiniLoadingView_mlv_loading_view_size = 0x3b64;
    public static final int MinimalistHeaderView_header_title = 0x3b65;
    public static final int MockView_mock_diagonalsColor = 0x3b66;
    public static final int MockView_mock_label = 0x3b67;
    public static final int MockView_mock_labelBackgroundColor = 0x3b68;
    public static final int MockView_mock_labelColor = 0x3b69;
    public static final int MockView_mock_showDiagonals = 0x3b6a;
    public static final int MockView_mock_showLabel = 0x3b6b;
    /**
     * This group starts at 0x3b76. The group listed later with the bare Motion_ prefix holds
     * 0x3b6c to 0x3b75, which sits numerically between MockView and this group.
     */
    public static final int MotionEffect_motionEffect_alpha = 0x3b76;
    public static final int MotionEffect_motionEffect_end = 0x3b77;
    public static final int MotionEffect_motionEffect_move = 0x3b78;
    public static final int MotionEffect_motionEffect_start = 0x3b79;
    public static final int MotionEffect_motionEffect_strict = 0x3b7a;
    public static final int MotionEffect_motionEffect_translationX = 0x3b7b;
    public static final int MotionEffect_motionEffect_translationY = 0x3b7c;
    public static final int MotionEffect_motionEffect_viewTransition = 0x3b7d;
    public static final int MotionHelper_onHide = 0x3b7e;
    public static final int MotionHelper_onShow = 0x3b7f;
    /**
     * The android_ entries again come first numerically, 0x3b80 to 0x3b88. textSize is lowest and
     * autoSizeTextType highest. The remaining attributes continue from 0x3b89 to 0x3b98.
     */
    public static final int MotionLabel_android_autoSizeTextType = 0x3b88;
    public static final int MotionLabel_android_fontFamily = 0x3b87;
    public static final int MotionLabel_android_gravity = 0x3b84;
    public static final int MotionLabel_android_shadowRadius = 0x3b86;
    public static final int MotionLabel_android_text = 0x3b85;
    public static final int MotionLabel_android_textColor = 0x3b83;
    public static final int MotionLabel_android_textSize = 0x3b80;
    public static final int MotionLabel_android_textStyle = 0x3b82;
    public static final int MotionLabel_android_typeface = 0x3b81;
    public static final int MotionLabel_borderRound = 0x3b89;
    public static final int MotionLabel_borderRoundPercent = 0x3b8a;
    public static final int MotionLabel_scaleFromTextSize = 0x3b8b;
    public static final int MotionLabel_textBackground = 0x3b8c;
    public static final int MotionLabel_textBackgroundPanX = 0x3b8d;
    public static final int MotionLabel_textBackgroundPanY = 0x3b8e;
    public static final int MotionLabel_textBackgroundRotate = 0x3b8f;
    public static final int MotionLabel_textBackgroundZoom = 0x3b90;
    public static final int MotionLabel_textOutlineColor = 0x3b91;
    public static final int MotionLabel_textOutlineThickness = 0x3b92;
    public static final int MotionLabel_textPanX = 0x3b93;
    public static final int MotionLabel_textPanY = 0x3b94;
    public static final int MotionLabel_textureBlurFactor = 0x3b95;
    public static final int MotionLabel_textureEffect = 0x3b96;
    public static final int MotionLabel_textureHeight = 0x3b97;
    public static final int MotionLabel_textureWidth = 0x3b98;
    public static final int MotionLayout_applyMotionScene = 0x3b99;
    public static final int MotionLayout_currentState = 0x3b9a;
    public static final int MotionLayout_layoutDescription = 0x3b9b;
    public static final int MotionLayout_motionDebug = 0x3b9c;
    public static final int MotionLayout_motionProgress = 0x3b9d;
    public static final int MotionLayout_showPaths = 0x3b9e;
    public static final int MotionScene_defaultDuration = 0x3b9f;
    public static final int MotionScene_layoutDuringTransition = 0x3ba0;
    public static final int MotionTelltales_telltales_tailColor = 0x3ba1;
    public static final int MotionTelltales_telltales_tailScale = 0x3ba2;
    public static final int MotionTelltales_telltales_velocityMode = 0x3ba3;
    /**
     * Though written after MotionTelltales, these values (0x3b6c to 0x3b75) precede MotionEffect
     * numerically, so text position is not a guide to value.
     */
    public static final int Motion_animateCircleAngleTo = 0x3b6c;
    public static final int Motion_animateRelativeTo = 0x3b6d;
    public static final int Motion_drawPath = 0x3b6e;
    public static final int Motion_motionPathRotate = 0x3b6f;
    public static final int Motion_motionStagger = 0x3b70;
    public static final int Motion_pathMotionArc = 0x3b71;
    public static final int Motion_quantizeMotionInterpolator = 0x3b72;
    public static final int Motion_quantizeMotionPhase = 0x3b73;
    public static final int Motion_quantizeMotionSteps = 0x3b74;
    public static final int Motion_transitionEasing = 0x3b75;
    /**
     * The mlet_ group occupies 0x3ba4 to 0x3bae and the next group picks up at 0x3baf, keeping the
     * range contiguous.
     */
    public static final int MultiLineEditText_mlet_contentBackground = 0x3ba4;
    public static final int MultiLineEditText_mlet_contentPadding = 0x3ba5;
    public static final int MultiLineEditText_mlet_contentText = 0x3ba6;
    public static final int MultiLineEditText_mlet_contentTextColor = 0x3ba7;
    public static final int MultiLineEditText_mlet_contentTextSize = 0x3ba8;
    public static final int MultiLineEditText_mlet_contentViewHeight = 0x3ba9;
    public static final int MultiLineEditText_mlet_hintText = 0x3baa;
    public static final int MultiLineEditText_mlet_hintTextColor = 0x3bab;
    public static final int MultiLineEditText_mlet_ignoreCnOrEn = 0x3bac;
    public static final int MultiLineEditText_mlet_maxCount = 0x3bad;
    public static final int MultiLineEditText_mlet_showSurplusNumber = 0x3bae;
    public static final int MultipleStatusView_msv_contentView = 0x3baf;
    public static final int MultipleStatusView_msv_emptyView = 0x3bb0;
    public static final int MultipleStatusView_msv_errorView = 0x3bb1;
    public static final int MultipleStatusView_msv_loadingView = 0x3bb2;
    public static final int MultipleStatusView_msv_noNetworkView = 0x3bb3;
    /**
     * NavigationBarView, NavigationRailView and NavigationView share several attribute names, such
     * as elevation, headerLayout, itemBackground and menu. Each name still gets a separate value
     * per group.
     */
    public static final int NavigationBarView_backgroundTint = 0x3bb4;
    public static final int NavigationBarView_elevation = 0x3bb5;
    public static final int NavigationBarView_itemBackground = 0x3bb6;
    public static final int NavigationBarView_itemIconSize = 0x3bb7;
    public static final int NavigationBarView_itemIconTint = 0x3bb8;
    public static final int NavigationBarView_itemRippleColor = 0x3bb9;
    public static final int NavigationBarView_itemTextAppearanceActive = 0x3bba;
    public static final int NavigationBarView_itemTextAppearanceInactive = 0x3bbb;
    public static final int NavigationBarView_itemTextColor = 0x3bbc;
    public static final int NavigationBarView_labelVisibilityMode = 0x3bbd;
    public static final int NavigationBarView_menu = 0x3bbe;
    public static final int NavigationRailView_headerLayout = 0x3bbf;
    public static final int NavigationRailView_menuGravity = 0x3bc0;
    public static final int NavigationView_android_background = 0x3bc1;
    public static final int NavigationView_android_fitsSystemWindows = 0x3bc2;
    public static final int NavigationView_android_maxWidth = 0x3bc3;
    public static final int NavigationView_elevation = 0x3bc4;
    public static final int NavigationView_headerLayout = 0x3bc5;
    public static final int NavigationView_itemBackground = 0x3bc6;
    public static final int NavigationView_itemHorizontalPadding = 0x3bc7;
    public static final int NavigationView_itemIconPadding = 0x3bc8;
    public static final int NavigationView_itemIconSize = 0x3bc9;
    public static final int NavigationView_itemIconTint = 0x3bca;
    public static final int NavigationView_itemMaxLines = 0x3bcb;
    public static final int NavigationView_itemShapeAppearance = 0x3bcc;
    public static final int NavigationView_itemShapeAppearanceOverlay = 0x3bcd;
    public static final int NavigationView_itemShapeFillColor = 0x3bce;
    public static final int NavigationView_itemShapeInsetBottom = 0x3bcf;
    public static final int NavigationView_itemShapeInsetEnd = 0x3bd0;
    public static final int NavigationView_itemShapeInsetStart = 0x3bd1;
    public static final int NavigationView_itemShapeInsetTop = 0x3bd2;
    public static final int NavigationView_itemTextAppearance = 0x3bd3;
    public static final int NavigationView_itemTextColor = 0x3bd4;
    public static final int NavigationView_menu = 0x3bd5;
    public static final int NavigationView_shapeAppearance = 0x3bd6;
    public static final int NavigationView_shapeAppearanceOverlay = 0x3bd7;
    public static final int NineGridImageView_ngiv_imgGap = 0x3bd8;
    public static final int NineGridImageView_ngiv_maxSize = 0x3bd9;
    public static final int NineGridImageView_ngiv_showStyle = 0x3bda;
    public static final int NineGridImageView_ngiv_singleImgSize = 0x3bdb;
    public static final int OnClick_clickAction = 0x3bdc;
    public static final int OnClick_targetId = 0x3bdd;
    public static final int OnSwipe_autoCompleteMode = 0x3bde;
    public static final int OnSwipe_dragDirection = 0x3bdf;
    public static final int OnSwipe_dragScale = 0x3be0;
    public static final int OnSwipe_dragThreshold = 0x3be1;
    public static final int OnSwipe_limitBoundsTo = 0x3be2;
    public static final int OnSwipe_maxAcceleration = 0x3be3;
    public static final int OnSwipe_maxVelocity = 0x3be4;
    public static final int OnSwipe_moveWhenScrollAtTop = 0x3be5;
    public static final int OnSwipe_nestedScrollFlags = 0x3be6;
    public static final int OnSwipe_onTouchUp = 0x3be7;
    public static final int OnSwipe_rotationCenterId = 0x3be8;
    public static final int OnSwipe_springBoundary = 0x3be9;
    public static final int OnSwipe_springDamping = 0x3bea;
    public static final int OnSwipe_springMass = 0x3beb;
    public static final int OnSwipe_springStiffness = 0x3bec;
    public static final int OnSwipe_springStopThreshold = 0x3bed;
    public static final int OnSwipe_touchAnchorId = 0x3bee;
    public static final int OnSwipe_touchAnchorSide = 0x3bef;
    public static final int OnSwipe_touchRegionId = 0x3bf0;
    /**
     * PasswordEditText also defines an isAsteriskStyle entry, separate from the MaterialEditText
     * one at 0x3af5.
     */
    public static final int PasswordEditText_pet_enableIconAlpha = 0x3bf1;
    public static final int PasswordEditText_pet_hoverShowsPw = 0x3bf2;
    public static final int PasswordEditText_pet_iconHide = 0x3bf3;
    public static final int PasswordEditText_pet_iconShow = 0x3bf4;
    public static final int PasswordEditText_pet_isAsteriskStyle = 0x3bf5;
    public static final int PasswordEditText_pet_nonMonospaceFont = 0x3bf6;
    public static final int PictureLongScaleImageView_assetName = 0x3bf7;
    public static final int PictureLongScaleImageView_panEnabled = 0x3bf8;
    public static final int PictureLongScaleImageView_quickScaleEnabled = 0x3bf9;
    public static final int PictureLongScaleImageView_src = 0x3bfa;
    public static final int PictureLongScaleImageView_tileBackgroundColor = 0x3bfb;
    public static final int PictureLongScaleImageView_zoomEnabled = 0x3bfc;
    /**
     * PlayerControlView and PlayerView share many attribute names, such as ad_marker_color,
     * bar_height and show_timeout. The values differ: ad_marker_color is 0x3bfd here and 0x3c14
     * under PlayerView. Moving code between the two views means switching to the other group's
     * constants.
     */
    public static final int PlayerControlView_ad_marker_color = 0x3bfd;
    public static final int PlayerControlView_ad_marker_width = 0x3bfe;
    public static final int PlayerControlView_bar_gravity = 0x3bff;
    public static final int PlayerControlView_bar_height = 0x3c00;
    public static final int PlayerControlView_buffered_color = 0x3c01;
    public static final int PlayerControlView_controller_layout_id = 0x3c02;
    public static final int PlayerControlView_played_ad_marker_color = 0x3c03;
    public static final int PlayerControlView_played_color = 0x3c04;
    public static final int PlayerControlView_repeat_toggle_modes = 0x3c05;
    public static final int PlayerControlView_scrubber_color = 0x3c06;
    public static final int PlayerControlView_scrubber_disabled_size = 0x3c07;
    public static final int PlayerControlView_scrubber_dragged_size = 0x3c08;
    public static final int PlayerControlView_scrubber_drawable = 0x3c09;
    public static final int PlayerControlView_scrubber_enabled_size = 0x3c0a;
    public static final int PlayerControlView_show_fastforward_button = 0x3c0b;
    public static final int PlayerControlView_show_next_button = 0x3c0c;
    public static final int PlayerControlView_show_previous_button = 0x3c0d;
    public static final int PlayerControlView_show_rewind_button = 0x3c0e;
    public static final int PlayerControlView_show_shuffle_button = 0x3c0f;
    public static final int PlayerControlView_show_timeout = 0x3c10;
    public static final int PlayerControlView_time_bar_min_update_interval = 0x3c11;
    public static final int PlayerControlView_touch_target_height = 0x3c12;
    public static final int PlayerControlView_unplayed_color = 0x3c13;
    /**
     * This group continues straight on from PlayerControlView, starting at 0x3c14 just after its
     * last value 0x3c13.
     */
    public static final int PlayerView_ad_marker_color = 0x3c14;
    public static final int PlayerView_ad_marker_width = 0x3c15;
    public static final int PlayerView_auto_show = 0x3c16;
    public static final int PlayerView_bar_height = 0x3c17;
    public static final int PlayerView_buffered_color = 0x3c18;
    public static final int PlayerView_controller_layout_id = 0x3c19;
    public static final int PlayerView_default_artwork = 0x3c1a;
    public static final int PlayerView_hide_during_ads = 0x3c1b;
    public static final int PlayerView_hide_on_touch = 0x3c1c;
    public static final int PlayerView_keep_content_on_player_reset = 0x3c1d;
    public static final int PlayerView_played_ad_marker_color = 0x3c1e;
    public static final int PlayerView_played_color = 0x3c1f;
    public static final int PlayerView_player_layout_id = 0x3c20;
    public static final int PlayerView_repeat_toggle_modes = 0x3c21;
    public static final int PlayerView_resize_mode = 0x3c22;
    public static final int PlayerView_scrubber_color = 0x3c23;
    public static final int PlayerView_scrubber_disabled_size = 0x3c24;
    public static final int PlayerView_scrubber_dragged_size = 0x3c25;
    public static final int PlayerView_scrubber_drawable = 0x3c26;
    public static final int PlayerView_scrubber_enabled_size = 0x3c27;
    public static final int PlayerView_show_buffering = 0x3c28;
    public static final int PlayerView_show_shuffle_button = 0x3c29;
    public static final int PlayerView_show_timeout = 0x3c2a;
    public static final int PlayerView_shutter_background_color = 0x3c2b;
    public static final int PlayerView_surface_type = 0x3c2c;
    public static final int PlayerView_time_bar_min_update_interval = 0x3c2d;
    public static final int PlayerView_touch_target_height = 0x3c2e;
    public static final int PlayerView_unplayed_color = 0x3c2f;
    public static final int PlayerView_use_artwork = 0x3c30;
    public static final int PlayerView_use_controller = 0x3c31;
    /**
     * Listed first because of name order, but its value 0x3c35 is numerically after the three
     * PopupWindow entries (0x3c32 to 0x3c34).
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x3c35;
    public static final int PopupWindow_android_popupAnimationStyle = 0x3c33;
    public static final int PopupWindow_android_popupBackground = 0x3c32;
    public static final int PopupWindow_overlapAnchor = 0x3c34;
    public static final int PreviewView_implementationMode = 0x3c36;
    public static final int PreviewView_scaleType = 0x3c37;
    /**
     * The android_ entries are lowest again, with visibility at 0x3c38 before alpha at 0x3c39. The
     * non-android entries follow from 0x3c3a.
     */
    public static final int PropertySet_android_alpha = 0x3c39;
    public static final int PropertySet_android_visibility = 0x3c38;
    public static final int PropertySet_layout_constraintTag = 0x3c3a;
    public static final int PropertySet_motionProgress = 0x3c3b;
    public static final int PropertySet_visibilityMode = 0x3c3c;
    public static final int RadialViewGroup_materialCircleRadius = 0x3c3d;
    public static final int RadiusImageView_riv_border_color = 0x3c3e;
    public static final int RadiusImageView_riv_border_width = 0x3c3f;
    public static final int RadiusImageView_riv_corner_radius = 0x3c40;
    public static final int RadiusImageView_riv_is_circle = 0x3c41;
    /**
     * The last and highest value of the block, 0x3c42, which closes the contiguous range that
     * began at 0x3add.
     */
    public static final int RadiusImageView_riv_is_oval = 0x3c42;
  }
}
