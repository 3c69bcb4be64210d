/*
 * Shows a scrollable gallery of products from a list of product identifier strings, and loads each
 * product's details only when its row is bound. onBindViewHolder resets the row to a placeholder,
 * tags it with a fresh MyCallbackHolder and asks the ProductGalleryFactory for that identifier's
 * data. The callback then fills the row through ProductGalleryHolder.bind and wires its click
 * targets to the IProductOnClickListener. The view tag is the shared state that lets a late
 * response tell whether its row still shows the position that requested it.
 */
package mx.com.beltario.ui.controls.productgallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ProductGalleryFactory;

public class ProductGalleryAdapter extends RecyclerView.Adapter<ProductGalleryHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ProductGalleryFactory controller;
    private List<String> entityList;
    private IProductOnClickListener listener;
    private int parentWidth;
    /**
     * Chooses between the list and grid item layouts for every row this adapter inflates.
     */
    private boolean isList;

    public ProductGalleryAdapter(Context context, ProductGalleryFactory controller, List<String> entityList, IProductOnClickListener listener, int width, boolean isList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entityList = entityList;
        this.parentWidth = width;
        this.controller = controller;
        this.listener = listener;
        this.isList = isList;
    }

    @NonNull
    @Override
    public ProductGalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(isList ? R.layout.item_product_gallery_list : R.layout.item_product_gallery_grid, parent, false);
        return new ProductGalleryHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ProductGalleryHolder holder, int position) {
        MyCallbackHolder callback = new MyCallbackHolder(holder, context);
        // Replacing the tag makes any callback from an earlier bind of this recycled holder fail
        // its identity check, so only the newest request can fill the row.
        holder.itemView.setTag(callback);
        controller.getProductInfo(entityList.get(position), callback);
        // Clears the image and title left from the position this holder last showed, so stale
        // product data is not visible while the request is pending.
        holder.imageItem.setImageDrawable(inflater.getContext().getDrawable(R.drawable.img_generica));
        holder.title.setText("");
    }

    @Override
    public int getItemCount() {
        // The row count is the identifier count. The list is kept by reference, so the owner must
        // call a RecyclerView notify method after changing it.
        return entityList.size();
    }

    /**
     * Holds the holder it was created for; if that holder is rebound before the response arrives,
     * this callback leaves it untouched.
     */
    class MyCallbackHolder implements DataCallback {

        ProductGalleryHolder holder;
        Context context;

        MyCallbackHolder(ProductGalleryHolder holder, Context context) {
            this.holder = holder;
            this.context = context;
        }

        @Override
        public void onSuccess(DataSource dataSource) {
            // This is a reference comparison. If the holder was rebound, its tag is a newer
            // callback and this response belongs to a position no longer shown, so it is dropped.
            if (holder.itemView.getTag() != this) {
                return;
            }
            // The response is cast to GetProductResponse; any other type throws ClassCastException
            // here.
            final GetProductResponse productResponse = (GetProductResponse) dataSource.getResponse();
            holder.bind(productResponse, context);
            if (listener != null) {
                // Lets the listener set the favourite icon's state for this product; this step is
                // skipped when no listener was supplied.
                listener.refreshFavoriteState(productResponse, holder.favoriteIcon);
            }

            // The click listeners are attached after each successful response so that they capture
            // this row's product.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(productResponse);
                    }
                }
            });

            holder.addToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddCarItemClick(productResponse);
                    }
                }
            });

            // The add-to-cart text and this button trigger the same listener call.
            holder.buttonAddCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddCarItemClick(productResponse);
                    }
                }
            });

            holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFavouriteClick(productResponse, holder.favoriteIcon);
                    }
                }
            });

        }

        @Override
        public void onFailed(DataSource dataSource) {
            // Writes the unavailable text only when this row still belongs to the failed request.
            if (holder.itemView.getTag() == this) {
                holder.title.setText(context.getString(R.string.text_info_notavailable));
            }
            // The server-error alert is shown regardless of the tag check above.
            AlertFactory.showGenericAlert(context, true, R.string.text_alert, context.getString(R.string.text_error_server), null);
        }

    }

}
