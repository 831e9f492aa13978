package com.norribex.mytheme_v2;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int animDelay = 2130968640;
        public static int animDistance = 2130968641;
        public static int animDuration = 2130968642;
        public static int animInterpolator = 2130968643;
        public static int backgroundIndicator = 2130968671;
        public static int backgroundTab = 2130968679;
        public static int circleMargin = 2130968825;
        public static int circleRadius = 2130968826;
        public static int colorSelected = 2130968910;
        public static int colorTextSelect = 2130968926;
        public static int colorTextUnSelect = 2130968927;
        public static int colorUnSelected = 2130968928;
        public static int cornerRadius = 2130968979;
        public static int corner_radius = 2130968985;
        public static int corner_stroke_color = 2130968986;
        public static int corner_stroke_width = 2130968987;
        public static int dsv_orientation = 2130969069;
        public static int imageDrawable = 2130969240;
        public static int maxVisibleTabs = 2130969495;
        public static int outlineColor = 2130969589;
        public static int outlineWidth = 2130969590;
        public static int reverseMask = 2130969676;
        public static int roundedCorners = 2130969681;

        private attr() {
        }
    }

    public static final class color {
        public static int bg_dialog_loading = 2131099729;
        public static int black1D263B = 2131099732;
        public static int black2D2D2D = 2131099733;
        public static int blackCC2D2D2D = 2131099734;
        public static int brown694128 = 2131099767;
        public static int brown822D18 = 2131099768;
        public static int brownD7BAA9 = 2131099769;
        public static int brownEBDDD4 = 2131099770;
        public static int brownFEF2E9 = 2131099771;
        public static int cl_hint_search = 2131099792;
        public static int color_6000000 = 2131099802;
        public static int color_EF6514 = 2131099804;
        public static int color_FFF9DF = 2131099808;
        public static int color_bg_green = 2131099809;
        public static int color_bottom_green = 2131099812;
        public static int color_download = 2131099817;
        public static int color_nav = 2131099819;
        public static int color_second_text = 2131099820;
        public static int gnt_blue = 2131099944;
        public static int gnt_gray = 2131099945;
        public static int gnt_red = 2131099946;
        public static int gnt_text_primary = 2131099947;
        public static int gnt_text_secondary = 2131099948;
        public static int gnt_white = 2131099949;
        public static int gray868686 = 2131099954;
        public static int gray979797 = 2131099955;
        public static int gray_star = 2131099961;
        public static int organeEF6514 = 2131100774;
        public static int organeFB7900 = 2131100775;
        public static int redE31914 = 2131100816;
        public static int redc51911 = 2131100831;
        public static int text_color_tools = 2131100861;
        public static int white = 2131100920;
        public static int yellow_star = 2131100939;

        private color() {
        }
    }

    public static final class dimen {
        public static int gnt_ad_indicator_height = 2131166174;
        public static int gnt_ad_indicator_text_size = 2131166175;
        public static int gnt_ad_indicator_width = 2131166176;
        public static int gnt_default_margin = 2131166177;
        public static int gnt_no_margin = 2131166178;
        public static int gnt_no_size = 2131166179;
        public static int gnt_small_cta_button_height = 2131166180;
        public static int gnt_text_size_large = 2131166181;
        public static int margin_main_screen = 2131166575;
        public static int size_0 = 2131166845;
        public static int size_1 = 2131166846;
        public static int size_10 = 2131166847;
        public static int size_121 = 2131166848;
        public static int size_141 = 2131166849;
        public static int size_15 = 2131166850;
        public static int size_16 = 2131166851;
        public static int size_18 = 2131166852;
        public static int size_2 = 2131166853;
        public static int size_20 = 2131166854;
        public static int size_225 = 2131166855;
        public static int size_24 = 2131166856;
        public static int size_25 = 2131166857;
        public static int size_270 = 2131166858;
        public static int size_285 = 2131166859;
        public static int size_3 = 2131166860;
        public static int size_30 = 2131166861;
        public static int size_35 = 2131166862;
        public static int size_40 = 2131166863;
        public static int size_42 = 2131166864;
        public static int size_45 = 2131166865;
        public static int size_48 = 2131166866;
        public static int size_5 = 2131166867;
        public static int size_50 = 2131166868;
        public static int size_55 = 2131166869;
        public static int size_60 = 2131166870;
        public static int size_62 = 2131166871;
        public static int size_65 = 2131166872;
        public static int size_7 = 2131166873;
        public static int size_75 = 2131166874;
        public static int size_8 = 2131166875;
        public static int size_90 = 2131166877;
        public static int text_size_10 = 2131166883;
        public static int text_size_12 = 2131166884;
        public static int text_size_13 = 2131166885;
        public static int text_size_14 = 2131166886;
        public static int text_size_16 = 2131166887;
        public static int text_size_18 = 2131166888;
        public static int text_size_20 = 2131166889;
        public static int text_size_22 = 2131166890;
        public static int text_size_24 = 2131166891;
        public static int text_size_25 = 2131166892;
        public static int text_size_28 = 2131166894;
        public static int text_size_9 = 2131166895;
        public static int txt_large = 2131166910;

        private dimen() {
        }
    }

    public static final class id {
        public static int accelerate = 2131361807;
        public static int accelerateDecelerate = 2131361808;
        public static int animationLayout = 2131361890;
        public static int anticipate = 2131361894;
        public static int anticipateOvershoot = 2131361895;
        public static int bannerViewPager = 2131361930;
        public static int bottomView = 2131361952;
        public static int btnAddCoins = 2131361965;
        public static int btnGetPremium = 2131361984;
        public static int btnReload = 2131362002;
        public static int btnSearch = 2131362005;
        public static int btnSeeMore = 2131362007;
        public static int cardView = 2131362029;
        public static int constraintLayout = 2131362070;
        public static int ctrlHelp = 2131362088;
        public static int ctrlSearch = 2131362093;
        public static int customKit = 2131362107;
        public static int decelerate = 2131362115;
        public static int edtSearchText = 2131362157;
        public static int frameBanner = 2131362251;
        public static int frameGift = 2131362252;
        public static int horizontal = 2131362305;
        public static int imageView = 2131362318;
        public static int imgUnderTab = 2131362352;
        public static int img_View = 2131362354;
        public static int imvAll = 2131362362;
        public static int imvBack = 2131362366;
        public static int imvBanner = 2131362368;
        public static int imvCheck = 2131362373;
        public static int imvClose = 2131362375;
        public static int imvCustom = 2131362381;
        public static int imvDrop = 2131362387;
        public static int imvEmpty = 2131362389;
        public static int imvGift = 2131362393;
        public static int imvHot = 2131362397;
        public static int imvIcon = 2131362398;
        public static int imvInfor = 2131362402;
        public static int imvMenu = 2131362409;
        public static int imvPurchase = 2131362420;
        public static int imvSelect = 2131362428;
        public static int imvSettings = 2131362429;
        public static int imvTheme = 2131362433;
        public static int imvTrash = 2131362437;
        public static int imvVip = 2131362441;
        public static int imvWallpaper = 2131362442;
        public static int ivBgColor = 2131362463;
        public static int ivBorder = 2131362464;
        public static int layoutAdvanced = 2131362485;
        public static int layoutContentSearch = 2131362487;
        public static int layoutContentTopic = 2131362488;
        public static int linear = 2131362516;
        public static int loadingView = 2131362538;
        public static int nativeView = 2131362793;
        public static int overshoot = 2131362852;
        public static int parent = 2131362861;
        public static int parent_layout = 2131362865;
        public static int rcvCreation = 2131362917;
        public static int rcvDiscover = 2131362918;
        public static int rcvGroupWidget = 2131362921;
        public static int rcvHistory = 2131362922;
        public static int rcvHowTo = 2131362923;
        public static int rcvPopup = 2131362933;
        public static int rcvRecommend = 2131362936;
        public static int rcvTheme = 2131362942;
        public static int rcvThemeDetail = 2131362944;
        public static int rcvViewHolder = 2131362946;
        public static int rootView = 2131362974;
        public static int swipeRefresh = 2131363069;
        public static int tabBar = 2131363072;
        public static int tabCategory = 2131363073;
        public static int tabCommunity = 2131363074;
        public static int tabCreation = 2131363075;
        public static int tabDiscover = 2131363076;
        public static int tabIcon = 2131363078;
        public static int tabLayout = 2131363080;
        public static int tabTheme = 2131363086;
        public static int theme = 2131363132;
        public static int title = 2131363135;
        public static int toolBar = 2131363140;
        public static int tvTabTitle = 2131363197;
        public static int tvTitle = 2131363199;
        public static int tvTopic = 2131363201;
        public static int tv_title = 2131363207;
        public static int txtAll = 2131363213;
        public static int txtBody = 2131363216;
        public static int txtCancel = 2131363219;
        public static int txtCoins = 2131363221;
        public static int txtContent = 2131363227;
        public static int txtDelete = 2131363231;
        public static int txtDownload = 2131363233;
        public static int txtHeader = 2131363240;
        public static int txtLuxury = 2131363246;
        public static int txtRecommend = 2131363258;
        public static int txtSeeAll = 2131363261;
        public static int txtTitle = 2131363273;
        public static int vertical = 2131363296;
        public static int view = 2131363300;
        public static int viewPager = 2131363314;
        public static int viewPager2 = 2131363315;
        public static int viewPagerSearch = 2131363316;
        public static int viewRoot = 2131363318;

        private id() {
        }
    }

    public static final class drawable {
        public static int banner = 2131231096;
        public static int bg_694128_r18_stroke_2 = 2131231102;
        public static int bg_brown694128_r16 = 2131231164;
        public static int bg_brownfef2e9_r16 = 2131231165;
        public static int bg_button_apply_theme = 2131231175;
        public static int bg_button_see_more = 2131231178;
        public static int bg_c51911_r18 = 2131231179;
        public static int bg_custom_category = 2131231240;
        public static int bg_edittext_custom_icon = 2131231253;
        public static int bg_get_premium = 2131231258;
        public static int bg_gif_widget = 2131231259;
        public static int bg_gift_close = 2131231260;
        public static int bg_icon_custom_category = 2131231266;
        public static int bg_instruct_pressure = 2131231271;
        public static int bg_luxury_text = 2131231277;
        public static int bg_number_coins = 2131231283;
        public static int bg_pop_up_rcm_theme = 2131231285;
        public static int bg_popup_click_close = 2131231286;
        public static int bg_popup_ios = 2131231289;
        public static int bg_r10_white_tab_tools = 2131231301;
        public static int bg_selected_nav = 2131231307;
        public static int bg_state_select_tab_creation = 2131231311;
        public static int bg_stroke_item_selected = 2131231315;
        public static int bg_tab_layout_banner = 2131231318;
        public static int bg_tab_selected_creation = 2131231319;
        public static int bg_text_custom = 2131231320;
        public static int bg_text_recommend_theme = 2131231323;
        public static int bg_white_r8 = 2131231333;
        public static int how_to_install_icon = 2131231598;
        public static int how_to_live_wallpaper = 2131231599;
        public static int how_to_use_wallpaper = 2131231600;
        public static int how_to_widget = 2131231601;
        public static int how_to_widget_by_theme = 2131231602;
        public static int htu_remove_1 = 2131231603;
        public static int htu_remove_2 = 2131231604;
        public static int htu_remove_3 = 2131231605;
        public static int htu_remove_4 = 2131231606;
        public static int htu_remove_5 = 2131231607;
        public static int htu_remove_6 = 2131231608;
        public static int htu_set_wallpaper_01 = 2131231609;
        public static int htu_set_wallpaper_02 = 2131231610;
        public static int htu_set_wallpaper_03 = 2131231611;
        public static int htu_set_wallpaper_04 = 2131231612;
        public static int htu_set_widget_01 = 2131231613;
        public static int htu_set_widget_02 = 2131231614;
        public static int htu_set_widget_03 = 2131231615;
        public static int htu_set_widget_04 = 2131231616;
        public static int htu_set_widget_05 = 2131231617;
        public static int htu_set_widget_06 = 2131231618;
        public static int htu_set_widget_07 = 2131231619;
        public static int htu_set_widget_theme_01 = 2131231620;
        public static int htu_set_widget_theme_02 = 2131231621;
        public static int htu_set_widget_theme_03 = 2131231622;
        public static int htu_set_widget_theme_04 = 2131231623;
        public static int htu_set_widget_theme_05 = 2131231624;
        public static int htu_set_widget_theme_06 = 2131231625;
        public static int htu_set_widget_theme_07 = 2131231626;
        public static int ic_add_coins = 2131231631;
        public static int ic_arrow_down_history = 2131231641;
        public static int ic_arrow_left = 2131231642;
        public static int ic_back_arrow = 2131231647;
        public static int ic_cancel_wallpaper = 2131231709;
        public static int ic_category_selected = 2131231710;
        public static int ic_category_state = 2131231711;
        public static int ic_category_unselected = 2131231712;
        public static int ic_check_topic = 2131231715;
        public static int ic_circle_selected = 2131231717;
        public static int ic_circle_state_custom = 2131231718;
        public static int ic_circle_unselected = 2131231719;
        public static int ic_close_banner = 2131231723;
        public static int ic_coins = 2131231728;
        public static int ic_community_selected = 2131231741;
        public static int ic_community_state = 2131231742;
        public static int ic_community_unselected = 2131231743;
        public static int ic_create_selected = 2131231746;
        public static int ic_create_state = 2131231747;
        public static int ic_create_unselected = 2131231748;
        public static int ic_discovery_selected = 2131231753;
        public static int ic_discovery_state = 2131231754;
        public static int ic_discovery_unselected = 2131231755;
        public static int ic_dot_selected_preview = 2131231760;
        public static int ic_dot_unselect_preview = 2131231761;
        public static int ic_download = 2131231763;
        public static int ic_empty_data = 2131231771;
        public static int ic_empty_data_white = 2131231772;
        public static int ic_for_you = 2131231786;
        public static int ic_hot_theme = 2131231795;
        public static int ic_icon_discover = 2131231798;
        public static int ic_icon_menu_2 = 2131231800;
        public static int ic_icon_timeline_select = 2131231801;
        public static int ic_information = 2131231806;
        public static int ic_live_wallpaper_discover = 2131231824;
        public static int ic_new_themes = 2131231844;
        public static int ic_no_ads_go = 2131231848;
        public static int ic_no_data_creation = 2131231849;
        public static int ic_review_theme = 2131231866;
        public static int ic_search_normal_screen = 2131231872;
        public static int ic_see_all_next = 2131231873;
        public static int ic_setting_tool_bar = 2131231881;
        public static int ic_share_icon_new = 2131231883;
        public static int ic_share_wallpaper = 2131231886;
        public static int ic_support = 2131231889;
        public static int ic_tab_select_banner = 2131231890;
        public static int ic_tab_unselect_banner = 2131231891;
        public static int ic_theme_discover = 2131231894;
        public static int ic_top_circle_none = 2131231896;
        public static int ic_topic_selected_search = 2131231897;
        public static int ic_trash_history_search = 2131231898;
        public static int ic_under_tablayout_category = 2131231900;
        public static int ic_vip_mytheme = 2131231907;
        public static int ic_wallpaper_discover = 2131231911;
        public static int ic_widget_discover = 2131231918;
        public static int img_widget_2x2_default = 2131231933;
        public static int img_widget_4x2_default = 2131231934;
        public static int img_widget_4x4_default = 2131231935;
        public static int purchase_discover1 = 2131232173;
        public static int shadow_bottom = 2131232178;

        private drawable() {
        }
    }

    public static final class string {
        public static int are_you_sure = 2131951675;
        public static int are_you_sure_you_want_to_delete_this_project = 2131951676;
        public static int cancel = 2131951695;
        public static int category = 2131951696;
        public static int choose_a_topic = 2131951707;
        public static int community = 2131951765;
        public static int creation = 2131951778;
        public static int custom = 2131951779;
        public static int custom_kit = 2131951781;
        public static int days_ago = 2131951787;
        public static int delete = 2131951791;
        public static int discover = 2131951794;
        public static int get_premium_privileges = 2131951918;
        public static int help = 2131951933;
        public static int history = 2131951936;
        public static int hour_ago = 2131951939;
        public static int how_to_get_wallpaper_and_live = 2131951943;
        public static int how_to_set_widget_by_theme = 2131951947;
        public static int icons = 2131951954;
        public static int live_wallpaper = 2131951968;
        public static int luxury_vip_theme = 2131951979;
        public static int maybe_you_will_like = 2131952028;
        public static int minutes_ago = 2131952056;
        public static int months_ago = 2131952058;
        public static int my_creation = 2131952129;
        public static int recommend = 2131952211;
        public static int reload_data = 2131952213;
        public static int search = 2131952238;
        public static int search_theme = 2131952242;
        public static int see_more = 2131952246;
        public static int themes = 2131952314;
        public static int tools = 2131952324;
        public static int txt_see_all = 2131952481;
        public static int wallpapers = 2131952502;
        public static int widgets = 2131952519;
        public static int write_some_thing = 2131952523;
        public static int years_ago = 2131952525;
        public static int you_can_change_to_another_theme = 2131952526;
        public static int zero_times = 2131952541;

        private string() {
        }
    }

    public static final class style {
        public static int BaseBottomSheetDialog = 2132017447;
        public static int BottomSheet = 2132017449;
        public static int BottomSheetDialogTheme = 2132017450;
        public static int DialogAnimation = 2132017455;
        public static int NotHideDialog = 2132017514;
        public static int RatingBar = 2132017561;
        public static int TransparentBackground = 2132017993;
        public static int textSeeAllDiscover = 2132018412;
        public static int textTitleDiscover = 2132018413;

        private style() {
        }
    }

    public static final class raw {
        public static int download = 2131886083;
        public static int loading_hub = 2131886086;
        public static int rcm_theme = 2131886089;

        private raw() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131558432;
        public static int activity_search_detail = 2131558445;
        public static int activity_theme_detail = 2131558448;
        public static int custom_tab_tools_creation = 2131558478;
        public static int fragment_category = 2131558516;
        public static int fragment_confirm_delete = 2131558521;
        public static int fragment_creation = 2131558522;
        public static int fragment_discover = 2131558523;
        public static int fragment_my_creation = 2131558526;
        public static int fragment_other_child_how_to = 2131558528;
        public static int fragment_select_topic_search = 2131558530;
        public static int item_banner_discover = 2131558539;
        public static int item_bottom_navigation = 2131558582;
        public static int item_custom_icon_child = 2131558691;
        public static int item_custom_kit = 2131558692;
        public static int item_icon_custom = 2131558745;
        public static int item_icon_detail = 2131558746;
        public static int item_menu_discover = 2131558758;
        public static int item_purchase_discover = 2131558781;
        public static int item_search_keyword = 2131558782;
        public static int item_selected_topic = 2131558783;
        public static int item_success_icon = 2131558785;
        public static int item_tab_category = 2131558786;
        public static int item_text_search = 2131558795;
        public static int item_theme_custom = 2131558796;
        public static int item_theme_detail_discover = 2131558798;
        public static int item_theme_preview_close = 2131558799;
        public static int item_theme_recommend = 2131558800;
        public static int item_tools = 2131558802;
        public static int item_wallpaper_detail = 2131558806;
        public static int item_widget_2x2_default = 2131558808;
        public static int item_widget_4x2_default = 2131558809;
        public static int item_widget_4x4_default = 2131558810;
        public static int layout_custom_indicator = 2131558826;
        public static int layout_tool_bar_search_help = 2131558865;
        public static int popup_layout_install_success = 2131559016;
        public static int tool_bar_detail = 2131559054;
        public static int view_holder_banner_discover = 2131559056;
        public static int view_holder_disocver = 2131559057;
        public static int view_holder_how_to = 2131559058;
        public static int view_holder_my_creation = 2131559060;
        public static int view_holder_widget_groupby = 2131559062;
        public static int wave_bottom_navigation_view = 2131559067;

        private layout() {
        }
    }

    public static final class styleable {
        public static int CirclesLoadingView_animDelay;
        public static int CirclesLoadingView_animDistance = 1;
        public static int CirclesLoadingView_animDuration = 2;
        public static int CirclesLoadingView_animInterpolator = 3;
        public static int CirclesLoadingView_circleMargin = 4;
        public static int CirclesLoadingView_circleRadius = 5;
        public static int CustomTabBar_android_entries;
        public static int CustomTabBar_backgroundIndicator = 1;
        public static int CustomTabBar_backgroundTab = 2;
        public static int CustomTabBar_colorTextSelect = 3;
        public static int CustomTabBar_colorTextUnSelect = 4;
        public static int CustomTabIndicator_imageDrawable;
        public static int CustomTabLayout_maxVisibleTabs;
        public static int DiscreteScrollView_dsv_orientation;
        public static int OutlineTextView_outlineColor;
        public static int OutlineTextView_outlineWidth = 1;
        public static int RoundFrameLayout_corner_radius;
        public static int RoundLinearLayout_corner_radius;
        public static int RoundRelativeLayout_corner_radius;
        public static int RoundedCornersView_corner_radius;
        public static int RoundedCornersView_corner_stroke_color = 1;
        public static int RoundedCornersView_corner_stroke_width = 2;
        public static int RoundedImageView_cornerRadius;
        public static int RoundedImageView_reverseMask = 1;
        public static int RoundedImageView_roundedCorners = 2;
        public static int WaveBottomNavigation_colorSelected;
        public static int WaveBottomNavigation_colorUnSelected = 1;
        public static int[] CirclesLoadingView = {2130968640, 2130968641, 2130968642, 2130968643, 2130968825, 2130968826};
        public static int[] CustomTabBar = {16842930, 2130968671, 2130968679, 2130968926, 2130968927};
        public static int[] CustomTabIndicator = {2130969240};
        public static int[] CustomTabLayout = {2130969495};
        public static int[] DiscreteScrollView = {2130969069};
        public static int[] OutlineTextView = {2130969589, 2130969590};
        public static int[] RoundFrameLayout = {2130968985};
        public static int[] RoundLinearLayout = {2130968985};
        public static int[] RoundRelativeLayout = {2130968985};
        public static int[] RoundedCornersView = {2130968985, 2130968986, 2130968987};
        public static int[] RoundedImageView = {2130968979, 2130969676, 2130969681};
        public static int[] WaveBottomNavigation = {2130968910, 2130968928};

        private styleable() {
        }
    }
}
