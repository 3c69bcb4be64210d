/*
 * Records one product id and anchor id with the moment the object was created, and reports when
 * that record is at least three days old.
 */
package mx.com.beltario.data.entities.carousel;

public class SalesforceProductEntity {

    private String productId;
    private String anchorId;
    private String timeStamp;

    public SalesforceProductEntity(String productId, String anchorId) {
        this.productId = productId;
        this.anchorId = anchorId;
        // The timestamp is fixed at construction as epoch milliseconds in decimal text, and no
        // setter changes it, so age always counts from creation.
        this.timeStamp = generateTimeStamp();
    }

    public String getProductId() {

        return productId;
    }

    public void setProductId(String productId) {

        this.productId = productId;
    }

    public String getAnchorId() {

        return anchorId;
    }

    public void setAnchorId(String anchorId) {

        this.anchorId = anchorId;
    }

    private String generateTimeStamp() {

        return System.currentTimeMillis() + "";
    }

    public boolean isTimestampGreather() {
        long ts = System.currentTimeMillis();
        // The offset is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms; a record made at 1,000,000 ms
        // reads true from 260,200,000 ms on.
        long days = (long) (Double.parseDouble(timeStamp) + (3 * 24 * 60 * 60 * 1000));
        return ts >= days;
    }
}
