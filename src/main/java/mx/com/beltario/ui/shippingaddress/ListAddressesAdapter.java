/*
 * Shows a list of AddressEntity items as swipeable rows, each with a one-line address built from
 * its parts. Edit, favorite, select and delete taps are passed to an
 * IListAddressesOnClickListener. At most one row is selected, tracked by selectedAddressId and
 * selectedHolder and only when canBeSelected is set. Default addresses cannot be swiped, and
 * tapping delete on one shows an alert instead. removeAddress and restoreItem keep a single
 * removed entry so it can be put back.
 */
package mx.com.beltario.ui.shippingaddress;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zerobranch.layout.SwipeLayout;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;

public class ListAddressesAdapter extends RecyclerView.Adapter<ListAddressesAdapter.MyViewHolder> {

    private Context context;
    private List<AddressEntity> entityList;
    private LayoutInflater inflater;
    private IListAddressesOnClickListener listener;
    private boolean canBeSelected = false;
    /**
     * Holder whose radio is checked, kept so that its radio can be cleared when another row is
     * chosen.
     */
    private MyViewHolder selectedHolder;
    /**
     * Id of the selected address. Each bind compares the row's id against it, so a reused holder
     * shows the right radio state.
     */
    private String selectedAddressId;
    private boolean canShowRadios;

    /**
     * Last entry taken out by removeAddress, with its index, so restoreItem can put it back; a
     * second removal replaces both.
     */
    private AddressEntity deletedItem;
    private int deletedItemPosition;

