/*
 * Callbacks that SearchResultAdapter invokes when a product is tapped, when a favorite is toggled,
 * when a favorite icon is refreshed during binding, and when add-to-cart is tapped.
 */
package mx.com.beltario.ui.search.results;

import android.widget.ImageView;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface ISearchResultOnClickListener {
    public void onItemClick(GetProductResponse response);
    public void addToFavorite(GetProductResponse response, ImageView viewFavorite);
    public void refreshFavoriteState(GetProductResponse response, ImageView viewFavorite);
    public void onAddCarItemClick(GetProductResponse response);
}
