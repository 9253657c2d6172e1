package com.aldavio.aldavio_social_app_android;

// This file is an excerpt of a larger class. It holds a run of style resource
// identifiers, covering the Platform, RtlOverlay, ShapeAppearance, TextAppearance,
// Theme and related style entries.
public final class R2 {

  /**
   * Each field is a constant int, so Java copies its value into every class that reads it when
   * that class is compiled. A changed number here does not reach callers that were already
   * compiled until they are rebuilt. A renamed or removed field makes them fail to compile.
   */
  public static final class style {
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
  }
}
