/*
 * Shows place predictions as text rows in a RecyclerView. Tapping a row hands its PredictionEntity
 * to the IStoreOnClickListener. The list is kept by reference, so the item count and binding
 * follow the caller's list, but the adapter itself never signals changes.
 */
package mx.com.beltario.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.store.IStoreOnClickListener;
import mx.com.beltario.data.entities.store.PredictionEntity;

public class PredictionAdapter extends RecyclerView.Adapter<PredictionAdapter.MyViewHolder> {
    private List<PredictionEntity> entityList;
    private LayoutInflater inflater;
    private IStoreOnClickListener listener;

    public PredictionAdapter(Context ctx, List<PredictionEntity> entityList, IStoreOnClickListener listener) {
        inflater = LayoutInflater.from(ctx);
        this.entityList = entityList;
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView optionLocation;

        public MyViewHolder(View itemView) {
            super(itemView);
            optionLocation = itemView.findViewById(R.id.prediction_location);
        }
    }
    @Override
    public PredictionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.prediction_stores, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Each row takes the parent's full width at the moment it is created: a 1080 px parent
        // gives 1080 px rows, and a parent not yet laid out gives a width of 0.
        params.width = parent.getWidth();
        view.setLayoutParams(params);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PredictionEntity predictionEntity = entityList.get(position);
        holder.optionLocation.setText(predictionEntity.getDescription());
        // The click listener captures the entity from this bind, so a recycled row reports the
        // entity most recently bound to it.
        holder.optionLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.getLocationSelected(predictionEntity);
            }
        });

    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }
}
