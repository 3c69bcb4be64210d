/*
 * Holds the sections of one landing page read from JSON: banners, banner and brand carousels,
 * navigation buttons, product galleries as grid, list and single entries, a category box, a slider
 * and carousel entities. Hyphenated keys are mapped through @SerializedName, while banner, slider
 * and carruseles match their field names. Only the two product gallery lists have setters; the
 * other sections are read-only once deserialized.
 */
package mx.com.beltario.data.entities.menu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.home.BannerEntity;

public class LandingResponse extends ResponseEntity {

    /**
     * Public string constants with the LANDING_ prefix; nothing in this class reads them.
     */
    public static final String KEYS = "LANDING_KEYS";
    public static final String TITLE = "LANDING_TITLE";
    public static final String BUNDLE_ID = "LANDING_BUNDLE_ID";

    /**
     * Distinct integer codes 1 to 4 naming four cell kinds; this class only declares them.
     */
    public static final int SLIDER_CELL = 1;
    public static final int NAV_BUTTONS_CELL = 2;
    public static final int BRAND_CAROUSEL_CELL = 3;
    public static final int BANNER_CELL = 4;


    List<BannerEntity> banner;
    @SerializedName("banner-carrousel")
    List<BannerEntity> bannerCarrousel;
    @SerializedName("brand-carrousel")
    private List<BrandCarrousel> brandCarrousel;
    @SerializedName("nav-buttons")
    List<NavButtonsEntity> navButtons;
    @SerializedName("product-gallery-grid")
    ArrayList<ProductGalleryEntity> productGalleryGrid;
    @SerializedName("product-gallery-list")
    ArrayList<ProductGalleryEntity> productGalleryList;
    /**
     * A single gallery, unlike the grid and list keys above, which each hold an ArrayList of
     * galleries.
     */
    @SerializedName("product-gallery")
    ProductGalleryEntity productGallery;
    @SerializedName("category-box")
    private CategoryBox categoryBox;

    List<BannerEntity> slider;
    CarouselEntity carruseles;

    public List<BannerEntity> getSlider() {
        return slider;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public List<BannerEntity> getBannerCarrousel() {
        return bannerCarrousel;
    }

    public List<BrandCarrousel> getBrandCarrousel() {
        return brandCarrousel;
    }

    public List<NavButtonsEntity> getNavButtons() {
        return navButtons;
    }

    public ArrayList<ProductGalleryEntity> getProductGalleryGrid() {
        return productGalleryGrid;
    }

    public void setProductGalleryGrid(ArrayList<ProductGalleryEntity> productGallery) {
        this.productGalleryGrid = productGallery;
    }

    public ProductGalleryEntity getProductGallery() {
        return productGallery;
    }

    public CarouselEntity getCarruseles() {
        return carruseles;
    }

    public CategoryBox getCategoryBox() {
        return categoryBox;
    }

    public ArrayList<ProductGalleryEntity> getProductGalleryList() {
        return productGalleryList;
    }

    public void setProductGalleryList(ArrayList<ProductGalleryEntity> productGalleryList) {
        this.productGalleryList = productGalleryList;
    }
}
