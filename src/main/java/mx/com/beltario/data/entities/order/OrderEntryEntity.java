/*
 * Describes one line of an order or cart: the product and its inventory, quantity and prices,
 * display and selection flags, benefit and savings data, prescriber details and location fields.
 * It extends ResponseEntity and holds state only; each method reads or writes a single field, with
 * no checks and no updates across fields. Two int constants give fixed codes 1 and 0 for callers
 * to compare against. OrderEntryResponse, OrderDetailResponse and OrderEntryParams hold instances
 * of it.
 */
package mx.com.beltario.data.entities.order;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;
import mx.com.beltario.data.entities.inventory.InventoryResponse;
import mx.com.beltario.data.entities.product.BasePriceEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.LabInfoEntity;
import mx.com.beltario.data.entities.shoppingcart.LaboratoriesMessage;
import mx.com.beltario.data.entities.shoppingcart.LaboratoryBenefitGiveAway;
import mx.com.beltario.data.entities.shoppingcart.Savings;

public class OrderEntryEntity extends ResponseEntity {

    /**
     * Public int codes 1 and 0, shared by name so callers compare against the constant instead of
     * a bare literal.
     */
    public static final int RECETA_INCOMPLETA = 1;
    public static final int RECETA_COMPLETA = 0;

    /**
     * inventoryResponse and the other nested objects are kept by reference; each setter stores the
     * passed object, so later changes to that object show through this entry.
     */
    private InventoryResponse inventoryResponse;
    private BasePriceEntity basePrice;
    private DoctorInfoResponse doctorPrescription;
    /**
     * entryNumber and cartPosition are separate ints; neither is updated when the other changes,
     * and both read 0 until set, so 0 can mean either the first position or unset.
     */
    private int entryNumber;
    private BasePriceEntity originalPrice;
    private String pk;
    /**
     * OrderEntryResponse.extraerBonoFSP calls getProduct().getCode() on each entry it scans, so
     * entries placed in that list need a non-null product with a non-null code.
     */
    private GetProductResponse product;
    /**
     * quantity is stored as given, with no bounds check, so zero or negative values are kept, and
     * totalPrice is not recomputed when it changes.
     */
    private int quantity;
    /**
     * showVolumetryAdvice, updateable, erase, showExtraInfo and the other primitive booleans
     * default to false, so an entry built without them reports every flag as off.
     */
    private boolean showVolumetryAdvice;
    private BasePriceEntity totalPrice;
    private boolean updateable;
    private String prodInvIntoDistrCenterStat;
    /**
     * Fields named with an is prefix get bean-style accessors that drop the prefix, such as
     * isApegoBenefit() and setApegoBenefit(); those setters assign the field without this. because
     * the parameter name differs.
     */
    private boolean isApegoBenefit;
    private int cartPosition;
    private boolean erase;
    private boolean isBagSelected;
    private Savings savings;
    private LabInfoEntity labInfo;
    private boolean isLabBenefit;
    private LaboratoriesMessage laboratories;
    private LaboratoryBenefitGiveAway laboratoryBenefitGiveAway;
    private String membershipId;
    private boolean purchasable;
    private boolean showExtraInfo;
    private String districtName;
    private String stateName;
    /**
     * subburs is typed as ArrayList rather than List, so its setter accepts only ArrayList
     * instances, and the getter hands back the stored list itself.
     */
    private ArrayList<ListElementsEntity> subburs;
    /**
     * recetaPeriodo is an int stored as given, reading 0 until set.
     */
    private int recetaPeriodo;
    /**
     * nombre_medico, cedula, apaterno_medico, codigo_postal and colonia keep underscore names, and
     * their accessors mirror them, for example getNombre_medico, so the property names stay
     * exactly these spellings.
     */
    private String nombre_medico;
    private String cedula;
    private String apaterno_medico;
    private String codigo_postal;
    private String colonia;

    /**
     * Plain flag, false until set.
     */
    private boolean errorColapsed;

    public void setInventoryResponse(InventoryResponse inventoryResponse) {
        this.inventoryResponse = inventoryResponse;
    }

    public InventoryResponse getInventoryResponse() {
        return inventoryResponse;
    }

    public BasePriceEntity getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(BasePriceEntity basePrice) {
        this.basePrice = basePrice;
    }

    public DoctorInfoResponse getDoctorPrescription() {
        return doctorPrescription;
    }

    public void setDoctorPrescription(DoctorInfoResponse doctorPrescription) {
        this.doctorPrescription = doctorPrescription;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }

