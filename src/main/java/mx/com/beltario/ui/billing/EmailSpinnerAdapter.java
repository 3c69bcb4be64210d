/*
 * Feeds the billing email spinner from a list of elements, each row showing the element's name.
 * The closed spinner and its dropdown use the same row layout and binding.
 */
package mx.com.beltario.ui.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.databinding.SpinnerItemBillingBinding;

/**
 * Billing email spinner: the first entry asks to add an email, the rest are the user's emails,
 * each shown by its name.
 */
public class EmailSpinnerAdapter extends ArrayAdapter<ListElementsEntity> {

    private final LayoutInflater inflater;

    public EmailSpinnerAdapter(Context context, List<ListElementsEntity> elements) {
        // Resource id 0 is safe here because both view methods are overridden and build the row
        // themselves.
        super(context, 0, elements);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    /**
     * A recycled row is rebound rather than inflated again; a null element shows as an empty text.
     */
    private View bindRow(int position, View convertView, ViewGroup parent) {
        SpinnerItemBillingBinding binding = convertView == null
                ? SpinnerItemBillingBinding.inflate(inflater, parent, false)
                : SpinnerItemBillingBinding.bind(convertView);
        ListElementsEntity element = getItem(position);
        binding.spinnerLayout.setText(element != null ? element.getName() : "");
        return binding.getRoot();
    }
}
