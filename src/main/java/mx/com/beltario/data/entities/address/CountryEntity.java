/*
 * A country as an ISO code and a name; the code can be set, but the name only comes in through
 * deserialization.
 */
package mx.com.beltario.data.entities.address;

import java.io.Serializable;

public class CountryEntity implements Serializable {
    private String isocode;
    private String name;

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getName() {
        return name;
    }

}
