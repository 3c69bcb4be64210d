/*
 * Declares a fixed set of identifiers with no fields or methods. Each constant carries only its
 * name and ordinal, so inserting or reordering constants changes the ordinal of every constant
 * after it.
 */
package mx.com.beltario.ui;

public enum BundleIDEnum {

    SEARCH_RESULT_RESPONSE,
    SEARCH_RESULT_TEXT,
    CHECKOUT_MODE,
    SEARCH_GOTOBARCODE,
    BUNDLE_DELIVERY_MODE,
    BUNDLE_DATE,
    BUNDLE_TIME,
    BUNDLE_FORMATED_DATE,
    CHECKOUT_STEP,
    CVV,
    CARD_CODE,
    CATEGORY,
    SUBCATEGORY,
    SUBCATEGORY2,
    BUNDLE_ORDERCODE,
    BUNDLE_NEXT_FRAGMENT,
    BBVA_OPTION,
    BBVA_MSI_SELECTED,
    CARTID,
    PAYMENT_SELECTED,
    BINKBANKDATA,
    NO_POINTS_NO_MSI,
    LOTALTYSELECTED,
    BBVA_MODE,
    BUNDLE_DELIVERY_CODE,
    PAYMENT_CODE,
    FROM_ZIP_CODE


}
