/*
 * Holds one stored payment card as Gson maps it to and from JSON: the holder's names, billing
 * address, card number and expiry, flags such as default and saved, and the list of BinBankingData
 * entries received for the card. Fields with a @SerializedName key travel in JSON. The four
 * selection fields carry no annotation and only hold state set through their setters.
 * prepareDataToSend rewrites the three name fields in place and runs before the object is sent.
 */
package mx.com.beltario.data.entities.paymentmethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentMethodEntity implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("accountHolderName")
    @Expose
    private String accountHolderName;

    @SerializedName("billingAddress")
    @Expose
    private BillingAddressEntity billingAddress;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    /**
     * Gson builds this class through its implicit no-arg constructor. So this field and the other
     * initialized ones keep "000", false and true when their keys are missing from the JSON.
     */
    @SerializedName("issueNumber")
    @Expose
    private String issueNumber = "000";

    @SerializedName("cardType")
    @Expose
    private CardTypeEntity cardType;

    @SerializedName("defaultPayment")
    @Expose
    private Boolean defaultPayment = false;

    @SerializedName("expiryMonth")
    @Expose
    private String expiryMonth;

    @SerializedName("expiryYear")
    @Expose
    private String expiryYear;

    @SerializedName("saved")
    @Expose
    private Boolean saved = true;

    @SerializedName("accountHolderFirstLastName")
    @Expose
    private String accountHolderFirstLastName;

    @SerializedName("accountHolderSecondLastName")
    @Expose
    private String accountHolderSecondLastName;

    @SerializedName("binBankingData")
    @Expose
    private ArrayList<BinBankingData> binBankingData;

    /**
     * Boxed and uninitialized, unlike defaultPayment and saved, so it stays null when the key is
     * absent.
     */
    @SerializedName("loyaltyData")
    @Expose
    private Boolean loyaltyData;

    @SerializedName("msi")
    @Expose
    private Integer msi;

    private BinBankingData binBankingDataSelected;

    private Boolean loyatiDataSelected;

    private Boolean cardSelected;

    /**
     * The JSON key contains an underscore and differs from the field name. Nothing here keeps this
     * value consistent with expiryMonth and expiryYear, which are set separately.
     */
    @SerializedName("expiryYear_Month")
    @Expose
    private String expiryYearMonth;

    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;

    private Boolean isSelected;

    /**
     * Boxed and null until setSelected is called, so unboxing the result as a boolean throws
     * NullPointerException.
     */
    public Boolean getSelected() {
        return this.isSelected;
    }

    public void setSelected(Boolean selected) {
        this.isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public BillingAddressEntity getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddressEntity billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    public CardTypeEntity getCardType() {
        return cardType;
    }

    public void setCardType(CardTypeEntity cardType) {
        this.cardType = cardType;
    }

    public Boolean getDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(Boolean defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public String getAccountHolderFirstLastName() {
        return accountHolderFirstLastName;
    }

    public void setAccountHolderFirstLastName(String accountHolderFirstLastName) {
        this.accountHolderFirstLastName = accountHolderFirstLastName;
    }

    public String getAccountHolderSecondLastName() {
        return accountHolderSecondLastName;
    }

    public void setAccountHolderSecondLastName(String accountHolderSecondLastName) {
        this.accountHolderSecondLastName = accountHolderSecondLastName;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove entries
     * change this entity.
     */
    public ArrayList<BinBankingData> getBinBankingData() {
        return this.binBankingData;
    }

    public void setBinBankingData(ArrayList<BinBankingData> data) {
        this.binBankingData = data;
    }

    // Guarda los nombres del titular en minuscula antes de enviarlos
    public void prepareDataToSend() {

        // Each name is lowered only when non-null, so a missing name stays null instead of
        // throwing; "ABC Def" becomes "abc def". toLowerCase() without a Locale uses the JVM
        // default locale, and the original casing is lost for every later read.
        if (this.accountHolderName != null)
            this.accountHolderName = accountHolderName.toLowerCase();

        if (this.accountHolderFirstLastName != null)
            this.accountHolderFirstLastName = accountHolderFirstLastName.toLowerCase();

        if (this.accountHolderSecondLastName != null)
            this.accountHolderSecondLastName = accountHolderSecondLastName.toLowerCase();

    }

    public Boolean getLoyaltyData() {
        return loyaltyData;
    }

    public void setLoyaltyData(Boolean loyaltyData) {
        this.loyaltyData = loyaltyData;
    }

    /**
     * Boxed and left null when the key is absent, so callers must check before unboxing.
     */
    public Integer getMsi() {
        return msi;
    }

    public void setMsi(Integer msi) {
        this.msi = msi;
    }

    public BinBankingData getBinBankingDataSelected() {
        return binBankingDataSelected;
    }

    public void setBinBankingDataSelected(BinBankingData binBankingDataSelected) {
        this.binBankingDataSelected = binBankingDataSelected;
    }

    public Boolean getLoyatiDataSelected() {
        return loyatiDataSelected;
    }

    public void setLoyatiDataSelected(Boolean loyatiDataSelected) {
        this.loyatiDataSelected = loyatiDataSelected;
    }

    public Boolean getCardSelected() {
        return cardSelected;
    }

    public void setCardSelected(Boolean cardSelected) {
        this.cardSelected = cardSelected;
    }

    public String getExpiryYearMonth() {
        return expiryYearMonth;
    }

    public void setExpiryYearMonth(String expiryYearMonth) {
        this.expiryYearMonth = expiryYearMonth;
    }

}
