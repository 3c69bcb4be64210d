package mx.com.beltario.data.entities.splash;

/**
 * Groups server settings: a base url, a resource URL, a documents URL, a reintent_policy integer
 * and a product page size.
 */
public class ServerConfigModel {
    private String url;
    /**
     * Being an int, it reads as 0 when never set; what the number means is left to the code that
     * reads it.
     */
    private int reintent_policy;
    private String resourceUrl;
    private String documentsUrl;
    /**
     * This value is separate from ProductsConfigModel's count_products_per_page, and nothing here
     * links the two.
     */
    private int productPageSize;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getReintent_policy() {
        return reintent_policy;
    }

    public void setReintent_policy(int reintent_policy) {
        this.reintent_policy = reintent_policy;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getDocumentsUrl() {
        return documentsUrl;
    }

    public void setDocumentsUrl(String documentsUrl) {
        this.documentsUrl = documentsUrl;
    }

    public int getProductPageSize() {
        return productPageSize;
    }

    public void setProductPageSize(int productPageSize) {
        this.productPageSize = productPageSize;
    }
}
