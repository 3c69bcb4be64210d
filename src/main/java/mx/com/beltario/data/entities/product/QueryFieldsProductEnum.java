/*
 * Keeps, for each kind of product query, a fixed field-selection string in the public fields
 * member. Each string names the response fields to return, with parentheses listing a field's
 * sub-fields. FULL or DEFAULT appears as a level, either for the whole response or inside
 * parentheses.
 */
package mx.com.beltario.data.entities.product;

public enum QueryFieldsProductEnum {

    /**
     * Starts with FULL and then still spells out the products sub-fields, ending with
     * algoliaSearch(FULL).
     */
    CATEGORYSEARCHS("FULL,products(antibiotic,basePrice(FULL)," +
            "gtmProperties(FULL),categoryRestricted,additionalDescription," +
            "images(FULL),potentialPromotions(FULL),isApegoProduct," +
            "price(FULL),apegoMechanic(FULL),url,categories(FULL)," +
            "fspMetaTitle,fspMetaDescription,fspMetaKeywords," +
            "code,name,summary,configurable,configuratorType,multidimensional," +
            "price(FULL),images(DEFAULT),stock(FULL)," +
            "averageRating,variantOptions,sponsored),algoliaSearch(FULL)"),
    /**
     * The only list that names beaconUrls and clickUrls; it also asks for banner, facets,
     * breadcrumbs, pagination, sorts, freeTextSearch and currentQuery.
     */
    SPONSORSEARCH("banner(FULL),algoliaSearch(FULL),products(sponsored,basePrice(FULL)," +
            "gtmProperties(FULL),categoryRestricted,additionalDescription," +
            "images(FULL),potentialPromotions(FULL),isApegoProduct," +
            "price(FULL),apegoMechanic(FULL),url,categories(FULL)," +
            "fspMetaTitle,fspMetaDescription,fspMetaKeywords,beaconUrls,clickUrls," +
            "code,name,summary,configurable,configuratorType,multidimensional," +
            "price(FULL),images(DEFAULT),stock(FULL)," +
            "averageRating,variantOptions),facets,breadcrumbs," +
            "pagination(DEFAULT),sorts(DEFAULT),freeTextSearch,currentQuery"),
    /**
     * SEARCH and SEARCH_FULL hold the same string, FULL, so they differ only as constants.
     */
    SEARCH("FULL"),
    SEARCH_FULL("FULL"),
    /**
     * SUBCATEGORY matches PROMOTIONS except for the extra antibiotic field, and the _NEW forms of
     * both append ,sorts.
     */
    SUBCATEGORY("products(name,antibiotic,images(url,imageType,format), showWithoutApegoBadge, additionalDescription,categoryRestricted,code," +
            "potentialPromotions(code,description,endDate,fspBBYPromotionType,isSameProductPromotion)," +
            "basePrice(currencyIso,formattedValue,value),price(currencyIso,formattedValue,value))"),
    PROMOTIONS("products(name,images(url,imageType,format), showWithoutApegoBadge, additionalDescription,categoryRestricted,code," +
            "potentialPromotions(code,description,endDate,fspBBYPromotionType,isSameProductPromotion)," +
            "basePrice(currencyIso,formattedValue,value),price(currencyIso,formattedValue,value))"),
    PROMOTIONS_NEW("products(name,images(url,imageType,format), showWithoutApegoBadge, additionalDescription,categoryRestricted,code," +
            "potentialPromotions(code,description,endDate,fspBBYPromotionType,isSameProductPromotion)," +
            "basePrice(currencyIso,formattedValue,value),price(currencyIso,formattedValue,value)),sorts"),
    SUBCATEGORY_NEW("products(name,antibiotic,images(url,imageType,format), showWithoutApegoBadge, additionalDescription,categoryRestricted,code," +
            "potentialPromotions(code,description,endDate,fspBBYPromotionType,isSameProductPromotion)," +
            "basePrice(currencyIso,formattedValue,value),price(currencyIso,formattedValue,value)),sorts"),
    /**
     * Requests only the code and status of apegoMembership.
     */
    APEGO("apegoMembership(code, status)"),
    /**
     * Like APEGO, it asks for no products, and each sale's items carry only code and price.
     */
    SPECIAL_SALES("sales(name,items(code,price),code,saleIcon,defaultName," +
                  "active,description,warning,cautionaryLegend)")
    ;

    public String fields;

    QueryFieldsProductEnum(String fields) {
        this.fields = fields;
    }
}
