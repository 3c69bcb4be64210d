/*
 * RecyclerView adapter that lists name and code rows and highlights a single selection. The
 * selection is tracked both as the selected code and as the last highlighted holder, which is
 * reset whenever another row is selected. List mode highlights with text colour and size; the
 * other mode uses a background colour. In error mode every row shows an error icon and error
 * colours, and it gets no click handling.
 */
package mx.com.beltario.ui.controls.listelementsmodal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.utils.ColorUtils;

public class ListElementsAdapter extends RecyclerView.Adapter<ListElementsAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private List<ListElementsEntity> entityList;
    private Context ctx;
    /**
     * Holder highlighted last. It is reset to normal styling before any new highlight is applied.
     */
    private MyViewHolder selected;
    /**
     * Code of the selected element, compared ignoring case during binding. While it is null, the
     * row at position 0 is treated as selected.
     */
    private String codeSelected;
    private IListElementsOnClickListener listener;
    private ListElementsSelectedModeEnum selectedModeEnum = ListElementsSelectedModeEnum.LIST_MODE;
    /**
     * When set, this overrides the text colour of the first row after the selection styling has
     * been applied.
     */
    private Integer posZeroColor;
    private boolean isCodeViewRequired;
    /**
     * Switches binding to error styling and leaves rows without click listeners.
     */
    private boolean hasError;

    ListElementsAdapter(Context ctx, List<ListElementsEntity> entityList, IListElementsOnClickListener listener, boolean isCodeViewRequired, boolean hasError){
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        setEntityList(entityList);
        this.listener = listener;
        this.isCodeViewRequired = isCodeViewRequired;
        this.hasError = hasError;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_elements, parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView codeView;
        String code;

        MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.textview_item);
            codeView = (TextView) itemView.findViewById(R.id.textview_item_code);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ListElementsEntity element = getEntityList().get(position);
        holder.name.setText(element.getName());
        holder.code = element.getCode();
        if (!hasError){
            if(isCodeViewRequired) {
                holder.codeView.setText(element.getCode());
            } else {
                holder.codeView.setVisibility(View.GONE);
            }
            // Selection is chosen at bind time: the first row when no code is set yet, otherwise
            // any row whose code matches.
            if (getCodeSelected() == null && position ==0){
                selectItem(element, holder);
            }else if (getCodeSelected() != null && getCodeSelected().equalsIgnoreCase(holder.code)) {
                selectItem(element, holder);
            } else {
                if (selectedModeEnum == ListElementsSelectedModeEnum.LIST_MODE) {
                    setColorItem(holder, R.color.colorTitle, 14);
                } else {
                    setBackgroundColorItem(holder, R.color.transparent);
                }
            }
            // Applied after the selection styling, so the first row keeps this colour even when it
            // is highlighted.
            if (posZeroColor!=null && position == 0) {
                holder.name.setTextColor(ColorUtils.getColorStateList(posZeroColor));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restyles the clicked row immediately, then notifies the listener with the
                    // bound element.
                    selectItem(element, holder);
                    if (listener!=null) {
                        listener.onElementClick(element);
                    }
                }
            });
        } else {
            // The icon must be set before setColorItem, which tints compound drawable index 0
            // whenever hasError is true.
            holder.codeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_error_rojo, 0, 0, 0);
            holder.name.setGravity(Gravity.CENTER);
            setColorItem(holder, R.color.color_message_error, 14);
        }
    }

    /**
     * Selection from outside: no holder is passed, so only the code is stored and the previous row
     * is reset. The full rebind then highlights whichever row matches.
     */
    public void selectItem(ListElementsEntity entity){
        selectItem(entity,null);
        notifyDataSetChanged();
    }

    public void setPosZeroColor(Integer posZeroColor) {
        this.posZeroColor = posZeroColor;
    }

    /**
     * Restores the previous highlight first, then styles the new holder, if one is given, and
     * records the selected code in every case.
     */
    private void selectItem(ListElementsEntity entity, MyViewHolder holder){
        if (selected!=null) {
            if (selectedModeEnum == ListElementsSelectedModeEnum.LIST_MODE) {
                setColorItem(selected, R.color.colorTitle, 14);
            } else {
                setBackgroundColorItem(selected, R.color.transparent);
            }
        }
        if (holder != null) {
            if (selectedModeEnum == ListElementsSelectedModeEnum.LIST_MODE) {
                // List mode enlarges the selected text to 18 sp, compared with 14 sp for
                // unselected rows.
                setColorItem(holder,R.color.primaryBlueToLightBlue, 18);
            } else {
                setBackgroundColorItem(holder,R.color.color_grey_de);
            }
            selected = holder;
        }
        codeSelected = entity.getCode();
    }

    private void setColorItem(MyViewHolder holder, int color,float textSize){
        holder.name.setTextColor(ctx.getColor(color));
        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if(isCodeViewRequired) {
            holder.codeView.setTextColor(ctx.getColor(color));
            holder.codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (hasError) {
            // Valid only after the error branch of onBindViewHolder has set a left drawable on
            // codeView.
            holder.codeView.getCompoundDrawables()[0].setTint(ctx.getColor(R.color.color_message_error));
        }
    }

    private void setBackgroundColorItem(MyViewHolder holder, int color){
        holder.name.setBackgroundColor(ctx.getColor(color));
        if (isCodeViewRequired) {
            holder.codeView.setBackgroundColor(ctx.getColor(color));
        }
    }

    @Override
    public int getItemCount() {
        return getEntityList().size();
    }

    private List<ListElementsEntity> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<ListElementsEntity> entityList) {
        this.entityList = entityList;
    }

    public void setCodeSelected(String codeSelected) {
        this.codeSelected = codeSelected;
    }

    public String getCodeSelected() {
        return codeSelected;
    }

    public ListElementsSelectedModeEnum getSelectedModeEnum() {
        return selectedModeEnum;
    }

    public void setSelectedModeEnum(ListElementsSelectedModeEnum selectedModeEnum) {
        this.selectedModeEnum = selectedModeEnum;
    }
}
