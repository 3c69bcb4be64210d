/*
 * Shows banner images as cards in a RecyclerView, loading each image with Glide and passing a tap
 * on a card, together with its banner, to the given listener.
 */
package mx.com.beltario.ui.landingpage.dynamicLanding.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;

public class CardSliderAdapter extends RecyclerView.Adapter<CardSliderAdapter.CardSliderHolder> {

    private final List<BannerEntity> entityList;
    private LayoutInflater inflater;
    private final IBannerOnClickListener listener;
    /**
     * The inflater is built only when a context is given. onCreateViewHolder inflates from the
     * parent's context instead, so a null context does not stop cards from being created.
     */
    public CardSliderAdapter(Context context, List<BannerEntity> entityList, IBannerOnClickListener listener) {
        if(context != null){
            this.inflater = LayoutInflater.from(context);
        }
        this.entityList = entityList;

        this.listener = listener;
    }

    @Override
    public CardSliderHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_slider, parent, false);
        return new CardSliderHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardSliderHolder holder, final int position) {
        // Because getItemCount equals the list size, position % size maps each position to itself,
        // e.g. position 2 of 4 gives 2. An empty list is never bound, since the count is then 0.
        BannerEntity entity = this.entityList.get(position % getActualItemCount());
        holder.bind(this.entityList.get(position % getActualItemCount()), listener);

        // The click listener is set here rather than in bind, which only loads the image, so a
        // recycled holder reports the banner it now shows.
        holder.iv.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onItemClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.entityList.size();
    }

    public int getActualItemCount() {
        return this.entityList.size();
    }

    /**
     * bind casts iv to ImageView, so the view with id iv in the card layout must be an ImageView.
     */
    public static class CardSliderHolder<T extends BannerEntity> extends RecyclerView.ViewHolder {
        private final View iv;


        public CardSliderHolder(final View itemView) {
            super(itemView);
            this.iv = itemView.findViewById(R.id.iv);
        }

        public void bind(final T entity, IBannerOnClickListener listener) {
            Glide.with(itemView).load(entity.getSrc()).into((ImageView) iv);
        }
    }
}
