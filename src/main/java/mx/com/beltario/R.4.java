package mx.com.beltario;

public final class R {

    public static final class id {

        public static final int image_item = 2131428065;


        public static final int image_hex_inf06 = 2131428043;


        public static final int image_hex_inf07 = 2131428044;


        public static final int image_hex_inf08 = 2131428045;


        public static final int image_hex_sup01 = 2131428046;


        public static final int image_hex_sup02 = 2131428047;


        public static final int image_hex_sup03 = 2131428048;


        public static final int image_hex_sup04 = 2131428049;


        public static final int image_hex_sup05 = 2131428050;


        public static final int image_hex_sup06 = 2131428051;


        public static final int image_hex_sup07 = 2131428052;


        public static final int image_hex_sup08 = 2131428053;


        public static final int image_icon = 2131428054;


        public static final int image_icon_edit = 2131428055;


        public static final int image_immediateDelivery = 2131428056;


        public static final int image_info_Delivery = 2131428057;


        public static final int image_info_immediateDelivery = 2131428058;


        public static final int image_info_postOfficeDelivery = 2131428059;


        public static final int image_info_scheduledCompleteDelivery = 2131428060;


        public static final int image_info_scheduledDelivery = 2131428061;


        public static final int image_info_scheduledPartialDelivery = 2131428062;


        public static final int image_isotipo_spf = 2131428063;


        public static final int image_isotipo_spfv2 = 2131428064;


        public static final int image_item_recipe = 2131428066;


        public static final int image_lab = 2131428067;


        public static final int image_lessconn = 2131428068;


        public static final int image_maintenance = 2131428069;


        public static final int image_membresy = 2131428070;


        public static final int image_membresycard = 2131428071;


        public static final int image_pee = 2131428072;


        public static final int image_pee_lab = 2131428073;


        public static final int image_pmAdd_notFound = 2131428074;


        public static final int image_postOfficeDelivery = 2131428075;


        public static final int image_prescription = 2131428076;


        public static final int image_preview_product = 2131428077;


        public static final int image_product = 2131428078;


        public static final int image_productDetail = 2131428079;


        public static final int image_product_card = 2131428080;


        public static final int image_recipe = 2131428081;


        public static final int image_result_update = 2131428082;


        public static final int image_scheduledCompleteDelivery = 2131428083;


        public static final int image_scheduledDelivery = 2131428084;


        public static final int image_scheduledPartialDelivery = 2131428085;


        public static final int image_shippingAdd_notFound = 2131428086;


        public static final int image_slide0 = 2131428087;


        public static final int image_slide1 = 2131428088;


        public static final int image_slide2 = 2131428089;


        public static final int image_slide3 = 2131428090;


        public static final int image_slide4 = 2131428091;


        public static final int image_splash = 2131428092;


        public static final int image_store = 2131428093;


        public static final int image_tip = 2131428094;


        public static final int image_zp_logo = 2131428095;


        public static final int imageback01 = 2131428096;


        public static final int imageback02 = 2131428097;


        public static final int imageback03 = 2131428098;


        public static final int imageback04 = 2131428099;


        public static final int imageback05 = 2131428100;


        public static final int imageback06 = 2131428101;


        public static final int imageback07 = 2131428102;


        public static final int imageback08 = 2131428103;


        public static final int imageback09 = 2131428104;


        public static final int imageview_slide = 2131428105;


        public static final int imgBrand = 2131428106;


        public static final int imgCheck = 2131428107;


        public static final int imgCheckLab = 2131428108;


        public static final int img_alert_icon = 2131428109;


        public static final int img_banner_search = 2131428110;


        public static final int img_card_expiration = 2131428111;


        public static final int img_card_layout = 2131428112;


        public static final int img_card_name = 2131428113;


        public static final int img_card_number_bines01 = 2131428114;


        public static final int img_card_number_bines02 = 2131428115;


        public static final int img_card_number_bines03 = 2131428116;


        public static final int img_card_number_bines04 = 2131428117;


        public static final int img_delete_car = 2131428118;


