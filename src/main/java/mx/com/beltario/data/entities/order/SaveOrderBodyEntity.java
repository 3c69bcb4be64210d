/*
 * Holds delivery time and mode, language, a loyalty flag, an msi count, a scheduling flag and a
 * security code as a mutable bean extending ResponseEntity, each field with a plain getter and
 * setter.
 */
package mx.com.beltario.data.entities.order;

import mx.com.beltario.data.entities.ResponseEntity;

public class SaveOrderBodyEntity extends ResponseEntity {

    private String deliveryTime;

    private String deliveryMode;

    private String lang;

    private boolean loyaltyData;

    /**
     * msi is a primitive int, so it reads 0 when never set and cannot be null, unlike the boxed
     * msi in OrderDetailResponse.
     */
    private int msi;

    /**
     * scheduled and loyaltyData default to false, so leaving them unset is the same as setting
     * them to false.
     */
    private boolean scheduled;

    private String securityCode;


    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean isLoyaltyData() {
        return loyaltyData;
    }

    public void setLoyaltyData(boolean loyaltyData) {
        this.loyaltyData = loyaltyData;
    }

    public int getMsi() {
        return msi;
    }

    public void setMsi(int msi) {
        this.msi = msi;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
