/*
 * Gson-mapped model of one product, extending ResponseEntity with the product's catalogue, price,
 * stock, image, promotion and sponsorship data. Each field's @SerializedName gives its JSON key,
 * and @Expose marks it for a Gson instance built to skip unexposed fields. Most fields use wrapper
 * types, so a key missing from the JSON leaves them null. The primitive fields acquired,
 * categoryRestricted and isLabProduct fall back to 0 or false instead. Several getters unbox a
 * wrapper into a primitive, which throws NullPointerException when that key was absent, so callers
 * should use them only once the value is known to be set. Equality is decided by name alone.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class GetProductResponse extends ResponseEntity {

    public static final String APEGOCODE = "001";

    public static final String BUNDLE_ID = "PRODUCT_BUNDLE_ID";

    /**
     * Nested object that stays null when the response omits gtmProperties.
     */
    @SerializedName("gtmProperties")
    @Expose
    private GtmPropertiesEntity gtmProperties;

    @SerializedName("additionalDescription")
    @Expose
    private String additionalDescription;

    @SerializedName("antibiotic")
    @Expose
    private Boolean antibiotic;

    @SerializedName("apegoProgramCode")
    @Expose
    private String apegoProgramCode;

    @SerializedName("availableForPickup")
    @Expose
    private Boolean availableForPickup;

    @SerializedName("basePrice")
    @Expose
    private BasePriceEntity basePrice;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * Left null, not empty, until the JSON supplies the array, so callers must check for null
     * before iterating; the same holds for eans and images.
     */
    @SerializedName("categories")
    @Expose
    private List<CategoryProductEntity> categories = null;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("eans")
    @Expose
    private List<String> eans = null;

    @SerializedName("images")
    @Expose
    private List<ImageEntity> images = null;

    @SerializedName("galleryImages")
    @Expose
    private GalleryImagesEntity galleryImages;

    @SerializedName("hasDiscountPrice")
    @Expose
    private Boolean hasDiscountPrice;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("naturalHealth")
    @Expose
    private Boolean naturalHealth;

    /**
     * Stored as a wrapper so an absent key stays null; getNumberOfReviews hands it back as a
     * float.
     */
    @SerializedName("numberOfReviews")
    @Expose
    private Integer numberOfReviews;

    @SerializedName("presentation")
    @Expose
    private String presentation;

    @SerializedName("price")
    @Expose
    private PriceEntity price;

    @SerializedName("priceRange")
    @Expose
    private PriceRangeEntity priceRange;

    @SerializedName("providerName")
    @Expose
    private String providerName;

    @SerializedName("purchasable")
    @Expose
    private Boolean purchasable;

    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;

    @SerializedName("stock")
    @Expose
    private StockEntity stock;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("sponsored")
    @Expose
    private Boolean sponsored;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("variant")
    @Expose
    private String variant;

    @SerializedName("visualCode")
    @Expose
    private String visualCode;

    @SerializedName("apegoMechanic")
    @Expose
    private ApegoMechanicEntity apegoMechanic;

    @SerializedName("showWithoutApegoBadge")
    @Expose
    private Boolean showWithoutApegoBadge;

    /**
     * Primitive, so it reads 0 rather than null when the JSON omits the key.
     */
    @SerializedName("acquired")
    @Expose
    private int acquired;

    /**
     * Defaults to false when the key is missing, so isCategoryRestricted never returns null.
     */
    @SerializedName("categoryRestricted")
    @Expose
    private boolean categoryRestricted;

    /**
     * Has no initializer, but like the other lists it is null until it is parsed or set.
     */
    @SerializedName("potentialPromotions")
    @Expose
    private List<PotentialPromotionsEntity> potentialPromotions;

    @Expose
    @SerializedName("nameCampaign")
    private String nameCampaign;

    @SerializedName("laboratoryInfo")
    @Expose
    private LaboratoryInfoEntity laboratoryInfo;

    /**
     * The JSON key keeps the is prefix, while the accessors are isLabProduct and setLabProduct; an
     * absent key yields false.
     */
    @SerializedName("isLabProduct")
    @Expose
    private boolean isLabProduct;

    /**
     * Of the field lists in QueryFieldsProductEnum, only SPONSORSEARCH asks for beaconUrls and
     * clickUrls.
     */
    @SerializedName("beaconUrls")
    @Expose
    private List<String> beaconUrls;

    @SerializedName("clickUrls")
    @Expose
    private List<String> clickUrls;

    public GtmPropertiesEntity getGtmProperties() {
        return gtmProperties;
    }

    public void setGtmProperties(GtmPropertiesEntity gtmProperties) {
        this.gtmProperties = gtmProperties;
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    /**
     * Returns the wrapper as is, so null means the JSON carried no antibiotic key; setAntibiotic
     * can set true or false but not null.
     */
    public Boolean getAntibiotic() {
        return antibiotic;
    }

    public String getApegoProgramCode() {
        return apegoProgramCode;
    }

    /**
     * Unboxes availableForPickup: for a JSON value of true it returns true, but when the key was
     * absent the field is null and the call throws NullPointerException.
     */
    public boolean getAvailableForPickupgetAvailableForPickup() {
        return availableForPickup;
    }

    public BasePriceEntity getBasePrice() {
        return basePrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public GalleryImagesEntity getGalleryImages() {
        return galleryImages;
    }

    /**
     * Unboxes hasDiscountPrice, so it has the same non-null precondition as the other primitive
     * getters.
     */
    public boolean getHasDiscountPrice() {
        return hasDiscountPrice;
    }

    public String getName() {
        return name;
    }

    /**
     * Unboxes naturalHealth, so it is safe to call only when the key was present or
     * setNaturalHealth ran.
     */
    public boolean getNaturalHealth() {
        return naturalHealth;
    }

    /**
     * Unboxes the Integer and widens it to float, so a count of 12 comes back as 12.0f; a null
     * count throws NullPointerException.
     */
    public float getNumberOfReviews() {
        return numberOfReviews;
    }

    public String getPresentation() {
        return presentation;
    }

    public PriceEntity getPrice() {
        return price;
    }

    public PriceRangeEntity getPriceRange() {
        return priceRange;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Unboxes purchasable, so a missing key makes this throw rather than return false.
     */
    public boolean getPurchasable() {
        return purchasable;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public StockEntity getStock() {
        return stock;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Unlike the primitive getters, this returns the raw Boolean, so callers must handle null.
     */
    public Boolean getSponsored() {
        return sponsored;
    }

    public String getUrl() {
        return url;
    }

    public String getVariant() {
        return variant;
    }

    public String getVisualCode() {
        return visualCode;
    }

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    /**
     * Takes a primitive and autoboxes it, so after this call getAntibiotic returns true or false,
     * not null.
     */
    public void setAntibiotic(boolean antibiotic) {
        this.antibiotic = antibiotic;
    }

    public void setApegoProgramCode(String apegoProgramCode) {
        this.apegoProgramCode = apegoProgramCode;
    }

    public void setAvailableForPickup(boolean availableForPickup) {
        this.availableForPickup = availableForPickup;
    }

    public void setBasePrice(BasePriceEntity basePrice) {
        this.basePrice = basePrice;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGalleryImages(GalleryImagesEntity galleryImages) {
        this.galleryImages = galleryImages;
    }

    public void setHasDiscountPrice(boolean hasDiscountPrice) {
        this.hasDiscountPrice = hasDiscountPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNaturalHealth(boolean naturalHealth) {
        this.naturalHealth = naturalHealth;
    }

    /**
     * Accepts null, in which case a later getNumberOfReviews call throws.
     */
    public void setNumberOfReviews(Integer numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public void setPrice(PriceEntity price) {
        this.price = price;
    }

    public void setPriceRange(PriceRangeEntity priceRange) {
        this.priceRange = priceRange;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setStock(StockEntity stock) {
        this.stock = stock;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setVisualCode(String visualCode) {
        this.visualCode = visualCode;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    /**
     * Requires an ArrayList even though the field is a List, so other List types must be copied
     * into an ArrayList first; the same holds for setCategories and setEans.
     */
    public void setImages(ArrayList<ImageEntity> images) {
        this.images = images;
    }

    public List<CategoryProductEntity> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryProductEntity> categories) {
        this.categories = categories;
    }

    public List<String> getEans() {
        return eans;
    }

    public void setEans(ArrayList<String> eans) {
        this.eans = eans;
    }

    /**
     * Two responses with the same non-null name are equal whatever their other fields, e.g. two
     * objects named X with codes A and B compare equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean isEquals = false;
        // When either this object's name or the argument's name is null, the result is false.
        if (o != null && o instanceof GetProductResponse)
            isEquals = getName() != null && getName().equals(((GetProductResponse) o).getName());

        return isEquals;
    }

    public ApegoMechanicEntity getApegoMechanic() {
        return apegoMechanic;
    }

    public void setApegoMechanic(ApegoMechanicEntity apegoMechanic) {
        this.apegoMechanic = apegoMechanic;
    }

    /**
     * Returns the raw Boolean, so null stands for an absent showWithoutApegoBadge key.
     */
    public Boolean getShowWithoutApegoBadge() {
        return showWithoutApegoBadge;
    }

    public void setShowWithoutApegoBadge(Boolean showWithoutApegoBadge) {
        this.showWithoutApegoBadge = showWithoutApegoBadge;
    }

    public int getAcquired() {
        return acquired;
    }

    public void setAcquired(int acquired) {
        this.acquired = acquired;
    }

    public boolean isCategoryRestricted() {
        return categoryRestricted;
    }

    public void setCategoryRestricted(boolean categoryRestricted) {
        this.categoryRestricted = categoryRestricted;
    }

    public List<PotentialPromotionsEntity> getPotentialPromotions() {
        return potentialPromotions;
    }

    /**
     * Unlike setImages, this setter accepts any List and stores that reference.
     */
    public void setPotentialPromotions(List<PotentialPromotionsEntity> potentialPromotions) {
        this.potentialPromotions = potentialPromotions;
    }

    public String getNameCampaign() {
        return nameCampaign;
    }

    public void setNameCampaign(String nameCampaign) {
        this.nameCampaign = nameCampaign;
    }

    public boolean isLabProduct() {
        return isLabProduct;
    }

    /**
     * The parameter is named labProduct, so the field is assigned without this.
     */
    public void setLabProduct(boolean labProduct) {
        isLabProduct = labProduct;
    }

    public LaboratoryInfoEntity getLaboratoryInfo() {
        return laboratoryInfo;
    }

    public void setLaboratoryInfo(LaboratoryInfoEntity laboratoryInfo) {
        this.laboratoryInfo = laboratoryInfo;
    }

    public List<String> getBeaconUrls() {
        return beaconUrls;
    }

    public void setBeaconUrls(List<String> beaconUrls) {
        this.beaconUrls = beaconUrls;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public void setClickUrls(List<String> clickUrls) {
        this.clickUrls = clickUrls;
    }
}