        public static final int img_delete_product = 2131428119;


        public static final int img_herramienta_dos = 2131428120;


        public static final int img_herramienta_uno = 2131428121;


        public static final int img_icon = 2131428122;


        public static final int img_info_balance_program = 2131428123;


        public static final int img_item_card = 2131428124;


        public static final int img_landing = 2131428125;


        public static final int img_logo_spf = 2131428126;


        public static final int img_number1 = 2131428127;


        public static final int img_number2 = 2131428128;


        public static final int img_popup = 2131428129;


        public static final int img_timer_laboratories = 2131428130;


        public static final int img_trash_icon = 2131428131;


        public static final int img_warning = 2131428132;


        public static final int info_checkout = 2131428137;


        public static final int input_birthday = 2131428139;


        public static final int input_cardNumber = 2131428140;


        public static final int input_cardNumberLayout = 2131428141;


        public static final int input_confirm_new_password = 2131428142;


        public static final int input_coupon = 2131428143;


        public static final int input_cp = 2131428144;


        public static final int input_data_billing = 2131428145;


        public static final int input_edit_membership = 2131428146;


        public static final int input_email = 2131428147;


        public static final int input_enter_quantity = 2131428148;


        public static final int input_gender = 2131428149;


        public static final int input_lastname = 2131428150;


        public static final int input_name = 2131428151;


        public static final int input_new_password = 2131428152;


        public static final int input_password = 2131428153;


        public static final int input_person_type = 2131428154;


        public static final int input_phone = 2131428155;


        public static final int input_rfc = 2131428156;


        public static final int input_rfc_moral = 2131428157;


        public static final int input_scheduledPartial_date = 2131428158;


        public static final int input_scheduled_date = 2131428159;


        public static final int input_secondlastname = 2131428160;


        public static final int input_social_reason = 2131428161;


        public static final int input_tip_quantity = 2131428162;


        public static final int input_zip_code = 2131428163;


        public static final int inputlayout_addressDoctor = 2131428164;


        public static final int inputlayout_ciDoctor = 2131428165;


        public static final int inputlayout_coloniaDoctor = 2131428166;


        public static final int inputlayout_cpDoctor = 2131428167;


        public static final int inputlayout_cvv = 2131428168;


        public static final int inputlayout_dateexpire = 2131428169;


        public static final int inputlayout_estadoDoctor = 2131428170;


        public static final int inputlayout_extNumber = 2131428171;


        public static final int inputlayout_extNumber_billingAddresss = 2131428172;


        public static final int inputlayout_first_name = 2131428173;


        public static final int inputlayout_intNumber = 2131428174;


        public static final int inputlayout_intNumber_billingAddresss = 2131428175;


        public static final int inputlayout_lastNameDoctor = 2131428176;


        public static final int inputlayout_last_name = 2131428177;


        public static final int inputlayout_list = 2131428178;


        public static final int inputlayout_muniDoctor = 2131428179;


        public static final int inputlayout_municipality = 2131428180;


        public static final int inputlayout_municipality_billingAddresss = 2131428181;


        public static final int inputlayout_name = 2131428182;


        public static final int inputlayout_nameDoctor = 2131428183;


        public static final int inputlayout_numExDoctor = 2131428184;


        public static final int inputlayout_number = 2131428185;


        public static final int inputlayout_phone = 2131428186;


        public static final int inputlayout_postalCode = 2131428187;


        public static final int inputlayout_postalCode_billingAddresss = 2131428188;


        public static final int inputlayout_state = 2131428189;


        public static final int inputlayout_state_billingAddresss = 2131428190;


        public static final int inputlayout_street = 2131428191;


        public static final int inputlayout_street_billingAddresss = 2131428192;


        public static final int invoice_image = 2131428194;


        public static final int iv = 2131428199;


        public static final int iv_categorycontrol = 2131428200;


        public static final int iv_categorynamecontrol = 2131428201;


        public static final int iv_close = 2131428202;


        public static final int iv_filters = 2131428203;


