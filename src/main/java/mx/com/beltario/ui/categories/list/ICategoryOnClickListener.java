/*
 * Receives the category entity of a tapped category row.
 */
package mx.com.beltario.ui.categories.list;

import mx.com.beltario.data.entities.category.CategoryEntity;

public interface ICategoryOnClickListener {

    void onItemClick(CategoryEntity categoryEntity);

}
