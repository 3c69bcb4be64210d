/*
 * Lets the user choose where to ship, either by typing a postal code and picking a suburb, or,
 * when signed in, by picking one of their saved addresses. onViewCreated binds the views. A
 * signed-in user's addresses are then requested through the controller and arrive in
 * onGetAddressesListSuccess, which fills the card list. Typing a postal code of the configured
 * length starts a suburb lookup, and its result arrives in onGetSuburbsSuccess, which fills the
 * suburb picker. The picker selection and addressEntitySelected together decide whether saving is
 * enabled and what is saved. Saving writes the postal code, suburb code and foreign flag to the
 * controller and the ShipmentAddress singleton, asks the main activity to refresh its label, and
 * goes back.
 */
package mx.com.beltario.ui.zipcode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.DistrictEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.address.RegionEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.shippingaddress.IListAddressesOnClickListener;
import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.ShipmentAddress;

public class ZipCodeFragment extends BaseFragment<ZipCodeController> implements IZipCodeView {

    /** Atributos */
    private LinearLayout                                layoutContainer, layoutContainerLogin,layoutButtonContainer,layoutListAddress;
    private TextView                                    textRedirectZP,textAddAddress,textEditarDirecciones,titleView,textNoAddresses;
    private ImageView                                   logoView;
    private ListElementsModal                           listElementSuburb;
    private EditText                                    editCP;
    private Button                                      buttonSaveSuburb, buttonCancelSuburb;
    /**
     * Set only by the newInstance overload that takes it; when null, saving skips the label
     * refresh but still goes back.
     */
    private IMainActivity                               listener;
    /**
     * The suburb, district and region fields are cleared on every postal-code edit, and the
     * district and region are rebuilt from each valid suburb response.
     */
    private SuburbEntity                                suburbEntity;
    private DistrictEntity                              districtEntity;
    private RegionEntity                                regionEntity;
    /**
     * Replaced by a new list on every suburb response and handed to the picker only when that
     * response is valid.
     */
    private List<ListElementsEntity>                    listElementsEntities;
    /**
     * The saved address chosen from the card list; any typed change to the postal code sets it
     * back to null.
     */
    private AddressEntity                               addressEntitySelected;
    /**
     * Created in onViewCreated, so it exists before validateCodePostal or getAddressList tries to
     * show it.
     */
    private LoaderModal                                 loaderModal;
    private ImageButton                                 buttonBack;
    private RecyclerView recyclerViewCardAddress;
    /**
     * Rebuilt on each address-list response, never reused.
     */
    private ListAddressesForZipCodeAdapter                                listAddressesAdapter = null;
    /**
     * Returned as the fragment tag by setFragmentTag.
     */
    private String TAG =  "ZipCodeFragment";

