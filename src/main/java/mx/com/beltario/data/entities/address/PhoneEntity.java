/*
 * One phone of an address: number, type, default marker and a consecutive number. Type and
 * consecutive can be set but not read back here.
 */
package mx.com.beltario.data.entities.address;

import java.io.Serializable;

public class PhoneEntity implements Serializable {
    private String phoneNumber;
    private String phoneType;
    /**
     * A String, not a boolean, so any marker value is kept exactly as received or set.
     */
    private String defaultPhone;
    /**
     * An int, so it is 0 until set.
     */
    private int consecutive;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getDefaultPhone() {
        return defaultPhone;
    }

    public void setDefaultPhone(String defaultPhone) {
        this.defaultPhone = defaultPhone;
    }

    public void setConsecutive(int consecutive) {
        this.consecutive = consecutive;
    }

}
