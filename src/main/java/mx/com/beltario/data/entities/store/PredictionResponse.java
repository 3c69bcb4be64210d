/*
 * Response with a status string and the list of place predictions, each pairing a description with
 * a place id.
 */
package mx.com.beltario.data.entities.store;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class PredictionResponse extends ResponseEntity {
    private List<PredictionEntity> predictions;
    private String status;

    public List<PredictionEntity> getPredictions() {
        return predictions;
    }

    public String getStatus() {
        return status;
    }

}
