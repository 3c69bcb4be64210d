/*
 * Holds the two e-mail fields of an Sfmc user's identities, filled by SfmcUser when it is built or
 * when its e-mail is changed.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class SfmcIdentities {
    private String SOL_CorreoDigital__c;
    private String emailAddress;

    /**
     * Only SOL_CorreoDigital__c is filled here, and emailAddress stays null until setEmailAddress
     * runs, as SfmcUser.setIdentityEmail does.
     */
    public SfmcIdentities(String identityEmail) {
        this.SOL_CorreoDigital__c = identityEmail;
    }

    public String getSOL_CorreoDigital__c() {
        return SOL_CorreoDigital__c;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setSOL_CorreoDigital__c(String SOL_CorreoDigital__c) {
        this.SOL_CorreoDigital__c = SOL_CorreoDigital__c;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
