/*
 * Shipping policy text: a title, loose lines in data, then subtitled SectionEntity blocks in
 * section, all filled from JSON and read-only.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ResponseEntity;

public class ShippingPoliticsResponseEntity extends ResponseEntity {
    private String title;
    private String[] data;
    private SectionEntity[] section;

    public String getTitle() {
        return title;
    }

    public String[] getData() {
        return data;
    }

    public SectionEntity[] getSection() {
        return section;
    }

}
