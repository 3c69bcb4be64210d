/*
 * Carries the Algolia index name and query ID that Gson reads and writes under the keys
 * "algoliaIndex" and "algoliaQueryID". The class has no logic beyond its accessors, and both
 * values stay null when absent.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlgoliaSuggestionDTO {

    @SerializedName("algoliaIndex")
    @Expose
    private String algoliaIndex;

    @SerializedName("algoliaQueryID")
    @Expose
    private String algoliaQueryID;

    public String getAlgoliaIndex() {
        return algoliaIndex;
    }

    public void setAlgoliaIndex(String index) {
        this.algoliaIndex = index;
    }

    public String getAlgoliaQueryID() {
        return algoliaQueryID;
    }

    public void setAlgoliaQueryID(String algoliaQueryID) {
        this.algoliaQueryID = algoliaQueryID;
    }
}
