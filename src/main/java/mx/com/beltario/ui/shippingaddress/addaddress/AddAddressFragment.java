/*
 * Lets the user create a shipping address or edit one passed in as JSON, then validates it and
 * sends it to AddAddressController, which answers through the IAddAddressView callbacks in this
 * class. Typing a full postal code asks the controller for its suburbs; the reply fills the suburb
 * list, municipality and state and sets the suburb, district and region entities that saving
 * requires. An optional map geocodes its camera centre into street, number and postal code,
 * records the coordinates, and can jump to the device location after a permission check. Saving
 * builds an AddressEntity, shows the loader, and asks the controller to check the postal code's
 * delivery zones. Only a matching suburb with a non-zero zone leads to a save (no id) or an update
 * (id set), and each result callback stops the loader.
 */
package mx.com.beltario.ui.shippingaddress.addaddress;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.CountryEntity;
import mx.com.beltario.data.entities.address.DistrictEntity;
import mx.com.beltario.data.entities.address.PhoneEntity;
import mx.com.beltario.data.entities.address.RegionEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.ShipmentAddress;
import mx.com.beltario.utils.UiModeControl;

/**
 * Acts as the controller's view and as the map-ready callback. It is also the save button's click
 * listener, so results and clicks arrive on the main thread while geocoding in
 * putMarkerOnCameraMove runs on a worker thread.
 */
public class AddAddressFragment extends BaseFragment<AddAddressController> implements IAddAddressView, OnMapReadyCallback {

    private static final String TAG = "addAddressFragment";
    /**
     * Compared case-insensitively with each stored phone's default flag in setFields, and written
     * as the default flag of newly built phones.
     */
    private static final String TRUE ="true";
    /**
     * Set to a fixed isocode in onViewCreated and attached unchanged to every address built in
     * validateInfoToSave.
     */
    private CountryEntity countryEntity;
    /**
     * Suburb, district and region are cleared on every postal code change and rebuilt by
     * onGetSuburbsSuccess or setFields. validateInfoToSave refuses to save while any of them is
     * null, so saving waits for the lookup.
     */
    private SuburbEntity suburbEntity;
    private DistrictEntity districtEntity;
    private RegionEntity regionEntity;
    private AddressEntity addressEntity;
    /**
     * The stored phone chosen in setFields; in edit mode it is reused on save so only its number
     * changes.
     */
    private PhoneEntity phoneEntity;
    private EditText name, street, extNumber, intNumber, postalCode, phone, extraNote, municipality, state;
    private LinearLayout lyExtraInfoAddress, layoutErrorActiveAddress, btnLocationLayout;
    private TextInputLayout inputLayoutType, inputLayoutStreet, inputLayoutExtNumber, inputLayoutCP, inputLayoutPhone;
    private ListElementsModal listElementSuburb;
    private List<ListElementsEntity> listElementsEntities;
    /**
     * Null in add mode; setFields copies the edited address's id here. It picks the navigation
     * title and chooses between save and update after validation.
     */
    private String id;
    private LoaderModal loaderModal;
    /**
     * When true, finishing or going back hands control to the activity's checkout callback instead
     * of the normal navigation.
     */
    private boolean checkoutMode;
    /**
     * Notes of the edited address, or empty. They are sent on save unless editedNote says the user
     * typed different text.
     */
    private String lastNotes = "";
    private boolean editedNote;
    private RotateAnimation rotate;
    /**
     * Flipped by the location button; it sets both the arrow's rotation direction and whether the
     * map frame is shown.
     */
    private  boolean isMapRequired= false;
    private FusedLocationProviderClient fusedLocationClient;

    private static final float DEFAULT_ZOOM = 10f;
    private MapView mapView;
    private GoogleMap googleMap;
    /**
     * Stay null until a geocoding pass finishes, and are copied to the address as they are, so an
     * address saved without using the map carries null coordinates.
     */
    private Double latSelected = null;
    private Double lngSelected = null;
    private ImageView mapSpinnerIcon;
    private TextView txtErrorActiveAddress;
    public static final String BUNDLE_ID_ADDRESS = "BUNDLE_ID_ADDRESS";
    /**
     * Set by setDefaultLocation so that the camera-idle event following that animation is skipped
     * once instead of geocoding the default point.
     */
    private boolean isDefaultLocationReady = false;
    private FrameLayout mapFrame;
    /**
     * While true, geocoding results do not overwrite the form, so an edited address keeps its
     * stored street and number. It is cleared by the location button and at the end of every
     * geocoding pass.
     */
    private boolean isFromUpdateAddressFirstTime = true;
    /**
     * True when the edited address is the default one; on update this also refreshes the stored
     * suburb and zip code preferences.
     */
    private boolean isFavoriteAddress = false;
    /**
     * Kept so that a previous request can be removed before a new one starts, and so onDestroy can
     * stop updates.
     */
    private LocationCallback locationCallback;

