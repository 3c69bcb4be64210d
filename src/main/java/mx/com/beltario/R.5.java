package mx.com.beltario;

public final class R {

    public static final class id {

        private id() {}

        public final static int ui_screen = 2131429229;

        public static final int tv_title_no_offers = 2131429172;
        public static final int tv_title_recipe = 2131429173;
        public static final int tv_title_refrigeration = 2131429174;
        public static final int tv_total_results = 2131429175;
        public static final int tv_warning_message = 2131429176;
        public static final int tv_warning_message_tip = 2131429177;
        public static final int tv_your_opinion = 2131429178;
        public static final int txtTitleSection = 2131429179;
        public static final int txtTitleStore = 2131429180;
        public static final int txt_error_active_address = 2131429181;
        public static final int txt_promotion_lg = 2131429182;
        public static final int txt_promotion_md = 2131429183;
        public static final int txt_promotion_sm = 2131429184;
        public static final int txt_promotion_sm_carousel = 2131429185;
        public static final int txv_alert_text = 2131429186;
        public static final int txv_alert_title = 2131429187;
        public static final int txv_another_quantity = 2131429188;
        public static final int txv_azul = 2131429189;
        public static final int txv_bullet1 = 2131429190;
        public static final int txv_bullet2 = 2131429191;
        public static final int txv_callCenter = 2131429192;
        public static final int txv_delete_all_products = 2131429193;
        public static final int txv_delete_cart = 2131429194;
        public static final int txv_delete_product = 2131429195;
        public static final int txv_derechos = 2131429196;
        public static final int txv_favoritos = 2131429197;
        public static final int txv_five = 2131429198;
        public static final int txv_four = 2131429199;
        public static final int txv_info_text_006 = 2131429200;
        public static final int txv_instructions = 2131429201;
        public static final int txv_introduce_contrasena = 2131429202;
        public static final int txv_one = 2131429203;
        public static final int txv_paragraph1 = 2131429204;
        public static final int txv_paragraph2 = 2131429205;
        public static final int txv_paragraph3 = 2131429206;
        public static final int txv_pdf_bill = 2131429207;
        public static final int txv_pdf_rebill = 2131429208;
        public static final int txv_pdf_recovery = 2131429209;
        public static final int txv_quantity_list = 2131429210;
        public static final int txv_scheduledPartial_delivery_notice = 2131429211;
        public static final int txv_scheduled_delivery_notice = 2131429212;
        public static final int txv_show_more_less = 2131429213;
        public static final int txv_subtitle = 2131429214;
        public static final int txv_tag_clubSalud = 2131429215;
        public static final int txv_tag_number = 2131429216;
        public static final int txv_tag_pieces = 2131429217;
        public static final int txv_tag_selecFormaEnt = 2131429218;
        public static final int txv_terminos = 2131429219;
        public static final int txv_text_item_card = 2131429220;
        public static final int txv_three = 2131429221;
        public static final int txv_title = 2131429222;
        public static final int txv_title_clubSalud = 2131429223;
        public static final int txv_title_item_card = 2131429224;
        public static final int txv_two = 2131429225;
        public static final int txv_value_number = 2131429226;
        public static final int txv_verde = 2131429227;
        public static final int type_address = 2131429228;
        public static final int update_desscription = 2131429235;
        public static final int update_infoDoctor = 2131429236;
        public static final int update_passwpord = 2131429237;
        public static final int update_text = 2131429238;
        public static final int viewMarginRecycler = 2131429241;
        public static final int viewPagerPrimarySlider = 2131429242;
        public static final int viewPagerSecondarySlider = 2131429243;
        public static final int view_check_lab = 2131429244;
        public static final int view_line = 2131429245;
        public static final int view_line_five = 2131429246;
        public static final int view_line_four = 2131429247;
        public static final int view_line_one = 2131429248;
        public static final int view_line_two = 2131429249;
        public static final int view_line_two_three = 2131429250;
        public static final int view_pager = 2131429252;
        public static final int view_separator = 2131429253;
        public static final int volumetric_desc = 2131429261;
        public static final int warning_message_list = 2131429262;
        public static final int webView = 2131429263;
        public static final int webView_Desc_Delivery = 2131429264;
        public static final int webView_descEstafeta = 2131429265;
        public static final int weeklyRadioBtn = 2131429266;
        public static final int white_btn = 2131429270;
        public static final int white_space = 2131429271;
        public static final int wrap_description = 2131429279;
        public static final int wrap_msi = 2131429280;
        public static final int wrap_puntos = 2131429281;
        public static final int wrapper = 2131429282;
        public static final int zip_code_view = 2131429285;

    }   // Identifier Constants

