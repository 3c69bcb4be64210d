/*
 * Feeds banner images to a ViewPager2 and extends the list as the pager nears its end, so paging
 * can continue. Binding the second-to-last item posts a runnable to the pager. The runnable
 * appends a copy of the current items to the same list and refreshes the adapter. Posting delays
 * the change until after the current bind pass.
 */
package mx.com.beltario.ui.landingpage.dynamicLanding.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    /**
     * The list passed in is stored as is and the runnable extends it, so the caller's list grows
     * too.
     */
    private List<BannerEntity> sliderItems;
    private final ViewPager2 viewPager2;
    private final IBannerOnClickListener listener;


    public SliderAdapter(List<BannerEntity> sliderItems, ViewPager2 viewPager2, IBannerOnClickListener listener) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.listener = listener;
    }


    @Override
    public SliderViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_slider, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SliderViewHolder holder, final int position) {
            holder.setImage(this.sliderItems.get(position));
            // With 3 items, binding position 1 posts the runnable and the list becomes 6; binding
            // position 4 later doubles it again to 12.
            if (position == sliderItems.size() - 2) {
                viewPager2.post(runnable);
            }
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView imageView;

        SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }

        /**
         * A new click listener is set on every bind, so a recycled holder reports the banner it
         * currently shows.
         */
        void setImage(BannerEntity sliderItem) {
            Glide.with(itemView)
                    .load(sliderItem.getSrc())
                    .into(imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null){
                    listener.onItemClick(sliderItem);
                }
                
            });
        }

    }

    /**
     * notifyDataSetChanged is needed because the list changed in place, and the pager otherwise
     * keeps the old item count.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };
}
