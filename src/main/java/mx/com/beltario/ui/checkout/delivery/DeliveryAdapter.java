/*
 * Drives the prescription rows of checkout. Each row binds an order entry's product, price and the
 * doctor form, summary or edit state. Listeners made once per holder read the holder's current
 * position when they fire. Zip-code typing goes to the listener with the row's pk recorded in
 * currentPK. The screen then pushes results back through showExtraInfoAddress, markError or
 * showDataRecipe, which store them on the entry and rebind. The editing list and the entries' own
 * flags are the state that survives recycling; the views are redrawn from them.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.utils.ProductResponseUtils;

/**
 * Products of the cart that need a prescription (antibiotics): one row per entry with the
 * prescribing doctor's form. A saved prescription is shown as a summary with an edit icon. The
 * doctor's address block opens from its header; its municipality, state and suburbs come from the
 * zip code the user types, which the delivery screen looks up.
 */
public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapterViewHolder> {

    /**
     * Used for Glide and for color lookups.
     */
    private final Context context;
    private final List<OrderEntryEntity> entityList;
    private final IDeliveryOnClickListener listener;
    /**
     * Pk of the entry whose doctor zip code was typed last; the delivery screen finds that row by it
     * when the suburbs arrive.
     */
    private String currentPK = "";
    /**
     * Entries whose saved prescription is being edited again.
     */
    private final List<String> editing = new ArrayList<>();

    /**
     * The list is kept, not copied, so changes the screen makes to it show on the next notify.
     */
    public DeliveryAdapter(Context context, List<OrderEntryEntity> entityList, IDeliveryOnClickListener listener) {
        this.context = context;
        this.entityList = entityList;
        this.listener = listener;
    }

    public List<OrderEntryEntity> getEntityList() {
        return entityList;
    }

    public String getCurrentPK() {
        return currentPK;
    }

    @NonNull
    @Override
    public DeliveryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipe, parent, false);
        DeliveryAdapterViewHolder holder = new DeliveryAdapterViewHolder(view, listener);
        // Every new row starts with the address block collapsed to zero height.
        holder.full_adress_doctor.getLayoutParams().height = 0;
        // Set once per holder; the position is read at click time, so a recycled holder still acts
        // on its current row.
        holder.header_chevbron.setOnClickListener(v -> toggleAddress(holder));
        // Registered once per holder; binding does not add another watcher, so typing triggers one
        // lookup, not one per bind.
        holder.editText_cpDoctor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAbsoluteAdapterPosition();
                // Ignores text set while the field has no focus, so only user typing starts a
                // lookup. It also ignores rows already detached from the adapter.
                if (position == RecyclerView.NO_POSITION || !holder.editText_cpDoctor.hasFocus()) {
                    return;
                }
                // Recorded before calling the listener, so the screen can find this row by pk when
                // the answer arrives. A null pk is stored as empty text.
                currentPK = entityList.get(position).getPk() != null ? entityList.get(position).getPk() : "";
                // The holder is passed along so the listener can work on this row directly.
                listener.validateCodePostal(position, s.toString(), holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryAdapterViewHolder holder, int position) {
        OrderEntryEntity entry = entityList.get(position);
        GetProductResponse product = entry.getProduct();
        // Copied onto the holder for the holder's own use; the save action reads the cart position
        // from the entry.
        holder.cartPosition = entry.getCartPosition();
        holder.quantity = entry.getQuantity();

        if (product != null) {
            holder.titleProduct.setText(product.getName());
            holder.descriptionProduct.setText(product.getPresentation());
            Glide.with(context)
                    .load(ProductResponseUtils.getUrlFromTypeFormat(product, ImageTypeEnum.PRIMARY, ImageFormatEnum.PRODUCT))
                    .error(R.drawable.img_generica)
                    .into(holder.imageProduct);
        }
        if (entry.getTotalPrice() != null) {
            holder.price.setText(entry.getTotalPrice().getFormattedValue());
        }
        holder.originalPrice.setVisibility(View.GONE);

        DoctorInfoResponse doctor = entry.getDoctorPrescription();
        // Three states follow from doctor and editing. No doctor shows the form with a save
        // button. A doctor not being edited shows only the summary. A doctor being edited shows
        // the form with update and cancel.
        boolean saved = doctor != null && !editing.contains(entry.getPk());
        holder.rlDataDoctorSaved.setVisibility(saved ? View.VISIBLE : View.GONE);
        holder.cardDataDoctor.setVisibility(saved ? View.GONE : View.VISIBLE);
        holder.saveInfoDoctor.setVisibility(doctor == null ? View.VISIBLE : View.GONE);
        holder.lyUpdateBtns.setVisibility(doctor != null && !saved ? View.VISIBLE : View.GONE);
        if (doctor != null) {
            holder.tvName.setText(String.format("%s %s", doctor.getName(), doctor.getLastName()));
            holder.tvCi.setText(doctor.getIdentification());
        }

        // Address values live on the entry, so a recycled row redraws them from there; when the
        // flag is off the block keeps its current height.
        if (entry.isShowExtraInfo()) {
            // Opens the block whenever the entry was marked to show its address data.
            holder.full_adress_doctor.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.inputlayout_muniDoctor.getEditText().setText(entry.getDistrictName());
            holder.inputlayout_estadoDoctor.getEditText().setText(entry.getStateName());
            if (entry.getSubburs() != null) {
                holder.list_elements_suburb.setItems(entry.getSubburs());
            }
        }
        // The red header and chevron come from the entry's flag, so the error mark survives
        // scrolling until toggleAddress clears it.
        if (entry.isErrorColapsed()) {
            holder.error_title_medico.setVisibility(View.VISIBLE);
            holder.title_docimilio_medico.setTextColor(context.getResources().getColor(R.color.red_D30000));
            holder.chevron.setColorFilter(context.getResources().getColor(R.color.red_D30000));
        } else {
            holder.error_title_medico.setVisibility(View.GONE);
        }

        // Set on every bind so the lambdas capture this row's entry; save and update send the same
        // data.
        holder.saveInfoDoctor.setOnClickListener(v -> sendDoctor(holder, entry));
        holder.updateInfoDoctor.setOnClickListener(v -> sendDoctor(holder, entry));
        // Leaving edit mode rebinds the row, which returns it to the summary because the doctor is
        // still set.
        holder.cancelInfoDoctor.setOnClickListener(v -> {
            editing.remove(entry.getPk());
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });
        // Entering edit mode prefills the licence field with the saved doctor's identification;
        // the rebind then shows the form with update and cancel.
        holder.editInfoDoctor.setOnClickListener(v -> {
            editing.add(entry.getPk());
            holder.ciDoctor.setText(doctor != null ? doctor.getIdentification() : "");
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });
    }

    /**
     * A doctor found by the licence lookup is updated and assigned; otherwise a new one is saved.
     */
    private void sendDoctor(DeliveryAdapterViewHolder holder, OrderEntryEntity entry) {
        // Cleared before saving, so the row shows its summary once the screen redraws with the
        // saved doctor.
        editing.remove(entry.getPk());
        listener.saveInfoDoctor(entry.getCartPosition(),
                holder.ciDoctor.getText().toString().trim(),
                holder.nameDoctor.getText().toString().trim(),
                holder.lastNameDoctor.getText().toString().trim(),
                holder.isDoctorFound(),
                holder);
    }

    private void toggleAddress(DeliveryAdapterViewHolder holder) {
        ViewGroup.LayoutParams params = holder.full_adress_doctor.getLayoutParams();
        // Height 0 means closed; any other value is treated as open and closes it.
        params.height = params.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.full_adress_doctor.setLayoutParams(params);
        // Chevron points up (180) while open, down (0) while closed.
        holder.chevron.setRotation(params.height == 0 ? 0 : 180);
        int position = holder.getAbsoluteAdapterPosition();
        // Opening or closing the header clears an error mark on it, both on the entry and on the
        // row.
        if (position != RecyclerView.NO_POSITION && entityList.get(position).isErrorColapsed()) {
            entityList.get(position).setErrorColapsed(false);
            holder.hideErorColapsed();
        }
    }

    /**
     * Redraws every row, so entries that now carry a saved prescription show its summary.
     */
    public void showDataRecipe() {
        notifyDataSetChanged();
    }

    /**
     * Fills the doctor's address block of a row with what the zip code gave.
     */
    public void showExtraInfoAddress(int position, boolean show, String district, String region, ArrayList<ListElementsEntity> suburbs) {
        // Out-of-range positions are ignored, for example a row removed before its zip-code answer
        // arrived.
        if (position < 0 || position >= entityList.size()) {
            return;
        }
        OrderEntryEntity entry = entityList.get(position);
        // Stored on the entry before notifying, so the rebind draws the district, state and
        // suburbs from it.
        entry.setShowExtraInfo(show);
        entry.setDistrictName(district);
        entry.setStateName(region);
        entry.setSubburs(suburbs);
        notifyItemChanged(position);
    }

    /**
     * Marks the collapsed address header of a row as holding an error.
     */
    public void markError(int position) {
        // Ignores positions outside the list instead of failing.
        if (position < 0 || position >= entityList.size()) {
            return;
        }
        entityList.get(position).setErrorColapsed(true);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // One row per order entry, with no header or footer rows.
        return entityList.size();
    }
}
