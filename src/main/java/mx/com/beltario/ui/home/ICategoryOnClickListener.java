/*
 * Receives the category entity of a tapped home category cell.
 */
package mx.com.beltario.ui.home;

import mx.com.beltario.data.entities.home.CategoryHomeEntity;

public interface ICategoryOnClickListener {
    void onCategoryClick(CategoryHomeEntity item);
}
