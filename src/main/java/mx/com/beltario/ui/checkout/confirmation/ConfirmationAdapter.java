package mx.com.beltario.ui.checkout.confirmation;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

/**
 * Clase construida para cargar imagenes del carrito en el
 * listado
 */
public class ConfirmationAdapter extends RecyclerView.Adapter<ConfirmationAdapter.MyViewHolder> {

    /**
     * Inflador de vistas a -las cuales se les asignarán datos-
     */
    private LayoutInflater inflater;

    /**
     * Referencia al contexto de la vista actual.
     * Sirve para obtener cadenas de texto, imágenes
     * y cargar imágenes con Glide.
     */
    private Context context;

    /**
     * Listado de entidades que son utilizadas para llenar los datos
     * de las propiedades de una vista
     */
    private List<OrderEntryEntity> entityList;
    private ConfirmationCallback listener;

    /**
     * Constructor por defecto
     * @param context Contexto de la vista actual.
     * @param entities Lista de productos del pedido
     * @param listener Receptor de eventos de favoritos
     */
    public ConfirmationAdapter(Context context, List<OrderEntryEntity> entities,
                               ConfirmationCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.setEntityList(entities);
        this.listener= listener;
    }

    /**
     * Crea la vista de la carta de producto
     * @param parent Vista que contiene al viewgroup
     * @param viewType No utilizado.
     * @return ViewHolder con la carta de producto
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_product_confirmation, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * Llena los datos del producto en la carta: imagen, precios,
     * beneficios, receta y estado de favorito.
     * @param holder Información ya asignada.
     * @param position Posición donde asignará información
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Entries are read from the list given to the constructor; the adapter keeps no copy, so a
        // change to that list shows only after a notify call.
        final OrderEntryEntity orderEntryEntity = getEntityList().get(position);

        double listPrice = orderEntryEntity.getProduct().getPrice().getValue();
        double unitPrice;

        if (orderEntryEntity.getTotalPrice()!=null) {
            // Unit price is the entry total divided by quantity, so a 2-unit total of 150.00 gives
            // 75.00 each. A quantity of zero gives an infinite or NaN price, not an exception.
            unitPrice = (orderEntryEntity.getTotalPrice().getValue() / orderEntryEntity.getQuantity());
        }else  {
            // Without a total price, the product base price is used as the unit price.
            unitPrice = orderEntryEntity.getProduct().getBasePrice().getValue();
        }

        /*
         * Se verifica el tipo de promociones que tiene el producto
         */
        holder.spPromotionsView.checkOffersOrBbyByProduct(orderEntryEntity.getProduct());

        // Si no hay imagen principal de producto se muestra la genérica
        boolean imageLoaded = false;
        // The first image that is both PRIMARY by type and PRODUCT by format is loaded. Glide
        // falls back to the generic image when the load fails.
        if (orderEntryEntity.getProduct().getImages() != null) {
            for(ImageEntity imageEntity : orderEntryEntity.getProduct().getImages()) {
                if (ImageTypeEnum.getImageTypeFromName(imageEntity.getImageType())
                        == ImageTypeEnum.PRIMARY &&
                        ImageTypeEnum.getImageTypeFromName(imageEntity.getFormat())
                                == ImageTypeEnum.PRODUCT) {
                    Glide.with(context)
                            .load(imageEntity.getUrl())
                            .error(R.drawable.img_generica)
                            .into(holder.imageProduct);
                    imageLoaded = true;
                    break;
                }
            }
        }
        // This runs when there are no images or no image matches, so a recycled card never keeps
        // the previous product's picture.
        if (!imageLoaded) {
            holder.imageProduct.setImageDrawable(context.getDrawable(R.drawable.img_generica));
        }

        holder.titleProduct.setText(orderEntryEntity.getProduct().getName());
        holder.descriptionProduct.setText(orderEntryEntity.getProduct().getAdditionalDescription());
        holder.quantity.setText(String.format(Locale.getDefault(), "%d", orderEntryEntity.getQuantity()));

