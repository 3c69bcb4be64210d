/*
 * Profile of a customer account, with names, gender, cart id and several account identifiers.
 * Every field but uid has a setter, so code can change a received profile; uid is only filled
 * reflectively, as a JSON parser does. The boolean flag keeps its is prefix in both the field and
 * the setter name.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ResponseEntity;

public class UserEntity extends ResponseEntity {
    private String uid;
    private String email;
    private String name;
    private String lastNamePaternal;
    private String lastNameMaternal;
    private String gender;
    /**
     * Cart identifier for this user, held as a plain string and null until set or received.
     */
    private String cart;
    private String customerId;
    private String sapUid;
    private String ticketMail;
    /**
     * The field name keeps the is prefix, so the JSON key is isCustomerGreen, and a primitive
     * boolean means it reads false when absent.
     */
    private boolean isCustomerGreen;

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastNamePaternal() {
        return lastNamePaternal;
    }

    public void setLastNamePaternal(String lastNamePaternal) {
        this.lastNamePaternal = lastNamePaternal;
    }

    public String getLastNameMaternal() {
        return lastNameMaternal;
    }

    public void setLastNameMaternal(String lastNameMaternal) {
        this.lastNameMaternal = lastNameMaternal;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCart() {
        return cart;
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSapUid() {
        return sapUid;
    }

    public void setSapUid(String sapUid) {
        this.sapUid = sapUid;
    }

    public String getTicketMail() {
        return ticketMail;
    }

    public void setTicketMail(String ticketMail) {
        this.ticketMail = ticketMail;
    }

    public boolean isCustomerGreen() {
        return isCustomerGreen;
    }

    /**
     * Named setIsCustomerGreen while the getter is isCustomerGreen; code that looks up bean
     * properties by name will not pair them.
     */
    public void setIsCustomerGreen(boolean isCustomerGreen) {
        this.isCustomerGreen = isCustomerGreen;
    }

}