    public static final class layout {

        private layout() {}

        public static final int activity_barcode = 2131623964;
        public static final int activity_bbva = 2131623965;
        public static final int activity_connection_fail = 2131623967;
        public static final int activity_crash_exit = 2131623968;
        public static final int activity_cvv = 2131623969;
        public static final int activity_forgot_password = 2131623970;
        public static final int activity_login = 2131623971;
        public static final int activity_main = 2131623972;
        public static final int activity_maintenance = 2131623973;
        public static final int activity_on_boarding = 2131623974;
        public static final int activity_policies_terms = 2131623975;
        public static final int activity_purchase_completed = 2131623976;
        public static final int activity_registration = 2131623977;
        public static final int activity_reset_password = 2131623978;
        public static final int activity_shoping_cart = 2131623979;
        public static final int activity_splash = 2131623980;
        public static final int add_billing_address = 2131623981;

        public static final int alert_crash_layout = 2131623982;
        public static final int card_address = 2131623987;
        public static final int card_order = 2131623988;
        public static final int card_payment_methodv1 = 2131623989;
        public static final int card_paymentmethod = 2131623990;
        public static final int card_paymentmode = 2131623991;
        public static final int card_product = 2131623992;
        public static final int card_product_confirmation = 2131623993;
        public static final int card_product_order = 2131623994;
        public static final int card_section = 2131623995;
        public static final int cardview_billing = 2131623996;
        public static final int cardview_favorite_product = 2131623997;
        public static final int cardview_favorite_product_grid = 2131623998;
        public static final int cardview_store = 2131623999;
        public static final int carousel_product_card = 2131624000;
        public static final int carrousel_banner_item = 2131624001;
        public static final int carruseles_card = 2131624002;
        public static final int category_box_item = 2131624003;
        public static final int club_salud_no_membership = 2131624004;

        public static final int common_back_activities_tool = 2131624010;
        public static final int complete_delivery = 2131624011;
        public static final int control_button_circle = 2131624012;
        public static final int control_carousel_itembanner = 2131624013;
        public static final int control_carousel_itemcategory = 2131624014;
        public static final int control_carousel_itemimage = 2131624015;
        public static final int control_carousel_itemproduct = 2131624016;
        public static final int control_carousel_slider = 2131624017;
        public static final int control_category_navigator = 2131624018;
        public static final int control_list_elements = 2131624019;
        public static final int control_list_elements_dialog = 2131624020;
        public static final int control_navigationbar = 2131624021;
        public static final int correo_enviado = 2131624022;
        public static final int custom_toast = 2131624024;
        public static final int delivery_mode_item = 2131624025;
        public static final int detailproduct_card_controlled = 2131624041;
        public static final int detailproduct_card_covid = 2131624042;
        public static final int detailproduct_card_dimensions = 2131624043;
        public static final int detailproduct_card_freedelivery = 2131624044;
        public static final int detailproduct_card_highspeciality = 2131624045;
        public static final int detailproduct_card_laboratory = 2131624046;
        public static final int detailproduct_card_recipe = 2131624047;
        public static final int detailproduct_card_refrigeration = 2131624048;
        public static final int detailproduct_card_vaccine = 2131624049;
        public static final int detailproduct_card_volumetric = 2131624050;