        public static final int iv_icon_shipment = 2131428204;


        public static final int iv_popup = 2131428205;


        public static final int iv_store_inventory = 2131428206;


        public static final int iv_subcategorynamecontrol = 2131428207;


        public static final int labelLegals = 2131428210;


        public static final int label_error_confirmation = 2131428211;


        public static final int label_info_timer = 2131428212;


        public static final int label_tooltip_moral = 2131428213;


        public static final int label_tooltip_pc_warn = 2131428214;


        public static final int label_type_person = 2131428215;


        public static final int laboratory_message = 2131428217;


        public static final int laboratory_message_rl = 2131428218;


        public static final int laboratory_message_rl_login = 2131428219;


        public static final int labs_error_message = 2131428220;


        public static final int layout11_table_name = 2131428223;


        public static final int layout12_table_name = 2131428224;


        public static final int layout21_table_desc = 2131428225;


        public static final int layout22_table_desc = 2131428226;


        public static final int layout31_table_brand = 2131428227;


        public static final int layout31_table_presentation = 2131428228;


        public static final int layout31_table_variant = 2131428229;


        public static final int layout32_table_brand = 2131428230;


        public static final int layout32_table_presentation = 2131428231;


        public static final int layout32_table_variant = 2131428232;


        public static final int layoutContainerDots = 2131428233;


        public static final int layoutDots = 2131428234;


        public static final int layout_active_error_address = 2131428235;


        public static final int layout_add_billingAddress = 2131428236;


        public static final int layout_billing_cards = 2131428237;


        public static final int layout_billing_data = 2131428238;


        public static final int layout_bullets = 2131428239;


        public static final int layout_button_container_zip_code = 2131428240;


        public static final int layout_card_technical = 2131428241;


        public static final int layout_carrusel1 = 2131428242;


        public static final int layout_carrusel2 = 2131428243;


        public static final int layout_carrusel3 = 2131428244;


        public static final int layout_carrusel4 = 2131428245;


        public static final int layout_category = 2131428246;


        public static final int layout_category_selected = 2131428247;


        public static final int layout_confirmation_buttons = 2131428248;


        public static final int layout_container = 2131428249;


        public static final int layout_container_inventory = 2131428250;


        public static final int layout_container_inventory_near = 2131428251;


        public static final int layout_container_no_inventory = 2131428252;


        public static final int layout_container_zip_code = 2131428253;


        public static final int layout_container_zip_code_login = 2131428254;


        public static final int layout_coupon_label = 2131428255;


        public static final int layout_currentPassw = 2131428256;


        public static final int layout_data = 2131428257;


        public static final int layout_delivery_card = 2131428258;


        public static final int layout_email = 2131428259;


        public static final int layout_empty_results = 2131428260;


        public static final int layout_error_confirmation = 2131428261;


        public static final int layout_favorite = 2131428262;


        public static final int layout_foreign_shipment = 2131428263;


        public static final int layout_header = 2131428264;


        public static final int layout_image_product = 2131428265;


        public static final int layout_info_timer = 2131428266;


        public static final int layout_inventory = 2131428267;


        public static final int layout_item = 2131428268;


        public static final int layout_itemCard_bill = 2131428269;


        public static final int layout_itemCard_call = 2131428270;


        public static final int layout_itemCard_pharmacy = 2131428271;


        public static final int layout_item_product_card = 2131428272;


        public static final int layout_label_type_person = 2131428273;


        public static final int layout_laboratory = 2131428274;


        public static final int layout_laboratory_benefit = 2131428275;


        public static final int layout_laboratory_benefit_aux = 2131428276;


        public static final int layout_lastname = 2131428277;


        public static final int layout_listAddress = 2131428278;


        public static final int layout_listModal = 2131428279;


        public static final int layout_list_addresses = 2131428280;


        public static final int layout_listpayment = 2131428281;


        public static final int layout_main_container = 2131428282;


        public static final int layout_name = 2131428283;


        public static final int layout_newPassw = 2131428284;


