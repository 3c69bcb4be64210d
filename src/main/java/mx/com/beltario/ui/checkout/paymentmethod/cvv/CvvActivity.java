/*
 * Screen that shows a saved card with its number masked and asks for the card's security code,
 * then returns that code to the fragment that opened it. A fragment opens it through
 * startCvvActivity, passing the emitter code and the card entity as extras. onCreate reads both,
 * fills the card picture and picks its artwork from the emitter. Each keystroke is mirrored onto
 * the picture, and Continue checks the length the emitter needs before returnCvv sends the code
 * back with RESULT_OK. Going back returns RESULT_CANCELED with an empty code, and a maintenance
 * broadcast can send the user to the maintenance screen while this is open.
 */
package mx.com.beltario.ui.checkout.paymentmethod.cvv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.ui.paymentmethods.CardEmmiterEnum;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class CvvActivity extends BaseActivity<CvvController> implements ICvvView, IBroadcastRegister {
    public static final String INFO = "INFO";
    /**
     * Request code the launching fragment receives in onActivityResult, so it can tell this
     * screen's result apart from others.
     */
    public static final int CVV_REQUEST = 1003;
    /**
     * Emitter code from the launching intent; it picks both the card artwork and the code length
     * Continue demands.
     */
    String cardCode;
    private TextView first_four;
    private TextView second_four;
    private TextView third_four;
    private TextView four_four;
    private TextView name_lastname;
    private TextView expiration_date;
    private TextView cvv_text;
    ImageView image_card;
    EditText cvv;
    Button btnContinue;
    private BroadcastReceiver receiver;
    ViewGroup imageCardContainer;
    PaymentMethodEntity paymentMethodEntity;


    /**
     * Starts this screen for a result from the fragment itself, so the result goes back to that
     * fragment; the card entity travels as a Serializable extra under the PAYMENT_CODE key.
     */
    public static void startCvvActivity(Fragment fragment, String cardCode, PaymentMethodEntity paymentMethodEntity) {
        Intent intent = new Intent(fragment.getContext(), CvvActivity.class);
        intent.putExtra(BundleIDEnum.CARD_CODE.name(), cardCode);
        intent.putExtra(BundleIDEnum.PAYMENT_CODE.name(), paymentMethodEntity);
        fragment.startActivityForResult(intent, CVV_REQUEST);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvv);
        imageCardContainer = findViewById(R.id.img_card_layout);
        image_card = findViewById(R.id.image_card);
        cvv = findViewById(R.id.editText_cvv);
        btnContinue = findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(clickListener);
        cvv_text = findViewById(R.id.cvv_text);
        first_four = findViewById(R.id.first_four);
        second_four = findViewById(R.id.secound_four);
        third_four = findViewById(R.id.third_four);
        four_four = findViewById(R.id.four_four);
        name_lastname = findViewById(R.id.name_lastname);
        expiration_date = findViewById(R.id.expiration_date);

        ImageView imageView = findViewById(R.id.back_button);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        TextView titleTextView = findViewById(R.id.title_label);
        titleTextView.setText(getString(R.string.payment_option));
        // The extras are read after the views are bound, because setUpCard and the emitter switch
        // below need both the views and these values.
        cardCode = this.getIntent().getStringExtra(BundleIDEnum.CARD_CODE.name());
        paymentMethodEntity = (PaymentMethodEntity) this.getIntent().getSerializableExtra(BundleIDEnum.PAYMENT_CODE.name());


        cvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the field's whole current text onto the card picture on every change, so
                // the picture matches the field even after deletions or a full clear.
                cvv_text.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        setUpCard();

        // Any emitter other than these three keeps the image the layout already sets.
        switch (CardEmmiterEnum.getFromCode(cardCode)) {
            case AMEX:
                image_card.setImageDrawable(getDrawable(R.drawable.amex_card));
                break;
            case VISA:
                image_card.setImageDrawable(getDrawable(R.drawable.visa_card));
                break;
            case MASTER:
                image_card.setImageDrawable(getDrawable(R.drawable.master_card));
                break;
            default:
                break;
        }

    }

    /**
     * Fills the card picture from the entity: holder name, a masked number and the expiry. With no
     * entity, only the white text colours are applied.
     */
    private void setUpCard(){
        if(paymentMethodEntity != null){
            name_lastname.setText(paymentMethodEntity.getAccountHolderName());
            String pan = paymentMethodEntity.getCardNumber();
            // Only numbers longer than six characters are masked: the first three groups show
            // asterisks and the last shows the final four digits, so 4111111111111111 shows as
            // ****, ****, ****, 1111. A null or shorter number leaves the four fields as the
            // layout set them.
            if(pan != null && pan.length() > 6) {

                first_four.setText("****");
                second_four.setText("****");
                third_four.setText("****");
                four_four.setText(pan.substring(pan.length() - 4));
            }
            // Month and year are joined with a slash exactly as the entity returns them; no
            // padding is added here.
            expiration_date.setText(paymentMethodEntity.getExpiryMonth() + "/" + paymentMethodEntity.getExpiryYear());
        }

        // Colours are set whether or not an entity was passed.
        first_four.setTextColor(getColor(R.color.white));
        second_four.setTextColor(getColor(R.color.white));
        third_four.setTextColor(getColor(R.color.white));
        four_four.setTextColor(getColor(R.color.white));
        name_lastname.setTextColor(getColor(R.color.white));
        expiration_date.setTextColor(getColor(R.color.white));
        cvv_text.setTextColor(getColor(R.color.white));
    }

    /**
     * Hides the keyboard through the view that currently has focus; with no input service or no
     * focused view it does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Continue accepts exactly four characters for AMEX and exactly three for VISA or MASTER. Any
     * other length shows an error toast and keeps the screen open. For any other emitter the
     * button does nothing.
     */
    View.OnClickListener clickListener = (View.OnClickListener) view -> {


        if (view == btnContinue) {
            switch (CardEmmiterEnum.getFromCode(cardCode)) {
                case AMEX:
                    if (cvv.getText().length() == 4) {
                        returnCvv();
                    } else
                        AlertFactory.showToastRounded(CvvActivity.this, ControlEnum.ERROR, getString(R.string.message_cvvlen_amex), Gravity.CENTER, 0, 0);

                    break;
                case VISA:
                case MASTER:
                    if (cvv.getText().length() == 3)
                        returnCvv();
                    else
                        AlertFactory.showToastRounded(CvvActivity.this, ControlEnum.ERROR, getString(R.string.message_cvvlen), Gravity.CENTER, 0, 0);
                    break;
                default:
                    break;
            }

        }


    };

    /**
     * Hides the keyboard, returns the typed code under the CVV key with RESULT_OK, then closes the
     * screen.
     */
    private void returnCvv() {
        hideSoftKeyboard(this);
        if (!cvv.getText().toString().isEmpty()) {
            hideSoftKeyboard(this);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra(BundleIDEnum.CVV.name(), cvv.getText().toString());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected CvvController initController() {
        // The controller gets this activity as its view.
        return new CvvController(this);
    }
    @Override
    protected Integer getFragmentContainer() {
        // Returns null because this screen hosts no fragments.
        return null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any toolbar item is handled as back, so it also cancels and closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancelling always returns RESULT_CANCELED with the CVV key present but holding an empty
     * string.
     */
    @Override
    public void onBackPressed() {
        hideSoftKeyboard(this);
        if (!cvv.getText().toString().isEmpty()) {
            hideSoftKeyboard(this);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra(BundleIDEnum.CVV.name(), "");
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Listens for ACTION_MAINTENANCE broadcasts. When the bundle's isActive flag is true, it opens
     * the maintenance screen and passes the alternativeDesign flag through. From Android 13 on,
     * registering needs an explicit export flag, so older versions use the two-argument call.
     */
    @Override
    public void registerBroadcast() {
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {
            @Override
            public void onComplete(String action, Bundle bundle) {
                boolean isActive = bundle.getBoolean("isActive");
                boolean isNewDesign = bundle.getBoolean("alternativeDesign");
                if (isActive) MaintenanceActivity.startMaintenanceActivity(CvvActivity.this, isNewDesign);
            }
        });
        IntentFilter filter = new IntentFilter("ACTION_MAINTENANCE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registerBroadcast has created a receiver; otherwise unregistering
        // would throw.
        if (receiver != null) unregisterReceiver(receiver);
    }
}
