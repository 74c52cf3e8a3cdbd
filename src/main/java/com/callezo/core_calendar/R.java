package com.callezo.core_calendar;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int months_array = 2130903040;

    private array() {
    }
  }

  public static final class color {
    public static final int base_white = 2131099688;

    public static final int black = 2131099690;

    public static final int container_background = 2131099729;

    public static final int container_background_secondary = 2131099730;

    public static final int container_background_secondary_inverse = 2131099731;

    public static final int container_background_third = 2131099732;

    public static final int danger = 2131099735;

    public static final int disable_bg = 2131099780;

    public static final int disable_text = 2131099781;

    public static final int divider = 2131099782;

    public static final int green_bg_dark_main = 2131099819;

    public static final int ic_launcher_background = 2131099822;

    public static final int link = 2131099837;

    public static final int main_background_green = 2131100156;

    public static final int main_bg_color = 2131100157;

    public static final int main_dark = 2131100158;

    public static final int main_dark_secondary = 2131100159;

    public static final int main_dark_third = 2131100160;

    public static final int main_green = 2131100161;

    public static final int secondary_white = 2131100344;

    public static final int stroke_border = 2131100348;

    public static final int success_state = 2131100349;

    public static final int text_color = 2131100363;

    public static final int text_color_inverse = 2131100364;

    public static final int text_color_third = 2131100365;

    public static final int white = 2131100371;

    public static final int white_secondary = 2131100375;

    public static final int white_third = 2131100376;

    private color() {
    }
  }

  public static final class drawable {
    public static final int day_selected_bg = 2131230836;

    public static final int down_arrow = 2131230842;

    public static final int event_dot = 2131230843;

    public static final int ic_allah_names = 2131230846;

    public static final int ic_app_calendar = 2131230848;

    public static final int ic_back = 2131230849;

    public static final int ic_hadith_logo = 2131230854;

    public static final int ic_launcher_foreground = 2131230857;

    public static final int ic_masjid_logo = 2131230862;

    public static final int ic_prayer_time = 2131230868;

    public static final int ic_qibla_icon = 2131230871;

    public static final int logo_calender = 2131230873;

    public static final int logo_dua = 2131230874;

    public static final int logo_jamaat = 2131230875;

    public static final int logo_tasbih = 2131230876;

    public static final int qibla_ic_right_arrow = 2131230918;

    public static final int settings_calendar = 2131230919;

    public static final int shuffle_calendar = 2131230920;

    public static final int today_bg = 2131230923;

    private drawable() {
    }
  }

  public static final class font {
    public static final int helvetica_black = 2131296258;

    public static final int helvetica_bold = 2131296259;

    public static final int helvetica_heavy = 2131296260;

    public static final int helvetica_light = 2131296261;

    public static final int helvetica_medium = 2131296262;

    public static final int helvetica_regular = 2131296263;

    private font() {
    }
  }

  public static final class id {
    public static final int app_bar = 2131361875;

    public static final int border = 2131361891;

    public static final int calendarFragment = 2131361899;

    public static final int calendar_date = 2131361900;

    public static final int calendar_date_parent = 2131361901;

    public static final int calendar_left = 2131361902;

    public static final int calendar_right = 2131361903;

    public static final int confirm_button = 2131361932;

    public static final int core_nav_calendar = 2131361940;

    public static final int dayView = 2131361950;

    public static final int dotView = 2131361971;

    public static final int eventsText = 2131361995;

    public static final int fromCalendarToSettings = 2131362014;

    public static final int from_setting_to_more_apps_fragment = 2131362015;

    public static final int georgianDateTextView = 2131362018;

    public static final int guideline_end = 2131362028;

    public static final int guideline_start = 2131362029;

    public static final int islamicDateTextView = 2131362049;

    public static final int iv_back = 2131362052;

    public static final int iv_left = 2131362053;

    public static final int layout_theme_mode = 2131362059;

    public static final int legendLayout = 2131362063;

    public static final int legendText1 = 2131362064;

    public static final int month_picker = 2131362105;

    public static final int month_range = 2131362106;

    public static final int moreAppsFragment = 2131362108;

    public static final int nestedScrollView = 2131362148;

    public static final int recyclerViewCalView = 2131362188;

    public static final int rvEvent = 2131362197;

    public static final int select_date_text = 2131362219;

    public static final int settingsFragment = 2131362223;

    public static final int switch_theme_mode = 2131362264;

    public static final int text_about_us = 2131362292;

    public static final int text_hijri_correction = 2131362293;

    public static final int text_more_apps = 2131362297;

    public static final int text_private_policy = 2131362298;

    public static final int text_share_app = 2131362299;

    public static final int toolbar = 2131362311;

    public static final int tvDateIslamic = 2131362323;

    public static final int tvEvent = 2131362324;

    public static final int tvGeorgianDate = 2131362325;

    public static final int tv_shuffle_calendar = 2131362326;

    public static final int tv_title = 2131362327;

    public static final int year_picker = 2131362351;

    private id() {
    }
  }

  public static final class layout {
    public static final int calendar_app_bar_layout = 2131558431;

    public static final int calendar_day_legend_container = 2131558432;

    public static final int calendar_day_legend_text = 2131558433;

    public static final int calendar_item = 2131558434;

    public static final int core_calendar_app_bar_layout = 2131558435;

    public static final int date_picker_bottom_sheet_dialog = 2131558437;

    public static final int fragment_calendar = 2131558454;

    public static final int fragment_settings = 2131558457;

    public static final int item_event = 2131558458;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int core_nav_calendar = 2131689473;

    private navigation() {
    }
  }

  public static final class raw {
    public static final int events = 2131820544;

    private raw() {
    }
  }

  public static final class string {
    public static final int app_name = 2131886108;

    public static final int calendar = 2131886112;

    public static final int confirm = 2131886136;

    public static final int events = 2131886138;

    public static final int georgian = 2131886142;

    public static final int hijri_correction = 2131886144;

    public static final int islamic = 2131886146;

    public static final int jamaat_calendar = 2131886148;

    public static final int label_about_us = 2131886150;

    public static final int label_calender = 2131886151;

    public static final int label_dark_mode = 2131886152;

    public static final int label_dua = 2131886153;

    public static final int label_hadith = 2131886154;

    public static final int label_jamaat = 2131886155;

    public static final int label_masjid = 2131886156;

    public static final int label_more_apps = 2131886157;

    public static final int label_names = 2131886158;

    public static final int label_prayer = 2131886159;

    public static final int label_private_policy = 2131886160;

    public static final int label_qibla = 2131886161;

    public static final int label_share_app = 2131886162;

    public static final int label_tasbih = 2131886163;

    public static final int powered_by_mslm = 2131886242;

    public static final int screen_title_more_apps = 2131886243;

    public static final int screen_title_settings = 2131886244;

    public static final int select_dates = 2131886246;

    private string() {
    }
  }

  public static final class style {
    public static final int Base_Theme_IslamicCalendar = 2131951701;

    public static final int DefaultNumberPickerTheme = 2131951889;

    public static final int Theme_IslamicCalendar = 2131952150;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    private xml() {
    }
  }
}
