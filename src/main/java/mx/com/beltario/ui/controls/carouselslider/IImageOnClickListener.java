package mx.com.beltario.ui.controls.carouselslider;

import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageFromGalleryEntity;

/**
 * Gallery image click handler with overloads for the two image entity types.
 */
public interface IImageOnClickListener {
    void onItemClick(ImageFromGalleryEntity item);
    void onItemClick(ImageEntity item);
}
