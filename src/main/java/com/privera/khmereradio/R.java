package com.privera.khmereradio;

public final class R {
	private R() {}

	public static final class array {
		public static final int country_codes=0x7f030000;
		public static final int preferences_front_light_options=0x7f030001;
		public static final int preferences_front_light_values=0x7f030002;

		private array() {}
	}
	public static final class color {
		public static final int appBg=0x7f06001d;
		public static final int appBgContent=0x7f06001e;
		public static final int appBgDark=0x7f06001f;
		public static final int appBorder=0x7f060020;
		public static final int appBorderDark=0x7f060021;
		public static final int appColor=0x7f060022;
		public static final int appColorAccent=0x7f060023;
		public static final int appColorDark=0x7f060024;
		public static final int appColorDarkFix=0x7f060025;
		public static final int bgSplash=0x7f06002a;
		public static final int ic_launcher_background=0x7f060078;
		public static final int primaryText=0x7f06030a;
		public static final int radio_option=0x7f060313;
		public static final int secondaryText=0x7f060316;
		public static final int seekBarProgress=0x7f06031b;
		public static final int seekBarSecondaryProgress=0x7f06031c;
		public static final int subStationBgSelected=0x7f06031d;

		private color() {}
	}
	public static final class dimen {
		public static final int radio_item_padding=0x7f07031d;
		public static final int radio_item_size=0x7f07031e;
		public static final int radio_thumbnail_size=0x7f07031f;
		public static final int seekbar_thumb_size=0x7f070320;

		private dimen() {}
	}
	public static final class drawable {
		public static final int bg_current_region=0x7f08007d;
		public static final int bg_list_item=0x7f08007e;
		public static final int bg_nav_header=0x7f08007f;
		public static final int bg_now_playing=0x7f080080;
		public static final int bg_row_content_bottom=0x7f080081;
		public static final int bg_row_content_top=0x7f080082;
		public static final int bg_sub_station=0x7f080083;
		public static final int bg_theme_option=0x7f080084;
		public static final int bg_toolbar=0x7f080085;
		public static final int bg_toolbar_xml=0x7f080086;
		public static final int ic_about=0x7f0800ab;
		public static final int ic_all=0x7f0800ac;
		public static final int ic_back=0x7f0800ae;
		public static final int ic_close=0x7f0800b7;
		public static final int ic_download=0x7f0800b8;
		public static final int ic_dropdown=0x7f0800b9;
		public static final int ic_empty=0x7f0800ba;
		public static final int ic_favorite=0x7f0800bb;
		public static final int ic_favorite_off=0x7f0800bc;
		public static final int ic_favorite_on=0x7f0800bd;
		public static final int ic_favorite_xml=0x7f0800be;
		public static final int ic_flag_en=0x7f0800bf;
		public static final int ic_flag_km=0x7f0800c0;
		public static final int ic_launcher_background=0x7f0800c2;
		public static final int ic_launcher_foreground=0x7f0800c3;
		public static final int ic_live=0x7f0800c4;
		public static final int ic_mic=0x7f0800c8;
		public static final int ic_now_playing=0x7f0800cd;
		public static final int ic_pause=0x7f0800ce;
		public static final int ic_play=0x7f0800cf;
		public static final int ic_podcast=0x7f0800d0;
		public static final int ic_qr=0x7f0800d1;
		public static final int ic_qr_scanner=0x7f0800d2;
		public static final int ic_qr_xml=0x7f0800d3;
		public static final int ic_radio=0x7f0800d4;
		public static final int ic_region=0x7f0800d5;
		public static final int ic_rumdoul=0x7f0800d6;
		public static final int ic_share=0x7f0800d8;
		public static final int ic_stat_player=0x7f0800d9;
		public static final int ic_stat_recorder=0x7f0800da;
		public static final int ic_stop_record=0x7f0800db;
		public static final int ic_volume_high=0x7f0800dc;
		public static final int ic_volume_low=0x7f0800dd;
		public static final int ic_volume_medium=0x7f0800de;
		public static final int img_eradio=0x7f0800e0;
		public static final int img_eradio_plus=0x7f0800e1;
		public static final int img_instruction_1=0x7f0800e2;
		public static final int img_instruction_2=0x7f0800e3;
		public static final int img_instruction_3=0x7f0800e4;
		public static final int seekbar_progress=0x7f080130;
		public static final int seekbar_thumb=0x7f080131;

