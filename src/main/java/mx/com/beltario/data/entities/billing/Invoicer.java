/*
 * All fields are read-only here and come only through deserialization. Two fields are renamed by
 * @SerializedName, so for those the annotation, not the Java name, decides the JSON key.
 */
package mx.com.beltario.data.entities.billing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One invoicing profile (RFC) of the user: name or company, postal code and its flags.
 */
public class Invoicer implements Serializable {
    private String companyName;
    private String firstName;
    private String lastName;
    private String secondLastName;
    /**
     * The field name differs from its JSON key postalCode, so renaming the field does not change
     * the key, but editing the annotation does.
     */
    @SerializedName("postalCode")
    private String postaCode;
    private String rfc;
    /**
     * The JSON key is favorite, while the getter is isIsFavorite.
     */
    @SerializedName("favorite")
    private boolean isFavorite;
    /**
     * No annotation here, so the JSON key is isPerson itself.
     */
    private boolean isPerson;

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

    public String getPostaCode() {
        return postaCode;
    }

    public String getRfc() {
        return rfc;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isIsPerson() {
        return isPerson;
    }
}
