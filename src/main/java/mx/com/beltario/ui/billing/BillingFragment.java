/*
 * Shows the user's billing emails and saved invoicer records and lets the user add an email, pick
 * a default email, mark a favorite invoicer, edit, delete with undo, or add new records. The
 * fragment asks BillingController for data and changes, and the controller answers through the
 * IBillingView callbacks further down, which stop the LoaderModal and redraw either the email
 * spinner or the BillingAdapter list. Fields such as emailSelected, invoicers and the two list
 * sizes are written by those callbacks and read later by click, spinner and swipe handlers. A
 * checkoutMode flag taken from the arguments sends many actions to the host activity's checkout
 * callback instead of navigating locally.
 */
package mx.com.beltario.ui.billing;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingParams;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.billing.BillingListEmailEntity;
import mx.com.beltario.data.entities.billing.BillingPersonDataEntity;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.billing.RfcGeneric;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.billing.billingdatacfdi4.BillingDataFragment;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.controls.swipecontroller.SwipeController;
import mx.com.beltario.ui.controls.swipecontroller.SwipeControllerActions;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.NetworkUtils;

/**
 * Acts as the view side of BillingController, which is created in initController and reports back
 * through the IBillingView methods. Most callbacks stop loaderModal before showing an alert or
 * redrawing, so each request that calls showModal expects one of them to run.
 */
public class BillingFragment extends BaseFragment<BillingController> implements IBillingView{
    public static final String BUNDLE_ID_BILLING = "BUNDLE_ID_BILLING";
    /**
     * Code of the first spinner row, the "add email" entry, kept apart from real addresses, whose
     * code is the address itself.
     */
    private static final String ADD_EMAIL_CODE = "ADD_EMAIL_CODE";
    private static final String ARG_CAN_SHOW_RADIOS = "canShowRadios";
    private static final String TAG = "billingFragment";
    private TextView btnSaveEmail,btnAddBillingData,msgBillingData;
    private RecyclerView recyclerBilling;
    private BillingAdapter storeAdapter;
    private TextInputLayout inputEmail;
    private EditText editEmail;
    private RelativeLayout rlAddEmail;
    private LinearLayout lybtns;
    private Spinner spinner;
    /**
     * Spinner rows: index 0 is always the add-email entry and indexes 1 and up are the saved
     * emails in server order, so position 1 is the first email.
     */
    private List<ListElementsEntity> listElementsEntities;
    private LoaderModal loaderModal;
    private List<Invoicer> invoicers;
    /**
     * Counts from the last email and invoicer responses; the email count picks the cancel
     * behaviour and the invoicer count is compared with the max_billing_data limit.
     */
    private int  billingEmailListSize,billingPersonDataListSize;
    private String emailSelected;
    /**
     * Set before the spinner adapter is installed so the first onItemSelected call is taken as the
     * initial selection rather than a user choice.
     */
    private boolean firstTime;
    /**
     * Default email reported by the controller, held only until showEmailList finds its spinner
     * row and then reset to null.
     */
    private String emailToSelect =null;
    private View tooltipPcWarn;
    private TextView textTooltipPcWarn;
    private boolean checkoutMode;
    private boolean canShowRadios;
    private View viewFinal;




    public BillingFragment(){

    }

