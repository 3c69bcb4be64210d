/*
 * Shows a list of Invoicer records as cards in a RecyclerView and reports taps back through
 * IListBillingOnClickListener. Each bind fills the card text and wires its click handlers. In
 * selection mode a tap either notifies the listener 250 ms later, or shows a warning through the
 * owning BillingFragment when the record has an empty postal code and that fragment's generic-RFC
 * check fails. When email selection is on, a valid tap also moves the single radio check. The
 * selected invoicer and its holder are kept across binds, and removeItem and restoreItem share one
 * remembered record so the last removal can be put back.
 */
package mx.com.beltario.ui.billing;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.billing.Invoicer;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.MyViewHolder>{

    private List<Invoicer> entityList;
    private LayoutInflater inflater;
    private IListBillingOnClickListener listener;
    private boolean canBeSelected;
    /**
     * Selection is a single item: the chosen Invoicer, matched by reference on bind, and the
     * holder showing it, kept so its radio can be unchecked when another card is tapped.
     */
    private MyViewHolder selectedHolder;
    private Invoicer selectedInvoicer;
    private Context context;
    /**
     * Last record taken out by removeItem and its index; restoreItem reinserts it there, and each
     * new removal overwrites both.
     */
    private Invoicer deletedItem;
    private int deletedItemPosition;
    /**
     * Set through setEmailSelected; when true a valid tap also moves the radio check, otherwise it
     * only notifies the listener.
     */
    private boolean isEmailSelected;
    /**
     * Read when each holder is built; false, which the five-argument constructor leaves in place,
     * hides the radio and shows the invoice image.
     */
    private boolean canShowRadios;
    private BillingFragment fragment;

    BillingAdapter(Context context, List<Invoicer> entityList, IListBillingOnClickListener listener, boolean canBeSelected, BillingFragment fragment) {
        // With a null context the constructor stops here, leaving the list null so getItemCount
        // reports 0 rows.
        if (context == null) return;
        this.inflater = LayoutInflater.from(context);
        this.setEntityList(entityList);
        this.listener = listener;
        this.canBeSelected = canBeSelected;
        this.context = context;
        this.fragment = fragment;
    }

    BillingAdapter(Context context, List<Invoicer> entityList, IListBillingOnClickListener listener, boolean canBeSelected, BillingFragment fragment, boolean canShowRadios) {
        if (context == null) return;
        this.inflater = LayoutInflater.from(context);
        this.setEntityList(entityList);
        this.listener = listener;
        this.canBeSelected = canBeSelected;
        this.context = context;
        this.fragment = fragment;
        this.canShowRadios = canShowRadios;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_billing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder,  int position) {

        final Invoicer invoicer = getEntityList().get(position);
        holder.rfc.setText("RFC: " + invoicer.getRfc());
        holder.postalCode.setText("CP: " + invoicer.getPostaCode());
        // Reference equality: the radio is checked only for the very object last selected, not for
        // an equal copy from a reloaded list.
        holder.selectedRadio.setChecked(invoicer == selectedInvoicer);
        if (invoicer == selectedInvoicer) selectedHolder = holder;

        // People show first and last name; companies show the company name.
        if (invoicer.isIsPerson()) {
            holder.title.setText(invoicer.getFirstName() + " " + invoicer.getLastName());
        } else {
            holder.title.setText(invoicer.getCompanyName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the card do nothing unless the adapter was created in selection mode.
                if (canBeSelected) {
                    if (isEmailSelected) {
                        // Example: an invoicer with postal code "" whose RFC the fragment does not
                        // accept as generic gets the warning and is not selected; a filled postal
                        // code skips the RFC check entirely.
                        if (invoicer.getPostaCode().isEmpty() && !fragment.checkRfcGenericInList(invoicer)) {
                            if (fragment != null) {
                                fragment.showPostalCodeWarning();
                            }

                        } else {
                            // Unchecks the previously selected card, then records and checks this
                            // one, so at most one radio is on.
                            if (selectedHolder != null) selectedHolder.selectedRadio.setChecked(false);
                            selectedHolder = holder;
                            selectedInvoicer = invoicer;
                            holder.selectedRadio.setChecked(true);
                            // The listener runs 250 ms later on the main thread, so the newly
                            // checked radio stays on screen for that moment before the listener
                            // reacts.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (listener != null)
                                    listener.onBillingSelected(invoicer);
                            }, 250);

                        }
                    } else {
                        if (invoicer.getPostaCode().isEmpty() && !fragment.checkRfcGenericInList(invoicer)) {
                            if (fragment != null) {
                                fragment.showPostalCodeWarning();
                            }

                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (listener != null)
                                    listener.onBillingSelected(invoicer);
                            }, 250);

                        }
                    }
                }
            }
        });

        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.favoriteBillingData(invoicer);
            }
        });
        // Edit is wired only outside selection mode; otherwise the icon is made INVISIBLE, so it
        // still takes its space in the card.
        if (!canBeSelected) {
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.editBillingData(invoicer);
                }
            });
        }else{
            holder.edit.setVisibility(View.INVISIBLE);
        }

        // Only favorites get the favorite icon and tint set here.
        if (invoicer.isIsFavorite()) {
            holder.favorite.setImageDrawable(context.getDrawable(R.drawable.icono_favoritos));
            holder.favorite.setColorFilter(ContextCompat.getColor(context, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as after a null context, counts as no rows.
        return getEntityList() != null ? getEntityList().size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView rfc;
        RadioButton selectedRadio;
        ImageView edit;
        ImageView favorite;
        TextView postalCode;
        ImageView invoiceImage;

        MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title_billing_card);
            rfc = (TextView) view.findViewById(R.id.rfc);
            selectedRadio = (RadioButton) view.findViewById(R.id.radio_selected);
            selectedRadio.setChecked(false);
            edit = (ImageView) view.findViewById(R.id.edit_billing);
            favorite = (ImageView) view.findViewById(R.id.favorite_billing);
            postalCode = (TextView) view.findViewById(R.id.postal_code);
            invoiceImage = (ImageView) view.findViewById(R.id.invoice_image);
            if (!canShowRadios) {
                selectedRadio.setVisibility(View.GONE);
                invoiceImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public List<Invoicer> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<Invoicer> entityList) {
        this.entityList = entityList;
    }

    /**
     * Saves the removed record and position for restoreItem, then reports the removal and rebinds
     * rows from that position on so later rows pick up their shifted positions.
     */
    void removeItem(int position) {
        deletedItem = entityList.get(position);
        deletedItemPosition = position;
        entityList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Puts the last removed record back at its old index; that index must be no larger than the
     * current list size or List.add throws IndexOutOfBoundsException. Example: removing index 3 of
     * 5 leaves 4 items, and reinserting at 3 is valid.
     */
    void restoreItem() {
        if (deletedItem != null) {
            entityList.add(deletedItemPosition, deletedItem);
            notifyItemInserted(deletedItemPosition);
            notifyItemRangeChanged(deletedItemPosition, getItemCount());
        }
    }

    public void setEmailSelected(boolean emailSelected) {
        isEmailSelected = emailSelected;
    }
}
