/*
 * Shows a flat list of official-store rows in a RecyclerView with two cell kinds, section headers
 * and stores. OficialStoresFragment supplies the list already ordered, with each header followed
 * by the stores of its section. getItemViewType reads each row's kind from
 * OficialStoresModel.getType, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Store rows load their logo with Glide, pass taps to the
 * IOficialStoresView listener, and hide their separator when they close a section.
 */
package mx.com.beltario.ui.oficialstores.oficialstore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

import mx.com.beltario.R;

public class OficialStoresAdapter extends RecyclerView.Adapter {
    /**
     * Receives pressStore on each store tap; when it is null, taps do nothing.
     */
    IOficialStoresView listener;

    ArrayList<OficialStoresModel> arrayList;


    public OficialStoresAdapter(ArrayList<OficialStoresModel> arrayList, IOficialStoresView fragmentSelect) {
        this.arrayList = arrayList;
        this.listener = fragmentSelect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is the value from getItemViewType, so it is either HeaderCell or StoreCell
        // taken from the row's model.
        switch (viewType) {
            case OficialStoresFragment.HeaderCell:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oficial_store_header, parent, false);
                return new ViewHeader(view);
            case OficialStoresFragment.StoreCell:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oficial_store, parent, false);
                return new ViewStore(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType uses the same position, so the holder passed in was created for this
        // row's type and the casts below match.
        OficialStoresModel oficialStoresModel = arrayList.get(position);

        switch (oficialStoresModel.getType()) {
            case OficialStoresFragment.HeaderCell:
                ViewHeader viewHeader = (ViewHeader) holder;
                viewHeader.title.setText(oficialStoresModel.getTitleSection().toUpperCase());
                break;
            case OficialStoresFragment.StoreCell:
                ViewStore viewStore = (ViewStore) holder;
                viewStore.title.setText(oficialStoresModel.getTitleStore());

                // If the logo cannot be loaded, the generic image is shown instead.
                Glide.with(holder.itemView.getContext())
                        .load(oficialStoresModel.getImageStore()).error(R.drawable.img_generica)
                        .into(viewStore.imageView);

                viewStore.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Enter and exit bracket the click handling, and finally makes sure exit
                        // runs even if pressStore throws.
                        Callback.onClick_enter(view);
                        try {
                            if (listener != null)
                                listener.pressStore(oficialStoresModel);
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
                // Visibility is set on every bind because holders are recycled, and a reused
                // holder may still be GONE from an earlier row. Example: for rows [header, store,
                // store, header, store], the separator shows at position 1 and is hidden at
                // positions 2 and 4.
                int visible = View.VISIBLE;
                if (isLastElementBySection(position)){
                    visible = View.GONE;
                }
                viewStore.viewSeparator.setVisibility(visible);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewStore extends RecyclerView.ViewHolder {
        public View view;
        public TextView title;
        public ImageView imageView;

        public View viewSeparator;

        public ViewStore(View v) {
            super(v);
            view = v;
            title = view.findViewById(R.id.title_store);
            imageView = view.findViewById(R.id.image_store);
            viewSeparator = view.findViewById(R.id.view_separator);
        }
    }

    class ViewHeader extends RecyclerView.ViewHolder {
        public View view;
        public TextView title;

        public ViewHeader(View v) {
            super(v);
            view = v;
            title = view.findViewById(R.id.title_header_store);
        }
    }

    /**
     * Short-circuit evaluation keeps get(position + 1) in range, because the last row returns true
     * before the lookup is reached.
     */
    private boolean isLastElementBySection(int position){
        return position >= arrayList.size()-1 || arrayList.get(position + 1).getType() == OficialStoresFragment.HeaderCell;
    }
}
