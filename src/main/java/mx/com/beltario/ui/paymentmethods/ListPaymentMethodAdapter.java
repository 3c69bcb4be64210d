/*
 * Shows a RecyclerView list of saved payment cards. Each row has a brand icon, a label ending in
 * the last seven characters of the card number and an optional radio; when selection is allowed it
 * also has lines about interest-free months and BBVA points. onBindViewHolder fills each row from
 * a PaymentMethodEntity, sends row taps to the listener's selectedPaymentMethod and sends edit
 * taps to onEditMSi. The adapter holds the caller's list itself, so removePaymentMethod,
 * restoreItem and notifyItemDelete change that list and then notify RecyclerView. updateBinMSIData
 * and updatePuntos mark a choice on the entity with a matching id and rebind every row so the
 * summary lines show it.
 */
package mx.com.beltario.ui.paymentmethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;

public class ListPaymentMethodAdapter extends RecyclerView.Adapter<ListPaymentMethodAdapter.MyViewHolder> {

    /**
     * The same list object the caller passed in, with no copy made, so removals and insertions
     * here also change the caller's list.
     */
    private List<PaymentMethodEntity> entityList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The row whose radio is checked, kept so that selecting or binding another row can uncheck it
     * first.
     */
    private MyViewHolder selectedHolder;
    /**
     * Card number whose row is bound with its radio checked, compared ignoring case.
     */
    public String card = "";
    private IListPaymentMethodOnClickListener listener;
    private PaymentMethodEntity paymentSelected;
    private BinBankingData selected;
    /**
     * When false, rows ignore taps, and binding skips the edit button and the months and points
     * lines.
     */
    private boolean canBeSelected;
    /**
     * Read by each MyViewHolder when it is built; the four-argument constructor leaves it false,
     * so the rows of that adapter hide the radio.
     */
    private boolean canShowRadios;

