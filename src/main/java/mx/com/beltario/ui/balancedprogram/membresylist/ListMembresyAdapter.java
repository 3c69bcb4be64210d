/*
 * Shows each product of a given list as a card in the membership list, with image, name,
 * description, acquired count, prices, and buttons that report back through
 * IListMembresyOnClickListener. onCreateViewHolder inflates the card once, and MyViewHolder keeps
 * its views. onBindViewHolder then fills a recycled holder for each position. Because holders are
 * reused, every bind sets the image, the price row visibility and the panel visibility again, so
 * no state from a previous product stays on screen. Each click handler captures the product bound
 * at that moment and passes it to the listener.
 */
package mx.com.beltario.ui.balancedprogram.membresylist;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.utils.ProductResponseUtils;

public class ListMembresyAdapter extends RecyclerView.Adapter<ListMembresyAdapter.MyViewHolder> {

    /**
     * Used for Glide, resource strings and drawables, and to build the inflater.
     */
    private Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<GetProductResponse> entityList;
    private LayoutInflater inflater;
    private IListMembresyOnClickListener listener;

    /**
     * Looks up each card view once per inflation so binds do no findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageProduct;
        TextView titleProduct;
        TextView descriptionProduct;
        TextView quantity;
        TextView originalPrice;
        TextView price;
        RelativeLayout rlPee;
        TextView quantityPee;
        RelativeLayout rlPrescription;
        TextView tvNameDoctor;
        TextView tvCIDoctor;
        LinearLayout btnAddCart;
        LinearLayout btnBuyAgain;
        ImageView favoriteIcon;

        MyViewHolder(View itemView) {
            super(itemView);

            imageProduct = (ImageView) itemView.findViewById(R.id.image_productDetail);
            titleProduct = (TextView) itemView.findViewById(R.id.title_productDetail);
            descriptionProduct = (TextView) itemView.findViewById(R.id.description_productDetail);
            quantity = (TextView) itemView.findViewById(R.id.quantity);
            originalPrice = (TextView) itemView.findViewById(R.id.original_price);
            price = (TextView) itemView.findViewById(R.id.price);
            rlPee = itemView.findViewById(R.id.relativeLayout_pee);
            quantityPee = (TextView) itemView.findViewById(R.id.text_quantity_pee);
            rlPrescription = itemView.findViewById(R.id.prescription_data);
            tvNameDoctor = (TextView) itemView.findViewById(R.id.name_doctor);
            tvCIDoctor = (TextView) itemView.findViewById(R.id.ci_doctor);
            btnAddCart = (LinearLayout) itemView.findViewById(R.id.button_add_cart);
            btnBuyAgain = (LinearLayout) itemView.findViewById(R.id.button_buy_again);
            favoriteIcon = itemView.findViewById(R.id.image_favorite);
        }
    }

    /**
     * The inflater comes from the given context, so it shares that context's theme.
     */
    ListMembresyAdapter(Context context, List<GetProductResponse> entityList, IListMembresyOnClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.setEntityList(entityList);
        this.listener = listener;
    }

    @Override
    public ListMembresyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = inflater.inflate(R.layout.card_product_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture this product. Price and base price are
        // unboxed with no null check; the controller's filterProducts keeps only products with
        // both, and with a price value.
        final GetProductResponse productResponse = getEntityList().get(position);
        double price = (double) productResponse.getPrice().getValue();
        double basePrice = (double) productResponse.getBasePrice().getValue();
        boolean isImageShown = false;

        // Only the first image whose type maps to PRIMARY and whose format maps to THUMBNAIL is
        // loaded; break stops the search there, and Glide falls back to img_generica if the load
        // fails.
        if (productResponse.getImages() != null) {
            for (ImageEntity image: productResponse.getImages()) {
                if (ImageTypeEnum.getImageTypeFromName(image.getImageType()) == ImageTypeEnum.PRIMARY) {
                    if (ImageTypeEnum.getImageTypeFromName(image.getFormat()) == ImageTypeEnum.THUMBNAIL) {
                        Glide.with(context)
                                .load(image.getUrl())
                                .error(R.drawable.img_generica)
                                .into(holder.imageProduct);
                        isImageShown = true;
                        break;
                    }
                }
            }
        }

        // With null images or no primary thumbnail, the generic drawable is set explicitly;
        // otherwise a recycled holder would keep the previous product's picture.
        if (!isImageShown) {
            holder.imageProduct.setImageDrawable(context.getDrawable(R.drawable.img_generica));
        }

        holder.titleProduct.setText(productResponse.getName());
        holder.descriptionProduct.setText(productResponse.getAdditionalDescription());
        holder.quantity.setText(String.format(Locale.getDefault(), "%d", productResponse.getAcquired()));

        // Exact double comparison. For price 120.0 and basePrice 100.0, originalPrice shows
        // "$120.00" struck through and the price view shows "$100.00". When equal, only "$120.00"
        // shows and originalPrice is hidden. Locale.US keeps a dot as the decimal separator
        // whatever the device locale.
        if (price != basePrice) {
            holder.originalPrice.setVisibility(View.VISIBLE);
            holder.originalPrice.setText(String.format(Locale.US, "$%.2f", price));
            holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setText(String.format(Locale.US, "$%.2f", basePrice));
        } else {
            holder.originalPrice.setVisibility(View.GONE);
            holder.price.setText(String.format(Locale.US, "$%.2f", price));
        }

        // The accumulated row is always shown here and the prescription panel always hidden. The
        // unit word is piece only for exactly 1 acquired, so 0 or 3 use pieces, giving for example
        // the text_acumulated string, then 3, then the pieces string.
        holder.rlPee.setVisibility(View.VISIBLE);
        holder.quantityPee.setText(String.format(Locale.getDefault()
                , "%s %d %s"
                , context.getString(R.string.text_acumulated)
                , productResponse.getAcquired()
                , productResponse.getAcquired() == 1 ?  context.getString(R.string.piece) : context.getString(R.string.pieces)));
        holder.rlPrescription.setVisibility(View.GONE);

        // Both cart buttons send the acquired count as the quantity. The validate string tells the
        // controller which path to take: only addCart_validate can go through the main activity.
        holder.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddToShoppingCart(productResponse, productResponse.getAcquired(), context.getString(R.string.addCart_validate));
            }
        });

        holder.btnBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBuyAgain(productResponse, productResponse.getAcquired(), context.getString(R.string.buyAgain_validate));
            }
        });

        // The image and the title both open the product view.
        holder.imageProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(productResponse);
            }
        });

        holder.titleProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(productResponse);
            }
        });

        // Sets the favorite icon for this product's code on every bind, before the click handler
        // is attached, so recycled holders do not show another product's state.
        ProductResponseUtils.changeFavoriteStateWithoutNotification(context, productResponse.getCode(), holder.favoriteIcon);

        holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is passed along so the listener can change it after toggling.
                listener.onAddToFavorites(productResponse, holder.favoriteIcon);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size; changes to the shared list appear only after the
        // adapter is notified.
        return getEntityList().size();
    }

    public List<GetProductResponse> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<GetProductResponse> entityList) {
        this.entityList = entityList;
    }
}
