/*
 * Relative payment-detail paths; {currentUser} and {id} are filled by PaymentMethodApi @Path
 * arguments.
 */
package mx.com.beltario.data.datasource.remote.services.paymentmethod;

public class PaymentMethodContract {

    /**
     * Targets paymentdetails_v2 with fields=FULL, while the newer save posts to paymentdetails
     * with its own fixed query.
     */
    static final String CALL_SAVE_PAYMENTMETHOD_OLD =
            "rest/v2/fsp/users/{currentUser}/paymentdetails_v2?fields=FULL";
    static final String CALL_SAVE_PAYMENTMETHOD = "rest/v2/fsp/users/{currentUser}/paymentdetails?des=cardNumber,issueNumber,expiryYear_Month&lang=es_MX&curr=MXN";

    static final String CALL_GET_PAYMENTMETHOD_LIST = "rest/v2/fsp/users/{currentUser}/paymentdetails_v2?";
    static final String CALL_DELETE_PAYMENTMETHOD = "rest/v2/fsp/users/{currentUser}/paymentdetails_v2/{id}";

    static final String CALL_GET_PAYMENTMETHOD_LIST_MSI = "rest/v2/fsp/users/{currentUser}/paymentdetails_v2?";
}
