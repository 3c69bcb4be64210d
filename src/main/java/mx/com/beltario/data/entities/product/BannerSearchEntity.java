/*
 * Holds a search banner's asset, beacon and click URLs as mapped by Gson. Each of these is one
 * String exactly as received, and nothing here splits or validates them.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerSearchEntity {

    @SerializedName("assetUrl")
    @Expose
    private String assetUrl;

    @SerializedName("beaconUrls")
    @Expose
    private String beaconUrls;

    @SerializedName("clickUrls")
    @Expose
    private String clickUrls;

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getBeaconUrls() {
        return beaconUrls;
    }

    public String getClickUrls() {
        return clickUrls;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setBeaconUrls(String beaconUrls) {
        this.beaconUrls = beaconUrls;
    }

    public void setClickUrls(String clickUrls) {
        this.clickUrls = clickUrls;
    }
}
