/*
 * A response holding a list of Sale entries. Each nested Sale carries its code, names, texts and a
 * list of TipOption items, all read-only through getters.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class SpecialSalesResponse extends ResponseEntity {
    /**
     * Null when absent.
     */
    private List<Sale> sales;

    public List<Sale> getSales() {
        return sales;
    }

    /**
     * One special sale (for example the tip options), with its items and display texts.
     */
    public static class Sale implements java.io.Serializable {
        private String code;
        private String defaultName;
        private String description;
        /**
         * warning and cautionaryLegend are separate texts; either may be null.
         */
        private String warning;
        /**
         * Kept as text; nothing here resolves it.
         */
        private String saleIcon;
        private String cautionaryLegend;
        /**
         * Always typed as TipOption, whatever the sale; getItems returns the stored list, null
         * when absent.
         */
        private List<TipOption> items;

        public String getCode() {
            return code;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public String getDescription() {
            return description;
        }

        public String getWarning() {
            return warning;
        }

        public String getSaleIcon() {
            return saleIcon;
        }

        public String getCautionaryLegend() {
            return cautionaryLegend;
        }

        public List<TipOption> getItems() {
            return items;
        }
    }

}
