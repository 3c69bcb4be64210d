/*
 * Lists delivery types, each with a mode name as the server sends it and a code string, and finds
 * a type from a mode name.
 */
package mx.com.beltario.data.entities.checkout;

public enum DeliveryTypeEnum {

    ENTREGA_INMEDIATA("STANDARD", "standard"),
    ENTREGA_PROGRAMADA("SCHEDULED_ALL_AVAILABLE", "scheduled-all-available-delivery"),
    ENTREGA_PROGRAMADA2("SCHEDULED_ONLY_ALL_THOSE_INTO_ONE_CENTER", "scheduled-only-all-those-into-one-center-delivery"),
    ENTREGA_PARCIAL("SCHEDULED_ALL_AND_THOSE_IN_DIFERENT_CENTERS", "scheduled-all-and-those-in-different-centers-delivery"),
    ENTREGA_FORANEA("estafeta", "estafeta"),
    ENTREGA_GRATIS("free-delivery", "free-delivery");

    /**
     * This public field shadows the enum's own name(): ENTREGA_INMEDIATA.name is "STANDARD", while
     * name() gives "ENTREGA_INMEDIATA". Lookups and comparisons here use this field.
     */
    public String name;
    public String code;

    DeliveryTypeEnum(String name, String code){
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Compares mode with each name ignoring case, so "standard" gives ENTREGA_INMEDIATA. It
     * returns null when nothing matches, including a null mode.
     */
    public static DeliveryTypeEnum getDeliveryTypeByMode(String mode){
        DeliveryTypeEnum delivery = null;
        for(DeliveryTypeEnum pte : DeliveryTypeEnum.values()){
            if(pte.name.equalsIgnoreCase(mode)){
                delivery = pte;
                break;
            }
        }
        return delivery;
    }
}
