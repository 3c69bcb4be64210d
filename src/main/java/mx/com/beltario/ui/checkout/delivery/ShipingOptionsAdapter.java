/*
 * Binds the delivery modes of a CheckInventoryResponse into rows with a title, a subtitle and an
 * icon, and passes the tapped row's DeliveryModeEntity to a DeliveryModeSelected callback. For
 * each bound position, onBindViewHolder reads the entity and asks getItemResources for the three
 * resource ids that belong to its mode. It then sets those ids on the ShippingHolder views.
 * Immediate delivery is the one row whose title is read from ConfigurationFactory instead of a
 * string resource.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.checkout.CheckInventoryResponse;
import mx.com.beltario.data.entities.checkout.DeliveryModeEntity;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public class ShipingOptionsAdapter extends RecyclerView.Adapter<ShipingOptionsAdapter.ShippingHolder> {

    /**
     * Called with the entity of the row the user tapped.
     */
    public interface DeliveryModeSelected{
         void OnDeliveryModeSelected(DeliveryModeEntity deliveryModeEntity);
    }

    /**
     * Looks up the row's views once, when the holder is created; this adapter finds the schedule
     * views but does not fill them in.
     */
    public static class ShippingHolder extends RecyclerView.ViewHolder {

        public View root;
        public TextView title;
        public TextView subtitle;
        public ImageView icon;
        public ImageView info;
        public ConstraintLayout clScheduledDelivery;
        public EditText scheduled_date;
        public ListElementsModal scheduled_time;


        public ShippingHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.icon = itemView.findViewById(R.id.icon);
            this.title = itemView.findViewById(R.id.title);
            this.subtitle = itemView.findViewById(R.id.sub_title);
            this.clScheduledDelivery = itemView.findViewById(R.id.clScheduledDelivery);
            this.scheduled_date = itemView.findViewById(R.id.scheduled_date);
            this.scheduled_time = itemView.findViewById(R.id.scheduled_time);
        }
    }

    private DeliveryModeSelected deliveryModeSelected;
    /**
     * Source of the rows: position n binds element n of getDeliveryModes().
     */
    private CheckInventoryResponse checkInventoryResponse;
    private RecyclerView recyclerView;


    public ShipingOptionsAdapter(CheckInventoryResponse checkInventoryResponse,DeliveryModeSelected deliveryModeSelected) {
        this.checkInventoryResponse = checkInventoryResponse;
        this.deliveryModeSelected = deliveryModeSelected;
    }

    @NonNull
    @Override
    public ShippingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipping_item_layout, parent, false);
        return new ShippingHolder(item);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView this adapter is attached to.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingHolder holder, int position) {

        // Each element is cast to DeliveryModeEntity, so the list must hold only that type.
        DeliveryModeEntity deliveryModeEntity = (DeliveryModeEntity) checkInventoryResponse.getDeliveryModes().get(position);

        // A null entry skips all binding, so a recycled holder keeps the text, icon and click
        // listener of its previous row.
        if (deliveryModeEntity != null) {

            // Index 0 holds the title string id, 1 the subtitle string id and 2 the icon drawable
            // id.
            Integer[] values = getItemResources(deliveryModeEntity.getMode());

            // Standard delivery takes its title from remote configuration; other rows
            // use their title resource.
            if(values[0] == R.string.description_immediateDelivery){                  //Special case for standard mode
                holder.title.setText(ConfigurationFactory.getConfiguration().getTxtStandardDelivery());
            } else {
                holder.title.setText(values[0]);
            }

            // For immediate delivery the subtitle id is empty_title, and it is resolved like any
            // other string resource.
            holder.subtitle.setText(holder.root.getContext().getResources().getString(values[1]));

            holder.icon.setImageResource(values[2]);

            // Set on every bind so that a recycled holder reports the entity it now shows; a tap
            // is ignored when no callback was given.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deliveryModeSelected != null)
                        deliveryModeSelected.OnDeliveryModeSelected(deliveryModeEntity);
                }
            });
        }
    }


    /**
     * For example, a mode resolving to ENTREGA_PARCIAL yields title_completeDelivery,
     * desc_completeDelivery and icono_envio_programado. ENTREGA_GRATIS and ENTREGA_FORANEA share
     * the same three ids, and the scheduled and partial types share one icon but differ in text.
     * The locals are copied into the array only inside the cases, so a type that matches no case
     * leaves all three slots null.
     */
    public Integer[] getItemResources(String mode) {

        Integer title = R.string.description_immediateDelivery;

        Integer subtitle = R.string.description_immediateDelivery;

        Integer icon = R.drawable.icono_envios;

        Integer values[] = new Integer[3];

        DeliveryTypeEnum type = DeliveryTypeEnum.getDeliveryTypeByMode(mode);

        switch (type) {

            case ENTREGA_GRATIS:
            case ENTREGA_FORANEA: {
                title = R.string.title_postOfficeDelivery;
                subtitle = R.string.description_postOfficeDelivery;
                icon = R.drawable.icono_foraneos;
                values[0] = title;values[1] = subtitle;values[2] = icon;
                break;
            }
            case ENTREGA_INMEDIATA: {
                title = R.string.description_immediateDelivery;
                subtitle = R.string.empty_title;
                icon = R.drawable.icono_envios;
                values[0] = title;values[1] = subtitle;values[2] = icon;
                break;
            }
            case ENTREGA_PROGRAMADA2: {
                title = R.string.title_partialDelivery_noStock;
                subtitle = R.string.desc_partialDelivery_noStock;
                icon = R.drawable.icono_envio_programado;
                values[0] = title;values[1] = subtitle;values[2] = icon;
                break;
            }
            case ENTREGA_PARCIAL: {
                title = R.string.title_completeDelivery;
                subtitle = R.string.desc_completeDelivery;
                icon = R.drawable.icono_envio_programado;
                values[0] = title;values[1] = subtitle;values[2] = icon;
                break;
            }
            case ENTREGA_PROGRAMADA: {
                title = R.string.title_scheduledDelivery;
                subtitle = R.string.description_scheduledDelivery;
                icon = R.drawable.icono_envio_programado;
                values[0] = title;values[1] = subtitle;values[2] = icon;
                break;
            }
            default:
                break;
        }

        return  values;
    }


    @Override
    public int getItemCount() {
        return 0;
    }
}
