/*
 * Holds the data for payment-method requests: an entity to send, an entry picked for deletion and
 * a cart id, plus the query parameters for the call. getParams and getParamsFull both clear and
 * reuse the same inherited map. A map returned earlier therefore changes whenever either method is
 * called again.
 */
package mx.com.beltario.data.datasource.remote.services.paymentmethod.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;

public class PaymentMethodParams extends BaseParams
{
    private static final String PARAM_FIELDS = "fields";
    /**
     * Field projection sent as the "fields" query value, naming which payment attributes,
     * including nested card type code and name, the server should return.
     */
    private static final String VALUE__FIELDS = "payments(accountHolderName,cardNumber,cardType(code,name),id,defaultPayment,binBankingData,expiryMonth,expiryYear,msi,loyaltyData)";

    private PaymentMethodEntity paymentMethodEntity;
    private PaymentMethodFragment.PaymentMethodToDelete paymentMethodToDelete;
    private String cartId;

    @Override
    public Map<String, String> getParams()
    {
        // Clearing first drops any "fields" entry left by an earlier getParamsFull call, so this
        // request carries no query parameters.
        this.paramsMap.clear();
        return this.paramsMap;
    }

    public Map<String, String> getParamsFull()
    {
        this.paramsMap.clear();
        // Leaves the map holding this single entry, because the clear just before removes anything
        // set earlier.
        appendParameter(PARAM_FIELDS, VALUE__FIELDS);
        return this.paramsMap;
    }

    public PaymentMethodEntity getPaymentMethodEntity()
    {
        return paymentMethodEntity;
    }

    public void setPaymentMethodEntity(PaymentMethodEntity paymentMethodEntity)
    {
        this.paymentMethodEntity = paymentMethodEntity;
    }

    public PaymentMethodFragment.PaymentMethodToDelete getPaymentMethodToDelete()
    {
        return paymentMethodToDelete;
    }

    public void setPaymentMethodToDelete(PaymentMethodFragment.PaymentMethodToDelete paymentMethodToDelete)
    {
        this.paymentMethodToDelete = paymentMethodToDelete;
    }

    /**
     * Forwards to the entity's own preparation step; with no entity set, this does nothing.
     */
    public void prepareDataToSend()
    {
        if(paymentMethodEntity != null)
            paymentMethodEntity.prepareDataToSend();
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
