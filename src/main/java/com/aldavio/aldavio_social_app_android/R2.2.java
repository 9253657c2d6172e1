package com.aldavio.aldavio_social_app_android;

/**
 * Every field here is a static final int with a constant initializer. That makes it a compile-time
 * constant, usable in annotation arguments and switch case labels. Turning any of them into a
 * computed or non-final value would break every such use at compile time.
 */
public final class R2 {

    /**
     * Each name is the group name, an underscore, then the attribute name. The same attribute
     * under two groups gets two separate fields with different values. For example, rippleColor is
     * 15027 under MaterialButton and 15061 under MaterialCardView. Always reference the field for
     * the group being read, never one from a sibling group with the same suffix.
     */
    public static final class styleable {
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
    }
}
