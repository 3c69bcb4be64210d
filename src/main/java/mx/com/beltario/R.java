package mx.com.beltario;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int slide_down = 0x7f010041;
        public static final int slide_from_left = 0x7f010042;
        public static final int slide_from_right = 0x7f010043;
        public static final int slide_to_left = 0x7f010044;
        public static final int slide_to_right = 0x7f010045;
        public static final int slide_up = 0x7f010046;
        public static final int splash_image_center_anim = 0x7f010047;
    }

    public static final class animator {
        private animator() {}

        public static final int appbar_always_elevated = 0x7f020000;
    }

    public static final class array {
        private array() {}

        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;
    }

    public static final class attr {
        private attr() {}

        public static final int attachedView = 0x7f04003d;
        public static final int auto_focus = 0x7f04004a;
        public static final int backColor = 0x7f04004b;
        public static final int componentSize = 0x7f040158;
        public static final int delay = 0x7f04019d;
        public static final int iconResource = 0x7f040253;
        public static final int isDescriptionComponent = 0x7f04026d;
        public static final int line_color = 0x7f0402f3;
        public static final int line_speed = 0x7f0402f4;
        public static final int line_width = 0x7f0402f5;
        public static final int searchBackIcon = 0x7f040407;
        public static final int searchBackground = 0x7f040408;
        public static final int searchCloseIcon = 0x7f040409;
        public static final int searchSuggestionBackground = 0x7f04040d;
        public static final int searchSuggestionIcon = 0x7f04040e;
        public static final int searchType = 0x7f04040f;
        public static final int searchVoiceIcon = 0x7f040411;
        public static final int square_height = 0x7f040448;
        public static final int square_width = 0x7f040449;
        public static final int titleButton = 0x7f0404f9;
        public static final int use_flash = 0x7f04053a;
    }

    public static final class color {
        private color() {}

        public static final int answers_faqs = 0x7f060025;
        public static final int arrow_color = 0x7f060026;
        public static final int bacground_color_section_title = 0x7f06002c;
        public static final int background_button_green = 0x7f06002d;
        public static final int background_button_orange = 0x7f06002e;
        public static final int background_button_tryagain = 0x7f06002f;
        public static final int background_color_delete_histroy = 0x7f060030;
        public static final int background_distance = 0x7f060031;
        public static final int background_screen = 0x7f060036;
        public static final int barcode_color = 0x7f060037;
        public static final int black = 0x7f060038;
        public static final int black_14 = 0x7f060039;
        public static final int black_60 = 0x7f06003a;
        public static final int black_87 = 0x7f06003b;
        public static final int black_grey = 0x7f06003c;
        public static final int blue_1782CD = 0x7f06003d;
        public static final int blue_1788D3 = 0x7f06003e;
        public static final int blue_72c7 = 0x7f06003f;
        public static final int blue_d9edf7 = 0x7f060040;
        public static final int blue_maintence_title = 0x7f060041;
        public static final int booger = 0x7f060042;
        public static final int border_btn_gray = 0x7f060043;
        public static final int border_text_field = 0x7f060044;
        public static final int btnLoginMenuBackground = 0x7f06004f;
        public static final int btnLoginMenuTextColor = 0x7f060050;
        public static final int btn_pee_profile = 0x7f060051;
        public static final int cancelado = 0x7f060056;
        public static final int car_595959_A8A8A8 = 0x7f060057;
        public static final int car_595959_F7F7F7 = 0x7f060058;
        public static final int car_7F7F7F_F7F7F7 = 0x7f060059;
        public static final int category_color = 0x7f06005e;
        public static final int circle_baby = 0x7f06005f;
        public static final int circle_border = 0x7f060060;
        public static final int circle_dermo = 0x7f060061;
        public static final int circle_equipment = 0x7f060062;
        public static final int circle_food = 0x7f060063;
        public static final int circle_medication = 0x7f060064;
        public static final int circle_natural = 0x7f060065;
        public static final int circle_personalCare = 0x7f060066;
        public static final int circle_sexual = 0x7f060067;
        public static final int circle_vitamin = 0x7f060068;
        public static final int client_name = 0x7f060069;
        public static final int club_salud_azul = 0x7f06006a;
        public static final int club_salud_verde = 0x7f06006b;
        public static final int colorAccent = 0x7f06006c;
        public static final int colorBackActivity = 0x7f06006d;
        public static final int colorBackgroundFloatMenu = 0x7f06006e;
        public static final int colorBottomNavBar = 0x7f06006f;
        public static final int colorCategoryDisabled = 0x7f060070;
        public static final int colorLightGrey = 0x7f060071;
        public static final int colorPrimary = 0x7f060072;
        public static final int colorPrimaryDark = 0x7f060073;
        public static final int colorSubTitle = 0x7f060074;
        public static final int colorTitle = 0x7f060075;
        public static final int color_atc_logo = 0x7f060076;
        public static final int color_background_banner = 0x7f060077;
        public static final int color_background_bby = 0x7f060078;
        public static final int color_background_bby_icon = 0x7f060079;
        public static final int color_background_promotions = 0x7f06007a;
        public static final int color_background_promotions_icon = 0x7f06007b;
        public static final int color_background_tooltip = 0x7f06007c;
        public static final int color_badge_paint = 0x7f06007d;
        public static final int color_badge_paint_1 = 0x7f06007e;
        public static final int color_button_retry_bkg = 0x7f06007f;
        public static final int color_card_grey = 0x7f060080;
        public static final int color_error_labs = 0x7f060081;
        public static final int color_fs_background_progressbar = 0x7f060082;
        public static final int color_fs_base_text_message = 0x7f060083;
        public static final int color_fs_text_highlight = 0x7f060084;
        public static final int color_grey = 0x7f060085;
        public static final int color_grey_73 = 0x7f060086;
        public static final int color_grey_8b = 0x7f060087;
        public static final int color_grey_de = 0x7f060088;
        public static final int color_hint_light = 0x7f060089;
        public static final int color_icon_fav = 0x7f06008a;
        public static final int color_icon_fav_disable = 0x7f06008b;
        public static final int color_link = 0x7f06008c;
        public static final int color_message_error = 0x7f06008d;
        public static final int color_order_title_status = 0x7f06008e;
        public static final int color_recipe_container = 0x7f06008f;
        public static final int color_red6172 = 0x7f060090;
        public static final int color_stroke_laboratory = 0x7f060091;
        public static final int color_text = 0x7f060092;
        public static final int color_text_banner = 0x7f060093;
        public static final int color_text_bby = 0x7f060094;
        public static final int color_text_field_laboratory = 0x7f060095;
        public static final int color_text_promotions = 0x7f060096;
        public static final int color_text_search = 0x7f060097;
        public static final int color_text_tooltip = 0x7f060098;
        public static final int color_textlight = 0x7f060099;
        public static final int container_photo_profile = 0x7f0600b6;
        public static final int customerGreenBack = 0x7f0600b7;
        public static final int customerGreenCircle = 0x7f0600b8;
        public static final int customerGreenToggleSwitch = 0x7f0600b9;
        public static final int darkBlue = 0x7f0600ba;
        public static final int darkBlue_1f3d7b = 0x7f0600bb;
        public static final int deep_sky_blue = 0x7f0600bc;
        public static final int devolucion = 0x7f0600e3;
        public static final int disabled_btn_reg = 0x7f0600e8;
        public static final int dot_dark_screen = 0x7f0600e9;
        public static final int dot_light_screen = 0x7f0600ea;
        public static final int en_ruta = 0x7f0600eb;
        public static final int entregado = 0x7f0600ec;
        public static final int gradientGray = 0x7f0601da;
        public static final int gray_dark = 0x7f0601db;
        public static final int gray_text = 0x7f0601dc;
        public static final int green_66 = 0x7f0601dd;
        public static final int green_98C650 = 0x7f0601de;
        public static final int grey_97 = 0x7f0601df;
        public static final int grey_F4F4F4 = 0x7f0601e0;
        public static final int grey_F4F4F4_stroke = 0x7f0601e1;
        public static final int grey_ivory5 = 0x7f0601e2;
        public static final int itemsMenu = 0x7f0601e5;
        public static final int keyword_color = 0x7f0601e6;
        public static final int laboratory_background = 0x7f0601e7;
        public static final int lemon_green = 0x7f0601e8;
        public static final int light_black = 0x7f0601e9;
        public static final int light_gray_text = 0x7f0601ea;
        public static final int line_6c6c6c = 0x7f0601eb;
        public static final int line_club_salud = 0x7f0601ec;
        public static final int line_editText = 0x7f0601ed;
        public static final int line_menu = 0x7f0601ee;
        public static final int line_order = 0x7f0601ef;
        public static final int line_predictions = 0x7f0601f0;
        public static final int loader_confirmation = 0x7f0601f1;
        public static final int login_reg = 0x7f0601f2;
        public static final int magenta = 0x7f0603a6;
        public static final int menu_ic_inactive = 0x7f060458;
        public static final int message_opinion = 0x7f060459;
        public static final int orange = 0x7f060494;
        public static final int orange_E88B0C = 0x7f060495;
        public static final int orange_FBEBD6 = 0x7f060496;
        public static final int orangee = 0x7f060497;
        public static final int password_invisible = 0x7f060498;
        public static final int password_visible = 0x7f060499;
        public static final int popup_close = 0x7f0604b7;
        public static final int popup_close_title = 0x7f0604b8;
        public static final int popup_message = 0x7f0604b9;
        public static final int preparando = 0x7f0604ba;
        public static final int primaryBlueToLightBlue = 0x7f0604bb;
        public static final int primaryControl = 0x7f0604bc;
        public static final int primaryDarkToLightBlue = 0x7f0604bd;
        public static final int purple = 0x7f0604c6;
        public static final int question_login_reg = 0x7f06061e;
        public static final int recivido = 0x7f06061f;
        public static final int red_D30000 = 0x7f060620;
        public static final int red_F0CCCC = 0x7f060621;
        public static final int scanner_line = 0x7f060624;
        public static final int search_barcodelayout_bg = 0x7f060625;
        public static final int search_icon_color = 0x7f060626;
        public static final int search_layover_bg = 0x7f060627;
        public static final int section_title = 0x7f06062c;
        public static final int separator = 0x7f06062d;
        public static final int shadows01 = 0x7f06062e;
        public static final int shadows02 = 0x7f06062f;
        public static final int shadows03 = 0x7f060630;
        public static final int split = 0x7f060631;
        public static final int sponsor_banner = 0x7f060632;
        public static final int switch_thumb_selector = 0x7f060639;
        public static final int switch_track_selector = 0x7f06063a;
        public static final int text_button = 0x7f06063b;
        public static final int text_hint_inputs = 0x7f06063c;
        public static final int text_input_box_stroke = 0x7f06063d;
        public static final int text_inputs = 0x7f06063e;
        public static final int text_inputs_light = 0x7f06063f;
        public static final int text_light_laboratory = 0x7f060640;
        public static final int text_policiesTerms_description = 0x7f060641;
        public static final int text_skip = 0x7f060642;
        public static final int tip_action_button = 0x7f060643;
        public static final int tip_button = 0x7f060644;
        public static final int titleDarkMode = 0x7f060645;
        public static final int transparent = 0x7f060648;
        public static final int waring_text_tip = 0x7f06064c;
        public static final int water_blue = 0x7f06064d;
        public static final int white = 0x7f06064e;
        public static final int whiteDarkMode = 0x7f06064f;
        public static final int yellow = 0x7f060650;
    }

    public static final class dimen {
        private dimen() {}

        public static final int action_button_content_margin = 0x7f070051;
        public static final int action_button_margin = 0x7f070052;
        public static final int action_button_size = 0x7f070053;
        public static final int action_menu_radius = 0x7f070054;
        public static final int badge_text_size = 0x7f070056;
        public static final int default_app_bar_elevation = 0x7f070075;
        public static final int dimen_btn_fontsize_onb = 0x7f0700aa;
        public static final int dimen_btn_fontsize_reg = 0x7f0700ab;
        public static final int dimen_btn_marginleft_onb = 0x7f0700ac;
        public static final int dimen_btn_marginright_onb = 0x7f0700ad;
        public static final int dimen_category_cell_height = 0x7f0700ae;
        public static final int dimen_category_cell_margintop = 0x7f0700af;
        public static final int dimen_category_cell_paddingleft = 0x7f0700b0;
        public static final int dimen_category_cell_paddingright = 0x7f0700b1;
        public static final int dimen_circle_border = 0x7f0700b2;
        public static final int dimen_description_purchase_confirmation = 0x7f0700b3;
        public static final int dimen_dots_height = 0x7f0700b4;
        public static final int dimen_dots_height_home = 0x7f0700b5;
        public static final int dimen_drawablePadding_add_email_text_billing_fragment = 0x7f0700b6;
        public static final int dimen_drawablePadding_delivery = 0x7f0700b7;
        public static final int dimen_drawablePadding_info = 0x7f0700b8;
        public static final int dimen_drawablepadding_title_billing_card = 0x7f0700b9;
        public static final int dimen_fontSizeDist_storeCard = 0x7f0700ba;
        public static final int dimen_fontSizePP_storeCard = 0x7f0700bb;
        public static final int dimen_fontSizeSD_storeCard = 0x7f0700bc;
        public static final int dimen_fontsize_alertmessage = 0x7f0700bd;
        public static final int dimen_fontsize_bigTitle = 0x7f0700be;
        public static final int dimen_fontsize_btn_pee_profile = 0x7f0700bf;
        public static final int dimen_fontsize_descWarning = 0x7f0700c0;
        public static final int dimen_fontsize_informessage = 0x7f0700c1;
        public static final int dimen_fontsize_line_steps = 0x7f0700c2;
        public static final int dimen_fontsize_miniinformessage = 0x7f0700c3;
        public static final int dimen_fontsize_principal = 0x7f0700c4;
        public static final int dimen_fontsize_searchText = 0x7f0700c5;
        public static final int dimen_fontsize_secondary = 0x7f0700c6;
        public static final int dimen_fontsize_skip = 0x7f0700c7;
        public static final int dimen_fontsize_smallDesc = 0x7f0700c8;
        public static final int dimen_fontsize_subTitle = 0x7f0700c9;
        public static final int dimen_fontsize_subTitle_2 = 0x7f0700ca;
        public static final int dimen_fontsize_subtitle_onb = 0x7f0700cb;
        public static final int dimen_fontsize_subtitle_profile = 0x7f0700cc;
        public static final int dimen_fontsize_text_btn = 0x7f0700cd;
        public static final int dimen_fontsize_text_btn_min = 0x7f0700ce;
        public static final int dimen_fontsize_text_interest = 0x7f0700cf;
        public static final int dimen_fontsize_text_menu = 0x7f0700d0;
        public static final int dimen_fontsize_text_popup = 0x7f0700d1;
        public static final int dimen_fontsize_title = 0x7f0700d2;
        public static final int dimen_fontsize_titleWarning = 0x7f0700d3;
        public static final int dimen_fontsize_title_menu = 0x7f0700d4;
        public static final int dimen_fontsize_title_onb = 0x7f0700d5;
        public static final int dimen_fontsize_title_prof = 0x7f0700d6;
        public static final int dimen_fontsize_title_reg = 0x7f0700d7;
        public static final int dimen_freedelivery_height = 0x7f0700d8;
        public static final int dimen_header_height_polTerms = 0x7f0700d9;
        public static final int dimen_header_title = 0x7f0700da;
        public static final int dimen_heightDistance_storeCard = 0x7f0700db;
        public static final int dimen_heightText_storeCard = 0x7f0700dc;
        public static final int dimen_height_billing_text = 0x7f0700dd;
        public static final int dimen_height_btn_faqs = 0x7f0700de;
        public static final int dimen_height_btn_init_session = 0x7f0700df;
        public static final int dimen_height_container_circles = 0x7f0700e0;
        public static final int dimen_height_extraNotes = 0x7f0700e1;
        public static final int dimen_height_forgotPassw = 0x7f0700e2;
        public static final int dimen_height_half_rect = 0x7f0700e3;
        public static final int dimen_height_header_itemRecipe = 0x7f0700e4;
        public static final int dimen_height_header_list = 0x7f0700e5;
        public static final int dimen_height_header_prof = 0x7f0700e6;
        public static final int dimen_height_inputs = 0x7f0700e7;
        public static final int dimen_height_itemList = 0x7f0700e8;
        public static final int dimen_height_line = 0x7f0700e9;
        public static final int dimen_height_lineOrder = 0x7f0700ea;
        public static final int dimen_height_line_checkout_step = 0x7f0700eb;
        public static final int dimen_height_productcurrentprice_home = 0x7f0700ec;
        public static final int dimen_height_productoriginalprice_home = 0x7f0700ed;
        public static final int dimen_height_productsubtitle_home = 0x7f0700ee;
        public static final int dimen_height_producttitle_home = 0x7f0700ef;
        public static final int dimen_height_recipe_inputs = 0x7f0700f0;
        public static final int dimen_height_rect_profile = 0x7f0700f1;
        public static final int dimen_height_searchBar = 0x7f0700f2;
        public static final int dimen_height_spinner = 0x7f0700f3;
        public static final int dimen_height_storeCard = 0x7f0700f4;
        public static final int dimen_heightimage_cardProduct = 0x7f0700f5;
        public static final int dimen_iconlist_width = 0x7f0700f6;
        public static final int dimen_itemlist_marginleft = 0x7f0700f7;
        public static final int dimen_itemlist_marginright = 0x7f0700f8;
        public static final int dimen_layout_height_msg_billing_text_fragment = 0x7f0700f9;
        public static final int dimen_lineHeight_rfc_billing_card = 0x7f0700fa;
        public static final int dimen_lineHeight_title_billing_card = 0x7f0700fb;
        public static final int dimen_margiTop_text_purchaseFinished = 0x7f0700fc;
        public static final int dimen_margiTop_text_thanks = 0x7f0700fd;
        public static final int dimen_margin1_textStep = 0x7f0700fe;
        public static final int dimen_margin2_textStep = 0x7f0700ff;
        public static final int dimen_marginBottom_btnBuyContinue = 0x7f070100;
        public static final int dimen_marginBottom_btn_reg = 0x7f070101;
        public static final int dimen_marginBottom_callHelp = 0x7f070102;
        public static final int dimen_marginBottom_cardNumber = 0x7f070103;
        public static final int dimen_marginBottom_carousel_shoppingCart = 0x7f070104;
        public static final int dimen_marginBottom_desc1_tooltip = 0x7f070105;
        public static final int dimen_marginBottom_detail = 0x7f070106;
        public static final int dimen_marginBottom_emptyInventory = 0x7f070107;
        public static final int dimen_marginBottom_emptyOrdersHistory = 0x7f070108;
        public static final int dimen_marginBottom_emptyShoppingCart = 0x7f070109;
        public static final int dimen_marginBottom_infoCheckout = 0x7f07010a;
        public static final int dimen_marginBottom_item = 0x7f07010b;
        public static final int dimen_marginBottom_numberCard = 0x7f07010c;
        public static final int dimen_marginBottom_politics = 0x7f07010d;
        public static final int dimen_marginBottom_row_tableSummary = 0x7f07010e;
        public static final int dimen_marginBottom_secureShopping = 0x7f07010f;
        public static final int dimen_marginBottom_shippingTo = 0x7f070110;
        public static final int dimen_marginBottom_spinner = 0x7f070111;
        public static final int dimen_marginBottom_subTitle_purchase = 0x7f070112;
        public static final int dimen_marginBottom_summaryConfirmation = 0x7f070113;
        public static final int dimen_marginBottom_textBtn = 0x7f070114;
        public static final int dimen_marginBottom_titleCard = 0x7f070115;
        public static final int dimen_marginBottom_title_cardNumber = 0x7f070116;
        public static final int dimen_marginBotton_btnsave_profile = 0x7f070117;
        public static final int dimen_marginDrawable_cardAddress = 0x7f070118;
        public static final int dimen_marginEnd_billing_text = 0x7f070119;
        public static final int dimen_marginEnd_btn_list = 0x7f07011a;
        public static final int dimen_marginEnd_circle_processing = 0x7f07011b;
        public static final int dimen_marginEnd_iconAddress = 0x7f07011c;
        public static final int dimen_marginEnd_iconDelivery = 0x7f07011d;
        public static final int dimen_marginEnd_iconInfoDelivery = 0x7f07011e;
        public static final int dimen_marginEnd_iconPrescription = 0x7f07011f;
        public static final int dimen_marginEnd_iconScheduleDelivery = 0x7f070120;
        public static final int dimen_marginEnd_iconTache = 0x7f070121;
        public static final int dimen_marginEnd_icon_cardBilling = 0x7f070122;
        public static final int dimen_marginEnd_image_item = 0x7f070123;
        public static final int dimen_marginEnd_image_itemRecipe = 0x7f070124;
        public static final int dimen_marginEnd_image_product_orderDetail = 0x7f070125;
        public static final int dimen_marginEnd_quantity = 0x7f070126;
        public static final int dimen_marginEnd_text_opinionMessage = 0x7f070127;
        public static final int dimen_marginLeft_back_arrow = 0x7f070128;
        public static final int dimen_marginLeft_container_profile = 0x7f070129;
        public static final int dimen_marginLeft_favorite_cardProduct = 0x7f07012a;
        public static final int dimen_marginLeft_input_profile = 0x7f07012b;
        public static final int dimen_marginLeft_title = 0x7f07012c;
        public static final int dimen_marginLeft_title_prof = 0x7f07012d;
        public static final int dimen_marginRight_btn_pee_profile = 0x7f07012e;
        public static final int dimen_marginRight_skip = 0x7f07012f;

        /** <p>Dimension</p>
         *  @dimen/dimen_marginSE_btn_save
         */
        public static final int dimen_marginSE_btn_save=0x7f070130;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginSE_cardSummary
         */
        public static final int dimen_marginSE_cardSummary=0x7f070131;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginSE_descAddress
         */
        public static final int dimen_marginSE_descAddress=0x7f070132;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginSart_iconCart
         */
        public static final int dimen_marginSart_iconCart=0x7f070133;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginStart_billing_text
         */
        public static final int dimen_marginStart_billing_text=0x7f070134;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginStart_btnStatus
         */
        public static final int dimen_marginStart_btnStatus=0x7f070135;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginStart_iconPrescription
         */
        public static final int dimen_marginStart_iconPrescription=0x7f070136;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginStart_title
         */
        public static final int dimen_marginStart_title=0x7f070137;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginStart_tooltip
         */
        public static final int dimen_marginStart_tooltip=0x7f070138;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTB_billing
         */
        public static final int dimen_marginTB_billing=0x7f070139;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTB_btn_addCart
         */
        public static final int dimen_marginTB_btn_addCart=0x7f07013a;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTB_emailList
         */
        public static final int dimen_marginTB_emailList=0x7f07013b;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTB_imageMembresy
         */
        public static final int dimen_marginTB_imageMembresy=0x7f07013c;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTB_listEmails
         */
        public static final int dimen_marginTB_listEmails=0x7f07013d;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_back_reg
         */
        public static final int dimen_marginTop_back_reg=0x7f07013e;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnAddAddress
         */
        public static final int dimen_marginTop_btnAddAddress=0x7f07013f;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnBuyContinue
         */
        public static final int dimen_marginTop_btnBuyContinue=0x7f070140;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnEdit_photo
         */
        public static final int dimen_marginTop_btnEdit_photo=0x7f070141;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnMenu
         */
        public static final int dimen_marginTop_btnMenu=0x7f070142;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnRegister
         */
        public static final int dimen_marginTop_btnRegister=0x7f070143;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnSave_shippingA
         */
        public static final int dimen_marginTop_btnSave_shippingA=0x7f070144;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnStatus
         */
        public static final int dimen_marginTop_btnStatus=0x7f070145;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnSummary
         */
        public static final int dimen_marginTop_btnSummary=0x7f070146;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btn_addShippingA
         */
        public static final int dimen_marginTop_btn_addShippingA=0x7f070147;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btn_generateMembresy
         */
        public static final int dimen_marginTop_btn_generateMembresy=0x7f070148;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btn_list
         */
        public static final int dimen_marginTop_btn_list=0x7f070149;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btn_save
         */
        public static final int dimen_marginTop_btn_save=0x7f07014a;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_btnsave_profile
         */
        public static final int dimen_marginTop_btnsave_profile=0x7f07014b;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_cardAddress
         */
        public static final int dimen_marginTop_cardAddress=0x7f07014c;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_cardSummary
         */
        public static final int dimen_marginTop_cardSummary=0x7f07014d;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_card_deliveryMethod
         */
        public static final int dimen_marginTop_card_deliveryMethod=0x7f07014e;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_check
         */
        public static final int dimen_marginTop_check=0x7f07014f;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_checkoutDelivery
         */
        public static final int dimen_marginTop_checkoutDelivery=0x7f070150;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_ci_dataRecipe
         */
        public static final int dimen_marginTop_ci_dataRecipe=0x7f070151;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_circles_interest
         */
        public static final int dimen_marginTop_circles_interest=0x7f070152;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_dataDoctor
         */
        public static final int dimen_marginTop_dataDoctor=0x7f070153;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_dataRecipe
         */
        public static final int dimen_marginTop_dataRecipe=0x7f070154;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_descAddress
         */
        public static final int dimen_marginTop_descAddress=0x7f070155;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_descCardConfirmation
         */
        public static final int dimen_marginTop_descCardConfirmation=0x7f070156;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_descWarning
         */
        public static final int dimen_marginTop_descWarning=0x7f070157;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_detail_item
         */
        public static final int dimen_marginTop_detail_item=0x7f070158;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_detail_itemRecipe
         */
        public static final int dimen_marginTop_detail_itemRecipe=0x7f070159;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_extraNotes
         */
        public static final int dimen_marginTop_extraNotes=0x7f07015a;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_frecuentquestion
         */
        public static final int dimen_marginTop_frecuentquestion=0x7f07015b;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_icon_summary
         */
        public static final int dimen_marginTop_icon_summary=0x7f07015c;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_image_product
         */
        public static final int dimen_marginTop_image_product=0x7f07015d;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_image_product_orderDetail
         */
        public static final int dimen_marginTop_image_product_orderDetail=0x7f07015e;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_infoCheckout
         */
        public static final int dimen_marginTop_infoCheckout=0x7f07015f;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_infoTooltip
         */
        public static final int dimen_marginTop_infoTooltip=0x7f070160;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_inputs_reg
         */
        public static final int dimen_marginTop_inputs_reg=0x7f070161;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_inputs_ship
         */
        public static final int dimen_marginTop_inputs_ship=0x7f070162;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_itemRecipe
         */
        public static final int dimen_marginTop_itemRecipe=0x7f070163;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_lastMenuOptions
         */
        public static final int dimen_marginTop_lastMenuOptions=0x7f070164;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_line
         */
        public static final int dimen_marginTop_line=0x7f070165;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_line_steps
         */
        public static final int dimen_marginTop_line_steps=0x7f070166;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_membresyNumber
         */
        public static final int dimen_marginTop_membresyNumber=0x7f070167;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_membresy_balancedP
         */
        public static final int dimen_marginTop_membresy_balancedP=0x7f070168;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_menu_option
         */
        public static final int dimen_marginTop_menu_option=0x7f070169;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_message_paymentProcessing
         */
        public static final int dimen_marginTop_message_paymentProcessing=0x7f07016a;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_msgPolitics
         */
        public static final int dimen_marginTop_msgPolitics=0x7f07016b;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_msgRegister
         */
        public static final int dimen_marginTop_msgRegister=0x7f07016c;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_name_reg
         */
        public static final int dimen_marginTop_name_reg=0x7f07016d;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_option
         */
        public static final int dimen_marginTop_option=0x7f07016e;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_optionsAbout
         */
        public static final int dimen_marginTop_optionsAbout=0x7f07016f;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_order_number
         */
        public static final int dimen_marginTop_order_number=0x7f070170;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_pee
         */
        public static final int dimen_marginTop_pee=0x7f070171;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_personName
         */
        public static final int dimen_marginTop_personName=0x7f070172;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_points_step
         */
        public static final int dimen_marginTop_points_step=0x7f070173;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_recyclerItems
         */
        public static final int dimen_marginTop_recyclerItems=0x7f070174;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_row
         */
        public static final int dimen_marginTop_row=0x7f070175;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_row_purchase
         */
        public static final int dimen_marginTop_row_purchase=0x7f070176;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_row_tableSummary
         */
        public static final int dimen_marginTop_row_tableSummary=0x7f070177;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_search
         */
        public static final int dimen_marginTop_search=0x7f070178;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_secureShopping
         */
        public static final int dimen_marginTop_secureShopping=0x7f070179;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_shippingTo
         */
        public static final int dimen_marginTop_shippingTo=0x7f07017a;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subTitle_balancedP
         */
        public static final int dimen_marginTop_subTitle_balancedP=0x7f07017b;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subTitle_extraNotes
         */
        public static final int dimen_marginTop_subTitle_extraNotes=0x7f07017c;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subTitle_profile
         */
        public static final int dimen_marginTop_subTitle_profile=0x7f07017d;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subTitle_purchase
         */
        public static final int dimen_marginTop_subTitle_purchase=0x7f07017e;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subTitle_shippingA
         */
        public static final int dimen_marginTop_subTitle_shippingA=0x7f07017f;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subTotal_confirmation
         */
        public static final int dimen_marginTop_subTotal_confirmation=0x7f070180;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_subtitle_onb
         */
        public static final int dimen_marginTop_subtitle_onb=0x7f070181;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_table_purchase
         */
        public static final int dimen_marginTop_table_purchase=0x7f070182;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_text
         */
        public static final int dimen_marginTop_text=0x7f070183;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_textBtn
         */
        public static final int dimen_marginTop_textBtn=0x7f070184;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_textProduct
         */
        public static final int dimen_marginTop_textProduct=0x7f070185;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_textStep
         */
        public static final int dimen_marginTop_textStep=0x7f070186;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_address
         */
        public static final int dimen_marginTop_title_address=0x7f070187;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_balancedP
         */
        public static final int dimen_marginTop_title_balancedP=0x7f070188;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_billingAddress
         */
        public static final int dimen_marginTop_title_billingAddress=0x7f070189;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_cardNumber
         */
        public static final int dimen_marginTop_title_cardNumber=0x7f07018a;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_list
         */
        public static final int dimen_marginTop_title_list=0x7f07018b;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_onb
         */
        public static final int dimen_marginTop_title_onb=0x7f07018c;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_selectA
         */
        public static final int dimen_marginTop_title_selectA=0x7f07018d;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_title_shippingA
         */
        public static final int dimen_marginTop_title_shippingA=0x7f07018e;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_totalOrder
         */
        public static final int dimen_marginTop_totalOrder=0x7f07018f;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginTop_warning
         */
        public static final int dimen_marginTop_warning=0x7f070190;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_btn_updateCancel
         */
        public static final int dimen_margin_btn_updateCancel=0x7f070191;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_cardAddress
         */
        public static final int dimen_margin_cardAddress=0x7f070192;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_cardProduct
         */
        public static final int dimen_margin_cardProduct=0x7f070193;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_cardProductsmall
         */
        public static final int dimen_margin_cardProductsmall=0x7f070194;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_card_billing
         */
        public static final int dimen_margin_card_billing=0x7f070195;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_cards
         */
        public static final int dimen_margin_cards=0x7f070196;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_carousel_shoppingCart
         */
        public static final int dimen_margin_carousel_shoppingCart=0x7f070197;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_checkoutDelivery
         */
        public static final int dimen_margin_checkoutDelivery=0x7f070198;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_checkoutLine
         */
        public static final int dimen_margin_checkoutLine=0x7f070199;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_checkoutStep
         */
        public static final int dimen_margin_checkoutStep=0x7f07019a;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_emptyInventory
         */
        public static final int dimen_margin_emptyInventory=0x7f07019b;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_emptyOrderHistory
         */
        public static final int dimen_margin_emptyOrderHistory=0x7f07019c;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_emptyShoppingCart
         */
        public static final int dimen_margin_emptyShoppingCart=0x7f07019d;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_firstMenu
         */
        public static final int dimen_margin_firstMenu=0x7f07019e;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_icon_pee
         */
        public static final int dimen_margin_icon_pee=0x7f07019f;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_image_textBuy
         */
        public static final int dimen_margin_image_textBuy=0x7f0701a0;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_large
         */
        public static final int dimen_margin_large=0x7f0701a1;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_largex
         */
        public static final int dimen_margin_largex=0x7f0701a2;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_medium
         */
        public static final int dimen_margin_medium=0x7f0701a3;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_orderNumber
         */
        public static final int dimen_margin_orderNumber=0x7f0701a4;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_photo_profile
         */
        public static final int dimen_margin_photo_profile=0x7f0701a5;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_prescription
         */
        public static final int dimen_margin_prescription=0x7f0701a6;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_price_product
         */
        public static final int dimen_margin_price_product=0x7f0701a7;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_search
         */
        public static final int dimen_margin_search=0x7f0701a8;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_small
         */
        public static final int dimen_margin_small=0x7f0701a9;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_storeCard
         */
        public static final int dimen_margin_storeCard=0x7f0701aa;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_tableSummary
         */
        public static final int dimen_margin_tableSummary=0x7f0701ab;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_text
         */
        public static final int dimen_margin_text=0x7f0701ac;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_text_purchaseFinished
         */
        public static final int dimen_margin_text_purchaseFinished=0x7f0701ad;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_title_address
         */
        public static final int dimen_margin_title_address=0x7f0701ae;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_tooltip
         */
        public static final int dimen_margin_tooltip=0x7f0701af;
        /** <p>Dimension</p>
         *  @dimen/dimen_margin_xl
         */
        public static final int dimen_margin_xl=0x7f0701b0;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbottom_add_data_text_billing_fragment
         */
        public static final int dimen_marginbottom_add_data_text_billing_fragment=0x7f0701b1;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbottom_card_billing
         */
        public static final int dimen_marginbottom_card_billing=0x7f0701b2;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbottom_carouseltitle_home
         */
        public static final int dimen_marginbottom_carouseltitle_home=0x7f0701b3;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbottom_msg_billing_text_fragment
         */
        public static final int dimen_marginbottom_msg_billing_text_fragment=0x7f0701b4;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbottom_navigator
         */
        public static final int dimen_marginbottom_navigator=0x7f0701b5;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbottom_productview_home
         */
        public static final int dimen_marginbottom_productview_home=0x7f0701b6;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbotton_button_billing_fragment
         */
        public static final int dimen_marginbotton_button_billing_fragment=0x7f0701b7;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbotton_constraint_parent_billing_fragment
         */
        public static final int dimen_marginbotton_constraint_parent_billing_fragment=0x7f0701b8;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginbutton_image
         */
        public static final int dimen_marginbutton_image=0x7f0701b9;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginend_msg_billing_text_fragment
         */
        public static final int dimen_marginend_msg_billing_text_fragment=0x7f0701ba;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginleft_carouseltitle_home
         */
        public static final int dimen_marginleft_carouseltitle_home=0x7f0701bb;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginleft_productview_home
         */
        public static final int dimen_marginleft_productview_home=0x7f0701bc;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginright_carouseltitle_home
         */
        public static final int dimen_marginright_carouseltitle_home=0x7f0701bd;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginright_productview_home
         */
        public static final int dimen_marginright_productview_home=0x7f0701be;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginstart_cardProductsmall
         */
        public static final int dimen_marginstart_cardProductsmall=0x7f0701bf;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginstart_msg_billing_text_fragment
         */
        public static final int dimen_marginstart_msg_billing_text_fragment=0x7f0701c0;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginstart_radio_button_billing
         */
        public static final int dimen_marginstart_radio_button_billing=0x7f0701c1;
        /** <p>Dimension</p>
         *  @dimen/dimen_marginstart_radio_group_billing
         */
        public static final int dimen_marginstart_radio_group_billing=0x7f0701c2;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintTop_orderNumber
         */
        public static final int dimen_margintTop_orderNumber=0x7f0701c3;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintTop_tableSummary
         */
        public static final int dimen_margintTop_tableSummary=0x7f0701c4;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_add_email_text_billing_fragment
         */
        public static final int dimen_margintop_add_email_text_billing_fragment=0x7f0701c5;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_billing_label_email
         */
        public static final int dimen_margintop_billing_label_email=0x7f0701c6;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_carouseltitle_home
         */
        public static final int dimen_margintop_carouseltitle_home=0x7f0701c7;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_image_to_title
         */
        public static final int dimen_margintop_image_to_title=0x7f0701c8;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_input_element_billing_fragment
         */
        public static final int dimen_margintop_input_element_billing_fragment=0x7f0701c9;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_input_person
         */
        public static final int dimen_margintop_input_person=0x7f0701ca;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_input_persontype_billing_fragment
         */
        public static final int dimen_margintop_input_persontype_billing_fragment=0x7f0701cb;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_input_rfc_billing_fragment
         */
        public static final int dimen_margintop_input_rfc_billing_fragment=0x7f0701cc;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_msg_billing_text_fragment
         */
        public static final int dimen_margintop_msg_billing_text_fragment=0x7f0701cd;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_radio_group_billing
         */
        public static final int dimen_margintop_radio_group_billing=0x7f0701ce;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_recycler_billing
         */
        public static final int dimen_margintop_recycler_billing=0x7f0701cf;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_rfc_billing_card
         */
        public static final int dimen_margintop_rfc_billing_card=0x7f0701d0;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_save_email
         */
        public static final int dimen_margintop_save_email=0x7f0701d1;
        /** <p>Dimension</p>
         *  @dimen/dimen_margintop_title_to_subtitle
         */
        public static final int dimen_margintop_title_to_subtitle=0x7f0701d2;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding1_btn_pieces
         */
        public static final int dimen_padding1_btn_pieces=0x7f0701d3;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding2_btn_pieces
         */
        public static final int dimen_padding2_btn_pieces=0x7f0701d4;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingDrawable_cardAddress
         */
        public static final int dimen_paddingDrawable_cardAddress=0x7f0701d5;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingDrawable_dataRecipe
         */
        public static final int dimen_paddingDrawable_dataRecipe=0x7f0701d6;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingDrawable_iconWarning
         */
        public static final int dimen_paddingDrawable_iconWarning=0x7f0701d7;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingDrawable_warning
         */
        public static final int dimen_paddingDrawable_warning=0x7f0701d8;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingEnd_female_gender
         */
        public static final int dimen_paddingEnd_female_gender=0x7f0701d9;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingEnd_male_gender
         */
        public static final int dimen_paddingEnd_male_gender=0x7f0701da;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingLeft_iconOption
         */
        public static final int dimen_paddingLeft_iconOption=0x7f0701db;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingLeft_subT_menu
         */
        public static final int dimen_paddingLeft_subT_menu=0x7f0701dc;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingSE_btnStatus
         */
        public static final int dimen_paddingSE_btnStatus=0x7f0701dd;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingSE_dataRecipe
         */
        public static final int dimen_paddingSE_dataRecipe=0x7f0701de;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingSE_header_itemRecipe
         */
        public static final int dimen_paddingSE_header_itemRecipe=0x7f0701df;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingSE_mainContainer
         */
        public static final int dimen_paddingSE_mainContainer=0x7f0701e0;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingSE_table_purchase
         */
        public static final int dimen_paddingSE_table_purchase=0x7f0701e1;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingStart_closeWarning
         */
        public static final int dimen_paddingStart_closeWarning=0x7f0701e2;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingStart_iconEditCardConfirmation
         */
        public static final int dimen_paddingStart_iconEditCardConfirmation=0x7f0701e3;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingTB_btnStatus
         */
        public static final int dimen_paddingTB_btnStatus=0x7f0701e4;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingTB_dataRecipe
         */
        public static final int dimen_paddingTB_dataRecipe=0x7f0701e5;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingTB_header_itemRecipe
         */
        public static final int dimen_paddingTB_header_itemRecipe=0x7f0701e6;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingTB_table_purchase
         */
        public static final int dimen_paddingTB_table_purchase=0x7f0701e7;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingT_mainContainer
         */
        public static final int dimen_paddingT_mainContainer=0x7f0701e8;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingTop_cardConfirmation
         */
        public static final int dimen_paddingTop_cardConfirmation=0x7f0701e9;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingTop_textBilling
         */
        public static final int dimen_paddingTop_textBilling=0x7f0701ea;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_addAddress_mainView
         */
        public static final int dimen_padding_addAddress_mainView=0x7f0701eb;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_btn
         */
        public static final int dimen_padding_btn=0x7f0701ec;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_btn_addCart
         */
        public static final int dimen_padding_btn_addCart=0x7f0701ed;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_btn_buy
         */
        public static final int dimen_padding_btn_buy=0x7f0701ee;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_btn_login_menu
         */
        public static final int dimen_padding_btn_login_menu=0x7f0701ef;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_btn_pee_profile
         */
        public static final int dimen_padding_btn_pee_profile=0x7f0701f0;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_btns
         */
        public static final int dimen_padding_btns=0x7f0701f1;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_button_edit
         */
        public static final int dimen_padding_button_edit=0x7f0701f2;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_button_menu
         */
        public static final int dimen_padding_button_menu=0x7f0701f3;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_cardAddress
         */
        public static final int dimen_padding_cardAddress=0x7f0701f4;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_cardConfirmation
         */
        public static final int dimen_padding_cardConfirmation=0x7f0701f5;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_cardOrder
         */
        public static final int dimen_padding_cardOrder=0x7f0701f6;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_cardProduct
         */
        public static final int dimen_padding_cardProduct=0x7f0701f7;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_card_deliveryMethod
         */
        public static final int dimen_padding_card_deliveryMethod=0x7f0701f8;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_card_product
         */
        public static final int dimen_padding_card_product=0x7f0701f9;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_containerPieces
         */
        public static final int dimen_padding_containerPieces=0x7f0701fa;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_container_orderDetail
         */
        public static final int dimen_padding_container_orderDetail=0x7f0701fb;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_detail_item
         */
        public static final int dimen_padding_detail_item=0x7f0701fc;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_detail_itemRecipe
         */
        public static final int dimen_padding_detail_itemRecipe=0x7f0701fd;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_forgotPassw
         */
        public static final int dimen_padding_forgotPassw=0x7f0701fe;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_iconEdit
         */
        public static final int dimen_padding_iconEdit=0x7f0701ff;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_iconTache
         */
        public static final int dimen_padding_iconTache=0x7f070200;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_icon_closeMessage
         */
        public static final int dimen_padding_icon_closeMessage=0x7f070201;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_image_secureShopping
         */
        public static final int dimen_padding_image_secureShopping=0x7f070202;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_info_profile
         */
        public static final int dimen_padding_info_profile=0x7f070203;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_inputAddress
         */
        public static final int dimen_padding_inputAddress=0x7f070204;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_large
         */
        public static final int dimen_padding_large=0x7f070205;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_layout_faqs
         */
        public static final int dimen_padding_layout_faqs=0x7f070206;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_layout_polTerms
         */
        public static final int dimen_padding_layout_polTerms=0x7f070207;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_list_elements
         */
        public static final int dimen_padding_list_elements=0x7f070208;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_main_optionList
         */
        public static final int dimen_padding_main_optionList=0x7f070209;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_medium
         */
        public static final int dimen_padding_medium=0x7f07020a;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_membershipNotFound
         */
        public static final int dimen_padding_membershipNotFound=0x7f07020b;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_menu_options
         */
        public static final int dimen_padding_menu_options=0x7f07020c;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_message_notAvailable
         */
        public static final int dimen_padding_message_notAvailable=0x7f07020d;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_opinionMessage
         */
        public static final int dimen_padding_opinionMessage=0x7f07020e;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_prescription
         */
        public static final int dimen_padding_prescription=0x7f07020f;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_product_orderDetail
         */
        public static final int dimen_padding_product_orderDetail=0x7f070210;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_recycler_faqs
         */
        public static final int dimen_padding_recycler_faqs=0x7f070211;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_register
         */
        public static final int dimen_padding_register=0x7f070212;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_registration_balanceP
         */
        public static final int dimen_padding_registration_balanceP=0x7f070213;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_shippingNotFound
         */
        public static final int dimen_padding_shippingNotFound=0x7f070214;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_shippingTo
         */
        public static final int dimen_padding_shippingTo=0x7f070215;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_small
         */
        public static final int dimen_padding_small=0x7f070216;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_statusOrder
         */
        public static final int dimen_padding_statusOrder=0x7f070217;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_summaryConfirmation
         */
        public static final int dimen_padding_summaryConfirmation=0x7f070218;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_tableSummary
         */
        public static final int dimen_padding_tableSummary=0x7f070219;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_text
         */
        public static final int dimen_padding_text=0x7f07021a;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_text_welcome
         */
        public static final int dimen_padding_text_welcome=0x7f07021b;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_textview_polTerms
         */
        public static final int dimen_padding_textview_polTerms=0x7f07021c;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_view_orderDetail
         */
        public static final int dimen_padding_view_orderDetail=0x7f07021d;
        /** <p>Dimension</p>
         *  @dimen/dimen_padding_xl
         */
        public static final int dimen_padding_xl=0x7f07021e;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingbottom_card_billing
         */
        public static final int dimen_paddingbottom_card_billing=0x7f07021f;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingleft_onb
         */
        public static final int dimen_paddingleft_onb=0x7f070220;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingleft_rfc_billing_card
         */
        public static final int dimen_paddingleft_rfc_billing_card=0x7f070221;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingleft_title_billing_card
         */
        public static final int dimen_paddingleft_title_billing_card=0x7f070222;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingright_onb
         */
        public static final int dimen_paddingright_onb=0x7f070223;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingstart_add_email_text_billing_fragment
         */
        public static final int dimen_paddingstart_add_email_text_billing_fragment=0x7f070224;
        /** <p>Dimension</p>
         *  @dimen/dimen_paddingtop_card_billing
         */
        public static final int dimen_paddingtop_card_billing=0x7f070225;
        /** <p>Dimension</p>
         *  @dimen/dimen_paragraph_purchase_confirmation
         */
        public static final int dimen_paragraph_purchase_confirmation=0x7f070226;
        /** <p>Dimension</p>
         *  @dimen/dimen_productdetail_fontsizecontrol
         */
        public static final int dimen_productdetail_fontsizecontrol=0x7f070227;
        /** <p>Dimension</p>
         *  @dimen/dimen_productdetail_fontsizemedium
         */
        public static final int dimen_productdetail_fontsizemedium=0x7f070228;
        /** <p>Dimension</p>
         *  @dimen/dimen_productdetail_fontsizesubtitle
         */
        public static final int dimen_productdetail_fontsizesubtitle=0x7f070229;
        /** <p>Dimension</p>
         *  @dimen/dimen_productdetail_fontsizexlarge
         */
        public static final int dimen_productdetail_fontsizexlarge=0x7f07022a;
        /** <p>Dimension</p>
         *  @dimen/dimen_productdetail_iconheight
         */
        public static final int dimen_productdetail_iconheight=0x7f07022b;
        /** <p>Dimension</p>
         *  @dimen/dimen_productdetail_iconwidth
         */
        public static final int dimen_productdetail_iconwidth=0x7f07022c;
        /** <p>Dimension</p>
         *  @dimen/dimen_productgrid_marginbottom
         */
        public static final int dimen_productgrid_marginbottom=0x7f07022d;
        /** <p>Dimension</p>
         *  @dimen/dimen_productgrid_marginend
         */
        public static final int dimen_productgrid_marginend=0x7f07022e;
        /** <p>Dimension</p>
         *  @dimen/dimen_productgrid_marginstart
         */
        public static final int dimen_productgrid_marginstart=0x7f07022f;
        /** <p>Dimension</p>
         *  @dimen/dimen_productgrid_margintop
         */
        public static final int dimen_productgrid_margintop=0x7f070230;
        /** <p>Dimension</p>
         *  @dimen/dimen_radius_circle_profile
         */
        public static final int dimen_radius_circle_profile=0x7f070231;
        /** <p>Dimension</p>
         *  @dimen/dimen_radius_photo_profile
         */
        public static final int dimen_radius_photo_profile=0x7f070232;
        /** <p>Dimension</p>
         *  @dimen/dimen_radius_status
         */
        public static final int dimen_radius_status=0x7f070233;
        /** <p>Dimension</p>
         *  @dimen/dimen_sizeInfoIcon_delivery
         */
        public static final int dimen_sizeInfoIcon_delivery=0x7f070234;
        /** <p>Dimension</p>
         *  @dimen/dimen_size_circle_menu
         */
        public static final int dimen_size_circle_menu=0x7f070235;
        /** <p>Dimension</p>
         *  @dimen/dimen_size_circle_profile
         */
        public static final int dimen_size_circle_profile=0x7f070236;
        /** <p>Dimension</p>
         *  @dimen/dimen_size_icon_promotions
         */
        public static final int dimen_size_icon_promotions=0x7f070237;
        /** <p>Dimension</p>
         *  @dimen/dimen_size_photo_profile
         */
        public static final int dimen_size_photo_profile=0x7f070238;
        /** <p>Dimension</p>
         *  @dimen/dimen_size_points_step
         */
        public static final int dimen_size_points_step=0x7f070239;
        /** <p>Dimension</p>
         *  @dimen/dimen_stroke_message_error
         */
        public static final int dimen_stroke_message_error=0x7f07023a;
        /** <p>Dimension</p>
         *  @dimen/dimen_sub_title_purchase_confirmation
         */
        public static final int dimen_sub_title_purchase_confirmation=0x7f07023b;
        /** <p>Dimension</p>
         *  @dimen/dimen_textlist_height
         */
        public static final int dimen_textlist_height=0x7f07023c;
        /** <p>Dimension</p>
         *  @dimen/dimen_textlist_marginleft
         */
        public static final int dimen_textlist_marginleft=0x7f07023d;
        /** <p>Dimension</p>
         *  @dimen/dimen_title_purchase_confirmation
         */
        public static final int dimen_title_purchase_confirmation=0x7f07023e;
        /** <p>Dimension</p>
         *  @dimen/dimen_translation_imagePromotion
         */
        public static final int dimen_translation_imagePromotion=0x7f07023f;
        /** <p>Dimension</p>
         *  @dimen/dimen_weightLine_storeCard
         */
        public static final int dimen_weightLine_storeCard=0x7f070240;
        /** <p>Dimension</p>
         *  @dimen/dimen_widthLine_storeCard
         */
        public static final int dimen_widthLine_storeCard=0x7f070241;
        /** <p>Dimension</p>
         *  @dimen/dimen_width_btn_init_session
         */
        public static final int dimen_width_btn_init_session=0x7f070242;
        /** <p>Dimension</p>
         *  @dimen/dimen_width_lineSelected
         */
        public static final int dimen_width_lineSelected=0x7f070243;
        /** <p>Dimension</p>
         *  @dimen/dimen_width_rect_profile
         */
        public static final int dimen_width_rect_profile=0x7f070244;
        /** <p>Dimension</p>
         *  @dimen/dimen_widthimage_cardProduct
         */
        public static final int dimen_widthimage_cardProduct=0x7f070245;
        /** <p>Dimension</p>
         *  @dimen/quick_action_arrow_height
         */
        public static final int quick_action_arrow_height=0x7f07056b;
        /** <p>Dimension</p>
         *  @dimen/quick_action_arrow_width
         */
        public static final int quick_action_arrow_width=0x7f07056c;
        /** <p>Dimension</p>
         *  @dimen/search_icon_padding
         */
        public static final int search_icon_padding=0x7f07056d;
        /** <p>Dimension</p>
         *  @dimen/search_view_text_padding
         */
        public static final int search_view_text_padding=0x7f07056e;
        /** <p>Dimension</p>
         *  @dimen/sub_action_button_content_margin
         */
        public static final int sub_action_button_content_margin=0x7f07056f;
        /** <p>Dimension</p>
         *  @dimen/sub_action_button_size
         */
        public static final int sub_action_button_size=0x7f070570;
    }

    public static final class id {
        private id() {}

        public static final int btn_balance_program=0x7f0b00a8;
        public static final int btn_begin_now=0x7f0b00a9;
        public static final int btn_blue=0x7f0b00aa;
        public static final int btn_callCenter=0x7f0b00ab;
        public static final int btn_checkout_continue=0x7f0b00ac;
        public static final int btn_close=0x7f0b00ad;
        public static final int btn_confirmation_continue=0x7f0b00ae;
        public static final int btn_confirmation_return=0x7f0b00af;
        public static final int btn_continue=0x7f0b00b0;
        public static final int btn_generate_membresy=0x7f0b00b1;
        public static final int btn_go_back=0x7f0b00b2;
        public static final int btn_go_home=0x7f0b00b3;
        public static final int btn_go_promotions=0x7f0b00b4;
        public static final int btn_init_session_top=0x7f0b00b5;
        public static final int btn_item_card=0x7f0b00b6;
        public static final int btn_location_layout=0x7f0b00b7;
        public static final int btn_next=0x7f0b00b8;
        public static final int btn_popup_cta1=0x7f0b00b9;
        public static final int btn_popup_cta2=0x7f0b00ba;
        public static final int btn_popup_title_cta1=0x7f0b00bb;
        public static final int btn_popup_title_cta2=0x7f0b00bc;
        public static final int btn_ready=0x7f0b00bd;
        public static final int btn_register=0x7f0b00be;
        public static final int btn_restablecer=0x7f0b00bf;
        public static final int btn_save_address=0x7f0b00c0;
        public static final int btn_save_data=0x7f0b00c1;
        public static final int btn_save_payment=0x7f0b00c2;
        public static final int btn_save_profile=0x7f0b00c3;
        public static final int btn_save_ui_mode=0x7f0b00c4;
        public static final int btn_tip_cancel=0x7f0b00c5;
        public static final int btn_tip_save=0x7f0b00c6;
        public static final int btn_tryagain=0x7f0b00c7;
        public static final int btn_white=0x7f0b00c8;
        public static final int button_add_car=0x7f0b00cb;
        public static final int button_add_cart=0x7f0b00cc;
        public static final int button_buy_again=0x7f0b00cd;
        public static final int button_buy_now=0x7f0b00ce;
        public static final int button_call=0x7f0b00cf;
        public static final int button_cancel_cp=0x7f0b00d0;
        public static final int button_coupon=0x7f0b00d1;
        public static final int button_firstaction=0x7f0b00d2;
        public static final int button_forgot_pass=0x7f0b00d3;
        public static final int button_inventory=0x7f0b00d4;
        public static final int button_payment_cash=0x7f0b00d5;
        public static final int button_save_cp=0x7f0b00d6;
        public static final int button_secondaction=0x7f0b00d7;
        public static final int button_send_lab_apply=0x7f0b00d8;
        public static final int button_sign_in=0x7f0b00d9;
        public static final int button_sign_inv2=0x7f0b00da;
        public static final int button_sign_up=0x7f0b00db;
        public static final int button_view_insert_membership=0x7f0b00dc;
        public static final int button_view_sendpolitics=0x7f0b00dd;
        public static final int button_view_sendpolitics_vol=0x7f0b00de;
        public static final int buy=0x7f0b00df;
        public static final int buy_again=0x7f0b00e0;
        public static final int buy_contine=0x7f0b00e1;
        public static final int buy_layout=0x7f0b00e2;
        public static final int call_buy_help=0x7f0b00e5;
        public static final int cancel_btn=0x7f0b00e7;
        public static final int cancel_edit_icon=0x7f0b00e9;
        public static final int cancel_email=0x7f0b00ea;
        public static final int cancel_infoDoctor=0x7f0b00eb;
        public static final int cantidad_msi=0x7f0b00ec;
        public static final int cardView=0x7f0b00ed;
        public static final int cardView_status=0x7f0b00ee;
        public static final int cardView_statusDetail=0x7f0b00ef;
        public static final int card_add_favorite=0x7f0b00f0;
        public static final int card_add_share=0x7f0b00f1;
        public static final int card_address=0x7f0b00f2;
        public static final int card_billing_selected=0x7f0b00f3;
        public static final int card_container=0x7f0b00f4;
        public static final int card_controlled=0x7f0b00f5;
        public static final int card_covid=0x7f0b00f6;
        public static final int card_dataRecipe=0x7f0b00f7;
        public static final int card_description=0x7f0b00f8;
        public static final int card_dimensions=0x7f0b00f9;
        public static final int card_favorite_product_add_to_car=0x7f0b00fa;
        public static final int card_favorite_product_description=0x7f0b00fb;
        public static final int card_favorite_product_name=0x7f0b00fc;
        public static final int card_favorite_product_price=0x7f0b00fd;
        public static final int card_freedelivery=0x7f0b00fe;
        public static final int card_header=0x7f0b00ff;
        public static final int card_hightspeciality=0x7f0b0100;
        public static final int card_icon_controlled=0x7f0b0101;
        public static final int card_icon_dimensions=0x7f0b0102;
        public static final int card_icon_freedelivery=0x7f0b0103;
        public static final int card_icon_hightspeciality=0x7f0b0104;
        public static final int card_icon_laboratory=0x7f0b0105;
        public static final int card_icon_recipe=0x7f0b0106;
        public static final int card_icon_refrigeration=0x7f0b0107;
        public static final int card_icon_volumetric=0x7f0b0108;
        public static final int card_image_profile=0x7f0b0109;
        public static final int card_laboratory=0x7f0b010a;
        public static final int card_login=0x7f0b010b;
        public static final int card_margin_end=0x7f0b010c;
        public static final int card_margin_start=0x7f0b010d;
        public static final int card_membership=0x7f0b010e;
        public static final int card_recipe=0x7f0b010f;
        public static final int card_refrigeration=0x7f0b0110;
        public static final int card_vaccine_006=0x7f0b0111;
        public static final int card_view_barcode=0x7f0b0112;
        public static final int card_volumetric=0x7f0b0113;
        public static final int carouselSliderTop=0x7f0b0114;
        public static final int carousel_category=0x7f0b0115;
        public static final int carousel_container=0x7f0b0116;
        public static final int carousel_shoppingCart=0x7f0b0117;
        public static final int carouselslider_images=0x7f0b0118;
        public static final int carouselslider_top=0x7f0b0119;
        public static final int category01_icon=0x7f0b011b;
        public static final int category01_text=0x7f0b011c;
        public static final int category02_icon=0x7f0b011d;
        public static final int category02_text=0x7f0b011e;
        public static final int category03_icon=0x7f0b011f;
        public static final int category03_text=0x7f0b0120;
        public static final int category04_icon=0x7f0b0121;
        public static final int category04_text=0x7f0b0122;
        public static final int category05_icon=0x7f0b0123;
        public static final int category05_text=0x7f0b0124;
        public static final int category06_icon=0x7f0b0125;
        public static final int category06_text=0x7f0b0126;
        public static final int category07_icon=0x7f0b0127;
        public static final int category07_text=0x7f0b0128;
        public static final int category08_icon=0x7f0b0129;
        public static final int category08_text=0x7f0b012a;
        public static final int category09_icon=0x7f0b012b;
        public static final int category09_text=0x7f0b012c;
        public static final int categoryNavigatorBar=0x7f0b012d;
        public static final int category_principal_layout=0x7f0b012e;
        public static final int check_category=0x7f0b0137;
        public static final int check_delivery=0x7f0b0138;
        public static final int check_out_view=0x7f0b0139;
        public static final int check_payment=0x7f0b013a;
        public static final int check_shippingAddress=0x7f0b013b;
        public static final int chevron=0x7f0b013e;
        public static final int ci_doctor=0x7f0b0140;
        public static final int city_data=0x7f0b0142;
        public static final int clScheduledCompleteDelivery=0x7f0b0143;
        public static final int clScheduledDelivery=0x7f0b0144;
        public static final int clScheduledPartialDelivery=0x7f0b0145;
        public static final int cl_data_address=0x7f0b0146;
        public static final int cl_data_payment=0x7f0b0147;
        public static final int cl_info=0x7f0b0148;
        public static final int client_name=0x7f0b014b;
        public static final int client_prefix_plus_sap_id=0x7f0b014c;
        public static final int close_message=0x7f0b0150;
        public static final int close_messageWarning=0x7f0b0151;
        public static final int completeBlueScreen=0x7f0b015e;
        public static final int conf_option_dark_mode=0x7f0b0160;
        public static final int configuration_option=0x7f0b0161;
        public static final int confirm_edit_icon=0x7f0b0163;
        public static final int confirm_email_container=0x7f0b0164;
        public static final int const_cfdi=0x7f0b0166;
        public static final int const_physical_person=0x7f0b0167;
        public static final int constrain_alert=0x7f0b0168;
        public static final int constraint=0x7f0b0169;
        public static final int constraintLayout=0x7f0b016a;
        public static final int constraintLayout2=0x7f0b016b;
        public static final int constraintLayout3=0x7f0b016c;
        public static final int container=0x7f0b016d;
        public static final int containerButton=0x7f0b016e;
        public static final int container_circle_photo=0x7f0b016f;
        public static final int container_dialog_productdetail=0x7f0b0170;
        public static final int container_pee=0x7f0b0171;
        public static final int container_pee_lab=0x7f0b0172;
        public static final int container_quantity=0x7f0b0173;
        public static final int container_rv=0x7f0b0174;
        public static final int container_title_welcome=0x7f0b0175;
        public static final int content_frame=0x7f0b0178;
        public static final int content_view=0x7f0b0179;
        public static final int coupon=0x7f0b017f;
        public static final int coupon_label=0x7f0b0180;
        public static final int coupon_value=0x7f0b0181;
        public static final int cp_data=0x7f0b0182;
        public static final int credit_card_orderDetail=0x7f0b0184;
        public static final int cuponLayout=0x7f0b0185;
        public static final int current_location=0x7f0b0187;
        public static final int currentprice_card=0x7f0b0188;
        public static final int custom_toast_container=0x7f0b018b;
        public static final int cvv_text=0x7f0b018d;
        public static final int dataRecipe=0x7f0b018f;
        public static final int data_container=0x7f0b0190;
        public static final int date_order=0x7f0b0191;
        public static final int date_orderDetail=0x7f0b0192;
        public static final int delete_history_tv=0x7f0b0198;
        public static final int delete_icon=0x7f0b0199;
        public static final int delete_product=0x7f0b019a;
        public static final int delivery_desc=0x7f0b019b;
        public static final int delivery_orderDetail=0x7f0b019c;
        public static final int descAddress_confirmation=0x7f0b019f;
        public static final int descDelivery_confirmation=0x7f0b01a0;
        public static final int descPayment_confirmation=0x7f0b01a1;
        public static final int descripcion_msi=0x7f0b01a2;
        public static final int description_address=0x7f0b01a3;
        public static final int description_item=0x7f0b01a4;
        public static final int description_item_recipe=0x7f0b01a5;
        public static final int description_meses=0x7f0b01a6;
        public static final int description_productDetail=0x7f0b01a7;
        public static final int description_registerCard=0x7f0b01a8;
        public static final int description_result_toast=0x7f0b01a9;
        public static final int description_toast=0x7f0b01aa;
        public static final int detail=0x7f0b01b0;
        public static final int detail_app_version=0x7f0b01b1;
        public static final int detail_shoppingCart=0x7f0b01b2;
        public static final int detail_so=0x7f0b01b3;
        public static final int detail_so_version=0x7f0b01b4;
        public static final int detail_update_text=0x7f0b01b5;
        public static final int disclaimer_recetas=0x7f0b01c1;
        public static final int divider_inventory_near=0x7f0b01c4;
        public static final int drag_item=0x7f0b01cd;
        public static final int editAddressConfirmation=0x7f0b01d4;
        public static final int editDeliveryConfirmation=0x7f0b01d5;
        public static final int editIcon=0x7f0b01d6;
        public static final int editPaymentConfirmation=0x7f0b01d7;
        public static final int editText_addressDoctor=0x7f0b01d8;
        public static final int editText_ciDoctor=0x7f0b01d9;
        public static final int editText_coloniaDoctor=0x7f0b01da;
        public static final int editText_cpDoctor=0x7f0b01db;
        public static final int editText_cvv=0x7f0b01dc;
        public static final int editText_dateexpire=0x7f0b01dd;
        public static final int editText_estadoDoctor=0x7f0b01de;
        public static final int editText_extNumber=0x7f0b01df;
        public static final int editText_extNumber_billingAddresss=0x7f0b01e0;
        public static final int editText_extraNotes=0x7f0b01e1;
        public static final int editText_first_name=0x7f0b01e2;
        public static final int editText_intNumber=0x7f0b01e3;
        public static final int editText_intNumber_billingAddresss=0x7f0b01e4;
        public static final int editText_lastNameDoctor=0x7f0b01e5;
        public static final int editText_last_name=0x7f0b01e6;
        public static final int editText_muniDoctor=0x7f0b01e7;
        public static final int editText_municipality=0x7f0b01e8;
        public static final int editText_municipality_billingAddresss=0x7f0b01e9;
        public static final int editText_name=0x7f0b01ea;
        public static final int editText_nameDoctor=0x7f0b01eb;
        public static final int editText_numExDoctor=0x7f0b01ec;
        public static final int editText_number=0x7f0b01ed;
        public static final int editText_phone=0x7f0b01ee;
        public static final int editText_postalCode=0x7f0b01ef;
        public static final int editText_postalCode_billingAddresss=0x7f0b01f0;
        public static final int editText_search=0x7f0b01f1;
        public static final int editText_selected=0x7f0b01f2;
        public static final int editText_state=0x7f0b01f3;
        public static final int editText_state_billingAddresss=0x7f0b01f4;
        public static final int editText_street=0x7f0b01f5;
        public static final int editText_street_billingAddresss=0x7f0b01f6;
        public static final int edit_bbva=0x7f0b01f7;
        public static final int edit_billing=0x7f0b01f8;
        public static final int edit_birthday=0x7f0b01f9;
        public static final int edit_cardNumber=0x7f0b01fa;
        public static final int edit_confirm_new_password=0x7f0b01fb;
        public static final int edit_coupon=0x7f0b01fc;
        public static final int edit_cp=0x7f0b01fd;
        public static final int edit_current_password=0x7f0b01fe;
        public static final int edit_email=0x7f0b01ff;
        public static final int edit_lastname=0x7f0b0200;
        public static final int edit_membership=0x7f0b0201;
        public static final int edit_name=0x7f0b0202;
        public static final int edit_new_password=0x7f0b0203;
        public static final int edit_password=0x7f0b0204;
        public static final int edit_phone=0x7f0b0205;
        public static final int edit_rfc_moral=0x7f0b0207;
        public static final int edit_rfc_physical=0x7f0b0208;
        public static final int edit_secondlastname=0x7f0b0209;
        public static final int edit_tip_quantity=0x7f0b020b;
        public static final int edit_zipCode=0x7f0b020c;
        public static final int edt_enter_quantity=0x7f0b020d;
        public static final int email_Text_View=0x7f0b020f;
        public static final int email_edit_text=0x7f0b0210;
        public static final int empty_favorites=0x7f0b0212;
        public static final int empty_inventory=0x7f0b0213;
        public static final int empty_orderHistory=0x7f0b0214;
        public static final int empty_shoppingCart=0x7f0b0215;
        public static final int encuantas=0x7f0b0216;
        public static final int erase_layout=0x7f0b021c;
        public static final int error_domicilio=0x7f0b021d;
        public static final int expiration_date=0x7f0b0223;
        public static final int extra_info_data=0x7f0b0224;
        public static final int extra_info_data_billingAddresss=0x7f0b0225;
        public static final int favorite_billing=0x7f0b0227;
        public static final int favorite_product=0x7f0b0228;
        public static final int favorite_product_img=0x7f0b0229;
        public static final int features_titles=0x7f0b022a;
        public static final int female=0x7f0b022b;
        public static final int firstLinearLayout=0x7f0b0230;
        public static final int first_four=0x7f0b0231;
        public static final int first_layout=0x7f0b0232;
        public static final int first_point=0x7f0b0233;
        public static final int fixed_buttons_container=0x7f0b023a;
        public static final int flecha=0x7f0b023b;
        public static final int footer_objects=0x7f0b023f;
        public static final int foreign_shipment_row=0x7f0b0240;
        public static final int four_four=0x7f0b0242;
        public static final int fragment_checkoutpayment_container=0x7f0b0243;
        public static final int fragment_container=0x7f0b0244;
        public static final int frame_alpha_animation_container=0x7f0b0246;
        public static final int frame_alpha_animation_container_bottom=0x7f0b0247;
        public static final int frame_background_blue=0x7f0b0248;
        public static final int frame_container=0x7f0b0249;
        public static final int frame_container_sin_scroll=0x7f0b024a;
        public static final int frame_gradient=0x7f0b024b;
        public static final int frame_map=0x7f0b024c;
        public static final int freedelivery_container=0x7f0b024d;
        public static final int fs_progressbar=0x7f0b024f;
        public static final int full_directtion_layout=0x7f0b0250;
        public static final int galery_container=0x7f0b0252;
        public static final int galery_container_grid=0x7f0b0253;
        public static final int general_search_view=0x7f0b0254;
        public static final int general_search_view2=0x7f0b0255;
        public static final int global_nav_blocker=0x7f0b0259;
        public static final int graphicOverlay=0x7f0b025d;
        public static final int green_client_confirm=0x7f0b025f;
        public static final int green_client_confirmations_container=0x7f0b0260;
        public static final int green_client_info_checkout_container=0x7f0b0261;
        public static final int green_client_info_checkout_tittle=0x7f0b0262;
        public static final int green_client_info_checkout_toggle=0x7f0b0263;
        public static final int green_client_info_edit_email_container=0x7f0b0264;
        public static final int green_client_info_email_container=0x7f0b0265;
        public static final int grid_categories=0x7f0b0266;
        public static final int guide_line=0x7f0b026a;
        public static final int guideline_barcode_bottom_constraint=0x7f0b026b;
        public static final int guideline_barcode_end_constraint=0x7f0b026c;
        public static final int guideline_barcode_start_constraint=0x7f0b026d;
        public static final int guideline_barcode_top_constraint=0x7f0b026e;
        public static final int guideline_constraint_view_height=0x7f0b026f;
        public static final int guideline_constraint_view_width=0x7f0b0270;
        public static final int header_bottom_barrier=0x7f0b0271;
        public static final int header_cardAddress=0x7f0b0272;
        public static final int header_chevron=0x7f0b0273;
        public static final int header_membership=0x7f0b0274;
        public static final int header_orderDetail=0x7f0b0275;
        public static final int header_photo_profile=0x7f0b0276;
        public static final int header_policies_terms=0x7f0b0277;
        public static final int header_step_delivery_checkout=0x7f0b0278;
        public static final int header_step_payment_checkout=0x7f0b0279;
        public static final int header_step_shippingAddress_checkout=0x7f0b027a;
        public static final int header_steps_checkout=0x7f0b027b;
        public static final int header_zip_code=0x7f0b027d;
        public static final int help_buy_message=0x7f0b027e;
        public static final int help_option=0x7f0b027f;
        public static final int historical_option=0x7f0b0282;
        public static final int html_text=0x7f0b0287;
        public static final int ic_badge=0x7f0b0289;
        public static final int icon=0x7f0b028a;
        public static final int icon_address=0x7f0b028b;
        public static final int icon_bby_info_lg=0x7f0b028c;
        public static final int icon_bby_info_md=0x7f0b028d;
        public static final int icon_bby_info_sm=0x7f0b028e;
        public static final int icon_bby_info_sm_carousel=0x7f0b028f;
        public static final int icon_card=0x7f0b0290;
        public static final int icon_delivery=0x7f0b0291;
        public static final int icon_discount=0x7f0b0292;
        public static final int icon_editAddress=0x7f0b0293;
        public static final int icon_end=0x7f0b0294;
        public static final int icon_favorite=0x7f0b0295;
        public static final int icon_favoriteAddress=0x7f0b0296;
        public static final int icon_lab_benefit=0x7f0b0298;
        public static final int icon_order=0x7f0b029a;
        public static final int icon_pee=0x7f0b029b;
        public static final int icon_pee_order=0x7f0b029c;
        public static final int icon_promotion_lg=0x7f0b029d;
        public static final int icon_promotion_md=0x7f0b029e;
        public static final int icon_promotion_sm=0x7f0b029f;
        public static final int icon_promotion_sm_carousel=0x7f0b02a0;
        public static final int icon_recipe=0x7f0b02a1;
        public static final int icon_search=0x7f0b02a2;
        public static final int icon_share=0x7f0b02a3;
        public static final int icon_shippingAddress=0x7f0b02a4;
        public static final int id_order=0x7f0b02a5;
        public static final int image=0x7f0b02a9;
        public static final int imageButton=0x7f0b02aa;
        public static final int imageGridOne=0x7f0b02ab;
        public static final int imageGridThree=0x7f0b02ac;
        public static final int imageGridTwo=0x7f0b02ad;
        public static final int imageLanding=0x7f0b02ae;
        public static final int imageView=0x7f0b02af;
        public static final int imageView2=0x7f0b02b0;
        public static final int imageView3=0x7f0b02b1;
        public static final int imageView4=0x7f0b02b2;
        public static final int image_animation=0x7f0b02b3;
        public static final int image_arrow=0x7f0b02b4;
        public static final int image_banner=0x7f0b02b5;
        public static final int image_barcode=0x7f0b02b6;
        public static final int image_camera=0x7f0b02b7;
        public static final int image_card=0x7f0b02b8;
        public static final int image_container=0x7f0b02b9;
        public static final int image_control_add=0x7f0b02ba;
        public static final int image_control_minus=0x7f0b02bb;
        public static final int image_empty_favorites=0x7f0b02bc;
        public static final int image_empty_inventory=0x7f0b02bd;
        public static final int image_empty_orderHistory=0x7f0b02be;
        public static final int image_empty_shoppingCart=0x7f0b02bf;
        public static final int image_favorite=0x7f0b02c0;
        public static final int image_fsp=0x7f0b02c1;
        public static final int image_go=0x7f0b02c2;
        public static final int image_go_back=0x7f0b02c3;
        public static final int image_go_backv2=0x7f0b02c4;
        public static final int image_header=0x7f0b02c5;
        public static final int image_hex_inf01=0x7f0b02c6;
        public static final int image_hex_inf02=0x7f0b02c7;
        public static final int image_hex_inf03=0x7f0b02c8;
        public static final int image_hex_inf04=0x7f0b02c9;
        public static final int image_hex_inf05=0x7f0b02ca;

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
    }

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
    }

    public static final class menu {
        private menu() {}

        public static final int bottom_nav_menu = 2131755008;
        public static final int header_nav_menu = 2131755009;
        public static final int main_nav_menu = 2131755010;
    }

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
        private string() {}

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

        public static final int subtotal_txt = 2132017833;
        public static final int sucess_remove_favoritos = 2132017834;
        public static final int suggestions = 2132017835;
        public static final int survey_url = 2132017836;
        public static final int tax_included = 2132017840;
        public static final int technicalcard_empty = 2132017841;
        public static final int technicalcard_title = 2132017842;
        public static final int temporaly_option = 2132017843;
        public static final int test_vertical = 2132017844;
        public static final int text__new_password = 2132017845;
        public static final int text_activate_balancedProgram = 2132017846;
        public static final int text_acumulated = 2132017847;
        public static final int text_alert = 2132017848;
        public static final int text_answer = 2132017849;
        public static final int text_arco_right = 2132017850;
        public static final int text_azul_mantenimientov2 = 2132017851;
        public static final int text_baby_interest = 2132017852;
        public static final int text_billing_data = 2132017853;
        public static final int text_billing_data_button = 2132017854;
        public static final int text_billing_data_empty = 2132017855;
        public static final int text_billing_data_help = 2132017856;
        public static final int text_billing_data_v2 = 2132017857;
        public static final int text_billing_email = 2132017858;
        public static final int text_billing_email_spinner = 2132017859;
        public static final int text_birthday = 2132017860;
        public static final int text_birthday_error = 2132017861;
        public static final int text_btn_buy = 2132017862;
        public static final int text_btn_faqs = 2132017863;
        public static final int text_btn_login = 2132017864;
        public static final int text_btn_register = 2132017865;
        public static final int text_btn_restablecer = 2132017866;
        public static final int text_btn_save = 2132017867;
        public static final int text_buy = 2132017868;
        public static final int text_buy_again = 2132017869;
        public static final int text_buy_continue = 2132017870;
        public static final int text_call = 2132017871;
        public static final int text_card_number = 2132017872;
        public static final int text_ci = 2132017873;
        public static final int text_ci_profesional = 2132017874;
        public static final int text_confirm_new_password = 2132017875;
        public static final int text_confirm_new_password_error = 2132017876;
        public static final int text_confirm_new_password_error_not_match = 2132017877;
        public static final int text_currentPassw_profile = 2132017878;
        public static final int text_derechos_reservados = 2132017879;
        public static final int text_dermo_interest = 2132017880;
        public static final int text_descrip_lessconn = 2132017881;
        public static final int text_descrip_slide0 = 2132017882;
        public static final int text_descrip_slide1 = 2132017883;
        public static final int text_descrip_slide2 = 2132017884;
        public static final int text_descrip_slide3 = 2132017885;
        public static final int text_descrip_slide4 = 2132017886;
        public static final int text_dr = 2132017887;
        public static final int text_drive = 2132017888;
        public static final int text_email = 2132017889;
        public static final int text_email_error = 2132017890;
        public static final int text_empty_result = 2132017891;
        public static final int text_empty_result_description = 2132017892;
        public static final int text_equipment_interest = 2132017893;
        public static final int text_error_schedule = 2132017894;
        public static final int text_error_server = 2132017895;
        public static final int text_failed_clean_cache = 2132017896;
        public static final int text_fields_required = 2132017897;
        public static final int text_food_interest = 2132017898;
        public static final int text_forgot_password = 2132017899;
        public static final int text_forgot_password_success = 2132017900;
        public static final int text_freeproduct = 2132017901;
        public static final int text_gender = 2132017902;
        public static final int text_gender_error = 2132017903;
        public static final int text_gender_female = 2132017904;
        public static final int text_gender_male = 2132017905;
        public static final int text_green_mantenimientov2 = 2132017906;
        public static final int text_header_delivery_policies = 2132017907;
        public static final int text_header_privacy_policies = 2132017908;
        public static final int text_header_terms_cond = 2132017909;
        public static final int text_incomplete_doctorInfo = 2132017910;
        public static final int text_info_notavailable = 2132017911;
        public static final int text_intro_pass = 2132017912;
        public static final int text_laboratory_benefits = 2132017913;
        public static final int text_lastname = 2132017914;
        public static final int text_lastname_error = 2132017915;
        public static final int text_login_error = 2132017916;
        public static final int text_login_title = 2132017917;
        public static final int text_maintenance_description = 2132017918;
        public static final int text_maintenance_number = 2132017919;
        public static final int text_maintenance_subtitle = 2132017920;
        public static final int text_maintenance_title = 2132017921;
        public static final int text_max_address = 2132017922;
        public static final int text_max_paymentmethod = 2132017923;
        public static final int text_medicaments_interest = 2132017924;
        public static final int text_medium_passw = 2132017925;
        public static final int text_membresy_number = 2132017926;
        public static final int text_message_forgot_pass = 2132017927;
        public static final int text_message_reset = 2132017928;
        public static final int text_name = 2132017929;
        public static final int text_name_error = 2132017930;
        public static final int text_natural_interest = 2132017931;
        public static final int text_newPassw_profile = 2132017932;
        public static final int text_no_inventory = 2132017933;
        public static final int text_password = 2132017934;
        public static final int text_password_error = 2132017935;
        public static final int text_password_help = 2132017936;
        public static final int text_password_help_upgrade = 2132017937;
        public static final int text_personalCare_interest = 2132017938;
        public static final int text_phone = 2132017939;
        public static final int text_phone_error = 2132017940;
        public static final int text_phone_error_cons = 2132017941;
        public static final int text_politics_message = 2132017942;
        public static final int text_purchased_products = 2132017943;
        public static final int text_quantity = 2132017944;
        public static final int text_question = 2132017945;
        public static final int text_question_account = 2132017946;
        public static final int text_question_login_reg = 2132017947;
        public static final int text_registerlink = 2132017948;
        public static final int text_registration = 2132017949;
        public static final int text_schedule_withHours = 2132017950;
        public static final int text_secure_shopping = 2132017951;
        public static final int text_select_address = 2132017952;
        public static final int text_sexual_interest = 2132017953;
        public static final int text_shipping_to = 2132017954;
        public static final int text_sign_in = 2132017955;
        public static final int text_strength_password = 2132017956;
        public static final int text_strong_passw = 2132017957;
        public static final int text_success_clean_cache = 2132017958;
        public static final int text_title_lessconn = 2132017959;
        public static final int text_title_slide0 = 2132017960;
        public static final int text_title_slide1 = 2132017961;
        public static final int text_title_slide2 = 2132017962;
        public static final int text_title_slide3 = 2132017963;
        public static final int text_title_slide4 = 2132017964;
        public static final int text_very_strong_passw = 2132017965;
        public static final int text_very_weak_passw = 2132017966;
        public static final int text_view_orderDetail = 2132017967;
        public static final int text_vitamin_interest = 2132017968;
        public static final int text_weak_passw = 2132017969;
        public static final int thanks = 2132017970;
        public static final int the_product = 2132017971;
        public static final int the_products = 2132017972;
        public static final int title_about = 2132017973;
        public static final int title_activity_main = 2132017974;
        public static final int title_addAddress = 2132017975;
        public static final int title_addpaymentmethod = 2132017976;
        public static final int title_addressConfirmation = 2132017977;
        public static final int title_balance_program = 2132017978;
        public static final int title_billing = 2132017979;
        public static final int title_billing_address = 2132017980;
        public static final int title_categories = 2132017981;
        public static final int title_change_passw_profile = 2132017982;
        public static final int title_checkout_delivery = 2132017983;
        public static final int title_checkout_payment = 2132017984;
        public static final int title_checkout_shippingAddress = 2132017985;
        public static final int title_ciDoctor = 2132017986;
        public static final int title_completeDelivery = 2132017987;
        public static final int title_covid_1 = 2132017988;
        public static final int title_covid_2 = 2132017989;
        public static final int title_deliveryConfirmation = 2132017990;
        public static final int title_deliveryMethod = 2132017991;
        public static final int title_editAddress = 2132017992;
        public static final int title_empty_favorites = 2132017993;
        public static final int title_empty_inventory = 2132017994;
        public static final int title_empty_ordersHistory = 2132017995;
        public static final int title_empty_shoppingCart = 2132017996;
        public static final int title_error_acertify = 2132017997;
        public static final int title_error_time = 2132017998;
        public static final int title_error_transaction = 2132017999;
        public static final int title_extra_address = 2132018000;
        public static final int title_favorites = 2132018001;
        public static final int title_folio = 2132018002;
        public static final int title_frecuentQuestions = 2132018003;
        public static final int title_generated = 2132018004;
        public static final int title_immediateDelivery = 2132018005;
        public static final int title_information_profile = 2132018006;
        public static final int title_inmediate_orange = 2132018007;
        public static final int title_inmediate_orange_plural = 2132018008;
        public static final int title_inmmediateDelivery_noStock = 2132018009;
        public static final int title_input_card_first_name = 2132018010;
        public static final int title_input_card_last_name = 2132018011;
        public static final int title_input_cardexpire = 2132018012;
        public static final int title_input_cardname = 2132018013;
        public static final int title_input_cardnumber = 2132018014;
        public static final int title_input_cp = 2132018015;
        public static final int title_input_cvv = 2132018016;
        public static final int title_input_extNum = 2132018017;
        public static final int title_input_intNum = 2132018018;
        public static final int title_input_municipality = 2132018019;
        public static final int title_input_name = 2132018020;
        public static final int title_input_name_card = 2132018021;
        public static final int title_input_phone = 2132018022;
        public static final int title_input_state = 2132018023;
        public static final int title_input_street = 2132018024;
        public static final int title_input_suburb = 2132018025;
        public static final int title_interests = 2132018026;
        public static final int title_items_recipeRequired = 2132018027;
        public static final int title_lastnameDoctor = 2132018028;
        public static final int title_membresy = 2132018029;
        public static final int title_menu_about = 2132018030;
        public static final int title_menu_help = 2132018031;
        public static final int title_menu_home = 2132018032;
        public static final int title_menu_notification = 2132018033;
        public static final int title_menu_policies = 2132018034;
        public static final int title_menu_program_balance = 2132018035;
        public static final int title_message_permission = 2132018036;
        public static final int title_msg_item_notAvailable = 2132018037;
        public static final int title_msg_items_notAvailables = 2132018038;
        public static final int title_nameDoctor = 2132018039;
        public static final int title_opinionMessage = 2132018040;
        public static final int title_orderDetail = 2132018041;
        public static final int title_order_number = 2132018042;
        public static final int title_ordersHistory = 2132018043;
        public static final int title_partialDelivery = 2132018044;
        public static final int title_partialDelivery_noStock = 2132018045;
        public static final int title_password_update = 2132018046;
        public static final int title_paymentConfirmation = 2132018047;
        public static final int title_paymentmethod = 2132018048;
        public static final int title_paymentmethod_notFound = 2132018049;
        public static final int title_politics = 2132018050;
        public static final int title_postOfficeDelivery = 2132018051;
        public static final int title_profile = 2132018052;
        public static final int title_promotions = 2132018053;
        public static final int title_purchaseConfirmation = 2132018054;
        public static final int title_registerCard = 2132018055;
        public static final int title_registerCard2 = 2132018056;
        public static final int title_scheduledDelivery = 2132018057;
        public static final int title_scheduledDelivery24hrs = 2132018058;
        public static final int title_second_inmediate = 2132018059;
        public static final int title_second_inmediate_plural = 2132018060;
        public static final int title_select_deliveryMethod = 2132018061;
        public static final int title_shipping = 2132018062;
        public static final int title_shipping2 = 2132018063;
        public static final int title_shippingAddress = 2132018064;
        public static final int title_shippingAddress_notFound = 2132018065;
        public static final int title_shoppingCart = 2132018066;
        public static final int title_stores = 2132018067;
        public static final int title_subtotal = 2132018068;
        public static final int title_subtotal2 = 2132018069;
        public static final int title_suburb_list = 2132018070;
        public static final int title_success_info_update = 2132018071;
        public static final int title_success_passw_update = 2132018072;
        public static final int title_success_save_address = 2132018073;
        public static final int title_success_save_payment = 2132018074;
        public static final int title_success_update_address = 2132018075;
        public static final int title_sumary_purchase = 2132018076;
        public static final int title_terms_politics_balancedP = 2132018077;
        public static final int title_update = 2132018078;
        public static final int title_welcome_balancedP = 2132018079;
        public static final int title_welcome_female = 2132018080;
        public static final int title_welcome_male = 2132018081;
        public static final int title_welcome_menu = 2132018082;
        public static final int total_order = 2132018083;
        public static final int total_orderDetail = 2132018084;
        public static final int total_orderDetail2 = 2132018085;
        public static final int total_txt = 2132018086;
        public static final int tpv_payment = 2132018087;
        public static final int tried_again_balance_program = 2132018088;
        public static final int txt_new_quantity = 2132018089;
        public static final int txt_password_error = 2132018090;
        public static final int txt_question_tip = 2132018091;
        public static final int txt_suggest_tip = 2132018092;
        public static final int txt_tip_disclaimer = 2132018093;
        public static final int txt_tip_error = 2132018094;
        public static final int txt_tip_hint = 2132018095;
        public static final int txt_tip_placeholder = 2132018096;
        public static final int txt_tip_table = 2132018097;
        public static final int txt_warning_tip = 2132018098;
        public static final int undo = 2132018099;
        public static final int url_arco_file = 2132018100;
        public static final int usar_mi_ubicacion_actual = 2132018101;
        public static final int use_flash = 2132018102;
        public static final int use_my_location = 2132018103;
        public static final int use_the_same_membership = 2132018104;
        public static final int validated_mail = 2132018105;
        public static final int veify_your_mail = 2132018106;
        public static final int ver_ficha_t_cnica = 2132018107;
        public static final int view_more = 2132018108;
        public static final int view_steps_to_insert_membership_number = 2132018109;
        public static final int visa_creditcard = 2132018110;
    }

    public static final class style {
        private style() {}

        public static final int AlertDialogCustomLinks = 2132082690;
        public static final int AppTheme = 2132082700;
        public static final int AppTheme_AppBarOverlay = 2132082701;
        public static final int AppTheme_Launcher = 2132082702;
        public static final int AppTheme_PopupOverlay = 2132082703;
        public static final int BigTitle = 2132082985;
        public static final int DialogAnimation = 2132082990;
        public static final int EditTextQuantity = 2132082994;
        public static final int EditTextThemeDayNight = 2132082995;
        public static final int MSV_ImageButton = 2132082997;
        public static final int MaterialCalendarCustomStyle = 2132083020;
        public static final int MaterialSearchViewStyle = 2132083021;
        public static final int MyBottomSheetDialogStyle = 2132083068;
        public static final int MyDatePickerStyle = 2132083069;
        public static final int OutlinedTipButton = 2132083070;
        public static final int PreviewDarkMode = 2132083092;
        public static final int PreviewLightMode = 2132083093;
        public static final int RadioButtonTheme = 2132083097;
        public static final int RoundedCornersDialog = 2132083098;
        public static final int SPSwitch = 2132083116;
        public static final int SelectedTipAcceptButton = 2132083117;
        public static final int SelectedTipAcceptButtonActive = 2132083118;
        public static final int SelectedTipButton = 2132083119;
        public static final int SelectedTipCancelButton = 2132083120;
        public static final int Subtitle = 2132083190;
        public static final int TextAppearance_App_TextInputLayout = 2132083191;
        public static final int ThemeOverlay_AppTheme_TextInputEditText_Outlined = 2132083448;
        public static final int Title = 2132083554;
        public static final int Widget_BottomNavigationView = 2132083628;
        public static final int about_screen = 2132083940;
        public static final int add_data_billing = 2132083941;
        public static final int add_to_car_favorite = 2132083942;
        public static final int billing_spinner = 2132083943;
        public static final int carousel_lading_title = 2132083944;
        public static final int carousel_productcurrentprice = 2132083945;
        public static final int carousel_productcurrentprice_new = 2132083946;
        public static final int carousel_productoriginalprice = 2132083947;
        public static final int carousel_productoriginalprice_new = 2132083948;
        public static final int carousel_productsubtitle = 2132083949;
        public static final int carousel_producttitle = 2132083950;
        public static final int carousel_producttitle_new = 2132083951;
        public static final int carousel_title = 2132083952;
        public static final int carousel_title_new = 2132083953;
        public static final int email_billing_title = 2132083962;
        public static final int error_appearance = 2132083963;
        public static final int error_msg_appearance = 2132083964;
        public static final int inputs_recipe = 2132083965;
        public static final int item_recycler_title = 2132083966;
        public static final int max_data_billing_message = 2132083967;
        public static final int menu_options = 2132083968;
        public static final int navigationbar_title = 2132083969;
        public static final int politics_screen = 2132083970;
        public static final int price_card_favorites = 2132083971;
        public static final int rfc = 2132083972;
        public static final int rfc_card_billing = 2132083973;
        public static final int view_more = 2132083975;
    }

    public static final class styleable {
        private styleable() {}

        public static final int AutoScrollableRecyclerView_delay = 0;
        public static final int BarcodeReader_auto_focus = 0;
        public static final int BarcodeReader_use_flash = 1;
        public static final int ButtonCircleView_backColor = 0;
        public static final int ButtonCircleView_iconResource = 1;
        public static final int ButtonCircleView_titleButton = 2;
        public static final int ForeignShipmentLayout_attachedView = 0;
        public static final int SPPromotionsView_componentSize = 0;
        public static final int SPPromotionsView_isDescriptionComponent = 1;
        public static final int SPSearchViewGitHub_android_hint = 2;
        public static final int SPSearchViewGitHub_android_inputType = 3;
        public static final int SPSearchViewGitHub_android_textColor = 0;
        public static final int SPSearchViewGitHub_android_textColorHint = 1;
        public static final int SPSearchViewGitHub_searchBackIcon = 4;
        public static final int SPSearchViewGitHub_searchBackground = 5;
        public static final int SPSearchViewGitHub_searchCloseIcon = 6;
        public static final int SPSearchViewGitHub_searchSuggestionBackground = 7;
        public static final int SPSearchViewGitHub_searchSuggestionIcon = 8;
        public static final int SPSearchViewGitHub_searchType = 9;
        public static final int SPSearchViewGitHub_searchVoiceIcon = 10;
        public static final int ScannerOverlay_line_color = 0;
        public static final int ScannerOverlay_line_speed = 1;
        public static final int ScannerOverlay_line_width = 2;
        public static final int ScannerOverlay_square_height = 3;
        public static final int ScannerOverlay_square_width = 4;
        public static final int[] AutoScrollableRecyclerView = {2130968989};
        public static final int[] BarcodeReader = {2130968650, 2130969914};
        public static final int[] ButtonCircleView = {2130968651, 2130969171, 2130969849};
        public static final int[] CarouselSliderDots = {};
        public static final int[] ForeignShipmentLayout = {2130968637};
        public static final int[] SPPromotionsView = {2130968920, 2130969197};
        public static final int[] SPSearchViewGitHub = {16842904, 16842906, 16843088, 16843296, 2130969607, 2130969608, 2130969609, 2130969613, 2130969614, 2130969615, 2130969617};
        public static final int[] ScannerOverlay = {2130969331, 2130969332, 2130969333, 2130969672, 2130969673};
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2132213760;
        public static final int network_security_config = 2132213761;
        public static final int remote_config_defaults = 2132213762;
    }
}