        public static final int layout_no_membership = 2131428285;


        public static final int layout_order_laboratory_benefit = 2131428286;


        public static final int layout_orders = 2131428287;


        public static final int layout_patern = 2131428288;


        public static final int layout_pee = 2131428289;


        public static final int layout_pieces = 2131428290;


        public static final int layout_policies_terms = 2131428291;


        public static final int layout_price_delivery = 2131428292;


        public static final int layout_prices = 2131428293;


        public static final int layout_principal = 2131428294;


        public static final int layout_principal_navigactionbar = 2131428295;


        public static final int layout_progress_ongoing = 2131428296;


        public static final int layout_promotions = 2131428297;


        public static final int layout_quantities = 2131428298;


        public static final int layout_quantity = 2131428299;


        public static final int layout_recycler_billing_data = 2131428300;


        public static final int layout_registration_balance = 2131428301;


        public static final int layout_scanproduct = 2131428302;


        public static final int layout_select_category = 2131428303;


        public static final int layout_sponsor_banner = 2131428304;


        public static final int layout_subcategory_selected = 2131428305;


        public static final int layout_subcategory_selected2 = 2131428306;


        public static final int layout_table_brand = 2131428307;


        public static final int layout_table_desc = 2131428308;


        public static final int layout_table_name = 2131428309;


        public static final int layout_table_presentation = 2131428310;


        public static final int layout_table_variant = 2131428311;


        public static final int layout_tooltip_moral = 2131428312;


        public static final int layout_tooltip_pc_warn = 2131428313;


        public static final int layout_top = 2131428314;


        public static final int layout_topv2 = 2131428315;


        public static final int layout_visiblebar = 2131428316;


        public static final int layout_warning_tip = 2131428317;


        public static final int lbl_ui_mode = 2131428318;


        public static final int lbl_ui_mode_dark = 2131428319;


        public static final int lbl_ui_mode_default = 2131428320;


        public static final int lbl_ui_mode_light = 2131428321;


        public static final int lbl_ui_mode_title = 2131428322;


        public static final int left = 2131428323;


        public static final int legal_person = 2131428326;


        public static final int linePoints = 2131428330;


        public static final int line_checkout = 2131428331;


        public static final int line_immediateSelected = 2131428332;


        public static final int line_postOfficeSelected = 2131428333;


        public static final int line_scheduledCompleteDelivery = 2131428334;


        public static final int line_scheduledDelivery = 2131428335;


        public static final int line_scheduledPartialSelected = 2131428336;


        public static final int line_selected = 2131428337;


        public static final int line_selected_cash = 2131428338;


        public static final int linea_puntos = 2131428339;


        public static final int linearLayoutContentLanding = 2131428341;


        public static final int linearLayout_buttons = 2131428342;


        public static final int linearLayout_update_btns = 2131428343;


        public static final int linear_items_recipeRequired = 2131428344;


        public static final int linear_layout_card_collapsed = 2131428345;


        public static final int linear_or_section = 2131428346;


        public static final int linearlayout_favoritos = 2131428347;


        public static final int linearlayout_sin_scroll = 2131428348;


        public static final int list = 2131428349;


        public static final int list_categories = 2131428351;


        public static final int list_elements_suburb = 2131428352;


        public static final int list_elements_suburb_cp = 2131428353;


        public static final int list_favorites_products = 2131428354;


        public static final int list_ordersHistory = 2131428356;


        public static final int ll_header_product = 2131428357;


        public static final int ll_price_cart = 2131428358;


        public static final int ll_promotion_icon_lg = 2131428359;


        public static final int ll_promotion_icon_md = 2131428360;


        public static final int ll_promotion_icon_sm = 2131428361;


        public static final int ll_promotion_icon_sm_carousel = 2131428362;


        public static final int ll_promotion_row_lg = 2131428363;


        public static final int ll_promotion_row_md = 2131428364;


        public static final int ll_promotion_row_sm = 2131428365;


        public static final int ll_promotion_row_sm_carousel = 2131428366;


        public static final int ll_top_card = 2131428367;


