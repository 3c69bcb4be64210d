/*
 * Shows favorite products given only their identifier strings, in a grid or a list layout chosen
 * once at construction. Each bind passes the identifier at that position to the carousel
 * controller with a new callback object. When the lookup succeeds, the callback fills the holder's
 * views and wires its click handlers to the listener; when it fails, it marks the name and shows
 * an alert. The last removed identifier and its position are remembered so a swipe removal can be
 * undone with restoreItem or made final with deleteForeverItem. The list passed to the constructor
 * is stored as is, not copied, so removals and restores change that same list.
 */
package mx.com.beltario.ui.favorite;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.ProductResponseUtils;

/**
 * A recycler adapter that shows favorite products from a list of product identifiers.
 * The product details of each item are loaded through the carousel controller.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.MyViewHolder> {
    /**
     * Edited in place by removeItem and restoreItem; getItemCount treats a null list as empty.
     */
    private List<String> entityList;
    private LayoutInflater inflater;
    private Context mContext;
    private IFavoriteOnClickListener listener;

    /**
     * Source of product details; getProductInfo is called once per bind and answers through a
     * DataCallback instead of a return value.
     */
    private CarouselFactory carouselController;

    /**
     * Set only by the constructor; it picks both the layout that is inflated and the view ids
     * MyViewHolder looks up, so the two always match.
     */
    private boolean isGrid = false;
    /**
     * Only one removal is remembered: a second removeItem overwrites the first. deleteForeverItem
     * sets this to -1.
     */
    private int deletedItemPosition;
    private String deletedItem;

    /**
     * A constructor for this class
     *
     * @param mContext the context that this adapter is used
     * @param entityList the initial list of products to be displayed
     * @param carouselController an instance of the carousel controller
     * @param isGrid a boolean indicating whether we are displaying the list in grid mode or not
     * @param listener an instance of an {@link IFavoriteOnClickListener} that let to know which
     *                 action to do when a product item is clicked
     */
    FavoriteAdapter(Context mContext, List<String> entityList, CarouselFactory carouselController,
                    boolean isGrid, IFavoriteOnClickListener listener){
        // The same context is later used for strings, colors and images in the callbacks.
        this.inflater = LayoutInflater.from(mContext);
        this.setEntityList(entityList);
        this.carouselController = carouselController;
        this.mContext = mContext;
        this.listener = listener;
        this.isGrid = isGrid;

    }

    /**
     * Both layouts share one holder class, whose constructor reads isGrid again to choose the
     * matching ids.
     */
    @Override
    public FavoriteAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(isGrid) {
            view = inflater.inflate(R.layout.item_product_grid_favoritos, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_searchresult_list_favoritos, parent, false);
        }
        FavoriteAdapter.MyViewHolder holder = new FavoriteAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FavoriteAdapter.MyViewHolder holder, int position) {
        DataCallback callback = new FavoriteAdapter.MyCallbackHolder(holder, this.mContext);
        // Every bind starts a fresh product lookup; only the latest callback of a holder may
        // write to its views, so an older one that arrives late is ignored.
        holder.pendingCallback = callback;
        // The answer may come before or after this method returns, depending on the controller;
        // either way, the pendingCallback check decides whether it is applied.
        carouselController.getProductInfo(entityList.get(position), callback);
    }


    /**
     * Method that allows you to remove an item from the entity list
     *
     * @param position the position of the item in the list
     */
    void removeItem(int position) {
        // Saves the identifier and index before removing it so restoreItem can put it back in the
        // same place; e.g. removing index 2 of [a,b,c,d] keeps c and 2, and restoring gives
        // [a,b,c,d] again.
        deletedItem = entityList.get(position);
        deletedItemPosition = position;
        entityList.remove(position);
        // The removal notice lets the list animate, and the range change rebinds the following
        // items, whose positions have shifted down by one.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Method that allows to restore a deletion action.
     * This is used to restore products that have been removed just with a swipe action.
     */
    void restoreItem() {
        // Does nothing before any removal or after deleteForeverItem. deletedItem is left set
        // afterwards.
        if (deletedItem != null) {
            // The saved position must still lie within 0..size of the current list, or List.add
            // throws IndexOutOfBoundsException.
            entityList.add(deletedItemPosition, deletedItem);
            notifyItemInserted(deletedItemPosition);
            notifyItemRangeChanged(deletedItemPosition, getItemCount());
        }
    }

    /**
     * Method to return the item assigned to be removed, or null if there is none
     */
    String getItemToDelete() {
        // Both branches return the field's value, so null comes back when no removal is pending.
        if (deletedItem != null) {
            return deletedItem;
        } else {
            return null;
        }
    }

    /**
     * Method that allows you to remove an item definitively
     */
    void deleteForeverItem() {
        // Forgets the pending removal without touching the list, because removeItem already took
        // the item out; after this, restoreItem does nothing.
        deletedItem = null;
        deletedItemPosition = -1;
    }

    @Override
    public int getItemCount() {
        if (this.getEntityList() != null) {
            return this.getEntityList().size();
        }
        return 0;
    }

    public List<String> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<String> entityList) {
        this.entityList = entityList;
    }


    /**
     * Inner class defined that contains the item view details
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are filled according to isGrid: priceSuffixCurrent and addToCart are found only
         * in the list layout, and layoutLaboratory only in the grid layout; the others stay null.
         */
        TextView productName;
        TextView description;
        TextView originalPrice;
        TextView currentPrice ;
        TextView priceSuffixCurrent;
        ImageView img;
        ImageView favoriteIcon;
        ImageView peeIcon;
        ImageView recipeIcon;
        LinearLayout llPriceCart;
        LinearLayout llHeaderProduct;
        SPPromotionsView spPromotionsView;
        TextView addToCart;
        LinearLayout btnAddCar;
        LinearLayout layoutLaboratory;
        /**
         * Identity token of the latest lookup for this holder; it is replaced on each bind and
         * never cleared.
         */
        DataCallback pendingCallback;


        MyViewHolder(View itemView) {
            super(itemView);
            // Reads the adapter's isGrid, so the ids match the layout inflated in
            // onCreateViewHolder.
            if(isGrid) {
                // lookup view for data population (para Cards)
                img = itemView.findViewById(R.id.image_product_card);
                productName = itemView.findViewById(R.id.title_card);
                description = itemView.findViewById(R.id.subtitle_card);
                originalPrice = itemView.findViewById(R.id.originalprice_card);
                currentPrice = itemView.findViewById(R.id.currentprice_card);
                btnAddCar = itemView.findViewById(R.id.button_add_car);
                favoriteIcon = itemView.findViewById(R.id.image_favorite);
                // The favorite icon is always shown and the other icon starts hidden; onSuccess
                // later decides its final visibility.
                favoriteIcon.setVisibility(View.VISIBLE);
                peeIcon = itemView.findViewById(R.id.image_pee);
                peeIcon.setVisibility(View.GONE);
                recipeIcon = itemView.findViewById(R.id.image_recipe);
                spPromotionsView = itemView.findViewById(R.id.layout_promotions);
                llPriceCart = itemView.findViewById(R.id.ll_price_cart);
                llHeaderProduct = itemView.findViewById(R.id.ll_header_product);
                layoutLaboratory = itemView.findViewById(R.id.layout_laboratory);
            } else {
                // lookup view for data population (para Lista)
                img = itemView.findViewById(R.id.image_product);
                productName = itemView.findViewById(R.id.text_title);
                description = itemView.findViewById(R.id.text_subtitle);
                originalPrice = itemView.findViewById(R.id.text_price_original);
                currentPrice = itemView.findViewById(R.id.text_price_current);
                priceSuffixCurrent = itemView.findViewById(R.id.text_current_suffix);
                btnAddCar = itemView.findViewById(R.id.button_add_car);
                addToCart = itemView.findViewById(R.id.product_add_to_car);
                favoriteIcon = itemView.findViewById(R.id.image_favorite);
                favoriteIcon.setVisibility(View.VISIBLE);
                peeIcon = itemView.findViewById(R.id.image_pee);
                peeIcon.setVisibility(View.GONE);
                recipeIcon = itemView.findViewById(R.id.image_recipe);
                spPromotionsView = itemView.findViewById(R.id.layout_promotions);
                llPriceCart = itemView.findViewById(R.id.ll_price_cart);
                llHeaderProduct = itemView.findViewById(R.id.ll_header_product);
            }
        }

    }

    /**
     * Inner class which implements the callback function for the carousel item view
     */
    class MyCallbackHolder implements DataCallback {
        /**
         * Keeps the holder it was made for even after that holder is rebound, which is why both
         * result methods compare pendingCallback with this object.
         */
        MyViewHolder holder;
        Context context;

        MyCallbackHolder(MyViewHolder holder, Context context) {
            this.holder = holder;
            this.context = context;
        }

        @Override
        public void onSuccess(DataSource response) {
            // A stale answer: the holder was rebound after this lookup started, so writing here
            // would show another product's data.
            if (holder.pendingCallback != this) {
                return;
            }
            // The response is cast directly; any other response type fails here with
            // ClassCastException.
            GetProductResponse favoriteProduct = (GetProductResponse) response.getResponse();

            holder.spPromotionsView.checkOffersOrBbyByProduct(favoriteProduct);

            holder.productName.setText(ControlUtils.convertStringToTitle(favoriteProduct.getName()));
            holder.description.setText(ControlUtils.convertStringToTitle(favoriteProduct.getAdditionalDescription()));

            // Runs after the name and description are set and also receives those views, so it may
            // change them as well as the prices.
            ProductResponseUtils.formatPriceViews(favoriteProduct, holder.productName, holder.description,
                    holder.originalPrice, holder.currentPrice, context.getString(R.string.price_only_home));

            // List rows hide the current price and its suffix when formatting left the price
            // empty. Grid cards instead toggle the laboratory badge, using INVISIBLE so its space
            // stays reserved.
            if (!isGrid) {
                if (holder.currentPrice.getText().toString().isEmpty()) {
                    holder.currentPrice.setVisibility(View.GONE);
                    holder.priceSuffixCurrent.setVisibility(View.GONE);
                } else {
                    holder.currentPrice.setVisibility(View.VISIBLE);
                    holder.priceSuffixCurrent.setVisibility(View.VISIBLE);
                }
            } else if (favoriteProduct.isLabProduct()) {
                holder.layoutLaboratory.setVisibility(View.VISIBLE);
            } else {
                holder.layoutLaboratory.setVisibility(View.INVISIBLE);
            }

            // Comparing through equals with Boolean.TRUE avoids unboxing a null value.
            if (favoriteProduct.getAntibiotic() != null && favoriteProduct.getAntibiotic().equals(Boolean.TRUE)) {
                holder.recipeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.recipeIcon.setVisibility(View.GONE);
            }

            // Shown only for that exact code; null or any other value hides it.
            if (favoriteProduct.getApegoProgramCode() != null && favoriteProduct.getApegoProgramCode().equals("001")) {
                holder.peeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.peeIcon.setVisibility(View.GONE);
            }

            // In list rows a lab product reuses the same icon with the laboratory image,
            // overriding the choice just made above.
            if (!isGrid && favoriteProduct.isLabProduct()) {
                holder.peeIcon.setVisibility(View.VISIBLE);
                holder.peeIcon.setImageResource(R.drawable.ic_laboratory);

            }

            // addToCart exists only in the list layout, so this listener is wired only there.
            if (!isGrid){

                holder.addToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.addToShoppingCart(favoriteProduct);
                        }
                    }
                });

                if (favoriteProduct.getAntibiotic() != null && favoriteProduct.getAntibiotic()){
                    holder.recipeIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.recipeIcon.setVisibility(View.GONE);
                }
            }

            // Takes the first image whose type is PRIMARY and whose format is PRODUCT; if the
            // second and third images both qualify, only the second is loaded because the loop
            // breaks. Glide shows the generic image if that load fails.
            boolean imageFound = false;
            // recorrer lista imagenes buscando imagen primary y format product
            if(favoriteProduct.getImages() != null && favoriteProduct.getImages().size() > 0) {
                for (ImageEntity image : favoriteProduct.getImages()) {
                    ImageTypeEnum imageTypeEnum = ImageTypeEnum.getImageTypeFromName(image.getImageType());
                    ImageTypeEnum imageFormatEnum = ImageTypeEnum.getImageTypeFromName(image.getFormat());
                    if (imageTypeEnum == ImageTypeEnum.PRIMARY) {
                        if (imageFormatEnum == ImageTypeEnum.PRODUCT) {
                            Glide.with(context).load(image.getUrl()).error(R.drawable.img_generica).into(holder.img);
                            imageFound = true;
                            break;
                        }
                    }
                }
            }
            // With no images, or none that qualify, the generic image is set directly so a
            // recycled holder does not keep the previous product's picture.
            if (!imageFound) {
                holder.img.setImageDrawable(context.getDrawable(R.drawable.img_generica));
            }

            // Name, description and image all open the details of the product captured from this
            // answer; nothing happens when no listener was given.
            holder.description.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickGoToDetails(favoriteProduct);
                    }
                }
            });

            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickGoToDetails(favoriteProduct);
                    }
                }
            });

            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickGoToDetails(favoriteProduct);
                    }
                }
            });

            // btnAddCar is looked up in both layouts, so this handler applies to grid cards and
            // list rows alike.
            holder.btnAddCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.addToShoppingCart(favoriteProduct);
                    }
                }
            });

            // The icon is reset and tinted on each successful bind. Tapping it only asks the
            // listener to delete this favorite; this adapter does not change entityList here.
            holder.favoriteIcon.setImageResource(R.drawable.icono_favoritos);
            holder.favoriteIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
            holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.deleteFavorite(favoriteProduct);
                    }
                }
            });
        }

        @Override
        public void onFailed(DataSource response) {
            // The placeholder text is written only for the current lookup, but the alert is shown
            // on every failure, stale or not, so each failing lookup raises its own alert.
            if (holder.pendingCallback == this) {
                holder.productName.setText(context.getString(R.string.text_info_notavailable));
            }
            AlertFactory.showGenericAlert(context, true, R.string.text_alert,
                    context.getString(R.string.text_error_server), null);
        }
    }


}
