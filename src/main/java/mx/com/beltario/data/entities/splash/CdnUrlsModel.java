/*
 * Holds two URL strings, a low-quality and a high-quality variant, each with a getter and setter
 * and each null until set.
 */
package mx.com.beltario.data.entities.splash;

public class CdnUrlsModel {
    private String low_quality;
    private String high_quality;

    public String getLow_quality() {
        return low_quality;
    }

    public void setLow_quality(String low_quality) {
        this.low_quality = low_quality;
    }

    public String getHigh_quality() {
        return high_quality;
    }

    public void setHigh_quality(String high_quality) {
        this.high_quality = high_quality;
    }
}
