/*
 * Carries the full detail of one order as a mutable bean: identifiers, status texts, delivery
 * choices, payment data, price totals, item counts, entry lists and applied promotions. It extends
 * ResponseEntity and adds no logic; every method either returns a field or overwrites it. Nested
 * objects and lists are stored and returned by reference, so a caller that edits a list obtained
 * from a getter also changes this order's state. Primitive fields read as false or 0 until set,
 * while object fields read as null.
 */
package mx.com.beltario.data.entities.order;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.balanceprogram.ApegoProgramEntity;
import mx.com.beltario.data.entities.checkout.DeliveryModeEntity;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.data.entities.product.BasePriceEntity;
import mx.com.beltario.data.entities.shoppingcart.AppliedProductPromotion;
import mx.com.beltario.data.entities.shoppingcart.AppliedVoucher;

public class OrderDetailResponse extends ResponseEntity {

    private String code;
    /**
     * msi is a boxed Integer, so it can be null when no value was provided, unlike the primitive
     * int msi in SaveOrderBodyEntity, which defaults to 0; unboxing a null from getMsi into an int
     * throws NullPointerException.
     */
    private Integer msi;
    private MonthlyPayments monthlyPayments;
    private List<AppliedVoucher> appliedVouchers;
    private List<AppliedProductPromotion> appliedProductPromotions;
    /**
     * Nested BonusPointsData is null when no point data is attached, so callers must check it
     * before reading previousPoints, redeemedAmount or redeemedPoints.
     */
    private BonusPointsData bonusPointsData;
    /**
     * Primitive flag: it reads false both when explicitly cleared and when never set, so the two
     * cases cannot be told apart.
     */
    private boolean calculated;
    private PaymentMethodEntity paymentInfo;
    private AddressEntity deliveryAddress;
    private boolean programmedDelivery;
    private BasePriceEntity deliveryCost;
    /**
     * deliveryItemsQuantity, totalItems and pickupItemsQuantity are plain ints stored as given; no
     * method here checks that the delivery and pickup counts add up to totalItems, so any such
     * rule belongs to whoever fills the object.
     */
    private int deliveryItemsQuantity;
    private int totalItems;
    private DeliveryModeEntity deliveryMode;
    /**
     * Each OrderGroupEntity holds its own entry list and tax-inclusive total, kept apart from the
     * flat entries list below.
     */
    private List<OrderGroupEntity> deliveryOrderGroups;
    /**
     * Only a getter exists for deliveryNumber, so within this class the field is never assigned
     * and reads as null unless written by other means.
     */
    private String deliveryNumber;
    /**
     * deliveryTime and deliveryTimeFormatted are independent strings; setting one does not update
     * the other, so both must be set when the time changes.
     */
    private String deliveryTime;
    private String deliveryTimeFormatted;
    /**
     * entries and unconsignedEntries are separate lists of the same OrderEntryEntity type; the
     * class does not keep them in step with each other.
     */
    private List<OrderEntryEntity> entries;
    private String guid;
    private boolean net;
    private BasePriceEntity orderDiscounts;
    private String paymentMode;
    private int pickupItemsQuantity;
    private BasePriceEntity productDiscounts;
    private String site;
    /**
     * status, statusDisplay and statusDisplayV2 are kept side by side as plain strings, and none
     * of them is derived from another here; a text that equals one of the OrderStatusEnum display
     * strings can be looked up with OrderStatusEnum.getStatusFromName.
     */
    private String status;
    private String store;
    /**
     * The price totals are separate BasePriceEntity objects with no arithmetic in this class:
     * subTotal, the discount fields, tax, additional and the totals are stored exactly as
     * supplied, so changing one does not recompute the others.
     */
    private BasePriceEntity subTotal;
    private BasePriceEntity totalDiscounts;
    private BasePriceEntity totalPrice;
    private BasePriceEntity totalPriceWithTax;
    private BasePriceEntity totalTax;
    private BasePriceEntity totalAdditional;
    private UserEntity user;
    /**
     * List of ApegoProgramEntity items attached to the order, returned by reference like the other
     * lists.
     */
    private List<ApegoProgramEntity> apegoAccumulatedOrderEntries;
    /**
     * created is kept as a String, so no date parsing or checking happens when it is set.
     */
    private String created;
    /**
     * guestCustomer is independent of user: the class lets both be set, or lets user stay null,
     * without checking one against the other.
     */
    private boolean guestCustomer;
    private String sapOrderNumber;
    private String statusDisplay;
    private List<OrderEntryEntity> unconsignedEntries;
    private String type;
    private String statusDisplayV2;

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public String getStatusDisplayV2() {
        return statusDisplayV2;
    }

