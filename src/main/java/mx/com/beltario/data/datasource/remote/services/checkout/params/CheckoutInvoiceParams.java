/*
 * Carries the invoice choices for checkout: whether to invoice, the invoice email, CFDI usage,
 * regime and rfc. getParamsInvoicer turns four of them into query entries on the paramsMap
 * inherited from BaseParams. It clears that map first, so no earlier entries linger. getParams
 * returns the same map emptied, so it contributes no query entries at all.
 */
package mx.com.beltario.data.datasource.remote.services.checkout.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class CheckoutInvoiceParams extends BaseParams {
    private static final String PARAM_INCLUDE = "includeInvoice";
    private static final String PARAM_MAIL = "invoiceEmail";
    private static final String PARAM_CFDI = "cfdiInvoiceUsage";
    private static final String PARAM_REGIME = "cfdiInvoiceRegime";

    /**
     * Defaults to false when it is never set.
     */
    private boolean includeInvoice;
    private String invoiceMail;
    /**
     * Only rfc has Gson annotations, but GenericService's Gson (GsonConverterFactory.create()) has
     * no expose-only rules: the saveInvoice body carries every non-null field of this object
     * (includeInvoice, invoiceMail, rfc, regime, cfdi). rfc is never put in the query map.
     */
    @Expose
    @SerializedName("rfc")
    private String rfc;
    private String regime;
    private String cfdi;

    @Override
    public Map<String, String> getParams() {
        paramsMap.clear();
        // Returned empty, so the base query map adds nothing; invoice data goes through
        // getParamsInvoicer instead.
        return paramsMap;
    }

    /**
     * Builds four entries: includeInvoice, invoiceEmail, cfdiInvoiceUsage and cfdiInvoiceRegime.
     * Note that the query key for the mail is invoiceEmail, not the field name invoiceMail.
     */
    public Map<String, String> getParamsInvoicer() {
        paramsMap.clear();
        // Passes the primitive boolean straight to appendParameter; BaseParams decides how it
        // becomes a query value.
        appendParameter(PARAM_INCLUDE, isIncludeInvoice());
        appendParameter(PARAM_MAIL, getInvoiceMail());
        appendParameter(PARAM_CFDI, getCfdi());
        appendParameter(PARAM_REGIME, getRegime());
        return paramsMap;
    }


    public boolean isIncludeInvoice() {
        return includeInvoice;
    }

    public void setIncludeInvoice(boolean includeInvoice) {
        this.includeInvoice = includeInvoice;
    }

    public String getInvoiceMail() {
        return invoiceMail;
    }

    public void setInvoiceMail(String invoiceMail) {
        this.invoiceMail = invoiceMail;
    }

    public String getCfdi() {
        return cfdi;
    }

    public void setCfdi(String cfdi) {
        this.cfdi = cfdi;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getRegime() {
        return regime;
    }

    public void setRegime(String regime) {
        this.regime = regime;
    }
}
