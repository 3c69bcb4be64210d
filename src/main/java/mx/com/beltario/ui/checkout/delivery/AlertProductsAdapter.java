/*
 * Lists the products of a checkout alert with name, presentation and primary product image. When
 * collapsed it shows at most two rows and puts a fade over the second when more exist. When
 * expanded it shows all rows with no fade.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.databinding.ItemWithinAlertBinding;
import mx.com.beltario.utils.ProductResponseUtils;

/**
 * Products named by a checkout alert. Collapsed, only the first two are listed and the second
 * fades out when more follow; expanded (showMore), all of them.
 */
public class AlertProductsAdapter extends RecyclerView.Adapter<AlertProductsAdapter.AlertProductHolder> {

    /**
     * Rows shown while collapsed; the fade sits on the last of them, index 1.
     */
    private static final int COLLAPSED_COUNT = 2;

    private final List<GetProductResponse> products;
    private final boolean showMore;

    public AlertProductsAdapter(List<GetProductResponse> products, boolean showMore) {
        this.products = products;
        this.showMore = showMore;
    }

    @NonNull
    @Override
    public AlertProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlertProductHolder(ItemWithinAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlertProductHolder holder, int position) {
        GetProductResponse product = products.get(position);
        holder.binding.textTitle.setText(product.getName());
        holder.binding.textDesc.setText(product.getPresentation());
        // For example, five products collapsed shows rows 0 and 1 with the fade on row 1. Two
        // products show no fade, and showMore never shows one.
        holder.binding.frameGradient.setVisibility(!showMore && products.size() > COLLAPSED_COUNT
                && position == COLLAPSED_COUNT - 1 ? View.VISIBLE : View.GONE);
        // A missing or failing image URL shows the generic product image.
        Glide.with(holder.itemView.getContext())
                .load(ProductResponseUtils.getUrlFromTypeFormat(product, ImageTypeEnum.PRIMARY, ImageFormatEnum.PRODUCT))
                .error(R.drawable.img_generica)
                .into(holder.binding.imageProduct);
    }

    @Override
    public int getItemCount() {
        // Math.min keeps short lists intact: one product collapsed shows one row.
        return showMore ? products.size() : Math.min(products.size(), COLLAPSED_COUNT);
    }

    /**
     * Keeps the row binding so binding needs no lookups.
     */
    static class AlertProductHolder extends RecyclerView.ViewHolder {
        final ItemWithinAlertBinding binding;

        AlertProductHolder(ItemWithinAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
