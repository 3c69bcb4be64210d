/*
 * Ties each image type to its API name; getImageTypeFromName matches case-insensitively, so
 * cartIcon or CARTICON gives CARTICON, and it returns null otherwise.
 */
package mx.com.beltario.data.entities.product;

public enum ImageTypeEnum {

    PRIMARY("primary"), THUMBNAIL("thumbnail"), GALLERY("gallery"), CARTICON("cartIcon"), PRODUCT("product")
    ;

    public String apiName;

    ImageTypeEnum(String apiName){
        this.apiName = apiName;
    }

    public static ImageTypeEnum getImageTypeFromName(String apiName){
        ImageTypeEnum ite = null;

        for(ImageTypeEnum value : values()){
            if(value.apiName.equalsIgnoreCase(apiName)){
                ite = value;
                break;
            }
        }

        return ite;
    }
}