        public static final int ln_description_registerCard = 2131428368;


        public static final int ln_table_options = 2131428369;


        public static final int lnlProducts = 2131428370;


        public static final int lnlSecondaryProducts = 2131428371;


        public static final int logout_option = 2131428374;


        public static final int ly_call_help = 2131428375;


        public static final int ly_info_email = 2131428376;


        public static final int ly_just_title = 2131428377;


        public static final int ly_tip_buttons_actions = 2131428378;


        public static final int ly_tip_selection_confirmation = 2131428379;


        public static final int ly_tip_texts = 2131428380;


        public static final int ly_title_description = 2131428381;


        public static final int main_scrollview = 2131428383;


        public static final int male = 2131428384;


        public static final int map = 2131428385;


        public static final int mapAddress = 2131428386;


        public static final int map_spinner_icon = 2131428387;


        public static final int membership_notFound = 2131428458;


        public static final int membresy_number = 2131428459;


        public static final int membresy_number2 = 2131428460;


        public static final int menu_icon = 2131428461;


        public static final int menu_text = 2131428462;


        public static final int message_opinion = 2131428464;


        public static final int modal_button_close = 2131428469;


        public static final int modal_sign_container = 2131428470;


        public static final int monthlyRb = 2131428477;


        public static final int msg_billing_text = 2131428479;


        public static final int msg_items_notAvailable = 2131428480;


        public static final int msg_items_otherCenter = 2131428481;


        public static final int msi_container = 2131428482;


        public static final int msi_text = 2131428483;


        public static final int name_doctor = 2131428508;


        public static final int name_lastname = 2131428509;


        public static final int name_store = 2131428510;


        public static final int navigationBarApp = 2131428514;


        public static final int navigation_categories = 2131428521;


        public static final int navigation_help = 2131428523;


        public static final int navigation_home = 2131428524;


        public static final int navigation_menu = 2131428525;


        public static final int navigation_program_balance = 2131428526;


        public static final int navigation_promotions = 2131428527;


        public static final int navigation_stores = 2131428528;


        public static final int normal_login = 2131428538;


        public static final int notification_option = 2131428543;


        public static final int num_meses_msi = 2131428544;


        public static final int num_pagos = 2131428545;


        public static final int num_pagos_confirmation = 2131428546;


        public static final int num_pagos_value = 2131428547;


        public static final int number_orderDetail = 2131428548;


        public static final int on_boarding = 2131428552;


        public static final int order_number = 2131428569;


        public static final int originalPrice_item_recipe = 2131428570;


        public static final int original_price = 2131428571;


        public static final int originalprice_card = 2131428572;


        public static final int pager = 2131428578;


        public static final int parent = 2131428580;


        public static final int payment_option = 2131428587;


        public static final int payment_orderDetail = 2131428588;


        public static final int pdf_viewer = 2131428589;


        public static final int person_name = 2131428592;


        public static final int person_type = 2131428593;


        public static final int phone_data = 2131428594;


        public static final int photo_profile = 2131428595;


        public static final int physical_person = 2131428596;


        public static final int pieces_product = 2131428597;


        public static final int pm_notFound = 2131428631;


        public static final int politics_option = 2131428632;


        public static final int pos01 = 2131428634;


        public static final int pos02 = 2131428635;


        public static final int pos03 = 2131428636;


        public static final int pos04 = 2131428637;


        public static final int pos05 = 2131428638;


        public static final int pos06 = 2131428639;


        public static final int pos07 = 2131428640;


        public static final int pos08 = 2131428641;


        public static final int pos09 = 2131428642;


        public static final int postal_code = 2131428645;


        public static final int prediction_location = 2131428646;


        public static final int prescription_data = 2131428647;


        public static final int preview = 2131428649;


        public static final int price = 2131428650;


        public static final int price_item_recipe = 2131428651;


        public static final int privacy_alert = 2131428652;


        public static final int product_add_to_car = 2131428653;


        public static final int product_suggestions_tv = 2131428654;
    }
}