        // Both totals are quantity times price, for example 3 at a list price of 40.00 gives
        // 120.00 before any discount.
        double originalTotal = (orderEntryEntity.getQuantity() * listPrice);
        double total = orderEntryEntity.getQuantity() * unitPrice;
        // This is an exact double comparison, so a unit price from a division that differs only by
        // rounding still shows the struck-through original.
        if (listPrice != unitPrice) {
            holder.originalPrice.setVisibility(View.VISIBLE);
            // Prices use Locale.US so the decimal separator is always a dot, whatever the device
            // language.
            holder.originalPrice.setText(String.format(Locale.US, "$%.2f", originalTotal));
            // The strike-through flag is added and never cleared. A card that is recycled to the
            // GONE branch keeps the flag, but it is hidden there.
            holder.originalPrice
                    .setPaintFlags(holder.originalPrice.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setText(String.format(Locale.US, "$%.2f", total));
        } else {
            holder.originalPrice.setVisibility(View.GONE);
            // When the prices match, originalTotal equals total, so either value gives the same
            // text.
            holder.price.setText(String.format(Locale.US, "$%.2f", originalTotal));
        }

        if (orderEntryEntity.isApegoBenefit()) {
            holder.rlPee.setVisibility(View.VISIBLE);
        } else {
            holder.rlPee.setVisibility(View.GONE);
        }

        if (orderEntryEntity.isLabBenefit()) {
            holder.imageLab.setVisibility(View.VISIBLE);
        } else {
            holder.imageLab.setVisibility(View.GONE);
        }

        // Every visibility is set in both branches so a recycled card never keeps state from
        // another entry.
        if(orderEntryEntity.getDoctorPrescription() != null) {
            holder.rlPrescription.setVisibility(View.VISIBLE);
            holder.tvNameDoctor.setText(String.format(Locale.getDefault(),
                    "%s %s",
                    orderEntryEntity.getDoctorPrescription().getName(),
                    orderEntryEntity.getDoctorPrescription().getLastName()));
            holder.tvCIDoctor.setText(String.format(Locale.getDefault(),
                    "%s %s",
                    context.getString(R.string.text_ci),
                    orderEntryEntity.getDoctorPrescription().getIdentification()));
        } else {
            holder.rlPrescription.setVisibility(View.GONE);
        }

        /*
         * Se actualiza el estado del icono de favoritos
         */
        if (listener!=null) {
            // The callback decides the icon's initial state. Without a listener the icon keeps
            // whatever it showed before.
            listener.refreshFavoriteState(orderEntryEntity.getProduct(), holder.imageFavorite);
        }

        // The click handler is replaced on every bind so a click always acts on the entry bound
        // now.
        holder.imageFavorite.setOnClickListener(view -> {
            if (listener!=null) {
                listener.onFavouriteClick(orderEntryEntity.getProduct(), holder.imageFavorite);
            }
        });

    }

    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    /**
     * Holds the views of one confirmation card. imagePromotion is never looked up, so it stays
     * null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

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
        ImageView imageFavorite;
        SPPromotionsView spPromotionsView;
        ImageView imagePromotion;
        ImageView imageLab;

        /**
         * Inicialización de las vistas que contiene una carta
         * de producto del carrito
         * @param itemView Objeto vista con jerarquía de vistas propias de la carta
         *                 de producto.
         */
        MyViewHolder(View itemView) {
            super(itemView);

            imageProduct = itemView.findViewById(R.id.image_productDetail);
            titleProduct = itemView.findViewById(R.id.title_productDetail);
            descriptionProduct = itemView.findViewById(R.id.description_productDetail);
            quantity = itemView.findViewById(R.id.quantity);
            originalPrice = itemView.findViewById(R.id.original_price);
            price = itemView.findViewById(R.id.price);
            rlPee = itemView.findViewById(R.id.relativeLayout_pee);
            rlPrescription = itemView.findViewById(R.id.prescription_data);
            tvNameDoctor = itemView.findViewById(R.id.name_doctor);
            tvCIDoctor = itemView.findViewById(R.id.ci_doctor);
            imageFavorite = itemView.findViewById(R.id.icon_favorite);
            spPromotionsView = itemView.findViewById(R.id.layout_promotions);
            imageLab = itemView.findViewById(R.id.image_lab);

        }
    }

    /**
     * Método para obtener los productos del carrito en forma de un
     * listado usable
     * @return Lista de cada producto del carrito con su información
     */
    public List<OrderEntryEntity> getEntityList() {
        return entityList;
    }

    /**
     * Asigna los productos del carrito a la clase local del adaptador.
     * @param entityList lista con la información cargada de cada producto en un objeto específico.
     */
    private void setEntityList(List<OrderEntryEntity> entityList) {
        this.entityList = entityList;
    }

}
