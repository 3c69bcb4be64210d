/*
 * Holds the fiscal regimes and billing usages returned for an invoicer type and turns them into
 * selectable list elements. Regime lists are built straight from regimeList. Usage lists are
 * filtered by the configured FBBillingUsage entries for the chosen regime, then described from
 * usageList. The two reverse lookups map a selected element back to its source entity by code.
 */
package mx.com.beltario.data.entities.billing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.ResponseEntity;

public class BillingUsageRegimeEntity extends ResponseEntity {

    private String invoicerType;

    private List<RegimeListEntity> regimeList = null;

    private List<UsageListEntity> usageList = null;

    public String getInvoicerType() {
        return invoicerType;
    }

    public void setInvoicerType(String invoicerType) {
        this.invoicerType = invoicerType;
    }

    public List<RegimeListEntity> getRegimeList() {
        return regimeList;
    }

    public void setRegimeList(List<RegimeListEntity> regimeList) {
        this.regimeList = regimeList;
    }

    public List<UsageListEntity> getUsageList() {
        return usageList;
    }

    public void setUsageList(List<UsageListEntity> usageList) {
        this.usageList = usageList;
    }

    /**
     * Returns a placeholder with code "00" followed by one element per regime, copying code and
     * description in list order. regimeList must be non-null.
     */
    public List<ListElementsEntity> getRegimeListElementEntity() {
        List<ListElementsEntity> regimeLst = new ArrayList<>();
        ListElementsEntity firstElement = new ListElementsEntity();
        firstElement.setCode("00");
        firstElement.setName("*Selecciona tu Régimen Fiscal");
        regimeLst.add(firstElement);
        for (RegimeListEntity regimeListEntity : regimeList) {
            ListElementsEntity listElementsEntity = new ListElementsEntity();
            listElementsEntity.setCode(regimeListEntity.getCode());
            listElementsEntity.setName(regimeListEntity.getDescription());
            regimeLst.add(listElementsEntity);
        }
        return regimeLst;
    }

    /**
     * Usage codes come from configuration and descriptions from usageList. For example, with
     * entries {key "G01", value ["601","603"]} and {key "D01", value ["605"]}, regime "601" yields
     * the placeholder plus G01, in configuration order.
     */
    public List<ListElementsEntity> getUsageListElementEntity(String regimeFiscal) {
        List<FBBillingUsage> listUsages = ConfigurationFactory.getConfiguration().getFBBillingUsage();

        ArrayList<String> keyFoundList = new ArrayList<>();
        for (FBBillingUsage fbBillingUsage : listUsages) {
            for (String regimeId : fbBillingUsage.getValue()) {
                    // regimeFiscal must be non-null, since equals is called on it.
                    if (regimeFiscal.equals(regimeId)) {
                        keyFoundList.add(fbBillingUsage.getKey());
                        // Stops after the first match so an entry that lists the regime twice
                        // still adds its key only once.
                        break;
                    }
            }
        }
        List<ListElementsEntity> usageLst = new ArrayList<>();
        ListElementsEntity firstElement = new ListElementsEntity();
        firstElement.setCode("00");
        firstElement.setName("*Selecciona el Motivo de facturación");
        usageLst.add(firstElement);
        for (String keyFound : keyFoundList) {
            ListElementsEntity listElementsEntity = new ListElementsEntity();
            listElementsEntity.setCode(keyFound);
            listElementsEntity.setName(getDescriptionWithFoundKey(keyFound));
            usageLst.add(listElementsEntity);
        }
        return usageLst;
    }

    /**
     * Linear scan returning the first matching description, or "" when the key has no usage in
     * usageList; usageList must be non-null.
     */
    private String getDescriptionWithFoundKey(String foundKey) {
        for (UsageListEntity usageListEntity : usageList) {
            if (foundKey.equals(usageListEntity.getCode())) {
                return usageListEntity.getDescription();
            }
        }
        return "";
    }

    /**
     * Returns null when usageList is null or no code matches; the "00" placeholder returns null
     * unless a usage actually has that code.
     */
    public UsageListEntity getUsageFromListElementEntity(ListElementsEntity listElementsEntity) {
        if (this.usageList != null) {
            for (UsageListEntity usageListEntity : this.usageList) {
                if (usageListEntity.getCode().equals(listElementsEntity.getCode())) {
                    return usageListEntity;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup over regimeList: first code match, otherwise null.
     */
    public RegimeListEntity getRegimeFromListElementEntity(ListElementsEntity listElementsEntity) {
        if (this.regimeList != null) {
            for (RegimeListEntity regimeListEntity : this.regimeList) {
                if (regimeListEntity.getCode().equals(listElementsEntity.getCode())) {
                    return regimeListEntity;
                }
            }
        }
        return null;
    }
}
