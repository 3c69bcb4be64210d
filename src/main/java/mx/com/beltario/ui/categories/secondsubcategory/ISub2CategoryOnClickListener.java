/*
 * Receives the subcategory entity of a tapped subcategory row.
 */
package mx.com.beltario.ui.categories.secondsubcategory;

import mx.com.beltario.data.entities.category.SubCategoryEntity;

public interface ISub2CategoryOnClickListener {
    void onItemClick(SubCategoryEntity item);
}
