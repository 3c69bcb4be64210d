/*
 * Binds each order entry to a product card. For each card it picks the product image, formats the
 * quantity and prices, shows or hides the PEE, lab-benefit and prescription sections, and wires
 * the card's buttons. Every action goes to the IOrderDetailOnClickListener given at construction,
 * and the adapter keeps no cart or favorite state itself. Both cart buttons call the same
 * onAddToShoppingCart and differ only in the message string, which the controller compares to
 * choose how to add.
 */
package mx.com.beltario.ui.ordershistory.orderdetail;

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
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageTypeEnum;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    /**
     * Stored as given by the constructor; getItemCount and onBindViewHolder call methods on it
     * directly, so it must not be null.
     */
    private List<OrderEntryEntity> entityList;
    private Context context;
    private IOrderDetailOnClickListener listener;

    /**
     * Looks up the card's child views once per inflated layout, so binding a recycled row does not
     * repeat the findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageProduct;
        TextView titleProduct;
        TextView descriptionProduct;
        TextView quantity;
        TextView originalPrice;
        TextView price;
        RelativeLayout rlPee;
        RelativeLayout rlPrescription;
        TextView tvNameDoctor;
        TextView tvCIDoctor;
        LinearLayout btnAddCart;
        LinearLayout btnBuyAgain;
        ImageView favoriteIcon;

        RelativeLayout rlLabBenefit;
        TextView tvLabBenefit;

        MyViewHolder(View itemView) {
            super(itemView);
            imageProduct = itemView.findViewById(R.id.image_productDetail);
            titleProduct =  itemView.findViewById(R.id.title_productDetail);
            descriptionProduct = itemView.findViewById(R.id.description_productDetail);
            quantity = itemView.findViewById(R.id.quantity);
            originalPrice = itemView.findViewById(R.id.original_price);
            price = itemView.findViewById(R.id.price);
            rlPee = itemView.findViewById(R.id.relativeLayout_pee);
            rlPrescription = itemView.findViewById(R.id.prescription_data);
            tvNameDoctor = itemView.findViewById(R.id.name_doctor);
            tvCIDoctor = itemView.findViewById(R.id.ci_doctor);
            btnAddCart = itemView.findViewById(R.id.button_add_cart);
            btnBuyAgain = itemView.findViewById(R.id.button_buy_again);
            favoriteIcon = itemView.findViewById(R.id.image_favorite);

            rlLabBenefit = itemView.findViewById(R.id.layout_order_laboratory_benefit);
            tvLabBenefit = itemView.findViewById(R.id.text_lab_benefit);
        }
    }

    /**
     * The inflater is built once from the given context, and the same context is kept for Glide
     * and for string and drawable lookups during binding.
     */
    OrderDetailAdapter(Context context, List<OrderEntryEntity> entityList, IOrderDetailOnClickListener listener){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.setEntityList(entityList);
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.card_product_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        final OrderEntryEntity orderEntryEntity= getEntityList().get(position);

        // When these two differ, price is shown struck through and basePrice is shown as the
        // current price.
        double price = orderEntryEntity.getProduct().getPrice().getValue();// precio original
        double basePrice = orderEntryEntity.getProduct().getBasePrice().getValue();

        // sin imagen primaria de producto se muestra la imagen genérica
        boolean imageLoaded = false;
        // Uses the first image whose type maps to PRIMARY and whose format maps to PRODUCT; Glide
        // shows the generic image if that URL fails to load.
        if (orderEntryEntity.getProduct().getImages() != null){
            for (ImageEntity image : orderEntryEntity.getProduct().getImages()){
                if(ImageTypeEnum.getImageTypeFromName(image.getImageType()) == ImageTypeEnum.PRIMARY &&
                        ImageTypeEnum.getImageTypeFromName(image.getFormat()) == ImageTypeEnum.PRODUCT){
                    Glide.with(context).load(image.getUrl()).error(R.drawable.img_generica).into(holder.imageProduct);
                    imageLoaded = true;
                    break;
                }
            }
        }
        // Set explicitly because a recycled holder would otherwise keep the previous row's image.
        if (!imageLoaded){
            holder.imageProduct.setImageDrawable(context.getDrawable(R.drawable.img_generica));
        }

        holder.titleProduct.setText(orderEntryEntity.getProduct().getName());
        holder.descriptionProduct.setText(orderEntryEntity.getProduct().getAdditionalDescription());
        // The quantity is written as a plain integer using the device locale.
        holder.quantity.setText(String.format(Locale.getDefault(), "%d", orderEntryEntity.getQuantity()));

        //CONDICION PARA SABER SI ES PROMOCIÓN
        if(price != basePrice){
            // This is an exact double comparison. For example, price 120.0 and basePrice 99.5 show
            // a struck-through "$120.00" and a current "$99.50", each followed by its currency ISO
            // code. Equal values hide the struck line and show only "$120.00". Locale.US keeps the
            // dot as the decimal separator on every device.
            holder.originalPrice.setVisibility(View.VISIBLE);
            holder.originalPrice.setText(String.format(Locale.US, "$%.2f", price) + " " +
                    orderEntryEntity.getProduct().getPrice().getCurrencyIso());
            // ORs in the strike-through flag so the view's other paint flags are kept.
            holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.price.setText(String.format(Locale.US, "$%.2f", basePrice) + " " +
                    orderEntryEntity.getProduct().getBasePrice().getCurrencyIso());
        }else{
            holder.originalPrice.setVisibility(View.GONE);

            holder.price.setText(String.format(Locale.US, "$%.2f", price) + " " +
                    orderEntryEntity.getProduct().getPrice().getCurrencyIso());
        }

        //mostrar beneficios PEE
        if (orderEntryEntity.isApegoBenefit()){
            // Each optional section is set to both VISIBLE and GONE so that a recycled holder does
            // not keep the previous row's state.
            holder.rlPee.setVisibility(View.VISIBLE);
        }else {
            holder.rlPee.setVisibility(View.GONE);
        }

        //BENEFICIO LAB
        if(orderEntryEntity.isLabBenefit()){
            holder.rlLabBenefit.setVisibility(View.VISIBLE);
            // The sale text comes from the entry's laboratories object, which is read only when
            // the lab-benefit flag is set.
            holder.tvLabBenefit.setText(orderEntryEntity.getLaboratories().getMessageSale());
        }else {
            holder.rlLabBenefit.setVisibility(View.GONE);
        }

        //mostrar PRESCRIPCIÓN
        if (orderEntryEntity.getDoctorPrescription() != null){
            holder.rlPrescription.setVisibility(View.VISIBLE);
            // The doctor line joins name and last name with a space, and the identification line
            // is prefixed with the text_ci string.
            holder.tvNameDoctor.setText(String.format(Locale.getDefault(), "%s %s",
                    orderEntryEntity.getDoctorPrescription().getName(),
                    orderEntryEntity.getDoctorPrescription().getLastName()));
            holder.tvCIDoctor.setText(String.format(Locale.getDefault(), "%s %s",
                    context.getString(R.string.text_ci),
                    orderEntryEntity.getDoctorPrescription().getIdentification()));
        }else {
            holder.rlPrescription.setVisibility(View.GONE);
        }

        // Both cart buttons send the entry's product and ordered quantity. Only the message
        // differs: addCart_validate here and buyAgain_validate below.
        // OrderDetailController.addToShoppingCart compares that message to pick the add path.
        holder.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToShoppingCart(orderEntryEntity.getProduct(), orderEntryEntity.getQuantity(), context.getString(R.string.addCart_validate));
            }
        });

        holder.btnBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToShoppingCart(orderEntryEntity.getProduct(), orderEntryEntity.getQuantity(), context.getString(R.string.buyAgain_validate));
            }
        });

        // Tapping either the image or the title opens the product through viewProduct.
        holder.imageProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(orderEntryEntity.getProduct());
            }
        });

        holder.titleProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(orderEntryEntity.getProduct());
            }
        });

        holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorite taps are dropped when no listener was given.
                if (null != listener) {
                    listener.addToFavorite(orderEntryEntity.getProduct(), holder.favoriteIcon);
                }
            }
        });
        // Called on every bind so the listener can set this row's favorite icon for the bound
        // entry, including on recycled holders.
        if (null != listener) {
            listener.refreshFavoriteState(orderEntryEntity, holder.favoriteIcon);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the stored list.
        return getEntityList().size();
    }

    public List<OrderEntryEntity> getEntityList() {
        return entityList;
    }

    /**
     * Private and called only from the constructor, so the list reference is fixed for the
     * adapter's lifetime.
     */
    private void setEntityList(List<OrderEntryEntity> entityList) {
        this.entityList = entityList;
    }
}
