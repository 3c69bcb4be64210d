/*
 * Lists SubCategoryEntity rows inflated from item_subcategory_list, showing each name and
 * forwarding a tapped row's entity to the ISubCategoryOnClickListener. With a null listener, taps
 * are ignored. The adapter reads the list it was given directly, so its size and contents follow
 * that list.
 */
package mx.com.beltario.ui.categories.subcategory;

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

public class SubCategoryListAdapter extends RecyclerView.Adapter<SubCategoryListAdapter.MyViewHolder> {

  private LayoutInflater inflater;
  private List<SubCategoryEntity> entityList;
  private ISubCategoryOnClickListener listener;

  public SubCategoryListAdapter(Context context, List<SubCategoryEntity> data, ISubCategoryOnClickListener listenerC) {
    this.inflater = LayoutInflater.from(context);
    this.entityList = data;
    this.listener = listenerC;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = inflater.inflate(R.layout.item_subcategory_list, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    // The final entity is captured on each bind, so a recycled holder reports the item from its
    // latest bind.
    final SubCategoryEntity subCategoryEntity = entityList.get(position);
    holder.title.setText(subCategoryEntity.getName());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemClick(subCategoryEntity);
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
    ImageView nextIcon;

    /**
     * Views are looked up once per holder and reused across binds.
     */
    public MyViewHolder(View view) {
      super(view);
      title = view.findViewById(R.id.text_title);
      nextIcon = view.findViewById(R.id.image_go);
    }
  }

}
