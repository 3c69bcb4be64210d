/*
 * Backs a RecyclerView of navigation buttons built from NavButtonsEntity items, each with a title
 * and an icon. onCreateViewHolder sizes every cell from the parent's current width.
 * onBindViewHolder fills the text and icon and sends taps to a NavButtonListener.
 */
package mx.com.beltario.ui.landingpage.holders.navbuttons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.menu.NavButtonsEntity;

public class NavButtonAdapter extends RecyclerView.Adapter<NavButtonAdapter.MyViewHolder> {
    
    private LayoutInflater inflater;
    private List<NavButtonsEntity> entityList;
    private NavButtonListener listener;

    public NavButtonAdapter(Context context, List<NavButtonsEntity> list, NavButtonListener listenerEntity) {
        this.inflater = LayoutInflater.from(context); 
        this.entityList = list;
        this.listener = listenerEntity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_nav_buttons, parent, false);
        // Each cell is a quarter of the parent's width, so a 1080 px parent gives 270 px cells. If
        // the parent has not been laid out yet, its width is 0, and so is the cell's.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (parent.getWidth()*0.25);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);

        MyViewHolder holder = new MyViewHolder(view);
        // This cast requires the parent of content_view in item_nav_buttons to be a LinearLayout.
        // The image area is square, with a side of 22% of the parent width: 1080 * 0.22 = 237.6,
        // truncated to 237 px.
        LinearLayout.LayoutParams imageparams = (LinearLayout.LayoutParams) holder.contentView.getLayoutParams();
        imageparams.width = (int) (parent.getWidth()*0.22);
        imageparams.height = imageparams.width;
        holder.contentView.setLayoutParams(imageparams);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NavButtonsEntity item = entityList.get(position);
        // Null or empty text becomes an empty string, so a recycled holder never keeps a previous
        // item's title.
        holder.textView.setText(!TextUtils.isEmpty(item.getText()) ? item.getText() : "");
        // Replaced on each bind, so a tap always reports the item currently bound. Taps are
        // ignored when no listener was given.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    listener.onButtonNavClick(item);
                }
            }
        });

        Glide.with(holder.itemView.getContext())
                .load(item.getIcon())
                .error(R.drawable.img_generica)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        
        private ImageView imageView;
        private TextView textView;
        private View contentView;
        private View view;    
            
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            this.contentView = view.findViewById(R.id.content_view);
            imageView = (ImageView) contentView.findViewById(R.id.image_card);
            textView = (TextView) this.view.findViewById(R.id.title_card);
        }
    }
}
