/*
 * Lists stock per store in a RecyclerView, showing each store's display name and the available
 * quantity of that store's first product-stock entry. With isMatchStore set, it shows at most one
 * row, read from list index 0, with the store icon made visible. Without it, row p reads list
 * index p+1, so the first entry is never shown. setEntityList swaps the list without notifying the
 * adapter.
 */
package mx.com.beltario.ui.products.inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.inventory.ProductsStockEntity;
import mx.com.beltario.data.entities.product.inventory.StoresStockEntity;

public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.InventoryHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Chooses between single-row matching mode and the mode that skips the first entry. It is
     * fixed at construction.
     */
    private boolean isMatchStore;
    private List<StoresStockEntity> entityList;
    public InventoryAdapter(Context context, List<StoresStockEntity> entityList, boolean isMatchStore) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.isMatchStore = isMatchStore;
        this.entityList = entityList;
    }

    @NonNull
    @Override
    public InventoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_inventory, viewGroup, false);
        InventoryHolder holder = new InventoryHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryHolder holder, int i) {
        // Shifts the position by one, so with 3 stores rows 0 and 1 read indexes 1 and 2.
        if (!isMatchStore) {
            i++;
        }
        if(isMatchStore) {
            holder.ivStore.setVisibility(View.VISIBLE);
        }
        StoresStockEntity entity = entityList.get(i);
        holder.tvStore.setText(entity.getStore().getDisplayName());
        // Casts the first element of getProductsStock() to ProductsStockEntity and shows its
        // available count as text, so each store needs at least one stock entry.
        holder.tvQuantity.setText(""+((ProductsStockEntity) entity.getProductsStock().get(0)).getAvailable());
    }

    /**
     * Matching mode reports one row when the list has any store, and that row reads index 0.
     * Non-matching mode reports size-1 rows, so a list of 3 gives 2 rows. An empty list gives -1.
     */
    @Override
    public int getItemCount() {
        if(entityList != null) {
            if(isMatchStore) {
                return entityList.isEmpty() ? 0 : 1;
            } else {
                return entityList.size()-1;
            }
        }
        return 0;
    }

    /**
     * Only replaces the reference; row views change when the adapter is next notified.
     */
    public void setEntityList(List<StoresStockEntity> entityList) {
        this.entityList = entityList;
    }

    /**
     * Finds the store name, quantity and store icon views once per inflated item_inventory row.
     */
    class InventoryHolder extends RecyclerView.ViewHolder {

        private TextView tvStore;
        private TextView tvQuantity;
        private ImageView ivStore;
        public InventoryHolder(@NonNull View itemView) {
            super(itemView);
            tvStore = itemView.findViewById(R.id.tv_store_inventory);
            tvQuantity = itemView.findViewById(R.id.tv_quantity_inventory);
            ivStore = itemView.findViewById(R.id.iv_store_inventory);
        }
    }
}
