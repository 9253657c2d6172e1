package com.aldavio.aldavio_social_app_android;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it instead of looking it up at run time. Changing a value here does
 * not affect callers that are already compiled until they are rebuilt against this file. The same
 * property lets these names appear in annotation arguments and switch case labels, where a field
 * that is not a constant would not compile.
 */
public final class R2 {
    /**
     * The values run without gaps from 13746 to 14078, one per line in the order written. That is
     * 14078 - 13746 + 1 = 333 distinct numbers, and no two names share a value, so each value maps
     * back to exactly one name. Inserting a name in the middle and renumbering would shift every
     * later value. Any compiled code that still holds the old numbers would then point at a
     * different name.
     */
    public static final class styleable {
        /**
         * Names are grouped by a leading prefix such as BaseProgressIndicator or ButtonView, and
         * the groups appear in alphabetical order of that prefix. The same suffix under two
         * prefixes is two separate constants, so always read a name together with its prefix.
         */
        public static final int BaseProgressIndicator_trackCornerRadius = 13746;
        public static final int BaseProgressIndicator_trackThickness = 13747;
        public static final int BezierBannerView_bbv_selectedColor = 13748;
        public static final int BezierBannerView_bbv_selectedRadius = 13749;
        public static final int BezierBannerView_bbv_spacing = 13750;
        public static final int BezierBannerView_bbv_unSelectedColor = 13751;
        public static final int BezierBannerView_bbv_unSelectedRadius = 13752;
        /**
         * BezierBannerView has two parallel sets, one with a bbv_ part and one without. Each has
         * its own numbers; for example bbv_selectedColor is 13748 and selectedColor is 13753. Code
         * that reads one set does not see the other.
         */
        public static final int BezierBannerView_selectedColor = 13753;
        public static final int BezierBannerView_selectedRaduis = 13754;
        public static final int BezierBannerView_spacing = 13755;
        public static final int BezierBannerView_unSelectedColor = 13756;
        public static final int BezierBannerView_unSelectedRaduis = 13757;
        /**
         * srlAccentColor and srlPrimaryColor also appear under ClassicsFooter and ClassicsHeader
         * with different numbers. srlAccentColor is 13758 here, 13928 under ClassicsFooter and
         * 13946 under ClassicsHeader, so choose the constant by its full name.
         */
        public static final int BezierRadarHeader_srlAccentColor = 13758;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 13759;
        public static final int BezierRadarHeader_srlPrimaryColor = 13760;
        public static final int BottomAppBar_backgroundTint = 13761;
        public static final int BottomAppBar_elevation = 13762;
        public static final int BottomAppBar_fabAlignmentMode = 13763;
        public static final int BottomAppBar_fabAnimationMode = 13764;
        public static final int BottomAppBar_fabCradleMargin = 13765;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 13766;
        public static final int BottomAppBar_fabCradleVerticalOffset = 13767;
        public static final int BottomAppBar_hideOnScroll = 13768;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 13769;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 13770;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 13771;
        public static final int BottomNavigationBar_bnbActiveColor = 13772;
        public static final int BottomNavigationBar_bnbAnimationDuration = 13773;
        public static final int BottomNavigationBar_bnbAutoHideEnabled = 13774;
        public static final int BottomNavigationBar_bnbBackgroundColor = 13775;
        public static final int BottomNavigationBar_bnbBackgroundStyle = 13776;
        public static final int BottomNavigationBar_bnbElevation = 13777;
        public static final int BottomNavigationBar_bnbInactiveColor = 13778;
        public static final int BottomNavigationBar_bnbMode = 13779;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 13780;
        /**
         * Within a group, the android_ names come first and are not in alphabetical order among
         * themselves. Here maxWidth comes before elevation. The rest of the group is alphabetical.
         */
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 13781;
        public static final int BottomSheetBehavior_Layout_android_elevation = 13782;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 13783;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 13784;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 13785;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 13786;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 13787;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 13788;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 13789;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 13790;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 13791;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 13792;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 13793;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 13794;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 13795;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 13796;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 13797;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 13798;
        public static final int ButtonBarLayout_allowStacking = 13799;
        public static final int ButtonView_textDrawable = 13800;
        public static final int ButtonView_textLeftBottomRadius = 13801;
        public static final int ButtonView_textLeftTopRadius = 13802;
        public static final int ButtonView_textNormalTextColor = 13803;
        public static final int ButtonView_textRadius = 13804;
        public static final int ButtonView_textRightBottomRadius = 13805;
        public static final int ButtonView_textRightTopRadius = 13806;
        public static final int ButtonView_textSelectedSolidColor = 13807;
        public static final int ButtonView_textSelectedTextColor = 13808;
        public static final int ButtonView_textSolidColor = 13809;
        public static final int ButtonView_textStrokeColor = 13810;
        public static final int ButtonView_textStrokeWidth = 13811;
        public static final int CameraView_captureMode = 13812;
        public static final int CameraView_duration_max = 13813;
        public static final int CameraView_flash = 13814;
        public static final int CameraView_iconLeft = 13815;
        public static final int CameraView_iconMargin = 13816;
        public static final int CameraView_iconRight = 13817;
        public static final int CameraView_iconSize = 13818;
        public static final int CameraView_iconSrc = 13819;
        public static final int CameraView_lensFacing = 13820;
        public static final int CameraView_pinchToZoomEnabled = 13821;
        public static final int CameraView_scaleType = 13822;
        /**
         * This follows the same android_-first pattern: minWidth (13823) comes before minHeight
         * (13824).
         */
        public static final int CardView_android_minWidth = 13823;
        public static final int CardView_android_minHeight = 13824;
        public static final int CardView_cardBackgroundColor = 13825;
        public static final int CardView_cardCornerRadius = 13826;
        public static final int CardView_cardElevation = 13827;
        public static final int CardView_cardMaxElevation = 13828;
        public static final int CardView_cardPreventCornerOverlap = 13829;
        public static final int CardView_cardUseCompatPadding = 13830;
        /**
         * contentPadding and the four side-specific names each carry their own value, from 13831
         * to 13835. Setting one does not imply the others through these constants.
         */
        public static final int CardView_contentPadding = 13831;
        public static final int CardView_contentPaddingBottom = 13832;
        public static final int CardView_contentPaddingLeft = 13833;
        public static final int CardView_contentPaddingRight = 13834;
        public static final int CardView_contentPaddingTop = 13835;
        public static final int Carousel_carousel_backwardTransition = 13836;
        public static final int Carousel_carousel_emptyViewsBehavior = 13837;
        public static final int Carousel_carousel_firstView = 13838;
        public static final int Carousel_carousel_forwardTransition = 13839;
        public static final int Carousel_carousel_infinite = 13840;
        public static final int Carousel_carousel_nextState = 13841;
        public static final int Carousel_carousel_previousState = 13842;
        public static final int Carousel_carousel_touchUpMode = 13843;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 13844;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 13845;
        public static final int CarrouselLayout_autoRotation = 13846;
        public static final int CarrouselLayout_r = 13847;
        public static final int CarrouselLayout_rotateDirection = 13848;
        public static final int CarrouselLayout_rotationTime = 13849;
        /**
         * The seven android_ names in the Chip group come first, from 13850 to 13856, ahead of the
         * alphabetical run that starts at checkedIcon.
         */
        public static final int Chip_android_textAppearance = 13850;
        public static final int Chip_android_textSize = 13851;
        public static final int Chip_android_textColor = 13852;
        public static final int Chip_android_ellipsize = 13853;
        public static final int Chip_android_maxWidth = 13854;
        public static final int Chip_android_text = 13855;
        public static final int Chip_android_checkable = 13856;
        public static final int Chip_checkedIcon = 13857;
        public static final int Chip_checkedIconEnabled = 13858;
        public static final int Chip_checkedIconTint = 13859;
        public static final int Chip_checkedIconVisible = 13860;
        public static final int Chip_chipBackgroundColor = 13861;
        public static final int Chip_chipCornerRadius = 13862;
        public static final int Chip_chipEndPadding = 13863;
        public static final int Chip_chipIcon = 13864;
        public static final int Chip_chipIconEnabled = 13865;
        public static final int Chip_chipIconSize = 13866;
        public static final int Chip_chipIconTint = 13867;
        public static final int Chip_chipIconVisible = 13868;
        public static final int Chip_chipMinHeight = 13869;
        public static final int Chip_chipMinTouchTargetSize = 13870;
        public static final int Chip_chipStartPadding = 13871;
        public static final int Chip_chipStrokeColor = 13872;
        public static final int Chip_chipStrokeWidth = 13873;
        public static final int Chip_chipSurfaceColor = 13874;
        public static final int Chip_closeIcon = 13875;
        public static final int Chip_closeIconEnabled = 13876;
        public static final int Chip_closeIconEndPadding = 13877;
        public static final int Chip_closeIconSize = 13878;
        public static final int Chip_closeIconStartPadding = 13879;
        public static final int Chip_closeIconTint = 13880;
        public static final int Chip_closeIconVisible = 13881;
        public static final int Chip_ensureMinTouchTargetSize = 13882;
        public static final int Chip_hideMotionSpec = 13883;
        public static final int Chip_iconEndPadding = 13884;
        public static final int Chip_iconStartPadding = 13885;
        public static final int Chip_rippleColor = 13886;
        public static final int Chip_shapeAppearance = 13887;
        public static final int Chip_shapeAppearanceOverlay = 13888;
        public static final int Chip_showMotionSpec = 13889;
        public static final int Chip_textEndPadding = 13890;
        public static final int Chip_textStartPadding = 13891;
        /**
         * chipSpacing, chipSpacingHorizontal and chipSpacingVertical are three distinct values,
         * 13893 to 13895.
         */
        public static final int ChipGroup_checkedChip = 13892;
        public static final int ChipGroup_chipSpacing = 13893;
        public static final int ChipGroup_chipSpacingHorizontal = 13894;
        public static final int ChipGroup_chipSpacingVertical = 13895;
        public static final int ChipGroup_selectionRequired = 13896;
        public static final int ChipGroup_singleLine = 13897;
        public static final int ChipGroup_singleSelection = 13898;
        /**
         * Two names here repeat the CircleImageView part.
         * CircleImageView_CircleImageView_civ_border_color (13899) and
         * CircleImageView_civ_border_color (13901) are different constants, and so are the two
         * border_width names (13900 and 13903). They cannot be used in place of each other.
         */
        public static final int CircleImageView_CircleImageView_civ_border_color = 13899;
        public static final int CircleImageView_CircleImageView_civ_border_width = 13900;
        public static final int CircleImageView_civ_border_color = 13901;
        public static final int CircleImageView_civ_border_overlay = 13902;
        public static final int CircleImageView_civ_border_width = 13903;
        public static final int CircleImageView_civ_circle_background_color = 13904;
        public static final int CircleProgressView_cpv_animate_type = 13905;
        public static final int CircleProgressView_cpv_circle_broken = 13906;
        public static final int CircleProgressView_cpv_end_color = 13907;
        public static final int CircleProgressView_cpv_end_progress = 13908;
        public static final int CircleProgressView_cpv_isFilled = 13909;
        public static final int CircleProgressView_cpv_isGraduated = 13910;
        public static final int CircleProgressView_cpv_isTracked = 13911;
        public static final int CircleProgressView_cpv_progress_duration = 13912;
        public static final int CircleProgressView_cpv_progress_textColor = 13913;
        public static final int CircleProgressView_cpv_progress_textSize = 13914;
        public static final int CircleProgressView_cpv_progress_textVisibility = 13915;
        public static final int CircleProgressView_cpv_progress_width = 13916;
        public static final int CircleProgressView_cpv_scaleZone_corner_radius = 13917;
        public static final int CircleProgressView_cpv_scaleZone_length = 13918;
        public static final int CircleProgressView_cpv_scaleZone_padding = 13919;
        public static final int CircleProgressView_cpv_scaleZone_width = 13920;
        public static final int CircleProgressView_cpv_start_color = 13921;
        public static final int CircleProgressView_cpv_start_progress = 13922;
        public static final int CircleProgressView_cpv_track_color = 13923;
        public static final int CircleProgressView_cpv_track_width = 13924;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 13925;
        public static final int CircularProgressIndicator_indicatorInset = 13926;
        public static final int CircularProgressIndicator_indicatorSize = 13927;
        /**
         * ClassicsFooter and ClassicsHeader share most suffixes but the sets differ. The footer
         * has srlTextNothing, which the header lacks. The header adds srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. Code that
         * works with both groups cannot assume that a header name has a footer counterpart.
         */
        public static final int ClassicsFooter_srlAccentColor = 13928;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 13929;
        public static final int ClassicsFooter_srlDrawableArrow = 13930;
        public static final int ClassicsFooter_srlDrawableArrowSize = 13931;
        public static final int ClassicsFooter_srlDrawableMarginRight = 13932;
        public static final int ClassicsFooter_srlDrawableProgress = 13933;
        public static final int ClassicsFooter_srlDrawableProgressSize = 13934;
        public static final int ClassicsFooter_srlDrawableSize = 13935;
        public static final int ClassicsFooter_srlFinishDuration = 13936;
        public static final int ClassicsFooter_srlPrimaryColor = 13937;
        public static final int ClassicsFooter_srlTextFailed = 13938;
        public static final int ClassicsFooter_srlTextFinish = 13939;
        public static final int ClassicsFooter_srlTextLoading = 13940;
        public static final int ClassicsFooter_srlTextNothing = 13941;
        public static final int ClassicsFooter_srlTextPulling = 13942;
        public static final int ClassicsFooter_srlTextRefreshing = 13943;
        public static final int ClassicsFooter_srlTextRelease = 13944;
        public static final int ClassicsFooter_srlTextSizeTitle = 13945;
        public static final int ClassicsHeader_srlAccentColor = 13946;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 13947;
        public static final int ClassicsHeader_srlDrawableArrow = 13948;
        public static final int ClassicsHeader_srlDrawableArrowSize = 13949;
        public static final int ClassicsHeader_srlDrawableMarginRight = 13950;
        public static final int ClassicsHeader_srlDrawableProgress = 13951;
        public static final int ClassicsHeader_srlDrawableProgressSize = 13952;
        public static final int ClassicsHeader_srlDrawableSize = 13953;
        public static final int ClassicsHeader_srlEnableLastTime = 13954;
        public static final int ClassicsHeader_srlFinishDuration = 13955;
        public static final int ClassicsHeader_srlPrimaryColor = 13956;
        public static final int ClassicsHeader_srlTextFailed = 13957;
        public static final int ClassicsHeader_srlTextFinish = 13958;
        public static final int ClassicsHeader_srlTextLoading = 13959;
        public static final int ClassicsHeader_srlTextPulling = 13960;
        public static final int ClassicsHeader_srlTextRefreshing = 13961;
        public static final int ClassicsHeader_srlTextRelease = 13962;
        public static final int ClassicsHeader_srlTextSecondary = 13963;
        public static final int ClassicsHeader_srlTextSizeTime = 13964;
        public static final int ClassicsHeader_srlTextSizeTitle = 13965;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 13966;
        public static final int ClassicsHeader_srlTextUpdate = 13967;
        public static final int ClearEditText_cet_clearIcon = 13968;
        public static final int ClearEditText_cet_clearIconSize = 13969;
        public static final int ClockFaceView_clockFaceBackgroundColor = 13970;
        public static final int ClockFaceView_clockNumberTextColor = 13971;
        public static final int ClockHandView_clockHandColor = 13972;
        public static final int ClockHandView_materialCircleRadius = 13973;
        public static final int ClockHandView_selectorSize = 13974;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 13975;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 13976;
        public static final int CollapsingToolbarLayout_contentScrim = 13977;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 13978;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 13979;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 13980;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 13981;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 13982;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 13983;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 13984;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 13985;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 13986;
        public static final int CollapsingToolbarLayout_maxLines = 13987;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 13988;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 13989;
        public static final int CollapsingToolbarLayout_statusBarScrim = 13990;
        public static final int CollapsingToolbarLayout_title = 13991;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 13992;
        public static final int CollapsingToolbarLayout_titleEnabled = 13993;
        public static final int CollapsingToolbarLayout_toolbarId = 13994;
        /**
         * CollapsingToolbarLayout_Layout is a separate group from CollapsingToolbarLayout even
         * though it directly follows it. Numbering simply continues across the boundary, from
         * 13994 to 13995.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 13995;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 13996;
        /**
         * ColorStateListItem_android_alpha (13998) and ColorStateListItem_alpha (13999) are
         * distinct constants, with the android_ one placed first as in the other groups.
         */
        public static final int ColorStateListItem_android_color = 13997;
        public static final int ColorStateListItem_android_alpha = 13998;
        public static final int ColorStateListItem_alpha = 13999;
        public static final int CommonTextView_cBackgroundColor = 14000;
        public static final int CommonTextView_cBackgroundDrawableRes = 14001;
        /**
         * cBothDividerLineMarginLeft and cBothDividerLineMarginRight are separate from the Bottom
         * and Top margin names, and no cBoth ...LR name exists in this group.
         */
        public static final int CommonTextView_cBothDividerLineMarginLeft = 14002;
        public static final int CommonTextView_cBothDividerLineMarginRight = 14003;
        /**
         * cBottomDividerLineMarginLR has its own value alongside the separate Left and Right
         * names, 14004 to 14006. The top divider has the same three-way split, 14075 to 14077.
         */
        public static final int CommonTextView_cBottomDividerLineMarginLR = 14004;
        public static final int CommonTextView_cBottomDividerLineMarginLeft = 14005;
        public static final int CommonTextView_cBottomDividerLineMarginRight = 14006;
        public static final int CommonTextView_cCenterBottomTextColor = 14007;
        public static final int CommonTextView_cCenterBottomTextSize = 14008;
        public static final int CommonTextView_cCenterBottomTextString = 14009;
        public static final int CommonTextView_cCenterIconDrawablePadding = 14010;
        public static final int CommonTextView_cCenterIconResForDrawableBottom = 14011;
        public static final int CommonTextView_cCenterIconResForDrawableLeft = 14012;
        public static final int CommonTextView_cCenterIconResForDrawableRight = 14013;
        public static final int CommonTextView_cCenterIconResForDrawableTop = 14014;
        public static final int CommonTextView_cCenterSpaceHeight = 14015;
        public static final int CommonTextView_cCenterTextColor = 14016;
        public static final int CommonTextView_cCenterTextSize = 14017;
        public static final int CommonTextView_cCenterTextString = 14018;
        public static final int CommonTextView_cCenterTextViewGravity = 14019;
        public static final int CommonTextView_cCenterTextViewLineSpacingExtra = 14020;
        public static final int CommonTextView_cCenterTopTextColor = 14021;
        public static final int CommonTextView_cCenterTopTextSize = 14022;
        public static final int CommonTextView_cCenterTopTextString = 14023;
        public static final int CommonTextView_cCenterViewIsClickable = 14024;
        public static final int CommonTextView_cCenterViewMarginLeft = 14025;
        public static final int CommonTextView_cCenterViewPaddingLeft = 14026;
        public static final int CommonTextView_cCenterViewPaddingRight = 14027;
        public static final int CommonTextView_cDividerLineColor = 14028;
        public static final int CommonTextView_cDividerLineHeight = 14029;
        public static final int CommonTextView_cIsCenterAlignLeft = 14030;
        public static final int CommonTextView_cLeftBottomTextColor = 14031;
        public static final int CommonTextView_cLeftBottomTextSize = 14032;
        public static final int CommonTextView_cLeftBottomTextString = 14033;
        public static final int CommonTextView_cLeftIconDrawablePadding = 14034;
        public static final int CommonTextView_cLeftIconResForDrawableBottom = 14035;
        public static final int CommonTextView_cLeftIconResForDrawableLeft = 14036;
        public static final int CommonTextView_cLeftIconResForDrawableRight = 14037;
        public static final int CommonTextView_cLeftIconResForDrawableTop = 14038;
        public static final int CommonTextView_cLeftImageViewDrawableRes = 14039;
        public static final int CommonTextView_cLeftImageViewMarginLeft = 14040;
        public static final int CommonTextView_cLeftTextColor = 14041;
        public static final int CommonTextView_cLeftTextSize = 14042;
        public static final int CommonTextView_cLeftTextString = 14043;
        public static final int CommonTextView_cLeftTextViewGravity = 14044;
        public static final int CommonTextView_cLeftTextViewLineSpacingExtra = 14045;
        public static final int CommonTextView_cLeftTopTextColor = 14046;
        public static final int CommonTextView_cLeftTopTextSize = 14047;
        public static final int CommonTextView_cLeftTopTextString = 14048;
        public static final int CommonTextView_cLeftViewIsClickable = 14049;
        public static final int CommonTextView_cLeftViewPaddingLeft = 14050;
        public static final int CommonTextView_cLeftViewPaddingRight = 14051;
        public static final int CommonTextView_cRightBottomTextColor = 14052;
        public static final int CommonTextView_cRightBottomTextSize = 14053;
        public static final int CommonTextView_cRightBottomTextString = 14054;
        public static final int CommonTextView_cRightIconDrawablePadding = 14055;
        public static final int CommonTextView_cRightIconResForDrawableBottom = 14056;
        public static final int CommonTextView_cRightIconResForDrawableLeft = 14057;
        public static final int CommonTextView_cRightIconResForDrawableRight = 14058;
        public static final int CommonTextView_cRightIconResForDrawableTop = 14059;
        public static final int CommonTextView_cRightTextColor = 14060;
        public static final int CommonTextView_cRightTextSize = 14061;
        public static final int CommonTextView_cRightTextString = 14062;
        public static final int CommonTextView_cRightTextViewGravity = 14063;
        public static final int CommonTextView_cRightTextViewLineSpacingExtra = 14064;
        public static final int CommonTextView_cRightTopTextColor = 14065;
        public static final int CommonTextView_cRightTopTextSize = 14066;
        public static final int CommonTextView_cRightTopTextString = 14067;
        public static final int CommonTextView_cRightViewIsClickable = 14068;
        public static final int CommonTextView_cRightViewPaddingLeft = 14069;
        public static final int CommonTextView_cRightViewPaddingRight = 14070;
        public static final int CommonTextView_cSetLines = 14071;
        public static final int CommonTextView_cSetMaxEms = 14072;
        public static final int CommonTextView_cSetSingleLine = 14073;
        public static final int CommonTextView_cShowDividerLineType = 14074;
        /**
         * These mirror the bottom divider margins at 14004 to 14006 but carry their own numbers. A
         * top and a bottom margin never share a constant.
         */
        public static final int CommonTextView_cTopDividerLineMarginLR = 14075;
        public static final int CommonTextView_cTopDividerLineMarginLeft = 14076;
        public static final int CommonTextView_cTopDividerLineMarginRight = 14077;
        /**
         * cUseRipple (14078) is the last and highest value. A name added after it continues the
         * run without shifting anything above.
         */
        public static final int CommonTextView_cUseRipple = 14078;
    }
}
