/*
 * Runs the delivery step of checkout. It lists the delivery modes from an inventory check,
 * collects doctor prescriptions for antibiotic items, lets the user pick a day and hour for
 * scheduled delivery, and manages a green-customer email preference. onResume shows the loader and
 * asks the controller to check inventory; onSuccessCheckInventory sorts cart entries into
 * unavailable, available-in-hours and antibiotic lists and builds the warnings and recipe lists.
 * Picking a mode runs one of the click methods, which store the delivery type and its code and
 * call validateData, the single gate that colors the continue button and decides whether
 * continuing is allowed. Continuing first deletes flagged entries one at a time, then registers
 * the mode and hands type, day, hour code and hour label to the checkout callback, with fields
 * such as deliveryType, validSchedule, iteration and cancelCheckout carrying state between the
 * asynchronous callbacks.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.address.CountryEntity;
import mx.com.beltario.data.entities.address.DistrictEntity;
import mx.com.beltario.data.entities.address.RegionEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.data.entities.checkout.AlertEntity;
import mx.com.beltario.data.entities.checkout.AvailableScheduleResponseV2;
import mx.com.beltario.data.entities.checkout.CheckInventoryResponse;
import mx.com.beltario.data.entities.checkout.CheckoutStepsEnum;
import mx.com.beltario.data.entities.checkout.DeliveryModeEntity;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.data.entities.checkout.TypeAlertEnum;
import mx.com.beltario.data.entities.checkout.WarningMessageResponse;
import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryParams;
import mx.com.beltario.data.entities.product.CategoryProductEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.shippingaddress.addaddress.AddAddressController;
import mx.com.beltario.ui.shippingaddress.addaddress.IAddAddressView;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.DeviceUtils;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.NetworkUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Acts as the view for DeliveryController, as the address-lookup view for AddAddressController,
 * and as the listener for mode taps from DeliveryModesAdapter; it also receives the deliveryDay
 * and deliveryTime callbacks from the selected mode's row.
 */
public class DeliveryFragment extends BaseFragment<DeliveryController> implements IDeliveryView, IAddAddressView, DeliveryModesAdapter.DeliveryModeListener {
    private static final String TAG = "DeliveryFragment";

    /**
     * Inventory status, compared case-insensitively with each entry's distribution-center status,
     * for an item that can only come from another center; onSuccessCheckInventory treats it as
     * unavailable or as deliverable in hours depending on the first delivery mode.
     */
    private static final String AVAILABLE_IN_OTHER_CENTER = "AVAILABLE_INTO_ANOTHER_CENTER";
    /**
     * Inventory status for an item without stock; such entries are removed automatically, listed
     * for deletion and never asked for a prescription.
     */
    private static final String NOT_AVAILABLE = "NOT_AVAILABLE";

    /**
     * Minimum trimmed lengths for the doctor's last name and first name checked in saveInfoDoctor.
     */
    private static final int MIN_LAST_NAME_LENGTH = 2;
    private static final int MIN_NAME_LENGTH = 2;
    /**
     * Minimum lengths for the doctor's exterior number and street; with a value of 1 they only
     * reject empty text.
     */
    private static final int MIN_EXT_NUM = 1;
    private static final int MIN_ADDRESS_LENGTH = 1;
    /**
     * Minimum length required for the cedula in saveInfoDoctor.
     */
    private static final int MIN_CP_LENGTH = 7;
    /**
     * Minimum length required for the doctor's postal code in saveInfoDoctor.
     */
    private static final int MIN_CP = 5;

    /**
     * Number of days tried when looking for delivery hours: the first request asks for today, and
     * onSuccessAvailableSchedule asks for up to two later days before showing an error.
     */
    private static final int MAX_ITERATIONS = 3;

    private RecyclerView rvFormasDeEntrega;
    private TextView txvTagSelecFormasEntrega;
    /**
     * Disclaimer shown together with the recipe-required list, and only when the cart has
     * antibiotics to cover.
     */
    TextView disclaimer_recetas;
    private Button btnContinue;
    private LinearLayout lyItemsRecipeRequired, lyScheduleDelivery, container;

