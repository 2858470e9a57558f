package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130837545;
        public static int font = 2130837717;
        public static int fontProviderAuthority = 2130837719;
        public static int fontProviderCerts = 2130837720;
        public static int fontProviderFetchStrategy = 2130837721;
        public static int fontProviderFetchTimeout = 2130837722;
        public static int fontProviderPackage = 2130837723;
        public static int fontProviderQuery = 2130837724;
        public static int fontStyle = 2130837725;
        public static int fontVariationSettings = 2130837726;
        public static int fontWeight = 2130837727;
        public static int ttcIndex = 2130838045;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2130968651;
        public static int notification_icon_bg_color = 2130968652;
        public static int ripple_material_light = 2130968662;
        public static int secondary_text_default_material_light = 2130968664;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131034190;
        public static int compat_button_inset_vertical_material = 2131034191;
        public static int compat_button_padding_horizontal_material = 2131034192;
        public static int compat_button_padding_vertical_material = 2131034193;
        public static int compat_control_corner_material = 2131034194;
        public static int compat_notification_large_icon_max_height = 2131034195;
        public static int compat_notification_large_icon_max_width = 2131034196;
        public static int notification_action_icon_size = 2131034206;
        public static int notification_action_text_size = 2131034207;
        public static int notification_big_circle_margin = 2131034208;
        public static int notification_content_margin_start = 2131034209;
        public static int notification_large_icon_height = 2131034210;
        public static int notification_large_icon_width = 2131034211;
        public static int notification_main_column_padding_top = 2131034212;
        public static int notification_media_narrow_margin = 2131034213;
        public static int notification_right_icon_size = 2131034214;
        public static int notification_right_side_padding_top = 2131034215;
        public static int notification_small_icon_background_padding = 2131034216;
        public static int notification_small_icon_size_as_large = 2131034217;
        public static int notification_subtext_size = 2131034218;
        public static int notification_top_pad = 2131034219;
        public static int notification_top_pad_large_text = 2131034220;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131099795;
        public static int notification_bg = 2131099796;
        public static int notification_bg_low = 2131099797;
        public static int notification_bg_low_normal = 2131099798;
        public static int notification_bg_low_pressed = 2131099799;
        public static int notification_bg_normal = 2131099800;
        public static int notification_bg_normal_pressed = 2131099801;
        public static int notification_icon_background = 2131099802;
        public static int notification_template_icon_bg = 2131099803;
        public static int notification_template_icon_low_bg = 2131099804;
        public static int notification_tile_bg = 2131099805;
        public static int notify_panel_notification_icon_bg = 2131099806;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131165241;
        public static int action_divider = 2131165243;
        public static int action_image = 2131165244;
        public static int action_text = 2131165250;
        public static int actions = 2131165251;
        public static int async = 2131165263;
        public static int blocking = 2131165276;
        public static int chronometer = 2131165304;
        public static int forever = 2131165367;
        public static int icon = 2131165380;
        public static int icon_group = 2131165381;
        public static int info = 2131165389;
        public static int italic = 2131165391;
        public static int line1 = 2131165407;
        public static int line3 = 2131165408;
        public static int normal = 2131165434;
        public static int notification_background = 2131165436;
        public static int notification_main_column = 2131165437;
        public static int notification_main_column_container = 2131165438;
        public static int right_icon = 2131165468;
        public static int right_side = 2131165469;
        public static int tag_transition_group = 2131165523;
        public static int tag_unhandled_key_event_manager = 2131165524;
        public static int tag_unhandled_key_listeners = 2131165525;
        public static int text = 2131165529;
        public static int text2 = 2131165530;
        public static int time = 2131165533;
        public static int title = 2131165535;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131230724;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131361857;
        public static int notification_action_tombstone = 2131361858;
        public static int notification_template_custom_big = 2131361859;
        public static int notification_template_icon_group = 2131361860;
        public static int notification_template_part_chronometer = 2131361861;
        public static int notification_template_part_time = 2131361862;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131558468;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131624191;
        public static int TextAppearance_Compat_Notification_Info = 2131624192;
        public static int TextAppearance_Compat_Notification_Line2 = 2131624193;
        public static int TextAppearance_Compat_Notification_Time = 2131624194;
        public static int TextAppearance_Compat_Notification_Title = 2131624195;
        public static int Widget_Compat_NotificationActionContainer = 2131624304;
        public static int Widget_Compat_NotificationActionText = 2131624305;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 2130837545};
        public static int[] FontFamily = {2130837719, 2130837720, 2130837721, 2130837722, 2130837723, 2130837724};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837717, 2130837725,
                2130837726, 2130837727, 2130838045};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