    /**
     * The bundle must be present, because onViewCreated calls requireArguments.
     */
    public static AddAddressFragment newInstance(Bundle bundle) {
        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();
        // The fused client is created here, before the view exists, because it is used by the
        // location button and by onDestroy.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    @Override
    protected AddAddressController initController() {
        return new AddAddressController(this);
    }

    @Override
    public void initNavigationBar() {
        // The title depends on whether id is already set when the base class calls this method.
        navigationBar.resetMenu();
        if (this.id == null) {
            navigationBar.setTitle(R.string.title_addAddress);
        } else {
            navigationBar.setTitle(R.string.title_editAddress);
        }
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_address, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        name = view.findViewById(R.id.editText_name);
        street = view.findViewById(R.id.editText_street);
        extNumber = view.findViewById(R.id.editText_extNumber);
        intNumber = view.findViewById(R.id.editText_intNumber);
        postalCode = view.findViewById(R.id.editText_postalCode);
        phone = view.findViewById(R.id.editText_phone);
        extraNote = view.findViewById(R.id.editText_extraNotes);
        extraNote.addTextChangedListener(textoDeLaNota);
        lyExtraInfoAddress = view.findViewById(R.id.extra_info_data);
        listElementSuburb = view.findViewById(R.id.list_elements_suburb);
        municipality = view.findViewById(R.id.editText_municipality);
        state = view.findViewById(R.id.editText_state);
        inputLayoutType = view.findViewById(R.id.inputlayout_name);
        inputLayoutStreet = view.findViewById(R.id.inputlayout_street);
        inputLayoutExtNumber = view.findViewById(R.id.inputlayout_extNumber);
        inputLayoutCP = view.findViewById(R.id.inputlayout_postalCode);
        inputLayoutPhone = view.findViewById(R.id.inputlayout_phone);
        mapSpinnerIcon = view.findViewById(R.id.map_spinner_icon);
        btnLocationLayout = view.findViewById(R.id.btn_location_layout);
        mapView =  view.findViewById(R.id.mapAddress);
        // The MapView must receive onCreate with the saved state before getMapAsync; the lifecycle
        // overrides at the end of the class forward the other events.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        mapFrame =  view.findViewById(R.id.frame_map);
        // Registered before setFields runs, so the postal code set there also clears the suburb
        // selection and starts a lookup through this watcher.
        postalCode.addTextChangedListener(postalCodeTextWatcher);
        // Clicks arrive in onClick, which dispatches on the view id.
        view.findViewById(R.id.btn_save_address).setOnClickListener(this);

        countryEntity = new CountryEntity();
        countryEntity.setIsocode("MX");
        layoutErrorActiveAddress = view.findViewById(R.id.layout_active_error_address);
        txtErrorActiveAddress = view.findViewById(R.id.txt_error_active_address);

        // A missing CHECKOUT_MODE key yields false through getBoolean's default.
        if (this.getArguments() != null) {
            if (this.getArguments() != null) {
                this.checkoutMode = this.getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
            } else {
                this.checkoutMode = false;
            }
        }

        // Edit mode: the bundle carries the whole address as JSON under BUNDLE_ID_ADDRESS. It is
        // parsed with Gson and loaded into the form; requireArguments throws if the fragment was
        // built without a bundle.
        if(requireArguments().getString(BUNDLE_ID_ADDRESS) != null){
            AddressEntity addressEntity = new Gson().fromJson(getArguments().getString(BUNDLE_ID_ADDRESS), AddressEntity.class);
            isFavoriteAddress = addressEntity.isDefaultAddress();
            setFields(addressEntity);
        }
        getController().registerScreenName(mFirebaseAnalytics,getActivity(),"Agregar una Direccion");
        // Both calls dereference the views bound above, so they must stay after the findViewById
        // block.
        setMapScroll(view);
        addListeners();
    }

    //Esta función es utilizada para poder mover el Scroll dentro del mapa sin ocasionar conflicto con el Scroll de la vista.
    private void setMapScroll(View view){
        // A transparent image lies over the map. Returning false on down and move lets the touch
        // reach the map, while the ScrollView is told not to intercept it, so a vertical drag pans
        // the map instead of scrolling the form. Lifting the finger gives scrolling back.
        ScrollView scrollView =(ScrollView) view.findViewById(R.id.main_scrollview);
        ImageView transparentImageView = (ImageView) view.findViewById(R.id.transparent_image);
        transparentImageView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow ScrollView to intercept touch events.
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events.
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                default:
                    return true;
            }});
    }

    /**
     * Any edit drops the chosen suburb and re-runs validateCodePostal, so a suburb can never stay
     * paired with a different postal code.
     */
    private TextWatcher postalCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            listElementSuburb.setSelectedElement(null);
            validateCodePostal();
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Clears the derived suburb, district and region and hides their section. The server is
     * queried only when the length equals the cp_characters_limit resource: if that were 5, typing
     * "0360" sends nothing and "03600" sends one request.
     */
    private void validateCodePostal(){
        String code = postalCode.getText().toString();
        boolean isCodeEmpty =  code.isEmpty();
        suburbEntity = null;
        districtEntity = null;
        regionEntity = null;
        lyExtraInfoAddress.setVisibility(View.GONE);
        suburbEntity = null;
        districtEntity = null;
        regionEntity = null;
        lyExtraInfoAddress.setVisibility(View.GONE);

        if(!isCodeEmpty && code.length() == getResources().getInteger(R.integer.cp_characters_limit)){
            getController().getInfoPostalCode(code);
        }
    }

    @Override
    public void onGetSuburbsSuccess(SuburbsResponseEntity suburbs) {
        String districtDataName = "";
        String districtDataCode = "";
        String districtRegionName = "";
        String districtRegionIsocode ="";
        if(suburbs.getSuburbs().length > 0){
            lyExtraInfoAddress.setVisibility(View.VISIBLE);
            listElementsEntities = new ArrayList<>();
            for (SuburbEntity item: suburbs.getSuburbs()) {
                String name =ControlUtils.convertStringToTitle(item.getName());
                ListElementsEntity elements = new ListElementsEntity();
                elements.setCode(item.getCode());
                elements.setName(name);
                listElementsEntities.add(elements);
            }
            // The district and region objects are created even when their names stay empty, which
            // still satisfies the non-null check in validateInfoToSave.
            districtEntity = new DistrictEntity();

            if(ConfigurationFactory.getConfiguration().isUpgrade()){
                if(suburbs.getDistrict() != null){
                    districtDataName = ControlUtils.convertStringToTitle(suburbs.getDistrict().getName());
                }
                if(suburbs.getDistrict() != null){
                    districtDataCode = suburbs.getDistrict().getCode();
                }
            }else {
                districtDataName = ControlUtils.convertStringToTitle(suburbs.getDistrict().getName());
                districtDataCode = suburbs.getDistrict().getCode();
            }

            districtEntity.setCode(districtDataCode);
            districtEntity.setName(districtDataName);
            municipality.setText(districtDataName);
            regionEntity = new RegionEntity();
            if(ConfigurationFactory.getConfiguration().isUpgrade()){
                if(suburbs.getDistrict() != null ){
                    if( suburbs.getDistrict().getRegion() != null){
                        districtRegionName = ControlUtils.convertStringToTitle( suburbs.getDistrict().getRegion().getName());
                        districtRegionIsocode = suburbs.getDistrict().getRegion().getIsocode();
                    }
                }
            }else {
                districtRegionName = ControlUtils.convertStringToTitle(suburbs.getDistrict().getRegion().getName());
                districtRegionIsocode = suburbs.getDistrict().getRegion().getIsocode();
            }
            regionEntity.setIsocode(districtRegionIsocode);
            regionEntity.setName(districtRegionName);
            state.setText(districtRegionName);
            // Shows the fresh list; the user's choice is read back from the control only when
            // saving.
            initSuburbsList();
        }
    }

    @Override
    public void onErrorMessageGetSuburbs() {
        // A failed lookup only shows an alert; the entities cleared by validateCodePostal stay
        // null.
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.error_zip_code),null);
    }

    private void initSuburbsList(){
        listElementSuburb.setTitleHeader(getString(R.string.title_suburb_list));
        listElementSuburb.setHintInputLayout(getString(R.string.title_input_suburb));
        listElementSuburb.setItems(listElementsEntities);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_save_address:
                // A previous active-address error is hidden before each new attempt.
                hideErrorActiveAddressMessage();
                validateInfoToSave();
                break;

        }
    }

    /**
     * Opening rotates the arrow from 0 to 180 degrees and closing rotates it back, about its
     * centre, over 300 ms at a linear rate. fillAfter keeps the final angle after the animation
     * ends.
     */
    private void toggleMapIcon() {
        if(isMapRequired){
            this.rotate = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); }
        else{
            this.rotate = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        this.rotate.setDuration(300);
        this.rotate.setInterpolator(new LinearInterpolator());
        this.rotate.setFillAfter(true);
        mapSpinnerIcon.startAnimation(rotate);
    }

    private void addListeners() {
        // Clearing isFromUpdateAddressFirstTime means that, from the first tap on, map results
        // overwrite the form. Opening shows the map and tries to centre it on the user; closing
        // only hides the frame.
        btnLocationLayout.setOnClickListener(v -> {  isFromUpdateAddressFirstTime = false; isMapRequired =!isMapRequired; toggleMapIcon(); if (isMapRequired){mapFrame.setVisibility(View.VISIBLE);  centerMapInUserLocation();}else{mapFrame.setVisibility(View.GONE);}});

        // Each of these watchers clears its field's error as soon as the field holds text;
        // clearing the text does not bring the error back.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()  > 0){
                    TextInputLayout textInputLayout = getView().findViewById(R.id.inputlayout_name);
                    textInputLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        street.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()  > 0){
                    TextInputLayout textInputLayout = getView().findViewById(R.id.inputlayout_street);
                    textInputLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        extNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()  > 0){
                    TextInputLayout textInputLayout = getView().findViewById(R.id.inputlayout_extNumber);
                    textInputLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A second watcher on the postal code, separate from postalCodeTextWatcher; both run on
        // each change.
        postalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()  > 0){
                    TextInputLayout textInputLayout = getView().findViewById(R.id.inputlayout_postalCode);
                    textInputLayout.setError(null);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()  > 0){
                    TextInputLayout textInputLayout = getView().findViewById(R.id.inputlayout_phone);
                    textInputLayout.setError(null);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Collects the form, checks the required values and a valid phone, and builds the
     * AddressEntity. Only then does it start the delivery-zone check that leads to save or update.
     */
    private void validateInfoToSave() {
        //Valores a mandar en la petición (Nuevo/Actualizar)
        String type, street, extNumber, intNumber, postalCode, notes, phone;
        type = this.name.getText().toString();
        street = this.street.getText().toString();
        extNumber = this.extNumber.getText().toString();
        intNumber = this.intNumber.getText().toString();
        postalCode = this.postalCode.getText().toString();
        phone = this.phone.getText().toString();
        // The field text is used only when the note watcher marked it edited; otherwise the stored
        // notes are sent.
        notes =this.editedNote ?  this.extraNote.getText().toString() : lastNotes;
        // A selected suburb replaces suburbEntity. Without a selection the value from before
        // stays, which is null after any postal code change.
        if(this.listElementSuburb.getSelectedElement() != null) {
            this.suburbEntity = new SuburbEntity();
            this.suburbEntity.setName(this.listElementSuburb.getSelectedElement().getName());
            this.suburbEntity.setCode(this.listElementSuburb.getSelectedElement().getCode());
        }
        // A 10-digit limit is passed to ControlUtils.validatePhone; the message chosen below
        // depends on why it failed.
        boolean isValidPhone = ControlUtils.validatePhone(phone, 10);
        boolean isValid = !type.isEmpty() && !street.isEmpty() && !extNumber.isEmpty() && !postalCode.isEmpty() && isValidPhone && this.suburbEntity!=null && this.districtEntity!=null && this.regionEntity!=null;

        if(isValid){
            this.addressEntity = new AddressEntity();
            this.addressEntity.setLabel(type);
            this.addressEntity.setLine1(street);
            this.addressEntity.setLine2(extNumber);
            // The interior number is optional and is set only when typed.
            if (!intNumber.isEmpty()) {
                this.addressEntity.setInteriorStreetNumber(intNumber);
            }
            this.addressEntity.setPostalCode(postalCode);
            List<PhoneEntity> phonesList = new ArrayList<>();
            PhoneEntity itemPhone = new PhoneEntity();
            // Editing with a stored phone keeps that entity and changes only its number. Otherwise
            // a new phone is built: its type is "MOBILE" under the upgrade configuration, or else
            // the address label; it is marked default with consecutive 1.
            if(id != null && this.phoneEntity != null){
                this.phoneEntity.setPhoneNumber(phone);
                itemPhone = this.phoneEntity;
            }else {
                if(ConfigurationFactory.getConfiguration().isUpgrade()){
                    itemPhone.setPhoneType("MOBILE");
                }else {
                    itemPhone.setPhoneType(type);
                }
                itemPhone.setPhoneNumber(phone);
                itemPhone.setDefaultPhone(TRUE);
                itemPhone.setConsecutive(1);
            }
            phonesList.add(itemPhone);
            this.addressEntity.setPhones(phonesList);
            // The number goes both into the phones list and into the address's plain phone field.
            this.addressEntity.setPhone(phone);
            this.addressEntity.setNotes(notes);
            this.addressEntity.setSuburb(this.suburbEntity);
            this.addressEntity.setDistrictObject(this.districtEntity);
            this.addressEntity.setRegion(this.regionEntity);
            this.addressEntity.setCountry(this.countryEntity);
            this.addressEntity.setGeoLatitude(latSelected);
            this.addressEntity.setGeoLongitude(lngSelected);
            // The loader opens here and stays up until validateAddressSuccess, or one of the error
            // callbacks, stops it.
            validateShippingAddress( postalCode);
        }else{
            // Each call shows or clears its field's error from the boolean given, so fields that
            // are now valid lose their old message.
            int color = requireActivity().getColor(R.color.primaryBlueToLightBlue);
            ControlUtils.showErrorInput(type.isEmpty(),"Ingresa el nombre de tu domicilio.", this.inputLayoutType,color);
            ControlUtils.showErrorInput(street.isEmpty(),"Ingresa tu calle." , this.inputLayoutStreet,color);
            ControlUtils.showErrorInput(extNumber.isEmpty(),"Ingresa tu n\u00famero exterior.", this.inputLayoutExtNumber,color);
            ControlUtils.showErrorInput(postalCode.isEmpty(),"Ingresa tu c\u00f3digo postal.", this.inputLayoutCP,color);
            // Empty or shorter than 10 characters, such as "55123", shows the invalid-phone text.
            // A number of full length that still fails shows the consecutive or repeated digits
            // text.
            ControlUtils.showErrorInput(!isValidPhone,phone.isEmpty() || phone.length() < 10 ? "Ingresa un tel\u00e9fono v\u00e1lido." : "Demasiados n\u00fameros consecutivos/repetidos.", this.inputLayoutPhone,color);
        }
    }

    private void validateShippingAddress(String postalCode) {
        loaderModal.showModal(this);
        getController().validateShippingAddress(postalCode);
    }

    @Override
    public void validateAddressSuccess(SuburbsResponseEntity suburbsEntity) {
        String addressCodeSuburb = addressEntity.getSuburb().getCode();
        boolean hasDeliveryZone = false;
        for (SuburbEntity item: suburbsEntity.getSuburbs()){

            if(item.getCode().equals(addressCodeSuburb)){
                addressEntity.getSuburb().setEndDeliveryTime(item.getEndDeliveryTime());
                addressEntity.getSuburb().setPostalCode(item.getPostalCode());
                addressEntity.getSuburb().setDeliveryZone(item.getDeliveryZone());
                addressEntity.getSuburb().setPharmacyEntity(item.getPharmacyEntity());
                addressEntity.getSuburb().setDistrictEntity(item.getDistrictEntity());
                if (item.getDeliveryZone() != null && !item.getDeliveryZone().matches("^[0]*$"))
                    hasDeliveryZone = true;
            }
        }

        if(hasDeliveryZone){
            // The region from the reply's district is set on the address district before sending.
            // The loader stays open until the save or update callback stops it.
            addressEntity.getDistrictObject().setRegion(suburbsEntity.getDistrict().getRegion());
            if(id == null){
                saveAddress(addressEntity);
            }else{
                addressEntity.setId(id);
                // For the default address, the suburb and zip preferences, the shared
                // ShipmentAddress and the activity's zip label are updated before the update
                // request is sent, not after it succeeds.
                if(isFavoriteAddress){
                    getController().setSuburbCodePref(addressEntity.getSuburb().getCode());
                    getController().setZipCodePref(addressEntity.getSuburb().getPostalCode());
                    ShipmentAddress.getInstance().setSuburbEntity(addressEntity.getSuburb());
                    if(getActivity() instanceof MainActivity){
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.setZipCodeLabel();
                    }
                }
                updateAddress(addressEntity);
            }
        }else{
            // No matching suburb, or only zero zones, ends the flow here with an alert and no
            // request.
            onHomeServiceNotFound();
        }
    }

    @Override
    public void onErrorMessageValidateAddress() {
        // Each error path stops the loader before alerting; without this the modal would stay over
        // the form.
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.text_error_server),null);
    }

  private void saveAddress(AddressEntity addressEntity) {
        getController().saveAddress(addressEntity);
  }

  private void updateAddress(AddressEntity addressEntity) {
        getController().updateAddress(addressEntity, id);
  }

  private void onHomeServiceNotFound(){
      loaderModal.stopAnimation();
      AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.home_service_notFound),null);
  }

    @Override
    public void onSaveSuccess() {
        // The analytics event is logged with a null bundle.
        Bundle valorAnalytics = null;
        getController().registerAnalytic(mFirebaseAnalytics, "add_new_address", valorAnalytics);
        // Navigation waits for the loader's closing animation through the completion callback.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.title_success_save_address), getString(R.string.description_success_save_address), 55,0,0);
                // Outside checkout the flow opens the address list. In checkout it returns through
                // the activity's checkout callback, or through the base onBack, which skips this
                // class's onBack override.
                if (!checkoutMode)
                    loadNextFragment(ShippingAddressFragment.newInstance(), false);
                else
                    if (getActivity() instanceof IMainActivity)
                        ((IMainActivity) getActivity()).getCheckoutCallback().onBackAddNewShippingAddress();
                    else
                        AddAddressFragment.super.onBack();
            }
        });
    }

    @Override
    public void onErrorMessageSaveAddress() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.text_error_server),null);
    }

    @Override
    public void onUpdateSuccess() {
        // Same completion flow as onSaveSuccess, with the update texts and no analytics event.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.title_success_update_address), getString(R.string.description_success_update_address), 55,0,0);
                if (!checkoutMode)
                    loadNextFragment(ShippingAddressFragment.newInstance(), false);
                else
                    if (getActivity() instanceof IMainActivity)
                        ((IMainActivity) getActivity()).getCheckoutCallback().onBackAddNewShippingAddress();
                    else
                        AddAddressFragment.super.onBack();
            }
        });
    }

    @Override
    public void onErrorMessageUpdateAddress(String messageType, String message) {
        loaderModal.stopAnimation();
        if(messageType.equalsIgnoreCase("AddressActiveError")) {
            showErrorActiveAddressMessage(message);
        } else {
            AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.text_error_server),null);
        }
    }

    /**
     * Loads an existing address into the form. Setting the postal code and calling
     * validateCodePostal clear the derived entities and request the server lookup, whose reply
     * later replaces district, region, municipality and state. Meanwhile this method rebuilds
     * district and region from the stored data, so they are set until that reply arrives. The
     * stored suburb, district and region must be non-null.
     */
    private void setFields(AddressEntity addressEntity){
        isFromUpdateAddressFirstTime = true;
        this.phoneEntity = null;
        this.id = addressEntity.getId();
        this.name.setText(addressEntity.getLabel());
        this.street.setText(addressEntity.getLine1());
        this.extNumber.setText(addressEntity.getLine2());
        this.intNumber.setText(addressEntity.getInteriorStreetNumber());
        this.postalCode.setText(addressEntity.getPostalCode());
        validateCodePostal();
        // The plain phone is shown first; a phone flagged default in the list overrides it, and
        // with no default the first listed phone is used. Every listed phone needs a non-null
        // default flag.
        if(addressEntity.getPhone() != null)
            this.phone.setText(addressEntity.getPhone());
        if(addressEntity.getPhones() != null){
            for (PhoneEntity item: addressEntity.getPhones()){
                if(item.getDefaultPhone().equalsIgnoreCase(TRUE)){
                    this.phoneEntity = item;
                    this.phone.setText(item.getPhoneNumber());
                }
            }
            if(this.phoneEntity == null && addressEntity.getPhones().size() > 0){
                this.phoneEntity = addressEntity.getPhones().get(0);
                this.phone.setText(addressEntity.getPhones().get(0).getPhoneNumber());
            }
        }
        // The notes are kept here rather than written into the note field, so they are sent
        // unchanged unless the user types different text.
        this.lastNotes = addressEntity.getNotes() != null ? addressEntity.getNotes() : "";
        // A one-item list holding the stored suburb, marked selected below so that saving without
        // reselecting reuses it.
        listElementsEntities = new ArrayList<>();
        ListElementsEntity elements = new ListElementsEntity();
        elements.setName(ControlUtils.convertStringToTitle(addressEntity.getSuburb().getName()));
        elements.setCode(addressEntity.getSuburb().getCode());
        listElementsEntities.add(elements);
        this.districtEntity = new DistrictEntity();
        this.districtEntity.setName(ControlUtils.convertStringToTitle(addressEntity.getDistrictObject().getName()));
        this.districtEntity.setCode(addressEntity.getDistrictObject().getCode());
        this.regionEntity = new RegionEntity();
        this.regionEntity.setIsocode(addressEntity.getRegion().getIsocode());
        this.regionEntity.setName(ControlUtils.convertStringToTitle(addressEntity.getRegion().getName()));
        listElementSuburb.setSelectedElement(elements);
    }

    @Override
    public void onBack() {
        if (!this.checkoutMode)
            super.onBack();
        else
            if (getActivity() instanceof IMainActivity)
                ((IMainActivity) getActivity()).getCheckoutCallback().onBackAddNewShippingAddress();
            else
                super.onBack();
    }

    private void showErrorActiveAddressMessage(String address) {
        layoutErrorActiveAddress.setVisibility(View.VISIBLE);
        txtErrorActiveAddress.setText(address);
    }

    private void hideErrorActiveAddressMessage() {
        layoutErrorActiveAddress.setVisibility(View.GONE);
        txtErrorActiveAddress.setText("");
    }

    /**
     * editedNote is true only for non-empty text that differs from lastNotes. If lastNotes is
     * "Casa azul", typing "Casa azul" or clearing the field both give false, and the stored notes
     * are sent.
     */
    TextWatcher textoDeLaNota = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editedNote = !s.toString().isEmpty() && !s.toString().contentEquals(lastNotes);
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiModeControl.setMapStyle(googleMap, getContext());
        if (this.googleMap != null) {
            setDefaultLocation();
            googleMap.setOnCameraIdleListener(() -> {
                if(!isDefaultLocationReady){
                    putMarkerOnCameraMove(googleMap.getCameraPosition().target);
                }else{
                    isDefaultLocationReady = false;
                }
            });
        }
    }

    /**
     * Clears the map, shows the loader and runs a one-result reverse geocode on a new thread. On
     * an exception or an empty result the empty Address has no postal code, so the form is left
     * alone.
     */
    private void putMarkerOnCameraMove(LatLng latLng) {
        googleMap.clear();
        loaderModal.showModal(this);
        // The geocoder call runs on a worker thread behind the loader modal; the form is then
        // updated on the main looper.
        Context context = getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context is captured before the thread starts and used from the worker
                // thread.
                Geocoder geocoder = new Geocoder(context);
                List<Address> addresses;
                Address address = new Address(Locale.getDefault());
                try {
                    addresses = geocoder.getFromLocation(
                            latLng.latitude,
                            latLng.longitude,
                            // Only a single address is needed
                            1);
                    if(addresses.size() > 0){
                        address = addresses.get(0);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                final Address result = address;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The form changes only when a postal code was found and this is not the first
                    // pass for an edited address. Writing the postal code also fires its watchers
                    // and a new suburb lookup.
                    if(result.getPostalCode() != null && !result.getPostalCode().isEmpty()){
                        if(!isFromUpdateAddressFirstTime){
                            postalCode.setText(result.getPostalCode());
                            extNumber.setText(result.getSubThoroughfare());
                            street.setText(result.getThoroughfare());
                        }
                    }
                    // Coordinates are recorded even when no address was found; the flag is cleared
                    // so later passes may fill the form.
                    latSelected = latLng.latitude;
                    lngSelected = latLng.longitude;
                    loaderModal.stopAnimation();
                    isFromUpdateAddressFirstTime = false;
                });
            }
        }).start();
    }


    /**
     * Moves the camera to the point at the given zoom and runs the same geocode-and-fill steps.
     * Here they are posted through a Handler bound to the calling thread's looper rather than run
     * on a worker thread. The camera move ends in an idle event, which also runs
     * putMarkerOnCameraMove for the final centre.
     */
    private void putMarker(LatLng latLng, float zoom) {
        googleMap.clear();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        loaderModal.showModal(this);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
               Geocoder geocoder = new Geocoder(getContext());
               List<Address> addresses;
                Address address = new Address(Locale.getDefault());
                try {
                    addresses = geocoder.getFromLocation(
                            latLng.latitude,
                            latLng.longitude,
                            // Only a single address is needed
                            1);
                    if(addresses.size() > 0){
                        address = addresses.get(0);
                    }
                }catch (Exception ex){
                        ex.printStackTrace();
                }
                if(address.getPostalCode() != null && !address.getPostalCode().isEmpty()){
                    if(!isFromUpdateAddressFirstTime){
                        postalCode.setText(address.getPostalCode());
                        extNumber.setText(address.getSubThoroughfare());
                        street.setText(address.getThoroughfare());
                    }
                }
                latSelected = latLng.latitude;
                lngSelected = latLng.longitude;
                 loaderModal.stopAnimation();
                 isFromUpdateAddressFirstTime = false;
            }
        });
    }

    /**
     * Animates to a fixed coordinate at zoom 12 and raises isDefaultLocationReady so the resulting
     * idle event is not geocoded.
     */
    private void setDefaultLocation(){
        googleMap.clear();
        LatLng ciudadDeMexico = new LatLng(19.432548, -99.133233);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ciudadDeMexico, 12));
        isDefaultLocationReady = true;
    }

    /**
     * Runs only once the map is ready. Until the controller's flag records a refusal, it uses the
     * location when allowed or asks for both permissions. After a refusal it uses the location
     * when allowed, or else offers the app's settings screen.
     */
    private void centerMapInUserLocation() {
        if (googleMap != null) {
            if (!getController().getModalSettingsFlag()) {// permission not denied yet: use the location or ask for the permission
                if (isLocationAllowed()) {
                    setLocationListener();
                }else{
                    locationPermissionRequest.launch(new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION});
                }

            } else {// permission was denied before: send the user to the app settings
                if (isLocationAllowed()) {

                    setLocationListener();

                } else {
                   AlertDialog alertDialog = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustomLinks)
                            .setMessage("Favor de activar tu ubicaci\u00f3n")
                            .setPositiveButton("Ir a Configuraci\u00f3n", (dialog, which) -> getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getContext().getPackageName(), null))))
                           .setNegativeButton("Cancelar", null)
                           .create();
                    // AlertDialog buttons exist only after show, so they are coloured afterwards.
                    alertDialog.show();
                    alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
                }
            }

        }
    }
    /**
     * Needs both providers on, as checked by isLocationEnabled. When no last location is cached
     * the listener gets null, so the coordinate read throws and a fresh high-accuracy fix is
     * requested.
     */
    private void setLocationListener() {
        if (isLocationEnabled()) {
            fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(),
                    location -> {
                        try {
                            putMarker(new LatLng(location.getLatitude(), location.getLongitude()), 18);
                        } catch (Exception e) {
                            requestLocation();
                        }
                    });
        }
        else {
            // With the providers off, a dialog offers the system location settings instead.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustomLinks)
                    .setMessage("No es posible obtener la ubicaci\u00f3n actual debido a que el servicio de localizaci\u00f3n est\u00e1 deshabilitado")
                    .setPositiveButton("Habilitar", (dialog, which) -> getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton("Cancelar", null)
                    .create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getContext().getColor(R.color.primaryBlueToLightBlue));
        }
    }
    /**
     * Builds a high-accuracy request and replaces any earlier callback, so only one stays
     * registered. Without fine or coarse permission it returns before asking for updates.
     */
    private void requestLocation(){
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The first non-null fix moves the camera and runs the geocoder; the callback is then
        // removed.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // The first non-null location in the batch is used.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        fusedLocationClient.removeLocationUpdates(this);
                        putMarker(new LatLng(location.getLatitude(), location.getLongitude()), 18);
                        return;
                    }
                }
            }
        };
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            return;
        }
        fusedLocationClient
                .requestLocationUpdates(locationRequest, locationCallback,
                        null /* Looper */);
    }
    /**
     * True when fine or coarse permission is granted; coarse alone is enough to center the map.
     */
    private boolean isLocationAllowed() {
        boolean fine = ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        return fine || coarse;
    }
    private boolean isLocationEnabled() {
        // Any exception from the provider query counts as disabled.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enebled = false;
        try {
            gps_enebled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ;
        } catch(Exception e) {
            gps_enebled = false;
        }
        return  gps_enebled;//true only when both are on
    }

    // Result of the location permission request
    ActivityResultLauncher<String[]> locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                // The launcher is registered as a field initializer, before the fragment is
                // created, as the activity-result API requires. Either fine or coarse grant goes
                // straight to the location listener; missing keys count as denied.
                Boolean fineLocationGranted = permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION,false);
                if (fineLocationGranted != null && fineLocationGranted) {
                    //Precise location access granted.
                    setLocationListener();
                } else if (coarseLocationGranted != null && coarseLocationGranted) {
                    //Approximate location access granted.
                    setLocationListener();
                } else {
                    //No location access granted.
                    setDefaultLocation();
                    // After a refusal the camera goes back to the default point, and this flag
                    // routes later taps to the settings dialog path.
                    getController().setModalSettingsFlag(true);
                }
            }
    );
    @Override
    public void onResume() {
        // The MapView only renders and releases correctly when it gets each fragment lifecycle
        // event forwarded.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are removed so a late fix cannot reach this fragment after destruction.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded so the map can release its caches under memory pressure.
        mapView.onLowMemory();
    }
}