    private DeliveryAdapter deliveryAdapter;
    private RecyclerView rvRecipeRequired;
    private HtmlTextView tvDescDeliveryTime;
    private LoaderModal loaderModal;
    /**
     * Chosen delivery day as dd/MM/yyyy, written by formatDate and reset to empty by every mode
     * click; nextStep passes it on.
     */
    private String dateDelivery = "";
    /**
     * Code of the selected hour, copied from the hour list in validateData for scheduled modes; it
     * stays empty for the other modes.
     */
    private String timeDelivery = "";
    /**
     * Earliest day the date picker offers, set in onSuccessAvailableSchedule; deliveryDay falls
     * back to today while it is null.
     */
    private Date minDate;
    /**
     * Initial selection of the date picker; month is zero-based, as Calendar and DatePickerDialog
     * use it.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Set by save and server errors so that nextStep does nothing; each later success callback
     * clears it again.
     */
    private boolean cancelCheckout = false;
    /**
     * Alerts for unavailable items and for items deliverable in hours; both are recreated on every
     * inventory check.
     */
    private AlertEntity alertaNoDisponibles, alertaNhrs;
    /**
     * Today as dd/MM/yyyy, fixed once in onViewCreated; the first hours request for scheduled
     * delivery uses it.
     */
    private String sCurrentDate;
    /**
     * Mode currently selected; its code is written onto the enum constant itself, so every use of
     * that constant sees the latest code.
     */
    private DeliveryTypeEnum deliveryType;
    /**
     * Copied from the schedule response; when true, the first scheduled day proposed is today.
     */
    private boolean applyForToday = true;
    /**
     * Antibiotic entries that need a prescription before continuing; stays null until an inventory
     * check returns entries.
     */
    private List<OrderEntryEntity> listAntibiotics;
    /**
     * Queue of entries still to delete when continuing; its head is the entry whose delete request
     * was sent last.
     */
    private List<OrderEntryEntity> regToDelete;
    /**
     * Entries without stock and entries available within hours from another center; both are
     * filled in onSuccessCheckInventory and shrink through deleteItemFromCollection.
     */
    private List<OrderEntryEntity> listItemsNotAvailable;
    private List<OrderEntryEntity> listItemsNHrsOrder;
    /**
     * Modes of the last inventory check that had any; positions passed to deliveryModeSelected
     * index into this list.
     */
    private List<DeliveryModeEntity> modes = new ArrayList<>();
    /**
     * Deletes still expected; it starts at regToDelete's size in validateContinue and drops by one
     * on each successful delete, so the chain ends when it reaches zero.
     */
    private int counterItemsToDelete = 0;
    /**
     * Row holder of the last selected mode, which owns the calendar, day field and hour list used
     * by scheduled delivery.
     */
    private DeliveryModesAdapter.DeliveryModesHolder deliveryModesHolder;
    /**
     * True once the selected mode needs no schedule or hours have been loaded or picked;
     * validateData refuses to continue while it is false.
     */
    private boolean validSchedule = false;
    /**
     * Days already added past today while searching for a day with delivery hours; every mode
     * click resets it to zero.
     */
    private int iteration = 0;
    /**
     * Row of the recipe entry whose postal code is being looked up; it keys the district and
     * region maps.
     */
    private int currentPosition;
    private DoctorInfoResponse doctorInfoResponse;
    /**
     * Cart position of the entry whose doctor is being saved; matched against getCartPosition when
     * the save succeeds.
     */
    private int positionDoctorInfo;
    //textos del clienteVerde
    private ConstraintLayout emailContainer, emailEditContainer;
    /**
     * Used for postal-code lookups started from validateCodePostal; it reports back through this
     * fragment's IAddAddressView methods.
     */
    private AddAddressController addAddressController;
    private TextView currentEmail, confirmEmail;
    private EditText newEmail;
    private ImageView cancelEdit, confirmEmailEdit, editEmailIcon;
    /**
     * Last email received or typed for the green-customer option, trimmed when it comes from the
     * edit field.
     */
    private String globalTicketMail;
    private SwitchCompat toggleSwitch;
    /**
     * Alerts shown in the warnings list; a new list replaces it on every inventory check.
     */
    private List<AlertEntity> alertEntityList;
    /**
     * Display label of the chosen hour, passed to the next step next to the hour code.
     */
    private String formatedDate;
    /**
     * Lookup results per recipe row, keyed by the row position as a string; validateCodePostal
     * resets a row's keys to null before each new lookup.
     */
    HashMap<String, SuburbEntity> suburbEntityHashMap = new HashMap<>();
    HashMap<String, DistrictEntity> districtEntityHashMap = new HashMap<>();
    HashMap<String, RegionEntity> regionEntityHashMap = new HashMap<>();
    HashMap<String, CountryEntity> countryEntityHashMap = new HashMap<>();
private RecyclerView rvWarnings;
    List<String> alerts = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static DeliveryFragment newInstance() {
        DeliveryFragment fragment = new DeliveryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DeliveryController initController() {
        return new DeliveryController(this);
    }

    /**
     * Lets the toolbar scroll off with the content, come back on any upward scroll and snap fully
     * in or out, then sets the title and back arrow and hides the bottom navigation.
     */
    @Override
    public void initNavigationBar() {
        ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_deliveryMethod, true);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    /**
     * Reuses the generic server-error handling, which also blocks nextStep through cancelCheckout.
     */
    @Override
    public void onShowErrorDeliveryModes() {
        onShowErrorMessage();
    }

    /**
     * Stops the loader, greys the continue button and sets cancelCheckout so a pending nextStep
     * does nothing, then shows the save error.
     */
    @Override
    public void onSaveDoctorError() {
        loaderModal.stopAnimation();
        btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_radius_disabled));
        cancelCheckout = true;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.error_save_doctor), null);
    }

    @Override
    public void onhideLoader() {
        loaderModal.stopAnimation();
    }

    /**
     * Runs after a doctor is saved or assigned: the doctor built in saveInfoDoctor is attached to
     * the antibiotic at positionDoctorInfo, validateData re-checks whether every antibiotic is now
     * covered, and the adapter redraws the recipe data.
     */
    @Override
    public void onSuccessSaveAssignRecipeInfo() {
        cancelCheckout = false;
        loaderModal.stopAnimation();
        // index follows the loop, so get(index) is the item being checked; matching uses cart
        // position because antibiotics are a subset of the cart. Example: antibiotics at cart
        // positions 1 and 4, a save for position 4 updates list element 1.
        int index = 0;
        if (listAntibiotics != null) {
            for (OrderEntryEntity item : listAntibiotics) {
                if (item.getCartPosition() == positionDoctorInfo)
                    listAntibiotics.get(index).setDoctorPrescription(doctorInfoResponse);
                index++;
            }
        }
        validateData();
        deliveryAdapter.showDataRecipe();
    }


    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void onUpdateSuccess() {

    }

    @Override
    public void validateAddressSuccess(SuburbsResponseEntity suburbsResponseEntity) {

    }

    @Override
    public void onErrorMessageValidateAddress() {

    }

    @Override
    public void onErrorMessageSaveAddress() {

    }

    @Override
    public void onErrorMessageUpdateAddress(String errorCode, String searchTerm) {

    }

    /**
     * Fills the suburb list and the district and region fields of the recipe row under lookup;
     * nothing happens when the lookup returns no suburbs.
     */
    @Override
    public void onGetSuburbsSuccess(SuburbsResponseEntity suburbsResponseEntity) {
        if (suburbsResponseEntity.getSuburbs().length > 0) {
            ArrayList<ListElementsEntity> listElementsEntities = new ArrayList<>();
            for (SuburbEntity suburb : suburbsResponseEntity.getSuburbs()) {
                String name = ControlUtils.convertStringToTitle(suburb.getName());
                ListElementsEntity listElementsEntity = new ListElementsEntity();
                listElementsEntity.setCode(suburb.getCode());
                listElementsEntity.setName(name);
                listElementsEntities.add(listElementsEntity);
            }

            // codeProvince ends up holding the district name and nameProvince the region name, and
            // both are passed to showExtraInfoAddress.
            String codeProvince = "";
            String nameProvince = "";
            DistrictEntity districtEntity = new DistrictEntity();
            // In the upgrade configuration a missing district or region leaves empty strings and
            // an empty code; otherwise both are read directly from the response.
            if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                codeProvince = (suburbsResponseEntity.getDistrict() != null) ? ControlUtils.convertStringToTitle(suburbsResponseEntity.getDistrict().getName()) : "";
                if (suburbsResponseEntity.getDistrict() != null)
                    districtEntity.setCode(suburbsResponseEntity.getDistrict().getCode());
                else districtEntity.setCode("");
            } else {
                codeProvince = ControlUtils.convertStringToTitle(suburbsResponseEntity.getDistrict().getName());
                districtEntity.setCode(suburbsResponseEntity.getDistrict().getCode());
            }
            // The entity is stored before setName runs; the name still appears in the map because
            // the map holds the same object.
            districtEntityHashMap.put(currentPosition + "", districtEntity);
            districtEntity.setName(codeProvince);
            String isoCode = "";
            RegionEntity regionEntity = new RegionEntity();
            if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                if (suburbsResponseEntity.getDistrict() != null && suburbsResponseEntity.getDistrict().getRegion() != null) {
                    nameProvince = ControlUtils.convertStringToTitle(suburbsResponseEntity.getDistrict().getRegion().getName());
                    isoCode = suburbsResponseEntity.getDistrict().getRegion().getIsocode();
                }
                regionEntity.setIsocode(isoCode);
            } else {
                nameProvince = ControlUtils.convertStringToTitle(suburbsResponseEntity.getDistrict().getRegion().getName());
                regionEntity.setIsocode(suburbsResponseEntity.getDistrict().getRegion().getIsocode());

            }
            // Stored under the position from before the lookup; the region name is set afterwards
            // on the same object.
            regionEntityHashMap.put(currentPosition + "", regionEntity);
            regionEntity.setName(nameProvince);
            initSuburbsList();
            // The row is recomputed from the adapter's current primary key; when no entry matches,
            // getCurrentPositionAdapter returns the list size.
            currentPosition = getCurrentPositionAdapter(deliveryAdapter.getCurrentPK());
            if (currentPosition == 0)
                deliveryAdapter.showExtraInfoAddress(currentPosition, true, codeProvince, nameProvince, listElementsEntities);
            else
                deliveryAdapter.showExtraInfoAddress(currentPosition, true, codeProvince, nameProvince, listElementsEntities);
        }
    }

    private void initSuburbsList() {
    }

    /**
     * Shown when the postal-code lookup fails.
     */
    @Override
    public void onErrorMessageGetSuburbs() {
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.error_zip_code),
                null);
    }

    /**
     * Inside the main activity, back is delegated to the checkout callback; any other host gets
     * the base handling.
     */
    @Override
    public void onBack() {
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onBack();
        } else super.onBack();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery, container, false);
    }

    /**
     * Records analytics, asks the controller for the green-customer status and title, binds the
     * views and fixes today's date used for the first hours request.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getController().registerScreenName(mFirebaseAnalytics, getActivity(),"Checkout Paso 2");
        getController().registerAnalytic(mFirebaseAnalytics, "checkout_delivery", null);
        getController().getCustomerGreenStatus();
        getController().getClienteVerdeTitleCheckout();
        loaderModal = new LoaderModal();
        txvTagSelecFormasEntrega = view.findViewById(R.id.txv_tag_selecFormaEnt);
        lyScheduleDelivery = view.findViewById(R.id.title_scheduledDelivery);
        rvWarnings = view.findViewById(R.id.warning_message_list);
        rvFormasDeEntrega = view.findViewById(R.id.rv_formas_entrega);
        tvDescDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        tvDescDeliveryTime.setText(ConfigurationFactory.getConfiguration().getTxtDeliveryTime());
        rvRecipeRequired = view.findViewById(R.id.recyclerList_itemsRecipeRequired);
        lyItemsRecipeRequired = view.findViewById(R.id.linear_items_recipeRequired);
        container = view.findViewById(R.id.layout_main_container);

        btnContinue = view.findViewById(R.id.btn_checkout_continue);
        // The fragment is the click listener; onClick sends this button to validateContinue.
        btnContinue.setOnClickListener(this);
        toggleSwitch = view.findViewById(R.id.toggleSwitch);
        emailContainer = view.findViewById(R.id.green_client_info_email_container);
        emailEditContainer = view.findViewById(R.id.green_client_info_edit_email_container);
        confirmEmail = view.findViewById(R.id.confirm_email_container);
        editEmailIcon = view.findViewById(R.id.editIcon);
        cancelEdit = view.findViewById(R.id.cancel_edit_icon);
        confirmEmailEdit = view.findViewById(R.id.confirm_edit_icon);
        newEmail = view.findViewById(R.id.email_edit_text);
        currentEmail =  view.findViewById(R.id.email_Text_View);
        // Picks each icon's drawable by the current night mode.
        setIconBasedOnTheme(cancelEdit, R.drawable.ic_delete_email_darkgray, R.drawable.ic_delete_email);
        setIconBasedOnTheme(confirmEmailEdit, R.drawable.ic_check_email_gray, R.drawable.ic_check_email_darkgray);

        // Runs after the green-customer views above are bound, since it attaches listeners to
        // them.
        setupListeners();
        disclaimer_recetas = view.findViewById(R.id.disclaimer_recetas);

        // Computed only here, so the hours search for scheduled delivery starts from the day the
        // view was created.
        final Date currentTime = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        sCurrentDate = sdf.format(currentTime);

        // Created last; validateCodePostal needs it only once a recipe row reports a postal code.
        addAddressController = new AddAddressController(this);
    }

/**
 * Wires the green-customer controls: the switch toggles the layouts and saves the status, the edit
 * field revalidates on each change, and the icons open, clear or confirm the email edit.
 */
