/*
 * Fixed catalogue of fiscal usages, each with a code, a label and a flag telling whether a company
 * may use it. Static helpers turn the catalogue into list elements and map a selected element back
 * to a constant.
 */
package mx.com.beltario.data.entities.billing;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.entities.ListElementsEntity;

public enum FiscalUsagesEnum {
    REASON_BILLING("G00", "Motivo de facturación", true),
    ACQUISITION_MERCHANDISE("G01", "Adquisición de mercancías", true),
    EXPENSES_IN_GENERAL("G03", "Gastos en general", true),
    MEDICAL_EXPENSES("D02", "Gastos médicos por incapacidad o discapacidad", false),
    DONATIONS("D04", "Donativos", false),
    TO_DEFINE("P01", "Por definir", true);

    public String label;
    public String value;
    public boolean forCompany;

    /**
     * The first argument is the code, stored in value, and the second is the label; the order
     * differs from the field declarations.
     */
    FiscalUsagesEnum(String value, String label, boolean forCompany) {
        this.label = label;
        this.value = value;
        this.forCompany = forCompany;
    }

    /**
     * Returns all six constants in declaration order, code as element code and label as name.
     */
    public static List<ListElementsEntity> getListElementEntityPhysical() {
        List<ListElementsEntity> entities = new ArrayList<>();
        for (FiscalUsagesEnum fiscalUsagesEnum : FiscalUsagesEnum.values()) {
            ListElementsEntity usageElementEntity = new ListElementsEntity();
            usageElementEntity.setCode(fiscalUsagesEnum.value);
            usageElementEntity.setName(fiscalUsagesEnum.label);
            entities.add(usageElementEntity);
        }
        return entities;
    }

    /**
     * Keeps only constants with forCompany true, so four entries result: G00, G01, G03 and P01.
     */
    public static List<ListElementsEntity> getListElementEntityMoral() {
        List<ListElementsEntity> entities = new ArrayList<>();
        for (FiscalUsagesEnum fiscalUsagesEnum : FiscalUsagesEnum.values()) {
            if (fiscalUsagesEnum.forCompany) {
                ListElementsEntity usageElementEntity = new ListElementsEntity();
                usageElementEntity.setCode(fiscalUsagesEnum.value);
                usageElementEntity.setName(fiscalUsagesEnum.label);
                entities.add(usageElementEntity);
            }
        }
        return entities;
    }

    /**
     * Falls back to TO_DEFINE when no code matches. For example, "D02" gives MEDICAL_EXPENSES,
     * "X99" gives TO_DEFINE, and a null code also gives TO_DEFINE because equals(null) is false.
     */
    public static FiscalUsagesEnum getFromListElementEntity(ListElementsEntity listElementsEntity) {
        FiscalUsagesEnum fiscalUsagesToReturn = TO_DEFINE;
        for (FiscalUsagesEnum fiscalUsages : FiscalUsagesEnum.values()) {
            if (fiscalUsages.value.equals(listElementsEntity.getCode())) {
                fiscalUsagesToReturn = fiscalUsages;
                break;
            }
        }
        return fiscalUsagesToReturn;
    }
}