        public static final int dialog_popup_ti = 2131624051;
        public static final int dialog_productdetail_images = 2131624052;
        public static final int electronic_billing_cards = 2131624053;
        public static final int electronic_billing_item_card = 2131624054;
        public static final int email_list = 2131624055;
        public static final int empty_search_result = 2131624056;
        public static final int fragment_about = 2131624057;
        public static final int fragment_account = 2131624058;
        public static final int fragment_add_address = 2131624059;

        public static final int fragment_add_payment = 2131624060;
        public static final int fragment_balanced_program = 2131624061;
        public static final int fragment_balancedprogram_add = 2131624062;
        public static final int fragment_balancedprogram_begin = 2131624063;
        public static final int fragment_balancedprogram_list = 2131624064;
        public static final int fragment_banner_search = 2131624065;
        public static final int fragment_barcode_reader = 2131624066;
        public static final int fragment_barcode_scanner = 2131624067;
        public static final int fragment_billing = 2131624068;
        public static final int fragment_billing_data = 2131624069;
        public static final int fragment_billing_data_cfdi4 = 2131624070;
        public static final int fragment_billing_options = 2131624071;
        public static final int fragment_categories = 2131624072;
        public static final int fragment_categories_grid = 2131624073;
        public static final int fragment_categories_list = 2131624074;
        public static final int fragment_checkout = 2131624075;
        public static final int fragment_checkout_payment = 2131624076;
        public static final int fragment_client_card = 2131624077;
        public static final int fragment_client_card_collapsed = 2131624078;
        public static final int fragment_configuration = 2131624079;
        public static final int fragment_confirmation = 2131624080;
        public static final int fragment_dashboard = 2131624081;

        public static final int fragment_delivery = 2131624082;
        public static final int fragment_dialog_delete = 2131624083;
        public static final int fragment_dialog_enter_quantity = 2131624084;
        public static final int fragment_dialog_inventory = 2131624085;

        public static final int fragment_dialog_quantity = 2131624086;
        public static final int fragment_dynamic_landing_page = 2131624087;
        public static final int fragment_electronic_billing = 2131624088;
        public static final int fragment_error_barcode = 2131624089;
        public static final int fragment_favorites = 2131624090;
        public static final int fragment_forgot_pass = 2131624091;
        public static final int fragment_frecuent_questions = 2131624092;
        public static final int fragment_home = 2131624093;
        public static final int fragment_instructions_membership = 2131624094;
        public static final int fragment_landing = 2131624095;
        public static final int fragment_menu = 2131624096;
        public static final int fragment_no_stock = 2131624097;
        public static final int fragment_oficial_store_data = 2131624098;
        public static final int fragment_oficial_store_details = 2131624099;
        public static final int fragment_oficial_stores = 2131624100;
        public static final int fragment_order_detail = 2131624101;
        public static final int fragment_orders_history = 2131624102;
        public static final int fragment_outstanding = 2131624103;
        public static final int fragment_payment_methods = 2131624104;
        public static final int fragment_politics = 2131624105;
        public static final int fragment_privacy_policies = 2131624106;
        public static final int fragment_product_detail = 2131624107;
        public static final int fragment_products_grid = 2131624108;
        public static final int fragment_products_list = 2131624109;
        public static final int fragment_profile = 2131624110;
        public static final int fragment_promotions = 2131624111;
        public static final int fragment_search = 2131624112;
        public static final int fragment_search_results = 2131624113;
        public static final int fragment_shipping_address = 2131624114;
        public static final int fragment_shipping_cart_v2 = 2131624115;

