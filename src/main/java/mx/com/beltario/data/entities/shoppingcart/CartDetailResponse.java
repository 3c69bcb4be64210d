/*
 * Snapshot of a shopping cart: identifiers, delivery address and mode, payment and invoice
 * settings, item counts, money amounts as BasePriceEntity, applied vouchers and product
 * promotions, and a lab benefit timer. The class only stores values. It neither computes totals
 * nor checks that counts or amounts agree, so any relation between, say, subTotal and
 * totalPriceWithTax comes from whoever filled it. Getters return stored references without
 * copying, so editing a returned list changes this cart.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.checkout.DeliveryModeEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.data.entities.product.BasePriceEntity;

public class CartDetailResponse extends ResponseEntity {

    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves; it is
     * null when absent.
     */
    private String calculated;
    private String code;
    private AddressEntity deliveryAddress;
    /**
     * Item counts are primitives: an absent value reads 0, which callers cannot tell apart from a
     * real zero.
     */
    private int deliveryItemsQuantity;
    /**
     * Order lines of the cart; null when absent, and the same list instance is shared with anyone
     * who called getEntries.
     */
    private List<OrderEntryEntity> entries;
    private String guid;
    private String invoiceEmail;
    /**
     * Invoice settings come as two Strings plus an Invoicer object, each set independently.
     */
    private String invoiceOptions;
    private Invoicer invoicer;
    /**
     * Primitive booleans such as net and programmedDelivery default to false when never set.
     */
    private boolean net;
    /**
     * The money amounts share the BasePriceEntity type and each may be null on its own, so check
     * each one before reading it.
     */
    private BasePriceEntity orderDiscounts;
    private PaymentMethodEntity paymentInfo;
    /**
     * paymentMode is a bare String kept next to the full paymentInfo object; this class does not
     * link the two.
     */
    private String paymentMode;
    private int pickupItemsQuantity;
    private BasePriceEntity productDiscounts;
    private boolean programmedDelivery;
    private String site;
    /**
     * Store is a plain String here, unlike the StoreEntity used by StoresStockEntity.
     */
    private String store;
    private BasePriceEntity subTotal;
    private BasePriceEntity totalAdditional;
    private BasePriceEntity totalDiscounts;
    private int totalItems;
    private BasePriceEntity totalPrice;
    private BasePriceEntity totalPriceWithTax;
    private BasePriceEntity totalTax;
    /**
     * Another primitive count, independent of totalItems in this class; nothing here keeps them
     * equal.
     */
    private int totalUnitCount;
    private BasePriceEntity deliveryCost;
    /**
     * Its getter sits at the top of the class and its setter near the bottom; both use this one
     * field.
     */
    private DeliveryModeEntity deliveryMode;
    private String type;
    private List<AppliedVoucher> appliedVouchers;
    private List<AppliedProductPromotion> appliedProductPromotions;
    /**
     * Primitive int, so a cart without a timer reads 0; this class gives no unit for the value.
     */
    private int labBenefitTimer;

    public DeliveryModeEntity getDeliveryMode() {
        return deliveryMode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCalculated() {
        return calculated;
    }

    public void setCalculated(String calculated) {
        this.calculated = calculated;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AddressEntity getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(AddressEntity deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public int getDeliveryItemsQuantity() {
        return deliveryItemsQuantity;
    }

    public void setDeliveryItemsQuantity(int deliveryItemsQuantity) {
        this.deliveryItemsQuantity = deliveryItemsQuantity;
    }

    /**
     * Returns the live list, not a copy; adding or removing entries through it changes this
     * response.
     */
    public List<OrderEntryEntity> getEntries() {
        return entries;
    }

    /**
     * Stores the given list reference; later changes by the caller show through getEntries.
     */
    public void setEntries(List<OrderEntryEntity> entries) {
        this.entries = entries;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public String getInvoiceOptions() {
        return invoiceOptions;
    }

    public void setInvoiceOptions(String invoiceOptions) {
        this.invoiceOptions = invoiceOptions;
    }

    public Invoicer getInvoicer() {
        return invoicer;
    }

    public void setInvoicer(Invoicer invoicer) {
        this.invoicer = invoicer;
    }

    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }

    public BasePriceEntity getOrderDiscounts() {
        return orderDiscounts;
    }

    public void setOrderDiscounts(BasePriceEntity orderDiscounts) {
        this.orderDiscounts = orderDiscounts;
    }

    public PaymentMethodEntity getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentMethodEntity paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public int getPickupItemsQuantity() {
        return pickupItemsQuantity;
    }

    public void setPickupItemsQuantity(int pickupItemsQuantity) {
        this.pickupItemsQuantity = pickupItemsQuantity;
    }

    public BasePriceEntity getProductDiscounts() {
        return productDiscounts;
    }

    public void setProductDiscounts(BasePriceEntity productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    public boolean isProgrammedDelivery() {
        return programmedDelivery;
    }

    public void setProgrammedDelivery(boolean programmedDelivery) {
        this.programmedDelivery = programmedDelivery;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public BasePriceEntity getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(BasePriceEntity subTotal) {
        this.subTotal = subTotal;
    }

    public BasePriceEntity getTotalAdditional() {
        return totalAdditional;
    }

    public void setTotalAdditional(BasePriceEntity totalAdditional) {
        this.totalAdditional = totalAdditional;
    }

    public BasePriceEntity getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(BasePriceEntity totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public BasePriceEntity getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BasePriceEntity totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BasePriceEntity getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(BasePriceEntity totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public BasePriceEntity getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(BasePriceEntity totalTax) {
        this.totalTax = totalTax;
    }

    public int getTotalUnitCount() {
        return totalUnitCount;
    }

    public void setTotalUnitCount(int totalUnitCount) {
        this.totalUnitCount = totalUnitCount;
    }

    public BasePriceEntity getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(BasePriceEntity deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    /**
     * Pairs with getDeliveryMode at the top of the class.
     */
    public void setDeliveryMode(DeliveryModeEntity deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * Vouchers and product promotions are separate lists, and either may be null on its own; check
     * both before iterating.
     */
    public List<AppliedVoucher> getAppliedVouchers() {
        return appliedVouchers;
    }

    public void setAppliedVouchers(List<AppliedVoucher> appliedVouchers) {
        this.appliedVouchers = appliedVouchers;
    }

    public List<AppliedProductPromotion> getAppliedProductPromotions() {
        return appliedProductPromotions;
    }

    public void setAppliedProductPromotions(List<AppliedProductPromotion> appliedProductPromotions) {
        this.appliedProductPromotions = appliedProductPromotions;
    }

    public int getLabBenefitTimer() {
        return labBenefitTimer;
    }

    /**
     * Accepts any int, including negative values; no range is checked.
     */
    public void setLabBenefitTimer(int labBenefitTimer) {
        this.labBenefitTimer = labBenefitTimer;
    }
}