    /** Crea una nueva instancia con argumentos vacíos */
    public static ZipCodeFragment newInstance(){
        // The argument bundle is empty, so nothing reads arguments here and the listener stays
        // null.
        ZipCodeFragment fragment = new ZipCodeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Crea una nueva instancia con el listener de la actividad principal */
    public static ZipCodeFragment newInstance(IMainActivity listener) {
        // Only the listener field is set; no argument bundle is attached.
        ZipCodeFragment fragment = new ZipCodeFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ZipCodeController initController() {
        return new ZipCodeController(this);
    }

    @Override
    public void initNavigationBar() {
        // Signed-in users get a titled bar with back navigation, while guests get no top bar. The
        // bottom navigation is shown in both cases.
        if(getController().isSignIn()) {
            navigationBar.resetMenu();
            navigationBar.setBackEnabled (true);
            navigationBar.setTitle("Elige una de tus direcciones");

        }else{
            navigationBar.resetMenu();
            navigationBar.hideBar();
        }
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)                  {
        // Reuses the fragment's existing view when one is present instead of inflating the layout
        // again.
        if(getView() == null) {
            return inflater.inflate(R.layout.fragment_zip_code, container, false);
        }
        return getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)                  {
        super.onViewCreated(view, savedInstanceState);
        textRedirectZP = view.findViewById(R.id.text_no_zp);
        textRedirectZP.setOnClickListener(clickListener);
        textAddAddress = view.findViewById(R.id.text_add_address);
        textAddAddress.setOnClickListener(clickListener);
        titleView = view.findViewById(R.id.text_zp_title);
        logoView = view.findViewById(R.id.image_zp_logo);
        listElementSuburb = view.findViewById(R.id.list_elements_suburb_cp);
        buttonSaveSuburb = view.findViewById(R.id.button_save_cp);
        buttonCancelSuburb = view.findViewById(R.id.button_cancel_cp);
        buttonSaveSuburb.setOnClickListener(clickListener);
        buttonCancelSuburb.setOnClickListener(clickListener);
        editCP = view.findViewById(R.id.edit_cp);
        editCP.addTextChangedListener(postalCodeTextWatcher);
        buttonBack = view.findViewById(R.id.image_go_back);
        textEditarDirecciones = view.findViewById(R.id.text_editar_direcciones);

        //Configuracion botones
        textEditarDirecciones.setOnClickListener(clickListener);
        buttonBack.setOnClickListener(clickListener);
        listElementSuburb.setHintText("Colonia*");
        listElementSuburb.setHintColor(getContext().getColor(R.color.color_hint_light));
        layoutContainer = view.findViewById(R.id.layout_container_zip_code);
        layoutButtonContainer = view.findViewById(R.id.layout_button_container_zip_code);
        textNoAddresses = view.findViewById(R.id.text_no_addresses);
        recyclerViewCardAddress = view.findViewById(R.id.recycler_view_card_address);
        layoutListAddress = view.findViewById(R.id.layout_list_addresses);
        layoutContainerLogin = view.findViewById(R.id.layout_container_zip_code_login);
        // Must run after editCP, listElementSuburb and buttonSaveSuburb are bound, because
        // validateButton reads all three.
        validateButton();
        loaderModal = new LoaderModal();
        // Choosing a suburb in the picker re-evaluates whether saving is allowed.
        listElementSuburb.setCallBackListener(value -> validateButton());
        // For signed-in users the form containers stay as laid out until the address response
        // makes them visible. Guests see the postal-code form at once.
        if(getController().isSignIn()) {
            layoutContainerLogin.setBackgroundColor(view.getContext().getColor(R.color.white));
            getAddressList();
        }else{
            layoutContainer.setVisibility(View.VISIBLE);
            layoutButtonContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * <p>Método para implementar el onclick del fragment</p>
     */
    View.OnClickListener clickListener = (new View.OnClickListener() {
        @Override
        public void onClick(View v)                  {
            // Back arrow and cancel share one path. The save button and the link to the external
            // postal-code lookup site are handled further down.
            switch (v.getId()) {
                case R.id.image_go_back:
                case R.id.button_cancel_cp:
                    onBack();
                    break;
                case R.id.text_add_address:
                    // Signed-in users go to the shipping-address screen flagged as coming from
                    // here. Guests are sent to login with that screen as the destination.
                    if(getController().isSignIn()){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(BundleIDEnum.FROM_ZIP_CODE.name(), true);
                        loadNextFragment(ShippingAddressFragment.newInstance(bundle),true);
                    }else{
                        LoginActivity.startLoginActivity(getActivity(), FragmentEnum.SHIPPINGADDRESS,false);
                    }
                    break;
                case R.id.text_editar_direcciones:
                    // Does nothing for guests.
                    if(getController().isSignIn()){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(BundleIDEnum.FROM_ZIP_CODE.name(), true);
                        loadNextFragment(ShippingAddressFragment.newInstance(bundle),true);
                    }
                    break;
                case R.id.button_save_cp:
                    // A suburb picked in the picker takes precedence over a selected saved
                    // address. A complete postal code alone also enables the button. In that case
                    // neither branch runs and nothing is stored, but the label refresh and back
                    // navigation still happen.
                    if(listElementSuburb.getSelectedElement() != null) {
                        getController().setZipCode(listElementSuburb.getSelectedElement().getPostalCode());
                        getController().setSuburbCode(listElementSuburb.getSelectedElement().getCode());
                        getController().setForeign(listElementSuburb.getSelectedElement().isForeign());
                        // Copies only the postal code, code and foreign flag from the picked
                        // element into a new SuburbEntity for the shared shipment state. The name
                        // is not copied.
                        SuburbEntity subutb = new SuburbEntity();
                        subutb.setPostalCode(listElementSuburb.getSelectedElement().getPostalCode());
                        subutb.setCode(listElementSuburb.getSelectedElement().getCode());
                        subutb.setForeign(listElementSuburb.getSelectedElement().isForeign());
                        ShipmentAddress.getInstance().setSuburbEntity(subutb);
                    }else if(addressEntitySelected != null) {
                        // Stores the saved address's own suburb object, and takes the postal code
                        // from the address itself.
                        ShipmentAddress.getInstance().setSuburbEntity(addressEntitySelected.getSuburb());
                        getController().setZipCode(addressEntitySelected.getPostalCode());
                        getController().setSuburbCode(addressEntitySelected.getSuburb().getCode());
                        getController().setForeign(addressEntitySelected.getSuburb().isForeign());
                    }

                    if(listener != null)                              {
                        listener.setZipCodeLabel();
                    }
                    onBack();
                    break;
                case R.id.text_no_zp:
                    // Hands the lookup site to whatever app handles ACTION_VIEW for web links.
                    Uri uri = Uri.parse("https://micodigopostal.org");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
            }
        }
    });

    /**
     * <p>Método para validar si se habilita el botón de ingresar o no</p>
     */
    private void validateButton()                  {
        // Saving is enabled when any of three conditions holds: the typed code has exactly
        // cp_characters_limit characters, a suburb is picked, or a signed-in user has selected a
        // saved address. For example, with a limit of 5, typing "0640" leaves it disabled unless
        // one of the other two holds.
        String cp = editCP.getText().toString();
        boolean enable = !cp.isEmpty() && cp.length()==getResources().getInteger(R.integer.cp_characters_limit);
        if (listElementSuburb.getSelectedElement() != null) {
            enable = true;
        }

        if(getController().isSignIn() && addressEntitySelected != null) {
            enable = true;
        }

        buttonSaveSuburb.setEnabled(enable);
        // The background is set to the same drawable whether the button is enabled or not.
        buttonSaveSuburb.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.button_radius_blue));
    }

    /**
     * <p>Método para controlar el campo de texto código postal</p>
     */
    private TextWatcher postalCodeTextWatcher = new TextWatcher()                  {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)                  {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)                  {
            // Each keystroke drops any picked suburb, the picker's click handling and the selected
            // saved address before validating. Without this, a stale selection would keep saving
            // enabled for a code it no longer matches.
            listElementSuburb.setSelectedElement(null);
            listElementSuburb.setOnClickListener(null);
            addressEntitySelected = null;
            validateCodePostal();
            validateButton();
        }

        @Override
        public void afterTextChanged(Editable s)                  {

        }
    };

    /**
     * <p>Método para realizar la validación del código postal y enviar a realizar la consulta de las colonias</p>
     */
    private void validateCodePostal()                  {
        // A lookup runs only when the length equals the limit exactly. Every edit that leaves it
        // at full length, such as replacing the last digit, sends a new request. Both branches
        // clear the derived entities, so an earlier lookup's district and region never outlive an
        // edit.
        String cp = editCP.getText().toString();
        if (!cp.isEmpty() && cp.length() == getResources().getInteger(R.integer.cp_characters_limit)) {
            suburbEntity = null;
            districtEntity = null;
            regionEntity = null;
            loaderModal.showModal(this);
            getController().getInfoPostalCode(cp);
        }else{
            suburbEntity = null;
            districtEntity = null;
            regionEntity = null;
        }
    }

    /**
     * <p>Método para setear los datos a pintar en las colonias y habilitar el botón de continuar</p>
     * @param response
     */
    @Override
    public void onGetSuburbsSuccess(ResponseEntity response)                  {
        // The loader is stopped before the lifecycle check so it does not keep running when the
        // view has already gone.
        loaderModal.stopAnimation();
        if (getContext() == null || getView() == null) {
            return;
        }
        // Safe to call only here, after the context and view were checked, since hideKeyboard
        // dereferences both.
        hideKeyboard();
        listElementsEntities = new ArrayList<>();
        // The cast requires the controller to deliver a SuburbsResponseEntity here; any other
        // ResponseEntity subtype throws.
        SuburbsResponseEntity suburbsResponse = (SuburbsResponseEntity) response;
        // When suburbs or district are missing, initSuburbsList is not called, so the picker keeps
        // its previous items. Its selection and click handling were already cleared by the text
        // watcher.
        if(suburbsResponse != null && suburbsResponse.getSuburbs() != null && suburbsResponse.getDistrict() != null){

            // Each suburb becomes one picker element that carries the code, postal code, name and
            // foreign flag that the save handler reads back.
            for(SuburbEntity suburb : suburbsResponse.getSuburbs())                              {
                ListElementsEntity elementsEntity = new ListElementsEntity();
                elementsEntity.setCode(suburb.getCode());
                elementsEntity.setPostalCode(suburb.getPostalCode());
                elementsEntity.setName(suburb.getName());
                elementsEntity.setForeign(suburb.isForeign());
                listElementsEntities.add(elementsEntity);
            }

            districtEntity = new DistrictEntity();
            String districtName = ControlUtils.convertStringToTitle(suburbsResponse.getDistrict().getName());
            districtEntity.setCode(suburbsResponse.getDistrict().getCode());
            districtEntity.setName(districtName);

            regionEntity = new RegionEntity();
            // The region is read through the district rather than from the response top level, and
            // its name is title-cased like the district's.
            String regionName = ControlUtils.convertStringToTitle(suburbsResponse.getDistrict().getRegion().getName());
            regionEntity.setIsocode(suburbsResponse.getDistrict().getRegion().getIsocode());
            regionEntity.setName(regionName);
            initSuburbsList();
        }
    }

    private void getAddressList() {
        // The loader is shown before the request, and onGetAddressesListSuccess stops it.
        loaderModal.showModal(this);
        getController().getAddressesList();
    }

    @Override
    public void onGetAddressesListSuccess(ListAddressesEntity listAddressesEntity) {
        loaderModal.stopAnimation();
        if (getContext() == null) {
            return;
        }

        // The form is revealed whatever the list holds. The back arrow and logo are hidden and the
        // title is reworded so the postal code reads as the alternative to the saved addresses.
        layoutContainer.setVisibility(View.VISIBLE);
        layoutButtonContainer.setVisibility(View.VISIBLE);
        buttonBack.setVisibility(View.GONE);
        titleView.setText("Ó ingresa tu código postal");
        logoView.setVisibility(View.GONE);
        // When the entity is null or has no addresses, the list area, edit link and no-addresses
        // text keep their layout visibility.
        if(listAddressesEntity != null && !listAddressesEntity.getAddresses().isEmpty()) {
            layoutListAddress.setVisibility(View.VISIBLE);
            textEditarDirecciones.setVisibility(View.VISIBLE);
            recyclerViewCardAddress.setVisibility(View.VISIBLE);

            //Filtrar las direcciones del usuario
            List<AddressEntity> addressEntities = getController().filterAddresses( listAddressesEntity.getAddresses());

            // If filtering leaves nothing, the no-addresses text replaces the list while the edit
            // link stays visible.
            if (addressEntities.isEmpty()) {
                textNoAddresses.setVisibility(View.VISIBLE);
                layoutListAddress.setVisibility(View.GONE);
            }else{
                textNoAddresses.setVisibility(View.GONE);
                layoutListAddress.setVisibility(View.VISIBLE);
                int size = addressEntities.size();
                //Si se eliminó una dirección, se cuenta también para decidir
                // si se oculta el botón de agregar dirección
                if(listAddressesEntity.isOneAddressWasRemoved()){
                    size = size +1;
                }
                if (size >= getResources().getInteger(R.integer.max_addresses)) {
                    textAddAddress.setVisibility(View.GONE);
                } else {
                    textAddAddress.setVisibility(View.VISIBLE);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false);
                recyclerViewCardAddress.setLayoutManager(layoutManager);

                // false is passed as the adapter's last argument, and this listener receives the
                // card callbacks.
                listAddressesAdapter = new ListAddressesForZipCodeAdapter(getContext(), addressEntities,onClickListener, false);
                recyclerViewCardAddress.setAdapter(listAddressesAdapter);
                // A zero change duration makes card updates, such as a new selection, redraw
                // immediately instead of cross-fading.
                if (recyclerViewCardAddress.getItemAnimator() != null) {
                    recyclerViewCardAddress.getItemAnimator().setChangeDuration(0);
                }
            }
        }

    }

    /**
     * Only selection does anything on this screen. The delete, edit and favorite callbacks are
     * intentionally empty.
     */
    private IListAddressesOnClickListener onClickListener = new IListAddressesOnClickListener() {
        @Override
        public void selectedAddress(AddressEntity addressSelected) {
            addressEntitySelected = addressSelected;
            // Runs before the field is filled, so the button reflects the new selection even when
            // the address is null.
            validateButton();
            if (addressEntitySelected != null) {
                // The watcher is detached while the postal code is filled in. Otherwise
                // onTextChanged would clear the selection just made and start a suburb lookup.
                editCP.removeTextChangedListener(postalCodeTextWatcher);
                editCP.setText(addressEntitySelected.getPostalCode());
                editCP.addTextChangedListener(postalCodeTextWatcher);
                // The suburb name appears only as a placeholder with no picked element, so the
                // save handler takes the saved-address branch.
                listElementSuburb.setSelectedElement(null);
                listElementSuburb.setHintText("Colonia*");
                listElementSuburb.setPlaceholder(addressEntitySelected.getSuburb().getName());
            }
        }

        @Override
        public void deleteAddress(AddressEntity address, int position) {
        }

        @Override
        public void editAddress(AddressEntity address) {
        }

        @Override
        public void favoriteAddress(AddressEntity address) {

        }
    };
    /**
     * <p>Método para inicializar el modal de colonias con datos</p>
     */
    private void initSuburbsList()                  {
        // Activating the click listener lets the picker open; the text watcher turns it off again
        // on the next edit.
        listElementSuburb.setTitleHeader(getString(R.string.title_suburb_list));
        listElementSuburb.setItems(listElementsEntities);
        listElementSuburb.activateOnClickListener();

    }

    /**
     * <p>Método para ocultar la pantalla de teclado</p>
     */
    private void hideKeyboard() {
        // Uses HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly may stay up.
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
