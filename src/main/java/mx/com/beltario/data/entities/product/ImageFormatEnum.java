/*
 * Ties each image format to its API name; getImageFormatFromName matches case-insensitively, so
 * superzoom gives SUPERZOOM, and it returns null for an unknown or null name.
 */
package mx.com.beltario.data.entities.product;

public enum ImageFormatEnum {

    PRODUCT("product"), THUMBNAIL("thumbnail"), CARTICON("cartIcon"), ZOOM("zoom"), SUPERZOOM("superZoom")
    ;

    public String apiName;

    ImageFormatEnum(String apiName){
        this.apiName = apiName;
    }

    public static ImageFormatEnum getImageFormatFromName(String apiName){
        ImageFormatEnum ife = null;

        for(ImageFormatEnum value : values()){
            if(value.apiName.equalsIgnoreCase(apiName)){
                ife = value;
                break;
            }
        }

        return ife;
    }
}