		private drawable() {}
	}
	public static final class id {
		public static final int btn_define=0x7f09006a;
		public static final int btn_send=0x7f09006b;
		public static final int crd_profile=0x7f090090;
		public static final int decode=0x7f090099;
		public static final int decode_failed=0x7f09009a;
		public static final int decode_succeeded=0x7f09009b;
		public static final int etxt_duration=0x7f0900c5;
		public static final int etxt_feedback=0x7f0900c6;
		public static final int etxt_name=0x7f0900c7;
		public static final int fab_record=0x7f0900cb;
		public static final int grp_about=0x7f0900e7;
		public static final int grp_file=0x7f0900e8;
		public static final int grp_radio=0x7f0900e9;
		public static final int imgClose=0x7f0900f8;
		public static final int imgEvent=0x7f0900f9;
		public static final int img_back=0x7f0900fa;
		public static final int img_dropdown=0x7f0900fb;
		public static final int img_favorite=0x7f0900fc;
		public static final int img_flag_en=0x7f0900fd;
		public static final int img_flag_km=0x7f0900fe;
		public static final int img_now_playing=0x7f0900ff;
		public static final int img_play=0x7f090100;
		public static final int img_qr=0x7f090101;
		public static final int img_share=0x7f090102;
		public static final int img_station=0x7f090103;
		public static final int img_thumbnail=0x7f090104;
		public static final int img_volume=0x7f090105;
		public static final int launch_product_query=0x7f090111;
		public static final int lytRoot=0x7f09011c;
		public static final int lyt_adv=0x7f09011d;
		public static final int lyt_btn_play=0x7f09011e;
		public static final int lyt_content=0x7f09011f;
		public static final int lyt_coordinator=0x7f090120;
		public static final int lyt_current_region=0x7f090121;
		public static final int lyt_drawer_content=0x7f090122;
		public static final int lyt_drawer_menu=0x7f090123;
		public static final int lyt_duration=0x7f090124;
		public static final int lyt_main=0x7f090125;
		public static final int lyt_now_playing=0x7f090126;
		public static final int lyt_other_qr=0x7f090127;
		public static final int lyt_radio_qr=0x7f090128;
		public static final int lyt_region_content=0x7f090129;
		public static final int lyt_substation_scrollview=0x7f09012a;
		public static final int lyt_substations=0x7f09012b;
		public static final int lyt_swipe_refresh=0x7f09012c;
		public static final int mnu_about=0x7f09014b;
		public static final int mnu_add_to_favorite=0x7f09014c;
		public static final int mnu_all=0x7f09014d;
		public static final int mnu_delete=0x7f09014e;
		public static final int mnu_download=0x7f09014f;
		public static final int mnu_downloads=0x7f090150;
		public static final int mnu_favorite=0x7f090151;
		public static final int mnu_feedback=0x7f090152;
		public static final int mnu_older_podcast=0x7f090153;
		public static final int mnu_play=0x7f090154;
		public static final int mnu_quit=0x7f090155;
		public static final int mnu_records=0x7f090156;
		public static final int mnu_search=0x7f090157;
		public static final int mnu_timer=0x7f090158;
		public static final int mnu_tv=0x7f090159;
		public static final int nav_main=0x7f090179;
		public static final int pgr_player=0x7f0901ae;
		public static final int pgr_sending=0x7f0901af;
		public static final int quit=0x7f0901b7;
		public static final int rcl_common=0x7f0901ba;
		public static final int restart_preview=0x7f0901c0;
		public static final int return_scan_result=0x7f0901c1;
		public static final int skb_player=0x7f0901e7;
		public static final int skb_volume=0x7f0901e8;
		public static final int swDarkMode=0x7f09020e;
		public static final int sw_timer=0x7f09020f;
		public static final int tlb_main=0x7f090234;
		public static final int txtDuration=0x7f090244;
		public static final int txt_click_to_scan=0x7f090245;
		public static final int txt_current_region=0x7f090246;
		public static final int txt_duration=0x7f090247;
		public static final int txt_empty=0x7f090248;
		public static final int txt_name=0x7f090249;
		public static final int txt_name_kh=0x7f09024a;
		public static final int txt_name_short=0x7f09024b;
		public static final int txt_now_playing=0x7f09024c;
		public static final int txt_other_title=0x7f09024d;
		public static final int txt_position=0x7f09024e;
		public static final int txt_qr_code=0x7f09024f;
		public static final int txt_qr_instruction=0x7f090250;
		public static final int txt_radio_option=0x7f090251;
		public static final int txt_row_count=0x7f090252;
		public static final int txt_station=0x7f090253;
		public static final int txt_sub_title=0x7f090254;
		public static final int txt_title=0x7f090255;

