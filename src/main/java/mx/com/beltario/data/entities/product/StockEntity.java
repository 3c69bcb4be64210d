package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class StockEntity implements Serializable {
    private String stockLevelStatus;
    private Integer stockLevel;

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

}
