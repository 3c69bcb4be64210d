/*
 * Describes one dynamic landing page read from JSON: a slider of banners, primary and secondary
 * card carousels, a grid, primary and secondary carousel entities, and a list of paragraph
 * strings. Each field pairs @Expose with @SerializedName, so it is still mapped when the Gson
 * instance handles only exposed fields. The secondary sections reuse the CardCarrousel and
 * CarouselEntity types of the primary ones and differ only in their JSON keys.
 */
package mx.com.beltario.data.entities.home.dynamicLanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.home.BannerEntity;

public class DynamicLandingEntity extends ResponseEntity {

    @Expose
    @SerializedName("slider")
    private List<BannerEntity> slider;

    @Expose
    @SerializedName("card-carrousel")
    private CardCarrousel cardCarrousel;

    /**
     * The JSON key puts Secondary at the end, while the accessors below are named
     * getSecondaryCardCarrousel and setSecondaryCardCarrousel.
     */
    @Expose
    @SerializedName("card-carrouselSecondary")
    private CardCarrousel cardSecondaryCarrousel;

    @Expose
    @SerializedName("grid")
    private Grid grid;

    /**
     * Unlike HomeInfoResponse, the carruseles key here holds a single CarouselEntity rather than a
     * list.
     */
    @Expose
    @SerializedName("carruseles")
    private CarouselEntity carruseles;

    @Expose
    @SerializedName("carruselesSecondary")
    private CarouselEntity secondaryCarrousels;

    @Expose
    @SerializedName("paragraphs")
    private List<String> paragraphs;

    public List<BannerEntity> getSlider() {
        return slider;
    }

    public void setSlider(List<BannerEntity> slider) {
        this.slider = slider;
    }

    public CardCarrousel getCardCarrousel() {
        return cardCarrousel;
    }

    public void setCardCarrousel(CardCarrousel cardCarrousel) {
        this.cardCarrousel = cardCarrousel;
    }

    public CardCarrousel getSecondaryCardCarrousel() {
        return cardSecondaryCarrousel;
    }

    public void setSecondaryCardCarrousel(CardCarrousel secondaryCardCarrousel) {
        this.cardSecondaryCarrousel = secondaryCardCarrousel;
    }

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public CarouselEntity getCarruseles() {
        return carruseles;
    }

    public void setCarruseles(CarouselEntity carruseles) {
        this.carruseles = carruseles;
    }

    public CarouselEntity getSecondaryCarrousels() {
        return secondaryCarrousels;
    }

    public void setSecondaryCarrousels(CarouselEntity secondaryCarrousels) {
        this.secondaryCarrousels = secondaryCarrousels;
    }

    public List<String> getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(List<String> paragraphs) {
        this.paragraphs = paragraphs;
    }
}
