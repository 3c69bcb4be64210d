/*
 * Lists addresses in a RecyclerView and lets the user select one. Each bind builds the address
 * text, hides the edit, favourite and swipe actions, and draws a selection line on the chosen row
 * only. The selection lives in selectedId and selectedHolder, which taps and binds share. A tap,
 * or the binding of the default address, reports the entity to
 * IListAddressesOnClickListener.selectedAddress.
 */
package mx.com.beltario.ui.zipcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zerobranch.layout.SwipeLayout;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.ui.shippingaddress.IListAddressesOnClickListener;
import mx.com.beltario.utils.ControlUtils;

public class ListAddressesForZipCodeAdapter extends RecyclerView.Adapter<ListAddressesForZipCodeAdapter.AddressHolder>{

    private List<AddressEntity> entityList;
    private LayoutInflater inflater;
    private Context context;
    private IListAddressesOnClickListener listener;
    /**
     * Holder that shows the selection line right now, so that a tap on another row can hide that
     * line.
     */
    private AddressHolder selectedHolder;
    /**
     * Id of the address whose row shows the selection line.
     */
    private String selectedId;
    /**
     * When false, the holder hides the radio button and shows the address icon instead. The
     * three-argument constructor leaves it false.
     */
    private boolean canShowRadios;

    /**
     * Radios stay hidden with this constructor, because canShowRadios keeps its default value of
     * false.
     */
    public ListAddressesForZipCodeAdapter(Context context, List<AddressEntity> entityList, IListAddressesOnClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.setEntityList(entityList);
        this.listener = listener;
    }
    public ListAddressesForZipCodeAdapter(Context context, List<AddressEntity> entityList, IListAddressesOnClickListener listener, boolean canShowRadios) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.setEntityList(entityList);
        this.listener = listener;
        this.canShowRadios = canShowRadios;
    }

    /**
     * The adapter keeps this reference, so any change to the caller's list shows up in
     * getItemCount and onBindViewHolder.
     */
    private void setEntityList(List<AddressEntity> list){
        this.entityList = list;
    }

    public List<AddressEntity> getEntityList() {
        return entityList;
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = this.inflater.inflate(R.layout.test_swipe, parent, false);
        return new AddressHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressHolder holder, int position) {
        final AddressEntity entity = getEntityList().get(position);
        String line1 = entity.getLine1();
        String line2 = entity.getLine2();
        String streetNumber = entity.getInteriorStreetNumber();
        // Suburb, region and district must not be null, or this bind throws.
        // ZipCodeController.filterAddresses keeps only addresses where they are all present.
        String suburb = ControlUtils.convertStringToTitle(entity.getSuburb().getName());
        String state = ControlUtils.convertStringToTitle(entity.getRegion().getName());
        String town = ControlUtils.convertStringToTitle(entity.getDistrictObject().getName());
        String postalCode = entity.getPostalCode();

        // A null interior number counts as empty, which picks the five-part format below.
        if(streetNumber == null){
            streetNumber = "";
        }

        // For example, with line1 "Av. Sol", line2 "12", suburb "Centro", town "Norte" and state
        // "Sur", an empty number gives "Av. Sol, 12, Centro, Norte, Sur", and number "4B" gives
        // "Av. Sol, 12, 4B, Centro, Norte, Sur". The postal code goes in the title instead.
        final String line = streetNumber.isEmpty() ? String.format("%s, %s, %s, %s, %s", line1,line2, suburb, town, state) :
                String.format( "%s, %s, %s, %s, %s, %s", line1,line2, streetNumber, suburb, town, state);

        // Swipe is turned off, so the delete and right-side views of the shared layout can't be
        // reached.
        holder.swipeLayout.setEnabledSwipe(false);
        holder.id = entity.getId();
        holder.title.setText("CP " + postalCode);
        holder.description.setText(line);
        holder.edit.setVisibility(View.GONE);
        holder.favorite.setVisibility(View.GONE);

        // One selection at a time: the earlier holder's line is hidden before this row is marked,
        // and then the listener is told.
        holder.dragItem.setOnClickListener(v -> {
            if(selectedHolder != null){
                selectedHolder.line.setVisibility(View.INVISIBLE);
            }
            selectedHolder = holder;
            selectedId = entity.getId();
            holder.line.setVisibility(View.VISIBLE);
            listener.selectedAddress(entity);
        });

        // The default address is selected and reported while it is being bound, without any tap,
        // unless a row has already been selected.
        if(selectedId == null && entity.isDefaultAddress()){
            selectedId = entity.getId();
            listener.selectedAddress(entity);
        }
        // Holders are recycled, so every bind sets the line's visibility explicitly. Otherwise a
        // reused holder would keep the line from its earlier row.
        if(selectedId != null && selectedId.equals(entity.getId())){
            holder.line.setVisibility(View.VISIBLE);
            // Keeping this holder lets a later tap hide the line on this row.
            selectedHolder = holder;
        } else {
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    /**
     * An inner class, not a static one, because the constructor reads the adapter's canShowRadios.
     */
    class AddressHolder extends RecyclerView.ViewHolder {
        String id;
        TextView title, description;
        View line;
        ImageView delete_icon;

        ImageView rightView;

        SwipeLayout swipeLayout;
        RelativeLayout dragItem;
        RadioButton radio_selected;

        ImageView iconAddress;
        ImageView favorite, edit;

        AddressHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.type_address);
            edit = itemView.findViewById(R.id.icon_editAddress);
            favorite = itemView.findViewById(R.id.icon_favoriteAddress);
            description = itemView.findViewById(R.id.description_address);
            line = itemView.findViewById(R.id.line_selected);
            delete_icon = itemView.findViewById(R.id.delete_icon);
            rightView = itemView.findViewById(R.id.right_view);

            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            dragItem = itemView.findViewById(R.id.drag_item);
            radio_selected = itemView.findViewById(R.id.radio_selected);

            iconAddress = itemView.findViewById(R.id.icon_address);

            if(!canShowRadios){
                radio_selected.setVisibility(View.GONE);
                iconAddress.setVisibility(View.VISIBLE);
            }

        }
    }

}
