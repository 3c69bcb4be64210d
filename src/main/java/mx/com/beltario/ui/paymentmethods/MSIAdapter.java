/*
 * Lists installment options, one row per BinBankingData. Each row shows the month count as "6x",
 * the amount with a dollar sign and grouped digits, and the interest-free label unless the option
 * is a single payment. A tap on a row sends ActionInterface.Action.SELECTED with that row's data
 * to the given ActionInterface, when one is set.
 */
package mx.com.beltario.ui.paymentmethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.interfaces.ActionInterface;

public class MSIAdapter extends RecyclerView.Adapter<MSIAdapter.MSIViewHolder> {

    /**
     * The caller's list, held without copying; its size is the row count.
     */
    private ArrayList<BinBankingData> binBankingData;
    private ActionInterface actionInterface;

    public MSIAdapter(ArrayList<BinBankingData> infoMSI, final ActionInterface actionInterface) {
        binBankingData = infoMSI;
        this.actionInterface = actionInterface;
    }

    @NonNull
    @Override
    public MSIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        return new MSIViewHolder(inflater.inflate(R.layout.item_msi_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MSIViewHolder holder, int position) {
        BinBankingData data = binBankingData.get(position);
        holder.numMeses.setText(data.getMonths() + "x");
        holder.cantidad.setText("$" + formantString("" + data.getAmount()));
        // One month is a single payment, so the interest-free label is cleared.
        if (1 == data.getMonths()) holder.descripcion.setText("");
        else holder.descripcion.setText(R.string.sin_intereses);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionInterface != null)
                    actionInterface.OnActionSelected(ActionInterface.Action.SELECTED, data);
            }
        });
    }

    /**
     * Commas are removed first because Double.parseDouble does not accept them. The pattern then
     * groups thousands and forces two decimals using the default locale's symbols, so in a locale
     * with comma grouping "1234.5" becomes "1,234.50" and 0.5 becomes ".50", because no integer
     * digit is required. Input that still fails to parse gives an empty string.
     */
    public static String formantString(String str) {
        String cartIdTemp = "";
        String value = str.replace(",", "");
        try {
            DecimalFormat formatter = new DecimalFormat("###,###.00");
            cartIdTemp += formatter.format(Double.parseDouble(value));
        } catch (Exception e) {

        }

        return cartIdTemp;
    }

    @Override
    public int getItemCount() {
        return binBankingData.size();
    }

    public static class MSIViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView cantidad;
        public TextView numMeses;
        public TextView descripcion;
        public ImageView flecha;

        public MSIViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;

            cantidad = root.findViewById(R.id.cantidad_msi);
            numMeses = root.findViewById(R.id.num_meses_msi);
            descripcion = root.findViewById(R.id.descripcion_msi);
            flecha = root.findViewById(R.id.flecha);
        }
    }
}
