/*
 * Collects the checkout inputs for placing or reading an order and turns them into the query map
 * and request body that OrderService sends. getParams and getParamsNewOrder each clear and refill
 * the paramsMap inherited from BaseParams, so a map returned earlier from the same instance
 * changes on the next call. setOrderBody copies the current field values into a fresh
 * SaveOrderBodyEntity, so every setter must run before it, and it must run before
 * getSaveOrderBodyEntity. The encryption switch from ConfigurationFactory decides whether the
 * body's security code is encrypted and also whether the query carries des.
 */
package mx.com.beltario.data.datasource.remote.services.order.params;

import java.util.Map;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.BaseParams;
import mx.com.beltario.data.entities.order.SaveOrderBodyEntity;
import mx.com.beltario.utils.Encrypter;

public class OrderParams extends BaseParams {

    private static final String PARAM_FIELDS = "fields";
    private static final String PARAM_LANG = "lang";
    private static final String PARAM_CART_ID = "cartId";
    private static final String PARAM_DES = "des";
    /**
     * Public because the des query value names this field when encryption is on.
     */
    public static final String PARAM_SECURITY_CODE = "securityCode";
    private static final String PARAM_CURR = "curr";
    private static final String VALUE_FIELDS = "DEFAULT";
    private static final String VALUE_CURR = "MXN";
    private static final String VALUE_LANG = "es_MX";

    private String cartId;
    private String securityCode;
    /**
     * Primitive, so an unset value goes into the body as false.
     */
    private boolean scheduled;
    private String deliveryTime;
    private String ccAttempt;
    private String orderOrigin;
    private String deliveryMode;
    /**
     * Boxed so that null means not set; setOrderBody then leaves the body's value untouched.
     */
    private Integer msi;
    private Boolean loyaltyData;

    private SaveOrderBodyEntity orderEntity;

    @Override
    public Map<String, String> getParams() {
        // Clearing drops entries left by getParamsNewOrder on this same instance.
        paramsMap.clear();

        appendParameter( PARAM_FIELDS, VALUE_FIELDS );

        return paramsMap;
    }

    public SaveOrderBodyEntity getSaveOrderBodyEntity() {
        return orderEntity;
    }

    public void setOrderBody() {
        orderEntity = null;
        orderEntity = new SaveOrderBodyEntity();
        orderEntity.setLang( VALUE_LANG );
        orderEntity.setDeliveryMode( getDeliveryMode() );
        // The null checks skip the setter instead of passing null into the entity.
        if (loyaltyData!=null){
            orderEntity.setLoyaltyData(getLoyaltyData());
        }
        if (msi != null) {
            orderEntity.setMsi(getMsi());
        }

        orderEntity.setDeliveryTime( getDeliveryTime() );
        orderEntity.setScheduled( isScheduled() );

        // The flag is read here and again in getParamsNewOrder; if it changes in between, the body
        // and the des parameter disagree.
        if ( ConfigurationFactory.getConfiguration().isSwitchFunctionalityCifradoOn()) {

            orderEntity.setSecurityCode( Encrypter.encryptData(getSecurityCode()) );
        } else {

            orderEntity.setSecurityCode( getSecurityCode() );
        }
    }

    /**
     * With encryption on, the calls append cartId, des=securityCode, lang=es_MX and curr=MXN in
     * that order; with it off, des is skipped.
     */
    public Map<String, String> getParamsNewOrder() {
        paramsMap.clear();

        appendParameter( PARAM_CART_ID, getCartId() );

        if ( ConfigurationFactory.getConfiguration().isSwitchFunctionalityCifradoOn()){

            appendParameter( PARAM_DES, PARAM_SECURITY_CODE );
        }

        appendParameter( PARAM_LANG, VALUE_LANG );
        appendParameter( PARAM_CURR, VALUE_CURR );

        return paramsMap;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public String getCcAttempt() {
        return ccAttempt;
    }

    public void setCcAttempt(String ccAttempt) {
        this.ccAttempt = ccAttempt;
    }

    public String getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Integer getMsi() {
        return msi;
    }

    public void setMsi(Integer msi) {
        this.msi = msi;
    }

    public Boolean getLoyaltyData() {
        return loyaltyData;
    }

    public void setLoyaltyData(Boolean loyaltyData) {
        this.loyaltyData = loyaltyData;
    }
}