    public BasePriceEntity getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BasePriceEntity originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public GetProductResponse getProduct() {
        return product;
    }

    public void setProduct(GetProductResponse product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isShowVolumetryAdvice() {
        return showVolumetryAdvice;
    }

    public void setShowVolumetryAdvice(boolean showVolumetryAdvice) {
        this.showVolumetryAdvice = showVolumetryAdvice;
    }

    public BasePriceEntity getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BasePriceEntity totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isUpdateable() {
        return updateable;
    }

    public void setUpdateable(boolean updateable) {
        this.updateable = updateable;
    }

    public String getProdInvIntoDistrCenterStat() {
        return prodInvIntoDistrCenterStat;
    }

    public void setProdInvIntoDistrCenterStat(String prodInvIntoDistrCenterStat) {
        this.prodInvIntoDistrCenterStat = prodInvIntoDistrCenterStat;
    }

    public boolean isApegoBenefit() {
        return isApegoBenefit;
    }

    public void setApegoBenefit(boolean apegoBenefit) {
        isApegoBenefit = apegoBenefit;
    }

    public int getCartPosition() {
        return cartPosition;
    }

    public void setCartPosition(int cartPosition) {
        this.cartPosition = cartPosition;
    }

    public boolean isErase() {
        return erase;
    }

    public void setErase(boolean erase) {
        this.erase = erase;
    }

    public boolean isBagSelected() {
        return isBagSelected;
    }

    public void setBagSelected(boolean bagSelected) {
        isBagSelected = bagSelected;
    }

    public Savings getSavings() {
        return savings;
    }

    public void setSavings(Savings savings) {
        this.savings = savings;
    }

    public LabInfoEntity getLabInfo() {
        return labInfo;
    }

    public void setLabInfo(LabInfoEntity labInfo) {
        this.labInfo = labInfo;
    }

    public boolean isLabBenefit() {
        return isLabBenefit;
    }

    /**
     * setIsLabBenefit and setLabBenefit both write the same isLabBenefit field, so either name
     * works and the last call wins; isLabBenefit() reads it back.
     */
    public void setIsLabBenefit(boolean labBenefit) {
        isLabBenefit = labBenefit;
    }

    public void setLabBenefit(boolean labBenefit) {
        isLabBenefit = labBenefit;
    }

    public LaboratoriesMessage getLaboratories() {
        return laboratories;
    }

    public void setLaboratories(LaboratoriesMessage laboratories) {
        this.laboratories = laboratories;
    }

    public LaboratoryBenefitGiveAway getLaboratoryBenefitGiveAway() {
        return laboratoryBenefitGiveAway;
    }

    public void setLaboratoryBenefitGiveAway(LaboratoryBenefitGiveAway laboratoryBenefitGiveAway) {
        this.laboratoryBenefitGiveAway = laboratoryBenefitGiveAway;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public Boolean getPurchasable() {
        return purchasable;
    }

    /**
     * purchasable is a primitive boolean, yet its accessors use Boolean: the getter boxes the
     * value and never returns null, while the setter unboxes, so passing null throws
     * NullPointerException.
     */
    public void setPurchasable(Boolean purchasable) {
        this.purchasable = purchasable;
    }

    public boolean isShowExtraInfo() {
        return showExtraInfo;
    }

    public void setShowExtraInfo(boolean showExtraInfo) {
        this.showExtraInfo = showExtraInfo;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public ArrayList<ListElementsEntity> getSubburs() {
        return subburs;
    }

    public void setSubburs(ArrayList<ListElementsEntity> subburs) {
        this.subburs = subburs;
    }

    public int getRecetaPeriodo() {
        return recetaPeriodo;
    }

    public void setRecetaPeriodo(int recetaPeriodo) {
        this.recetaPeriodo = recetaPeriodo;
    }

    public String getNombre_medico() {
        return nombre_medico;
    }

    public void setNombre_medico(String nombre_medico) {
        this.nombre_medico = nombre_medico;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getApaterno_medico() {
        return apaterno_medico;
    }

    public void setApaterno_medico(String apaterno_medico) {
        this.apaterno_medico = apaterno_medico;
    }

    public String getCodigo_postal() {
        return codigo_postal;
    }

    public void setCodigo_postal(String codigo_postal) {
        this.codigo_postal = codigo_postal;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public boolean isErrorColapsed() {
        return errorColapsed;
    }

    public void setErrorColapsed(boolean errorColapsed) {
        this.errorColapsed = errorColapsed;
    }
}
