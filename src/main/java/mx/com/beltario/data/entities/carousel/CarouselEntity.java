/*
 * A carousel with its title, type, campaign name, badge and two lists. Every field but badge can
 * be set, so code can change a carousel after it is received.
 */
package mx.com.beltario.data.entities.carousel;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

public class CarouselEntity extends ResponseEntity {
    private String title;
    private String type;
    private String nameCampaign;
    /**
     * Has no setter, so it is only filled reflectively, as a JSON parser does.
     */
    private String badge;
    /**
     * Plain strings, kept apart from productList, which holds complete product answers.
     */
    private List<String> items;
    /**
     * Null until set or received; the setter replaces the whole list.
     */
    private List<GetProductResponse> productList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNameCampaign() {
        return nameCampaign;
    }

    public void setNameCampaign(String nameCampaign) {
        this.nameCampaign = nameCampaign;
    }

    public String getBadge() {
        return badge;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public List<GetProductResponse> getProductList() {
        return productList;
    }

    public void setProductList(List<GetProductResponse> productList) {
        this.productList = productList;
    }

}
