package com.sm.smadlib;

public final class R {

    public static final class color {
        public static final int black = 2131099713;
        public static final int purple_200 = 2131100696;
        public static final int purple_500 = 2131100697;
        public static final int purple_700 = 2131100698;
        public static final int teal_200 = 2131100727;
        public static final int teal_700 = 2131100728;
        public static final int white = 2131100785;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ad_border_width = 2131166025;
        public static final int adaptive_banner_height = 2131166026;
        public static final int adaptive_banner_width = 2131166027;
        public static final int banner_height = 2131166038;
        public static final int banner_width = 2131166039;
        public static final int button_height = 2131166043;
        public static final int inline_height = 2131166164;
        public static final int large_banner_height = 2131166175;
        public static final int large_banner_width = 2131166176;
        public static final int m_rect_banner_height = 2131166791;
        public static final int m_rect_banner_width = 2131166792;
        public static final int native_banner_height = 2131167032;
        public static final int native_banner_width = 2131167033;
        public static final int native_height = 2131167034;
        public static final int native_main_image_height = 2131167035;
        public static final int native_width = 2131167036;

        private dimen() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131361890;
        public static final int ad_app_icon = 2131361891;
        public static final int ad_body = 2131361892;
        public static final int ad_call_to_action = 2131361893;
        public static final int ad_headline = 2131361898;
        public static final int ad_media = 2131361899;
        public static final int ad_price = 2131361901;
        public static final int ad_stars = 2131361902;
        public static final int ad_store = 2131361903;
        public static final int native_cta = 2131362598;
        public static final int native_icon = 2131362599;
        public static final int native_icon_image = 2131362600;
        public static final int native_main_image = 2131362601;
        public static final int native_media_view = 2131362602;
        public static final int native_outer_view = 2131362604;
        public static final int native_privacy_information_icon_image = 2131362605;
        public static final int native_privacy_information_icon_layout = 2131362606;
        public static final int native_sponsored_text_view = 2131362607;
        public static final int native_text = 2131362608;
        public static final int native_title = 2131362609;

        private id() {
        }
    }

    public static final class layout {
        public static final int ad_unified = 2131558466;
        public static final int dialog_loading = 2131558517;
        public static final int dialog_loading_openads = 2131558518;
        public static final int native_ad_fan_list_item = 2131558652;
        public static final int native_ad_list_item = 2131558653;

        private layout() {
        }
    }

    public static final class string {
        public static final int ad_attribution = 2132017182;
        public static final int ad_config_url = 2132017183;
        public static final int admob_app_id = 2132017189;
        public static final int admob_banner_ad_id = 2132017192;
        public static final int admob_collapse_banner_ad_id = 2132017193;
        public static final int admob_entry_full_ad_id = 2132017194;
        public static final int admob_full_ad_id = 2132017195;
        public static final int admob_med_banner_ad_id = 2132017196;
        public static final int admob_native_advance_ad_id = 2132017197;
        public static final int admob_open_ad_id = 2132017198;
        public static final int admob_pre_banner_ad_id = 2132017199;
        public static final int admob_pre_med_banner_ad_id = 2132017200;
        public static final int app_name = 2132017204;
        public static final int applovin_id_banner = 2132017211;
        public static final int applovin_id_fullAd = 2132017212;
        public static final int applovin_id_rect = 2132017213;
        public static final int applovin_native_id = 2132017215;
        public static final int applovin_small_native_id = 2132017219;
        public static final int apploving_key = 2132017222;
        public static final int default_ad_config_string = 2132017272;
        public static final int fb_banner_ads_id = 2132017348;
        public static final int fb_entry_full_ads_id = 2132017349;
        public static final int fb_full_ads_id = 2132017350;
        public static final int fb_med_banner_ads_id = 2132017351;
        public static final int fb_native_ads_id = 2132017352;
        public static final int fb_native_banner_ads_id = 2132017353;
        public static final int fb_pre_banner_ads_id = 2132017354;
        public static final int fb_pre_med_banner_ads_id = 2132017355;
        public static final int smid = 2132017560;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogTheme = 2132082994;

        private style() {
        }
    }

    private R() {
    }
}
