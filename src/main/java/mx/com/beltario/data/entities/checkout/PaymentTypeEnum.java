/*
 * Payment types, each with a server code, a display label and whether payment happens online.
 */
package mx.com.beltario.data.entities.checkout;

public enum PaymentTypeEnum {

    CASH("cash", "Pago en efectivo", false),
    CARD_ONRECEIVE("tpvCash", "Tarjeta de crédito o débito", false),
    CARD_ONLINE("creditcard", "Tarjeta de crédito o débito", true),
    OTHER("other", "", false);

    public String label;
    public String code;
    public boolean online;

    PaymentTypeEnum(String code, String label, boolean online){
        this.code = code;
        this.label = label;
        this.online = online;
    }

    /**
     * Exact, case-sensitive match on code, falling back to OTHER. A null or unknown code gives
     * OTHER, and "other" itself also maps to OTHER.
     */
    public static PaymentTypeEnum getPaymentTypeByCode(String code){
        PaymentTypeEnum paymentType = PaymentTypeEnum.OTHER;
        for(PaymentTypeEnum pte : PaymentTypeEnum.values()){
            if(pte.code.equals(code)){
                paymentType = pte;
                break;
            }
        }
        return paymentType;
    }
}
