/*
 * Builds a remove-from-cart request as a tree of an action string, an SfmcInteraction with its
 * line item, an SfmcUser with its identities, and an SfmcSource. The ten-argument constructor
 * creates every nested object in one step. The no-argument constructor leaves them null, so the
 * user shortcuts below work only after setUser or the full constructor.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

public class SfmcRemoveFromCartRequest implements Serializable {
    private String action;
    private SfmcInteraction interaction;
    private SfmcUser user;
    private SfmcSource source;

    public SfmcRemoveFromCartRequest() {

    }

    /**
     * Each group of arguments goes to its own nested object. SfmcUser's constructor keeps only the
     * e-mail, so anonymousId and userId have to be applied again through setAnonimousId and setId.
     */
    public SfmcRemoveFromCartRequest(String action, String name, String entryId, String productId, double price, int quantity,
                                     String anonymousId, String userId, String userEmail, String websiteCode) {

        this.action = action;
        this.interaction = new SfmcInteraction(name, entryId, productId, price, quantity);
        this.user = new SfmcUser(anonymousId, userId, userEmail);
        this.source = new SfmcSource(websiteCode);
    }

    /**
     * Delegates to the held SfmcUser, so this call needs user to be non-null.
     */
    public void setAnonimousId(String uuid){
        this.user.setAnonymousId(uuid);
    }

    public void setId(String userId){
        this.user.setId(userId);
    }

    /**
     * This String overload changes the user, not the interaction: it writes userEmail into both
     * identity fields through SfmcUser.setIdentityEmail.
     */
    public void setInteraction(String userEmail){
        this.user.setIdentityEmail(userEmail);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public SfmcInteraction getInteraction() {
        return interaction;
    }

    public void setInteraction(SfmcInteraction interaction) {
        this.interaction = interaction;
    }

    public SfmcUser getUser() {
        return user;
    }

    public void setUser(SfmcUser user) {
        this.user = user;
    }

    public SfmcSource getSource() {
        return source;
    }

    public void setSource(SfmcSource source) {
        this.source = source;
    }
}
