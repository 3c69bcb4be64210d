/*
 * Gson model for a response whose "carruseles" array becomes a list of CarouselEntity, on top of
 * the fields inherited from ResponseEntity.
 */
package mx.com.beltario.data.entities.carousel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class CarouselResponse extends ResponseEntity {

    @SerializedName("carruseles")
    @Expose

    private List<CarouselEntity> carouselEntityList = null;

    public List<CarouselEntity> getCarouselEntityList() {

        return carouselEntityList;
    }

    public void setCarouselEntityList(List<CarouselEntity> carouselEntityList) {

        this.carouselEntityList = carouselEntityList;
    }

}
