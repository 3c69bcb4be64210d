/*
 * Binds store entries to cards in a RecyclerView. Each card shows the suburb as a title, the
 * formatted distance, and call and drive actions. Clicks and card attachments all go to one
 * IStoreOnClickListener, so the hosting screen handles every action. The list is kept by
 * reference, and the adapter never signals changes itself.
 */
package mx.com.beltario.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.store.IStoreOnClickListener;
import mx.com.beltario.data.entities.store.StoreEntity;
import mx.com.beltario.utils.ControlUtils;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.MyViewHolder> {

    private List<StoreEntity> entityList;
    private LayoutInflater inflater;
    private IStoreOnClickListener listener;

    StoreAdapter(Context ctx, List<StoreEntity> entityList, IStoreOnClickListener listener) {
        inflater = LayoutInflater.from(ctx);
        this.setEntityList(entityList);
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder  {
        TextView title;
        TextView distance;
        TextView drive;
        TextView call;

        MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textview_name);
            distance = itemView.findViewById(R.id.textview_distance);
            drive = itemView.findViewById(R.id.textview_drive_store);
            call = itemView.findViewById(R.id.textview_call_store);
        }
    }

    @Override
    public StoreAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_store, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        double widthperc=0.6;
        // Each card is 60% of the parent's width at creation time: a 1080 px parent gives
        // (int)(1080 * 0.6) = 648 px, and a parent not yet laid out gives 0.
        params.width = (int) (parent.getWidth()*widthperc);
        view.setLayoutParams(params);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final StoreEntity storeEntity = getEntityList().get(position);
        // The suburb passes through ControlUtils.convertStringToTitle before display; the distance
        // is shown as the entity already formats it.
        holder.title.setText(ControlUtils.convertStringToTitle(storeEntity.getSuburb()));
        holder.distance.setText(storeEntity.getFormattedDistance());

        // onCall receives no store, while onDrive receives the store bound to this card.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCall();
            }
        });

        holder.drive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDrive(storeEntity);
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        listener.onViewAttachedToWindow();
    }

    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    public List<StoreEntity> getEntityList() {
        return entityList;
    }

    /**
     * Private and called only from the constructor, so the list reference stays fixed for the
     * adapter's lifetime.
     */
    private void setEntityList(List<StoreEntity> entityList) {
        this.entityList = entityList;
    }

}