    ListPaymentMethodAdapter(Context context, List<PaymentMethodEntity> entityList, IListPaymentMethodOnClickListener listener, boolean canBeSelected) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setEntityList(entityList);
        this.listener = listener;
        this.canBeSelected = canBeSelected;
    }

    ListPaymentMethodAdapter(Context context, List<PaymentMethodEntity> entityList, IListPaymentMethodOnClickListener listener, boolean canBeSelected, boolean canShowRadios) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setEntityList(entityList);
        this.listener = listener;
        this.canBeSelected = canBeSelected;
        this.canShowRadios = canShowRadios;
    }

    @NonNull
    //Step 1: Set the layout of each object.
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.new_card_payment_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PaymentMethodEntity entity = getEntityList().get(position);
        holder.id = entity.getId();
        String card = "";
        // The brand code is matched ignoring case; a code other than visa, amex or master leaves
        // the brand label empty and sets no icon here.
        if (entity.getCardType().getCode().equalsIgnoreCase("visa")) {
            holder.card.setImageDrawable(context.getDrawable(R.drawable.icono_visa));
            card = "Visa";
        } else if (entity.getCardType().getCode().equalsIgnoreCase("amex")) {
            holder.card.setImageDrawable(context.getDrawable(R.drawable.amex_svgrepo_com));
            card = "AMEX";
        } else if (entity.getCardType().getCode().equalsIgnoreCase("master")) {
            holder.card.setImageDrawable(context.getDrawable(R.drawable.icono_mastercard));
            card = "MasterCard";
        }

        // Takes the last seven characters of the card number, so the number must have at least
        // seven; for a Visa whose number ends in "1234567" the label reads "Visa terminada en
        // 1234567".
        String description = String.format("%s terminada en %s", card, entity.getCardNumber().substring(entity.getCardNumber().length() - 7));
        holder.description.setText(description);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing unless selection is allowed; otherwise the tapped row becomes
                // selectedHolder and its entity goes to the listener.
                if (canBeSelected) {
                    if (entity.getBinBankingData() != null && entity.getBinBankingData().size() > 0) {
                        if (entity.getBinBankingData() != null && entity.getBinBankingData().size() > 0) {
                            if (entity.getCardType().getCode().equalsIgnoreCase("visa")) {

                            } else if (entity.getCardType().getCode().equalsIgnoreCase("master")) {

                            }
                        }
                    } else {
                        // Without bin data, the previously selected row's radio is unchecked
                        // before the tapped row takes its place; the tapped row's own radio is not
                        // checked here.
                        if (selectedHolder != null) {
                            selectedHolder.radio_selected.setChecked(false);
                        }
                    }
                    selectedHolder = holder;
                    listener.selectedPaymentMethod(entity);
                }
            }
        });
        // Binding restores the checked state: the row whose number equals card becomes
        // selectedHolder with its radio checked, and every other row is unchecked explicitly
        // because a recycled holder can still carry an earlier check.
        if (this.card.equalsIgnoreCase(entity.getCardNumber())) {
            if (selectedHolder != null) {
                selectedHolder.radio_selected.setChecked(false);
            }
            selectedHolder = holder;
            holder.radio_selected.setChecked(true);
        } else {
            holder.radio_selected.setChecked(false);
        }
        if (canBeSelected) {
            holder.editar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEditMSi(entity);
                }
            });
            // Four cases follow from the loyalty flag and from whether bin options exist. For
            // example, loyalty true with options gives "Hasta N Meses Sin Intereses o con Puntos
            // BBVA", with N from getMax, while no flag and no options hides the line.
            if (!entity.getLoyaltyData() && (entity.getBinBankingData() == null || entity.getBinBankingData().size() == 0)) {
                holder.meses.setVisibility(View.GONE);
            } else if (entity.getLoyaltyData() && entity.getBinBankingData() != null && entity.getBinBankingData().size() > 0) {
                holder.meses.setVisibility(View.VISIBLE);
                holder.meses.setText("Hasta " + getMax(entity) + " Meses Sin Intereses o con Puntos BBVA");
            } else if (!entity.getLoyaltyData() && entity.getBinBankingData() != null && entity.getBinBankingData().size() > 0) {
                holder.meses.setVisibility(View.VISIBLE);
                holder.meses.setText("Hasta " + getMax(entity) + " Meses Sin Intereses");
            } else if (entity.getLoyaltyData() && (entity.getBinBankingData() == null || entity.getBinBankingData().size() == 0)) {
                holder.meses.setVisibility(View.VISIBLE);
                holder.meses.setText("Pago con Puntos BBVA");
            }

            // A chosen installment option takes precedence over a points choice. Months equal to 1
            // show the single-payment text; months above 1, such as 6, show "Tu compra será a 6"
            // with "Meses Sin Intereses" below.
            if (entity.getBinBankingDataSelected() != null) {
                holder.wrap_puntos.setVisibility(View.VISIBLE);
                holder.wrap_msi.setVisibility(View.VISIBLE);
                holder.text_msi.setVisibility(View.VISIBLE);
                if (entity.getBinBankingDataSelected().getMonths() == 1) {
                    holder.text_msi.setText("Pago en una sola exhibición");
                    holder.text_puntos.setVisibility(View.GONE);
                    holder.text_meses.setVisibility(View.GONE);
                }
                if (entity.getBinBankingDataSelected().getMonths() > 1) {
                    holder.text_msi.setText("Tu compra será a " + entity.getBinBankingDataSelected().getMonths());
                    holder.text_meses.setVisibility(View.VISIBLE);
                    holder.text_meses.setText("Meses Sin Intereses");
                }
            } else if (entity.getLoyatiDataSelected() != null && entity.getLoyatiDataSelected()) {
                holder.wrap_puntos.setVisibility(View.VISIBLE);
                holder.wrap_msi.setVisibility(View.GONE);
                holder.text_msi.setVisibility(View.GONE);
                holder.text_puntos.setVisibility(View.VISIBLE);
                holder.text_puntos.setText("Tu compra será con los puntos BBVA que tengas disponibles");
            } else {
                holder.wrap_puntos.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the entity's msi value, or 0 when that value is null.
     */
    private Integer getMax(PaymentMethodEntity entity) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (BinBankingData binEntity : entity.getBinBankingData()) {
            arrayList.add(binEntity.getMonths());
        }
        return entity.getMsi() == null ? 0 : entity.getMsi();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    //Step 2: Define a ViewHolder.
    class MyViewHolder extends RecyclerView.ViewHolder {
        //Step 2.1: Define the UI that you are going to use.
        RadioButton radio_selected;
        ImageView card;
        TextView description;
        TextView meses;
        LinearLayout wrap_description;
        RelativeLayout wrap_puntos;
        ImageView editar;
        TextView text_puntos;
        TextView text_msi;
        RelativeLayout wrap_msi;
        TextView text_meses;
        String id;

        MyViewHolder(View view) {
            super(view);
            card = (ImageView) view.findViewById(R.id.icon_card);
            description = (TextView) view.findViewById(R.id.card_description);
            meses = (TextView) view.findViewById(R.id.description_meses);
            wrap_description = (LinearLayout) view.findViewById(R.id.wrap_description);
            wrap_puntos = view.findViewById(R.id.wrap_puntos);
            editar = view.findViewById(R.id.edit_bbva);
            text_puntos = view.findViewById(R.id.text_puntos);
            text_msi = view.findViewById(R.id.text_msi);
            wrap_msi = view.findViewById(R.id.wrap_msi);
            text_meses = view.findViewById(R.id.text_meses);
            radio_selected = view.findViewById(R.id.radio_selected);
            if (!canShowRadios) {
                radio_selected.setVisibility(View.GONE);
            }
        }
    }

    public List<PaymentMethodEntity> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<PaymentMethodEntity> entityList) {
        this.entityList = entityList;
    }

    /**
     * Position must be inside the list or remove throws; the range change rebinds the rows from
     * the removed spot onward so their bound positions stay current.
     */
    void removePaymentMethod(int position) {
        entityList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Matches by id rather than by reference, then marks the first bin option of that entity with
     * the same code as selected and rebinds every row; if either search finds nothing, nothing
     * changes.
     */
    public void updateBinMSIData(PaymentMethodEntity entity, BinBankingData bin) {
        PaymentMethodEntity method = null;
        for (PaymentMethodEntity entity1 : entityList) {
            if (entity1.getId().equals(entity.getId())) {
                method = entity1;
                break;
            }
        }
        if (method != null) {
            for (BinBankingData data : method.getBinBankingData()) {
                if (data.getCode().equals(bin.getCode())) {
                    data.setSelected(true);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Sets the points flag to true on the entity with the same id and rebinds every row; if no id
     * matches, nothing happens.
     */
    public void updatePuntos(PaymentMethodEntity entity, Boolean bolean1) {
        PaymentMethodEntity method = null;
        for (PaymentMethodEntity entity1 : entityList) {
            if (entity1.getId().equals(entity.getId())) {
                method = entity1;
                break;
            }
        }
        if (method != null) {
            method.setLoyatiDataSelected(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the item at the end of the list.
     */
    void restoreItem(PaymentMethodEntity item) {
        restoreItem(item, entityList.size());
    }

    void restoreItem(PaymentMethodEntity item, int position) {
        // Positions past the end are clamped to the size, so the item is appended; a negative
        // position still throws.
        if (position >= entityList.size()) {
            position = entityList.size();
        }
        entityList.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Counts positions while scanning for the first entity with the same id. The removal inside
     * the for-each is followed at once by break, so the iterator never advances after the list
     * changes.
     */
    void notifyItemDelete(PaymentMethodEntity entity) {
        if (entityList != null) {
            int position = 0;
            for (PaymentMethodEntity paymentMethodEntity : entityList) {
                if (paymentMethodEntity.getId().equals(entity.getId())) {
                    entityList.remove(paymentMethodEntity);
                    notifyItemRemoved(position);
                    break;
                }
                position++;
            }
        }
    }

    public PaymentMethodEntity getPaymentSelected() {
        return paymentSelected;
    }

    public void setPaymentSelected(PaymentMethodEntity paymentSelected) {
        this.paymentSelected = paymentSelected;
    }

    public BinBankingData getSelected() {
        return selected;
    }

    public void setSelected(BinBankingData selected) {
        this.selected = selected;
    }

}
