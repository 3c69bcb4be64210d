/*
 * Pairs each configuration resource with a lookup tag and a default path. Most defaults point to
 * JSON documents under /configV2/PRD, and the last three point to an image, a PDF and a folder
 * prefix. getTag returns the tag passed in the constructor and getDefaultValue returns the path,
 * both fixed per constant.
 */
package mx.com.beltario.data.datasource.configuration.entities;

public enum BucketValues {

    JSONAPEGO("jsonApego","/configV2/PRD/carruseles/apego.json"),
    JSONCART("jsonCart","/configV2/PRD/carruseles/cart.json"),
    JSONHOME("jsonHome","/configV2/PRD/carruseles/home.json"),
    JSONPDP("jsonProductDetail","/configV2/PRD/carruseles/productDetail.json"),
    JSONCATEGORIES("jsonCategorias","/configV2/PRD/categorias/categorias.json"),
    JSONLANDINGS("jsonLandings","/configV2/PRD/landings/landings.json"),
    JSONAVISOP("jsonAvisoPrivacidad","/configV2/PRD/politicas/avisoPrivacidad.json"),
    JSONFAQS("jsonFaqs","/configV2/PRD/politicas/FAQs.json"),
    JSONPOLITICASENVIOS("jsonPoliticasEnvios","/configV2/PRD/politicas/politicasEnvios.json"),
    JSONTERMINOS("jsonTerminos","/configV2/PRD/politicas/terminos.json"),
    JSONTERMINOSAPEGO("jsonTerminosApego","/configV2/PRD/politicas/terminosApego.json"),
    JSONSTORES("jsonStore","/configV2/PRD/stores/stores.json"),
    JSONDYNAMICLANDINGS("jsonDynamicLandings","/configV2/PRD/landings/landingVenta.json"),
    JSONLBWS("jsonLBWS","/configV2/PRD/carruseles/lbws.json"),
    /**
     * Unlike the entries above, this default is an image path, even though the tag begins with
     * "json".
     */
    JSONBANNEROFERTAS("jsonBannerOfertas","/banner-ofertas.jpg"),
    PDFARCO("PDFarco","/Solicitud+derechos+ARCO+071216.pdf"),
    /**
     * The default ends with a slash, so it is a folder prefix rather than a full file path.
     */
    CDNcategorias("cdnCategorias","/app-files/gama-alta/");

    /**
     * Set only by the constructor and never reassigned, so each constant's pair stays fixed.
     */
    private String tag;
    private String defaultValue;
    BucketValues(String tag, String defaultValue){
        this.tag=tag;
        this.defaultValue=defaultValue;
    }

    public String getTag() {
        return tag;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
