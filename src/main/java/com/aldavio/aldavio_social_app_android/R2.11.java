package com.aldavio.aldavio_social_app_android;

/**
 * Holds only static members, so it is never instantiated to read a value. Being final, it cannot
 * be subclassed, so no subclass can add or hide constants under the same names.
 */
public final class R2 {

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
    }
}
