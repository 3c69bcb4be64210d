/*
 * Models a delivery address with street lines, interior number, suburb, district, postal code,
 * region, country, phones, notes and coordinates, plus the erase and selected flags. It extends
 * ResponseEntity, so an address can also carry success, status and error data. getDefaultInstance
 * builds a complete address from the class constants. prepareDataToSend upper-cases the free-text
 * fields in place and must run before the object is sent for those fields to go out upper-cased.
 */
package mx.com.beltario.data.entities.address;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class AddressEntity extends ResponseEntity {

    /**
     * Read only by getDefaultInstance, so changing one of these changes every default address it
     * creates.
     */
    public static final String PARAM_DEFAULT_ADDRESS_LABEL = "ACTUALIZA TU DIRECCION";
    public static final String PARAM_DEFAULT_ADDRESS_LINE1 = "CALLE";
    public static final String PARAM_DEFAULT_ADDRESS_LINE2 = "1";
    public static final String PARAM_DEFAULT_ADDRESS_PHONE = "5511223344";
    public static final String PARAM_DEFAULT_ADDRESS_INTERIOR_STREET = "1";
    public static final String PARAM_DEFAULT_ADDRESS_POSTAL_CODE = "04260";
    public static final String PARAM_DEFAULT_ADDRESS_COUNTRY = "MX";


    /**
     * These three codes are not stored in string fields; getDefaultInstance puts them into the
     * nested district, suburb and region objects.
     */
    public static final String PARAM_DEFAULT_ADDRESS_DISTRICT_OBJECT = "DF00004";
    public static final String PARAM_DEFAULT_ADDRESS_SUBURB = "000000000479";
    public static final String PARAM_DEFAULT_ADDRESS_REGION = "MX-DF";

    private String id;
    private String label;
    private String line1;
    private String line2;
    private String interiorStreetNumber;
    private SuburbEntity suburb;
    private DistrictEntity districtObject;
    private String postalCode;
    private RegionEntity region;
    private CountryEntity country;
    private String phone;
    private String notes;
    /**
     * Separate from the single phone string; getDefaultInstance sets only phone and leaves this
     * list null.
     */
    private List<PhoneEntity> phones;
    private boolean defaultAddress;
    /**
     * erase and isSelected are not touched by getDefaultInstance, so a default address starts with
     * both false.
     */
    private boolean erase;
    private boolean isSelected;
    /**
     * Boxed Double, so latitude and longitude stay null until set, and getDefaultInstance leaves
     * them null.
     */
    private Double geoLatitude;
    private Double geoLongitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getInteriorStreetNumber() {
        return interiorStreetNumber;
    }

    public void setInteriorStreetNumber(String interiorStreetNumber) {
        this.interiorStreetNumber = interiorStreetNumber;
    }

    public SuburbEntity getSuburb() {
        return suburb;
    }

    public void setSuburb(SuburbEntity suburb) {
        this.suburb = suburb;
    }

    public DistrictEntity getDistrictObject() {
        return districtObject;
    }

    public void setDistrictObject(DistrictEntity districtObject) {
        this.districtObject = districtObject;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public RegionEntity getRegion() {
        return region;
    }

    public void setRegion(RegionEntity region) {
        this.region = region;
    }

    public CountryEntity getCountry() {
        return country;
    }

    public void setCountry(CountryEntity country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<PhoneEntity> getPhones() {
        return phones;
    }

    public void setPhones(List<PhoneEntity> phones) {
        this.phones = phones;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    /**
     * Each call returns a new object with new nested objects, so changing one default address
     * never affects another.
     */
    public static AddressEntity getDefaultInstance() {
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.setPhone(PARAM_DEFAULT_ADDRESS_PHONE);
        addressEntity.setPostalCode(PARAM_DEFAULT_ADDRESS_POSTAL_CODE);
        addressEntity.setInteriorStreetNumber(PARAM_DEFAULT_ADDRESS_INTERIOR_STREET);
        addressEntity.setLine2(PARAM_DEFAULT_ADDRESS_LINE2);
        addressEntity.setLine1(PARAM_DEFAULT_ADDRESS_LINE1);
        addressEntity.setLabel(PARAM_DEFAULT_ADDRESS_LABEL);

        // Each nested object is created before its code is set, because its getter would otherwise
        // return null and the setter call would throw.
        addressEntity.setCountry(new CountryEntity());
        addressEntity.getCountry().setIsocode(PARAM_DEFAULT_ADDRESS_COUNTRY);

        addressEntity.setDistrictObject(new DistrictEntity());
        addressEntity.getDistrictObject().setCode(PARAM_DEFAULT_ADDRESS_DISTRICT_OBJECT);

        addressEntity.setSuburb(new SuburbEntity());
        addressEntity.getSuburb().setCode(PARAM_DEFAULT_ADDRESS_SUBURB);

        addressEntity.setRegion(new RegionEntity());
        addressEntity.getRegion().setIsocode(PARAM_DEFAULT_ADDRESS_REGION);

        return addressEntity;
    }

    /**
     * Upper-cases label, line1, line2, interiorStreetNumber and notes with the default locale,
     * skipping null fields; phone, postalCode and the nested codes are left as they are. Example:
     * line1 "calle 5" becomes "CALLE 5". Running it a second time changes nothing.
     */
    public void prepareDataToSend() {

        if (label != null)
            label = label.toUpperCase();

        if (line1 != null)
            line1 = line1.toUpperCase();

        if (line2 != null)
            line2 = line2.toUpperCase();

        if (interiorStreetNumber != null)
            interiorStreetNumber = interiorStreetNumber.toUpperCase();

        if (notes != null)
            notes = notes.toUpperCase();
    }

    public boolean isErase() {
        return erase;
    }

    public void setErase(boolean erase) {
        this.erase = erase;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public void setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public void setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
    }

}
