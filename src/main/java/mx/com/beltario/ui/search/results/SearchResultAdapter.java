/*
 * Feeds a RecyclerView with product search results as grid or list rows, with an optional banner
 * row at position 0 that shifts every product index up by one. onBindViewHolder fills each
 * product's prices, badges, image and favorite state, and it posts the product's first beacon URL.
 * Taps go to ISearchResultOnClickListener after the product's first click URL is posted through
 * ProductService. The product list is held by reference. It grows through addPage, is emptied by
 * clearPages, or is replaced by setItems, and each of these notifies the RecyclerView.
 */
package mx.com.beltario.ui.search.results;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;
import mx.com.beltario.utils.ProductResponseUtils;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {

    // View Types
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_PRODUCT = 1;

    /**
     * Counts the non-empty pages added through addPage; clearPages and setItems reset it to 0.
     */
    private int currentPage = 0;
    private LayoutInflater inflater;
    private List<GetProductResponse> items;
    private ISearchResultOnClickListener listener;
    private Context context;
    /**
     * Chosen at construction and used twice: onCreateViewHolder picks the grid or list layout, and
     * onBindViewHolder picks which badge and cart views to update. Calling setGrid only affects
     * holders created afterwards.
     */
    private boolean isGrid = false;

    // Banner properties for dynamic handling
    private boolean showBanner = false;
    /**
     * Image URL loaded into the banner row. It is used only while showBanner is true, and it is
     * set together with bannerClickListener by setBannerData.
     */
    private String bannerAssetUrl;
    private View.OnClickListener bannerClickListener;
    /**
     * When false, the sponsor badge stays hidden even for products flagged as sponsored. The
     * default is true.
     */
    private boolean showSponsored = true;

    public SearchResultAdapter(Context context, List<GetProductResponse> items, ISearchResultOnClickListener listener, boolean isGrid) {
        // If any of these assignments throws, the exception is logged as a warning and the
        // remaining fields keep their defaults.
        try {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.listener = listener;
            this.context = context;
            this.isGrid = isGrid;
        }catch (Exception e){
            Log.w("Error", "Evita crash" + (e.getLocalizedMessage() != null ? e.getLocalizedMessage() : ""));
        }
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so only position 0 with the banner enabled
        // gets the banner layout. Every other position gets the product layout.
        if (viewType == VIEW_TYPE_BANNER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_banner_search, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(isGrid ? R.layout.item_searchresult_grid : R.layout.item_searchresult_list, parent, false);
            // Passing false makes the holder look up every product view by id.
            return new MyViewHolder(view, false);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Handle banner
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_BANNER) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // Decodes in RGB_565 and caches the fetched source data on disk. The same URL is
            // requested as a thumbnail, and the generic image is shown if loading fails.
            Glide.with(context)
                    .load(bannerAssetUrl)
                    .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .thumbnail(Glide.with(context).load(bannerAssetUrl))
                    .error(R.drawable.img_generica)
                    .into(bannerHolder.bannerImage);

            // Set click listener for banner
            if (bannerClickListener != null) {
                bannerHolder.itemView.setOnClickListener(bannerClickListener);
                bannerHolder.bannerImage.setOnClickListener(bannerClickListener);
            }
            return;
        }

        // Handle regular product items
        int productPosition = showBanner ? position - 1 : position;
        final GetProductResponse itemEntity = items.get(productPosition);

        // Posts the click URL before notifying the listener. Nothing happens when no listener is
        // set.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                clickUrl(itemEntity);
                listener.onItemClick(itemEntity);
            }
        });

        // Fills the title, subtitle and both price views; the empty-text check below depends on
        // running after this call.
        ProductResponseUtils.formatPriceViews(itemEntity,
                holder.title,
                holder.subtitle,
                holder.priceOriginal,
                holder.priceCurrent,
                context.getString(R.string.price_only_home));

        // Make POST call to beaconURL
        if (itemEntity.getBeaconUrls() != null && !itemEntity.getBeaconUrls().isEmpty()) {
            // Only the first beacon URL is posted, and this runs on every bind, so a product
            // scrolled back into view posts it again. Failures are ignored.
            String url = itemEntity.getBeaconUrls().get(0);
            ProductService productService = new ProductService();
            productService.sendPostRequestBeaconURL(url, new DataCallback() {
                @Override
                public void onSuccess(DataSource data) {
                    Log.d("SearchResultAdapter", "POST beaconURL successful for URL: " + url);
                }

                @Override
                public void onFailed(DataSource data) {
                }
            });
        } else {
            Log.d("SearchResultAdapter", "No URL available for product: " + itemEntity.getName());
        }

        // Hides the current price and its suffix when formatPriceViews left the price text empty.
        // INVISIBLE keeps their space in the row.
        if (holder.priceCurrent.getText().toString().isEmpty()) {
            holder.priceCurrent.setVisibility(View.INVISIBLE);
            holder.priceSuffixCurrent.setVisibility(View.INVISIBLE);
        } else {
            holder.priceCurrent.setVisibility(View.VISIBLE);
            holder.priceSuffixCurrent.setVisibility(View.VISIBLE);
        }

        // A null sponsored flag counts as not sponsored; the badge needs both the product flag and
        // showSponsored set to true.
        if (itemEntity.getSponsored() != null && itemEntity.getSponsored() && showSponsored) {
            holder.sponsorBanner.setVisibility(View.VISIBLE);
        } else {
            holder.sponsorBanner.setVisibility(View.GONE);
        }

        holder.spPromotionsView.checkOffersOrBbyByProduct(itemEntity);

        // Holders are recycled, so the lab layout is reset before the checks below. findViewById
        // returns null when a layout has no such id, which is why it is checked first.
        if(holder.layoutLaboratory != null) {
            holder.layoutLaboratory.setVisibility(View.INVISIBLE);
        }

        // Parsed as (badge flag non-null and false) or lab product. For example, a null flag on a
        // non-lab product hides the icon, and a false flag on a non-lab product shows the club
        // icon.
        if (itemEntity.getShowWithoutApegoBadge() != null && !itemEntity.getShowWithoutApegoBadge() || itemEntity.isLabProduct()) {
            if (itemEntity.isLabProduct()) {
                // Lab products show the lab layout in grid mode and the lab icon in list mode.
                if(isGrid){
                    holder.layoutLaboratory.setVisibility(View.VISIBLE);
                } else {
                    holder.peeIcon.setVisibility(View.VISIBLE);
                    holder.peeIcon.setImageResource(R.drawable.ic_laboratory);
                }
            } else {
                holder.peeIcon.setVisibility(View.VISIBLE);
                holder.peeIcon.setImageResource(R.drawable.icon_club_salud);
            }
        } else {
            holder.peeIcon.setVisibility(View.GONE);
        }

        // A null antibiotic flag hides the recipe icon.
        if (itemEntity.getAntibiotic()!=null && itemEntity.getAntibiotic()) {
            holder.recipeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recipeIcon.setVisibility(View.GONE);
        }

        if(listener != null) {
            // The listener decides the favorite icon's look for this product.
            listener.refreshFavoriteState(itemEntity, holder.favoriteIcon);
        }

        Glide.with(context)
                .load(ProductResponseUtils.getUrlFromTypeFormat(itemEntity, ImageTypeEnum.PRIMARY, ImageFormatEnum.PRODUCT))
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .thumbnail(Glide.with(context).load(ProductResponseUtils.getUrlFromTypeFormat(itemEntity, ImageTypeEnum.PRIMARY, ImageFormatEnum.PRODUCT)))
                .error(R.drawable.img_generica)
                .into(holder.imageItem);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    clickUrl(itemEntity);
                    listener.onItemClick(itemEntity);
                }
            }
        });

        holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.addToFavorite(itemEntity, holder.favoriteIcon);
                }
            }
        });

        // Restricted categories get a disabled cart look, lose their cart click handler and have
        // the favorite icon hidden. Grid rows use the buttonAddCar container, and list rows use
        // the addToCart text.
        if(isGrid) {
            if(itemEntity.isCategoryRestricted()){
                holder.favoriteIcon.setVisibility(View.GONE);
                holder.buttonAddCar.setBackground(ContextCompat.getDrawable(holder.addToCart.getContext(), R.drawable.button_radius_disabled));
                holder.buttonAddCar.setOnClickListener(null);
            } else {
                // Restores the enabled background and favorite icon, because a recycled holder may
                // have been bound to a restricted product before.
                holder.buttonAddCar.setBackground(ContextCompat.getDrawable(holder.addToCart.getContext(), R.drawable.button_radius_blue));
                holder.favoriteIcon.setVisibility(View.VISIBLE);
                holder.buttonAddCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickUrl(itemEntity);
                        listener.onAddCarItemClick(itemEntity);
                    }
                });
            }
        } else {
            if (itemEntity.isCategoryRestricted()) {
                holder.addToCart.setOnClickListener(null);
                // Tints the compound drawable and the text with the disabled colour.
                ProductResponseUtils.setTextViewDrawableColor(holder.addToCart, R.color.disabled_btn_reg);
                holder.addToCart.setTextColor(holder.addToCart.getContext().getColor(R.color.disabled_btn_reg));
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                // Sets both the text and its drawable back to the active colour for recycled
                // holders.
                holder.addToCart.setTextColor(holder.addToCart.getContext().getColor(R.color.primaryBlueToLightBlue));
                ProductResponseUtils.setTextViewDrawableColor(holder.addToCart, R.color.primaryBlueToLightBlue);
                holder.addToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickUrl(itemEntity);
                        listener.onAddCarItemClick(itemEntity);
                    }
                });
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Ensure banner is counted as a possible position even if items is null
        if (items != null) {
            // Adds one slot for the banner; for example, 10 products with the banner enabled give
            // 11 rows.
            return items.size() + (showBanner ? 1 : 0);
        }

        // If no items but banner is shown, return at least 1 for the banner
        return showBanner ? 1 : 0;
    }

    /**
     * Posts the product's first click URL only when a listener is set. If there are no click URLs,
     * it just logs the product name. The POST result is logged on success and dropped on failure.
     */
    public void clickUrl(GetProductResponse itemEntity){
        if(listener != null) {
            if(itemEntity.getClickUrls() != null && !itemEntity.getClickUrls().isEmpty()) {
                String url = itemEntity.getClickUrls().get(0);
                ProductService productService = new ProductService();
                productService.sendPostRequestClickURL(url, new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {
                        Log.d("SearchResultAdapter", "POST clickURL successful for URL: " + url);
                    }

                    @Override
                    public void onFailed(DataSource data) {
                    }
                });
            } else {
                Log.d("SearchResultAdapter", "No URL available for product: " + itemEntity.getName());
            }
        }
    }

    public void setShowSponsored(boolean showSponsored) {
        this.showSponsored = showSponsored;
    }
    public boolean getShowSponsored() {
        return showSponsored;
    }

    /**
     * Returns the first click URL, or an empty string when the list is null or empty.
     */
    public String getClickUrl(GetProductResponse itemEntity){
        if(itemEntity.getClickUrls() != null && !itemEntity.getClickUrls().isEmpty()) {
            return itemEntity.getClickUrls().get(0);
        }
        return "";
    }

    /**
     * Holds the product row views found by id. A holder created with isBanner true skips every
     * lookup, so all of these fields stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        TextView priceOriginal;
        TextView priceCurrent;
        TextView priceSuffixCurrent;
        ImageView imageItem;
        LinearLayout sponsorBanner;
        ImageView peeIcon;
        ImageView recipeIcon;
        SPPromotionsView spPromotionsView;
        ImageView favoriteIcon;
        LinearLayout buttonAddCar;
        TextView addToCart;
        LinearLayout llPriceCart;
        LinearLayout llHeaderProduct;
        LinearLayout layoutLaboratory;

        public MyViewHolder(View itemView, boolean isBanner) {
            super(itemView);

            if (isBanner) {
                return;
            }

            title = (TextView) itemView.findViewById(R.id.text_title);
            subtitle = (TextView) itemView.findViewById(R.id.text_subtitle);
            priceOriginal = (TextView) itemView.findViewById(R.id.text_price_original);
            priceCurrent = (TextView) itemView.findViewById(R.id.text_price_current);
            priceSuffixCurrent = (TextView) itemView.findViewById(R.id.text_current_suffix);
            addToCart = (TextView) itemView.findViewById(R.id.product_add_to_car);
            imageItem = (ImageView) itemView.findViewById(R.id.image_product);
            sponsorBanner = (LinearLayout) itemView.findViewById(R.id.layout_sponsor_banner);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.image_favorite);
            peeIcon = (ImageView) itemView.findViewById(R.id.image_pee);
            // The prescription-related icons start hidden, and onBindViewHolder decides their
            // visibility for each product.
            peeIcon.setVisibility(View.GONE);
            recipeIcon = (ImageView) itemView.findViewById(R.id.image_recipe);
            recipeIcon.setVisibility(View.GONE);
            buttonAddCar = (LinearLayout) itemView.findViewById(R.id.button_add_car);
            spPromotionsView = itemView.findViewById(R.id.layout_promotions);

            // These are looked up but not read anywhere in this adapter.
            llPriceCart = itemView.findViewById(R.id.ll_price_cart);
            llHeaderProduct = itemView.findViewById(R.id.ll_header_product);
            layoutLaboratory = itemView.findViewById(R.id.layout_laboratory);
        }
    }

    // Update current page for pagination
    public void addPage(List<GetProductResponse> newItems) {
        // Null or empty pages are ignored and do not advance currentPage.
        if(newItems != null && !newItems.isEmpty()) {
            int startIndex = items.size();
            this.items.addAll(newItems);
            // Insertion starts after the banner row; for example, 20 existing items, an enabled
            // banner and 5 new items notify an insert of 5 at position 21.
            notifyItemRangeInserted(startIndex + (showBanner ? 1 : 0), newItems.size());
            currentPage++;
        }
    }

    public void clearPages() {
        // Clears the same list object given to the constructor or to setItems, so any caller
        // holding that list sees it empty too.
        items.clear();
        currentPage = 0;
        notifyDataSetChanged();
    }

    public void setItems(List<GetProductResponse> items) {
        // Replaces the list reference without copying it, resets the page count and redraws
        // everything.
        this.items = items;
        currentPage = 0;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Return -1 for banner position
        if (getItemViewType(position) == VIEW_TYPE_BANNER) {
            // The banner always gets -1, which is kept separate from the product ids below.
            return -1;
        }

        // Adjust position for products when banner is shown
        int productPosition = showBanner ? position - 1 : position;
        // Product ids are the hashCode of the product code, so two codes with equal hashes share
        // an id.
        return items.get(productPosition).getCode().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Banner should be only at position 0
        if (showBanner && position == 0) {
            // Only position 0 can be the banner, and only while showBanner is true.
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_PRODUCT;
    }


    /**
     * Sets promotional banner data
     * @param assetUrl The banner image URL path
     * @param clickListener Click listener for the banner
     */
    public void setBannerData(String assetUrl, View.OnClickListener clickListener) {
        // Turns the banner on and stores the URL and handler that onBindViewHolder reads when
        // binding position 0.
        this.showBanner = true;
        this.bannerAssetUrl = assetUrl;
        this.bannerClickListener = clickListener;
    }

    /**
     * Removes the promotional banner
     */
    public void removeBanner() {
        // Notifies only when a banner was shown, which shifts every product back by one position.
        if (showBanner) {
            showBanner = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Checks if the banner is currently shown
     * @return true if banner is shown, false otherwise
     */
    public boolean hasBanner() {
        return showBanner;
    }

    /**
     * ViewHolder for the banner
     */
    class BannerViewHolder extends MyViewHolder {
        ImageView bannerImage;

        public BannerViewHolder(View banner) {
            // Passing true skips the product view lookups, and only the banner image is kept.
            super(banner, true);
            bannerImage = banner.findViewById(R.id.img_banner_search);
        }
    }


    /**
     * Posts the given URL without checking it, logs on success and ignores failures.
     */
    public void postBeacon(String url) {
        // Call POST method for beaconURL
        ProductService productService = new ProductService();
        productService.sendPostRequestBeaconURL(url, new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                Log.d("SearchResultAdapter", "POST beaconURL successful for URL: " + url);
            }

            @Override
            public void onFailed(DataSource data) {
            }
        });
    }

    /**
     * Unlike clickUrl, this posts whatever URL it is given, whether or not a listener is set.
     */
    public void postClick(String url) {
        // Sends the given URL through the beacon POST request
        ProductService productService = new ProductService();
        productService.sendPostRequestBeaconURL(url, new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                Log.d("SearchResultAdapter", "POST beaconURL successful for URL: " + url);
            }

            @Override
            public void onFailed(DataSource data) {
            }
        });
    }
}
