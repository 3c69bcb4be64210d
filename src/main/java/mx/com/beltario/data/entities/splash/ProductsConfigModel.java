package mx.com.beltario.data.entities.splash;

/**
 * Holds a single products-per-page count as an int, which reads as 0 until it is set.
 */
public class ProductsConfigModel {
    private int count_products_per_page;

    public int getCount_products_per_page() {
        return count_products_per_page;
    }

    public void setCount_products_per_page(int count_products_per_page) {
        this.count_products_per_page = count_products_per_page;
    }
}
