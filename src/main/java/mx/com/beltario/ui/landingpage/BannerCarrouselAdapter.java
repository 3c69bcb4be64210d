/*
 * Feeds a RecyclerView with banner cells. onCreateViewHolder inflates carrousel_banner_item into a
 * holder that caches its root view and image view. onBindViewHolder loads the banner's source into
 * that image with Glide and reports taps to the ActionInterface as a SELECTED action carrying the
 * banner. The list passed to the constructor is kept by reference and sets the item count.
 */
package mx.com.beltario.ui.landingpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.interfaces.ActionInterface;

public class BannerCarrouselAdapter extends RecyclerView.Adapter<BannerCarrouselAdapter.CarrouselViewHolder> {

    public static class CarrouselViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView imageView;

        public CarrouselViewHolder(View v) {
            super(v);
            root = v;
            imageView = v.findViewById(R.id.image);
        }
    }

    private List<BannerEntity> bannerEntities;
    private ActionInterface actionInterface;

    public BannerCarrouselAdapter(List<BannerEntity> bannerEntities, ActionInterface actionInterface) {
        this.bannerEntities = bannerEntities;
        this.actionInterface = actionInterface;
    }

    @Override
    public CarrouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View carrouselCellView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carrousel_banner_item, parent, false);

        return new CarrouselViewHolder(carrouselCellView);
    }

    @Override
    public void onBindViewHolder(final CarrouselViewHolder holder, int position) {
        final BannerEntity bannerEntity = bannerEntities.get(position);

        // A null entry still takes a position but is not bound, so a recycled holder keeps the
        // image and click listener of the banner it showed before.
        if (bannerEntity != null) {
            Glide.with(holder.imageView.getContext())
                    .load(bannerEntity.getSrc())
                    .into(holder.imageView);

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, in which case taps are ignored.
                    if (actionInterface != null) {
                        actionInterface.OnActionSelected(ActionInterface.Action.SELECTED, bannerEntity);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must be non-null.
        return bannerEntities.size();
    }
}
