package com.priberio.mytools;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_out = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static int animDelay = 2130968640;
        public static int animDistance = 2130968641;
        public static int animDuration = 2130968642;
        public static int animInterpolator = 2130968643;
        public static int circleMargin = 2130968825;
        public static int circleRadius = 2130968826;
        public static int cornerRadius = 2130968979;
        public static int dsv_orientation = 2130969069;
        public static int reverseMask = 2130969676;
        public static int roundedCorners = 2130969681;

        private attr() {
        }
    }

    public static final class color {
        public static int bg_dialog_loading = 2131099729;
        public static int black = 2131099730;
        public static int black080A08 = 2131099731;
        public static int black1D263B = 2131099732;
        public static int black2D2D2D = 2131099733;
        public static int brown = 2131099766;
        public static int color_bg_green = 2131099809;
        public static int color_bottom_green = 2131099812;
        public static int color_nav = 2131099819;
        public static int color_second_text = 2131099820;
        public static int gnt_blue = 2131099944;
        public static int gnt_gray = 2131099945;
        public static int gnt_red = 2131099946;
        public static int gnt_text_primary = 2131099947;
        public static int gnt_text_secondary = 2131099948;
        public static int gnt_white = 2131099949;

        private color() {
        }
    }

    public static final class dimen {
        public static int _15sdp = 2131165255;
        public static int gnt_ad_indicator_height = 2131166174;
        public static int gnt_ad_indicator_text_size = 2131166175;
        public static int gnt_ad_indicator_width = 2131166176;
        public static int gnt_default_margin = 2131166177;
        public static int gnt_no_margin = 2131166178;
        public static int gnt_no_size = 2131166179;
        public static int gnt_small_cta_button_height = 2131166180;
        public static int gnt_text_size_large = 2131166181;
        public static int height_bottom_bar = 2131166182;
        public static int margin_main_screen = 2131166575;
        public static int margin_start_middle = 2131166576;
        public static int text_size_18 = 2131166888;
        public static int text_size_bottom_bar = 2131166896;
        public static int two_dimen = 2131166909;
        public static int txt_large = 2131166910;
        public static int width_bottom_bar = 2131166911;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_mark = 2131231035;
        public static int bg_cancel_network = 2131231180;
        public static int bg_home = 2131231263;
        public static int bg_primary = 2131231294;
        public static int bg_r16_white = 2131231303;
        public static int bg_text_view_ad = 2131231324;
        public static int bg_turn_on = 2131231326;
        public static int ic_background_bottom_sheet = 2131231648;
        public static int ic_network_error = 2131231843;
        public static int spinner = 2131232179;
        public static int spinner_0 = 2131232180;
        public static int spinner_1 = 2131232181;
        public static int spinner_10 = 2131232182;
        public static int spinner_11 = 2131232183;
        public static int spinner_2 = 2131232184;
        public static int spinner_3 = 2131232185;
        public static int spinner_4 = 2131232186;
        public static int spinner_5 = 2131232187;
        public static int spinner_6 = 2131232188;
        public static int spinner_7 = 2131232189;
        public static int spinner_8 = 2131232190;
        public static int spinner_9 = 2131232191;

        private drawable() {
        }
    }

    public static final class font {
        public static int nunito_bold = 2131296304;
        public static int nunito_extrabold = 2131296305;
        public static int nunito_normal = 2131296307;
        public static int nunito_semibold = 2131296308;

        private font() {
        }
    }

    public static final class id {
        public static int accelerate = 2131361807;
        public static int accelerateDecelerate = 2131361808;
        public static int anticipate = 2131361894;
        public static int anticipateOvershoot = 2131361895;
        public static int btnCancel = 2131361971;
        public static int btnTurnOn = 2131362015;
        public static int decelerate = 2131362115;
        public static int fragmentViewStub = 2131362248;
        public static int horizontal = 2131362305;
        public static int img_View = 2131362354;
        public static int imvNetwork = 2131362414;
        public static int linear = 2131362516;
        public static int message = 2131362753;
        public static int overshoot = 2131362852;
        public static int spinnerImageView = 2131363040;
        public static int tv_title = 2131363207;
        public static int txtContent = 2131363227;
        public static int vertical = 2131363296;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_network = 2131558527;
        public static int fragment_viewstub = 2131558535;
        public static int item_bottom_navigation_view = 2131558583;
        public static int progress_hud = 2131559037;

        private layout() {
        }
    }

    public static final class string {
        public static int cancel = 2131951695;
        public static int dsv_ex_msg_adapter_wrong_recycler = 2131951801;
        public static int dsv_ex_msg_dont_set_lm = 2131951802;
        public static int to_fully_network = 2131952323;
        public static int turn_on_network = 2131952479;
        public static int you_need_enable_permission = 2131952534;

        private string() {
        }
    }

    public static final class style {
        public static int BaseBottomSheetDialog = 2132017447;
        public static int BottomSheet = 2132017449;
        public static int BottomSheetDialogTheme = 2132017450;
        public static int DialogAnimation = 2132017455;
        public static int DialogTransparentBackground = 2132017458;
        public static int NotHideDialog = 2132017514;
        public static int TransparentBackground = 2132017993;

        private style() {
        }
    }

    public static final class styleable {
        public static int CirclesLoadingView_animDelay = 0;
        public static int CirclesLoadingView_animDistance = 1;
        public static int CirclesLoadingView_animDuration = 2;
        public static int CirclesLoadingView_animInterpolator = 3;
        public static int CirclesLoadingView_circleMargin = 4;
        public static int CirclesLoadingView_circleRadius = 5;
        public static int DiscreteScrollView_dsv_orientation = 0;
        public static int RoundedImageView_cornerRadius = 0;
        public static int RoundedImageView_reverseMask = 1;
        public static int RoundedImageView_roundedCorners = 2;
        public static int[] CirclesLoadingView = {2130968640, 2130968641, 2130968642, 2130968643, 2130968825, 2130968826};
        public static int[] DiscreteScrollView = {2130969069};
        public static int[] RoundedImageView = {2130968979, 2130969676, 2130969681};

        private styleable() {
        }
    }
}
