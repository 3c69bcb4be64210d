/*
 * Summary of one order: its code, placement text, sapOrderNumber, two status texts and a total,
 * all read-only.
 */
package mx.com.beltario.data.entities.order;

import java.io.Serializable;

import mx.com.beltario.data.entities.product.BasePriceEntity;

public class OrdersList implements Serializable {
    private String code;
    /**
     * Text as received; nothing parses it into a date.
     */
    private String placed;
    private String sapOrderNumber;
    /**
     * status and statusDisplayV2 are kept apart; neither getter falls back to the other.
     */
    private String status;
    private String statusDisplayV2;
    /**
     * A BasePriceEntity, whose primitive value reads 0.0 when absent.
     */
    private BasePriceEntity total;

    public String getCode() {
        return code;
    }

    public String getPlaced() {
        return placed;
    }

    public String getSapOrderNumber() {
        return sapOrderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDisplayV2() {
        return statusDisplayV2;
    }

    public BasePriceEntity getTotal() {
        return total;
    }

}
