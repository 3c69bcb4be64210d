/*
 * A district with its code, name and the RegionEntity it belongs to; all three are settable, so
 * code can build a district or change a received one, and region stays null until set.
 */
package mx.com.beltario.data.entities.address;

import java.io.Serializable;

public class DistrictEntity implements Serializable {
    private String code;
    private String name;
    private RegionEntity region;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RegionEntity getRegion() {
        return region;
    }

    public void setRegion(RegionEntity region) {
        this.region = region;
    }

}
