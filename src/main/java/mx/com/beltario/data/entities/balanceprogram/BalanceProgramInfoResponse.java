/*
 * Response holding banners, carousels and cintillos for the balance program, which
 * toHomeInfoResponse reshapes into the HomeInfoResponse shape. Carousels pass through unchanged,
 * each banner is rebuilt as a BannerEntity, and cintillos become the landing list.
 */
package mx.com.beltario.data.entities.balanceprogram;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.home.HomeInfoResponse;
import mx.com.beltario.data.entities.home.LandingEntity;

public class BalanceProgramInfoResponse extends ResponseEntity {

    private ArrayList<BalanceProgramBannerEntity> banners;

    private ArrayList<CarouselEntity> carruseles;

    public ArrayList<BalanceProgramBannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BalanceProgramBannerEntity> banners) {
        this.banners = banners;
    }

    public ArrayList<CarouselEntity> getCarruseles() {
        return carruseles;
    }

    public void setCarruseles(ArrayList<CarouselEntity> carruseles) {
        this.carruseles = carruseles;
    }

    /**
     * Builds a HomeInfoResponse from this response. banners must be non-null before the call,
     * since the loop iterates it directly.
     */
    public HomeInfoResponse toHomeInfoResponse() {
        HomeInfoResponse homeInfoResponse = new HomeInfoResponse();
        homeInfoResponse.setCarruseles(this.getCarruseles());
        // A fresh empty list is set first because the loop appends through getBanners(); without
        // it the adds would go to whatever list HomeInfoResponse holds by default.
        homeInfoResponse.setBanners(new ArrayList<>());
        for (BalanceProgramBannerEntity banner : banners) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.setSrc(banner.getSrc());
            // The banner id comes from the code in the banner action's params, not from the banner
            // itself, so every banner needs an action with params.
            bannerEntity.setId(banner.getAction().getParams().getCode());
            homeInfoResponse.getBanners().add(bannerEntity);
        }
        homeInfoResponse.setLanding(this.getCintillos());
        return homeInfoResponse;
    }

    private ArrayList<LandingEntity> cintillos;

    public ArrayList<LandingEntity> getCintillos() {
        return cintillos;
    }

    public void setCintillos(ArrayList<LandingEntity> cintillos) {
        this.cintillos = cintillos;
    }

}
