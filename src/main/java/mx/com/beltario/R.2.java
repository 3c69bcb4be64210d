package mx.com.beltario;

public final class R {
    /**
     * Dimensions
     */
    public static final class dimen {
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
        
        private dimen() {}
    };
}
