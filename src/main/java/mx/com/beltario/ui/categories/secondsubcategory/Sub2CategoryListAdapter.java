/*
 * Shows a list of SubCategoryEntity items as rows inflated from item_subcategory_list, each row
 * displaying the entity name. The constructor keeps the caller's list and listener, and
 * getItemCount and onBindViewHolder read that same list. Each bound row gets a click handler that
 * passes its entity to the ISub2CategoryOnClickListener. When the listener is null, clicks do
 * nothing.
 */
package mx.com.beltario.ui.categories.secondsubcategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.category.SubCategoryEntity;

public class Sub2CategoryListAdapter extends RecyclerView.Adapter<Sub2CategoryListAdapter.MyViewHolder> {

    /**
     * Finds the title and arrow views once, when the row is created, so later binds reuse them
     * without searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView nextIcon;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_title);
            nextIcon = view.findViewById(R.id.image_go);
        }
    }

    private List<SubCategoryEntity> entityList;
    private LayoutInflater inflater;
    private ISub2CategoryOnClickListener listener;

    public Sub2CategoryListAdapter(Context context, List<SubCategoryEntity> data, ISub2CategoryOnClickListener listenerC) {
        this.inflater = LayoutInflater.from(context);
        this.entityList = data;
        this.listener = listenerC;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_subcategory_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The entity is captured as final, so the click handler sends the item bound at this
        // moment. A recycled holder gets a new handler on its next bind.
        final SubCategoryEntity subCategoryEntity = entityList.get(position);
        holder.title.setText(subCategoryEntity.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(subCategoryEntity);
                }
            }
        });
    }
}
