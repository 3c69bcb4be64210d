/*
 * Binds a list of category entries into clickable rows, each showing a tinted icon and a title. At
 * bind time every element of the shared list is cast to CategoryEntity. The icon drawable comes
 * from an asset lookup keyed by the entity's icon name, and it is tinted with the entity's color
 * string. Row clicks are forwarded to the listener given at construction.
 */
package mx.com.beltario.ui.categories.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.ui.AssetsEnum;
import mx.com.beltario.utils.ColorUtils;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.MyViewHolder> {

    /**
     * The caller's list itself, held as given; every element must be a CategoryEntity or binding
     * it throws ClassCastException.
     */
    private List<ResponseEntity> entityList;
    private LayoutInflater inflater;
    private ICategoryOnClickListener listener;

    public CategoryListAdapter(Context context, List<ResponseEntity> entityList, ICategoryOnClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.entityList = entityList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_category_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The entity is captured here so the click listener below reports the item that was bound
        // to this row.
        CategoryEntity categoryEntity = (CategoryEntity)entityList.get(position);

        // An icon name the lookup does not recognise yields null, and the equipment asset's second
        // drawable is used instead.
        AssetsEnum icon = AssetsEnum.getAssetByName(categoryEntity.getIcon());
        if (icon!=null) holder.icon.setImageDrawable(inflater.getContext().getDrawable(icon.drawableTwo));
        else holder.icon.setImageDrawable(inflater.getContext().getDrawable(AssetsEnum.CATEGORY_EQUIPMENT.drawableTwo));

        // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB"; anything
        // else throws IllegalArgumentException during binding.
        int color = Color.parseColor(((CategoryEntity) entityList.get(position)).getColor());
        holder.icon.setImageTintList(ColorUtils.getColorStateList(color));
        holder.title.setText(categoryEntity.getText());

        // A new click listener is installed on every bind, so a recycled row always reports the
        // entity of its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps on a row do nothing.
                if (listener!=null) {
                    listener.onItemClick(categoryEntity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;
        ImageView nextIcon;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.text_title);
            this.icon = itemView.findViewById(R.id.image_icon);
            this.nextIcon = itemView.findViewById(R.id.image_go);
        }
    }

}
