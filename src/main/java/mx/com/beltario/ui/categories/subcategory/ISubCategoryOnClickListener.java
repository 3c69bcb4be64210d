package mx.com.beltario.ui.categories.subcategory;

import mx.com.beltario.data.entities.category.SubCategoryEntity;

/**
 * Interface para cuando se selecciona una categoria.
 */
public interface ISubCategoryOnClickListener {
  /**
   * Receives the subcategory of the tapped row.
   */
  void onItemClick(SubCategoryEntity entity);
}
