/*
 * Holds one string per configuration resource as a ResponseEntity subtype, exposing each through a
 * getter. The class has no setters and no assigning constructor, so the shown code never sets
 * these fields. Each one stays null unless filled by something that writes fields directly, such
 * as reflection-based deserialization. Seventeen fields cover carousels, categories, landings,
 * policies, stores, an offers banner, a PDF and a category image location. Callers should treat
 * any getter result as possibly null.
 */
package mx.com.beltario.data.datasource.configuration.entities;

import mx.com.beltario.data.entities.ResponseEntity;

public class JsonsBucketEntity extends ResponseEntity {


    private String jsonApego;
    private String jsonLBWS;
    private String jsonCart;
    private String jsonHome;
    private String jsonProductDetail;
    private String jsonCategorias;
    private String jsonLandings;
    private String jsonAvisoPrivacidad;
    private String jsonFAQs;
    private String jsonPoliticasEnvios;
    private String jsonTerminos;
    private String jsonTerminosApego;
    /**
     * This field and the last two hold non-JSON resources: an image location, a banner image and a
     * PDF.
     */
    private String cdnCategoriaImg;
    private String jsonStores;
    private String jsonDynamicLandings;
    private String imgBannerOfertas;
    private String pdfARCO;

    /**
     * Leaves every field null; it allows the object to be created without arguments before its
     * fields are filled.
     */
    public JsonsBucketEntity(){};

    public String getJsonLBWS() {
        return jsonLBWS;
    }

    public String getJsonApego() {
        return jsonApego;
    }

    public String getJsonCart() {
        return jsonCart;
    }

    public String getJsonHome() {
        return jsonHome;
    }

    public String getJsonProductDetail() {
        return jsonProductDetail;
    }

    public String getJsonCategorias() {
        return jsonCategorias;
    }

    public String getJsonLandings() {
        return jsonLandings;
    }

    public String getJsonAvisoPrivacidad() {
        return jsonAvisoPrivacidad;
    }

    public String getJsonFAQs() {
        return jsonFAQs;
    }

    public String getJsonPoliticasEnvios() {
        return jsonPoliticasEnvios;
    }

    public String getJsonTerminos() {
        return jsonTerminos;
    }

    public String getJsonTerminosApego() {
        return jsonTerminosApego;
    }

    public String getJsonStores() {
        return jsonStores;
    }
    public String getImgBannerOfertas() {
        return imgBannerOfertas;
    }

    public String getPdfARCO() {
        return pdfARCO;
    }

    public String getCdnCategoriaImg() {
        return cdnCategoriaImg;
    }

    public String getJsonDynamicLandings() {
        return jsonDynamicLandings;
    }
}