    /**
     * Sets only the radio flag; CHECKOUT_MODE is absent, so onViewCreated reads it as false.
     */
    public static  BillingFragment newInstance(boolean showRadios){
        BillingFragment billingFragment = new BillingFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_CAN_SHOW_RADIOS, showRadios);
        billingFragment.setArguments(args);
        return billingFragment;
    }

    /**
     * canShowRadios is not put in the bundle, so onCreate reads the missing key as false.
     */
    public static  BillingFragment newInstance(){
        BillingFragment billingFragment = new BillingFragment();
        Bundle bundle = new Bundle();

        /*Default settings when navigate from account!*/
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), false);
        billingFragment.setArguments(bundle);
        return billingFragment;
    }
    public static  BillingFragment newInstance(Bundle bundle){
        BillingFragment benefitFragment = new BillingFragment();
        benefitFragment.setArguments(bundle);
        return benefitFragment;
    }

    /**
     * Writes the radio flag into the caller's bundle and keeps that same object as the arguments,
     * so the caller's other keys such as CHECKOUT_MODE pass through.
     */
    public static  BillingFragment newInstance(Bundle bundle, boolean showRadios){
        BillingFragment benefitFragment = new BillingFragment();
        bundle.putBoolean(ARG_CAN_SHOW_RADIOS, showRadios);
        benefitFragment.setArguments(bundle);
        return benefitFragment;
    }

    /**
     * Creates the loader here, before onViewCreated calls showModal on it, and arms firstTime for
     * the first spinner population.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal= new LoaderModal();
        firstTime =true;
        if(getArguments()!=null)
            canShowRadios = getArguments().getBoolean(ARG_CAN_SHOW_RADIOS);
    }


    @Override
    protected BillingController initController() {
        return new BillingController(this);
    }

    /**
     * The bottom navigation bar is only shown outside checkout; in checkout mode it is left as it
     * was.
     */
    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_billing);
        navigationBar.showOption(R.id.action_questions);
        navigationBar.setBackEnabled(true);
        if (!checkoutMode) {
            showBottomNavigationBar();
        }
        navigationBar.expanded();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billing,container,false);

    }

    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged fires only
     * when the state flips and not on every layout pass.
     */
    boolean isKeyboardShowing = false;

    /**
     * Hides the bottom navigation bar while the soft keyboard is open so it does not sit above the
     * keyboard, and shows it again once it closes.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) hideBottomNavigationBar();
        else showBottomNavigationBar();
    }

    /**
     * Wires the views, starts the first two requests and reads checkoutMode from the arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Add listener to view
        viewFinal = view;
        // Detects the soft keyboard from layout changes: the gap between the root view height and
        // the bottom of the visible frame is taken as keyboard height.
        viewFinal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Get Root View
                Rect r = new Rect();
                viewFinal.getWindowVisibleDisplayFrame(r);

                // Get Root view height
                int screenHeight = viewFinal.getRootView().getHeight();

                // Get Difference
                int heightDifference = screenHeight - (r.bottom);
                Log.d(TAG, "keypadHeight = " + heightDifference);

                // Keyboard counts as open when it covers more than 15% of the screen; for example
                // a 2000 px root with r.bottom at 1200 gives 800, which is above 300, so open;
                // with r.bottom at 1900 the 100 px gap is treated as system bars, so closed.
                if (heightDifference > screenHeight * 0.15) { // Keyboard is opened
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }

                } else { // Keyboard is closed
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
        // Reset before any response arrives so the size checks start from zero when the view is
        // rebuilt.
        billingPersonDataListSize = 0;
        billingEmailListSize=0;
        msgBillingData = view.findViewById(R.id.msg_billing_text);
        inputEmail = view.findViewById(R.id.input_email);
        editEmail  = view.findViewById(R.id.edit_email);
        btnSaveEmail   = view.findViewById(R.id.save_email);
        btnAddBillingData = view.findViewById(R.id.add_data_billing_text);
        recyclerBilling   = view.findViewById(R.id.recycler_billing);
        rlAddEmail          = view.findViewById(R.id.rl_add_email);
        lybtns              = view.findViewById(R.id.save_cancel_btns);
        spinner             = view.findViewById(R.id.spinner_email_list);

        btnSaveEmail.setOnClickListener(onClickListener);
        view.findViewById(R.id.cancel_email).setOnClickListener(onClickListener);
        btnAddBillingData.setOnClickListener(onClickListener);
        editEmail.addTextChangedListener(emailTextWatcher);
        tooltipPcWarn = view.findViewById(R.id.layout_tooltip_pc_warn);
        textTooltipPcWarn = view.findViewById(R.id.label_tooltip_pc_warn);

        // Only signed-in users load data; one loader covers both requests, and whichever callback
        // comes back stops it.
        if(getController().isSignIn()) {
            loaderModal.showModal(this);
            getController().getBillingEmails();
            getController().getBillingPersonData();
        }

        if(getArguments()!=null)
            checkoutMode = getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
        else
            checkoutMode = false;

        // Logs the screen view to Firebase Analytics under a fixed screen name.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Facturacion");
    }

    /**
     * Reloads only the invoicer list; the email spinner keeps its current content.
     */
    @Override
    public void refreshView() {
        getController().getBillingPersonData();
    }

    /**
     * Handles the three buttons: cancel leaves email entry, add opens the data form or hands off
     * to checkout, and save sends the typed email.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_email:
                    // Cancel: with saved emails it returns to the spinner on its first email at
                    // position 1; with none it falls back to the tap-to-add field.
                    editEmail.setText("");
                    if (billingEmailListSize >0) {
                        spinner.setSelection(1);
                        showEmailListSelector();
                    }else{
                        showAddEmailButton();
                    }
                    break;
                case R.id.add_data_billing_text:
                    Bundle bundle = new Bundle();
                    // In checkout the activity's callback opens the add form; otherwise
                    // BillingDataFragment is pushed with CHECKOUT_MODE false.
                    if(checkoutMode){
                        if (getActivity() instanceof IMainActivity) {
                            ((IMainActivity) getActivity()).getCheckoutCallback().onInitAddNewBilling();
                        }
                    }else {
                        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
                        loadNextFragment(BillingDataFragment.newInstance(bundle),true);
                    }
                    break;
                case R.id.save_email:
                    // Re-validates on click so an invalid address is never sent even if the button
                    // state were out of date.
                    if(validateStatusButton())
                        saveNewEmail();
                    break;
            }
        }
    };

    /**
     * Checks the email again on every keystroke so the save button and error hint follow the text.
     */
    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateStatusButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns true only for non-empty text that passes ControlUtils.validateStructureEmail, and
     * updates the error hint and save button to match.
     */
    private boolean validateStatusButton(){
        String email = editEmail.getText().toString();
        boolean enableButton=false;
        if(!email.isEmpty() && ControlUtils.validateStructureEmail(email))
            enableButton=true;
        showError(enableButton,email,inputEmail,getString(R.string.text_email_error));
        setEnabledButton(btnSaveEmail,enableButton);
        return enableButton;
    }
    /**
     * Enabled and disabled states also get different text colours, since setEnabled alone does not
     * change a TextView's colour.
     */
    private void setEnabledButton(TextView button, boolean enable){
        button.setEnabled(enable);
        if (enable)
            button.setTextColor(Objects.requireNonNull(getContext()).getColor(R.color.text_skip));
        else
            button.setTextColor(Objects.requireNonNull(getContext()).getColor(R.color.color_grey_8b));
    }

    /**
     * The error shows only when the text is invalid and not empty, so a cleared field removes the
     * error instead of flagging it.
     */
    private void showError(Boolean enable, String text, TextInputLayout inputLayout, String errorString){
        if (!enable && !text.isEmpty()) {
            ControlUtils.showErrorInput(true, errorString,inputLayout, ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.primaryBlueToLightBlue));
        }
        else
            ControlUtils.showErrorInput(false, "",inputLayout, ContextCompat.getColor(Objects.requireNonNull(getContext()),R.color.primaryBlueToLightBlue));

    }

    /**
     * Without a network the connection-failure screen opens and no request is sent; with one, the
     * result comes back through onSuccessfullSaveEmail, onFailedSaveEmail or onDuplicatedEmail.
     */
    private void saveNewEmail(){
        String email = editEmail.getText().toString();
        if (getActivity() != null) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    loaderModal.showModal(this);
                    getController().saveBillingEmail(email);
            } else {
                ConnectionFailActivity.startConnectFailActivity(getActivity());
            }
        }
    }



    /**
     * Rebuilds the spinner from the server list, applies the controller's default email, tells
     * checkout which email is selected, and picks the first visible row.
     */
    @Override
    public void showEmailList(BillingListEmailEntity listEmailEntity) {
        loaderModal.stopAnimation();
          // A response that arrives after the fragment is detached is dropped, since the string
          // lookups below need a context.
          if(getContext()==null)
              return;
        // No saved emails opens the input at once; with an empty list the spinner holds only the
        // add entry, so the selection step below is skipped and the input stays shown.
        if(listEmailEntity.getEmails()==null || listEmailEntity.getEmails().size()==0) {
            showAddEmailInput();
        }
        listElementsEntities = new ArrayList<>();

        if(listEmailEntity.getEmails() != null) {
            billingEmailListSize = listEmailEntity.getEmails().size();
            ListElementsEntity elementEntityAdd = new ListElementsEntity();
            elementEntityAdd.setName(Objects.requireNonNull(getContext()).getString(R.string.text_billing_email_spinner));
            elementEntityAdd.setCode(ADD_EMAIL_CODE);
            listElementsEntities.add(elementEntityAdd);
            for (String email : listEmailEntity.getEmails()) {
                ListElementsEntity elementEntity = new ListElementsEntity();
                elementEntity.setName(email);
                elementEntity.setCode(email);
                listElementsEntities.add(elementEntity);

            }
            // Runs both for user choices and for the setSelection calls made further down, so a
            // programmatic selection can also set the default email on the server.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // First callback only: if the list has no real emails the add input is shown;
                    // the callback is otherwise ignored.
                    if (firstTime) {
                        if(listElementsEntities.size() <= 1)
                            showAddEmailInput();
                        firstTime = false;
                    } else{
                        // Row 0 switches the screen into email entry mode instead of choosing an
                        // address.
                        if(listElementsEntities.get(i).getCode().equals(ADD_EMAIL_CODE)) {
                            showAddEmailInput();
                        }
                        else {
                            String email = listElementsEntities.get(i).getName();
                            emailSelected=email;
                            // Outside checkout a chosen email is saved as the default on the
                            // server; with no network emailSelected still changes locally but no
                            // request is sent.
                            if(NetworkUtils.isNetworkAvailable(requireActivity())) {
                                if (!checkoutMode) {
                                    loaderModal.showModal(BillingFragment.this);
                                    getController().setDefaultBillingEmail(email);
                                }
                            }

                            // In checkout the choice goes straight to the activity, and the
                            // adapter is told an email exists so selecting an invoicer is allowed.
                            if (checkoutMode) {
                                if (getActivity() instanceof IMainActivity)
                                    ((IMainActivity) getActivity()).getCheckoutCallback().onBillingEmailSelected(emailSelected);
                                if (emailSelected == null && storeAdapter != null)
                                    storeAdapter.setEmailSelected(false);
                                else if (storeAdapter != null) {
                                    storeAdapter.setEmailSelected(true);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            EmailSpinnerAdapter adapterPreference = new EmailSpinnerAdapter(getContext(), listElementsEntities);
            spinner.setAdapter(adapterPreference);
            // Set again after setAdapter so the selection event it triggers is the one skipped by
            // the listener.
            firstTime = true;

            // Default billing email of the user; it may be null
            if(getController().getBillingEmailEntity()!= null) {
                emailToSelect = getController().getBillingEmailEntity().getEmail();
                emailSelected = emailToSelect;
                if (emailToSelect == null && storeAdapter!= null) {
                    if(listEmailEntity.getEmails().size()>0) {
                        storeAdapter.setEmailSelected(true);
                        emailSelected = listEmailEntity.getEmails().get(0);
                    }
                    else
                        storeAdapter.setEmailSelected(false);
                } else if (storeAdapter!= null){
                    storeAdapter.setEmailSelected(true);
                }
                if (getActivity() instanceof IMainActivity) {
                    if (checkoutMode)
                        ((IMainActivity) getActivity()).getCheckoutCallback().onBillingEmailSelected(emailSelected);
                }
            }

            // Selection needs at least one real email besides the add entry; a size of 1 means
            // only that entry exists.
            if (listElementsEntities != null && listElementsEntities.size() > 1) {
                // Looks for the default email by code, counting from the add entry; for rows [ADD,
                // a@x, b@x] and default b@x the loop stops at position 2 and returns early.
                if(emailToSelect != null) {
                    int position = 0;
                    // Find the position of the email to select
                    for (ListElementsEntity spinner: listElementsEntities) {
                        if (spinner.getCode().equals(emailToSelect)){
                            this.spinner.setSelection(position);
                            showEmailListSelector();
                            emailToSelect = null;
                            return;
                        } else {
                            position++;
                        }
                    }
                    // If the default email is not in the list, the add entry at position 0 is
                    // selected.
                    this.spinner.setSelection(0);
                }else {
                    // With no default to restore, the first real email at position 1 is selected.
                    this.spinner.setSelection(1);
                    showEmailListSelector();
                }
            }
        }
        else{
            showAddEmailButton();
        }
    }

    /**
     * Case-insensitive search over the email rows only, starting at 1 to skip the add entry; when
     * nothing matches it returns 1, the first email.
     */
    private int getIndex(String email){
        for(int i = 1; i < listElementsEntities.size(); i++) {
            if(listElementsEntities.get(i).getName().equalsIgnoreCase(email)) {
                return i;
            }
        }
        return 1;
    }


    /**
     * Replaces the adapter on every call, passing checkoutMode and canShowRadios, and carries over
     * whether an email is selected.
     */
    @Override
    public void showBillingPersonData(BillingPersonDataEntity billingPersonDataEntity) {
        // Kept here because deleteTemp reads invoicers by the same position as the adapter rows.
        this.invoicers = billingPersonDataEntity.getInvoicers();
        if(invoicers!=null) {
            billingPersonDataListSize = invoicers.size();

            // Skipped when the list is null, so the warning check never iterates a missing list.
            checkMissingPostalCodes(invoicers);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerBilling.setLayoutManager(linearLayoutManager);
        storeAdapter = new BillingAdapter(getContext(), invoicers, billingOnClickListener, checkoutMode,
                this, canShowRadios);
        if(emailSelected == null)
            storeAdapter.setEmailSelected(false);
        else
            storeAdapter.setEmailSelected(true);
        recyclerBilling.setAdapter(storeAdapter);
        // Runs before the loader stops so the add button and limit message match the new count.
        validateDataListSize();
        attachToRecyclerView();

        loaderModal.stopAnimation();
    }

    /**
     * Shows the postal-code tooltip once if any non-generic invoicer has a null or empty postal
     * code, stopping at the first such invoicer.
     */
    private void checkMissingPostalCodes( List<Invoicer> invoicers){
        for (Invoicer invoicer : invoicers) {
            if(checkRfcGenericInList(invoicer))
                continue;
            if(invoicer.getPostaCode() == null){
                showPostalCodeWarning();
                break;
            }
            else if(invoicer.getPostaCode().isEmpty()){
                showPostalCodeWarning();
                break;
            }
        }
    }

    /**
     * An invoicer whose RFC matches one of the generic RFCs from remote configuration is exempt
     * from the postal-code check.
     */
    public boolean checkRfcGenericInList(Invoicer invoicer){
        List<RfcGeneric> genericList = ConfigurationFactory.getConfiguration().getValRfcGenericsInvoice();
        for (RfcGeneric rfcGeneric : genericList){
            if(rfcGeneric.getRfc().equals(invoicer.getRfc()))
                return true;
        }
        return false;
    }

    /**
     * Does nothing if the tooltip view was never found; the warning text comes from remote
     * configuration.
     */
    public void showPostalCodeWarning(){
        if(tooltipPcWarn != null) {
            tooltipPcWarn.setVisibility(View.VISIBLE);
            textTooltipPcWarn.setText(ConfigurationFactory.getConfiguration().getTextAlertCheckoutUpdateInvoice().getText());
        }
    }


    /**
     * Row actions from BillingAdapter; selecting a row only has an effect in checkout mode.
     */
    private IListBillingOnClickListener billingOnClickListener = new IListBillingOnClickListener() {
        @Override
        public void onBillingSelected(Invoicer invoicer) {
            // Sends both the chosen invoicer and the current email to checkout, then leaves
            // through onBack.
            if(checkoutMode){
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().onBillingSelected(invoicer);
                    ((IMainActivity) getActivity()).getCheckoutCallback().onBillingEmailSelected(emailSelected);
                    onBack();
                }
            }
        }

        @Override
        public void favoriteBillingData(Invoicer invoicer) {
            // Makes this invoicer the default; the answer comes back through
            // onSuccessfullDefaultBillingPersonData or onFailedDefaultBillingPersonData.
            setDefaultBilling(invoicer.getRfc(),invoicer.getFirstName(),invoicer.getLastName(),invoicer.getPostaCode());
        }

        @Override
        public void onEmailMissing() {
            AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.label_billing_email_select),null);
        }

        @Override
        public void editBillingData(Invoicer invoicer) {
            // Outside checkout the invoicer is passed as Gson JSON under BUNDLE_ID_BILLING so the
            // data form opens pre-filled; in checkout the activity callback opens the form.
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_ID_BILLING, new Gson().toJson(invoicer));
            bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
            if(checkoutMode){
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().onInitAddNewBilling();
                }
            }else
                loadNextFragment(BillingDataFragment.newInstance(bundle),true);
        }

    };

    /**
     * Waits for the loader's closing animation before navigating. Outside checkout the screen is
     * replaced by a fresh account-mode BillingFragment so the list reloads; in checkout the
     * activity is told.
     */
    @Override
    public void onSuccessfullDefaultBillingPersonData() {
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if(!checkoutMode)
                    loadNextFragment(BillingFragment.newInstance(),false);
                else{
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
                    if (getActivity() instanceof IMainActivity) {
                        ((IMainActivity) getActivity()).getCheckoutCallback().onAddBillingInfo();
                    }
                }
            }
        });
    }

    @Override
    public void onFailedDefaultBillingPersonData(String error) {
        loaderModal.stopAnimation();
        // Uses the server's message when one is given, otherwise a fixed fallback text.
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,error == null?"Lo sentimos. Algo salió mal, por favor intenta más tarde.":error,null);
    }

    @Override
    public void onSuccessfullDefaultBillingPersonEmail() {
        loaderModal.stopAnimation();
        AlertFactory.showToastCustom( getActivity(), ControlEnum.SUCCESS, getString(R.string.save_billing_email_title),getString(R.string.default_description_save_billing),55,0,0);
    }

    @Override
    public void onFailedDefaultBillingPersonEmail() {
        CrashWorker.log("ERROR_BILLING_EMAIL");
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.text_error_server),null);
    }

    /**
     * The list is fetched again after 1500 ms, then the new address is made the default; the
     * success toast appears right away, before that refresh.
     */
    @Override
    public void onSuccessfullSaveEmail(BillingParams billingParams) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getController().getBillingEmails();
                // A null params object still triggers the list refresh but sends no default-email
                // request.
                if(billingParams != null) {
                    getController().setDefaultBillingEmail(billingParams.getEmail());
                }

                showEmailListSelector();
            }
        }, 1500);
        AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.save_billing_email_title), getString(R.string.description_success_save_billing), 55, 0, 0);
    }

    @Override
    public void onFailedSaveEmail() {
        CrashWorker.log("ERROR_BILLING_EMAIL");
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.text_error_server),null);
    }

    @Override
    public void onDuplicatedEmail() {
        CrashWorker.log("ERROR_BILLING_EMAIL");
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.message_duplicate_email),null);
    }

    @Override
    public void onFailedGetEmailList() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.text_error_server),null);
    }

    /**
     * Reached after undo re-adds a deleted invoicer: outside checkout the screen reloads, in
     * checkout the adapter puts the removed row back.
     */
    @Override
    public void onSuccessfullSaveBillingPersonData() {
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if(!checkoutMode)
                    loadNextFragment(BillingFragment.newInstance(),false);
                else
                    storeAdapter.restoreItem();
            }
        });

    }

    /**
     * Maps the backend error type to a message: a duplicate save and an invalid RFC use local
     * strings, a duplicated RFC shows the server's own text, anything else or a missing response
     * shows the generic server error.
     */
    @Override
    public void onFailedSaveBillingPersonData(DataSource data) {
        CrashWorker.log("SAVE_BILLING_PERSON_DATA");
        loaderModal.stopAnimation();
        if(data!=null && data.getResponse()!=null && data.getResponse().getTypeMessageBE()!=null) {
            switch (data.getResponse().getTypeMessageBE()) {
                case "PersistenceException":
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, Objects.requireNonNull(getContext()).getString(R.string.repeated_rfc_msg), null);
                    break;
                case "InvalidRFCException":
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, Objects.requireNonNull(getContext()).getString(R.string.invalid_rfc_msg), null);
                    break;
                case "DuplicatedRFCException":
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, data.getResponse().getMessageBE(), null);
                    break;
                default:
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
                    break;
            }
        }else {
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
        }

    }

    /**
     * Same mapping, but from a bare error type string with no DuplicatedRFCException case.
     */
    @Override
    public void onFailedSaveBillingPersonDataOld(String message) {
        CrashWorker.log("SAVE_BILLING_PERSON_DATA");
        loaderModal.stopAnimation();
        switch (message) {
            case "PersistenceException":
                AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.repeated_rfc_msg),null);
                break;
            case "InvalidRFCException":
                AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.invalid_rfc_msg),null);
                break;
            default:
                AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.text_error_server),null);
                break;
        }
    }

    @Override
    public void onFailedGetBillingPersonData() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert,Objects.requireNonNull(getContext()).getString(R.string.text_error_server),null);

    }

    /**
     * Entry mode: field and save/cancel buttons shown, spinner hidden, text cleared and save
     * disabled until the watcher accepts an email.
     */
    private void showAddEmailInput(){
        rlAddEmail.setVisibility(View.VISIBLE);
        lybtns.setVisibility(View.VISIBLE);
        setEnabledButton(btnSaveEmail,false);
        spinner.setVisibility(View.GONE);
        editEmail.setText("");
    }

    /**
     * Spinner mode: hides the input block and its buttons.
     */
    private void showEmailListSelector(){
        spinner.setVisibility(View.VISIBLE);
        rlAddEmail.setVisibility(View.GONE);
        lybtns.setVisibility(View.GONE);
    }

    /**
     * Shows the field with no buttons; the first touch turns it into full entry mode.
     */
    private void showAddEmailButton(){
        rlAddEmail.setVisibility(View.VISIBLE);
        inputEmail.clearFocus();
        lybtns.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);
        editEmail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showAddEmailInput();
                // Returning false lets the EditText still handle the touch, so it takes focus and
                // opens the keyboard.
                return false;
            }
        });
    }

    /**
     * Hides the add button and shows the limit message only when the count equals
     * max_billing_data; any other count shows the button.
     */
    private void validateDataListSize(){
        if(getContext() == null)
            return;
        if(billingPersonDataListSize == getResources().getInteger(R.integer.max_billing_data)) {
            btnAddBillingData.setVisibility(View.GONE);
            msgBillingData.setVisibility(View.VISIBLE);
        }else {
            btnAddBillingData.setVisibility(View.VISIBLE);
            msgBillingData.setVisibility(View.GONE);
        }
    }

    private SwipeController swipeController = null;
    /**
     * Swiping a row reveals a delete action whose tap goes to deleteTemp; the decoration lets the
     * swipe controller draw that action on the list canvas.
     */
    private void attachToRecyclerView() {
            swipeController = new SwipeController(true, getContext(), new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {
                    deleteTemp(position);

                }

            });
            ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
            itemTouchhelper.attachToRecyclerView(recyclerBilling);
            recyclerBilling.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent,RecyclerView.State state) {
                    swipeController.onDraw(c);
                }
            });

    }

    private Invoicer invoicerToDelete;
    /**
     * Favorite invoicers cannot be deleted. Otherwise the delete request goes out at once and the
     * row is removed from the adapter; undo re-creates the record on the server instead of
     * cancelling the delete.
     */
    private void deleteTemp(int positionToDelete){
        if(!storeAdapter.getEntityList().get(positionToDelete).isIsFavorite()) {
            // Read from the fragment's list at the adapter position, so both lists must be in the
            // same order.
            invoicerToDelete = invoicers.get(positionToDelete);
            deleteItem(invoicerToDelete);
            storeAdapter.removeItem(positionToDelete);
            Snackbar snackbar = Snackbar.make(Objects.requireNonNull(getView()), getString(R.string.deleted_billing_data), Snackbar.LENGTH_LONG);
            snackbar.setAction(getString(R.string.undo).toUpperCase(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-adds the saved copy; success lands in onSuccessfullSaveBillingPersonData,
                    // which puts the row back.
                    getController().addBillingDataAgain(invoicerToDelete);
                }
            });
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    switch (event) {
                        // Only a timeout clears the held invoicer; dismissal by the undo action or
                        // a swipe leaves it set.
                        case Snackbar.Callback.DISMISS_EVENT_TIMEOUT:
                            invoicerToDelete = null;
                            break;
                    }
                }

            });
            snackbar.show();
        }else{
            showErrorMessage(getString(R.string.deleted_billing_data_error_unable));
        }
    }

    private void deleteItem(Invoicer invoicer){
        if(invoicer!=null)
            getController().deleteFromBillingData(invoicer.getRfc());
    }

    /**
     * After a delete, a count below the limit brings back the add button and hides the limit
     * message.
     */
    @Override
    public void onSuccessfullDeleteBillingPersonData() {
        if(storeAdapter.getEntityList().size() < getResources().getInteger(R.integer.max_billing_data)) {
            btnAddBillingData.setVisibility(View.VISIBLE);
            msgBillingData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailedfullDeleteBillingPersonData(String errorCode) {
        String message;
        storeAdapter.restoreItem();
        if(errorCode.equalsIgnoreCase("InvoicerNotFoundError"))
            message = getString(R.string.deleted_billing_data_error_not_found);
        else if (errorCode.equalsIgnoreCase("InvoicerUnableToDeleteError"))
            message = getString(R.string.deleted_billing_data_error_unable);
        else
            message = getString(R.string.text_error_server);
        showErrorMessage(message);
    }

    /**
     * Without a network the connection-failure screen opens instead of sending the request.
     */
    private void setDefaultBilling(String payRfc, String firstName, String lastName, String postCode){
        if (getActivity() != null) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                loaderModal.showModal(this);
                getController().setDefaultBilling(payRfc,firstName,lastName,postCode);
            } else {
                ConnectionFailActivity.startConnectFailActivity(getActivity());
            }
        }

    }

    private void showErrorMessage(String message){
        AlertFactory.showGenericAlert(getContext(),true,R.string.text_alert, message, null);
    }



    /**
     * Outside checkout, back goes to BillingOptionsFragment; in checkout the activity callback
     * handles it, or the fragment removes itself if the host is not an IMainActivity.
     */
    @Override
    public void onBack() {
        if (!checkoutMode) {
            loadNextFragmentV2(BillingOptionsFragment.newInstance(), false);
        } else {
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).getCheckoutCallback().onBackBillingSelect();
            } else {
                requireActivity().getSupportFragmentManager().beginTransaction().
                        remove(this).commit();
            }
        }
    }
}