		private id() {}
	}
	public static final class layout {
		public static final int activity_about=0x7f0c001c;
		public static final int activity_event=0x7f0c001d;
		public static final int activity_feedback=0x7f0c001e;
		public static final int activity_main=0x7f0c001f;
		public static final int activity_player=0x7f0c0020;
		public static final int activity_podcasts=0x7f0c0021;
		public static final int activity_timer=0x7f0c0022;
		public static final int activity_tv=0x7f0c0023;
		public static final int fragment_downloads=0x7f0c0037;
		public static final int fragment_languages=0x7f0c0038;
		public static final int fragment_qrs=0x7f0c0039;
		public static final int fragment_radio_qr=0x7f0c003a;
		public static final int fragment_radios=0x7f0c003b;
		public static final int fragment_records=0x7f0c003c;
		public static final int fragment_regions=0x7f0c003d;
		public static final int view_activity_main_drawer=0x7f0c008b;
		public static final int view_holder_radio=0x7f0c008c;
		public static final int view_holder_single_text=0x7f0c008d;
		public static final int view_nav_header=0x7f0c008e;
		public static final int view_recylerview_footer=0x7f0c008f;
		public static final int view_sub_station=0x7f0c0090;

		private layout() {}
	}
	public static final class menu {
		public static final int mnu_main_context=0x7f0e0000;
		public static final int mnu_main_nav=0x7f0e0001;
		public static final int mnu_podcast_option=0x7f0e0002;
		public static final int mnu_record_option=0x7f0e0003;
		public static final int mnu_station_option=0x7f0e0004;

		private menu() {}
	}
	public static final class mipmap {
		public static final int ic_launcher=0x7f0f0000;
		public static final int ic_launcher_foreground=0x7f0f0001;
		public static final int ic_launcher_round=0x7f0f0002;

		private mipmap() {}
	}
	public static final class raw {
		public static final int beep=0x7f110000;

