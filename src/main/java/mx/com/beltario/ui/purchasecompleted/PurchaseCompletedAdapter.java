/*
 * Binds each order entry of a finished purchase to a row showing the product image, name,
 * additional description, quantity and two optional benefit boxes. The list and the click listener
 * come from the constructor; taps on the image, title or description all call listener.viewProduct
 * with the entry's product. Rows are recycled, so every bind sets the image and both benefit boxes
 * again instead of relying on what the row showed before.
 */
package mx.com.beltario.ui.purchasecompleted;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.data.entities.shoppingcart.IShoppingCartOnClickListener;

public class PurchaseCompletedAdapter extends RecyclerView.Adapter<PurchaseCompletedAdapter.MyViewHolder> {

    /**
     * The list passed in is stored as is; getItemCount reads its size, so it must not be null, and
     * the activity creates the adapter only with a non-empty list.
     */
    private List<OrderEntryEntity> entityList;
    private LayoutInflater inflater;
    private Context context;
    private IShoppingCartOnClickListener listener;

    PurchaseCompletedAdapter(Context context, List<OrderEntryEntity> entityList, IShoppingCartOnClickListener listener) {
        this.context = context;
        this.listener = listener;
        // The inflater is created once from the context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        setEntityList(entityList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.product_purchase_completed, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final OrderEntryEntity orderEntryEntity = getEntityList().get(position);
        double priceAmountWithTax = orderEntryEntity.getProduct().getPrice().getValue().doubleValue();
        orderEntryEntity.getProduct().getBasePrice().getValue();


        // The first image whose type maps to PRIMARY and whose format maps to PRODUCT is loaded;
        // the loop stops there, so later matches are ignored.
        boolean containsImage = false;
        if (orderEntryEntity.getProduct().getImages() != null) {
            for (ImageEntity imageEntity : orderEntryEntity.getProduct().getImages()) {
                if (ImageTypeEnum.getImageTypeFromName(imageEntity.getImageType()) == ImageTypeEnum.PRIMARY) {
                    if (ImageTypeEnum.getImageTypeFromName(imageEntity.getFormat()) == ImageTypeEnum.PRODUCT) {
                        // Glide puts in the generic cart icon if the URL fails to load.
                        Glide.with(context).load(imageEntity.getUrl()).error(R.drawable.img_generica_iconcart).into(holder.imageProduct);
                        containsImage = true;
                        break;
                    }
                }

            }
        }

        // When no image matches, the generic icon is set directly, which also replaces an image
        // left over from a recycled row.
        if (!containsImage) {
            holder.imageProduct.setImageDrawable(context.getDrawable(R.drawable.img_generica_iconcart));
        }

        holder.imageProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(orderEntryEntity.getProduct());
            }
        });

        holder.titleProduct.setText(orderEntryEntity.getProduct().getName());
        holder.titleProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(orderEntryEntity.getProduct());
            }
        });

        holder.descriptionProduct.setText(orderEntryEntity.getProduct().getAdditionalDescription());
        holder.descriptionProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewProduct(orderEntryEntity.getProduct());
            }
        });
        // The quantity is formatted as an integer in the default locale, so 3 shows as "3".
        holder.quantity.setText(String.format(Locale.getDefault(), "%d", orderEntryEntity.getQuantity()));

        // Both benefit boxes are set to visible or gone on every bind, so a recycled row does not
        // keep the last entry's state.
        if (orderEntryEntity.isApegoBenefit()) {
            holder.containerPee.setVisibility(View.VISIBLE);
            holder.imagePee.setImageResource(R.drawable.icon_club_salud);
        } else {
            holder.containerPee.setVisibility(View.GONE);
        }

        if (orderEntryEntity.isLabBenefit()){
            holder.containerPeeLab.setVisibility(View.VISIBLE);
            // For a lab benefit, getLaboratories must return a value; its sale message fills the
            // lab box.
            holder.peeDescriptionLab.setText(orderEntryEntity.getLaboratories().getMessageSale());
        } else {
            holder.containerPeeLab.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return getEntityList().size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageProduct;
        TextView titleProduct;
        TextView descriptionProduct;
        TextView quantity;
        ImageView imagePee;
        ViewGroup containerPee;
        ViewGroup containerPeeLab;
        TextView peeDescripcion;
        TextView peeDescriptionLab;


        MyViewHolder(View itemView) {
            super(itemView);
            imageProduct = itemView.findViewById(R.id.image_item);
            titleProduct = itemView.findViewById(R.id.title_item);
            descriptionProduct = itemView.findViewById(R.id.description_item);
            quantity = itemView.findViewById(R.id.quantity);
            imagePee = itemView.findViewById(R.id.image_pee);
            containerPee = itemView.findViewById(R.id.container_pee);
            containerPeeLab = itemView.findViewById(R.id.container_pee_lab);
            peeDescripcion = itemView.findViewById(R.id.tv_pee_descripcion);
            peeDescriptionLab = itemView.findViewById(R.id.tv_pee_descripcion_lab);

            // containerPee starts hidden, and onBindViewHolder then sets it for each entry.
            containerPee.setVisibility(View.GONE);


        }

    }

    public List<OrderEntryEntity> getEntityList() {
        return entityList;
    }

    /**
     * Private setter, called only from the constructor, so the list is fixed for the adapter's
     * lifetime.
     */
    private void setEntityList(List<OrderEntryEntity> entityList) {
        this.entityList = entityList;
    }
}
