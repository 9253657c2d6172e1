package com.aldavio.aldavio_social_app_android;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it instead of looking it up at run time. Changing a value here does
 * not affect callers that are already compiled until they are rebuilt against this file. The same
 * property lets these names appear in annotation arguments and switch case labels, where a field
 * that is not a constant would not compile.
 */
/**
 * Every field here is a static final int with a constant initializer. That makes it a compile-time
 * constant, usable in annotation arguments and switch case labels. Turning any of them into a
 * computed or non-final value would break every such use at compile time.
 */
/**
 * Holds int constants for styleable attributes, each declared public static final with a literal
 * value. They are compile-time constants, so they can be used in switch case labels and annotation
 * values. Java also copies them into every class that references them. Changing a value here does
 * not reach callers already compiled against the old one until those callers are rebuilt.
 */
/**
 * Every field here is a public static final int set from a literal, so Java treats it as a
 * compile-time constant. Callers copy the number into their own class files, and the field can
 * appear in annotation values and switch case labels. A changed number reaches a caller only when
 * that caller is compiled again.
 */
// This file is an excerpt of a larger class. It holds a run of style resource
// identifiers, covering the Platform, RtlOverlay, ShapeAppearance, TextAppearance,
// Theme and related style entries.
/**
 * Holds int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. That lets it serve as an annotation element
 * value or a switch case label. It also means javac copies the number into every class that reads
 * it. Changing a value here does not reach classes already compiled against the old number until
 * they are recompiled. Renaming a field breaks every source reference to it, because Java
 * identifiers are matched exactly, including case.
 */
/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * compiler copies the number into every class that reads it. Editing a value here has no effect on
 * callers until they are recompiled as well.
 */
/**
 * All fields are static final ints set from literals, so they are compile-time constants. That
 * lets them appear in annotation arguments and switch case labels, and javac copies each value
 * into every class that uses it. Changing a number here therefore has no effect on already
 * compiled callers until they are rebuilt too.
 */
/**
 * References the resources in this application.
 */
/**
 * Every field here is a public static final int initialised with a literal, so each one is a
 * compile-time constant. It can be used in annotation values and in switch case labels. Any class
 * that reads it gets the value copied in at compile time, so changing a value here only reaches
 * those classes once they are recompiled too.
 */
/**
 * Holds only static members, so it is never instantiated to read a value. Being final, it cannot
 * be subclassed, so no subclass can add or hide constants under the same names.
 */
