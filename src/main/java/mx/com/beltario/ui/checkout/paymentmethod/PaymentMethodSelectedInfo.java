/*
 * Mutable holder for the choices made on the payment screen; CheckoutPaymentController reads it
 * when saving. saveBillingData reads the invoicer, billing email, usage and regime from it, and
 * credit card saves read the payment method entity's id. Fields start as null or false and are
 * filled through setters; nothing is checked here. Several accessors are package-private, which
 * limits them to this package.
 */
package mx.com.beltario.ui.checkout.paymentmethod;

import mx.com.beltario.data.entities.billing.FiscalUsagesEnum;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.billing.RegimeListEntity;
import mx.com.beltario.data.entities.billing.UsageListEntity;
import mx.com.beltario.data.entities.checkout.PaymentModeEntity;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;

public class PaymentMethodSelectedInfo {
    private PaymentModeEntity paymentModeEntity;
    private FiscalUsagesEnum fiscalUsagesEnum;
    /**
     * Defaults to false until set, and is read only through isGenerateBilling.
     */
    private boolean generateBilling;
    /**
     * When this is null, saveBillingData reports onErrorData and sends nothing.
     */
    private Invoicer invoicer;
    /**
     * Read without a null check by both credit card saves.
     */
    private PaymentMethodEntity paymentMethodEntity;
    private String billingEmail;
    private String cvv;
    /**
     * A boxed Integer, so it stays null until a value is set.
     */
    private Integer bbvaMetod;
    /**
     * Read without a null check by saveBillingData once the invoicer and usage checks pass.
     */
    private RegimeListEntity regimeListEntity;
    /**
     * When this is null, saveBillingData stops with onErrorData.
     */
    private UsageListEntity usageListEntity;
    private BinBankingData binBankingDataSelected;

    Invoicer getInvoicer() {
        return invoicer;
    }

    void setInvoicer(Invoicer invoicer) {
        this.invoicer = invoicer;
    }

    PaymentMethodEntity getPaymentMethodEntity() {
        return paymentMethodEntity;
    }

    void setPaymentMethodEntity(PaymentMethodEntity paymentMethodEntity) {
        this.paymentMethodEntity = paymentMethodEntity;
    }

    void setGenerateBilling(boolean generateBilling) {
        this.generateBilling = generateBilling;
    }

    FiscalUsagesEnum getFiscalUsagesEnum() {
        return fiscalUsagesEnum;
    }

    void setFiscalUsagesEnum(FiscalUsagesEnum fiscalUsagesEnum) {
        this.fiscalUsagesEnum = fiscalUsagesEnum;
    }

    PaymentModeEntity getPaymentModeEntity() {
        return paymentModeEntity;
    }

    void setPaymentModeEntity(PaymentModeEntity paymentModeEntity) {
        this.paymentModeEntity = paymentModeEntity;
    }

    public boolean isGenerateBilling() {
        return generateBilling;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public BinBankingData getBinBankingDataSelected() {
        return binBankingDataSelected;
    }

    public void setBinBankingDataSelected(BinBankingData binBankingDataSelected) {
        this.binBankingDataSelected = binBankingDataSelected;
    }

    public Integer getBbvaMetod() {
        return bbvaMetod;
    }

    public void setBbvaMetod(Integer bbvaMetod) {
        this.bbvaMetod = bbvaMetod;
    }

    public RegimeListEntity getRegimeListEntity() {
        return regimeListEntity;
    }

    public void setRegimeListEntity(RegimeListEntity regimeListEntity) {
        this.regimeListEntity = regimeListEntity;
    }

    public UsageListEntity getUsageListEntity() {
        return usageListEntity;
    }

    public void setUsageListEntity(UsageListEntity usageListEntity) {
        this.usageListEntity = usageListEntity;
    }
}
