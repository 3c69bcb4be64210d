/*
 * Binds a list of orders to card rows in a RecyclerView: each row shows the order number after a
 * "#", a status-dependent card color and label, the placed date reformatted for display, and the
 * formatted total. Tapping a row's detail link passes that order's code to the listener given at
 * construction. The adapter keeps the list reference it receives, so the row count follows that
 * list's size.
 */
package mx.com.beltario.ui.ordershistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.order.OrdersList;
import mx.com.beltario.utils.ControlUtils;

public class OrdersHistoryAdapter extends RecyclerView.Adapter<OrdersHistoryAdapter.MyViewHolder> {

    private List<OrdersList> entityList;
    private LayoutInflater inflater;
    private IOrdersHistoryOnClickListener listener;
    private Context context;

    OrdersHistoryAdapter(Context context, List<OrdersList> data, IOrdersHistoryOnClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setEntityList(data);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params without the card being added;
        // RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.card_order, parent,false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the click listener below captures the order at this position; the listener is
        // replaced on each bind, so a recycled holder never opens a previous row's order.
        final OrdersList ordersList = getEntityList().get(position);

        holder.tvNumberOrder.setText(String.format("#%s", ordersList.getSapOrderNumber()));
        int colorStatus = ControlUtils.getColorAccordingToStatusV2(context, ordersList.getStatus());
        holder.cvStatus.setCardBackgroundColor(colorStatus);
        holder.tvStatusOrder.setText(ordersList.getStatusDisplayV2());

        // Keeps the text before the first "T", the date part of a yyyy-MM-dd'T'time value; a value
        // with no "T" is kept whole.
        String[] dateArray = ordersList.getPlaced().split("T");
        SimpleDateFormat newDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("es","MX"));
        // Parsing in Locale.US keeps the numeric pattern independent of the device locale, while
        // output uses the Mexican Spanish locale; yyyy-MM-dd becomes dd/MM/yyyy.
        SimpleDateFormat oldDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date dateFromApi = null;
        String formattedDate;
        try {
            dateFromApi = oldDateFormat.parse(dateArray[0]);
            formattedDate = newDateFormat.format(dateFromApi);
        } catch (ParseException e) {
            e.printStackTrace();
            // If the prefix does not match yyyy-MM-dd, the unparsed text is shown as it is instead
            // of leaving the field empty.
            formattedDate = dateArray[0];
        }
        holder.tvDateOrder.setText(formattedDate);
        // The total shows the value's own formatted string; the "%s" format adds nothing to it.
        String formattedTotal = String.format(Locale.getDefault(),"%s",ordersList.getTotal().getFormattedValue());
        holder.tvTotalAmount.setText(formattedTotal);

        holder.tvSeeOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSeeOrderDetail(ordersList.getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    public List<OrdersList> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<OrdersList> entityList) {
        this.entityList = entityList;
    }

    /**
     * Looks up each row view once when the holder is made, so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumberOrder;
        TextView tvStatusOrder;
        TextView tvDateOrder;
        TextView tvTotalAmount;
        TextView tvSeeOrderDetail;
        CardView cvStatus;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNumberOrder = itemView.findViewById(R.id.id_order);
            tvStatusOrder = itemView.findViewById(R.id.status_order);
            cvStatus = itemView.findViewById(R.id.cardView_status);
            tvDateOrder = itemView.findViewById(R.id.date_order);
            tvTotalAmount = itemView.findViewById(R.id.amount_total);
            tvSeeOrderDetail = itemView.findViewById(R.id.see_orderDetail);
        }
    }

}
