/*
 * Groups up to three gallery images: front, reverse and first side view. getNumberOfImages and
 * getList both walk the views in the same fixed order and skip null ones. The count therefore
 * always equals the size of the list. With only the front and side views set, for example, the
 * count is 2 and the list is [front, side].
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GalleryImagesEntity {

    @SerializedName("frontView")
    @Expose
    private ImageFromGalleryEntity frontView;

    @SerializedName("reverseView")
    @Expose
    private ImageFromGalleryEntity reverseView;

    @SerializedName("sideView1")
    @Expose
    private ImageFromGalleryEntity sideView1;

    public ImageFromGalleryEntity getFrontView() {
        return frontView;
    }

    public void setFrontView(ImageFromGalleryEntity frontView) {
        this.frontView = frontView;
    }

    public ImageFromGalleryEntity getReverseView() {
        return reverseView;
    }

    public void setReverseView(ImageFromGalleryEntity reverseView) {
        this.reverseView = reverseView;
    }

    public ImageFromGalleryEntity getSideView1() {
        return sideView1;
    }

    public void setSideView1(ImageFromGalleryEntity sideView1) {
        this.sideView1 = sideView1;
    }

    /**
     * Counts non-null views, so the result is between 0 and 3.
     */
    public int getNumberOfImages() {
        int number = 0;
        if(frontView != null)
            ++number;
        if(reverseView != null)
            ++number;
        if(sideView1 != null)
            ++number;
        return number;
    }

    public List<ImageFromGalleryEntity> getList() {
        // Builds a fresh list on every call. Changing it does not affect the stored views.
        List<ImageFromGalleryEntity> list = new ArrayList<>();
        if(frontView != null)
            list.add(frontView);
        if(reverseView != null)
            list.add(reverseView);
        if(sideView1 != null)
            list.add(sideView1);
        return list;
    }

}
