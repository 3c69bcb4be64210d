/*
 * Wraps the list of product detail responses found under the JSON key "products". The field has no
 * @Expose, so it is skipped when Gson excludes fields without that annotation.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class GetProductDetailListResponse extends ResponseEntity {

    @SerializedName("products")
    List<GetProductResponse> productResponses;

    public List<GetProductResponse> getProductResponses() {
        return productResponses;
    }

    public void setProductResponses(List<GetProductResponse> productResponses) {
        this.productResponses = productResponses;
    }
}
