/*
 * Groups the home screen's banners, categories, carousels, popups and landing entries from one
 * response, each as an ArrayList that stays null when its JSON key is absent. Each list is read
 * and replaced through its own getter and setter, on top of the inherited ResponseEntity fields.
 */
package mx.com.beltario.data.entities.home;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.ui.popupImprovement.PopupImprovementData;

public class HomeInfoResponse extends ResponseEntity {

    private ArrayList<BannerEntity> banners;
    private ArrayList<CategoryHomeEntity> categorias;
    private ArrayList<CarouselEntity> carruseles;
    private ArrayList<PopupImprovementData> popup;
    private ArrayList<LandingEntity> cintillo;

    public ArrayList<BannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannerEntity> banners) {
        this.banners = banners;
    }

    public ArrayList<CategoryHomeEntity> getCategorias() {
        return categorias;
    }

    public void setCategorias(ArrayList<CategoryHomeEntity> categorias) {
        this.categorias = categorias;
    }

    public ArrayList<CarouselEntity> getCarruseles() {
        return carruseles;
    }

    public void setCarruseles(ArrayList<CarouselEntity> carruseles) {
        this.carruseles = carruseles;
    }

    public ArrayList<PopupImprovementData> getPopup() {
        return popup;
    }

    public void setPopup(ArrayList<PopupImprovementData> popup) {
        this.popup = popup;
    }

    public ArrayList<LandingEntity> getLanding() {
        return cintillo;
    }

    public void setLanding(ArrayList<LandingEntity> cintillo) {
        this.cintillo = cintillo;
    }
}
