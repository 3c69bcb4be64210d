/*
 * Renders home-screen categories as square cells, each holding a colored circular icon button and
 * a caption. onCreateViewHolder sizes each cell from the parent's width. onBindViewHolder fills
 * the cell from the entity at that position. A tap on either the circle or the whole cell reports
 * that entity to the listener given at construction.
 */
package mx.com.beltario.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.CategoryHomeEntity;
import mx.com.beltario.ui.AssetsEnum;
import mx.com.beltario.ui.controls.ButtonCircleView;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private List<CategoryHomeEntity> entityList;
    private ICategoryOnClickListener listener;

    public HomeCategoryAdapter(Context context, List<CategoryHomeEntity> entityList, ICategoryOnClickListener listenerCategory) {
        // The inflater stays null when no context is given, and both view creation and binding
        // dereference it, so a non-null context is a precondition for using the adapter.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
        this.entityList = entityList;
        this.listener = listenerCategory;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.control_carousel_itemcategory, parent, false);

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // Each cell is a square 36% of the parent's width and the icon circle a square 18%; a 1000
        // px wide parent gives a 360 x 360 cell holding a 180 x 180 circle.
        lp.width = (int) (parent.getWidth() * 0.36);
        lp.height = lp.width;

        view.setLayoutParams(lp);

        MyViewHolder holder = new MyViewHolder(view);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) holder.imageCard.getLayoutParams();

        lp2.width = (int) (parent.getWidth() * 0.18);
        lp2.height = lp2.width;

        holder.imageCard.setLayoutParams(lp2);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CategoryHomeEntity item = entityList.get(position);

        // The icon name maps to a drawable through the asset enum; an unknown name yields null,
        // and then the image is not set here.
        AssetsEnum asset = AssetsEnum.getAssetByName(item.getIcono());

        if (asset != null)
            holder.imageCard.setImageDrawable(inflater.getContext().getDrawable(asset.drawableTwo));

        // Color.parseColor throws IllegalArgumentException when the entity's color string is not a
        // color format it accepts.
        holder.imageCard.setBackGroundColor(Color.parseColor(item.getColor()));
        holder.imageCard.setVisibleText(false);
        holder.title.setText(item.getTexto());

        // One listener instance serves both the circle button and the row, so either tap reports
        // the same item; with a null listener taps do nothing.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCategoryClick(item);
            }
        };

        holder.imageCard.setListenerCallback(onClickListener);

        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder { // Es es el xml que se repite en cada caso en nuestro caso title

        TextView title;
        ButtonCircleView imageCard;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_card);
            imageCard = view.findViewById(R.id.image_card);
        }
    }

}