    public void setStatusDisplayV2(String statusDisplayV2) {
        this.statusDisplayV2 = statusDisplayV2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCalculated() {
        return calculated;
    }

    public void setCalculated(boolean calculated) {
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

    public BasePriceEntity getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(BasePriceEntity deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public int getDeliveryItemsQuantity() {
        return deliveryItemsQuantity;
    }

    public void setDeliveryItemsQuantity(int deliveryItemsQuantity) {
        this.deliveryItemsQuantity = deliveryItemsQuantity;
    }

    public DeliveryModeEntity getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(DeliveryModeEntity deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public List<OrderGroupEntity> getDeliveryOrderGroups() {
        return deliveryOrderGroups;
    }

    public void setDeliveryOrderGroups(List<OrderGroupEntity> deliveryOrderGroups) {
        this.deliveryOrderGroups = deliveryOrderGroups;
    }

    public String getDeliveryTime() { return deliveryTime; }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryTimeFormatted() {
        return deliveryTimeFormatted;
    }

    public void setDeliveryTimeFormatted(String deliveryTimeFormatted) {
        this.deliveryTimeFormatted = deliveryTimeFormatted;
    }

    public List<OrderEntryEntity> getEntries() {
        return entries;
    }

    public void setEntries(List<OrderEntryEntity> entries) {
        this.entries = entries;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public BasePriceEntity getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(BasePriceEntity totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public BasePriceEntity getTotalAdditional() {
        return totalAdditional;
    }

    public void setTotalAdditional(BasePriceEntity totalAdditional) {
        this.totalAdditional = totalAdditional;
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

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<ApegoProgramEntity> getApegoAccumulatedOrderEntries() {
        return apegoAccumulatedOrderEntries;
    }

    public void setApegoAccumulatedOrderEntries(List<ApegoProgramEntity> apegoAccumulatedOrderEntries) {
        this.apegoAccumulatedOrderEntries = apegoAccumulatedOrderEntries;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isGuestCustomer() {
        return guestCustomer;
    }

    public void setGuestCustomer(boolean guestCustomer) {
        this.guestCustomer = guestCustomer;
    }

    public String getSapOrderNumber() {
        return sapOrderNumber;
    }

    public void setSapOrderNumber(String sapOrderNumber) {
        this.sapOrderNumber = sapOrderNumber;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public List<OrderEntryEntity> getUnconsignedEntries() {
        return unconsignedEntries;
    }

    public void setUnconsignedEntries(List<OrderEntryEntity> unconsignedEntries) {
        this.unconsignedEntries = unconsignedEntries;
    }

    public PaymentMethodEntity getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentMethodEntity paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public BonusPointsData getBonusPointsData() {
        return bonusPointsData;
    }

    public void setBonusPointsData(BonusPointsData bonusPointsData) {
        this.bonusPointsData = bonusPointsData;
    }

    public MonthlyPayments getMonthlyPayments() {
        return monthlyPayments;
    }

    public void setMonthlyPayments(MonthlyPayments monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }

    public Integer getMsi() {
        return msi;
    }

    public void setMsi(Integer msi) {
        this.msi = msi;
    }

    /**
     * The setters store the passed list itself; passing null clears the field, and later getters
     * then return null rather than an empty list.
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
}
