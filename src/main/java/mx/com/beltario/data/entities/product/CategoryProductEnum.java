/*
 * Lists the fixed product categories, each paired with the code string it is matched by.
 */
package mx.com.beltario.data.entities.product;

public enum  CategoryProductEnum {

    VOLUMETRY("VOLUMETRY"),
    EXCLUSION001("EXCLUSIONLIST-001"),
    EXCLUSION002("EXCLUSIONLIST-002"),
    TYPEHIGHSPECIALITY("TYPE-ZHIGHSPECIALITY"),
    TYPEZ001("TYPE-Z001"),
    Enoxaparina("120010001"),
    Ivermectina("120010002"),
    Dexametasona("120010003"),
    Aralen("120010004"),
    EXCLUSION006("EXCLUSIONLIST-006");

    private String code;


    CategoryProductEnum(String code) {
        this.code= code;
    }

    //Regresa la categoria cuyo codigo coincide con el string buscado, o null si no existe
    public static CategoryProductEnum getCategoryProductFromString(String code){

        // Linear scan using exact, case-sensitive equality. "TYPE-Z001" gives TYPEZ001, while
        // "type-z001" and a null argument both give null without throwing, since no constant has a
        // null code.
        for (CategoryProductEnum item: CategoryProductEnum.values()) {
            if(item.code.equals(code)){
                return item;
            }
        }
        return null;
    }
}
