package com.telvinex.sharko;

public final class R {
    private R() {}

    public static final class color {
        public static int bgEnd = 0x7f06003f;
        public static int bgStart = 0x7f060040;
        public static int bg_btn_ads = 0x7f060041;
        public static int black = 0x7f060042;
        public static int c = 0x7f06004f;
        public static int cc = 0x7f060054;
        public static int colorEnd = 0x7f060055;
        public static int colorPrimary = 0x7f060056;
        public static int colorStart = 0x7f060057;
        public static int color_042834 = 0x7f060058;
        public static int color_ads = 0x7f060059;
        public static int color_black_30 = 0x7f06005a;
        public static int color_easy = 0x7f06005b;
        public static int color_gray_2_ads = 0x7f06005c;
        public static int color_hard = 0x7f06005d;
        public static int color_medium = 0x7f06005e;
        public static int color_panel = 0x7f06005f;
        public static int color_white = 0x7f060060;
        public static int color_white_60 = 0x7f060061;
        public static int light_transparent = 0x7f06009d;
        public static int purple_200 = 0x7f060333;
        public static int purple_500 = 0x7f060334;
        public static int purple_700 = 0x7f060335;
        public static int stocke_card = 0x7f06033c;
        public static int teal_200 = 0x7f060343;
        public static int teal_700 = 0x7f060344;
        public static int text_btn_ads = 0x7f060345;
        public static int text_color = 0x7f060346;
        public static int text_color_2 = 0x7f060347;
        public static int white = 0x7f06034a;

        private color() {}
    }

    public static final class dimen {
        public static int banner_height = 0x7f07007d;

        private dimen() {}
    }

    public static final class drawable {
        public static int a = 0x7f080033;
        public static int ads_icon = 0x7f080085;
        public static int background = 0x7f080108;
        public static int background_new = 0x7f080109;
        public static int bg_card_ads = 0x7f08010a;
        public static int bg_easy = 0x7f08010b;
        public static int bg_edit_text = 0x7f08010c;
        public static int bg_gradient = 0x7f08010d;
        public static int bg_gradient_btn = 0x7f08010e;
        public static int bg_hard = 0x7f08010f;
        public static int bg_medium = 0x7f080110;
        public static int border_drawable = 0x7f080111;
        public static int btn_bg = 0x7f080112;
        public static int btn_bg_accent = 0x7f080113;
        public static int btn_bg_menu = 0x7f080114;
        public static int btn_google = 0x7f080119;
        public static int caglast1234 = 0x7f08011e;
        public static int cstm_btn = 0x7f080132;
        public static int g = 0x7f080138;
        public static int ic_image_black_24dp = 0x7f08013e;
        public static int ic_launcher_background = 0x7f080140;
        public static int ic_launcher_foreground = 0x7f080141;
        public static int ic_photo_camera_black_24dp = 0x7f080149;
        public static int img_border = 0x7f08014b;
        public static int leaderboard_last = 0x7f08014c;
        public static int loadgame_last = 0x7f08014d;
        public static int logo = 0x7f08014e;
        public static int new_game = 0x7f08018a;
        public static int next = 0x7f08018b;
        public static int photo = 0x7f080198;
        public static int quit_last = 0x7f080199;
        public static int restartgame_last = 0x7f08019a;
        public static int second_background = 0x7f08019b;
        public static int settings_last = 0x7f08019c;
        public static int splash = 0x7f08019d;
        public static int user = 0x7f0801a1;
        public static int wood = 0x7f0801a2;

        private drawable() {}
    }

    public static final class font {
        public static int segoe = 0x7f090001;

        private font() {}
    }

