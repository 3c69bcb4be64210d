/*
 * Shows the checkout delivery modes as selectable rows, each with a name, an HTML description and
 * a radio button. A tap on a row's background or description runs touchDeliveryMode. It unchecks
 * and collapses the previously selected holder, records the new holder and position, and tells the
 * DeliveryModeListener which index was chosen. The adapter and its holders share selectedHolder
 * and selectedPosition: taps write them, and onBindViewHolder reads selectedPosition to restore
 * the radio state on recycled rows. The schedule section, date and time fields are driven from
 * outside through the holder methods, and taps on them go back through the same listener.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.checkout.DeliveryModeEntity;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.utils.UiModeControl;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Lists delivery modes and keeps at most one row selected; the selected row is tracked by position,
 * and each bind sets the radio state for that position and closes the schedule section of other rows.
 */
public class DeliveryModesAdapter extends RecyclerView.Adapter<DeliveryModesAdapter.DeliveryModesHolder> {


    /**
     * Rows are read from this list by position, so the index sent to deliveryModeSelected refers
     * to an element of it; the constructor stores the caller's list reference.
     */
    List<DeliveryModeEntity> deliveryModes;

    /**
     * The holder showing the selected row; null until the first selection. Only this holder's
     * schedule section is collapsed when another row is chosen.
     */
    DeliveryModesHolder selectedHolder;
    /**
     * NO_POSITION (-1) matches no row, so every row binds unchecked until the first tap sets this
     * from getAdapterPosition.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Receives the chosen index, taps on the date field and picks in the time list; it is called
     * without a null check.
     */
    DeliveryModeListener listener;

