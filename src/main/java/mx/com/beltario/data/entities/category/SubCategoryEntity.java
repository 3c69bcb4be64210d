/*
 * One node of the category tree. The JSON keys texto and categorias map onto name and
 * subcategories. Because subcategories holds this same type, nesting can go to any depth.
 */
package mx.com.beltario.data.entities.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubCategoryEntity implements Serializable {
    private String id;
    @SerializedName("texto")
    private String name;
    /**
     * A node with no children here has a null or empty list, so code walking the tree must check
     * both.
     */
    @SerializedName("categorias")
    private List<SubCategoryEntity> subcategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubCategoryEntity> getSubcategories() {
        return subcategories;
    }

}