		private raw() {}
	}
	public static final class string {
		public static final int about=0x7f12001b;
		public static final int about_app_version=0x7f12001c;
		public static final int add_to_favorite=0x7f12001d;
		public static final int admob_app_ad_unit_id=0x7f12001e;
		public static final int admob_app_id=0x7f12001f;
		public static final int all=0x7f120020;
		public static final int app=0x7f120022;
		public static final int app_name=0x7f120023;
		public static final int click_to_scan=0x7f120037;
		public static final int close=0x7f120038;
		public static final int contact=0x7f12004b;
		public static final int copyright_value=0x7f12004d;
		public static final int dark_mode=0x7f12004e;
		public static final int delete=0x7f12004f;
		public static final int done=0x7f120050;
		public static final int download=0x7f120051;
		public static final int download_from=0x7f120052;
		public static final int downloaded_sound=0x7f120053;
		public static final int downloading_from=0x7f120054;
		public static final int downloads=0x7f120055;
		public static final int duration_attr=0x7f120056;
		public static final int duration_hint=0x7f120057;
		public static final int email=0x7f120058;
		public static final int email_value=0x7f120059;
		public static final int empty=0x7f12005a;
		public static final int enable_timer_attr=0x7f12005b;
		public static final int eradio_plus_title=0x7f12005c;
		public static final int etv_install_instruction=0x7f12005f;
		public static final int event=0x7f120060;
		public static final int fail=0x7f120064;
		public static final int favorite=0x7f120068;
		public static final int fb_page=0x7f120069;
		public static final int fb_page_value=0x7f12006a;
		public static final int feedback=0x7f12006b;
		public static final int feedback_for_the_app=0x7f12006c;
		public static final int finish=0x7f12006d;
		public static final int install=0x7f120070;
		public static final int instruction=0x7f120071;
		public static final int language=0x7f120073;
		public static final int language_selection_desc_en=0x7f120074;
		public static final int language_selection_desc_km=0x7f120075;
		public static final int language_selection_title=0x7f120076;
		public static final int last_podcast=0x7f120077;
		public static final int live_broadcast=0x7f120078;
		public static final int lives=0x7f120079;
		public static final int msg_camera_framework_bug=0x7f1200a0;
		public static final int msg_download_error=0x7f1200a1;
		public static final int msg_download_finished=0x7f1200a2;
		public static final int msg_error=0x7f1200a3;
		public static final int msg_feedback_sent=0x7f1200a4;
		public static final int msg_feedback_sent_fail=0x7f1200a5;
		public static final int msg_invalid_duration=0x7f1200a6;
		public static final int msg_invalid_feedback=0x7f1200a7;
		public static final int msg_invalid_value=0x7f1200a8;
		public static final int msg_load_data_error=0x7f1200a9;
		public static final int msg_no_internet=0x7f1200aa;
		public static final int msg_no_multi_download=0x7f1200ab;
		public static final int msg_other_qrcode=0x7f1200ac;
		public static final int msg_paused_by_timer=0x7f1200ad;
		public static final int msg_please_allow_camera_permission=0x7f1200ae;
		public static final int msg_please_allow_phone_permission=0x7f1200af;
		public static final int msg_please_allow_record_permission=0x7f1200b0;
		public static final int msg_please_allow_storage_permission=0x7f1200b1;
		public static final int msg_please_load_radio_first=0x7f1200b2;
		public static final int msg_qr_copied_to_clipboard=0x7f1200b3;
		public static final int msg_radio_id_not_found=0x7f1200b4;
		public static final int msg_radio_not_found_by_qr=0x7f1200b5;
		public static final int msg_record_error=0x7f1200b6;
		public static final int msg_record_start=0x7f1200b7;
		public static final int msg_record_stop=0x7f1200b8;
		public static final int msg_station_error=0x7f1200b9;
		public static final int msg_timer_defined_f=0x7f1200ba;
		public static final int msg_use_cache_data=0x7f1200bb;
		public static final int name=0x7f1200fa;
		public static final int next=0x7f1200fe;
		public static final int ok=0x7f12010a;
		public static final int older_podcast=0x7f12010b;
		public static final int older_podcasts_for_f=0x7f12010c;
		public static final int open=0x7f12010d;
		public static final int option_character=0x7f12010e;
		public static final int other_regions=0x7f12010f;
		public static final int pause=0x7f120115;
		public static final int play=0x7f120116;
		public static final int podcasts=0x7f120117;
		public static final int preferences_actions_title=0x7f120118;
		public static final int preferences_auto_focus_title=0x7f120119;
		public static final int preferences_auto_open_web_title=0x7f12011a;
		public static final int preferences_bulk_mode_summary=0x7f12011b;
		public static final int preferences_bulk_mode_title=0x7f12011c;
		public static final int preferences_copy_to_clipboard_title=0x7f12011d;
		public static final int preferences_custom_product_search_summary=0x7f12011e;
		public static final int preferences_custom_product_search_title=0x7f12011f;
		public static final int preferences_decode_1D_industrial_title=0x7f120120;
		public static final int preferences_decode_1D_product_title=0x7f120121;
		public static final int preferences_decode_Aztec_title=0x7f120122;
		public static final int preferences_decode_Data_Matrix_title=0x7f120123;
		public static final int preferences_decode_PDF417_title=0x7f120124;
		public static final int preferences_decode_QR_title=0x7f120125;
		public static final int preferences_device_bug_workarounds_title=0x7f120126;
		public static final int preferences_disable_barcode_scene_mode_title=0x7f120127;
		public static final int preferences_disable_continuous_focus_summary=0x7f120128;
		public static final int preferences_disable_continuous_focus_title=0x7f120129;
		public static final int preferences_disable_exposure_title=0x7f12012a;
		public static final int preferences_disable_metering_title=0x7f12012b;
		public static final int preferences_front_light_auto=0x7f12012c;
		public static final int preferences_front_light_off=0x7f12012d;
		public static final int preferences_front_light_on=0x7f12012e;
		public static final int preferences_front_light_summary=0x7f12012f;
		public static final int preferences_front_light_title=0x7f120130;
		public static final int preferences_general_title=0x7f120131;
		public static final int preferences_history_summary=0x7f120132;
		public static final int preferences_history_title=0x7f120133;
		public static final int preferences_invert_scan_summary=0x7f120134;
		public static final int preferences_invert_scan_title=0x7f120135;
		public static final int preferences_orientation_title=0x7f120136;
		public static final int preferences_play_beep_title=0x7f120137;
		public static final int preferences_remember_duplicates_summary=0x7f120138;
		public static final int preferences_remember_duplicates_title=0x7f120139;
		public static final int preferences_result_title=0x7f12013a;
		public static final int preferences_scanning_title=0x7f12013b;
		public static final int preferences_search_country=0x7f12013c;
		public static final int preferences_supplemental_summary=0x7f12013d;
		public static final int preferences_supplemental_title=0x7f12013e;
		public static final int preferences_vibrate_title=0x7f12013f;
		public static final int qr_instruction=0x7f120140;
		public static final int qr_scanner=0x7f120141;
		public static final int qr_scanner_title=0x7f120142;
		public static final int quit=0x7f120143;
		public static final int recorded_sound=0x7f120144;
		public static final int recording=0x7f120145;
		public static final int records=0x7f120146;
		public static final int regions=0x7f120147;
		public static final int remain_duration_f=0x7f120148;
		public static final int remove_from_favorite=0x7f120149;
		public static final int search=0x7f120151;
		public static final int search_hint=0x7f120152;
		public static final int send=0x7f120157;
		public static final int share_content_f=0x7f120158;
		public static final int share_via_f=0x7f120159;
		public static final int show_qr_code=0x7f12015a;
		public static final int space=0x7f12015d;
		public static final int start_downloading_from=0x7f12015e;
		public static final int state_downloading=0x7f12015f;
		public static final int state_recording=0x7f120160;
		public static final int timer=0x7f120162;
		public static final int timer_desc=0x7f120163;
		public static final int tv=0x7f120164;
		public static final int version=0x7f120165;
		public static final int website=0x7f120167;
		public static final int website_value=0x7f120168;
		public static final int your_feedback=0x7f120169;
		public static final int zero_duration=0x7f12016a;

