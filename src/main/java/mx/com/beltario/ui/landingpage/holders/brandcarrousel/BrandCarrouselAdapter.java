/*
 * Fills a RecyclerView with one image cell per BrandCarrousel item, loading each item's source
 * with Glide and reporting taps to a BrandCarrouselListener. The list and listener are given to
 * the constructor. They are read later, at bind time and at click time. onCreateViewHolder
 * inflates the empty cell, and onBindViewHolder fills it and wires its tap.
 */
package mx.com.beltario.ui.landingpage.holders.brandcarrousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.menu.BrandCarrousel;

public class BrandCarrouselAdapter extends RecyclerView.Adapter<BrandCarrouselAdapter.MyViewHolder> {
    
    private LayoutInflater inflater;
    /**
     * Read directly by onBindViewHolder and getItemCount, so changes to this list appear only
     * after the adapter is notified.
     */
    private List<BrandCarrousel> entityList;
    private BrandCarrouselListener listener;

    public BrandCarrouselAdapter(Context context, List<BrandCarrousel> list, BrandCarrouselListener listenerEntity) {
        this.inflater = LayoutInflater.from(context); 
        this.entityList = list;
        this.listener = listenerEntity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_brand_carrousel, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BrandCarrousel item = entityList.get(position);
        // Shows the generic image when the load fails.
        Glide.with(holder.itemView.getContext())
                .load(item.getSrc())
                .error(R.drawable.img_generica)
                .into(holder.imageCard);
        // A new listener is set on each bind, so a recycled holder reports the item it now shows.
        // A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    listener.onBrandClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        
        ImageView imageCard;    
            
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageCard = (ImageView) itemView.findViewById(R.id.image_card);
        }
    }
}
