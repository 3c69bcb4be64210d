/*
 * Holds the data for a new account registration as plain fields, filled either through the setters
 * or through the eight-argument constructor. Both constructors end in setDefaultValues, which adds
 * a default address unless the configuration reports an upgrade, marks the user as not an existing
 * customer, accepts the loyalty terms and subscribes to the newsletter. Callers should run
 * prepareDataToSend before using the data, so the three name fields are upper-cased.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.BaseParams;
import mx.com.beltario.data.entities.address.AddressEntity;

/**
 * Parameters object
 */

public class RegistrationParams extends BaseParams {

    /**
     * These flags are kept as the text "false" or "true" rather than booleans;
     * subscribeToNewsletter is the exception and holds a Boolean.
     */
    private final static String PARAM_FALSE_STRING = "false";
    private final static String PARAM_TRUE_STRING = "true";

    /**
     * Null when the configuration reports an upgrade; otherwise a one-element array holding the
     * default address instance.
     */
    private AddressEntity[] addresses;
    private String firstName;
    private String lastName;
    private String lastNameMaternal;
    private String phone1;
    private String dateOfBirth;
    private String gender;
    private String uid;
    private String password;
    private String alreadyCustomer;
    private String acceptLoyaltyTermsAndConditions;
    private Boolean subscribeToNewsletter;

    /**
     * Default constructor
     */
    public RegistrationParams() {
        setDefaultValues();
    }

    /**
     * Use this constructor to set the basic mandatory data
     *
     * @param firstName
     * @param lastName
     * @param lastNameMaternal
     * @param phoneNumber
     * @param dateOfBirth
     * @param gender
     * @param uid
     * @param password
     */
    public RegistrationParams(String firstName, String lastName, String lastNameMaternal, String phoneNumber, String dateOfBirth, String gender, String uid, String password) {

        setFirstName(firstName);
        setLastName(lastName);
        setLastNameMaternal(lastNameMaternal);
        setPhone1(phoneNumber);
        setDateOfBirth(dateOfBirth);
        setGender(gender);
        setUid(uid);
        setPassword(password);

        // Defaults are applied after the supplied values, which is safe only because
        // setDefaultValues never touches any of the eight fields set above.
        setDefaultValues();
    }

    private void setDefaultValues() {

        // In upgrade mode no address is attached, and addresses stays as it was, which is null for
        // a fresh object. Otherwise one slot is created and then filled, because new
        // AddressEntity[1] starts with a null element.
        if (!ConfigurationFactory.getConfiguration().isUpgrade()) {
            setAddresses(new AddressEntity[1]);
            getAddresses()[0] = AddressEntity.getDefaultInstance();
        }
        // These defaults run on every construction, so a caller who wants other values must call
        // the setters afterwards.
        setAlreadyCustomer(PARAM_FALSE_STRING);
        setAcceptLoyaltyTermsAndConditions(PARAM_TRUE_STRING);
        setSubscribeToNewsletter(true);
    }

    public AddressEntity[] getAddresses() {
        return addresses;
    }

    public void setAddresses(AddressEntity[] addresses) {
        this.addresses = addresses;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastNameMaternal() {
        return lastNameMaternal;
    }

    public void setLastNameMaternal(String lastNameMaternal) {
        this.lastNameMaternal = lastNameMaternal;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAlreadyCustomer() {
        return alreadyCustomer;
    }

    public void setAlreadyCustomer(String alreadyCustomer) {
        this.alreadyCustomer = alreadyCustomer;
    }

    public String getAcceptLoyaltyTermsAndConditions() {
        return acceptLoyaltyTermsAndConditions;
    }

    public void setAcceptLoyaltyTermsAndConditions(String acceptLoyaltyTermsAndConditions) {
        this.acceptLoyaltyTermsAndConditions = acceptLoyaltyTermsAndConditions;
    }

    public Boolean getSubscribeToNewsletter() {
        return subscribeToNewsletter;
    }

    public void setSubscribeToNewsletter(Boolean subscribeToNewsletter) {
        this.subscribeToNewsletter = subscribeToNewsletter;
    }

    /**
     * Upper-cases the first name, last name and maternal last name in place, skipping any that are
     * null; for example "ana" becomes "ANA". The fields themselves change, so a second call does
     * nothing more, but the original casing is lost.
     */
    public void prepareDataToSend() {
        if (firstName != null)
            firstName = firstName.toUpperCase();
        if (lastName != null)
            lastName = lastName.toUpperCase();
        if (lastNameMaternal != null)
            lastNameMaternal = lastNameMaternal.toUpperCase();
    }
}