		private string() {}
	}
	public static final class style {
		public static final int AppTheme=0x7f13000b;
		public static final int AppTheme_Splah=0x7f13000c;
		public static final int app_toolbar=0x7f130478;
		public static final int lyt_nowplaying_main=0x7f130479;
		public static final int lyt_nowplaying_player=0x7f13047a;
		public static final int lyt_sub_station=0x7f13047b;
		public static final int match_parent=0x7f13047c;
		public static final int match_width=0x7f13047d;
		public static final int player_duration=0x7f13047e;
		public static final int player_image_button=0x7f13047f;
		public static final int root_layout=0x7f130480;
		public static final int row_attr_textview=0x7f130481;
		public static final int row_button=0x7f130482;
		public static final int row_content_linearlayout=0x7f130483;
		public static final int row_content_linearlayout_bottom=0x7f130484;
		public static final int row_content_linearlayout_top=0x7f130485;
		public static final int row_footer=0x7f130486;
		public static final int row_header_textview=0x7f130487;
		public static final int row_value_edittext=0x7f130488;
		public static final int row_value_textview=0x7f130489;
		public static final int seekbar=0x7f13048a;
		public static final int single_line_text=0x7f13048b;
		public static final int single_line_text_match_width=0x7f13048c;
		public static final int table_content_linearlayout=0x7f13048d;
		public static final int toolbar_menu=0x7f13048e;
		public static final int txt_flat_button=0x7f13048f;
		public static final int wrap_content=0x7f130490;

		private style() {}
	}
	public static final class transition {
		public static final int image_transform=0x7f150000;

		private transition() {}
	}
}