private void setupListeners() {
    // Runs on user taps and also on setChecked from onCustomerGreenStatusReceived whenever the
    // checked state changes.
    toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
        updateGreenCustomerLayouts(isChecked);
        // Obtiene el correo y verifica que no sea null antes de usarlo en otros componentes
        String correo = (currentEmail.getText() != null) ? currentEmail.getText().toString() : "";

        // Solo actualiza el estado del cliente si el correo no es el valor predeterminado.
        if (!correo.equals("example@gmail.com")) {
            // The status is not sent while the shown email is still the fixed placeholder address.
            getController().updateCustomerGreenStatus(isChecked, correo);
        }
    });

    // Every change restyles the field through validateMail, so the error state shows as soon as
    // the text stops matching.
    newEmail.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // Validate email on every text change
            validateMail();
        }
    });

    // Opens the editor and hides the read-only email row.
    editEmailIcon.setOnClickListener(v -> {
        emailEditContainer.setVisibility(View.VISIBLE);
        emailContainer.setVisibility(View.GONE);
        confirmEmail.setVisibility(View.VISIBLE);
    });

    cancelEdit.setOnClickListener(v -> {
        // Clearing the field makes the watcher run validateMail, which sets the error border; the
        // next line puts the normal border back.
        newEmail.setText("");  // Clear input field
        emailEditContainer.setBackgroundResource(R.drawable.border_background_email_edit);
    });

    // Only a valid address is saved, with the status forced on; it then becomes the shown email
    // and the editor closes, while an invalid one leaves the error text visible.
    confirmEmailEdit.setOnClickListener(v -> {
        if (validateMail()) {
            String email = newEmail.getText().toString().trim();
            getController().updateCustomerGreenStatus(true, email);
            currentEmail.setText(email);

            // Update UI
            emailEditContainer.setVisibility(View.GONE);
            emailContainer.setVisibility(View.VISIBLE);
            confirmEmail.setVisibility(View.GONE);
        } else {
            confirmEmail.setVisibility(View.VISIBLE);  // Show error message
        }
    });
}
    /**
     * Checks the trimmed text of the edit field, stores it in globalTicketMail, and styles the
     * validation text, border and check icon for a valid or invalid result.
     */
    private boolean validateMail() {

            globalTicketMail = newEmail.getText().toString().trim();
            String emailPattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$";


            // Valid email
            if (globalTicketMail.matches(emailPattern) && !globalTicketMail.isEmpty()) {
                confirmEmail.setVisibility(View.VISIBLE);
                confirmEmail.setText(R.string.validated_mail);
                confirmEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.search_icon_color));
                emailEditContainer.setBackgroundResource(R.drawable.border_background_email_edit);
                confirmEmailEdit.setImageResource(R.drawable.ic_check_email_green);
                return true;
            }

            // Invalid email
            confirmEmail.setVisibility(View.VISIBLE);
            // Invalid or empty input gets red text and the error border, and the check icon goes
            // back to the theme's neutral one.
            confirmEmail.setText(R.string.veify_your_mail);
            confirmEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red6172));
            emailEditContainer.setBackgroundResource(R.drawable.border_background_email_edit_error);
            // Reset icon
           setIconBasedOnTheme(confirmEmailEdit, R.drawable.ic_check_email_gray, R.drawable.ic_check_email_darkgray);


            return false;
        }
    /**
     * Reads the night-mode bits of the current configuration; any value other than night-yes,
     * including undefined, gets the light drawable.
     */
    private void setIconBasedOnTheme(ImageView imageView, int lightModeDrawable, int darkModeDrawable) {
        int nightModeFlags = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            imageView.setImageResource(darkModeDrawable);
        } else {
            imageView.setImageResource(lightModeDrawable);
        }
    }
/**
 * When on, the read-only email shows and the validation text hides; when off, the edit field is
 * refilled with the current email, both email rows hide and the error styling is reset.
 */
