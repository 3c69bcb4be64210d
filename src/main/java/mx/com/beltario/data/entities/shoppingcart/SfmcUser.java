/*
 * Represents the shopper in an Sfmc request: an anonymous id, a user id, and an SfmcIdentities
 * object for e-mail. The no-argument constructor leaves identities null.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class SfmcUser {

    private String anonymousId;
    private String id;
    private SfmcIdentities identities;

    public SfmcUser() {

    }

    // Only the e-mail is taken here; ids are set later through the setters.
    public SfmcUser(String uuid, String userId, String email) {
        this.identities = new SfmcIdentities(email);
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    /**
     * Writes the same value into both identity fields, so afterwards SOL_CorreoDigital__c and
     * emailAddress are equal. identities must already exist, which the three-argument constructor
     * or setIdentities provides.
     */
    public void setIdentityEmail(String email){
        this.identities.setSOL_CorreoDigital__c(email);
        this.identities.setEmailAddress(email);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SfmcIdentities getIdentities() {
        return identities;
    }

    public void setIdentities(SfmcIdentities identities) {
        this.identities = identities;
    }
}
