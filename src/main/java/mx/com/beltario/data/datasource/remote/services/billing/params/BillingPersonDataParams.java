/*
 * Holds the fields of an invoicing profile, each with a getter, and puts nothing in the shared
 * map. prepareDataToSend changes the held values in place, so it must run before they are read or
 * serialised for sending.
 */
package mx.com.beltario.data.datasource.remote.services.billing.params;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * An invoicing profile as sent to the server (JSON body, or form fields on update).
 */
public class BillingPersonDataParams extends BaseParams {

    private String companyName;
    private String firstName;
    private String lastName;
    private String secondLastName;
    /**
     * The three flags are primitives, so unlike the string fields they can never be null.
     */
    private boolean favorite;
    private boolean isPerson;
    private String rfc;
    private String postalCode;
    private boolean isGeneric;

    public BillingPersonDataParams(String companyName, String firstName, String lastName, String secondLastName,
                                   boolean favorite, boolean isPerson, String rfc, String postalCode, boolean isGeneric) {
        this.companyName = companyName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.secondLastName = secondLastName;
        this.favorite = favorite;
        this.isPerson = isPerson;
        this.rfc = rfc;
        this.postalCode = postalCode;
        this.isGeneric = isGeneric;
    }

    /**
     * Names and the RFC go upper case, as the tax authority writes them.
     */
    public void prepareDataToSend() {
        // Null fields are skipped, and calling the method twice gives the same result: an rfc of
        // "abc123" becomes "ABC123". postalCode and the flags stay as they are.
        if (companyName != null)
            companyName = companyName.toUpperCase();
        if (firstName != null)
            firstName = firstName.toUpperCase();
        if (lastName != null)
            lastName = lastName.toUpperCase();
        if (secondLastName != null)
            secondLastName = secondLastName.toUpperCase();
        if (rfc != null)
            rfc = rfc.toUpperCase();
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * isIsPerson and isIsGeneric return the isPerson and isGeneric flags under these names.
     */
    public boolean isIsPerson() {
        return isPerson;
    }

    public String getRfc() {
        return rfc;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public boolean isIsGeneric() {
        return isGeneric;
    }
}