private void updateGreenCustomerLayouts(boolean isGreenCustomer){
    if (isGreenCustomer) {
        emailContainer.setVisibility(View.VISIBLE);
        confirmEmail.setVisibility(View.GONE);

    }
    else {
        // Setting this text runs validateMail through the watcher; the lines after it hide and
        // reset what that call shows.
        newEmail.setText(currentEmail.getText());
        emailContainer.setVisibility(View.GONE);
        emailEditContainer.setBackgroundResource(R.drawable.border_background_email_edit);
        confirmEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.search_icon_color));
        emailEditContainer.setVisibility(View.GONE);
        confirmEmail.setVisibility(View.GONE);

    }


}

    /**
     * Scans every mode and keeps the code of the last one that matches: same mode name as the
     * type, the second scheduled name when the first scheduled type is searched, or the
     * free-delivery code when there is a single mode. Example: modes for immediate and second
     * scheduled, searched with ENTREGA_PROGRAMADA, give the second mode's code; no match gives an
     * empty string.
     */
    private String getDeliveryCodeFromType (DeliveryTypeEnum deliveryTypeEnumSearch) {
        String code = "";
        if (modes != null)
            for (DeliveryModeEntity item : modes) {
                if (((item.getMode() != null && item.getMode().equals(deliveryTypeEnumSearch.name)) ||
                        (deliveryTypeEnumSearch.toString().equals(DeliveryTypeEnum.ENTREGA_PROGRAMADA.toString())
                                && item.getMode() != null
                                && item.getMode().equals(DeliveryTypeEnum.ENTREGA_PROGRAMADA2.name))) || (modes.size() == 1
                && item.getMode().contentEquals(DeliveryTypeEnum.ENTREGA_GRATIS.code)))
                    code = item.getCode();
            }
        return code;
    }

    /**
     * Immediate delivery needs no schedule, so validSchedule is set at once, earlier day and hour
     * values are cleared and today applies again before validating.
     */
    private void clickImmediateDelivery() {
        validSchedule = true;
        deliveryType = DeliveryTypeEnum.ENTREGA_INMEDIATA;
        deliveryType.setCode(getDeliveryCodeFromType(deliveryType));
        dateDelivery = "";
        timeDelivery = "";
        formatedDate = "";
        applyForToday = true;
        iteration = 0;
        getController().registerDeliveryType(mFirebaseAnalytics, deliveryType);
        validateData();
    }

    /**
     * Scheduled delivery stays invalid until hours arrive: it opens the calendar and hour controls
     * of the selected row and requests hours for today, answered in onSuccessAvailableSchedule.
     */
    private void clickScheduleDelivery() {
        validSchedule = false;
        deliveryType = DeliveryTypeEnum.ENTREGA_PROGRAMADA;
        deliveryType.setCode(getDeliveryCodeFromType(deliveryType));
        dateDelivery = "";
        timeDelivery = "";
        formatedDate = "";
        iteration = 0;
        getController().registerDeliveryType(mFirebaseAnalytics, deliveryType);
        deliveryModesHolder.showCalendarAndHours();
        validateDateForDelivery();
    }

    /**
     * Foreign delivery needs no schedule; after deletions on continue, it asks for the modes again
     * instead of registering directly.
     */
    private void clickPostEstafetaDelivery() {
        validSchedule = true;
        deliveryType = DeliveryTypeEnum.ENTREGA_FORANEA;
        deliveryType.setCode(getDeliveryCodeFromType(deliveryType));
        dateDelivery = "";
        timeDelivery = "";
        formatedDate = "";
        iteration = 0;
        getController().registerDeliveryType(mFirebaseAnalytics, deliveryType);
        validateData();
    }

    /**
     * Free delivery needs no schedule and, like foreign delivery, asks for the modes again after
     * deletions on continue.
     */
    private void clickFreeDelivery() {
        validSchedule = true;
        deliveryType = DeliveryTypeEnum.ENTREGA_GRATIS;
        deliveryType.setCode(getDeliveryCodeFromType(deliveryType));
        dateDelivery = "";
        timeDelivery = "";
        formatedDate = "";
        iteration = 0;
        getController().registerDeliveryType(mFirebaseAnalytics, deliveryType);
        validateData();
    }

    /**
     * Partial delivery needs no schedule; on continue it keeps in-hours items in the cart and only
     * deletes unavailable ones.
     */
    private void clickPartialDelivery() {
        validSchedule = true;
        deliveryType = DeliveryTypeEnum.ENTREGA_PARCIAL;
        deliveryType.setCode(getDeliveryCodeFromType(deliveryType));
        dateDelivery = "";
        timeDelivery = "";
        formatedDate = "";
        iteration = 0;
        getController().registerDeliveryType(mFirebaseAnalytics, deliveryType);
        validateData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_checkout_continue) {
            validateContinue();
        }
    }

    /**
     * Builds dd/MM/yyyy from a zero-based month: day 5 and month 2 give 05 and 03. It also clears
     * and re-enables the hour list, so an hour picked for another day is dropped, and shows the
     * day in the row.
     */
    private void formatDate(int year, int month, int day) {
        String textDay = String.valueOf(day), textMonth = String.valueOf(month + 1), date;
        if (day < 10) {
            textDay = "0" + textDay;
        }
        // With a zero-based month, values below 9 are displayed months 1 to 9, which need a
        // leading zero.
        if (month < 9) {
            textMonth = "0" + textMonth;
        }
        date = textDay + "/" + textMonth + "/" + year;
        deliveryModesHolder.listScheduledTime.setSelectedElement(null);
        deliveryModesHolder.listScheduledTime.setEnabled(true);
        deliveryModesHolder.setDeliveryDay(date);
        dateDelivery = date;
    }

    /**
     * Each visible resume checks the inventory again, which rebuilds every list and alert in
     * onSuccessCheckInventory.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.isVisible()) {
            loaderModal.showModal(this);
            getController().checkInventory();
        }
        // Shows again the recipe section that nextStep hides when leaving this step.
        if (listAntibiotics != null && listAntibiotics.size() > 0) {
            if (lyItemsRecipeRequired != null)
                lyItemsRecipeRequired.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the warning rows so the next inventory check rebuilds them from scratch.
     */
    @Override
    public void onPause() {
        super.onPause();
        alerts.clear();
        rvWarnings.removeAllViewsInLayout();
    }
    /**
     * Builds a fresh adapter for the given modes with this fragment as listener, in a vertical
     * list.
     */
    public void rvDeliveryModesConfig(List<DeliveryModeEntity> modes) {
        DeliveryModesAdapter deliveryModesAdapter = new DeliveryModesAdapter(modes, this);
        rvFormasDeEntrega.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        rvFormasDeEntrega.setAdapter(deliveryModesAdapter);
        rvFormasDeEntrega.setVisibility(View.VISIBLE);
    }
    /**
     * Shows alertEntityList as it is now; it is called again whenever an alert is added.
     */
    public void rvWarningConfig() {
        WarningMessageAdapter warningMessageAdapter = new WarningMessageAdapter(alertEntityList);
        rvWarnings.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        rvWarnings.setAdapter(warningMessageAdapter);
    }

    /**
     * Completes the other-center alert prepared in onSuccessCheckInventory: only the first message
     * of the response is used, and the list is rebuilt even when that message is empty.
     */
    @Override
    public void showWarningMessage(WarningMessageResponse warningMessageResponse) {
        if (warningMessageResponse != null) {
            if (warningMessageResponse.getWarningMessagesList() != null && warningMessageResponse.getWarningMessagesList().size() > 0) {
                // Obtén el mensaje de la respuesta y verificarlo
                WarningMessageResponse.WarningMessageEntity warningMessageEntity = warningMessageResponse.getWarningMessagesList().get(0);
                if (warningMessageEntity.getMessage() != null && !warningMessageEntity.getMessage().isEmpty()){
                     alertaNoDisponibles.setAlert(warningMessageEntity.getMessage());
                     alertEntityList.add(alertaNoDisponibles);
                }
                rvWarningConfig();
            }
        }
    }

    /**
     * Reports one Dynatrace action per unavailable product with its name, code, first category
     * and, when the cart address has one, the pharmacy name and postal code; each action is closed
     * before the next opens.
     */
    private void dynaBizEvent(ArrayList<GetProductResponse> notAvailableProducts, CheckInventoryResponse checkInventoryResponse) {
        for (GetProductResponse get : notAvailableProducts) {
            DTXAction dtxAction = Dynatrace.enterAction("Sin inventario");
            dtxAction.reportValue("Producto", get.getName());
            dtxAction.reportValue("ID de producto", get.getCode());
            if (get.getCategories() != null && !get.getCategories().isEmpty() && get.getCategories().get(0) != null) {
                dtxAction.reportValue("Categoría", get.getCategories().get(0).getName());
            }
            // Expects a non-null cart, which onSuccessCheckInventory has checked before calling.
            if (checkInventoryResponse.getCart().getDeliveryAddress() != null && checkInventoryResponse.getCart().getDeliveryAddress().getSuburb() != null)
                if (checkInventoryResponse.getCart().getDeliveryAddress().getSuburb().getPharmacyEntity() != null) {
                    dtxAction.reportValue("Farmacia", checkInventoryResponse.getCart().getDeliveryAddress().getSuburb().getPharmacyEntity().getName());
                    dtxAction.reportValue("CP", checkInventoryResponse.getCart().getDeliveryAddress().getSuburb().getPharmacyEntity().getPostalCode());
                }
            dtxAction.leaveAction();
        }
    }

/**
 * Falls back to the stored user email when none is subscribed, then syncs the switch, the layouts
 * and both email fields.
 */
