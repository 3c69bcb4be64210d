/*
 * RecyclerView adapter that shows products in a grid or a list layout, chosen by isGridView when
 * each holder is created. Each bind fills the holder, tints the favourite icon from
 * FavoriteController, sets a badge in list mode, and routes cart, row and favourite clicks to the
 * IProductOnClickListener. The item list is held by reference and changed in place by the paging
 * methods, which also keep a page counter; setItems swaps the list object, while addItems copies
 * into the current one.
 */
package mx.com.beltario.ui.products.grid;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.controls.carouselstandar.ProductViewHolder;
import mx.com.beltario.ui.favorite.FavoriteController;

public class ProductsGridAdapter extends RecyclerView.Adapter<ProductViewHolder> {


    private LayoutInflater inflater;
    private List<GetProductResponse> items;
    private IProductOnClickListener listener;
    private Context context;
    /**
     * Read only in onCreateViewHolder, so after setGridView only newly created holders use the new
     * layout.
     */
    private boolean isGridView;
    /**
     * Counts addPage calls since the last clearPages or setItems; nothing here checks it against a
     * total.
     */
    private int currentPage = 0;
    /**
     * Passed to each holder's bind; stays false unless setFromLanding is called.
     */
    private boolean fromLanding;
    private FavoriteController favoriteController;

    public ProductsGridAdapter(Context context, List<GetProductResponse> items, IProductOnClickListener listener, boolean isGridView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.isGridView = isGridView;
        this.fromLanding = false;
        // Built with a null view and used here only to look up favourites by product code.
        this.favoriteController = new FavoriteController(null);
    }

    public boolean isGridView() {
        return isGridView;
    }

    public void setGridView(boolean gridView) {
        isGridView = gridView;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(isGridView ? R.layout.item_product_grid : R.layout.item_searchresult_list , viewGroup, false);
        return new ProductViewHolder(view, isGridView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final GetProductResponse productEntity = items.get(position);
        holder.bind(productEntity, context, this.fromLanding, "");
        LinearLayout layoutAddCar = holder.addCar;
        TextView tvAddToCart = holder.addToCart;
        // One listener shared by both cart views and the whole row: a click on either cart view
        // means add to cart, any other opens the item, and clicks are dropped when no listener was
        // given.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (view == layoutAddCar || view == tvAddToCart) {
                        listener.onAddCarItemClick(productEntity);
                    } else {
                        listener.onItemClick(productEntity);
                    }
                }
            }
        };

        // Both branches set a tint, so a recycled holder never keeps the previous product's
        // colour.
        if (favoriteController.isProductFavorite(productEntity.getCode()))
        {
            holder.imageFavourite.setColorFilter(ContextCompat.getColor(context, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
        }
        else
        {
            holder.imageFavourite.setColorFilter(ContextCompat.getColor(context, R.color.grey_97), PorterDuff.Mode.SRC_IN);
        }

        // Badge is set only in list layout. It shows for a lab product, which takes the laboratory
        // icon, or when the flag is explicitly false; a null flag on a non-lab product hides it.
        if (!isGridView) {
            if ((productEntity.getShowWithoutApegoBadge() != null && !productEntity.getShowWithoutApegoBadge())
                    || productEntity.isLabProduct()) {
                if (productEntity.isLabProduct()) {
                    holder.peeIcon.setVisibility(View.VISIBLE);
                    holder.peeIcon.setImageResource(R.drawable.ic_laboratory);
                } else {
                    holder.peeIcon.setVisibility(View.VISIBLE);
                    holder.peeIcon.setImageResource(R.drawable.icon_club_salud);
                }
            } else {
                holder.peeIcon.setVisibility(View.GONE);
            }
        }

        holder.addCar.setOnClickListener(onClickListener);
        holder.addToCart.setOnClickListener(onClickListener);

        holder.itemView.setOnClickListener(onClickListener);
        holder.imageFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFavouriteClick(productEntity, holder.imageFavourite);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends items not already present by equals, notifying one insertion at the end for each.
     * Example: items [A,B] plus page [B,C] adds C at position 2. The counter rises even when every
     * item was a duplicate; a null or empty page changes nothing.
     */
    public void addPage(List<GetProductResponse> newPage) {
        if (newPage == null || newPage.isEmpty()) {
            return;
        }

        for (GetProductResponse entity : newPage) {
            if (items.contains(entity)) {
                continue;
            }
            items.add(entity);
            this.notifyItemInserted(items.size() - 1);
        }

        currentPage++;
    }

    /**
     * Empties the list in place, so the list object the caller supplied is emptied too.
     */
    public void clearPages() {
        items.clear();
        currentPage = 0;
        this.notifyDataSetChanged();
    }

    public int getCurrentPage() {
        return currentPage;
    }
    /**
     * Keeps the caller's list object itself and resets the counter, so later addPage calls change
     * that list.
     */
    public void setItems(List<GetProductResponse> items) {
        this.items = items;
        currentPage = 0;
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the current list object and replaces its contents with the given items, leaving the
     * page counter unchanged.
     */
    public void addItems(List<GetProductResponse> items) {
        if (!this.items.isEmpty()) {
            this.items.clear();
        }
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public boolean isFromLanding() {
        return fromLanding;
    }

    public void setFromLanding(boolean fromLanding) {
        this.fromLanding = fromLanding;
    }
}
