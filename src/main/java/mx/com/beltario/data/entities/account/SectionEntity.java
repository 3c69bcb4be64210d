/*
 * One subtitled block of lines, used as an element of the section array in
 * ShippingPoliticsResponseEntity.
 */
package mx.com.beltario.data.entities.account;

import java.io.Serializable;

public class SectionEntity implements Serializable {
    private String subtitle;
    private String[] data;

    public String getSubtitle() {
        return subtitle;
    }

    public String[] getData() {
        return data;
    }

}
