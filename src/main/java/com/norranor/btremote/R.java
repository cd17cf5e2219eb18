package com.norranor.btremote;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int notification_button_color = 2131034179;
        public static int purple_200 = 2131034189;
        public static int purple_500 = 2131034190;
        public static int purple_700 = 2131034191;
        public static int teal_200 = 2131034204;
        public static int teal_700 = 2131034205;
        public static int white = 2131034210;

        private color() {
        }
    }

    public static final class dimen {
        public static int card_corner_radius = 2131099729;
        public static int elevation_1 = 2131099739;
        public static int elevation_2 = 2131099740;
        public static int elevation_3 = 2131099741;
        public static int elevation_4 = 2131099742;
        public static int keyboard_key_corner_radius = 2131099750;
        public static int large_icon_size = 2131099751;
        public static int medium_icon_size = 2131099752;
        public static int notification_button_corner_radius = 2131099756;
        public static int notification_button_height = 2131099757;
        public static int notification_button_inner_padding = 2131099758;
        public static int notification_button_margin = 2131099759;
        public static int padding_large = 2131099772;
        public static int padding_max = 2131099773;
        public static int padding_medium = 2131099774;
        public static int padding_min = 2131099775;
        public static int padding_normal = 2131099776;
        public static int padding_small = 2131099777;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_splash_screen = 2131165282;
        public static int logo_dark_full = 2131165283;
        public static int logo_light_full = 2131165284;
        public static int notification_button = 2131165292;
        public static int notification_button_bottom_left = 2131165293;
        public static int notification_button_bottom_right = 2131165294;
        public static int notification_button_top_left = 2131165295;
        public static int notification_button_top_right = 2131165296;
        public static int notification_icon = 2131165297;
        public static int outline_circle_24 = 2131165304;
        public static int round_arrow_back_24 = 2131165305;
        public static int round_home_24 = 2131165306;
        public static int round_keyboard_arrow_down_24 = 2131165307;
        public static int round_keyboard_arrow_left_24 = 2131165308;
        public static int round_keyboard_arrow_right_24 = 2131165309;
        public static int round_keyboard_arrow_up_24 = 2131165310;
        public static int round_launch_24 = 2131165311;
        public static int round_link_off_24 = 2131165312;
        public static int round_play_pause_24 = 2131165313;
        public static int round_skip_next_24 = 2131165314;
        public static int round_skip_previous_24 = 2131165315;
        public static int round_volume_down_24 = 2131165316;
        public static int round_volume_up_24 = 2131165317;

        private drawable() {
        }
    }

    public static final class id {
        public static int notification_large_layout_back = 2131230836;
        public static int notification_large_layout_down = 2131230837;
        public static int notification_large_layout_home = 2131230838;
        public static int notification_large_layout_left = 2131230839;
        public static int notification_large_layout_next = 2131230840;
        public static int notification_large_layout_pick = 2131230841;
        public static int notification_large_layout_play_pause = 2131230842;
        public static int notification_large_layout_previous = 2131230843;
        public static int notification_large_layout_right = 2131230844;
        public static int notification_large_layout_up = 2131230845;
        public static int notification_large_layout_volume_dec = 2131230846;
        public static int notification_large_layout_volume_inc = 2131230847;

        private id() {
        }
    }

    public static final class layout {
        public static int notification_large_layout = 2131427361;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_monochrome = 2131492867;
        public static int ic_launcher_round = 2131492868;
        public static int ic_launcher_round_background = 2131492869;
        public static int ic_launcher_round_foreground = 2131492870;
        public static int ic_launcher_round_monochrome = 2131492871;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131558427;
        public static int activation = 2131558428;
        public static int add_to_favorites = 2131558429;
        public static int advanced_keyboard = 2131558430;
        public static int advanced_options = 2131558431;
        public static int alt = 2131558432;
        public static int alt_gr = 2131558433;
        public static int androidx_activity_compose_id = 2131558434;
        public static int androidx_activity_compose_name = 2131558435;
        public static int androidx_compose_bom_id = 2131558436;
        public static int androidx_compose_bom_name = 2131558437;
        public static int androidx_compose_material3_id = 2131558438;
        public static int androidx_compose_material3_name = 2131558439;
        public static int androidx_compose_material_icons_extended_id = 2131558440;
        public static int androidx_compose_material_icons_extended_name = 2131558441;
        public static int androidx_compose_ui_graphics_id = 2131558442;
        public static int androidx_compose_ui_graphics_name = 2131558443;
        public static int androidx_compose_ui_id = 2131558444;
        public static int androidx_compose_ui_name = 2131558445;
        public static int androidx_core_ktx_id = 2131558446;
        public static int androidx_core_ktx_name = 2131558447;
        public static int androidx_data_store_preferences_id = 2131558448;
        public static int androidx_data_store_preferences_name = 2131558449;
        public static int androidx_jetpack_url = 2131558450;
        public static int androidx_lifecycle_runtime_compose_id = 2131558451;
        public static int androidx_lifecycle_runtime_compose_name = 2131558452;
        public static int androidx_navigation_compose_id = 2131558453;
        public static int androidx_navigation_compose_name = 2131558454;
        public static int apache_license_2_0 = 2131558456;
        public static int apache_license_2_0_url = 2131558457;
        public static int app_name = 2131558458;
        public static int appearance = 2131558459;
        public static int automatic_connect = 2131558461;
        public static int automatic_shorten = 2131558462;
        public static int available_devices = 2131558463;
        public static int back = 2131558464;
        public static int bluetooth_address = 2131558465;
        public static int bluetooth_address_prompt = 2131558466;
        public static int bluetooth_address_wrong_format = 2131558467;
        public static int bluetooth_device_connecting_message = 2131558468;
        public static int bluetooth_device_disconnecting_message = 2131558469;
        public static int bluetooth_disabled_info = 2131558470;
        public static int bluetooth_disabled_message = 2131558471;
        public static int bluetooth_enabled_button = 2131558472;
        public static int bluetooth_failed_to_connect_to_device = 2131558473;
        public static int bluetooth_failed_to_register_app_message = 2131558474;
        public static int bluetooth_failed_try_again = 2131558475;
        public static int bluetooth_not_supported_message = 2131558476;
        public static int bluetooth_pairing_device_not_found = 2131558477;
        public static int bluetooth_permission_button = 2131558478;
        public static int bluetooth_permission_denied_message = 2131558479;
        public static int bluetooth_permission_message = 2131558480;
        public static int bluetooth_permission_not_granted = 2131558481;
        public static int brightness_decrease = 2131558482;
        public static int brightness_increase = 2131558483;
        public static int clear_input_field = 2131558491;
        public static int close = 2131558492;
        public static int closed_captions = 2131558495;
        public static int connected_off = 2131558496;
        public static int connected_on = 2131558497;
        public static int connection = 2131558498;
        public static int ctrl = 2131558499;
        public static int d_pad = 2131558500;
        public static int d_pad_description = 2131558501;
        public static int delete = 2131558504;
        public static int devices = 2131558505;
        public static int direction_arrows = 2131558506;
        public static int disabled_automatic_connection_message = 2131558507;
        public static int disconnect = 2131558508;
        public static int done = 2131558509;
        public static int down = 2131558510;
        public static int dynamic_colors = 2131558512;
        public static int empty = 2131558513;
        public static int enabled_automatic_connection_message = 2131558514;
        public static int enabled_bluetooth_visibility = 2131558515;
        public static int enter = 2131558516;
        public static int enter_bluetooth_address_manually = 2131558517;
        public static int error = 2131558518;
        public static int escape = 2131558519;
        public static int favorites = 2131558520;
        public static int full_screen = 2131558521;
        public static int github = 2131558522;
        public static int help = 2131558523;
        public static int help_device_failed_connection_check_1 = 2131558524;
        public static int help_device_failed_connection_check_2 = 2131558525;
        public static int help_device_failed_connection_check_3 = 2131558526;
        public static int help_device_failed_connection_check_4 = 2131558527;
        public static int help_device_failed_connection_check_5 = 2131558528;
        public static int help_device_failed_connection_check_6 = 2131558529;
        public static int help_device_failed_connection_message_1 = 2131558530;
        public static int help_device_failed_connection_message_2 = 2131558531;
        public static int help_device_failed_connection_message_3 = 2131558532;
        public static int help_device_failed_connection_title = 2131558533;
        public static int help_hid_service_not_initialized_message_1 = 2131558534;
        public static int help_hid_service_not_initialized_message_2 = 2131558535;
        public static int help_hid_service_not_initialized_message_3 = 2131558536;
        public static int help_hid_service_not_initialized_title = 2131558537;
        public static int help_info_hid_service_not_initialized_message = 2131558538;
        public static int help_info_message = 2131558539;
        public static int help_keyboard_wrong_character_sent_message = 2131558540;
        public static int help_missing_device_message = 2131558541;
        public static int help_missing_device_title = 2131558542;
        public static int help_pairing_connection_initialization_error_message_1 = 2131558543;
        public static int help_pairing_device_failed_connection_message_1 = 2131558544;
        public static int help_pairing_missing_device_check_1 = 2131558545;
        public static int help_pairing_missing_device_check_2 = 2131558546;
        public static int help_pairing_missing_device_check_3 = 2131558547;
        public static int help_pairing_missing_device_check_location_for_android_11_or_less = 2131558548;
        public static int help_pairing_missing_device_message_1 = 2131558549;
        public static int help_paring_select_device_from_list = 2131558550;
        public static int help_remote_control_buttons_are_not_working_check_1 = 2131558551;
        public static int help_remote_control_buttons_are_not_working_check_2 = 2131558552;
        public static int help_remote_control_buttons_are_not_working_check_3 = 2131558553;
        public static int help_remote_control_buttons_are_not_working_check_4 = 2131558554;
        public static int help_remote_control_buttons_are_not_working_message = 2131558555;
        public static int help_remote_control_buttons_are_not_working_message_2 = 2131558556;
        public static int help_remote_control_buttons_are_not_working_title = 2131558557;
        public static int help_select_device_from_list = 2131558558;
        public static int hide_bluetooth_activation_button = 2131558559;
        public static int home = 2131558560;
        public static int information = 2131558563;
        public static int integrate_advanced_keyboard_into_the_view = 2131558564;
        public static int invert_mouse_scrolling_direction = 2131558565;
        public static int keyboard = 2131558566;
        public static int keyboard_and_input_field = 2131558567;
        public static int keyboard_bulgarian = 2131558568;
        public static int keyboard_czech = 2131558569;
        public static int keyboard_english_uk = 2131558570;
        public static int keyboard_english_us = 2131558571;
        public static int keyboard_f11 = 2131558572;
        public static int keyboard_french = 2131558573;
        public static int keyboard_german = 2131558574;
        public static int keyboard_greek = 2131558575;
        public static int keyboard_hebrew = 2131558576;
        public static int keyboard_language = 2131558577;
        public static int keyboard_language_info = 2131558578;
        public static int keyboard_persian = 2131558579;
        public static int keyboard_polish = 2131558580;
        public static int keyboard_portuguese = 2131558581;
        public static int keyboard_portuguese_br = 2131558582;
        public static int keyboard_russian = 2131558583;
        public static int keyboard_spanish = 2131558584;
        public static int keyboard_turkish = 2131558585;
        public static int keyboard_ukrainian = 2131558586;
        public static int koin_id = 2131558587;
        public static int koin_name = 2131558588;
        public static int koin_url = 2131558589;
        public static int kotlin_serialization_id = 2131558590;
        public static int kotlin_serialization_name = 2131558591;
        public static int kotlin_serialization_url = 2131558592;
        public static int language = 2131558593;
        public static int left = 2131558594;
        public static int menu = 2131558653;
        public static int meta = 2131558654;
        public static int minimalist_interface_info = 2131558655;
        public static int more = 2131558656;
        public static int mouse = 2131558657;
        public static int mouse_click_left = 2131558658;
        public static int mouse_click_middle = 2131558659;
        public static int mouse_click_right = 2131558660;
        public static int mouse_pad_tap = 2131558661;
        public static int mouse_pointer_speed = 2131558662;
        public static int mouse_wheel_down = 2131558663;
        public static int mouse_wheel_up = 2131558664;
        public static int mute = 2131558665;
        public static int name_of_this_device = 2131558666;
        public static int navigation_mode = 2131558668;
        public static int next = 2131558669;
        public static int next_channel = 2131558670;
        public static int notification_channel_name = 2131558672;
        public static int open = 2131558673;
        public static int open_bluetooth_settings = 2131558674;
        public static int paired_devices = 2131558675;
        public static int pairing_a_device = 2131558676;
        public static int pairing_from_a_remote_device_intro_content = 2131558677;
        public static int pairing_from_a_remote_device_intro_title = 2131558678;
        public static int pairing_from_a_remote_device_step_1_content_1 = 2131558679;
        public static int pairing_from_a_remote_device_step_1_content_2 = 2131558680;
        public static int pairing_from_a_remote_device_step_1_title = 2131558681;
        public static int pairing_from_a_remote_device_step_2_content_1 = 2131558682;
        public static int pairing_from_a_remote_device_step_2_content_2 = 2131558683;
        public static int pairing_from_a_remote_device_step_2_content_3 = 2131558684;
        public static int pairing_from_a_remote_device_step_2_content_4 = 2131558685;
        public static int pairing_from_a_remote_device_step_2_title = 2131558686;
        public static int pairing_from_a_remote_device_step_3_content_1 = 2131558687;
        public static int pairing_from_a_remote_device_step_3_content_2 = 2131558688;
        public static int pairing_from_a_remote_device_step_3_title = 2131558689;
        public static int pairing_from_a_remote_device_step_4_content = 2131558690;
        public static int pairing_from_a_remote_device_step_4_title = 2131558691;
        public static int pairing_from_the_remote_device = 2131558692;
        public static int pause = 2131558693;
        public static int permission = 2131558694;
        public static int pick = 2131558695;
        public static int play = 2131558696;
        public static int power = 2131558697;
        public static int previous = 2131558698;
        public static int previous_channel = 2131558699;
        public static int print_screen = 2131558700;
        public static int refresh = 2131558703;
        public static int remote = 2131558704;
        public static int remove_from_favorites = 2131558705;
        public static int retry = 2131558706;
        public static int right = 2131558707;
        public static int send = 2131558710;
        public static int settings = 2131558711;
        public static int shift = 2131558712;
        public static int source_code = 2131558714;
        public static int space_bar = 2131558715;
        public static int standby = 2131558716;
        public static int theme = 2131558724;
        public static int theme_black = 2131558725;
        public static int theme_black_oled_info = 2131558726;
        public static int theme_dark = 2131558727;
        public static int theme_light = 2131558728;
        public static int theme_system = 2131558729;
        public static int third_party_library = 2131558730;
        public static int touchpad = 2131558733;
        public static int touchpad_description = 2131558734;
        public static int tv = 2131558735;
        public static int unknown = 2131558736;
        public static int unpair = 2131558737;
        public static int unpair_device = 2131558738;
        public static int unpair_device_failure = 2131558739;
        public static int unpair_device_successful = 2131558740;
        public static int unpair_device_warning_message = 2131558741;
        public static int up = 2131558742;
        public static int use_enter_for_selection_summary = 2131558743;
        public static int use_enter_for_selection_title = 2131558744;
        public static int use_minimalist_interface = 2131558745;
        public static int use_the_gyroscope_to_control_the_mouse = 2131558746;
        public static int user_interface = 2131558747;
        public static int volume_decrease = 2131558748;
        public static int volume_increase = 2131558749;
        public static int website = 2131558750;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_BTRemote = 2131624206;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131755008;
        public static int data_extraction_rules = 2131755009;
        public static int locales_config = 2131755010;

        private xml() {
        }
    }

    private R() {
    }
}
