/*
 * RecyclerView adapter that lists products as category rows for the current keyword. Each row's
 * title is built by TextViewExtension from the keyword and the product's GTM category. A tap
 * passes that row's product to the listener. The list is kept as given and not copied, so changes
 * to it show only after the owner notifies the adapter.
 */
package mx.com.beltario.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.GtmPropertiesEntity;
import mx.com.beltario.utils.TextViewExtension;

public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.MyViewHolder> {

    private List<GetProductResponse> entityList;
    private LayoutInflater inflater;
    private ISearchCategoryOnClickListener listener;
    private String keyword;
    private Context context;
    public SearchCategoryAdapter(Context context, List<GetProductResponse> entityList, ISearchCategoryOnClickListener listener, String keyword) {
        this.inflater = LayoutInflater.from(context);
        this.entityList = entityList;
        this.listener = listener;
        this.keyword = keyword;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_results_multiquery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so that the click handler captures the product bound at this position. A new
        // handler replaces the old one each time a recycled holder is bound again.
        final GetProductResponse itemEntity = entityList.get(position);
        GtmPropertiesEntity gtmPropertiesEntity = itemEntity.getGtmProperties();
        // Defaults to an empty string when the GTM properties or their category are missing, so
        // the formatter never receives a null category.
        String category = "";
        if(gtmPropertiesEntity != null && gtmPropertiesEntity.getCategory() != null) {
            category = gtmPropertiesEntity.getCategory();
        }
        TextViewExtension.setFormattedTextSearchCategory(context,holder.title,
                keyword,
                category);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with a null listener, taps do nothing.
                if (listener != null)
                    listener.onItemClick(itemEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * Caches the views of an item_results_multiquery row, so onBindViewHolder does not have to
     * look them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;
        ImageView nextIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.text_title);
            icon = (ImageView) itemView.findViewById(R.id.image_icon);
            nextIcon = (ImageView) itemView.findViewById(R.id.image_go);
        }
    }
}
