/*
 * Renders a single row holding a title and up to three banner images taken from one list. Glide
 * loads the images and shows a generic drawable when a load fails. A tap on each image is passed
 * to the listener with the matching banner.
 */
package mx.com.beltario.ui.landingpage.dynamicLanding.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;

public class DynamicLandingAdapter extends RecyclerView.Adapter<DynamicLandingAdapter.DynamicLandingViewHolder> {
    private final List<BannerEntity> entityList;
    private LayoutInflater inflater;
    private final IBannerOnClickListener listener;
    private final String title;


    /**
     * The inflater is set only for a non-null context, and onCreateViewHolder uses it, so a
     * context is needed before any row can be created.
     */
    public DynamicLandingAdapter(Context context, List<BannerEntity> entityList, String title, IBannerOnClickListener listener) {
        if(context != null){
            this.inflater = LayoutInflater.from(context);
        }
        this.entityList = entityList;
        this.listener = listener;
        this.title = title;
    }

    @Override
    public DynamicLandingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_card_slider_landing, parent, false);
        DynamicLandingViewHolder vh = new DynamicLandingViewHolder(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(DynamicLandingViewHolder holder, int position) {


        holder.title.setText(title);
        // The counter maps list order to card slots. Entries 0, 1 and 2 go to the three images and
        // later entries are looped over with no effect, so a list of five fills three cards.
        int i = 0;
        for (BannerEntity entity: entityList) {
            switch (i){
                case 0:
                    // For a null source no load is started, not even the error drawable, so the
                    // card keeps whatever it already shows.
                    if(entity.getSrc() != null){
                        Glide.with(holder.itemView.getContext())
                                .load(entity.getSrc())
                                .error(R.drawable.generica)
                                .into(holder.imageCardOne);
                    }
                    break;
                case 1:
                    if(entity.getSrc() != null){
                        Glide.with(holder.itemView.getContext())
                                .load(entity.getSrc())
                                .error(R.drawable.generica)
                                .into(holder.imageCardTwo);
                    }
                    break;
                case 2:
                    if(entity.getSrc() != null){
                        Glide.with(holder.itemView.getContext())
                                .load(entity.getSrc())
                                .error(R.drawable.generica)
                                .into(holder.imageCardThree);
                    }
                    break;

            }
            i++;
        }

        // The click handlers index the list directly. A tap on the second or third card whose entry
        // does not exist, because the list has fewer than three entries, is ignored.
        holder.imageCardOne.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onItemClick(this.entityList.get(0));
            }
        });

        holder.imageCardTwo.setOnClickListener(v -> {
            if (this.listener != null && this.entityList.size() > 1) {
                this.listener.onItemClick(this.entityList.get(1));
            }
        });

        holder.imageCardThree.setOnClickListener(v -> {
            if (this.listener != null && this.entityList.size() > 2) {
                this.listener.onItemClick(this.entityList.get(2));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row: the three cards sit in one item, so the whole list is bound at once.
        return 1;
    }

    /**
     * Holds the title and the three image views, looked up once by id when the holder is created.
     */
    static class DynamicLandingViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView imageCardOne;
        ImageView imageCardTwo;
        ImageView imageCardThree;


        public DynamicLandingViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.titleGrid);
            imageCardOne = (ImageView) itemView.findViewById(R.id.imageGridOne);
            imageCardTwo = (ImageView) itemView.findViewById(R.id.imageGridTwo);
            imageCardThree = (ImageView) itemView.findViewById(R.id.imageGridThree);

        }
    }
}
