/*
 * Adapter that lists checkout payment modes as radio rows and shows or hides the card payment
 * fragment in the checkout container to match the choice. A tap keeps one radio checked through
 * selectedHolder, reports the mode to the listener, and then either removes the card fragment for
 * CASH and CARD_ONRECEIVE or places a new one for CARD_ONLINE. Each bind also takes any attached
 * card fragment out. For a CARD_ONLINE row whose radio is already checked, the bind rebuilds that
 * fragment with the card, bank and loyalty selections the setters stored. The fragment manager,
 * listener and current fragment are shared by every row.
 */
package mx.com.beltario.ui.checkout.paymentmethod.paymentmode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.checkout.PaymentModeEntity;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.interfaces.ActionInterface;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;

public class ListPaymentModeAdapter extends RecyclerView.Adapter<ListPaymentModeAdapter.MyViewHolder> {
    private List<PaymentModeEntity> entityList;
    /**
     * Card value passed to a rebuilt card fragment under the "card" key; callers set it directly.
     */
    public String creditSelected = "";
    private LayoutInflater inflater;
    /**
     * Row whose radio is checked now; it is unchecked when another row is tapped.
     */
    private MyViewHolder selectedHolder;
    private IListPaymentModeOnClickListener listener;
    /**
     * This field, loyaltiDataSelected and selected are only stored by the setters and read into
     * the bundle when a checked CARD_ONLINE row is rebound.
     */
    private PaymentMethodEntity paymentSelected;
    private Boolean loyaltiDataSelected;
    /**
     * Card fragment last placed in the checkout payment container; it is replaced on each
     * CARD_ONLINE selection.
     */
    public BaseFragment paymentFragment;
    private Context context;
    private BinBankingData selected;
    FragmentManager fragmentManager;
    public ActionInterface actionInterface;


    public ListPaymentModeAdapter(Context context, List<PaymentModeEntity> paymentModeEntityList, IListPaymentModeOnClickListener listener, BaseFragment paymentFragment,  FragmentManager fragmentManager, ActionInterface actionInterface) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setEntityList(paymentModeEntityList);
        this.listener = listener;
        this.paymentFragment = paymentFragment;
        this.fragmentManager = fragmentManager;
        this.actionInterface = actionInterface;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_payment_methodv1, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final PaymentModeEntity paymentModeEntity = getEntityList().get(position);
        holder.code = paymentModeEntity.getCode();
        // The label comes from the payment type; OTHER rows replace it below with the entity's own
        // description.
        holder.description.setText(paymentModeEntity.getPaymentTypeEnum().label);

        // Every bind first removes the attached card fragment, so after binding only a checked
        // CARD_ONLINE row puts one back.
        if(paymentFragment != null){
            if(paymentFragment.isAdded()){
                fragmentManager
                        .beginTransaction()
                        .remove(paymentFragment)
                        .commit();
            }
        }

        switch (paymentModeEntity.getPaymentTypeEnum()) {
            case CARD_ONRECEIVE:
                break;
            case OTHER:
                holder.description.setText(paymentModeEntity.getDescription());
                break;
            case CARD_ONLINE:
                // The radio state belongs to the reused holder, so a checked radio here comes from
                // an earlier tap. The rebuilt fragment then receives the stored card value, bank
                // data, payment method and loyalty flag.
                if(holder.radioSelected.isChecked()){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
                    bundle.putString("card", creditSelected);
                    bundle.putSerializable(BundleIDEnum.PAYMENT_SELECTED.name(), paymentSelected);
                    bundle.putSerializable(BundleIDEnum.BINKBANKDATA.name(), selected);
                    bundle.putSerializable(BundleIDEnum.LOTALTYSELECTED.name(), loyaltiDataSelected);
                    paymentFragment = PaymentMethodFragment.newInstance(bundle,true);
                    if(!paymentFragment.isAdded()){
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.fragment_checkoutpayment_container, paymentFragment)
                                .commit();

                    }
                }

                break;

            default:
                break;

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecking the previous row first keeps at most one radio checked across the
                // list.
                if (selectedHolder != null) selectedHolder.radioSelected.setChecked(false);
                selectedHolder = holder;
                // The listener hears of the choice before the fragment changes below.
                listener.selectedPaymentMethod(paymentModeEntity);
                holder.radioSelected.setChecked(true);

                switch (paymentModeEntity.getPaymentTypeEnum()) {

                    // These modes take the card fragment away; types that reach default leave the
                    // container as it is.
                    case CASH:
                    case CARD_ONRECEIVE:
                        if(paymentFragment != null){
                            if(paymentFragment.isAdded()){
                                fragmentManager
                                        .beginTransaction()
                                        .remove(paymentFragment)
                                        .commit();
                            }
                        }
                        break;

                    // Unlike a rebind, a fresh tap builds the fragment with only the checkout-mode
                    // flag and none of the stored selections.
                    case CARD_ONLINE:
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
                        paymentFragment = PaymentMethodFragment.newInstance(bundle,true);
                        if(!paymentFragment.isAdded()){
                            fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.fragment_checkoutpayment_container, paymentFragment)
                                    .commit();

                        }

                        break;

                    default:

                        break;
                }

            }
        });


    }


    public PaymentMethodEntity getPaymentSelected() {
        return paymentSelected;
    }

    public void setPaymentSelected(PaymentMethodEntity paymentSelected) {
        this.paymentSelected = paymentSelected;
    }

    public Boolean getLoyaltiDataSelected() {
        return loyaltiDataSelected;
    }

    public void setLoyaltiDataSelected(Boolean loyaltiDataSelected) {
        this.loyaltiDataSelected = loyaltiDataSelected;
    }

    public BinBankingData getSelected() {
        return selected;
    }

    public void setSelected(BinBankingData selected) {
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which is its only setter call.
        return getEntityList().size();
    }

    public List<PaymentModeEntity> getEntityList() {
        return entityList;
    }

    private void setEntityList(List<PaymentModeEntity> entityList) {
        this.entityList = entityList;
    }

    /**
     * Holds a row's label and radio, plus the mode code copied in during bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView description;
        RadioButton radioSelected;
        String code;

        MyViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.card_description);
            radioSelected = itemView.findViewById(R.id.radio_selected);
        }
    }
}
