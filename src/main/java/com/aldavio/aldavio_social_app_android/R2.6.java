package com.aldavio.aldavio_social_app_android;

/**
 * Holds int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. That lets it serve as an annotation element
 * value or a switch case label. It also means javac copies the number into every class that reads
 * it. Changing a value here does not reach classes already compiled against the old number until
 * they are recompiled. Renaming a field breaks every source reference to it, because Java
 * identifiers are matched exactly, including case.
 */
public final class R2 {

    /**
     * Values in this group run from 13063 to 13411, and no two fields share a value. A switch that
     * uses several of these fields as case labels therefore compiles. Giving two fields the same
     * number would make such a switch fail with a duplicate-label error. The numbers are neither
     * contiguous nor in the same order as the fields in the source. Look each one up by name
     * rather than deriving it from a neighbour.
     */
    public static final class style {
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
    }
}