@Override
public void onCustomerGreenStatusReceived(boolean isGreenCustomer, String suscribedEmail) {
    // Si el correo recibido es null o vacío, se obtiene el correo de UserInformation
    if (suscribedEmail == null || suscribedEmail.isEmpty()) {
        suscribedEmail = new PreferencesProvider().getUserInformation().getEmail();
    }

    globalTicketMail = suscribedEmail;

    // Actualiza el estado del switch con el valor obtenido
    toggleSwitch.setChecked(isGreenCustomer);
    // setChecked may already have run the switch listener; this call applies the layouts even when
    // the state did not change.
    updateGreenCustomerLayouts(isGreenCustomer);
    // Actualiza el correo actual en el layout, independientemente del estado de isGreenCustomer
    currentEmail.setText(suscribedEmail);

    // The edit field is refilled whenever there is an email, which runs validateMail through the
    // watcher.
    if (!Objects.equals(suscribedEmail, "")) {
        newEmail.setText(suscribedEmail);    // Actualiza el campo de entrada con el correo actualizado

        currentEmail.setText(suscribedEmail); // Actualiza el correo actual;
    } else {
        newEmail.setText("");
        currentEmail.setText(suscribedEmail);
    }
    // Hides the validation text that setting newEmail just made visible through the watcher.
    confirmEmail.setVisibility(View.GONE);
}
    /**
     * Failures are only logged; the switch and email fields keep what they show.
     */
    @Override
    public void onCustomerGreenStatusFailed(String error) {
        Log.e("DeliveryFragment", "Error al obtener información del cliente: " + error);
    }

    @Override
    public void onCustomerGreenStatusUpdated() {
        Log.e("GreenStatusUpdated", "isGreen status updated successfully");
    }

    @Override
    public void onCustomerGreenStatusUpdateFailed(String error) {
        Log.e("DeliveryFragment", "Error al actualizar información del cliente: " + error);
    }

    /**
     * Uses the default title string when the controller returns null.
     */
    @Override
    public void onClienteVerdeTitleReceived(String title) {
        TextView clienteVerTitle = getView().findViewById(R.id.green_client_info_checkout_tittle);

        if (title != null) {
            clienteVerTitle.setText(title);
        } else {
            clienteVerTitle.setText(R.string.cliente_verde_default_tittle);
        }

    }

    /**
     * Sorts the cart after an inventory check, builds the warnings and the recipe list, and shows
     * the delivery modes. Entries get their cart position, unavailable and other-center items are
     * split by the first mode, and antibiotics still in stock are listed for prescriptions.
     */
    @Override
    public void onSuccessCheckInventory(CheckInventoryResponse checkInventoryResponse) {
        SFEventTag.pageLoadTrackAction("Checkout Delivery Options");
        ArrayList<GetProductResponse> notAvailableProducts = new ArrayList<>();
        ArrayList<GetProductResponse> notAvailableNHrsProducts = new ArrayList<>();
        // Alerts and flags start fresh on each check, so repeated resumes do not stack old
        // warnings.
        alertEntityList = new ArrayList<>();
        alertaNoDisponibles = new AlertEntity();
        alertaNhrs = new AlertEntity();
        cancelCheckout = false;
        boolean hasNotAvailableIntoNHrs = false, hasNotAvailable = false, hasNotAvailableFromOtherCenter = false, isFreeDelivery = false;
        if (checkInventoryResponse != null && checkInventoryResponse.getCart() != null) {
            // Saves the cart id through the preferences provider before the entries are read.
            new PreferencesProvider().saveInventory(checkInventoryResponse.getCart().getHybrisCartId());

            if (checkInventoryResponse.getCart().getEntries() != null && checkInventoryResponse.getCart().getEntries().size() > 0) {
                boolean hasDeliveryMode = false;
                // Whether the first delivery mode is foreign decides below how other-center items
                // are treated.
                if (checkInventoryResponse.getDeliveryModes() != null && checkInventoryResponse.getDeliveryModes().size() > 0) {
                    hasDeliveryMode = true;
                    isFreeDelivery = checkInventoryResponse.getDeliveryModes().get(0).isForeign();
                }
                // The cart position stored on each entry lets onSuccessSaveAssignRecipeInfo match
                // a saved doctor back to its antibiotic.
                int positionIntoCart = 0;
                listAntibiotics = new ArrayList<>();
                listItemsNotAvailable = new ArrayList<>();
                listItemsNHrsOrder = new ArrayList<>();
                for (OrderEntryEntity orderEntryEntity : checkInventoryResponse.getCart().getEntries()) {
                    orderEntryEntity.setCartPosition(positionIntoCart);
                    if (orderEntryEntity.getProdInvIntoDistrCenterStat() != null) {
                        // Unavailable entries get the product's campaign attached, go through the
                        // automatic removal helper, and are listed for the warning and for
                        // deletion.
                        if (orderEntryEntity.getProdInvIntoDistrCenterStat().equalsIgnoreCase(NOT_AVAILABLE)) {
                            if (orderEntryEntity.getProduct() != null) {
                                orderEntryEntity.getProduct().setNameCampaign(EmulsoftUtils.findCampaignFromProduct(orderEntryEntity.getProduct().getCode()));
                                EmulsoftUtils.removeFromCartAutomatic(orderEntryEntity.getProduct(), String.valueOf(orderEntryEntity.getQuantity()));
                            }
                            notAvailableProducts.add(orderEntryEntity.getProduct());
                            listItemsNotAvailable.add(orderEntryEntity);
                            hasNotAvailable = true;
                        }
                        // Other-center items count as unavailable when the first mode is foreign
                        // or there are no modes; otherwise they go to the in-hours list. Example:
                        // with modes present and the first not foreign, such an item lands in
                        // listItemsNHrsOrder.
                        if (orderEntryEntity.getProdInvIntoDistrCenterStat().equalsIgnoreCase(AVAILABLE_IN_OTHER_CENTER)) {
                            if (orderEntryEntity.getProduct() != null) {
                                if (isFreeDelivery || !hasDeliveryMode) {
                                    notAvailableProducts.add(orderEntryEntity.getProduct());
                                    listItemsNotAvailable.add(orderEntryEntity);
                                    hasNotAvailable = true;
                                    hasNotAvailableFromOtherCenter = true;
                                } else {
                                    notAvailableNHrsProducts.add(orderEntryEntity.getProduct());
                                    listItemsNHrsOrder.add(orderEntryEntity);
                                    hasNotAvailableIntoNHrs = true;
                                }
                            }
                        }
                    }
                    // An antibiotic needs a known status other than unavailable to be listed, so
                    // an entry with a null status is not asked for a prescription.
                    if (orderEntryEntity.getProduct() != null && orderEntryEntity.getProduct().getAntibiotic() != null && orderEntryEntity.getProduct().getAntibiotic()) {
                        if (orderEntryEntity.getProdInvIntoDistrCenterStat() != null && !orderEntryEntity.getProdInvIntoDistrCenterStat().equalsIgnoreCase(NOT_AVAILABLE)) {
                            listAntibiotics.add(orderEntryEntity);
                        }
                    }

                    positionIntoCart++;
                }

                // Alertas especiales que ya vienen en el carrito
                for (AlertEntity item : checkInventoryResponse.getCart().getNewAlerts()) {
                    if (TypeAlertEnum.esUnaAlertEspecial(item.getEnumType())) {
                        alertEntityList.add(item);
                    }
                }
                if (hasNotAvailable) {
                    for (int x = 0; x < listItemsNotAvailable.size(); x++) {
                        // When the unavailable items include the product whose code matches
                        // DeviceUtils.tipCode(), the controller's bag selection and quantity are
                        // reset.
                        if (listItemsNotAvailable.get(x).getProduct().getCode().equalsIgnoreCase(DeviceUtils.tipCode())) {
                            getController().setIsBagSelectedShoppingCart(false);
                            getController().setIsBagQuantityShoppingCart(0);
                        }
                    }

                    // Items unavailable only in this center use the cart's own alert; once any
                    // came from another center, the fresh alert gets its type and products here
                    // and its message later through showWarningMessage, with a plural flag for
                    // more than one product.
                    if (!hasNotAvailableFromOtherCenter) {
                        //En caso de No disponibles
                        alertaNoDisponibles = getController().getAlertByType(TypeAlertEnum.notAvailable, checkInventoryResponse.getCart().getNewAlerts());
                        if (alertaNoDisponibles != null){
                            alertaNoDisponibles.setProductResponses(notAvailableProducts);
                            alertEntityList.add(alertaNoDisponibles);
                        }
                    } else {
                        alertaNoDisponibles.setTypeAlert(TypeAlertEnum.notAvailable.name());
                        alertaNoDisponibles.setProductResponses(notAvailableProducts);
                        getController().getNotAvaibleMessageFromComponent(notAvailableProducts.size() > 1);
                    }

                    dynaBizEvent(notAvailableProducts, checkInventoryResponse);

                }

                if (hasNotAvailableIntoNHrs) {
                    // The in-hours alert comes from the cart's alerts and carries the affected
                    // products; a null result adds nothing.
                    alertaNhrs = getController().getAlertByType(TypeAlertEnum.enabledNhr, checkInventoryResponse.getCart().getNewAlerts());
                    if (alertaNhrs != null) {
                        alertaNhrs.setProductResponses(notAvailableNHrsProducts);
                        alertEntityList.add(alertaNhrs);
                    }
                }
                // The list is shown now unless its only pending alert still waits for a message
                // from showWarningMessage.
                if ((hasNotAvailable && !hasNotAvailableFromOtherCenter) || hasNotAvailableIntoNHrs){
                    rvWarningConfig();
                }

                // The recipe section appears only with antibiotics; its adapter reports doctor
                // saves and postal codes through onClickListener.
                if (listAntibiotics.size() > 0) {
                    lyItemsRecipeRequired.setVisibility(View.VISIBLE);
                    disclaimer_recetas.setVisibility(View.VISIBLE);
                    // Lista de productos que requieren receta
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    rvRecipeRequired.setLayoutManager(layoutManager);
                    deliveryAdapter = new DeliveryAdapter(getContext(), listAntibiotics, onClickListener);
                    rvRecipeRequired.setAdapter(deliveryAdapter);
                } else {
                    lyItemsRecipeRequired.setVisibility(View.GONE);
                    disclaimer_recetas.setVisibility(View.GONE);
                    rvRecipeRequired.setAdapter(null);
                }

            }
            // When the view is already gone the method returns here, before the modes are shown
            // and before the delayed loader stop.
            if (getView() == null) {
                return;
            } else {
                requireView().setVisibility(View.VISIBLE);
            }

            if (checkInventoryResponse.getDeliveryModes() != null && !checkInventoryResponse.getDeliveryModes().isEmpty()) {
                txvTagSelecFormasEntrega.setVisibility(View.VISIBLE);
                btnContinue.setVisibility(View.VISIBLE);
                // modes is replaced only when the response has modes, so deliveryModeSelected
                // indexes the list that is shown.
                modes = checkInventoryResponse.getDeliveryModes();
                rvDeliveryModesConfig(checkInventoryResponse.getDeliveryModes());
            }
        }

        // The loader stops half a second later, and the main container is shown in either case.
        new Handler().postDelayed(() -> loaderModal.stopAnimation(), 500);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Receives doctor-form saves and postal-code changes from the rows of the recipe list.
     */
    private IDeliveryOnClickListener onClickListener = new IDeliveryOnClickListener() {
        @Override
        public void saveInfoDoctor(int position, String cedula, String nombres, String apellidos, boolean assign, DeliveryAdapterViewHolder holder) {
            positionDoctorInfo = position;

            boolean erroModal = false;
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ConnectionFailActivity.startConnectFailActivity(getActivity());
            } else {
                //Validamos ceduula
                if (cedula.isEmpty() || cedula.length() < MIN_CP_LENGTH) {
                    holder.setErrorIntoInputLayout(requireActivity().getString(R.string.error_cedula), "INPUTlAYOUT_CEDULA");
                    erroModal = true;
                }
                //Validamos nombre
                if (nombres.isEmpty() || nombres.trim().length() < MIN_NAME_LENGTH || !purosCaracteresEspeciales(nombres)) {
                    // Names must also pass purosCaracteresEspeciales, so digits fail even when the
                    // length is enough.
                    holder.setErrorIntoInputLayout(requireActivity().getString(R.string.error_nombre), "INPUTlAYOUT_NAME");
                    erroModal = true;
                }
                //Validamos apellidos
                if (apellidos.isEmpty() || apellidos.trim().length() < MIN_LAST_NAME_LENGTH || !purosCaracteresEspeciales(apellidos)) {
                    holder.setErrorIntoInputLayout(requireActivity().getString(R.string.error_apellido), "INPUTlAYOUT_LAST_NAME");
                    erroModal = true;
                }

                //Validamos calle
                if (holder.inputLayoutcalleMedico.getEditText().getText().toString().isEmpty() || holder.inputLayoutcalleMedico.getEditText().getText().toString().length() < MIN_ADDRESS_LENGTH) {
                    holder.setErrorIntoInputLayout(requireActivity().getString(R.string.error_calle_medico), "INPUTlAYOUT_CALLE_MEDICO");
                    erroModal = true;
                }

                //Validamos numero ext
                if (holder.inputLayoutNumExt.getEditText().getText().toString().isEmpty() || holder.inputLayoutNumExt.getEditText().getText().toString().length() < MIN_EXT_NUM) {
                    holder.setErrorIntoInputLayout(requireActivity().getString(R.string.error_ext_medico), "INPUTlAYOUT_EXT_MEDICO");
                    erroModal = true;
                }

                //Validamos codigo postal
                if (holder.inputLayoutCp.getEditText().getText().toString().isEmpty() || holder.inputLayoutCp.getEditText().getText().toString().length() < MIN_CP) {
                    holder.setErrorIntoInputLayout(requireActivity().getString(R.string.error_cp_medico), "INPUTlAYOUT_CP_MEDICO");
                    erroModal = true;
                }

                // When a field failed while the doctor address section is collapsed (height 0),
                // the adapter marks the error on the position, or on the position minus one for
                // any position above 0.
                if (erroModal && holder.full_adress_doctor.getLayoutParams().height == 0) {
                    if (position == 0) {
                        deliveryAdapter.markError(0);
                    } else {
                        deliveryAdapter.markError(position - 1);
                    }
                }

                if (!erroModal) {
                    doctorInfoResponse = new DoctorInfoResponse();
                    doctorInfoResponse.setIdentification(cedula);
                    doctorInfoResponse.setName(nombres);
                    doctorInfoResponse.setLastName(apellidos);
                    positionDoctorInfo = position;

                    doctorInfoResponse.setCalle(holder.inputLayoutcalleMedico.getEditText().getText().toString());
                    doctorInfoResponse.setNumero(holder.inputLayoutNumExt.getEditText().getText().toString());
                    doctorInfoResponse.setColonia(holder.inputlayout_coloniaDoctor.getEditText().getText().toString());
                    // The treatment flag is true when the entry's recipe period is 0; the first
                    // row reads list entry 0, other rows the holder's adapter position.
                    if (positionDoctorInfo == 0) {
                        if (deliveryAdapter.getEntityList().get(0).getRecetaPeriodo() == 0)
                            doctorInfoResponse.setTodoTratamiento(true);
                        else {
                            doctorInfoResponse.setTodoTratamiento(false);
                        }
                        doctorInfoResponse.setMunicipio(deliveryAdapter.getEntityList().get(0).getDistrictName());
                    } else {
                        doctorInfoResponse.setMunicipio(deliveryAdapter.getEntityList().get(holder.getAdapterPosition()).getDistrictName());
                        if (deliveryAdapter.getEntityList().get(holder.getAdapterPosition()).getRecetaPeriodo() == 0) {
                            doctorInfoResponse.setTodoTratamiento(true);
                        } else {
                            doctorInfoResponse.setTodoTratamiento(false);
                        }
                    }
                    doctorInfoResponse.setCodigoPostal(holder.inputLayoutCp.getEditText().getText().toString());
                    doctorInfoResponse.setNumero(holder.inputLayoutNumExt.getEditText().getText().toString());
                    // Assigning sends the update first and the assignment right after; saving a
                    // new doctor takes the selected suburb, or the typed one when none is selected.
                    if (assign) {
                        loaderModal.showModal(DeliveryFragment.this);
                        getController().updateDoctorInfo(doctorInfoResponse);
                        getController().assignDoctor(position, cedula);
                    } else {
                        // A new doctor gets the same fields as above plus the selected suburb's
                        // name when one is picked, before the save request is sent.
                        DoctorInfoResponse entity = new DoctorInfoResponse();
                        Integer typeTreatment;
                        if (positionDoctorInfo == 0)
                            typeTreatment = deliveryAdapter.getEntityList().get(0).getRecetaPeriodo();
                        else
                            typeTreatment = deliveryAdapter.getEntityList().get(holder.getAdapterPosition()).getRecetaPeriodo();

                        entity.setIdentification(cedula);
                        entity.setName(nombres);
                        entity.setLastName(apellidos);
                        entity.setCalle(holder.inputLayoutcalleMedico.getEditText().getText().toString());
                        entity.setCodigoPostal(holder.inputLayoutCp.getEditText().getText().toString());
                        entity.setNumero(holder.inputLayoutNumExt.getEditText().getText().toString());
                        entity.setColonia(holder.list_elements_suburb.getSelectedElement() != null
                                ? holder.list_elements_suburb.getSelectedElement().getName()
                                : holder.inputlayout_coloniaDoctor.getEditText().getText().toString());
                        if (positionDoctorInfo == 0)
                            entity.setMunicipio(deliveryAdapter.getEntityList().get(0).getDistrictName());
                        else
                            entity.setMunicipio(deliveryAdapter.getEntityList().get(holder.getAdapterPosition()).getDistrictName());

                        loaderModal.showModal(DeliveryFragment.this);
                        getController().saveDoctorInfo(position, entity);
                    }
                }
            }
        }

        @Override
        public void validateCodePostal(int position, String cp, DeliveryAdapterViewHolder holder) {
            boolean empty = cp.isEmpty();
            currentPosition = position;
            suburbEntityHashMap.put(position + "", null);
            districtEntityHashMap.put(position + "", null);
            regionEntityHashMap.put(position + "", null);
            if (!empty) {
               if (cp.length() == getResources().getInteger(R.integer.cp_characters_limit))
                   addAddressController.getInfoPostalCode(cp);
            }
        }

    };

    @Override
    public void onSuccessAvailableSchedule(@NonNull AvailableScheduleResponseV2 availableScheduleResponseV2) {
        Log.d("deliveryTouch", "SuccessResponse");
        Calendar calendar = Calendar.getInstance(), calendario = Calendar.getInstance();
        cancelCheckout = false;
        List<ListElementsEntity> listHours = new ArrayList<>();
        String nextValidDate;
        String selectedDay = "";
        List<AvailableScheduleResponseV2.DeliveryHour> deliveryHours = availableScheduleResponseV2.getDeliveryHours();
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        if (deliveryHours != null && !deliveryHours.isEmpty()) {
            for (AvailableScheduleResponseV2.DeliveryHour item : deliveryHours) {
                ListElementsEntity listElementsEntity = new ListElementsEntity();
                listElementsEntity.setCode(item.getValue());
                listElementsEntity.setName(item.getFormattedValue());
                listHours.add(listElementsEntity);
            }
        } else {
            // Example: an empty answer for today sets iteration to 1 and asks for tomorrow, a
            // second empty answer asks for the day after, and a third stops retrying, shows the
            // server error and continues with no hours.
            iteration++;
            if (iteration < MAX_ITERATIONS) {
                // calendario starts at today on each call, so adding iteration reaches the day
                // being retried.
                calendario.add(Calendar.DAY_OF_MONTH, iteration);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                String dia = sdf.format(calendario.getTime());
                getController().getHoursToDelivery(deliveryType.name, dia);
                return;
            } else {
                onShowErrorMessage();
            }
        }

        // Kept for deliveryDay and later proposals, even when this answer came from a retry.
        applyForToday = availableScheduleResponseV2.isApplyForToday();
        Date minDate = null;
        nextValidDate = availableScheduleResponseV2.getNextValidDeliveryDate();
        // The next valid date is parsed with a numeric zone offset; a parse failure only prints
        // the trace and leaves minDate null.
        if (nextValidDate != null) {
            SimpleDateFormat nextDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            try {
                minDate = nextDate.parse(availableScheduleResponseV2.getNextValidDeliveryDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (deliveryType == DeliveryTypeEnum.ENTREGA_PROGRAMADA || deliveryType == DeliveryTypeEnum.ENTREGA_PROGRAMADA2) {
            // A day is proposed only while the day field is empty, so a day the user already
            // picked is kept.
            if (deliveryModesHolder.etScheduledDate.getText() != null
                    && deliveryModesHolder.etScheduledDate.getText().toString().isEmpty()) {
                // Order of choice: today when the response applies for today, else the parsed next
                // valid date, else today plus the retry count with a floor of one day. Example:
                // hours found on the second retry give iteration 2, so the proposed day is today
                // plus two.
                if (applyForToday) {
                    iteration = 0;
                    this.minDate = calendar.getTime();
                    formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                } else if (minDate != null) {
                    iteration = 0;
                    calendar.setTime(minDate);
                    this.minDate = calendar.getTime();
                    formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                } else if (!applyForToday && listHours.size() > 0 && selectedDay.isEmpty()) {
                    // The retry count is read before the reset on the next line.
                    calendar.add(Calendar.DAY_OF_MONTH, Math.max(iteration, 1));
                    iteration = 0;
                    this.minDate = calendar.getTime();
                    formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                } else if (!selectedDay.isEmpty()) {
                    iteration = 0;
                    this.minDate = calendario.getTime();
                    formatDate(calendario.get(Calendar.YEAR), calendario.get(Calendar.MONTH), calendario.get(Calendar.DAY_OF_MONTH));

                }
            }
        }
        // The hours are set even when the list is empty after the last retry.
        deliveryModesHolder.setHours(listHours);

        // Scheduled modes still need a day and a selected hour before validateData enables
        // continuing.
        validSchedule = true;
        validateData();
        loaderModal.stopAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * requireContext throws once the fragment is detached, and the catch keeps a late error from
     * crashing; cancelCheckout blocks nextStep until a later success clears it.
     */
    @Override
    public void onShowErrorMessage() {
        loaderModal.stopAnimation();
        try {
            btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_radius_disabled));
            cancelCheckout = true;
            AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_error_server), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables continuing only when every antibiotic is covered, the schedule is valid and, for
     * both scheduled variants, a day is filled and an hour selected; it colors the button blue on
     * success and disabled otherwise.
     */
    private boolean validateData() {
        if (allAntibioticsHaveRecipes()) {
            if (validSchedule) {
                if (deliveryType == DeliveryTypeEnum.ENTREGA_INMEDIATA
                        || deliveryType == DeliveryTypeEnum.ENTREGA_FORANEA
                        || deliveryType == DeliveryTypeEnum.ENTREGA_GRATIS
                        || deliveryType == DeliveryTypeEnum.ENTREGA_PARCIAL
                        || (deliveryType == DeliveryTypeEnum.ENTREGA_PROGRAMADA
                        && !deliveryModesHolder.etScheduledDate.getText().toString().isEmpty()
                        && deliveryModesHolder.listScheduledTime.getSelectedElement() != null)
                        || (deliveryType == DeliveryTypeEnum.ENTREGA_PROGRAMADA2
                        && !deliveryModesHolder.etScheduledDate.getText().toString().isEmpty()
                        && deliveryModesHolder.listScheduledTime.getSelectedElement() != null)
                ) {
                    // The selected hour's code and label are captured here, so they are current
                    // when nextStep passes them on.
                    if (deliveryType == DeliveryTypeEnum.ENTREGA_PROGRAMADA || deliveryType == DeliveryTypeEnum.ENTREGA_PROGRAMADA2) {
                        timeDelivery = deliveryModesHolder.listScheduledTime.getSelectedElement().getCode();
                        formatedDate = deliveryModesHolder.listScheduledTime.getSelectedElement().getName();
                    }
                    btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_radius_blue));
                    return true;
                } else {
                    btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_radius_disabled));
                }
            } else {
                btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_radius_disabled));
            }
        } else {
            btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_radius_disabled));

        }
        return false;
    }

    /**
     * After validateData passes, queues the entries to delete and starts the delete chain, or
     * registers the mode directly when nothing must be deleted.
     */
    private void validateContinue() {
        if (validateData()) {
            regToDelete = new ArrayList<>();
            counterItemsToDelete = 0;
            if (listItemsNHrsOrder.size() > 0 || listItemsNotAvailable.size() > 0) {
                if (listItemsNHrsOrder.size() > 0) {
                    // Partial delivery keeps in-hours items in the cart and every other mode
                    // deletes them. Example: two in-hours items and one unavailable item give
                    // three deletes, or one under partial delivery.
                    if (deliveryType != DeliveryTypeEnum.ENTREGA_PARCIAL) {
                        // counterItemsToDelete is reset above and then added to, so it counts down
                        // in step with regToDelete in onSuccessDeleteProductSC.
                        counterItemsToDelete = counterItemsToDelete + listItemsNHrsOrder.size();
                        regToDelete.addAll(listItemsNHrsOrder);
                    }
                }
                if (listItemsNotAvailable.size() > 0) {
                    counterItemsToDelete = counterItemsToDelete + listItemsNotAvailable.size();
                    regToDelete.addAll(listItemsNotAvailable);
                }
                // With nothing queued, such as partial delivery with only in-hours items, the mode
                // is registered straight away.
                if (regToDelete.size() > 0) {
                    deleteItemsNotAvailables();
                } else {
                    registerDeliveryMode(deliveryType.code);
                }
            } else {
                registerDeliveryMode(deliveryType.code);
            }

        }
    }

    /**
     * Passes type, day, hour code and hour label to the checkout callback unless an error set
     * cancelCheckout, hiding the recipe section first.
     */
    private void nextStep() { //Dejamos lista la informacion para el siguiente paso.
        if (!cancelCheckout) {
            loaderModal.stopAnimation();
            lyItemsRecipeRequired.setVisibility(View.GONE);
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).getCheckoutCallback().onDeliverySelected(deliveryType, dateDelivery, timeDelivery, formatedDate);
            }
        }
    }

    /**
     * Matches the whole text against words of letters, including ñ and accented vowels, where
     * words after the first may also contain commas, periods, apostrophes and hyphens, with
     * optional spaces anywhere. Example: "abc de" passes, while "ab1" and ".ab" fail.
     */
    private boolean purosCaracteresEspeciales(String text) {
        Pattern p;
        Matcher m;
        p = Pattern.compile("(\\s*[a-zA-ZñÑÁÉÍÓÚáéíóú]+)(\\s*[a-zA-ZñÑÁÉÍÓÚáéíóú,.'-]+)*\\s*");
        m = p.matcher(text);
        return m.matches();
    }

    /**
     * Returns the adapter index of the entry with the given primary key; when none matches, the
     * loop ends and the list size is returned.
     */
    public int getCurrentPositionAdapter(String currentPK) {
        int i = 0;
        for (OrderEntryEntity orderEntryEntity : deliveryAdapter.getEntityList()) {
            if (currentPK.equals(orderEntryEntity.getPk()))
                return i;
            i++;
        }
        return i;
    }

    /**
     * Generic alerts for an incomplete doctor form and for a prescription error given as a string
     * resource id.
     */
    private void showIncompleteMessage() {
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_incomplete_doctorInfo), null);
    }

    private void showRecetaError(int errorRecete) {
        if (getActivity() != null)
            AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getActivity().getString(errorRecete), null);
    }

    /**
     * Sends one delete for the head of regToDelete; onSuccessDeleteProductSC calls back here for
     * the next, so deletes run one after another.
     */
    private void deleteItemsNotAvailables() {
        loaderModal.showModal(this);
        if (regToDelete.size() >= 1)
            getController().deleteProductSC(regToDelete.get(0).getPk(), regToDelete.get(0));
    }

    /**
     * Logs the deleted product to analytics, removes it from its list and the queue, then deletes
     * the next entry or, once the count reaches zero, moves on by delivery type.
     */
    @Override
    public void onSuccessDeleteProductSC(OrderEntryParams orderEntryParams) {
        if (orderEntryParams != null && orderEntryParams.getOrderEntry() != null) {
            // Analytics failures are recorded to Crashlytics and do not stop the delete chain.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("product", orderEntryParams.getOrderEntry().getProduct().getName());
                bundle.putString("inventStatus", orderEntryParams.getOrderEntry().getProdInvIntoDistrCenterStat());
                bundle.putString("codeProduct", orderEntryParams.getOrderEntry().getProduct().getCode());
                bundle.putString("deliveryMode", deliveryType.name);
                getController().registerAnalytic(mFirebaseAnalytics, "delete_products", bundle);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        cancelCheckout = false;
        counterItemsToDelete--;
        // The head leaves its source list and then the queue, keeping queue and counter in step.
        deleteItemFromCollection(regToDelete.get(0));
        regToDelete.remove(0);
        if (counterItemsToDelete == 0) {
            // Foreign and free delivery ask for the modes again, handled in
            // onSuccessDeliveryModes; the other types register their code directly.
            if (deliveryType == DeliveryTypeEnum.ENTREGA_FORANEA || deliveryType == DeliveryTypeEnum.ENTREGA_GRATIS) {
                getController().getDeliveryModes();
            } else {
                registerDeliveryMode(deliveryType.code);
            }
        } else {
            deleteItemsNotAvailables();
        }
    }

    /**
     * Removes the entry with the same primary key from the list that matches its status; each loop
     * returns right after removing, so a list is never iterated after it changes.
     */
    private void deleteItemFromCollection(OrderEntryEntity orderEntryEntity) {
        int i = 0;
        if (orderEntryEntity.getProdInvIntoDistrCenterStat().equalsIgnoreCase(AVAILABLE_IN_OTHER_CENTER)) {
            if (listItemsNHrsOrder != null && listItemsNHrsOrder.size() > 0) {
                for (OrderEntryEntity items : listItemsNHrsOrder) {
                    if (items.getPk().equalsIgnoreCase(orderEntryEntity.getPk())) {
                        listItemsNHrsOrder.remove(i);
                        return;
                    }
                    i++;
                }
            }
        } else if (orderEntryEntity.getProdInvIntoDistrCenterStat().equalsIgnoreCase(NOT_AVAILABLE)) {
            if (listItemsNotAvailable != null && listItemsNotAvailable.size() > 0) {
                for (OrderEntryEntity items : listItemsNotAvailable) {
                    if (items.getPk().equalsIgnoreCase(orderEntryEntity.getPk())) {
                        listItemsNotAvailable.remove(i);
                        return;
                    }
                    i++;
                }
            }
        } else if (listAntibiotics != null && listItemsNHrsOrder.size() > 0) {
            for (OrderEntryEntity items : listAntibiotics) {
                if (items.getPk().equalsIgnoreCase(orderEntryEntity.getPk())) {
                    listAntibiotics.remove(i);
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Shows the loader and asks the controller to register the given mode code.
     */
    private void registerDeliveryMode(String deliveryMode) {
        loaderModal.showModal(this);
        getController().registerDeliveryMode(deliveryMode);
    }

    /**
     * Clears any earlier error flag so nextStep moves to the next checkout step.
     */
    @Override
    public void onSuccessRegisterDeliveryMode() {
        cancelCheckout = false;
        nextStep();
    }

    /**
     * Looks the entry up by primary key in the unavailable list.
     */
    private boolean isNotAvailable(OrderEntryEntity orderEntryEntity) {
        for (OrderEntryEntity entity : listItemsNotAvailable) {
            if (entity.getPk().equals(orderEntryEntity.getPk())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when there are no antibiotics yet, or each one has a prescription or is in the
     * unavailable list. Example: two antibiotics, one with a prescription and one unavailable,
     * give true.
     */
    private boolean allAntibioticsHaveRecipes() {
        boolean result = true;
        if (listAntibiotics != null) {
            for (OrderEntryEntity orderEntryEntity : listAntibiotics) {
                if (orderEntryEntity.getDoctorPrescription() == null && !isNotAvailable(orderEntryEntity))
                    result = false;
            }
        }
        return result;
    }

    /**
     * Shows the loader and requests hours for the day the view was created.
     */
    private void validateDateForDelivery() {
        Log.d("deliveryTouch", "getHours");
        loaderModal.showModal(this);
        getController().getHoursToDelivery(deliveryType.name, sCurrentDate);
    }


    /**
     * After deletions, a single remaining mode is registered at once, while several send the user
     * back to the delivery-method step of checkout.
     */
    @Override
    public void onSuccessDeliveryModes(CheckInventoryResponse checkInventoryResponse) {

        if (checkInventoryResponse.getDeliveryModes() != null && checkInventoryResponse.getDeliveryModes().size() == 1) {
            registerDeliveryMode(checkInventoryResponse.getDeliveryModes().get(0).getCode());
        } else if (Objects.requireNonNull(checkInventoryResponse.getDeliveryModes()).size() > 1) {
            if (getActivity() instanceof IMainActivity) {
                Bundle args = new Bundle();
                args.putInt(BundleIDEnum.CHECKOUT_STEP.name(), CheckoutStepsEnum.ADD_DELIVERY_METHOD.getStep());
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.CHECKOUT, args);
            }

        }
    }

    /**
     * Maps the tapped mode to its type, keeps the row holder at that position for the scheduled
     * controls, and runs the matching click handler; both scheduled variants share one handler.
     */
    @Override
    public void deliveryModeSelected(int position) {
        DeliveryTypeEnum deliveryTypeEnum = DeliveryTypeEnum.getDeliveryTypeByMode(modes.get(position).getMode());

        deliveryModesHolder = (DeliveryModesAdapter.DeliveryModesHolder) rvFormasDeEntrega.findViewHolderForAdapterPosition(position);
        switch (deliveryTypeEnum) {
            case ENTREGA_INMEDIATA:
                clickImmediateDelivery();
                break;
            case ENTREGA_PROGRAMADA:
            case ENTREGA_PROGRAMADA2:
                clickScheduleDelivery();
                break;
            case ENTREGA_FORANEA:
                clickPostEstafetaDelivery();
                break;
            case ENTREGA_GRATIS:
                clickFreeDelivery();
                break;
            case ENTREGA_PARCIAL:
                clickPartialDelivery();
                break;
        }
    }

    /**
     * Opens a date picker starting at the earliest valid day, or today when none is known, limited
     * to the max_day_toDelivery resource's count of days ahead.
     */
    @Override
    public void deliveryDay() {
        Calendar calendar = Calendar.getInstance();
        if (minDate != null) {
            calendar.setTime(minDate);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog mDatePicker = new DatePickerDialog(requireContext(), R.style.MyDatePickerStyle, (view, selectedYear, selectedMonth, selectedDay) -> {
            // A picked day is formatted, shown and used to request its hours; nothing happens
            // before a mode is selected.
            if (deliveryType != null) {
                formatDate(selectedYear, selectedMonth, selectedDay);
                loaderModal.showModal(DeliveryFragment.this);
                getController().getHoursToDelivery(deliveryType.name, dateDelivery);
                year = selectedYear;
                month = selectedMonth;
                day = selectedDay;
            }
        }, year, month, day);

        // The lower bound is the starting day, and the upper bound adds the max_day_toDelivery
        // resource's days to it.
        Date date = calendar.getTime();
        mDatePicker.getDatePicker().setMinDate(date.getTime());
        calendar.add(Calendar.DATE, getResources().getInteger(R.integer.max_day_toDelivery));
        mDatePicker.getDatePicker().setMaxDate(calendar.getTime().getTime());
        mDatePicker.show();
        // Buttons are colored after show(), since the dialog creates them when it is shown.
        mDatePicker.getButton(DatePickerDialog.BUTTON_NEUTRAL).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
        mDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
        mDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
    }

    /**
     * Picking an hour marks the schedule valid and lets validateData check that both day and hour
     * are set.
     */
    @Override
    public void deliveryTime() {
        validSchedule = true;
        validateData();
    }
}