    public static final class id {
        public static int ad_advertiser = 0x7f0a0047;
        public static int ad_app_icon = 0x7f0a0048;
        public static int ad_body = 0x7f0a0049;
        public static int ad_call_to_action = 0x7f0a004a;
        public static int ad_headline = 0x7f0a004d;
        public static int ad_media = 0x7f0a004e;
        public static int ad_options_view = 0x7f0a004f;
        public static int ad_price = 0x7f0a0051;
        public static int ad_stars = 0x7f0a0052;
        public static int ad_store = 0x7f0a0053;
        public static int advertiser_textView = 0x7f0a0058;
        public static int banner_container = 0x7f0a00a9;
        public static int body_text_view = 0x7f0a00b3;
        public static int btnStart = 0x7f0a00bf;
        public static int cameraButton = 0x7f0a00c3;
        public static int cardView = 0x7f0a00c5;
        public static int cta_button = 0x7f0a00e5;
        public static int cvNative = 0x7f0a00ea;
        public static int cvNativeSmall = 0x7f0a00eb;
        public static int dialog_message = 0x7f0a00fb;
        public static int dialog_title = 0x7f0a00fc;
        public static int easy = 0x7f0a0112;
        public static int edName = 0x7f0a0113;
        public static int editTextTextPersonName = 0x7f0a0115;
        public static int flNative = 0x7f0a0137;
        public static int flNativeMax = 0x7f0a0138;
        public static int flNativeSmallMax = 0x7f0a0139;
        public static int galleryButton = 0x7f0a0140;
        public static int grid = 0x7f0a0146;
        public static int gridImageview = 0x7f0a0147;
        public static int hard = 0x7f0a014b;
        public static int hint = 0x7f0a014f;
        public static int icon_image_view = 0x7f0a0156;
        public static int id = 0x7f0a0158;
        public static int imageView = 0x7f0a015d;
        public static int k = 0x7f0a016c;
        public static int layout = 0x7f0a016e;
        public static int leaderboadbtn = 0x7f0a016f;
        public static int level = 0x7f0a0174;
        public static int llHeader = 0x7f0a017c;
        public static int mainLayout = 0x7f0a017f;
        public static int media_view_container = 0x7f0a0199;
        public static int medium = 0x7f0a019a;
        public static int name = 0x7f0a01c0;
        public static int newgamebtn = 0x7f0a01d0;
        public static int preview = 0x7f0a01fe;
        public static int quitbtn = 0x7f0a0201;
        public static int recyclerview = 0x7f0a0206;
        public static int restart = 0x7f0a0209;
        public static int rlBanner = 0x7f0a0215;
        public static int rlNative = 0x7f0a0216;
        public static int score = 0x7f0a021d;
        public static int shimmer_container = 0x7f0a0233;
        public static int shimmer_container_banner = 0x7f0a0234;
        public static int shimmer_container_small = 0x7f0a0235;
        public static int splashAnimation = 0x7f0a0249;
        public static int textView = 0x7f0a0276;
        public static int timer_text = 0x7f0a0282;
        public static int title_text_view = 0x7f0a0286;

        private id() {}
    }

    public static final class layout {
        public static int activity_home = 0x7f0d001c;
        public static int activity_leaderboard = 0x7f0d001d;
        public static int activity_main = 0x7f0d001e;
        public static int activity_puzzle = 0x7f0d001f;
        public static int activity_puzzlegrid = 0x7f0d0020;
        public static int activity_splash = 0x7f0d0021;
        public static int alert = 0x7f0d0023;
        public static int cstm_diff = 0x7f0d0034;
        public static int grid_element = 0x7f0d0045;
        public static int load_banner = 0x7f0d0046;
        public static int my_row = 0x7f0d008d;
        public static int native_admob_medium = 0x7f0d008e;
        public static int native_admob_small = 0x7f0d008f;
        public static int native_max_medium = 0x7f0d0090;
        public static int native_max_small = 0x7f0d0091;
        public static int pp = 0x7f0d0098;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_monochrome = 0x7f100003;
        public static int ic_launcher_round = 0x7f100004;
        public static int ic_launcher_round_background = 0x7f100005;
        public static int ic_launcher_round_foreground = 0x7f100006;
        public static int ic_launcher_round_monochrome = 0x7f100007;

        private mipmap() {}
    }

    public static final class raw {
        public static int puzzle_load = 0x7f120004;

        private raw() {}
    }

    public static final class string {
        public static int admob_app_id = 0x7f13001b;
        public static int app_name = 0x7f130053;
        public static int input_name = 0x7f130087;
        public static int jigsaw = 0x7f130089;
        public static int puzzle = 0x7f130100;
        public static int sdk_key_applovin = 0x7f130108;

        private string() {}
    }

    public static final class style {
        public static int AppTheme_Ads = 0x7f14002c;
        public static int Theme_MyApplication = 0x7f140296;
        public static int customdlg = 0x7f14049d;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int file_paths = 0x7f160002;
        public static int network_security_config = 0x7f160005;

        private xml() {}
    }

}
