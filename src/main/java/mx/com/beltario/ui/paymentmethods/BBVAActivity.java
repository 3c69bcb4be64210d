/*
 * Reads the saved method and the mode from the starting intent and draws the card face from them.
 * It shows the points and months options that the card's data allows and tracks the chosen option
 * through radio clicks. The months plan comes back from MSIAdapter through OnActionSelected.
 * returnOption checks the choice and sends it back.
 */
package mx.com.beltario.ui.paymentmethods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.databinding.ActivityBbvaBinding;
import mx.com.beltario.interfaces.ActionInterface;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;

/**
 * Options of a card that offers BBVA points or months without interest (the method's loyalty
 * data and BIN banking data). The card payment screen of checkout starts it with the saved method
 * under "method" and, to change an earlier choice, "mode" EDIT. It answers RESULT_OK with the
 * option (BBVA_OPTION), the months plan chosen (BBVA_MSI_SELECTED) and the mode (BBVA_MODE); back
 * answers RESULT_CANCELED. Nothing is charged here: the payment itself is authorised when the order
 * is placed.
 */
public class BBVAActivity extends AppCompatActivity implements ActionInterface {

    /**
     * Option codes returned under BBVA_OPTION; being Integer objects, they are compared with
     * equals.
     */
    public static final Integer NO_POINTS_NO_MSI = 0;
    public static final Integer PUNTOS = 1;
    public static final Integer MESES = 2;

    /**
     * NORMAL is used when the intent has no "mode"; the mode is sent back unchanged.
     */
    public static final int NORMAL = 0;
    public static final int EDIT = 1;

    private ActivityBbvaBinding binding;
    private PaymentMethodEntity paymentMethod;
    private int mode;
    /**
     * Continuing without choosing anything returns NO_POINTS_NO_MSI.
     */
    private Integer optionSelected = NO_POINTS_NO_MSI;
    private BinBankingData msiSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null; setUpCard then leaves the card face as laid out and setUpOptions hides both
        // options.
        paymentMethod = (PaymentMethodEntity) getIntent().getSerializableExtra("method");
        mode = getIntent().getIntExtra("mode", NORMAL);

        binding.navigationBarApp.setTitle(R.string.title_paymentmethod);
        binding.navigationBarApp.setBackEnabled(true);
        // The toolbar arrow goes through onBackPressed, so it also answers RESULT_CANCELED.
        binding.navigationBarApp.getToolbar().setNavigationOnClickListener(v -> onBackPressed());

        setUpCard();
        setUpOptions();
        binding.btnContinue.setOnClickListener(v -> returnOption());
    }

    private void setUpCard() {
        if (paymentMethod == null) {
            return;
        }
        binding.imgCardName.setText(paymentMethod.getAccountHolderName());
        String pan = paymentMethod.getCardNumber();
        // Only the last four digits are shown. A number of four digits or fewer leaves the digit
        // groups as laid out.
        if (pan != null && pan.length() > 4) {
            binding.imgCardNumberBines01.setText("****");
            binding.imgCardNumberBines02.setText("****");
            binding.imgCardNumberBines03.setText("****");
            binding.imgCardNumberBines04.setText(pan.substring(pan.length() - 4));
        }
        binding.imgCardExpiration.setText(paymentMethod.getExpiryMonth() + "/" + paymentMethod.getExpiryYear());
        // A missing type or an unknown code gives OTHER, which leaves the card image as laid out.
        String code = paymentMethod.getCardType() != null ? paymentMethod.getCardType().getCode() : null;
        switch (CardEmmiterEnum.getFromCode(code)) {
            case AMEX:
                binding.imageCard.setImageDrawable(getDrawable(R.drawable.amex_card));
                break;
            case VISA:
                binding.imageCard.setImageDrawable(getDrawable(R.drawable.visa_card));
                break;
            case MASTER:
                binding.imageCard.setImageDrawable(getDrawable(R.drawable.master_card));
                break;
            default:
                break;
        }
    }

    /**
     * Points are offered when the card has loyalty data, months when it has BIN banking data.
     */
    private void setUpOptions() {
        // A null loyalty flag counts as no points.
        boolean points = paymentMethod != null && paymentMethod.getLoyaltyData() != null && paymentMethod.getLoyaltyData();
        ArrayList<BinBankingData> months = paymentMethod != null && paymentMethod.getBinBankingData() != null
                ? paymentMethod.getBinBankingData() : new ArrayList<>();

        binding.puntosLayout.setVisibility(points ? View.VISIBLE : View.GONE);
        binding.msiContainer.setVisibility(months.isEmpty() ? View.GONE : View.VISIBLE);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new MSIAdapter(months, this));
        // The plan list and its prompt stay hidden until months is picked.
        binding.list.setVisibility(View.GONE);
        binding.encuantas.setVisibility(View.GONE);

        binding.radioPuntos.setOnClickListener(v -> selectOption(PUNTOS));
        binding.radioMsi.setOnClickListener(v -> selectOption(MESES));
    }

    /**
     * Keeps the two radios exclusive and shows the plan list only for months.
     */
    private void selectOption(Integer option) {
        optionSelected = option;
        binding.radioPuntos.setChecked(PUNTOS.equals(option));
        binding.radioMsi.setChecked(MESES.equals(option));
        int monthsVisibility = MESES.equals(option) ? View.VISIBLE : View.GONE;
        binding.list.setVisibility(monthsVisibility);
        binding.encuantas.setVisibility(monthsVisibility);
        if (!MESES.equals(option)) {
            // Leaving months drops the plan, so an earlier plan can't go back with another option.
            msiSelected = null;
        }
    }

    /**
     * This activity is the listener given to MSIAdapter in setUpOptions. Only SELECTED carrying a
     * BinBankingData first argument is taken.
     */
    @Override
    public void OnActionSelected(Action action, Object... param) {
        if (action == Action.SELECTED && param.length > 0 && param[0] instanceof BinBankingData) {
            msiSelected = (BinBankingData) param[0];
            // One month reads as a single payment; 6 reads "6 Meses Sin Intereses".
            binding.msiText.setText(msiSelected.getMonths() == 1 ? "Pago en una sola exhibición"
                    : msiSelected.getMonths() + " Meses Sin Intereses");
        }
    }

    /**
     * Months need a plan chosen from the list before the choice goes back.
     */
    private void returnOption() {
        if (MESES.equals(optionSelected) && msiSelected == null) {
            // The prompt's own text is reused as the error shown.
            AlertFactory.showToastRounded(this, ControlEnum.ERROR, binding.encuantas.getText().toString(), Gravity.CENTER, 0, 0);
            return;
        }
        Intent result = new Intent();
        result.putExtra(BundleIDEnum.BBVA_OPTION.name(), optionSelected.intValue());
        result.putExtra(BundleIDEnum.BBVA_MODE.name(), mode);
        if (MESES.equals(optionSelected)) {
            // A plan goes back only with the months option.
            result.putExtra(BundleIDEnum.BBVA_MSI_SELECTED.name(), msiSelected);
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Cancel carries no data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
