/*
 * Wraps the list of payment cards returned under the JSON key "payments". The list is null when
 * that key is absent or null.
 */
package mx.com.beltario.data.entities.paymentmethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class PaymentMethodResponse extends ResponseEntity {

    @SerializedName("payments")
    @Expose
    private List<PaymentMethodEntity> payments = null;

    public List<PaymentMethodEntity> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentMethodEntity> payments) {
        this.payments = payments;
    }

}
