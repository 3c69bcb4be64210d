/*
 * Holds an entry id and a membership value as two strings, each with a getter and setter and each
 * null until set.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class RequestedBenefit{

    private String entryId;
    private String membership;

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }
}
