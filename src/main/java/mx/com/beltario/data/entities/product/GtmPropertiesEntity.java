package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class GtmPropertiesEntity implements Serializable {
    private String category;
    private String brand;

    public String getCategory() {
        return category;
    }

    public String getBrand() {
        return brand;
    }

}