// This file is an excerpt of the larger R2 class. It holds the final group of nested
// resource-constant classes (attr, array and anim), and the rest of R2 lives in other files.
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
    /**
     * Each name is the group name, an underscore, then the attribute name. The same attribute
     * under two groups gets two separate fields with different values. For example, rippleColor is
     * 15027 under MaterialButton and 15061 under MaterialCardView. Always reference the field for
     * the group being read, never one from a sibling group with the same suffix.
     */
        /**
         * All values in this class are distinct. Switch statements over them rely on that, since
         * two case labels with the same constant value will not compile. The block starts at 14703
         * and runs upward to 15068.
         */
        public static final int FontFamily_fontProviderAuthority = 14703;
        public static final int FontFamily_fontProviderCerts = 14704;
        public static final int FontFamily_fontProviderFetchStrategy = 14705;
        public static final int FontFamily_fontProviderFetchTimeout = 14706;
        public static final int FontFamily_fontProviderPackage = 14707;
        public static final int FontFamily_fontProviderQuery = 14708;
        public static final int FontFamily_fontProviderSystemFontFamily = 14709;
        /**
         * Values are not contiguous between groups. This entry is 14719, nine past 14709, the last
         * FontFamily value above. Code must not derive one field from another by adding an offset
         * or iterating a numeric range.
         */
        public static final int FontFamilyFont_ttcIndex = 14719;
        public static final int ForegroundLinearLayout_android_foreground = 14720;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 14721;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 14722;
        /**
         * Within a group, order follows declaration order, not alphabetical order. Here name is
         * 14723, id is 14724 and tag is 14725. Keep that order when editing, or values shift and
         * code comparing raw numbers misreads them.
         */
        public static final int Fragment_android_name = 14723;
        public static final int Fragment_android_id = 14724;
        public static final int Fragment_android_tag = 14725;
        public static final int FragmentContainerView_android_name = 14726;
        public static final int FragmentContainerView_android_tag = 14727;
        /**
         * GradientColor spans 14728 through 14739, twelve dense values. startColor comes first and
         * endY last, following declaration order rather than name.
         */
        public static final int GradientColor_android_startColor = 14728;
        public static final int GradientColor_android_endColor = 14729;
        public static final int GradientColor_android_type = 14730;
        public static final int GradientColor_android_centerX = 14731;
        public static final int GradientColor_android_centerY = 14732;
        public static final int GradientColor_android_gradientRadius = 14733;
        public static final int GradientColor_android_tileMode = 14734;
        public static final int GradientColor_android_centerColor = 14735;
        public static final int GradientColor_android_startX = 14736;
        public static final int GradientColor_android_startY = 14737;
        public static final int GradientColor_android_endX = 14738;
        public static final int GradientColor_android_endY = 14739;
        public static final int GradientColorItem_android_color = 14740;
        public static final int GradientColorItem_android_offset = 14741;
        /**
         * HorizontalProgressView covers fifteen values, 14742 to 14756. The hpv_ prefix is part of
         * the attribute name as written and belongs in the field name unchanged.
         */
        public static final int HorizontalProgressView_hpv_animate_type = 14742;
        public static final int HorizontalProgressView_hpv_corner_radius = 14743;
        public static final int HorizontalProgressView_hpv_end_color = 14744;
        public static final int HorizontalProgressView_hpv_end_progress = 14745;
        public static final int HorizontalProgressView_hpv_isTracked = 14746;
        public static final int HorizontalProgressView_hpv_progress_duration = 14747;
        public static final int HorizontalProgressView_hpv_progress_textColor = 14748;
        public static final int HorizontalProgressView_hpv_progress_textSize = 14749;
        public static final int HorizontalProgressView_hpv_progress_textVisibility = 14750;
        public static final int HorizontalProgressView_hpv_start_color = 14751;
        public static final int HorizontalProgressView_hpv_start_progress = 14752;
        public static final int HorizontalProgressView_hpv_text_movedEnable = 14753;
        public static final int HorizontalProgressView_hpv_text_padding_bottom = 14754;
        public static final int HorizontalProgressView_hpv_track_color = 14755;
        public static final int HorizontalProgressView_hpv_track_width = 14756;
        public static final int IconImageView_iiv_icon = 14757;
        public static final int IconImageView_iiv_icon_scale = 14758;
        public static final int IconImageView_iiv_is_show = 14759;
        public static final int ImageFilterView_altSrc = 14760;
        public static final int ImageFilterView_blendSrc = 14761;
        public static final int ImageFilterView_brightness = 14762;
        public static final int ImageFilterView_contrast = 14763;
        public static final int ImageFilterView_crossfade = 14764;
        public static final int ImageFilterView_imagePanX = 14765;
        public static final int ImageFilterView_imagePanY = 14766;
        public static final int ImageFilterView_imageRotate = 14767;
        public static final int ImageFilterView_imageZoom = 14768;
        public static final int ImageFilterView_overlay = 14769;
        public static final int ImageFilterView_round = 14770;
        public static final int ImageFilterView_roundPercent = 14771;
        public static final int ImageFilterView_saturation = 14772;
        public static final int ImageFilterView_warmth = 14773;
        public static final int IndexBar_indexBarPressBackground = 14774;
        public static final int IndexBar_indexBarTextSize = 14775;
        public static final int Insets_paddingBottomSystemWindowInsets = 14776;
        public static final int Insets_paddingLeftSystemWindowInsets = 14777;
        public static final int Insets_paddingRightSystemWindowInsets = 14778;
        public static final int Insets_paddingTopSystemWindowInsets = 14779;
        /**
         * This group shows plainly that values are not sorted by name. alpha is 14780, the
         * transformPivot pair is 14781 and 14782, translationX and translationY are 14783 and
         * 14784, and elevation is 14791 near the end. All nineteen values from 14780 to 14798 are
         * used exactly once. Never assume a name's alphabetical position predicts its number.
         */
        public static final int KeyAttribute_android_alpha = 14780;
        public static final int KeyAttribute_android_elevation = 14791;
        public static final int KeyAttribute_android_rotation = 14787;
        public static final int KeyAttribute_android_rotationX = 14788;
        public static final int KeyAttribute_android_rotationY = 14789;
        public static final int KeyAttribute_android_scaleX = 14785;
        public static final int KeyAttribute_android_scaleY = 14786;
        public static final int KeyAttribute_android_transformPivotX = 14781;
        public static final int KeyAttribute_android_transformPivotY = 14782;
        public static final int KeyAttribute_android_translationX = 14783;
        public static final int KeyAttribute_android_translationY = 14784;
        public static final int KeyAttribute_android_translationZ = 14790;
        public static final int KeyAttribute_curveFit = 14792;
        public static final int KeyAttribute_framePosition = 14793;
        public static final int KeyAttribute_motionProgress = 14794;
        public static final int KeyAttribute_motionTarget = 14795;
        public static final int KeyAttribute_transformPivotTarget = 14796;
        public static final int KeyAttribute_transitionEasing = 14797;
        public static final int KeyAttribute_transitionPathRotate = 14798;
        /**
         * KeyCycle repeats the android_ attribute set from KeyAttribute but with its own numbers.
         * alpha is 14799 here versus 14780 above. The group has 21 entries, 14799 to 14819, ending
         * in the wave attributes.
         */
        public static final int KeyCycle_android_alpha = 14799;
        public static final int KeyCycle_android_elevation = 14808;
        public static final int KeyCycle_android_rotation = 14804;
        public static final int KeyCycle_android_rotationX = 14805;
        public static final int KeyCycle_android_rotationY = 14806;
        public static final int KeyCycle_android_scaleX = 14802;
        public static final int KeyCycle_android_scaleY = 14803;
        public static final int KeyCycle_android_translationX = 14800;
        public static final int KeyCycle_android_translationY = 14801;
        public static final int KeyCycle_android_translationZ = 14807;
        public static final int KeyCycle_curveFit = 14809;
        public static final int KeyCycle_framePosition = 14810;
        public static final int KeyCycle_motionProgress = 14811;
        public static final int KeyCycle_motionTarget = 14812;
        public static final int KeyCycle_transitionEasing = 14813;
        public static final int KeyCycle_transitionPathRotate = 14814;
        public static final int KeyCycle_waveOffset = 14815;
        public static final int KeyCycle_wavePeriod = 14816;
        public static final int KeyCycle_wavePhase = 14817;
        public static final int KeyCycle_waveShape = 14818;
        public static final int KeyCycle_waveVariesBy = 14819;
        public static final int KeyPosition_curveFit = 14820;
        public static final int KeyPosition_drawPath = 14821;
        public static final int KeyPosition_framePosition = 14822;
        public static final int KeyPosition_keyPositionType = 14823;
        public static final int KeyPosition_motionTarget = 14824;
        public static final int KeyPosition_pathMotionArc = 14825;
        public static final int KeyPosition_percentHeight = 14826;
        public static final int KeyPosition_percentWidth = 14827;
        public static final int KeyPosition_percentX = 14828;
        public static final int KeyPosition_percentY = 14829;
        public static final int KeyPosition_sizePercent = 14830;
        public static final int KeyPosition_transitionEasing = 14831;
        /**
         * KeyTimeCycle has 21 entries, 14832 to 14852. It reuses the same attribute names again.
         * waveDecay appears only in this group, and waveVariesBy only in KeyCycle, so the groups
         * are not interchangeable.
         */
        public static final int KeyTimeCycle_android_alpha = 14832;
        public static final int KeyTimeCycle_android_elevation = 14841;
        public static final int KeyTimeCycle_android_rotation = 14837;
        public static final int KeyTimeCycle_android_rotationX = 14838;
        public static final int KeyTimeCycle_android_rotationY = 14839;
        public static final int KeyTimeCycle_android_scaleX = 14835;
        public static final int KeyTimeCycle_android_scaleY = 14836;
        public static final int KeyTimeCycle_android_translationX = 14833;
        public static final int KeyTimeCycle_android_translationY = 14834;
        public static final int KeyTimeCycle_android_translationZ = 14840;
        public static final int KeyTimeCycle_curveFit = 14842;
        public static final int KeyTimeCycle_framePosition = 14843;
        public static final int KeyTimeCycle_motionProgress = 14844;
        public static final int KeyTimeCycle_motionTarget = 14845;
        public static final int KeyTimeCycle_transitionEasing = 14846;
        public static final int KeyTimeCycle_transitionPathRotate = 14847;
        public static final int KeyTimeCycle_waveDecay = 14848;
        public static final int KeyTimeCycle_waveOffset = 14849;
        public static final int KeyTimeCycle_wavePeriod = 14850;
        public static final int KeyTimeCycle_wavePhase = 14851;
        public static final int KeyTimeCycle_waveShape = 14852;
        public static final int KeyTrigger_framePosition = 14853;
        public static final int KeyTrigger_motionTarget = 14854;
        /**
         * Attribute names can contain underscores themselves, as with motion_postLayoutCollision.
         * Splitting a field name at its first underscore yields the group here. It does not always
         * do so, as the LinearLayoutCompat_Layout entries below show.
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 14855;
        public static final int KeyTrigger_motion_triggerOnCollision = 14856;
        public static final int KeyTrigger_onCross = 14857;
        public static final int KeyTrigger_onNegativeCross = 14858;
        public static final int KeyTrigger_onPositiveCross = 14859;
        public static final int KeyTrigger_triggerId = 14860;
        public static final int KeyTrigger_triggerReceiver = 14861;
        public static final int KeyTrigger_triggerSlack = 14862;
        public static final int KeyTrigger_viewTransitionOnCross = 14863;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 14864;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 14865;
        public static final int LabelView_label_backgroundColor = 14866;
        public static final int LabelView_label_distance = 14867;
        public static final int LabelView_label_height = 14868;
        public static final int LabelView_label_orientation = 14869;
        public static final int LabelView_label_strokeColor = 14870;
        public static final int LabelView_label_strokeWidth = 14871;
        public static final int LabelView_label_text = 14872;
        public static final int LabelView_label_textColor = 14873;
        public static final int LabelView_label_textFont = 14874;
        public static final int LabelView_label_textSize = 14875;
        public static final int LabelView_label_textStyle = 14876;
        public static final int LabelView_label_visual = 14877;
        /**
         * Layout is the largest group, 76 values from 14878 to 14953. The android_ entries come
         * first in declaration order: orientation, then width, height and the margins. The rest
         * follow.
         */
        public static final int Layout_android_orientation = 14878;
        public static final int Layout_android_layout_width = 14879;
        public static final int Layout_android_layout_height = 14880;
        public static final int Layout_android_layout_marginLeft = 14881;
        public static final int Layout_android_layout_marginTop = 14882;
        public static final int Layout_android_layout_marginRight = 14883;
        public static final int Layout_android_layout_marginBottom = 14884;
        public static final int Layout_android_layout_marginStart = 14885;
        public static final int Layout_android_layout_marginEnd = 14886;
        public static final int Layout_barrierAllowsGoneWidgets = 14887;
        public static final int Layout_barrierDirection = 14888;
        public static final int Layout_barrierMargin = 14889;
        public static final int Layout_chainUseRtl = 14890;
        public static final int Layout_constraint_referenced_ids = 14891;
        public static final int Layout_constraint_referenced_tags = 14892;
        public static final int Layout_guidelineUseRtl = 14893;
        public static final int Layout_layout_constrainedHeight = 14894;
        public static final int Layout_layout_constrainedWidth = 14895;
        /**
         * Each constraint side has its own creator entry alongside its target entries. Baseline,
         * Bottom, Left, Right and Top each get one.
         */
        public static final int Layout_layout_constraintBaseline_creator = 14896;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 14897;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 14898;
        public static final int Layout_layout_constraintBaseline_toTopOf = 14899;
        public static final int Layout_layout_constraintBottom_creator = 14900;
        public static final int Layout_layout_constraintBottom_toBottomOf = 14901;
        public static final int Layout_layout_constraintBottom_toTopOf = 14902;
        public static final int Layout_layout_constraintCircle = 14903;
        public static final int Layout_layout_constraintCircleAngle = 14904;
        public static final int Layout_layout_constraintCircleRadius = 14905;
        public static final int Layout_layout_constraintDimensionRatio = 14906;
        public static final int Layout_layout_constraintEnd_toEndOf = 14907;
        public static final int Layout_layout_constraintEnd_toStartOf = 14908;
        public static final int Layout_layout_constraintGuide_begin = 14909;
        public static final int Layout_layout_constraintGuide_end = 14910;
        public static final int Layout_layout_constraintGuide_percent = 14911;
        public static final int Layout_layout_constraintHeight = 14912;
        public static final int Layout_layout_constraintHeight_default = 14913;
        public static final int Layout_layout_constraintHeight_max = 14914;
        public static final int Layout_layout_constraintHeight_min = 14915;
        public static final int Layout_layout_constraintHeight_percent = 14916;
        public static final int Layout_layout_constraintHorizontal_bias = 14917;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 14918;
        public static final int Layout_layout_constraintHorizontal_weight = 14919;
        public static final int Layout_layout_constraintLeft_creator = 14920;
        public static final int Layout_layout_constraintLeft_toLeftOf = 14921;
        public static final int Layout_layout_constraintLeft_toRightOf = 14922;
        public static final int Layout_layout_constraintRight_creator = 14923;
        public static final int Layout_layout_constraintRight_toLeftOf = 14924;
        public static final int Layout_layout_constraintRight_toRightOf = 14925;
        public static final int Layout_layout_constraintStart_toEndOf = 14926;
        public static final int Layout_layout_constraintStart_toStartOf = 14927;
        public static final int Layout_layout_constraintTop_creator = 14928;
        public static final int Layout_layout_constraintTop_toBottomOf = 14929;
        public static final int Layout_layout_constraintTop_toTopOf = 14930;
        public static final int Layout_layout_constraintVertical_bias = 14931;
        public static final int Layout_layout_constraintVertical_chainStyle = 14932;
        public static final int Layout_layout_constraintVertical_weight = 14933;
        /**
         * Width and Height each appear as a bare entry and with default, max, min and percent
         * suffixes. They are separate values: 14934 for the bare width entry and 14935 to 14938
         * for the suffixed ones.
         */
        public static final int Layout_layout_constraintWidth = 14934;
        public static final int Layout_layout_constraintWidth_default = 14935;
        public static final int Layout_layout_constraintWidth_max = 14936;
        public static final int Layout_layout_constraintWidth_min = 14937;
        public static final int Layout_layout_constraintWidth_percent = 14938;
        public static final int Layout_layout_editor_absoluteX = 14939;
        public static final int Layout_layout_editor_absoluteY = 14940;
        public static final int Layout_layout_goneMarginBaseline = 14941;
        public static final int Layout_layout_goneMarginBottom = 14942;
        public static final int Layout_layout_goneMarginEnd = 14943;
        public static final int Layout_layout_goneMarginLeft = 14944;
        public static final int Layout_layout_goneMarginRight = 14945;
        public static final int Layout_layout_goneMarginStart = 14946;
        public static final int Layout_layout_goneMarginTop = 14947;
        public static final int Layout_layout_marginBaseline = 14948;
        public static final int Layout_layout_wrapBehaviorInParent = 14949;
        /**
         * These four names carry no android_ or layout_ prefix, which sets them apart from the
         * android_ entries at the head of this group.
         */
        public static final int Layout_maxHeight = 14950;
        public static final int Layout_maxWidth = 14951;
        public static final int Layout_minHeight = 14952;
        public static final int Layout_minWidth = 14953;
        public static final int LineControllerView_canNav = 14954;
        public static final int LineControllerView_isBottom = 14955;
        public static final int LineControllerView_isSwitch = 14956;
        public static final int LineControllerView_isTop = 14957;
        public static final int LineControllerView_name = 14958;
        public static final int LineControllerView_subject = 14959;
        /**
         * LinearLayoutCompat and LinearLayoutCompat_Layout are two different groups that share a
         * prefix. The nine entries from 14960 to 14968 belong to the first group. The four entries
         * from 14969 to 14972 belong to the second.
         */
        public static final int LinearLayoutCompat_android_gravity = 14960;
        public static final int LinearLayoutCompat_android_orientation = 14961;
        public static final int LinearLayoutCompat_android_baselineAligned = 14962;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 14963;
        public static final int LinearLayoutCompat_android_weightSum = 14964;
        public static final int LinearLayoutCompat_divider = 14965;
        public static final int LinearLayoutCompat_dividerPadding = 14966;
        public static final int LinearLayoutCompat_measureWithLargestChild = 14967;
        public static final int LinearLayoutCompat_showDividers = 14968;
        /**
         * The group name itself contains an underscore. Parsing a field name at its first
         * underscore would wrongly give LinearLayoutCompat as the group and
         * Layout_android_layout_gravity as the attribute.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 14969;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 14970;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 14971;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 14972;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 14973;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 14974;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 14975;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 14976;
        public static final int LoadingImageView_circleCrop = 14977;
        public static final int LoadingImageView_imageAspectRatio = 14978;
        public static final int LoadingImageView_imageAspectRatioAdjust = 14979;
        public static final int LoadingView_loadingText = 14980;
        public static final int LoadingView_loadingTextAppearance = 14981;
        public static final int LoadingView_lv_arc_degree = 14982;
        public static final int LoadingView_lv_arc_single = 14983;
        public static final int LoadingView_lv_auto = 14984;
        public static final int LoadingView_lv_color = 14985;
        public static final int LoadingView_lv_has_icon = 14986;
        public static final int LoadingView_lv_icon = 14987;
        public static final int LoadingView_lv_icon_scale = 14988;
        public static final int LoadingView_lv_speed = 14989;
        public static final int LoadingView_lv_width = 14990;
        public static final int LoadingViewLayout_lvl_icon = 14991;
        public static final int LoadingViewLayout_lvl_message = 14992;
        /**
         * The md_ prefix belongs to the attribute name as written. Groups are distinguished by
         * their full name, not by such a prefix.
         */
        public static final int MDPreference_md_useStockLayout = 14993;
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 14994;
        public static final int MarqueeTextView_mtv_isAutoDisplay = 14995;
        public static final int MarqueeTextView_mtv_isAutoFit = 14996;
        /**
         * MarqueeView occupies 14997 to 15000. The ids cross 15000 here with no change in format,
         * so nothing relies on a fixed digit count.
         */
        public static final int MarqueeView_mq_animDuration = 14997;
        public static final int MarqueeView_mq_animIn = 14998;
        public static final int MarqueeView_mq_animOut = 14999;
        public static final int MarqueeView_mq_interval = 15000;
        /**
         * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups, adjacent in value.
         * The first uses 15001 to 15004 and the second 15005 to 15009.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 15001;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 15002;
        public static final int MaterialAlertDialog_backgroundInsetStart = 15003;
        public static final int MaterialAlertDialog_backgroundInsetTop = 15004;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 15005;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 15006;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 15007;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 15008;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 15009;
        public static final int MaterialAutoCompleteTextView_android_inputType = 15010;
        /**
         * MaterialButton holds 21 values, 15011 to 15031. The android_ entries come first, in the
         * same declaration-order rule as the other groups.
         */
        public static final int MaterialButton_android_background = 15011;
        public static final int MaterialButton_android_insetLeft = 15012;
        public static final int MaterialButton_android_insetRight = 15013;
        public static final int MaterialButton_android_insetTop = 15014;
        public static final int MaterialButton_android_insetBottom = 15015;
        public static final int MaterialButton_android_checkable = 15016;
        public static final int MaterialButton_backgroundTint = 15017;
        public static final int MaterialButton_backgroundTintMode = 15018;
        public static final int MaterialButton_cornerRadius = 15019;
        public static final int MaterialButton_elevation = 15020;
        public static final int MaterialButton_icon = 15021;
        public static final int MaterialButton_iconGravity = 15022;
        public static final int MaterialButton_iconPadding = 15023;
        public static final int MaterialButton_iconSize = 15024;
        public static final int MaterialButton_iconTint = 15025;
        public static final int MaterialButton_iconTintMode = 15026;
        public static final int MaterialButton_rippleColor = 15027;
        public static final int MaterialButton_shapeAppearance = 15028;
        public static final int MaterialButton_shapeAppearanceOverlay = 15029;
        public static final int MaterialButton_strokeColor = 15030;
        public static final int MaterialButton_strokeWidth = 15031;
        public static final int MaterialButtonToggleGroup_checkedButton = 15032;
        public static final int MaterialButtonToggleGroup_selectionRequired = 15033;
        public static final int MaterialButtonToggleGroup_singleSelection = 15034;
        /**
         * MaterialCalendar and MaterialCalendarItem are distinct groups. Both define inset entries
         * only in the Item group, at 15045 to 15048. They do not overlap the MaterialButton insets
         * at 15012 to 15015.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 15035;
        public static final int MaterialCalendar_dayInvalidStyle = 15036;
        public static final int MaterialCalendar_daySelectedStyle = 15037;
        public static final int MaterialCalendar_dayStyle = 15038;
        public static final int MaterialCalendar_dayTodayStyle = 15039;
        public static final int MaterialCalendar_nestedScrollable = 15040;
        public static final int MaterialCalendar_rangeFillColor = 15041;
        public static final int MaterialCalendar_yearSelectedStyle = 15042;
        public static final int MaterialCalendar_yearStyle = 15043;
        public static final int MaterialCalendar_yearTodayStyle = 15044;
        public static final int MaterialCalendarItem_android_insetLeft = 15045;
        public static final int MaterialCalendarItem_android_insetRight = 15046;
        public static final int MaterialCalendarItem_android_insetTop = 15047;
        public static final int MaterialCalendarItem_android_insetBottom = 15048;
        public static final int MaterialCalendarItem_itemFillColor = 15049;
        public static final int MaterialCalendarItem_itemShapeAppearance = 15050;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 15051;
        public static final int MaterialCalendarItem_itemStrokeColor = 15052;
        public static final int MaterialCalendarItem_itemStrokeWidth = 15053;
        public static final int MaterialCalendarItem_itemTextColor = 15054;
        public static final int MaterialCardView_android_checkable = 15055;
        public static final int MaterialCardView_cardForegroundColor = 15056;
        public static final int MaterialCardView_checkedIcon = 15057;
        public static final int MaterialCardView_checkedIconMargin = 15058;
        public static final int MaterialCardView_checkedIconSize = 15059;
        public static final int MaterialCardView_checkedIconTint = 15060;
        /**
         * This field and MaterialButton_rippleColor name the same attribute but hold different
         * values. Use the field matching the group being read.
         */
        public static final int MaterialCardView_rippleColor = 15061;
        public static final int MaterialCardView_shapeAppearance = 15062;
        public static final int MaterialCardView_shapeAppearanceOverlay = 15063;
        /**
         * state_dragged is listed among this group's entries like any other attribute, with its
         * own value, 15064.
         */
        public static final int MaterialCardView_state_dragged = 15064;
        public static final int MaterialCardView_strokeColor = 15065;
        public static final int MaterialCardView_strokeWidth = 15066;
        public static final int MaterialCheckBox_buttonTint = 15067;
        /**
         * This is the highest value in the class, 15068. Any new entry must take a value not
         * already present here, or switch statements using both will fail to compile.
         */
        public static final int MaterialCheckBox_useMaterialThemeColors = 15068;
  /**
   * Each constant is named after its group and then its attribute, as in Group_attr. The 358
   * values run from 0x3add to 0x3c42 with no gaps and no repeats: 0x3c42 - 0x3add = 0x165 = 357,
   * plus one. Adding or removing an entry means renumbering to keep that range contiguous and
   * unique.
   */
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
  /**
   * In this listing the styleable values run from 16112 to 16399, and each number is used once.
   * They also stay clear of the style range below, which runs from 12442 to 12503. Two entries
   * sharing a number could not be told apart by code that switches or looks up by value.
   */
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

  /**
   * Each field is a constant int, so Java copies its value into every class that reads it when
   * that class is compiled. A changed number here does not reach callers that were already
   * compiled until they are rebuilt. A renamed or removed field makes them fail to compile.
   */
    /**
     * In this run the values are distinct and lie between 12815 and 13148, so any two style fields
     * can be told apart by value alone. As constant expressions they are legal as switch case
     * labels and annotation arguments. Two fields sharing a value would make such a switch fail to
     * compile.
     */
    public static final int Platform_MaterialComponents_Light=12815;
    public static final int Platform_MaterialComponents_Light_Dialog=12816;
    public static final int Platform_ThemeOverlay_AppCompat=12817;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=12818;
    public static final int Platform_ThemeOverlay_AppCompat_Light=12819;
    public static final int Platform_V21_AppCompat=12820;
    public static final int Platform_V21_AppCompat_Light=12821;
    public static final int Platform_V25_AppCompat=12822;
    public static final int Platform_V25_AppCompat_Light=12823;
    public static final int Platform_Widget_AppCompat_Spinner=12824;
    public static final int PopupInputCardAnim=12825;
    public static final int RadiusImageView=12826;
    public static final int RatingBaropreview=12827;
    public static final int RippleView=12828;
    public static final int RoundButton=12829;
    public static final int RoundButton_Auto=12830;
    public static final int RoundButton_Blue=12831;
    public static final int RoundButton_Gray=12832;
    public static final int RoundButton_Green=12833;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=12834;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=12835;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=12836;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=12837;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=12838;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=12839;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=12840;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=12841;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=12842;
    /**
     * Fields are listed by name, not by value. This one holds 12848 yet comes before the
     * Search_DropDown fields numbered 12843 to 12847. Code must not assume that adjacent lines
     * carry adjacent numbers.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=12848;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=12843;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=12844;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=12845;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=12846;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=12847;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=12849;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=12850;
    public static final int RulerView=12851;
    public static final int ShapeAppearance_MaterialComponents=12852;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=12853;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=12854;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=12855;
    public static final int ShapeAppearance_MaterialComponents_Test=12856;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=12857;
    public static final int ShapeAppearanceOverlay=12858;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=12859;
    public static final int ShapeAppearanceOverlay_BottomRightCut=12860;
    public static final int ShapeAppearanceOverlay_Cut=12861;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=12862;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=12863;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=12864;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=12865;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=12866;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=12867;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=12868;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=12869;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=12870;
    public static final int ShapeAppearanceOverlay_TopLeftCut=12871;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=12872;
    public static final int SmartRefreshStyle=12873;
    public static final int SpinnerStyle=12874;
    public static final int StatefulLayout=12875;
    public static final int StatusView=12876;
    public static final int SuperButton=12877;
    public static final int SuperButton_Blue=12878;
    public static final int SuperButton_Blue_Icon=12879;
    public static final int SuperButton_Gray=12880;
    public static final int SuperButton_Gray_Icon=12881;
    public static final int SuperButton_Green=12882;
    public static final int SuperButton_Green_Icon=12883;
    public static final int SuperButton_Icon=12884;
    public static final int SwitchButtonMD=12885;
    public static final int TIMCommonLightTheme=12886;
    public static final int TIMCommonLivelyTheme=12887;
    public static final int TIMCommonSeriousTheme=12888;
    public static final int TRTCVoiceRoomButtonStyle=12889;
    public static final int TRTCVoiceRoomChatTheme=12890;
    public static final int TRTCVoiceRoomCreateRadioButtonStyle=12891;
    public static final int TRTCVoiceRoomDialogTheme=12892;
    public static final int TRTCVoiceRoomInputDialog=12893;
    public static final int TUIBaseLightTheme=12894;
    public static final int TUIBaseLivelyTheme=12895;
    public static final int TUIBaseSeriousTheme=12896;
    public static final int TUIBaseTheme=12897;
    public static final int TUICallBottomSelectSheet=12898;
    public static final int TUICallTabLayoutStyle=12899;
    public static final int TUIChatLightTheme=12900;
    public static final int TUIChatLivelyTheme=12901;
    public static final int TUIChatSeriousTheme=12902;
    public static final int TUIConversationLightTheme=12903;
    public static final int TUIConversationLivelyTheme=12904;
    public static final int TUIConversationSeriousTheme=12905;
    public static final int TUIKit_AlertDialogStyle=12906;
    public static final int TabSegment=12907;
    public static final int TabSegment_CountView=12908;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=12909;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=12910;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=12911;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=12912;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=12913;
    public static final int TestStyleWithLineHeight=12914;
    public static final int TestStyleWithLineHeightAppearance=12915;
    public static final int TestStyleWithThemeLineHeightAttribute=12916;
    public static final int TestStyleWithoutLineHeight=12917;
    public static final int TestThemeWithLineHeight=12918;
    public static final int TestThemeWithLineHeightDisabled=12919;
    public static final int TextAppearance_AppCompat=12920;
    public static final int TextAppearance_AppCompat_Body1=12921;
    public static final int TextAppearance_AppCompat_Body2=12922;
    public static final int TextAppearance_AppCompat_Button=12923;
    public static final int TextAppearance_AppCompat_Caption=12924;
    public static final int TextAppearance_AppCompat_Display1=12925;
    public static final int TextAppearance_AppCompat_Display2=12926;
    public static final int TextAppearance_AppCompat_Display3=12927;
    public static final int TextAppearance_AppCompat_Display4=12928;
    public static final int TextAppearance_AppCompat_Headline=12929;
    public static final int TextAppearance_AppCompat_Inverse=12930;
    public static final int TextAppearance_AppCompat_Large=12931;
    public static final int TextAppearance_AppCompat_Large_Inverse=12932;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=12933;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=12934;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=12935;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=12936;
    public static final int TextAppearance_AppCompat_Medium=12937;
    public static final int TextAppearance_AppCompat_Medium_Inverse=12938;
    public static final int TextAppearance_AppCompat_Menu=12939;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=12940;
    public static final int TextAppearance_AppCompat_SearchResult_Title=12941;
    public static final int TextAppearance_AppCompat_Small=12942;
    public static final int TextAppearance_AppCompat_Small_Inverse=12943;
    public static final int TextAppearance_AppCompat_Subhead=12944;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=12945;
    public static final int TextAppearance_AppCompat_Title=12946;
    public static final int TextAppearance_AppCompat_Title_Inverse=12947;
    public static final int TextAppearance_AppCompat_Tooltip=12948;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=12949;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=12950;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=12951;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=12952;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=12953;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=12954;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=12955;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=12956;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=12957;
    public static final int TextAppearance_AppCompat_Widget_Button=12958;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=12959;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=12960;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=12961;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=12962;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=12963;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=12964;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=12965;
    public static final int TextAppearance_AppCompat_Widget_Switch=12966;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=12967;
    public static final int TextAppearance_Compat_Notification=12968;
    public static final int TextAppearance_Compat_Notification_Info=12969;
    public static final int TextAppearance_Compat_Notification_Info_Media=12970;
    public static final int TextAppearance_Compat_Notification_Line2=12971;
    public static final int TextAppearance_Compat_Notification_Line2_Media=12972;
    public static final int TextAppearance_Compat_Notification_Media=12973;
    public static final int TextAppearance_Compat_Notification_Time=12974;
    public static final int TextAppearance_Compat_Notification_Time_Media=12975;
    public static final int TextAppearance_Compat_Notification_Title=12976;
    public static final int TextAppearance_Compat_Notification_Title_Media=12977;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=12978;
    public static final int TextAppearance_Design_Counter=12979;
    public static final int TextAppearance_Design_Counter_Overflow=12980;
    public static final int TextAppearance_Design_Error=12981;
    public static final int TextAppearance_Design_HelperText=12982;
    public static final int TextAppearance_Design_Hint=12983;
    public static final int TextAppearance_Design_Placeholder=12984;
    public static final int TextAppearance_Design_Prefix=12985;
    public static final int TextAppearance_Design_Snackbar_Message=12986;
    public static final int TextAppearance_Design_Suffix=12987;
    public static final int TextAppearance_Design_Tab=12988;
    public static final int TextAppearance_FontPath=12989;
    public static final int TextAppearance_MaterialComponents_Badge=12990;
    public static final int TextAppearance_MaterialComponents_Body1=12991;
    public static final int TextAppearance_MaterialComponents_Body2=12992;
    public static final int TextAppearance_MaterialComponents_Button=12993;
    public static final int TextAppearance_MaterialComponents_Caption=12994;
    public static final int TextAppearance_MaterialComponents_Chip=12995;
    public static final int TextAppearance_MaterialComponents_Headline1=12996;
    public static final int TextAppearance_MaterialComponents_Headline2=12997;
    public static final int TextAppearance_MaterialComponents_Headline3=12998;
    public static final int TextAppearance_MaterialComponents_Headline4=12999;
    public static final int TextAppearance_MaterialComponents_Headline5=13000;
    public static final int TextAppearance_MaterialComponents_Headline6=13001;
    public static final int TextAppearance_MaterialComponents_Overline=13002;
    public static final int TextAppearance_MaterialComponents_Subtitle1=13003;
    public static final int TextAppearance_MaterialComponents_Subtitle2=13004;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=13005;
    public static final int TextAppearance_MaterialComponents_Tooltip=13006;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=13007;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=13008;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=13009;
    public static final int TextAppearanceBase=13010;
    public static final int TextField=13011;
    public static final int TextStyle=13012;
    public static final int TextStyle_Content=13013;
    public static final int TextStyle_Content_wrap=13014;
    public static final int TextStyle_Explain=13015;
    public static final int TextStyle_Title=13016;
    public static final int TextStyle_Title_wrap=13017;
    public static final int Theme_AppCompat=13018;
    public static final int Theme_AppCompat_CompactMenu=13019;
    public static final int Theme_AppCompat_DayNight=13020;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=13021;
    public static final int Theme_AppCompat_DayNight_Dialog=13022;
    /**
     * The same ordering rule applies here. DialogWhenLarge holds 13025, above Dialog_Alert (13023)
     * and Dialog_MinWidth (13024), although it is listed before them.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=13025;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=13023;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=13024;
    public static final int Theme_AppCompat_DayNight_NoActionBar=13026;
    public static final int Theme_AppCompat_Dialog=13027;
    /**
     * This holds 13030 and is listed before 13028 and 13029.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=13030;
    public static final int Theme_AppCompat_Dialog_Alert=13028;
    public static final int Theme_AppCompat_Dialog_MinWidth=13029;
    public static final int Theme_AppCompat_Empty=13031;
    public static final int Theme_AppCompat_Light=13032;
    public static final int Theme_AppCompat_Light_DarkActionBar=13033;
    public static final int Theme_AppCompat_Light_Dialog=13034;
    /**
     * This holds 13037 and is listed before 13035 and 13036.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge=13037;
    public static final int Theme_AppCompat_Light_Dialog_Alert=13035;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=13036;
    public static final int Theme_AppCompat_Light_NoActionBar=13038;
    public static final int Theme_AppCompat_NoActionBar=13039;
    public static final int Theme_Design=13040;
    public static final int Theme_Design_BottomSheetDialog=13041;
    public static final int Theme_Design_Light=13042;
    public static final int Theme_Design_Light_BottomSheetDialog=13043;
    public static final int Theme_Design_Light_NoActionBar=13044;
    public static final int Theme_Design_NoActionBar=13045;
    public static final int Theme_Jimoandroid1=13046;
    public static final int Theme_Aldavio_social_app_android=13047;
    public static final int Theme_MaterialComponents=13048;
    public static final int Theme_MaterialComponents_BottomSheetDialog=13049;
    public static final int Theme_MaterialComponents_Bridge=13050;
    public static final int Theme_MaterialComponents_CompactMenu=13051;
    public static final int Theme_MaterialComponents_DayNight=13052;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=13053;
    public static final int Theme_MaterialComponents_DayNight_Bridge=13054;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=13055;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=13056;
    public static final int Theme_MaterialComponents_DayNight_Dialog=13057;
    /**
     * This holds 13065 and is listed ahead of the Dialog entries numbered 13058 to 13062.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=13065;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=13058;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=13059;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=13060;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=13061;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=13062;
    /**
     * Numbering jumps from 13062 to 13100 at this field. No field in this run holds 13063, 13064,
     * or 13066 through 13099. Subtracting a base value from an identifier therefore does not give
     * its position in the list.
     */
    public static final int ThemeOverlay_AppCompat=13100;
    public static final int ThemeOverlay_AppCompat_ActionBar=13101;
    public static final int ThemeOverlay_AppCompat_Dark=13102;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=13103;
    public static final int ThemeOverlay_AppCompat_DayNight=13104;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=13105;
    public static final int ThemeOverlay_AppCompat_Dialog=13106;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=13107;
    public static final int ThemeOverlay_AppCompat_Light=13108;
    public static final int ThemeOverlay_Design_TextInputEditText=13109;
    public static final int ThemeOverlay_MaterialComponents=13110;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=13111;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=13112;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=13113;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=13114;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=13115;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=13116;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=13117;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=13118;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=13119;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=13120;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=13121;
    public static final int ThemeOverlay_MaterialComponents_Dark=13122;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=13123;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=13124;
    public static final int ThemeOverlay_MaterialComponents_Dialog=13125;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=13126;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=13127;
    public static final int ThemeOverlay_MaterialComponents_Light=13128;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=13129;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=13130;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=13131;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=13132;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=13133;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=13134;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=13135;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=13136;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=13137;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=13138;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=13139;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=13140;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=13141;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=13142;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=13143;
    public static final int ThemeOverlay_MaterialComponents_TimePicker=13144;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=13145;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=13146;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=13147;
    /**
     * This is the highest value in the run. Any new field needs a value that no other field in
     * this class already holds, or two styles would compare equal.
     */
    public static final int ThemeOverlayColorAccentRed=13148;
    /**
     * Values in this group run from 13063 to 13411, and no two fields share a value. A switch that
     * uses several of these fields as case labels therefore compiles. Giving two fields the same
     * number would make such a switch fail with a duplicate-label error. The numbers are neither
     * contiguous nor in the same order as the fields in the source. Look each one up by name
     * rather than deriving it from a neighbour.
     */
        /**
         * This is the lowest value in the group. Nothing here lies below 13063, so a range check
         * against this group would start at this number.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 13063;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 13064;
        /**
         * The number jumps by two here. The line above holds 13064 and this one holds 13066, and
         * no field in this class holds 13065. Adding one to a known constant does not reliably
         * give the next field.
         */
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 13066;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 13067;
        public static final int Theme_MaterialComponents_Dialog = 13068;
        public static final int Theme_MaterialComponents_Dialog_Alert = 13069;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 13070;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 13071;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 13072;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 13073;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 13074;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 13075;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 13076;
        public static final int Theme_MaterialComponents_Light = 13077;
        public static final int Theme_MaterialComponents_Light_BarSize = 13078;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 13079;
        public static final int Theme_MaterialComponents_Light_Bridge = 13080;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 13081;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 13082;
        public static final int Theme_MaterialComponents_Light_Dialog = 13083;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 13084;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 13085;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 13086;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 13087;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 13088;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 13089;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 13090;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 13091;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 13092;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 13093;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 13094;
        public static final int Theme_MaterialComponents_NoActionBar = 13095;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 13096;
        public static final int Theme_Patch_Dialog = 13097;
        public static final int Theme_Patch_NoTitleBar = 13098;
        public static final int Theme_PlayCore_Transparent = 13099;
        /**
         * The number jumps from 13099 on the line above to 13149 here. No field in this class
         * holds any of the 49 values from 13100 through 13148. Code that walks the values as a
         * dense range would hit numbers with no field behind them.
         */
        public static final int TitleBar = 13149;
        public static final int TransparentDialog = 13150;
        public static final int VerifyCodeEditText = 13151;
        public static final int Widget_AppCompat_ActionBar = 13152;
        public static final int Widget_AppCompat_ActionBar_Solid = 13153;
        public static final int Widget_AppCompat_ActionBar_TabBar = 13154;
        public static final int Widget_AppCompat_ActionBar_TabText = 13155;
        public static final int Widget_AppCompat_ActionBar_TabView = 13156;
        public static final int Widget_AppCompat_ActionButton = 13157;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 13158;
        public static final int Widget_AppCompat_ActionButton_Overflow = 13159;
        public static final int Widget_AppCompat_ActionMode = 13160;
        public static final int Widget_AppCompat_ActivityChooserView = 13161;
        public static final int Widget_AppCompat_AutoCompleteTextView = 13162;
        public static final int Widget_AppCompat_Button = 13163;
        /**
         * Here source order and numeric order part ways. ButtonBar is 13169 and
         * ButtonBar_AlertDialog is 13170, yet both are listed before the Button_* fields numbered
         * 13164 to 13168. Numbering resumes at 13171 with CompoundButton_CheckBox. A field's
         * position in this listing is not its rank by value.
         */
        public static final int Widget_AppCompat_ButtonBar = 13169;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 13170;
        public static final int Widget_AppCompat_Button_Borderless = 13164;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 13165;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 13166;
        public static final int Widget_AppCompat_Button_Colored = 13167;
        public static final int Widget_AppCompat_Button_Small = 13168;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 13171;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 13172;
        public static final int Widget_AppCompat_CompoundButton_Switch = 13173;
        public static final int Widget_AppCompat_DrawerArrowToggle = 13174;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 13175;
        public static final int Widget_AppCompat_EditText = 13176;
        public static final int Widget_AppCompat_ImageButton = 13177;
        public static final int Widget_AppCompat_Light_ActionBar = 13178;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 13179;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 13180;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 13181;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 13182;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 13183;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 13184;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 13185;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 13186;
        public static final int Widget_AppCompat_Light_ActionButton = 13187;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 13188;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 13189;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 13190;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 13191;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 13192;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 13193;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 13194;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 13195;
        public static final int Widget_AppCompat_Light_PopupMenu = 13196;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 13197;
        public static final int Widget_AppCompat_Light_SearchView = 13198;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 13199;
        public static final int Widget_AppCompat_ListMenuView = 13200;
        public static final int Widget_AppCompat_ListPopupWindow = 13201;
        public static final int Widget_AppCompat_ListView = 13202;
        public static final int Widget_AppCompat_ListView_DropDown = 13203;
        public static final int Widget_AppCompat_ListView_Menu = 13204;
        public static final int Widget_AppCompat_PopupMenu = 13205;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 13206;
        public static final int Widget_AppCompat_PopupWindow = 13207;
        public static final int Widget_AppCompat_ProgressBar = 13208;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 13209;
        public static final int Widget_AppCompat_RatingBar = 13210;
        public static final int Widget_AppCompat_RatingBar_Indicator = 13211;
        public static final int Widget_AppCompat_RatingBar_Small = 13212;
        public static final int Widget_AppCompat_SearchView = 13213;
        public static final int Widget_AppCompat_SearchView_ActionBar = 13214;
        public static final int Widget_AppCompat_SeekBar = 13215;
        public static final int Widget_AppCompat_SeekBar_Discrete = 13216;
        public static final int Widget_AppCompat_Spinner = 13217;
        public static final int Widget_AppCompat_Spinner_DropDown = 13218;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 13219;
        public static final int Widget_AppCompat_Spinner_Underlined = 13220;
        public static final int Widget_AppCompat_TextView = 13221;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 13222;
        public static final int Widget_AppCompat_Toolbar = 13223;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 13224;
        public static final int Widget_Compat_NotificationActionContainer = 13225;
        public static final int Widget_Compat_NotificationActionText = 13226;
        public static final int Widget_Design_AppBarLayout = 13227;
        public static final int Widget_Design_BottomNavigationView = 13228;
        public static final int Widget_Design_BottomSheet_Modal = 13229;
        public static final int Widget_Design_CollapsingToolbar = 13230;
        public static final int Widget_Design_FloatingActionButton = 13231;
        public static final int Widget_Design_NavigationView = 13232;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 13233;
        public static final int Widget_Design_Snackbar = 13234;
        public static final int Widget_Design_TabLayout = 13235;
        public static final int Widget_Design_TextInputEditText = 13236;
        public static final int Widget_Design_TextInputLayout = 13237;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 13238;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 13239;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 13240;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 13241;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 13242;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 13243;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 13244;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 13245;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 13246;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 13247;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 13248;
        public static final int Widget_MaterialComponents_Badge = 13249;
        public static final int Widget_MaterialComponents_BottomAppBar = 13250;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 13251;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 13252;
        public static final int Widget_MaterialComponents_BottomNavigationView = 13253;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 13254;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 13255;
        public static final int Widget_MaterialComponents_BottomSheet = 13256;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 13257;
        public static final int Widget_MaterialComponents_Button = 13258;
        public static final int Widget_MaterialComponents_Button_Icon = 13259;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 13260;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 13261;
        public static final int Widget_MaterialComponents_Button_TextButton = 13262;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 13263;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 13264;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 13265;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 13266;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 13267;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 13268;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 13269;
        public static final int Widget_MaterialComponents_CardView = 13270;
        public static final int Widget_MaterialComponents_CheckedTextView = 13271;
        /**
         * The same split happens here. ChipGroup is 13276 but is listed ahead of the four Chip_*
         * fields, which hold 13272 to 13275. Sorting these fields by value moves ChipGroup after
         * Chip_Filter.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 13276;
        public static final int Widget_MaterialComponents_Chip_Action = 13272;
        public static final int Widget_MaterialComponents_Chip_Choice = 13273;
        public static final int Widget_MaterialComponents_Chip_Entry = 13274;
        public static final int Widget_MaterialComponents_Chip_Filter = 13275;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 13277;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 13278;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 13279;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 13280;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 13281;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 13282;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 13283;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 13284;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 13285;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 13286;
        public static final int Widget_MaterialComponents_FloatingActionButton = 13287;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 13288;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 13289;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 13290;
        public static final int Widget_MaterialComponents_MaterialCalendar = 13291;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 13292;
        /**
         * DayTextView is 13296 but is listed before Day_Invalid, Day_Selected and Day_Today, which
         * hold 13293 to 13295. Fullscreen, on the line after Day_Today, continues at 13297.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 13296;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 13293;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 13294;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 13295;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 13297;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 13298;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 13299;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 13300;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 13301;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 13302;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 13303;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 13304;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 13305;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 13306;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 13307;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 13308;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 13309;
        /**
         * YearNavigationButton is 13312 but is listed before Year_Selected (13310) and Year_Today
         * (13311). NavigationRailView, listed after them, continues at 13313.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 13312;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 13310;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 13311;
        public static final int Widget_MaterialComponents_NavigationRailView = 13313;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 13314;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 13315;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 13316;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 13317;
        public static final int Widget_MaterialComponents_NavigationView = 13318;
        public static final int Widget_MaterialComponents_PopupMenu = 13319;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 13320;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 13321;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 13322;
        public static final int Widget_MaterialComponents_ProgressIndicator = 13323;
        public static final int Widget_MaterialComponents_ShapeableImageView = 13324;
        public static final int Widget_MaterialComponents_Slider = 13325;
        public static final int Widget_MaterialComponents_Snackbar = 13326;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 13327;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 13328;
        public static final int Widget_MaterialComponents_TabLayout = 13329;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 13330;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 13331;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 13332;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 13333;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 13334;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 13335;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 13336;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 13337;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 13338;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 13339;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 13340;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 13341;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 13342;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 13343;
        public static final int Widget_MaterialComponents_TextView = 13344;
        public static final int Widget_MaterialComponents_TimePicker = 13345;
        public static final int Widget_MaterialComponents_TimePicker_Button = 13346;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 13347;
        public static final int Widget_MaterialComponents_TimePicker_Display = 13348;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 13349;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 13350;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 13351;
        public static final int Widget_MaterialComponents_Toolbar = 13352;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 13353;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 13354;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 13355;
        public static final int Widget_MaterialComponents_Tooltip = 13356;
        public static final int Widget_Support_CoordinatorLayout = 13357;
        /**
         * From here the XUI-prefixed fields run in strict step with their values. They go from
         * 13358 to 13382, one per line, with no gaps.
         */
        public static final int XUI_Animation = 13358;
        public static final int XUI_Animation_PopDownMenu = 13359;
        public static final int XUI_Animation_PopDownMenu_Center = 13360;
        public static final int XUI_Animation_PopDownMenu_Left = 13361;
        public static final int XUI_Animation_PopDownMenu_Right = 13362;
        public static final int XUI_Animation_PopUpMenu = 13363;
        public static final int XUI_Animation_PopUpMenu_Center = 13364;
        public static final int XUI_Animation_PopUpMenu_Left = 13365;
        public static final int XUI_Animation_PopUpMenu_Right = 13366;
        public static final int XUIBaseTheme = 13367;
        public static final int XUICommonListItemView = 13368;
        public static final int XUIDialog = 13369;
        public static final int XUIDialog_Custom = 13370;
        public static final int XUIDialog_Custom_MiniLoading = 13371;
        public static final int XUIGroupListSectionView = 13372;
        public static final int XUIGroupListView = 13373;
        public static final int XUIRootTheme = 13374;
        public static final int XUITheme = 13375;
        public static final int XUITheme_Launch = 13376;
        public static final int XUITheme_Phone = 13377;
        public static final int XUITheme_Tablet = 13378;
        public static final int XUITheme_Tablet_Big = 13379;
        public static final int XUITheme_Tablet_Small = 13380;
        public static final int XUITipNew = 13381;
        public static final int XUITipPoint = 13382;
        public static final int XUpdate_Dialog = 13383;
        public static final int XUpdate_DialogTheme = 13384;
        public static final int XUpdate_Fragment_Dialog = 13385;
        public static final int XUpdate_ProgressBar_Red = 13386;
        /**
         * The names beginning with a lowercase letter come after all the capitalised ones. Their
         * numbering carries straight on from 13386 above, starting at 13387. The lowercase names
         * keep the case they are written with, and references must match it exactly.
         */
        public static final int ct_account_act_theme = 13387;
        public static final int custom_dialog = 13388;
        public static final int custom_dialog2 = 13389;
        public static final int dialog_style = 13390;
        public static final int loginDialog = 13391;
        public static final int my_pop_window_anim_style = 13392;
        public static final int picker_view_scale_anim = 13393;
        public static final int picker_view_slide_anim = 13394;
        public static final int pickerview_dialogAnim = 13395;
        public static final int picture_WeChat_style = 13396;
        public static final int picture_default_style = 13397;
        public static final int pressvocie_dlg_theme = 13398;
        public static final int style_order_myprogressbar = 13399;
        public static final int txTheme = 13400;
        public static final int ucrop_ImageViewWidgetIcon = 13401;
        public static final int ucrop_TextViewCropAspectRatio = 13402;
        public static final int ucrop_TextViewWidget = 13403;
        public static final int ucrop_TextViewWidgetText = 13404;
        public static final int ucrop_WrapperIconState = 13405;
        public static final int ucrop_WrapperRotateButton = 13406;
        public static final int wbcfAlertButton = 13407;
        public static final int wbcfFaceProtocolThemeBlack = 13408;
        public static final int wbcfFaceProtocolThemeCustom = 13409;
        public static final int wbcfFaceProtocolThemeWhite = 13410;
        /**
         * This is the highest value in the group. A new field must take a number that no field
         * here already holds, or a switch over both fields stops compiling.
         */
        public static final int wbcfFaceThemeBlack = 13411;
    /**
     * The style constants run 13412 to 13414, one apart, in the same order as the names are
     * listed. They sit well above the string range, so no style value equals a string value.
     */
        public static final int wbcfFaceThemeCustom = 13412;
        public static final int wbcfFaceThemeWhite = 13413;
        public static final int wbcf_white_text_16sp_style = 13414;
    }

    /**
     * The string constants form one unbroken run from 10835 to 11127, with no gaps or repeats. A
     * new entry must take an unused number, or the range must be renumbered as a whole.
     */
    public static final class string {
        /**
         * This is the lowest value in the block. The sequence starts here and rises by one per
         * name.
         */
        public static final int Playback_failed = 10835;
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 10836;
        public static final int TUIKitERRORSDKNetResetByPeer = 10837;
        public static final int TUIKitErrorAutoLoginNeedUserSig = 10838;
        public static final int TUIKitErrorBindFaildIsBinding = 10839;
        public static final int TUIKitErrorBindFaildRegTimeout = 10840;
        public static final int TUIKitErrorCrossThread = 10841;
        public static final int TUIKitErrorDatabaseOperateFailed = 10842;
        public static final int TUIKitErrorEmptyFile = 10843;
        public static final int TUIKitErrorEnableUserStatusOnConsole = 10844;
        public static final int TUIKitErrorExpiredSessionNode = 10845;
        public static final int TUIKitErrorFileNotFound = 10846;
        public static final int TUIKitErrorFileOpenFailed = 10847;
        public static final int TUIKitErrorFileTooLarge = 10848;
        public static final int TUIKitErrorFileTransAuthFailed = 10849;
        public static final int TUIKitErrorFileTransDownloadFailed = 10850;
        public static final int TUIKitErrorFileTransNoServer = 10851;
        public static final int TUIKitErrorFileTransUploadFailed = 10852;
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 10853;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 10854;
        public static final int TUIKitErrorFriendshipProxySyncedFail = 10855;
        public static final int TUIKitErrorFriendshipProxySyncing = 10856;
        public static final int TUIKitErrorGroupInvalidField = 10857;
        public static final int TUIKitErrorGroupStoreageDisabled = 10858;
        public static final int TUIKitErrorHTTPRequestFailed = 10859;
        public static final int TUIKitErrorIOOperateFaild = 10860;
        public static final int TUIKitErrorInProcess = 10861;
        public static final int TUIKitErrorInvalidConveration = 10862;
        public static final int TUIKitErrorInvalidIdentifier = 10863;
        public static final int TUIKitErrorInvalidJson = 10864;
        public static final int TUIKitErrorInvalidMsgElem = 10865;
        public static final int TUIKitErrorInvalidParameters = 10866;
        public static final int TUIKitErrorInvalidSDKObject = 10867;
        public static final int TUIKitErrorLackUGExt = 10868;
        public static final int TUIKitErrorLoadGrpInfoFailed = 10869;
        public static final int TUIKitErrorLoadMsgFailed = 10870;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 10871;
        public static final int TUIKitErrorLoginAuthFailed = 10872;
        public static final int TUIKitErrorLoginKickedOffByOther = 10873;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 10874;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 10875;
        public static final int TUIKitErrorLoginSigExpire = 10876;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 10877;
        public static final int TUIKitErrorLoginTslDecryptFailed = 10878;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 10879;
        public static final int TUIKitErrorNoPreviousLogin = 10880;
        public static final int TUIKitErrorNotLogin = 10881;
        public static final int TUIKitErrorOpenBDHBase = 10882;
        public static final int TUIKitErrorOutOfMemory = 10883;
        public static final int TUIKitErrorPacketFailReqNoAuth = 10884;
        public static final int TUIKitErrorPacketFailReqNoNet = 10885;
        public static final int TUIKitErrorPacketFailRespNoNet = 10886;
        public static final int TUIKitErrorPacketFailRespTimeout = 10887;
        public static final int TUIKitErrorPacketFailSSOErr = 10888;
        public static final int TUIKitErrorPacketFailUnknown = 10889;
        public static final int TUIKitErrorParseResponseFaild = 10890;
        public static final int TUIKitErrorQALNoShortConneAvailable = 10891;
        public static final int TUIKitErrorReqContentAttach = 10892;
        public static final int TUIKitErrorReqFailed = 10893;
        public static final int TUIKitErrorReqInvaidReq = 10894;
        public static final int TUIKitErrorReqInvalidCookie = 10895;
        public static final int TUIKitErrorReqInvalidSign = 10896;
        public static final int TUIKitErrorReqKickOff = 10897;
        public static final int TUIKitErrorReqNoNetOnReq = 10898;
        public static final int TUIKitErrorReqNoNetOnResp = 10899;
        public static final int TUIKitErrorReqOnverLoaded = 10900;
        public static final int TUIKitErrorReqServiceSuspend = 10901;
        public static final int TUIKitErrorRequestNoNetOnReq = 10902;
        public static final int TUIKitErrorRequestNoNetOnRsp = 10903;
        public static final int TUIKitErrorRequestOnverLoaded = 10904;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 10905;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 10906;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 10907;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 10908;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 10909;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 10910;
        public static final int TUIKitErrorSDKGroupInvalidID = 10911;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 10912;
        public static final int TUIKitErrorSDKGroupInvalidName = 10913;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 10914;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 10915;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 10916;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 10917;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 10918;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 10919;
        public static final int TUIKitErrorSDKHadInit = 10920;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 10921;
        public static final int TUIKitErrorSDKNetAllreadyConn = 10922;
        public static final int TUIKitErrorSDKNetAuthInvalid = 10923;
        public static final int TUIKitErrorSDKNetCompressFailed = 10924;
        public static final int TUIKitErrorSDKNetConnRefuse = 10925;
        public static final int TUIKitErrorSDKNetConnTimeout = 10926;
        public static final int TUIKitErrorSDKNetConnectReset = 10927;
        public static final int TUIKitErrorSDKNetDecodeFailed = 10928;
        public static final int TUIKitErrorSDKNetDisconnect = 10929;
        public static final int TUIKitErrorSDKNetEncodeFailed = 10930;
        public static final int TUIKitErrorSDKNetFreqLimit = 10931;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 10932;
        public static final int TUIKitErrorSDKNetNetUnreach = 10933;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 10934;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 10935;
        public static final int TUIKitErrorSDKNetUncompressFaile = 10936;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 10937;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 10938;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 10939;
        public static final int TUIKitErrorSDKNotInit = 10940;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 10941;
        public static final int TUIKitErrorSDKSVRSSOVCode = 10942;
        public static final int TUIKitErrorSDKnetReqCountLimit = 10943;
        public static final int TUIKitErrorSVRA2DownInvalid = 10944;
        public static final int TUIKitErrorSVRA2UpInvalid = 10945;
        public static final int TUIKitErrorSVRAccountAdminRequired = 10946;
        public static final int TUIKitErrorSVRAccountBlackList = 10947;
        public static final int TUIKitErrorSVRAccountCountLimit = 10948;
        public static final int TUIKitErrorSVRAccountFreqLimit = 10949;
        public static final int TUIKitErrorSVRAccountInternalError = 10950;
        public static final int TUIKitErrorSVRAccountInternalTimeout = 10951;
        public static final int TUIKitErrorSVRAccountInvalidCount = 10952;
        public static final int TUIKitErrorSVRAccountInvalidUserSig = 10953;
        public static final int TUIKitErrorSVRAccountLowSDKVersion = 10954;
        public static final int TUIKitErrorSVRAccountNotFound = 10955;
        public static final int TUIKitErrorSVRAccountSecRstr = 10956;
        public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 10957;
        public static final int TUIKitErrorSVRAccountUserSigEmpty = 10958;
        public static final int TUIKitErrorSVRAccountUserSigExpired = 10959;
        public static final int TUIKitErrorSVRAccountUserSigMismatchId = 10960;
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 10961;
        /**
         * These three lines are not in numeric order. The values follow the sorted order of the
         * names (MismatchSdkAppid 10962, PublicKeyNotFound 10963, SdkAppidNotFount 10964), not the
         * order of the lines. Do not renumber them by position. Doing so would swap which name
         * owns which number, and compiled callers would still hold the old numbers.
         */
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 10964;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 10963;
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 10962;
        /**
         * The ascending sequence resumes here at 10965, directly after the highest of the three
         * reordered values. No number is skipped or repeated around that group.
         */
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 10965;
        public static final int TUIKitErrorSVRCommonBodySizeLimit = 10966;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 10967;
        public static final int TUIKitErrorSVRCommonIDNotAdmin = 10968;
        public static final int TUIKitErrorSVRCommonInvalidAccount = 10969;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 10970;
        public static final int TUIKitErrorSVRCommonInvalidIdFormat = 10971;
        public static final int TUIKitErrorSVRCommonInvalidRes = 10972;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid = 10973;
        public static final int TUIKitErrorSVRCommonInvalidService = 10974;
        public static final int TUIKitErrorSVRCommonReqForbidden = 10975;
        public static final int TUIKitErrorSVRCommonReqFreqLimit = 10976;
        public static final int TUIKitErrorSVRCommonRequestTimeout = 10977;
        public static final int TUIKitErrorSVRCommonRestFreqLimit = 10978;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 10979;
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 10980;
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 10981;
        public static final int TUIKitErrorSVRCommonSdkappidMiss = 10982;
        public static final int TUIKitErrorSVRCommonSensitiveText = 10983;
        public static final int TUIKitErrorSVRFriendshipAccountNotFound = 10984;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 10985;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 10986;
        public static final int TUIKitErrorSVRFriendshipAdminRequired = 10987;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 10988;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 10989;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 10990;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 10991;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 10992;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 10993;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 10994;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters = 10995;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 10996;
        public static final int TUIKitErrorSVRFriendshipNetTimeout = 10997;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 10998;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit = 10999;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 11000;
        public static final int TUIKitErrorSVRFriendshipSensitiveText = 11001;
        public static final int TUIKitErrorSVRFriendshipWriteConflict = 11002;
        public static final int TUIKitErrorSVRGroupAccountCountLimit = 11003;
        public static final int TUIKitErrorSVRGroupAccountNotFound = 11004;
        public static final int TUIKitErrorSVRGroupAllreadyMember = 11005;
        public static final int TUIKitErrorSVRGroupApiNameError = 11006;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 11007;
        public static final int TUIKitErrorSVRGroupCountLimit = 11008;
        public static final int TUIKitErrorSVRGroupFullMemberCount = 11009;
        public static final int TUIKitErrorSVRGroupGroupIdInUse = 11010;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 11011;
        public static final int TUIKitErrorSVRGroupInvalidGroupId = 11012;
        public static final int TUIKitErrorSVRGroupInvalidId = 11013;
        public static final int TUIKitErrorSVRGroupInvalidReq = 11014;
        public static final int TUIKitErrorSVRGroupJsonParseFailed = 11015;
        public static final int TUIKitErrorSVRGroupMemberCountLimit = 11016;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 11017;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 11018;
        public static final int TUIKitErrorSVRGroupNotFound = 11019;
        public static final int TUIKitErrorSVRGroupPermissionDeny = 11020;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 11021;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 11022;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 11023;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 11024;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 11025;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 11026;
        public static final int TUIKitErrorSVRGroupRspSizeLimit = 11027;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny = 11028;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 11029;
        public static final int TUIKitErrorSVRGroupShutDeny = 11030;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 11031;
        public static final int TUIKitErrorSVRInitCoreFail = 11032;
        public static final int TUIKitErrorSVRMsgBodyNotArray = 11033;
        public static final int TUIKitErrorSVRMsgBodySizeLimit = 11034;
        public static final int TUIKitErrorSVRMsgBothNotFriend = 11035;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError = 11036;
        public static final int TUIKitErrorSVRMsgInPeerBlackList = 11037;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed = 11038;
        public static final int TUIKitErrorSVRMsgInvalidId = 11039;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 11040;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 11041;
        public static final int TUIKitErrorSVRMsgInvalidRand = 11042;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 11043;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp = 11044;
        public static final int TUIKitErrorSVRMsgInvalidToAccount = 11045;
        public static final int TUIKitErrorSVRMsgJsonParseFailed = 11046;
        public static final int TUIKitErrorSVRMsgNetError = 11047;
        public static final int TUIKitErrorSVRMsgNotPeerFriend = 11048;
        public static final int TUIKitErrorSVRMsgPkgParseFailed = 11049;
        public static final int TUIKitErrorSVRMsgPushDeny = 11050;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 11051;
        public static final int TUIKitErrorSVRMsgShutupDeny = 11052;
        public static final int TUIKitErrorSVRMsgTimeLimit = 11053;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit = 11054;
        public static final int TUIKitErrorSVRMsgToAccountNotFound = 11055;
        public static final int TUIKitErrorSVRNoSuccessResult = 11056;
        public static final int TUIKitErrorSVRProfileAccountMiss = 11057;
        public static final int TUIKitErrorSVRProfileAccountNotFound = 11058;
        public static final int TUIKitErrorSVRProfileAdminRequired = 11059;
        public static final int TUIKitErrorSVRProfileInternalError = 11060;
        public static final int TUIKitErrorSVRProfileInvalidParameters = 11061;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat = 11062;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 11063;
        public static final int TUIKitErrorSVRProfileSensitiveText = 11064;
        public static final int TUIKitErrorSVRProfileSizeLimit = 11065;
        public static final int TUIKitErrorSVRProfileTagNotFound = 11066;
        public static final int TUIKitErrorSVRProfileValueError = 11067;
        public static final int TUIKitErrorSVRRequestTimeout = 11068;
        public static final int TUIKitErrorSVRResAccessDeny = 11069;
        public static final int TUIKitErrorSVRResInvalidFileMd5 = 11070;
        public static final int TUIKitErrorSVRResInvalidParameters = 11071;
        public static final int TUIKitErrorSVRResInvalidPartMd5 = 11072;
        public static final int TUIKitErrorSVRResNotFound = 11073;
        public static final int TUIKitErrorSVRResReadFailed = 11074;
        public static final int TUIKitErrorSVRResSendCancel = 11075;
        public static final int TUIKitErrorSVRResSizeLimit = 11076;
        public static final int TUIKitErrorSVRResTransferTimeout = 11077;
        public static final int TUIKitErrorSVRSSOAppidBlackList = 11078;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 11079;
        public static final int TUIKitErrorSVRSSOClientClose = 11080;
        public static final int TUIKitErrorSVRSSOCmdBlackList = 11081;
        public static final int TUIKitErrorSVRSSOCookieInvalid = 11082;
        public static final int TUIKitErrorSVRSSOD2Expired = 11083;
        public static final int TUIKitErrorSVRSSOD2KeyWrong = 11084;
        public static final int TUIKitErrorSVRSSODisconnect = 11085;
        public static final int TUIKitErrorSVRSSODownTips = 11086;
        public static final int TUIKitErrorSVRSSOEmpeyKey = 11087;
        public static final int TUIKitErrorSVRSSOFreqLimit = 11088;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid = 11089;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit = 11090;
        public static final int TUIKitErrorSVRSSONoImeiAndA2 = 11091;
        public static final int TUIKitErrorSVRSSOOverload = 11092;
        public static final int TUIKitErrorSVRSSOPacketWrong = 11093;
        public static final int TUIKitErrorSVRSSOPrepaidArrears = 11094;
        public static final int TUIKitErrorSVRSSOUinInvalid = 11095;
        public static final int TUIKitErrorSVRSSOUnsupport = 11096;
        public static final int TUIKitErrorSVRSSOVCodeTimeout = 11097;
        public static final int TUIKitErrorSVRToUserInvalid = 11098;
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 11099;
        public static final int TUIKitErrorSerializeReqFaild = 11100;
        public static final int TUIKitErrorServiceNotReady = 11101;
        public static final int TUIKitErrorTLSDecrypt = 11102;
        public static final int TUIKitErrorTLSSDKInit = 11103;
        public static final int TUIKitErrorTLSSDKNotInitialized = 11104;
        public static final int TUIKitErrorTLSSDKRequest = 11105;
        public static final int TUIKitErrorTLSSDKRequestTimeout = 11106;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 11107;
        public static final int TUIKitErrorTLSSDKUninit = 11108;
        public static final int TUIKitErrorTLSSDKUserNotFound = 11109;
        public static final int TUIKitErrorTinyIdEmpty = 11110;
        public static final int TUIKitErrorUnsupporInterface = 11111;
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 11112;
        public static final int TUIKitErrorUserCanceled = 11113;
        public static final int TUIKitErrorUserSigExpired = 11114;
        public static final int TUIKitErrorWifiNeedAuth = 11115;
        public static final int TUIKitSDKMsgBodySizeLimit = 11116;
        public static final int TUIkitErrorRevokeTimeLimitExceed = 11117;
        public static final int TUIkitErrorSVRAccountINvalidParameters = 11118;
        public static final int TUIkitErrorSVRFriendshipCountLimit = 11119;
        public static final int TUIkitErrorSVRGroupFreqLimit = 11120;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 11121;
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 11122;
        /**
         * The lowercase abc_ names share the same counter as the entries above them, continuing at
         * 11123. They are not a separate range. Sorting places every uppercase name before every
         * lowercase one, which is why these come last.
         */
        public static final int abc_action_bar_home_description = 11123;
        public static final int abc_action_bar_up_description = 11124;
        public static final int abc_action_menu_overflow_description = 11125;
        public static final int abc_action_mode_done = 11126;
        /**
         * This is the highest string value shown, 11127. Between here and the first style value at
         * 13412 the numbers are unused in this class.
         */
        public static final int abc_activity_chooser_view_see_all = 11127;
    }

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
  /**
   * In this holder the values rise by exactly one per field, in name order, from 0x10d4 to 0x1188.
   * That is 181 names and 0x1188 - 0x10d4 = 0xb4 = 180 steps, so no two fields share a value and
   * each value maps back to exactly one name.
   */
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

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into each class that reads them. Changing a number here
     * has no effect on already compiled users until they are rebuilt. Because they are constants,
     * these fields can also appear in annotation elements and switch case labels, where a
     * non-final field would not compile.
     */
    public static final class attr {
        /**
         * The values in this class form one unbroken run from 1320 to 1781, with no gaps and no
         * repeats. That is 1781 - 1320 + 1 = 462 fields, one per line. Keep every number unique.
         * Two names with the same value would give duplicate case labels in any switch over them,
         * which fails to compile. Where the values key a map or array, one entry would silently
         * overwrite the other.
         */
        public static final int mhShadowColor          = 1320;
        public static final int mhShadowRadius         = 1321;
        public static final int mhShowBezierWave       = 1322;
        public static final int minHeight              = 1323;
        public static final int minHideDelay           = 1324;
        public static final int minSeparation          = 1325;
        public static final int minTouchTargetSize     = 1326;
        public static final int minWidth               = 1327;
        public static final int mini_loading_view_size = 1328;
        public static final int mlet_contentBackground = 1329;
        public static final int mlet_contentPadding    = 1330;
        public static final int mlet_contentText       = 1331;
        public static final int mlet_contentTextColor  = 1332;
        public static final int mlet_contentTextSize   = 1333;
        public static final int mlet_contentViewHeight = 1334;
        public static final int mlet_hintText          = 1335;
        public static final int mlet_hintTextColor     = 1336;
        public static final int mlet_ignoreCnOrEn      = 1337;
        public static final int mlet_maxCount          = 1338;
        public static final int mlet_showSurplusNumber = 1339;
        public static final int mlv_loading_view_color = 1340;
        public static final int mlv_loading_view_size  = 1341;
        public static final int mock_diagonalsColor    = 1342;
        public static final int mock_label             = 1343;
        public static final int mock_labelBackgroundColor = 1344;
        public static final int mock_labelColor        = 1345;
        public static final int mock_showDiagonals     = 1346;
        public static final int mock_showLabel         = 1347;
        public static final int motionDebug            = 1348;
        public static final int motionDurationLong1    = 1349;
        public static final int motionDurationLong2    = 1350;
        public static final int motionDurationMedium1  = 1351;
        public static final int motionDurationMedium2  = 1352;
        public static final int motionDurationShort1   = 1353;
        public static final int motionDurationShort2   = 1354;
        public static final int motionEasingAccelerated = 1355;
        public static final int motionEasingDecelerated = 1356;
        public static final int motionEasingEmphasized = 1357;
        public static final int motionEasingLinear      = 1358;
        public static final int motionEasingStandard    = 1359;
        public static final int motionEffect_alpha      = 1360;
        public static final int motionEffect_end        = 1361;
        public static final int motionEffect_move       = 1362;
        public static final int motionEffect_start      = 1363;
        public static final int motionEffect_strict     = 1364;
        public static final int motionEffect_translationX = 1365;
        public static final int motionEffect_translationY = 1366;
        public static final int motionEffect_viewTransition = 1367;
        public static final int motionInterpolator     = 1368;
        public static final int motionPath             = 1369;
        public static final int motionPathRotate       = 1370;
        public static final int motionProgress         = 1371;
        public static final int motionStagger          = 1372;
        public static final int motionTarget           = 1373;
        public static final int motion_postLayoutCollision = 1374;
        public static final int motion_triggerOnCollision  = 1375;
        public static final int moveWhenScrollAtTop        = 1376;
        public static final int mpb_determinateCircularProgressStyle = 1377;
        public static final int mpb_indeterminateTint      = 1378;
        public static final int mpb_indeterminateTintMode  = 1379;
        public static final int mpb_progressBackgroundTint = 1380;
        public static final int mpb_progressBackgroundTintMode = 1381;
        public static final int mpb_progressStyle          = 1382;
        public static final int mpb_progressTint           = 1383;
        public static final int mpb_progressTintMode       = 1384;
        public static final int mpb_secondaryProgressTint  = 1385;
        public static final int mpb_secondaryProgressTintMode = 1386;
        public static final int mpb_setBothDrawables       = 1387;
        public static final int mpb_showProgressBackground = 1388;
        public static final int mpb_useIntrinsicPadding    = 1389;
        public static final int mq_animDuration            = 1390;
        public static final int mq_animIn                  = 1391;
        public static final int mq_animOut                 = 1392;
        public static final int mq_interval                = 1393;
        public static final int ms_arrow_image             = 1394;
        public static final int ms_arrow_size              = 1395;
        public static final int ms_arrow_tint              = 1396;
        public static final int ms_background_color        = 1397;
        public static final int ms_background_selector     = 1398;
        public static final int ms_dropdown_bg             = 1399;
        public static final int ms_dropdown_height         = 1400;
        public static final int ms_dropdown_max_height     = 1401;
        public static final int ms_dropdown_offset         = 1402;
        public static final int ms_entries             = 1403;
        public static final int ms_hide_arrow          = 1404;
        public static final int ms_in_dialog           = 1405;
        public static final int ms_item_height_size    = 1406;
        public static final int ms_padding_left_size   = 1407;
        public static final int ms_padding_top_size    = 1408;
        public static final int ms_text_color          = 1409;
        public static final int msv_contentView        = 1410;
        public static final int msv_emptyView         = 1411;
        public static final int msv_errorView          = 1412;
        public static final int msv_loadingView        = 1413;
        public static final int msv_noNetworkView      = 1414;
        public static final int msv_searchBackIcon     = 1415;
        public static final int msv_searchBackground   = 1416;
        public static final int msv_searchClearIcon    = 1417;
        public static final int msv_searchSuggestionBackground = 1418;
        public static final int msv_searchSuggestionIcon = 1419;
        public static final int msv_searchVoiceIcon    = 1420;
        public static final int mtv_isAutoDisplay      = 1421;
        public static final int mtv_isAutoFit          = 1422;
        public static final int multiChoiceItemLayout  = 1423;
        /**
         * Short, unprefixed names such as name and number take numbers from the same sequence as
         * the prefixed groups around them. A name prefix does not reserve a block of numbers, so a
         * prefix group cannot be assumed to own a contiguous range.
         */
        public static final int name      = 1424;
        public static final int navigationContentDescription = 1425;
        public static final int navigationIcon         = 1426;
        public static final int navigationIconTint     = 1427;
        public static final int navigationMode = 1428;
        public static final int navigationRailStyle    = 1429;
        public static final int navigationViewStyle    = 1430;
        public static final int nestedScrollFlags      = 1431;
        public static final int nestedScrollable       = 1432;
        public static final int ngiv_imgGap         = 1433;
        public static final int ngiv_maxSize        = 1434;
        public static final int ngiv_showStyle      = 1435;
        public static final int ngiv_singleImgSize  = 1436;
        public static final int normal_drawable     = 1437;
        public static final int number    = 1438;
        public static final int numericModifiers       = 1439;
        public static final int onCross   = 1440;
        public static final int onHide                 = 1441;
        public static final int onNegativeCross        = 1442;
        public static final int onPositiveCross        = 1443;
        public static final int onShow                 = 1444;
        public static final int onStateTransition      = 1445;
        public static final int onTouchUp              = 1446;
        public static final int overlapAnchor          = 1447;
        public static final int overlay                = 1448;
        public static final int paddingBottomNoButtons = 1449;
        public static final int paddingBottomSystemWindowInsets  = 1450;
        public static final int paddingEnd = 1451;
        public static final int paddingLeftSystemWindowInsets    = 1452;
        public static final int paddingRightSystemWindowInsets   = 1453;
        public static final int paddingStart = 1454;
        public static final int paddingTopNoTitle      = 1455;
        public static final int paddingTopSystemWindowInsets     = 1456;
        public static final int paint_color = 1457;
        public static final int panEnabled  = 1458;
        public static final int panelBackground   = 1459;
        public static final int panelMenuListTheme = 1460;
        public static final int panelMenuListWidth = 1461;
        public static final int passwordToggleContentDescription = 1462;
        public static final int passwordToggleDrawable = 1463;
        public static final int passwordToggleEnabled  = 1464;
        public static final int passwordToggleTint     = 1465;
        public static final int passwordToggleTintMode = 1466;
        public static final int pathMotionArc = 1467;
        public static final int path_percent  = 1468;
        public static final int percentHeight = 1469;
        public static final int percentWidth  = 1470;
        public static final int percentX      = 1471;
        public static final int percentY      = 1472;
        public static final int perpendicularPath_percent     = 1473;
        public static final int pet_enableIconAlpha           = 1474;
        public static final int pet_hoverShowsPw           = 1475;
        public static final int pet_iconHide               = 1476;
        public static final int pet_iconShow               = 1477;
        public static final int pet_isAsteriskStyle        = 1478;
        public static final int pet_nonMonospaceFont       = 1479;
        public static final int pickerview_dividerColor          = 1480;
        public static final int pickerview_gravity               = 1481;
        public static final int pickerview_lineSpacingMultiplier = 1482;
        public static final int pickerview_textColorCenter       = 1483;
        public static final int pickerview_textColorOut          = 1484;
        public static final int pickerview_textSize              = 1485;
        public static final int picture_ac_preview_bottom_bg    = 1486;
        public static final int picture_ac_preview_complete_textColor = 1487;
        public static final int picture_ac_preview_title_bg     = 1488;
        public static final int picture_ac_preview_title_textColor = 1489;
        public static final int picture_arrow_down_icon         = 1490;
        public static final int picture_arrow_up_icon           = 1491;
        public static final int picture_bottom_bg               = 1492;
        public static final int picture_checked_style          = 1493;
        public static final int picture_complete_textColor     = 1494;
        public static final int picture_container_backgroundColor = 1495;
        public static final int picture_crop_status_color      = 1496;
        public static final int picture_crop_title_color       = 1497;
        public static final int picture_crop_toolbar_bg        = 1498;
        /**
         * This field is 1501, yet it is listed before 1499 and 1500. The listing follows the
         * names, not the numbers. Don't infer a field's value from its neighbours. Before adding a
         * field, check the whole class for the number you pick, not just the adjacent lines.
         */
        public static final int picture_folder_checked_dot     = 1501;
        /**
         * With 1499 here and 1500 on the next line, the three picture_folder fields together still
         * cover 1499 to 1501 exactly once. Reordering these lines is harmless as long as each
         * keeps its own number.
         */
        public static final int picture_folder_textColor       = 1499;
        public static final int picture_folder_textSize        = 1500;
        public static final int picture_leftBack_icon          = 1502;
        public static final int picture_num_style              = 1503;
        public static final int picture_original_check_style   = 1504;
        public static final int picture_original_text_color    = 1505;
        public static final int picture_preview_leftBack_icon  = 1506;
        public static final int picture_preview_textColor      = 1507;
        public static final int picture_right_textColor        = 1508;
        public static final int picture_status_color           = 1509;
        public static final int picture_statusFontColor        = 1510;
        public static final int picture_style_checkNumMode     = 1511;
        public static final int picture_style_numComplete      = 1512;
        public static final int picture_title_textColor        = 1513;
        public static final int picture_titleBar_height        = 1514;
        public static final int picture_titleRightArrow_LeftPadding = 1515;
        public static final int pinchToZoomEnabled = 1516;
        public static final int pivotAnchor        = 1517;
        public static final int placeholderText    = 1518;
        public static final int placeholderTextAppearance = 1519;
        public static final int placeholderTextColor   = 1520;
        public static final int placeholder_emptyVisibility   = 1521;
        public static final int played_ad_marker_color = 1522;
        public static final int played_color           = 1523;
        public static final int player_layout_id       = 1524;
        public static final int polarRelativeTo        = 1525;
        public static final int popupMenuBackground    = 1526;
        public static final int popupMenuStyle         = 1527;
        public static final int popupTheme             = 1528;
        public static final int popupWindowStyle       = 1529;
        public static final int prefixText             = 1530;
        public static final int prefixTextAppearance   = 1531;
        public static final int prefixTextColor        = 1532;
        public static final int preserveIconSpacing    = 1533;
        public static final int pressedTranslationZ    = 1534;
        public static final int progressBarPadding     = 1535;
        public static final int progressBarStyle       = 1536;
        public static final int quantizeMotionInterpolator   = 1537;
        public static final int quantizeMotionPhase          = 1538;
        public static final int quantizeMotionSteps          = 1539;
        public static final int queryBackground        = 1540;
        public static final int queryHint              = 1541;
        public static final int quickScaleEnabled      = 1542;
        /**
         * The run continues straight through this short name. The next field is 1544, one higher,
         * just as elsewhere in the class.
         */
        public static final int r             = 1543;
        public static final int radioButtonStyle       = 1544;
        public static final int radius        = 1545;
        public static final int rangeFillColor   = 1546;
        public static final int ratingBarStyle   = 1547;
        public static final int ratingBarStyleIndicator           = 1548;
        public static final int ratingBarStyleSmall           = 1549;
        public static final int rb_backgroundColor         = 1550;
        public static final int rb_borderColor            = 1551;
        public static final int rb_borderWidth             = 1552;
        public static final int rb_isRadiusAdjustBounds    = 1553;
        public static final int rb_radius                  = 1554;
        public static final int rb_radiusBottomLeft        = 1555;
        public static final int rb_radiusBottomRight       = 1556;
        public static final int rb_radiusTopLeft           = 1557;
        public static final int rb_radiusTopRight          = 1558;
        public static final int reactiveGuide_animateChange = 1559;
        public static final int reactiveGuide_applyToAllConstraintSets = 1560;
        public static final int reactiveGuide_applyToConstraintSet = 1561;
        public static final int reactiveGuide_valueId = 1562;
        public static final int recyclerViewStyle     = 1563;
        public static final int region_heightLessThan = 1564;
        public static final int region_heightMoreThan = 1565;
        public static final int region_widthLessThan  = 1566;
        public static final int region_widthMoreThan  = 1567;
        public static final int repeat_toggle_modes   = 1568;
        public static final int resize_mode           = 1569;
        public static final int result_color          = 1570;
        public static final int result_point_color    = 1571;
        public static final int reverseLayout         = 1572;
        public static final int rightEdgeSwipeOffset  = 1573;
        public static final int right_bottom_corner_radius       = 1574;
        public static final int right_bottom_radius              = 1575;
        public static final int right_top_corner_radius          = 1576;
        public static final int right_top_radius                 = 1577;
        public static final int rippleColor            = 1578;
        public static final int riv_border_color       = 1579;
        public static final int riv_border_width       = 1580;
        public static final int riv_corner_radius      = 1581;
        public static final int riv_is_circle          = 1582;
        public static final int riv_is_oval            = 1583;
        public static final int riv_is_touch_select_mode_enabled = 1584;
        public static final int riv_selected_border_color = 1585;
        public static final int riv_selected_border_width = 1586;
        public static final int riv_selected_mask_color   = 1587;
        public static final int rotateDirection      = 1588;
        public static final int rotationCenterId     = 1589;
        public static final int rotationTime         = 1590;
        public static final int round                = 1591;
        public static final int roundPercent         = 1592;
        public static final int round_radius         = 1593;
        public static final int rv_alpha             = 1594;
        public static final int rv_bgColor           = 1595;
        public static final int rv_centered          = 1596;
        public static final int rv_color             = 1597;
        public static final int rv_firstScale        = 1598;
        public static final int rv_frameRate         = 1599;
        public static final int rv_isBgRoundRect     = 1600;
        public static final int rv_largeScaleColor   = 1601;
        public static final int rv_largeScaleStroke  = 1602;
        public static final int rv_maxScale          = 1603;
        public static final int rv_midScaleColor     = 1604;
        public static final int rv_midScaleStroke    = 1605;
        public static final int rv_minScale          = 1606;
        public static final int rv_resultNumColor    = 1607;
        public static final int rv_resultNumTextSize = 1608;
        public static final int rv_rippleDuration    = 1609;
        public static final int rv_ripplePadding     = 1610;
        public static final int rv_roundRadius       = 1611;
        public static final int rv_rulerHeight       = 1612;
        public static final int rv_rulerToResultGap  = 1613;
        public static final int rv_scaleCount        = 1614;
        public static final int rv_scaleGap          = 1615;
        public static final int rv_scaleLimit        = 1616;
        public static final int rv_scaleNumColor     = 1617;
        public static final int rv_scaleNumTextSize  = 1618;
        public static final int rv_showScaleResult   = 1619;
        public static final int rv_smallScaleColor   = 1620;
        public static final int rv_smallScaleStroke  = 1621;
        public static final int rv_type              = 1622;
        public static final int rv_unit              = 1623;
        public static final int rv_unitColor         = 1624;
        public static final int rv_unitTextSize      = 1625;
        public static final int rv_zoom              = 1626;
        public static final int rv_zoomDuration      = 1627;
        public static final int rv_zoomScale         = 1628;
        public static final int rvbb_autoPlaying            = 1629;
        public static final int rvbb_indicatorGravity       = 1630;
        public static final int rvbb_indicatorMarginBottom  = 1631;
        public static final int rvbb_indicatorMarginLeft    = 1632;
        public static final int rvbb_indicatorMarginRight   = 1633;
        public static final int rvbb_indicatorSelectedColor = 1634;
        public static final int rvbb_indicatorSelectedSrc   = 1635;
        public static final int rvbb_indicatorSize          = 1636;
        public static final int rvbb_indicatorSpace         = 1637;
        public static final int rvbb_indicatorUnselectedColor = 1638;
        public static final int rvbb_indicatorUnselectedSrc = 1639;
        public static final int rvbb_interval               = 1640;
        public static final int rvbb_orientation            = 1641;
        public static final int rvbb_showIndicator          = 1642;
        /**
         * The s-prefixed fields from here to the end use 1643 through 1781, which is 139
         * consecutive values. Names like sLeftTextColor and sRightTextColor are separate constants
         * with separate numbers. Similar spelling gives no shared value.
         */
        public static final int sBackgroundDrawableRes    = 1643;
        public static final int sBottomDividerLineMarginLR   = 1644;
        public static final int sBottomDividerLineMarginLeft  = 1645;
        public static final int sBottomDividerLineMarginRight = 1646;
        public static final int sCenterBottomLines          = 1647;
        public static final int sCenterBottomMaxEms         = 1648;
        public static final int sCenterBottomTextColor      = 1649;
        public static final int sCenterBottomTextIsBold     = 1650;
        public static final int sCenterBottomTextSize       = 1651;
        public static final int sCenterBottomTextString     = 1652;
        public static final int sCenterLines                = 1653;
        public static final int sCenterMaxEms               = 1654;
        public static final int sCenterSpaceHeight          = 1655;
        public static final int sCenterTextBackground       = 1656;
        public static final int sCenterTextColor            = 1657;
        public static final int sCenterTextIsBold           = 1658;
        public static final int sCenterTextSize             = 1659;
        public static final int sCenterTextString           = 1660;
        public static final int sCenterTopLines             = 1661;
        public static final int sCenterTopMaxEms            = 1662;
        public static final int sCenterTopTextColor         = 1663;
        public static final int sCenterTopTextIsBold        = 1664;
        public static final int sCenterTopTextSize          = 1665;
        public static final int sCenterTopTextString        = 1666;
        public static final int sCenterTvDrawableHeight     = 1667;
        public static final int sCenterTvDrawableLeft       = 1668;
        public static final int sCenterTvDrawableRight      = 1669;
        public static final int sCenterTvDrawableWidth      = 1670;
        public static final int sCenterViewGravity          = 1671;
        public static final int sCenterViewMarginLeft       = 1672;
        public static final int sCenterViewMarginRight      = 1673;
        public static final int sCornersBottomLeftRadius   = 1674;
        public static final int sCornersBottomRightRadius  = 1675;
        public static final int sCornersRadius             = 1676;
        public static final int sCornersTopLeftRadius      = 1677;
        public static final int sCornersTopRightRadius     = 1678;
        public static final int sDividerLineColor           = 1679;
        public static final int sDividerLineHeight          = 1680;
        public static final int sDividerLineType          = 1681;
        public static final int sEditBackGround    = 1682;
        public static final int sEditTextButtonType       = 1683;
        public static final int sEditTextHint             = 1684;
        public static final int sEditTextIsAsteriskStyle = 1685;
        public static final int sEditTextString            = 1686;
        public static final int sEditTextWidth             = 1687;
        public static final int sEnableEdit      = 1688;
        public static final int sGradientAngle           = 1689;
        public static final int sGradientCenterColor     = 1690;
        public static final int sGradientCenterX  = 1691;
        public static final int sGradientCenterY  = 1692;
        public static final int sGradientEndColor         = 1693;
        public static final int sGradientGradientRadius   = 1694;
        public static final int sGradientOrientation      = 1695;
        public static final int sGradientStartColor       = 1696;
        public static final int sGradientType             = 1697;
        public static final int sGradientUseLevel        = 1698;
        public static final int sGravity                = 1699;
        public static final int sIsChecked                = 1700;
        public static final int sLeftBottomLines         = 1701;
        public static final int sLeftBottomMaxEms        = 1702;
        public static final int sLeftBottomTextColor     = 1703;
        public static final int sLeftBottomTextIsBold    = 1704;
        public static final int sLeftBottomTextSize      = 1705;
        public static final int sLeftBottomTextString    = 1706;
        public static final int sLeftIconHeight           = 1707;
        public static final int sLeftIconMarginLeft       = 1708;
        public static final int sLeftIconRes              = 1709;
        public static final int sLeftIconWidth            = 1710;
        public static final int sLeftLines               = 1711;
        public static final int sLeftMaxEms              = 1712;
        public static final int sLeftTextBackground     = 1713;
        public static final int sLeftTextColor           = 1714;
        public static final int sLeftTextIsBold         = 1715;
        public static final int sLeftTextSize            = 1716;
        public static final int sLeftTextString          = 1717;
        public static final int sLeftTopLines            = 1718;
        public static final int sLeftTopMaxEms           = 1719;
        public static final int sLeftTopTextColor        = 1720;
        public static final int sLeftTopTextIsBold       = 1721;
        public static final int sLeftTopTextSize         = 1722;
        public static final int sLeftTopTextString       = 1723;
        public static final int sLeftTvDrawableHeight     = 1724;
        public static final int sLeftTvDrawableLeft       = 1725;
        public static final int sLeftTvDrawableRight     = 1726;
        public static final int sLeftTvDrawableWidth     = 1727;
        public static final int sLeftViewGravity         = 1728;
        public static final int sLeftViewMarginLeft      = 1729;
        public static final int sLeftViewMarginRight    = 1730;
        public static final int sLeftViewWidth           = 1731;
        public static final int sRightBottomLines        = 1732;
        public static final int sRightBottomMaxEms       = 1733;
        public static final int sRightBottomTextColor    = 1734;
        public static final int sRightBottomTextIsBold   = 1735;
        public static final int sRightBottomTextSize     = 1736;
        public static final int sRightBottomTextString   = 1737;
        public static final int sRightCheckBoxMarginRight = 1738;
        public static final int sRightCheckBoxRes         = 1739;
        public static final int sRightIconHeight          = 1740;
        public static final int sRightIconMarginRight     = 1741;
        public static final int sRightIconRes             = 1742;
        public static final int sRightIconWidth           = 1743;
        public static final int sRightLines              = 1744;
        public static final int sRightMaxEms             = 1745;
        public static final int sRightSwitchMarginRight  = 1746;
        public static final int sRightTextBackground     = 1747;
        public static final int sRightTextColor          = 1748;
        public static final int sRightTextIsBold        = 1749;
        public static final int sRightTextSize           = 1750;
        public static final int sRightTextString         = 1751;
        public static final int sRightTopLines           = 1752;
        public static final int sRightTopMaxEms          = 1753;
        public static final int sRightTopTextColor       = 1754;
        public static final int sRightTopTextIsBold      = 1755;
        public static final int sRightTopTextSize        = 1756;
        public static final int sRightTopTextString      = 1757;
        public static final int sRightTvDrawableHeight    = 1758;
        public static final int sRightTvDrawableLeft      = 1759;
        public static final int sRightTvDrawableRight     = 1760;
        public static final int sRightTvDrawableWidth     = 1761;
        public static final int sRightViewGravity         = 1762;
        public static final int sRightViewMarginLeft     = 1763;
        public static final int sRightViewMarginRight    = 1764;
        public static final int sRightViewType            = 1765;
        public static final int sSelectorDisableColor     = 1766;
        public static final int sSelectorNormalColor      = 1767;
        public static final int sSelectorPressedColor     = 1768;
        /**
         * The sShapeCorners fields (1769 to 1773) and the sCorners fields above (1674 to 1678) are
         * distinct constants with different numbers. Using one where the other is meant compiles
         * fine, since both are plain ints, but refers to a different entry.
         */
        public static final int sShapeCornersBottomLeftRadius = 1769;
        public static final int sShapeCornersBottomRightRadius = 1770;
        public static final int sShapeCornersRadius           = 1771;
        public static final int sShapeCornersTopLeftRadius    = 1772;
        public static final int sShapeCornersTopRightRadius   = 1773;
        /**
         * Each selector colour also has its own number. sShapeSelectorNormalColor is 1774 while
         * sSelectorNormalColor is 1767. The type system does not catch a mix-up because every
         * field is an int.
         */
        public static final int sShapeSelectorNormalColor    = 1774;
        public static final int sShapeSelectorPressedColor   = 1775;
        public static final int sShapeSolidColor          = 1776;
        public static final int sShapeStrokeColor         = 1777;
        public static final int sShapeStrokeDashGap       = 1778;
        public static final int sShapeStrokeDashWidth     = 1779;
        public static final int sShapeStrokeWidth          = 1780;
        /**
         * 1781 is the highest value in this class. Since the run has no gaps, the next unused
         * number after it is 1782. A field added elsewhere in the listing still needs a value not
         * already taken anywhere above.
         */
        public static final int sShapeType                 = 1781;
  /**
   * The values here run from 2267 to 2549, which is 2549 - 2267 + 1 = 283 names, each one greater
   * than the one before. They are listed in ASCII order, where uppercase letters sort before '_'
   * and '_' sorts before lowercase letters. A new name must follow that ordering and shift every
   * later value by one if the unbroken sequence is to hold.
   */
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
}