        public static final int fragment_shopping_cart = 2131624116;
        public static final int fragment_sign = 2131624117;
        public static final int fragment_sign_in = 2131624118;
        public static final int fragment_store = 2131624119;
        public static final int fragment_subcategory = 2131624120;
        public static final int fragment_subcategory_results = 2131624121;
        public static final int fragment_technical_card = 2131624122;
        public static final int fragment_technical_info = 2131624123;
        public static final int fragment_ui_mode = 2131624124;
        public static final int fragment_webviewcatalog = 2131624125;
        public static final int fragment_zip_code = 2131624126;
        public static final int frecuent_question_item = 2131624127;
        public static final int general_search_view = 2131624128;
        public static final int home_carousel_slide = 2131624129;
        public static final int immediate_delivery = 2131624132;
        public static final int inventory_delivery_card = 2131624133;
        public static final int item_brand_carrousel = 2131624134;
        public static final int item_brand_carrousel_landing = 2131624135;
        public static final int item_card_slider = 2131624136;
        public static final int item_card_slider_landing = 2131624137;
        public static final int item_category_list = 2131624138;
        public static final int item_coupon_cart = 2131624139;
        public static final int item_directionn_erase_layout = 2131624140;
        public static final int item_gender_bag = 2131624141;
        public static final int item_inventory = 2131624142;
        public static final int item_laboratory_grid = 2131624143;
        public static final int item_main_menu = 2131624144;
        public static final int item_menu_layout = 2131624145;
        public static final int item_msi_layout = 2131624146;
        public static final int item_nav_buttons = 2131624147;
        public static final int item_nav_buttons_landing = 2131624148;
        public static final int item_oficial_store = 2131624149;
        public static final int item_oficial_store_header = 2131624150;
        public static final int item_product_gallery_grid = 2131624151;
        public static final int item_product_gallery_list = 2131624152;
        public static final int item_product_grid = 2131624153;
        public static final int item_product_grid_favoritos = 2131624154;
        public static final int item_propina = 2131624155;
        public static final int item_recipe = 2131624156;

        public static final int item_results_multiquery = 2131624157;
        public static final int item_searchhistory_list = 2131624158;
        public static final int item_searchresult_grid = 2131624159;
        public static final int item_searchresult_list = 2131624160;
        public static final int item_searchresult_list_favoritos = 2131624161;
        public static final int item_searchsuggest_list = 2131624162;
        public static final int item_slider_landing = 2131624163;
        public static final int item_subcategory_list = 2131624164;
        public static final int item_tip_button = 2131624165;
        public static final int item_within_alert = 2131624166;

        public static final int layout_foreign_shipments = 2131624167;
        public static final int layout_orders = 2131624168;
        public static final int layout_promotions = 2131624169;
        public static final int list_elements = 2131624170;

        public static final int main_activity = 2131624176;

        public static final int material_search_view = 2131624185;
        public static final int material_search_view_github = 2131624186;

        public static final int message_item_not_available = 2131624217;
        public static final int message_not_results = 2131624218;

        public static final int modal_inventory = 2131624225;
        public static final int modal_loader = 2131624226;
        public static final int modal_no_selected_bag = 2131624227;
        public static final int modal_sign_in = 2131624228;

        public static final int new_card_payment_item = 2131624261;

        public static final int on_boarding_slide0 = 2131624278;
        public static final int on_boarding_slide1 = 2131624279;
        public static final int on_boarding_slide2 = 2131624280;
        public static final int on_boarding_slide3 = 2131624281;
        public static final int on_boarding_slide4 = 2131624282;

        public static final int pagina_mantenimiento_v2 = 2131624283;
        public static final int pagina_mantenimiento_v3 = 2131624284;
        public static final int partial_delivery = 2131624285;

        public static final int popup_improvements = 2131624297;
        public static final int popup_improvements_v2 = 2131624298;
        public static final int postal_office_delivery = 2131624299;

        public static final int prediction_stores = 2131624300;
        public static final int processing_2 = 2131624301;
        public static final int product_purchase_completed = 2131624302;

        public static final int purchase_summary = 2131624303;
        public static final int quantity_dialog_item = 2131624304;

        public static final int registration_balance_program = 2131624305;
        public static final int request_login_laboratory = 2131624306;
        public static final int request_membership_laboratory = 2131624307;

        public static final int rv_item_home_product = 2131624309;
        public static final int scheduled_delivery = 2131624310;
        public static final int search_layout_to_inflate = 2131624311;

        public static final int selected_mode_delivery_alert = 2131624315;
        public static final int shipping_item_layout = 2131624316;
        public static final int spinner_item_billing = 2131624317;