    public DeliveryModesAdapter(List<DeliveryModeEntity> deliveryModes, DeliveryModeListener listener) {
        this.deliveryModes = deliveryModes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeliveryModesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_mode_item, parent, false);
        return new DeliveryModesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryModesHolder holder, int position) {
        Log.d("deliveryTouch", "BindViewHolder");
        DeliveryModeEntity deliveryModeEntity = deliveryModes.get(position);

        DeliveryTypeEnum deliveryTypeEnum = DeliveryTypeEnum.getDeliveryTypeByMode(deliveryModeEntity.getMode());

        // The radio state follows the selected position; rows that are not selected keep their
        // schedule section closed and the date cleared.
        holder.setData(deliveryModeEntity);
        boolean selected = position == selectedPosition;
        holder.radioSelected.setChecked(selected);
        if (selected) {
            // A recycled holder that now shows the selected position becomes selectedHolder, so
            // the next tap collapses the view that actually displays that row.
            selectedHolder = holder;
        } else {
            holder.constraintScheduled.setVisibility(View.GONE);
            holder.etScheduledDate.setText("");
            // A holder that was selected but now shows another position is dropped from
            // selectedHolder. For example, after position 2 is selected and the list scrolls, if
            // that holder is rebound to position 9 it is reset here and a later tap does not touch
            // it.
            if (selectedHolder == holder) {
                selectedHolder = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return deliveryModes.size();
    }

    /**
     * Inner class, so its listeners can read and write the adapter's selection fields.
     */
    protected class DeliveryModesHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        TextView tvTittle;
        HtmlTextView webDesc;
        ConstraintLayout constraintScheduled;
        ListElementsModal listScheduledTime;
        EditText etScheduledDate;
        private TextView tvScheduledDeliveryNotice;

        public DeliveryModesHolder(@NonNull View itemView) {
            super(itemView);
            bindView(itemView);
        }

        /**
         * Checked in onBindViewHolder from selectedPosition and in touchDeliveryMode on a tap.
         */
        RadioButton radioSelected;

        /**
         * Runs once, from the constructor. Listeners are attached here rather than at bind, and
         * they call getAdapterPosition at tap time, so a reused holder reports the position it
         * currently shows.
         */
        public void bindView(View itemView) {
            relativeLayout = itemView.findViewById(R.id.relativeLayout_Delivery);
            tvTittle = itemView.findViewById(R.id.tvTitle_Delivery);
            webDesc = itemView.findViewById(R.id.webView_Desc_Delivery);

            constraintScheduled = itemView.findViewById(R.id.clScheduledDelivery);
            listScheduledTime = itemView.findViewById(R.id.scheduled_time);
            etScheduledDate = itemView.findViewById(R.id.scheduled_date);
            tvScheduledDeliveryNotice = itemView.findViewById(R.id.txv_scheduled_delivery_notice);
            radioSelected = itemView.findViewById(R.id.radio_selected);
            setListeners();
        }

        public void setData(DeliveryModeEntity entity) {
            // The description goes through handleUiHtmlColor first, so the colour text is swapped
            // before HtmlTextView renders it.
            String html = handleUiHtmlColor(entity.getDescription());
            webDesc.setHtml(html);
            tvTittle.setText(entity.getName());
        }

        /**
         * Replaces every occurrence of the text D30000 with FF7981 when UiModeControl reports
         * MODE_NIGHT_YES, or when it reports 3 and the system UiModeManager reports night mode; in
         * any other case the HTML is returned unchanged.
         */
        private String handleUiHtmlColor(String html){

            int appUiMode = UiModeControl.getUiMode();

            switch (appUiMode){
                case AppCompatDelegate.MODE_NIGHT_YES:

                    if(html.contains("D30000")){
                        html = html.replace("D30000","FF7981");
                    }
                    break;
                case 3: // app follows the system setting
                    UiModeManager uiManager = (UiModeManager) itemView.getContext().getSystemService(Context.UI_MODE_SERVICE);

                    if (uiManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) { // System night mode is active
                        if(html.contains("D30000")){
                            html = html.replace("D30000","FF7981");
                        }
                    }
                    break;
                default:
                    break;
            }

            return html;
        }

        /**
         * Scheduled types share one drawable, foreign and free delivery share another, and partial
         * has its own. Immediate, any other type, and a mode with no matching type all fall back
         * to icono_envios.
         */
        public Drawable getIcon(String mode) {
            DeliveryTypeEnum deliveryTypeEnum = DeliveryTypeEnum.getDeliveryTypeByMode(mode);
            Drawable icon;
            if (deliveryTypeEnum != null) {
                switch (deliveryTypeEnum) {
                    case ENTREGA_PROGRAMADA:
                    case ENTREGA_PROGRAMADA2:
                        icon = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.icono_envio_programado);
                        break;
                    case ENTREGA_PARCIAL:
                        icon = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.icono_envio_xhrs);
                        break;
                    case ENTREGA_FORANEA:
                    case ENTREGA_GRATIS:
                        icon = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.icono_foraneos);
                        break;
                    case ENTREGA_INMEDIATA:
                    default:
                        icon = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.icono_envios);
                        break;
                }
            } else {
                icon = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.icono_envios);
            }

            // SRC_IN keeps the icon's shape but paints all of its pixels in the
            // primaryBlueToLightBlue colour.
            icon.setColorFilter(new PorterDuffColorFilter(itemView.getContext().getColor(R.color.primaryBlueToLightBlue), PorterDuff.Mode.SRC_IN));
            return icon;
        }

        public void showCalendarAndHours() {
            constraintScheduled.setVisibility(View.VISIBLE);
            // Clears any time picked earlier, so reopening the section starts with no time
            // selected.
            listScheduledTime.setSelectedElement(null);

            tvScheduledDeliveryNotice.setText(ConfigurationFactory.getConfiguration().getTxtScheduledDeliveryNotice());
        }

        public void setDeliveryDay(String day) {
            etScheduledDate.setText(day);
        }

        /**
         * The text size, hint and header are set on each call. Items are replaced and the control
         * enabled only for a non-empty list; null or empty data leaves the previous items and
         * enabled state as they were.
         */
        public void setHours(List<ListElementsEntity> data) {
            listScheduledTime.setTextSize(14f);
            listScheduledTime.setHintInputLayout(itemView.getContext().getString(R.string.scheduled_time));
            listScheduledTime.setTitleHeader(itemView.getContext().getString(R.string.schedule_title));
            if (data != null && data.size() > 0) {
                listScheduledTime.setItems(data);
                listScheduledTime.setEnabled(true);
            }
        }

        private void setListeners() {

            // Returning true consumes every touch on the description, so it cannot scroll or
            // follow links itself. Only ACTION_DOWN selects, so one tap triggers one selection
            // rather than one per move or up event.
            webDesc.setOnTouchListener((v, event) -> {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDeliveryMode();
                }

                return true;
            });

            relativeLayout.setOnClickListener(v -> {
                touchDeliveryMode();
            });

            etScheduledDate.setOnClickListener((v) -> listener.deliveryDay());

            // The picked element is ignored; the listener is only told that a time was chosen.
            listScheduledTime.setCallBackListener(object -> listener.deliveryTime());
        }

        private void touchDeliveryMode() {
            Log.d("deliveryTouch", "OnTouch");
            // The previous row is reset before selectedHolder is overwritten, because its
            // reference is lost afterwards. Tapping the row that is already selected also
            // collapses its own schedule section and clears its date before it is checked again.
            if (selectedHolder != null) {
                selectedHolder.constraintScheduled.setVisibility(View.GONE);
                selectedHolder.etScheduledDate.setText("");
                selectedHolder.radioSelected.setChecked(false);
            }
            selectedHolder = this;
            selectedPosition = getAdapterPosition();
            selectedHolder.radioSelected.setChecked(true);
            // The listener is notified last, after the radio buttons already show the new choice.
            listener.deliveryModeSelected(getAdapterPosition());
        }
    }

    /**
     * Callbacks to the screen that hosts the list; deliveryModeSelected gets the adapter position
     * of the tapped row.
     */
    public interface DeliveryModeListener {
        void deliveryModeSelected(int index);

        void deliveryDay();

        void deliveryTime();
    }
}
