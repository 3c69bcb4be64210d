/*
 * Holds three loyalty-point values for an order as nullable wrappers, so an absent value stays
 * null rather than zero. Implementing Serializable lets the object be written with Java
 * serialization together with its fields.
 */
package mx.com.beltario.data.entities.order;

import java.io.Serializable;

public class BonusPointsData implements Serializable {

    private Long previousPoints;
    private Double redeemedAmount;
    private Long redeemedPoints;

    public Long getPreviousPoints() {
        return previousPoints;
    }

    public void setPreviousPoints(Long previousPoints) {
        this.previousPoints = previousPoints;
    }

    public Double getRedeemedAmount() {
        return redeemedAmount;
    }

    public void setRedeemedAmount(Double redeemedAmount) {
        this.redeemedAmount = redeemedAmount;
    }

    public Long getRedeemedPoints() {
        return redeemedPoints;
    }

    public void setRedeemedPoints(Long redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

}
