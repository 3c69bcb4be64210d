/*
 * Shows products as image boxes in a RecyclerView and lets callers append products after the
 * adapter is created. Each bind asks ProductResponseUtils for the product's PRIMARY image in
 * PRODUCT format and loads it with Glide, showing the gray_rectangle drawable if the load fails.
 * Taps are reported as a SELECTED action carrying the product. addProductToGalerry changes the
 * same list the adapter counts and then announces one insertion, so only the new cell is laid out.
 */
package mx.com.beltario.ui.landingpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.interfaces.ActionInterface;
import mx.com.beltario.utils.ProductResponseUtils;

public class CategoryBoxAdapter extends RecyclerView.Adapter<CategoryBoxAdapter.CategoryBoxHolder> {

    private ArrayList<GetProductResponse> products;
    private ActionInterface actionInterface;

    public CategoryBoxAdapter(ArrayList<GetProductResponse> products, ActionInterface actionInterface) {
        this.products = products;
        this.actionInterface = actionInterface;
    }

    @Override
    public CategoryBoxHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.category_box_item, viewGroup, false);
        return new CategoryBoxHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryBoxHolder categoryBoxHolder, int position) {
        final GetProductResponse getProductResponse = products.get(position);

        // The error drawable also covers a missing image URL, so a product without a primary image
        // still shows a placeholder box.
        Glide.with(categoryBoxHolder.imageView.getContext())
                .load(ProductResponseUtils.getUrlFromTypeFormat(getProductResponse, ImageTypeEnum.PRIMARY, ImageFormatEnum.PRODUCT))
                .error(R.drawable.gray_rectangle)
                .into(categoryBoxHolder.imageView);

        // The listener is set again on every bind, so a recycled holder reports the product now at
        // its position rather than the first one it showed.
        categoryBoxHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionInterface != null) {
                    actionInterface.OnActionSelected(ActionInterface.Action.SELECTED, getProductResponse);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, but addProductToGalerry and onBindViewHolder use the
        // list directly, so appending needs a non-null list.
        return products != null ? products.size() : 0;
    }

    public static class CategoryBoxHolder extends RecyclerView.ViewHolder {

        public View root;
        public ImageView imageView;

        public CategoryBoxHolder(View v) {
            super(v);

            root = v;
            imageView = v.findViewById(R.id.image);
        }
    }

    /**
     * Adds the product at the end of the list and notifies its insertion. With 3 items before the
     * call, it adds a 4th and notifies an insertion at index 3.
     */
    public void addProductToGalerry(GetProductResponse response) {
        products.add(response);
        notifyItemInserted(products.size() - 1);
    }

}