        public static final int step_address_checkout = 2131624318;
        public static final int step_delivery_checkout = 2131624319;
        public static final int step_payment_checkout = 2131624320;

        public static final int table_row_menu = 2131624322;
        public static final int test_swipe = 2131624323;
        public static final int toast_rounded = 2131624324;
        public static final int tooltip_membresy = 2131624325;

        public static final int warning_message_item = 2131624326;

    }   // Layout Constants

    public static final class menu {

        private menu() {}

        public static final int bottom_nav_menu = 2131755008;
        public static final int header_nav_menu = 2131755009;
        public static final int main_nav_menu = 2131755010;
    } // Menu Constants

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 2131820544;
        public static final int ic_launcher_round = 2131820545;
    }

    public static final class integer {

        private integer() {}

        public static final int age_min_register = 2131492866;

        public static final int cardNumber_characters_limit = 2131492870;
        public static final int ci_characters_limit = 2131492871;
        public static final int clip_original_width = 2131492872;

        public static final int cp_characters_limit = 2131492874;

        public static final int email_characters_limit = 2131492877;
        public static final int email_characters_min = 2131492878;
        public static final int extraNotes_characters_limit = 2131492879;
        public static final int general_searchview = 2131492880;
        public static final int grid_rows = 2131492882;

        public static final int last_name_limit = 2131492884;
        public static final int lastname_characters_min = 2131492885;
        public static final int line_speed = 2131492886;
        public static final int line_width = 2131492887;

        public static final int material_searchview = 2131492924;
        public static final int max_addresses = 2131492925;

        public static final int max_billing_data = 2131492926;
        public static final int max_day_toDelivery = 2131492927;

        public static final int name_characters_limit = 2131492950;
        public static final int name_characters_min = 2131492951;
        public static final int number_characters_limit = 2131492952;
        public static final int password_characters_limit = 2131492953;
        public static final int password_characters_min = 2131492954;
        public static final int phone_digits_limit = 2131492955;

        public static final int rfcmoral_characters_limit = 2131492956;
        public static final int rfcphysical_characters_limit = 2131492957;

        public static final int scanner_rect_height = 2131492958;
        public static final int scanner_rect_width = 2131492959;
        public static final int second_name_limit = 2131492960;

        public static final int slide_animation_duration = 2131492962;
        public static final int slide_animation_duration_fast = 2131492963;

        public static final int street_characters_limit = 2131492965;
        public static final int text_characters_limit = 2131492966;
        public static final int type_characters_limit = 2131492967;
    }

    public static final class plurals {

        private plurals() {}

        public static final int product_card_quantities = 2131886083;
        public static final int available_products = 2131886080;
    }

    public static final class raw {

        private raw() {}

        public static final int home_json = 2131951618;
        public static final int introjingle = 2131951619;
        public static final int map_night_style = 2131951620;
        public static final int product_json = 2131951622;
        public static final int qa = 2131951623;
    }

    public static final class string {

        public static final int about_option = 2132017179;
        public static final int accept = 2132017180;
        public static final int accept_update = 2132017181;
        public static final int addCart_validate = 2132017182;
        public static final int addres_default = 2132017183;
        public static final int agregar_bono_de_satisfacci_n_del_cliente = 2132017184;

        public static final int amex_creditcard = 2132017185;
        public static final int app_name = 2132017187;
        public static final int app_navigation_store = 2132017188;
        public static final int app_version = 2132017189;

        public static final int aspect_relation_banner = 2132017191;
        public static final int asterisk = 2132017192;
        public static final int atc_card_btntext = 2132017193;
        public static final int atc_card_text = 2132017194;
        public static final int atc_card_title = 2132017195;
        public static final int auto_focus = 2132017196;

        public static final int balance_program_option = 2132017201;
        public static final int balanced_program_catalog = 2132017202;
        public static final int balanced_program_generate = 2132017203;
        public static final int balanced_program_membresy = 2132017204;
    }
}
