/*
 * Gson model of one category, mapping Spanish JSON keys such as "icono", "texto" and "categorias"
 * to English fields, with a nested list of subcategories. Identity rests on id alone, through
 * equals.
 */
package mx.com.beltario.data.entities.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;

public class CategoryEntity extends ResponseEntity {

    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;
    @Expose
    @SerializedName("icono")
    private String icon;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("colorDark")
    private String colorDark;
    @Expose
    @SerializedName("texto")
    private String text;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("recommendation")
    private boolean recommendation;
    @Expose
    @SerializedName("src")
    private String src;
    @Expose
    @SerializedName("categorias")
    private ArrayList<SubCategoryEntity> subcategories = new ArrayList<>();

    public String getImgUrl() {

        return imgUrl;
    }

    public String getIcon() {

        return icon;
    }

    public String getColor() {

        return color;
    }

    public String getColorDark() {

        return colorDark;
    }

    public String getText() {

        return text;
    }

    public String getId() {

        return id;
    }

    public boolean getRecommendation() {

        return recommendation;
    }

    public String getSrc() {

        return src;
    }

    public void setIcon(String icon) {

        this.icon = icon;
    }

    public void setColor(String color) {

        this.color = color;
    }

    public void setColorDark(String colorDark) {

        this.colorDark = colorDark;
    }

    public void setText(String text) {

        this.text = text;
    }

    public void setId(String id) {

        this.id = id;
    }

    public void setRecommendation(boolean recommendation) {

        this.recommendation = recommendation;
    }

    public void setSrc(String src) {

        this.src = src;
    }

    public ArrayList<SubCategoryEntity> getSubcategories() {

        return subcategories;
    }

    public void setSubcategories(ArrayList<SubCategoryEntity> subcategories) {

        this.subcategories = subcategories;
    }

    /**
     * Two categories are equal when their ids match, whatever their other fields. Any object that
     * is not a CategoryEntity, including null, is never equal. The id of the argument is the one
     * dereferenced, so it must be non-null for a result.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof CategoryEntity) {

            return ((CategoryEntity) obj).getId().equals(this.getId());
        }

        return false;
    }
}
