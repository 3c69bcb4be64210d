/*
 * Shows each tip option as a rounded MaterialButton in a RecyclerView and reports taps to an
 * OnTipClickListener. A tap does not change the selection by itself; the owner calls
 * setSelectedTip, which rebinds every row so the matching option gets the filled style and all
 * others the outlined style. updateData swaps in a new list and likewise rebinds everything.
 */
package mx.com.beltario.ui.checkout.confirmation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.shoppingcart.TipOption;

/**
 * Adapter for tip buttons
 */
public class TipButtonsAdapter extends RecyclerView.Adapter<TipButtonsAdapter.ViewHolder> {

    private Context context;
    private List<TipOption> tipOptions;
    private OnTipClickListener listener;
    /**
     * Option drawn filled, matched with equals, so an equal but different instance also matches;
     * null leaves every button outlined.
     */
    private TipOption selectedTipOption;

    public TipButtonsAdapter(Context context, List<TipOption> tipOptions, OnTipClickListener listener) {
        this.context = context;
        this.tipOptions = tipOptions;
        this.listener = listener;
    }

    /**
     * Rebinds all rows because both the previously and the newly selected buttons change style;
     * passing null clears the highlight.
     */
    public void setSelectedTip(TipOption tip) {
        this.selectedTipOption = tip;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tip_button, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TipOption tipOption = tipOptions.get(position);

        // Set button text: price if present, otherwise the tip code
        String displayText;
        if (tipOption.getPrice() != null) {
            double value = tipOption.getPrice().getValue();
            // Locale.US keeps a dot as the decimal separator whatever the device locale, so a
            // value of 50.0 shows as $50.00.
            displayText = String.format(Locale.US, "$%.2f", value);
        } else {
            displayText = tipOption.getCode();
        }
        holder.btnTip.setText(displayText);

        // Apply styling based on selection state
        if (tipOption.equals(selectedTipOption)) {
            // Both style methods set the same full set of properties, so a recycled button that
            // was filled before is completely reset when rebound as outlined.
            applySelectedTipStyle(holder.btnTip, context);
        } else {
            applyOutlinedTipStyle(holder.btnTip, context);
        }

        // Set click listener
        holder.btnTip.setOnClickListener(v -> {
            // The lambda captures the option bound at this moment, so a tap reports that option;
            // with no listener the tap does nothing.
            if (listener != null) {
                listener.onTipClick(tipOption);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list
        // and needs no check of its own.
        return tipOptions == null ? 0 : tipOptions.size();
    }

    public void updateData(List<TipOption> newTipOptions) {
        this.tipOptions = newTipOptions;
        notifyDataSetChanged();
    }

    /**
     * Apply FILLED styling for selected tip
     */
    private void applySelectedTipStyle(MaterialButton btn, Context context) {
        btn.setTextColor(ContextCompat.getColor(context, R.color.white));
        btn.setStrokeColorResource(R.color.primaryBlueToLightBlue);
        btn.setStrokeWidth(dpToPx(context, 1));
        btn.setCornerRadius(dpToPx(context, 28));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btn.setTypeface(null, Typeface.BOLD);
        btn.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.primaryBlueToLightBlue));
    }

    /**
     * Apply OUTLINED styling for unselected tip
     */
    private void applyOutlinedTipStyle(MaterialButton btn, Context context) {
        btn.setTextColor(ContextCompat.getColor(context, R.color.primaryBlueToLightBlue));
        btn.setStrokeColorResource(R.color.primaryBlueToLightBlue);
        btn.setStrokeWidth(dpToPx(context, 1));
        btn.setCornerRadius(dpToPx(context, 28));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btn.setTypeface(null, Typeface.BOLD);
        btn.setBackgroundTintList(ContextCompat.getColorStateList(context, android.R.color.transparent));
    }

    /**
     * Converts dp for the current screen and truncates the result: at density 2.75, 28 dp gives 77
     * px and 1 dp gives 2 px.
     */
    private int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public List<TipOption> getTipOptions() {
        return tipOptions;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialButton btnTip;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnTip = itemView.findViewById(R.id.btnTip);
        }
    }

    public interface OnTipClickListener {
        void onTipClick(TipOption option);
    }
}
