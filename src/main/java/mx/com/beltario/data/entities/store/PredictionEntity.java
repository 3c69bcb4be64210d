/*
 * One place suggestion: its description text and its place id, both read-only.
 */
package mx.com.beltario.data.entities.store;

import java.io.Serializable;

public class PredictionEntity implements Serializable {
    private String description;
    private String place_id;

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }

}