    /**
     * Leaves canShowRadios false, so every row hides its radio button and shows the location icon
     * instead.
     */
    ListAddressesAdapter(Context context, List<AddressEntity> data, IListAddressesOnClickListener listener, boolean canBeSelected) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setEntityList(data);
        this.listener = listener;
        this.canBeSelected = canBeSelected;
    }

    ListAddressesAdapter(Context context, List<AddressEntity> data, IListAddressesOnClickListener listener, boolean canBeSelected, boolean canShowRadios) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setEntityList(data);
        this.listener = listener;
        this.canBeSelected = canBeSelected;
        this.canShowRadios = canShowRadios;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the swipeable address row
        View view = inflater.inflate(R.layout.test_swipe, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Region, district object and suburb must be non-null here, because their names are read
        // without a check.
        final AddressEntity projectDataAddress = getEntityList().get(position);
        final String title = projectDataAddress.getLine1();
        final String zip = projectDataAddress.getLine2();
        final String dir = projectDataAddress.getInteriorStreetNumber();
        final String updatedRegionName = ControlUtils.convertStringToTitle(projectDataAddress.getRegion().getName());
        final String updatedDistrictName = ControlUtils.convertStringToTitle(projectDataAddress.getDistrictObject().getName());
        final String updatedSuburbName = ControlUtils.convertStringToTitle(projectDataAddress.getSuburb().getName());
        final String shipmentIdentifier = projectDataAddress.getPostalCode();

        // Example: with line1 "A", line2 "B", suburb "S", region "R", district "D" and postal code
        // "P", the text is "A, B, S, R, D, P". An interior number "3" makes it "A, B, 3, S, R, D,
        // P".
        String addressWithNumber = String.format("%s, %s, %s, %s, %s, %s", title, zip, updatedSuburbName, updatedRegionName, updatedDistrictName, shipmentIdentifier);
        String interiorValue = (dir == null) ? "" : dir;

        if (!interiorValue.isEmpty())
            addressWithNumber = String.format("%s, %s, %s, %s, %s, %s, %s", title, zip, interiorValue, updatedSuburbName, updatedRegionName, updatedDistrictName, shipmentIdentifier);

        final String address = addressWithNumber;

        holder.id = projectDataAddress.getId();
        boolean isSelected = selectedAddressId != null && selectedAddressId.equals(projectDataAddress.getId());
        holder.radioSelected.setChecked(isSelected);
        // A bound row that matches the selection becomes selectedHolder, so a later tap can
        // uncheck it.
        if (isSelected)
            selectedHolder = holder;
        holder.title.setText(projectDataAddress.getLabel());
        holder.description.setText(address);
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.editAddress(projectDataAddress);
            }
        });
        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.favoriteAddress(projectDataAddress);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection happens only when canBeSelected is set. The old radio is cleared first
                // so only one stays checked, and then the listener gets the address.
                if (canBeSelected) {
                    if (selectedHolder != null)
                        selectedHolder.radioSelected.setChecked(false);

                    selectedHolder = holder;
                    selectedAddressId = projectDataAddress.getId();
                    holder.radioSelected.setChecked(true);
                    listener.selectedAddress(projectDataAddress);
                }
            }
        });

        // Default rows lose swipe and get a tinted favorite icon. The else branch undoes both
        // because holders are reused for other rows.
        if (projectDataAddress.isDefaultAddress()) {
            holder.swipeLayout.setEnabledSwipe(false);
            holder.favorite.setImageDrawable(context.getDrawable(R.drawable.icono_favoritos));

            //color de la direccion por default
            holder.favorite.setColorFilter(ContextCompat.getColor(context, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
        } else {
            holder.swipeLayout.setEnabledSwipe(true);
            holder.favorite.clearColorFilter();
            holder.favorite.setImageDrawable(holder.favoriteInitialIcon);
        }
        holder.rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectDataAddress.isDefaultAddress()) {
                    AlertFactory.showGenericAlert(holder.rightView.getContext(), false, R.string.text_alert, holder.rightView.getContext().getResources().getString(R.string.addres_default), null);
                } else {
                    // position is the value from bind time. The range change that removeAddress
                    // notifies rebinds the later rows, so their captured positions stay current.
                    listener.deleteAddress(projectDataAddress, position);
                }
            }
        });

        holder.drag_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on an open row closes it instead of selecting it; a tap on a closed row
                // selects it the same way a row tap does.
                if (!holder.swipeLayout.isClosed()) {
                    holder.swipeLayout.close(true);
                } else {

                    if (canBeSelected) {
                        if (selectedHolder != null)
                            selectedHolder.radioSelected.setChecked(false);

                        selectedHolder = holder;
                        selectedAddressId = projectDataAddress.getId();
                        holder.radioSelected.setChecked(true);
                        listener.selectedAddress(projectDataAddress);
                    }
                }
            }
        });
    }

    public AddressEntity getItemAt(int index) {
        // There is no bounds check; index must be inside the list.
        return entityList.get(index);
    }


    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    public List<AddressEntity> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<AddressEntity> entityList) {
        this.entityList = entityList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView description;
        String id;
        RelativeLayout deleteLayout;
        ImageView delete_icon, rightView;
        ImageView edit;
        ImageView favorite;
        Drawable favoriteInitialIcon;
        SwipeLayout swipeLayout;
        RelativeLayout drag_item;
        RadioButton radioSelected;
        ImageView iconLocation;


        MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.type_address);
            edit = itemView.findViewById(R.id.icon_editAddress);
            favorite = itemView.findViewById(R.id.icon_favoriteAddress);
            // Captured before any bind changes the icon, so non-default rows can get their
            // original icon back.
            favoriteInitialIcon = favorite.getDrawable();
            description = itemView.findViewById(R.id.description_address);
            deleteLayout = itemView.findViewById(R.id.erase_layout);
            delete_icon = itemView.findViewById(R.id.delete_icon);
            rightView = itemView.findViewById(R.id.right_view);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            drag_item = itemView.findViewById(R.id.drag_item);
            radioSelected = itemView.findViewById(R.id.radio_selected);
            iconLocation = itemView.findViewById(R.id.icon_address);
            // Holders are built only after the adapter's constructor has run, so the flag set
            // there decides whether radios appear.
            if (!canShowRadios) {
                radioSelected.setVisibility(View.GONE);
                iconLocation.setVisibility(View.VISIBLE);
            }
        }
    }

    void removeAddress(int position) {

        // The adapter keeps the list it was given, so this removal also changes the caller's list.
        // The range change after the removal rebinds the later rows with their new positions.
        deletedItem = entityList.get(position);
        deletedItemPosition = position;
        entityList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    void restoreItem() {
        // Must follow removeAddress. It reinserts the saved entry at its old index and rebinds
        // from that index on.
        entityList.add(deletedItemPosition, deletedItem);
        notifyItemInserted(deletedItemPosition);
        notifyItemRangeChanged(deletedItemPosition, getItemCount());
    }

    String getElementToDelete() {
        // Id of the entry last taken out; this is only valid after removeAddress.
        return deletedItem.getId();
    }
}
