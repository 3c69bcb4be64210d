/*
 * Holds one websiteCode set in the constructor, with no getter or setter, so it can't change after
 * creation.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

public class SfmcSource implements Serializable {
    private String websiteCode;

    public SfmcSource(String websiteCode) {
        this.websiteCode = websiteCode;
    }

}
