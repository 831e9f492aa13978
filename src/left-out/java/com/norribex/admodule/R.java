package com.norribex.admodule;

public final class R {

    public static final class anim {
        public static int popdown_anim = 2130772034;
        public static int popup_anim = 2130772035;

        private anim() {
        }
    }

    public static final class attr {
        public static int ad_view_layout = 2130968623;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099730;
        public static int black2D2D2D = 2131099733;
        public static int color_bg_green = 2131099809;
        public static int color_bottom_green = 2131099812;
        public static int color_second_text = 2131099820;
        public static int gnt_blue = 2131099944;
        public static int gnt_gray = 2131099945;
        public static int gnt_red = 2131099946;
        public static int gnt_text_primary = 2131099947;
        public static int gnt_text_secondary = 2131099948;
        public static int gnt_white = 2131099949;
        public static int gray6D6969 = 2131099952;
        public static int grayF4F4F4 = 2131099958;
        public static int grayF5EEE9 = 2131099959;
        public static int white = 2131100920;

        private color() {
        }
    }

    public static final class dimen {
        public static int _10sdp = 2131165195;
        public static int _12sdp = 2131165219;
        public static int _14ssp = 2131165244;
        public static int _16ssp = 2131165268;
        public static int _24sdp = 2131165365;
        public static int _26sdp = 2131165389;
        public static int _30sdp = 2131165439;
        public static int _8ssp = 2131165861;
        public static int banner_height = 2131166035;
        public static int dimen_05 = 2131166120;
        public static int dimen_10 = 2131166121;
        public static int dimen_100 = 2131166122;
        public static int dimen_12 = 2131166123;
        public static int dimen_120 = 2131166124;
        public static int dimen_15 = 2131166125;
        public static int dimen_16 = 2131166126;
        public static int dimen_187 = 2131166127;
        public static int dimen_2 = 2131166128;
        public static int dimen_20 = 2131166129;
        public static int dimen_25 = 2131166130;
        public static int dimen_3 = 2131166131;
        public static int dimen_4 = 2131166132;
        public static int dimen_5 = 2131166133;
        public static int gnt_ad_indicator_height = 2131166174;
        public static int gnt_ad_indicator_text_size = 2131166175;
        public static int gnt_ad_indicator_width = 2131166176;
        public static int gnt_default_margin = 2131166177;
        public static int gnt_no_margin = 2131166178;
        public static int gnt_no_size = 2131166179;
        public static int gnt_small_cta_button_height = 2131166180;
        public static int gnt_text_size_large = 2131166181;
        public static int margin_main_screen = 2131166575;
        public static int size_1 = 2131166846;
        public static int size_35 = 2131166862;
        public static int size_40 = 2131166863;
        public static int size_45 = 2131166865;
        public static int size_50 = 2131166868;
        public static int size_80 = 2131166876;
        public static int text_12ssp = 2131166878;
        public static int text_size_20 = 2131166889;
        public static int text_size_26 = 2131166893;
        public static int txt_large = 2131166910;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_ad_btn_common = 2131231103;
        public static int bg_btn_native = 2131231171;
        public static int bg_native_banner_medium = 2131231279;
        public static int bg_native_banner_small = 2131231280;
        public static int bg_native_intro = 2131231281;
        public static int bg_native_tools = 2131231282;
        public static int bg_r16_f4f4f4 = 2131231302;
        public static int bg_rcm_text_theme = 2131231304;
        public static int bg_resource_native = 2131231305;
        public static int bg_text_view_ad = 2131231324;
        public static int bg_text_view_preview = 2131231325;
        public static int bg_white_r16 = 2131231332;
        public static int ic_down = 2131231762;
        public static int text_ad = 2131232201;

        private drawable() {
        }
    }

    public static final class font {
        public static int nunito_bold = 2131296304;
        public static int nunitosans_regular = 2131296311;
        public static int poppin_medium = 2131296319;
        public static int poppins_regular = 2131296321;

        private font() {
        }
    }

    public static final class id {
        public static int ad_notification_view = 2131361870;
        public static int background = 2131361922;
        public static int body = 2131361947;
        public static int cardView = 2131362029;
        public static int content = 2131362073;
        public static int cta = 2131362081;
        public static int icon = 2131362307;
        public static int imvDismiss = 2131362384;
        public static int media_view = 2131362752;
        public static int middle = 2131362754;
        public static int nativeViewMedium = 2131362794;
        public static int native_ad_view = 2131362795;
        public static int primary = 2131362883;
        public static int secondary = 2131363003;
        public static int view = 2131363300;
        public static int viewNative = 2131363313;

        private id() {
        }
    }

    public static final class layout {
        public static int admob_native_ad_view = 2131558455;
        public static int admod_native_view = 2131558456;
        public static int native_view_ads = 2131558981;
        public static int native_view_banner_medium = 2131558982;
        public static int native_view_banner_small = 2131558983;
        public static int native_view_coins = 2131558984;
        public static int native_view_community_themes = 2131558985;
        public static int native_view_preview = 2131558986;
        public static int native_view_rcm_theme = 2131558987;
        public static int native_view_search = 2131558988;
        public static int native_view_success = 2131558989;
        public static int native_view_success_wallpaper = 2131558990;
        public static int native_view_success_widget = 2131558991;
        public static int native_view_theme_install = 2131558992;
        public static int native_view_wallpaper = 2131558993;
        public static int native_view_wallpaper_detail = 2131558994;
        public static int pop_up_window_native = 2131559012;

        private layout() {
        }
    }

    public static final class string {
        public static int ad = 2131951650;
        public static int ads = 2131951653;

        private string() {
        }
    }

    public static final class style {
        public static int popup_window_animation = 2132018410;

        private style() {
        }
    }

    public static final class styleable {
        public static int CustomNativeView_ad_view_layout = 0;
        public static int[] CustomNativeView = {2130968623};

        private styleable() {
        }
    }

    private R() {
    }
}
