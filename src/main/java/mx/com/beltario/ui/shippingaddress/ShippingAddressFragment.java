/*
 * Shows the signed-in user's shipping addresses in a list and lets the user add, edit, delete
 * (with undo) and mark one as default; in checkout mode the user can also pick one to continue
 * with. onViewCreated reads the arguments to choose plain or checkout mode and then asks the
 * controller for the list. The controller answers through the IShippingAddressView callbacks, and
 * each callback first stops the loader that was shown before its request. Row actions from the
 * adapter arrive through onClickListener. In checkout mode, adding, editing and choosing go to the
 * activity's checkout callback instead of opening fragments here, and addressEntitySelected
 * together with allowed decides whether Continue acts.
 */
package mx.com.beltario.ui.shippingaddress;

import static androidx.recyclerview.widget.ItemTouchHelper.LEFT;
import static androidx.recyclerview.widget.ItemTouchHelper.RIGHT;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.App;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.checkout.CheckoutStepsEnum;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.swipecontroller.SwipeController;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.shippingaddress.addaddress.AddAddressFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CustomTypeFaceSpan;
import mx.com.beltario.utils.ShipmentAddress;

public class ShippingAddressFragment extends BaseFragment<ShippingAddressController> implements IShippingAddressView {
    /**
     * Argument key read in onCreate; when the key is absent, getBoolean gives false, so radios
     * stay hidden.
     */
    private static final String ARG_CAN_SHOW_RADIOS = "canShowRadios";
    private static final String TAG = "shippingAddressFragment";

    private RecyclerView recyclerViewCardAddress;
    private LinearLayout layoutListAddress;
    private LoaderModal loaderModal;
    /**
     * Rebuilt on every successful list load; it stays null until the first non-empty filtered list
     * arrives, which is why the swipe and delete code checks it.
     */
    private ListAddressesAdapter listAddressesAdapter = null;
    private SwipeController swipeController = null;
    private ConstraintLayout clAddressNotFound;
    private Button btnAddAddress;
    private TextView tvMaxAddresses;
    /**
     * Set in onViewCreated from the CHECKOUT_MODE argument (false when the key or the arguments
     * are absent); navigation, click handling and the result callbacks all branch on it.
     */
    private boolean checkoutMode;
    private Button btnContinue;
    /**
     * The address last chosen through the row radio; together with allowed it is required before
     * Continue forwards anything.
     */
    private AddressEntity addressEntitySelected;
    /**
     * When true, back navigation just pops this fragment instead of going to the menu or ending
     * checkout.
     */
    private boolean fromZipCode = false;
    private boolean deleteInProcess;
    private AddressEntity addressEntityToDelete;
    private boolean mustRestoreAddress;
    /**
     * Starts false in onCreate, becomes true on a row selection and is cleared when the selected
     * address is deleted.
     */
    private boolean allowed;
    /**
     * Kept after a delete so the Snackbar undo action can save the same entity again; it is
     * cleared on a timeout dismissal or on a delete error.
     */
    private AddressEntity addresToRestore;
    /**
     * Id of the most recent delete request; onDeleteSuccess compares it with the selected address
     * to decide whether to clear the selection.
     */
    private String adresssToDelete;
    private boolean canShowRadios;
    private LinearLayout layoutErrorActiveAddress;
    private TextView txtErrorActiveAddress;

    /**
     * Receives the row actions raised by ListAddressesAdapter and turns each one into a controller
     * request or a navigation step.
     */
    private IListAddressesOnClickListener onClickListener = new IListAddressesOnClickListener() {
        @Override
        public void editAddress(AddressEntity address) {
            editAddressInfo(address);
        }

        @Override
        public void favoriteAddress(AddressEntity address) {
            // Sends the default-address request and, without waiting for its result, stores the
            // suburb code and zip code preferences, updates the ShipmentAddress singleton and
            // refreshes the activity's zip label.
            setDefaultAddress(address.getId());
            getController().setSuburbCodePref(address.getSuburb().getCode());
            getController().setZipCodePref(address.getPostalCode());
            ShipmentAddress.getInstance().setSuburbEntity(address.getSuburb());
            ((IMainActivity) getActivity()).setZipCodeLabel();
        }

        @Override
        public void selectedAddress(AddressEntity addressEntity) {
            // Only records the choice and gives Continue its enabled look; nothing is sent until
            // the button is pressed.
            addressEntitySelected = addressEntity;
            allowed = true;
            btnContinue.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.button_radius_blue));
        }

        @Override
        public void deleteAddress(AddressEntity addressEntity, int position) {
            // The loader is shown before the row is removed locally in delete(); onDeleteSuccess
            // or onDeleteShowError stops it.
            loaderModal.showModal(ShippingAddressFragment.this);
            delete(addressEntity.getId(), position);
            // Stored after delete() starts the request; the undo listener reads this field only
            // when it is clicked, so it still gets this entity.
            addresToRestore = addressEntity;
        }
    };

    public ShippingAddressFragment() {
    }

    /**
     * Builds a fragment with only the radio flag, so checkoutMode and fromZipCode read as false in
     * onViewCreated.
     */
    public static ShippingAddressFragment newInstance(boolean canShowRadios) {
        ShippingAddressFragment fragment = new ShippingAddressFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_CAN_SHOW_RADIOS, canShowRadios);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the caller's bundle through unchanged; canShowRadios is false unless the bundle
     * already carries that key.
     */
    public static ShippingAddressFragment newInstance(Bundle paramsBundle) {
        ShippingAddressFragment fragment = new ShippingAddressFragment();
        fragment.setArguments(paramsBundle);
        return fragment;
    }

    /**
     * Writes the radio flag into the caller's own bundle before attaching it, so the caller's
     * Bundle object is changed.
     */
    public static ShippingAddressFragment newInstance(Bundle paramsBundle, boolean canShowRadios) {
        ShippingAddressFragment fragment = new ShippingAddressFragment();
        paramsBundle.putBoolean(ARG_CAN_SHOW_RADIOS, canShowRadios);
        fragment.setArguments(paramsBundle);
        return fragment;
    }

    /**
     * Empty arguments: plain (non-checkout) mode without radios; the success callbacks use this to
     * reload a fresh list screen.
     */
    public static ShippingAddressFragment newInstance() {
        ShippingAddressFragment fragment = new ShippingAddressFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Android life cycle creation; reads the fragment arguments
     *
     * @param savedInstanceState bundle to init the view
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();
        // Continue stays inactive until a row is selected.
        allowed = false;

        if (getArguments() != null) {
            canShowRadios = getArguments().getBoolean(ARG_CAN_SHOW_RADIOS);
        }
    }

    /**
     * Initialize controller of the current fragment
     *
     * @return ShippingAddressController class object
     */
    @Override
    protected ShippingAddressController initController() {
        return new ShippingAddressController(this);
    }

    /**
     * Init the navigation bar and set name of the title
     */
    @Override
    public void initNavigationBar() {
        // Reads checkoutMode, which onViewCreated sets; checkout shows its own title and hides the
        // bottom navigation bar, while the plain screen shows it.
        if (!checkoutMode) {
            navigationBar.resetMenu();
            navigationBar.setTitle(R.string.title_shippingAddress);
            navigationBar.setBackEnabled(true);
            showBottomNavigationBar();
        } else {
            navigationBar.resetMenu();
            navigationBar.setTitle(R.string.title_checkout_shippingAddress, true);
            navigationBar.setBackEnabled(true);
            hideBottomNavigationBar();
        }
    }

    @Override
    public void onBack() {
        // Three exits: from the zip-code flow, a plain pop; in plain mode, the menu when the host
        // is an IMainActivity; in checkout, the checkout callback is finalized and unregistered
        // before popping.
        if (fromZipCode) {
            super.onBack();
        } else {
            if (!checkoutMode) {
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.MENU);
                } else {
                    super.onBack();
                }
            } else {
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().onFinalizeCheckout();
                    ((IMainActivity) getActivity()).registerCheckoutCallback(null);
                }
                super.onBack();
            }
        }
    }

    /**
     * Tag that identifies the current fragment
     *
     * @return fragment tag
     */
    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    /**
     * Define the initial the XML view for the controller and return the created view
     *
     * @param inflater LayoutInflater object to inflate views in fragment
     * @param container ViewGroup object that is parent of the inflated layout
     * @param savedInstanceState bundle to init the view
     * @return created view for the selected controller
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page-load event is sent every time the view is inflated, whether or not the screen
        // is in checkout mode.
        SFEventTag.pageLoadTrackAction("Checkout Delivery Address");
        return inflater.inflate(R.layout.fragment_shipping_address, container, false);
    }

    /**
     * Method to init data like views or dat from code when the fragments initiate
     * uses the view created and notify when its created
     *
     * @param view view inflated in the OnCreateView method
     * @param savedInstanceState bundle to init the view
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        TextView tvSubtitleNotFound = view.findViewById(R.id.subTitle_shippingA_notFound);
        // Only its length is used, as the end index of the bold span below.
        String descriptionNotFound = getString(R.string.description_shippingAddress_notFound);

        ((MainActivity) Objects.requireNonNull(getActivity())).appBarLayout.setExpanded(true, false);

        btnAddAddress = view.findViewById(R.id.add_address);
        btnAddAddress.setOnClickListener(this);

        btnContinue = view.findViewById(R.id.btn_checkout_continue);
        btnContinue.setOnClickListener(this);

        LinearLayout layoutInfoCheckout = view.findViewById(R.id.info_checkout);
        recyclerViewCardAddress = view.findViewById(R.id.recycler_view_card_address);
        tvMaxAddresses = view.findViewById(R.id.text_max_addresses);
        layoutListAddress = view.findViewById(R.id.layout_listAddress);
        LinearLayout layoutHeaderStep = view.findViewById(R.id.header_step_shippingAddress_checkout);
        TextView tvTitleSelectAddress = view.findViewById(R.id.title_select_address);

        layoutErrorActiveAddress = view.findViewById(R.id.layout_active_error_address);
        txtErrorActiveAddress = view.findViewById(R.id.txt_error_active_address);

        Spannable wordtoSpan = new SpannableString(getString(R.string.description_shippingAddress_notFound));
        // Bolds the text from index 60 to its end; the string resource must be at least 60
        // characters long or setSpan throws an IndexOutOfBoundsException.
        wordtoSpan.setSpan(new CustomTypeFaceSpan("", ResourcesCompat.getFont(Objects.requireNonNull(view.getContext()), R.font.roboto_bold)), 60, descriptionNotFound.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubtitleNotFound.setText(wordtoSpan);
        view.findViewById(R.id.btn_add_shippingAddress).setOnClickListener(this);

        clAddressNotFound = view.findViewById(R.id.shipping_notFound);

        // The mode flags must be read before the checkout-only views are shown and before the list
        // is requested, because the adapter is built with checkoutMode.
        if (getArguments() != null) {
            if (getArguments().containsKey(BundleIDEnum.FROM_ZIP_CODE.name())) {
                fromZipCode = getArguments().getBoolean(BundleIDEnum.FROM_ZIP_CODE.name());
            }

            checkoutMode = getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());

        } else {
            checkoutMode = false;
            fromZipCode = false;
        }

        if (checkoutMode) {
            layoutInfoCheckout.setVisibility(View.VISIBLE);
            layoutHeaderStep.setVisibility(View.VISIBLE);
            tvTitleSelectAddress.setVisibility(View.VISIBLE);
            getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Checkout Paso 1");
        } else {
            getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Direcciones de Envio");
        }

        // Loads the list last, after every view reference used by the success callback has been
        // assigned.
        getAddressesList();
    }

    /**
     * Public entry for the host to reload the list with the same loader and error handling as the
     * first load.
     */
    public void refreshInfo() {
        getAddressesList();
    }

    /**
     * Method to listen the click on every object that has been registered
     *
     * @param v view clicked
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both add buttons, the one on the list and the one on the empty-state panel, lead to
            // the same flow.
            case R.id.add_address:
            case R.id.btn_add_shippingAddress:
                if (!checkoutMode) {
                    loadNextFragment(AddAddressFragment.newInstance(new Bundle()), true);
                } else {
                    if (getActivity() instanceof IMainActivity) {
                        ((IMainActivity) getActivity()).getCheckoutCallback().onInitAddNewShippingAddress();
                    }
                }
                break;
            case R.id.btn_checkout_continue:
                // Both conditions are needed: deleting the selected address clears allowed (in
                // delete) and its selection (in onDeleteSuccess).
                if (addressEntitySelected != null && allowed) {
                    if (getActivity() instanceof IMainActivity) {
                        ((IMainActivity) getActivity()).getCheckoutCallback().onShippingAddressSelected(addressEntitySelected);
                        //CheckOut Direccion
                        getController().registerAnalytic(mFirebaseAnalytics, "CheckOutDireccion", null);
                    }
                }
                break;
        }
    }

    private void getAddressesList() {
        // Nothing happens for a user who is not signed in: no loader, no request, and the views
        // keep their layout defaults.
        if (getController().isSignIn()) {
            loaderModal.showModal(this);
            getController().getAddressesList();
            // Clears any earlier "active address" error while the new list is loading.
            hideErrorActiveAddressMessage();
        }
    }

    @Override
    public void onGetAddressesListSuccess(ListAddressesEntity listAddresses) {
        // Stopped before the context check so the loader never stays up after the fragment has
        // been detached.
        loaderModal.stopAnimation();

        if (getContext() == null) return;

        if (listAddresses != null && !listAddresses.getAddresses().isEmpty()) {
            // The controller decides which addresses are shown; an empty filtered result gets the
            // same empty-state panel as an empty server list.
            List<AddressEntity> addressesFiltered = getController().filterAddresses(listAddresses.getAddresses());

            if (addressesFiltered.isEmpty()) {
                clAddressNotFound.setVisibility(View.VISIBLE);
                layoutListAddress.setVisibility(View.GONE);
            } else {
                clAddressNotFound.setVisibility(View.GONE);
                layoutListAddress.setVisibility(View.VISIBLE);

                int addressesSize = addressesFiltered.size();

                // An address that was removed still counts toward the limit; for example, with a
                // limit of 3, two filtered addresses plus a removed one give 3, so the limit text
                // shows and Add is hidden.
                if (listAddresses.isOneAddressWasRemoved()) {
                    addressesSize++;
                }

                if (addressesSize >= Objects.requireNonNull(getResources()).getInteger(R.integer.max_addresses)) {
                    tvMaxAddresses.setVisibility(View.VISIBLE);
                    btnAddAddress.setVisibility(View.GONE);
                } else {
                    tvMaxAddresses.setVisibility(View.GONE);
                    btnAddAddress.setVisibility(View.VISIBLE);
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                recyclerViewCardAddress.setLayoutManager(linearLayoutManager);
                // A new adapter each time, so earlier swipe or erase state on rows is not carried
                // over.
                listAddressesAdapter = new ListAddressesAdapter(getContext(), addressesFiltered, onClickListener, checkoutMode, canShowRadios);
                recyclerViewCardAddress.setAdapter(listAddressesAdapter);

                if (recyclerViewCardAddress.getItemAnimator() != null) {
                    // A zero change duration makes notifyItemChanged redraw a row at once instead
                    // of cross-fading it.
                    recyclerViewCardAddress.getItemAnimator().setChangeDuration(0);
                }

                attachToRecyclerView();
            }

        } else {
            clAddressNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowErrorGeneric() {
        loaderModal.stopAnimation();
        if (getActivity() == null)
            return;
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, Objects.requireNonNull(getActivity())
                .getString(R.string.text_error_server), null);
    }

    /**
     * Passes the address to the edit screen as Gson JSON under "BUNDLE_ID_ADDRESS", along with the
     * current mode so the edit screen knows how to return.
     */
    private void editAddressInfo(AddressEntity address) {
        final Bundle bundle = new Bundle();

        String addressAsString = new Gson().toJson(address);
        bundle.putString("BUNDLE_ID_ADDRESS", addressAsString);

        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);

        if (!checkoutMode) {
            loadNextFragment(AddAddressFragment.newInstance(bundle), true);
        } else {
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).getCheckoutCallback().onInitEditShippingAddress(bundle);
            }
        }
    }

    private void attachToRecyclerView() {
        // Swipe-only helper: no drag flags, and both horizontal directions are allowed by default.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                AddressEntity addressEntity = null;

                if (listAddressesAdapter != null) {
                    addressEntity = listAddressesAdapter.getItemAt(viewHolder.getAdapterPosition());
                }

                // The default address cannot be swiped; an address not yet marked for erase can
                // only be swiped left; a marked one, or an unresolved position, falls back to both
                // directions so a right swipe can unmark it.
                if (addressEntity != null && addressEntity.isDefaultAddress()) {
                    return 0;
                } else if (addressEntity != null && !addressEntity.isErase()) {
                    return LEFT;
                } else {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                AddressEntity addressEntity = null;

                if (listAddressesAdapter != null) {
                    addressEntity = listAddressesAdapter.getItemAt(viewHolder.getAdapterPosition());
                }

                // A left swipe marks the row for erase and a right swipe unmarks it; the data
                // itself is not deleted here.
                if (direction == LEFT && addressEntity != null) {
                    addressEntity.setErase(true);
                } else if (direction == RIGHT && addressEntity != null) {
                    addressEntity.setErase(false);
                }

                if (listAddressesAdapter != null) {
                    // Redraws only the swiped row so it shows its new erase state.
                    listAddressesAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Returning false refuses any drag reorder of the addresses.
                return false;
            }

            @Override
            public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            }
        };
    }

    /**
     * Removes the row from the adapter at once, before the server answers; onDeleteShowError calls
     * restoreItem to put it back if the request fails.
     */
    private void delete(String idAddress, int position) {

        if (listAddressesAdapter != null) {
            listAddressesAdapter.removeAddress(position);
            listAddressesAdapter.notifyDataSetChanged();
        }

        if (idAddress != null) {
            deleteInProcess = true;
            getController().deleteAddress(idAddress);
            adresssToDelete = idAddress;
            // When the removed address is the selected one, Continue is disabled at once;
            // onDeleteSuccess later clears the selection itself.
            if (addressEntitySelected != null && addressEntitySelected.getId() != null && addressEntitySelected.getId().equals(adresssToDelete)) {
                btnContinue.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.button_radius_disabled));
                allowed = false;
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
        loaderModal.stopAnimation();
        if (getContext() == null) return;
        this.deleteInProcess = false;
        hideErrorActiveAddressMessage();

        // The local list has already shrunk, so once it is below the configured maximum the Add
        // button comes back.
        if (listAddressesAdapter.getEntityList().size() < App.getInstance().getResources().getInteger(R.integer.max_addresses)) {
            tvMaxAddresses.setVisibility(View.GONE);
            btnAddAddress.setVisibility(View.VISIBLE);
        }

        if (addressEntitySelected != null && addressEntitySelected.getId() != null && this.addressEntitySelected.getId().equals(adresssToDelete)) {
            this.addressEntitySelected = null;
            btnContinue.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.button_radius_disabled));
        }

        Snackbar snackbar = Snackbar.make(Objects.requireNonNull(this.getView()), getString(R.string.deleted_address), Snackbar.LENGTH_LONG);
        // Undo sends addresToRestore to the controller's save request; a successful save leads to
        // onSaveSuccess, which reloads the screen.
        snackbar.setAction(getString(R.string.undo).toUpperCase(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loaderModal.showModal(ShippingAddressFragment.this);
                getController().saveAddress(addresToRestore);
            }
        });

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // Only a timeout drops the undo data; other dismissals, such as the undo action,
                // leave addresToRestore set.
                if (event == DISMISS_EVENT_TIMEOUT) {
                    addresToRestore = null;
                    mustRestoreAddress = false;
                }
            }
        });

        snackbar.show();
    }

    @Override
    public void onDeleteShowError(String errorCode, String message) {
        loaderModal.stopAnimation();
        if (getContext() == null) return;

        // errorCode must not be null. A default-address error and any unknown code show an alert;
        // an active-address error is shown inline in the list screen instead.
        if (errorCode.equalsIgnoreCase("DefaultAddressError")) {
            String errorMessage = App.getInstance().getString(R.string.default_error_message);
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, errorMessage, null);
        } else if (errorCode.equalsIgnoreCase("AddressActiveError")) {
            showErrorActiveAddressMessage(message);
        } else {
            String errorMessage = App.getInstance().getString(R.string.text_error_server);
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, errorMessage, null);
        }


        // Reverses the local removal made in delete() so the list again matches the server.
        listAddressesAdapter.restoreItem();
        mustRestoreAddress = false;
        addresToRestore = null;
    }

    /**
     * Same error mapping as for a failed delete, but with no list rollback, since no row was
     * changed locally.
     */
    @Override
    public void onUpdateShowError(String errorCode, String message) {
        loaderModal.stopAnimation();
        if (getContext() == null) return;

        if (errorCode.equalsIgnoreCase("DefaultAddressError")) {
            String errorMessage = App.getInstance().getString(R.string.default_error_message);
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, errorMessage, null);
        } else if (errorCode.equalsIgnoreCase("AddressActiveError")) {
            showErrorActiveAddressMessage(message);
        } else {
            String errorMessage = App.getInstance().getString(R.string.text_error_server);
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, errorMessage, null);
        }
    }

    /**
     * The loader stays up until onDefaultAddressSuccess or an error callback stops it.
     */
    private void setDefaultAddress(String idAddress) {
        this.loaderModal.showModal(ShippingAddressFragment.this);
        getController().setDefaultAddress(idAddress);
    }

    @Override
    public void onDefaultAddressSuccess() {
        // Work is deferred until the loader animation finishes; in plain mode a new empty-argument
        // instance replaces this screen, and in checkout mode the list is reloaded and the
        // selection cleared.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if (!checkoutMode) {
                    loadNextFragment(ShippingAddressFragment.newInstance(), false);
                } else {
                    if (getActivity() instanceof IMainActivity) {
                        getAddressesList();
                        addressEntitySelected = null;
                        btnContinue.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.button_radius_disabled));
                    }
                }
            }
        });


    }

    @Override
    public void onSaveSuccess() {
        // After a save, plain mode reloads a fresh list screen, while checkout returns to the
        // checkout flow at the add-address step.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if (!checkoutMode) {
                    loadNextFragment(ShippingAddressFragment.newInstance(), false);
                } else {
                    if (getActivity() instanceof IMainActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(BundleIDEnum.CHECKOUT_STEP.name(), CheckoutStepsEnum.ADD_ADDRESS.getStep());
                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.CHECKOUT, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any inline active-address error is cleared whenever the screen comes back into view.
        hideErrorActiveAddressMessage();
    }

    /**
     * Shows the server's message inline, as given, in the error block above the list.
     */
    private void showErrorActiveAddressMessage(String errorMessage) {
        layoutErrorActiveAddress.setVisibility(View.VISIBLE);

        txtErrorActiveAddress.setText(errorMessage);
    }

    private void hideErrorActiveAddressMessage() {
        layoutErrorActiveAddress.setVisibility(View.GONE);
        // The text is also emptied so an old message cannot show when the block becomes visible
        // again.
        txtErrorActiveAddress.setText("");
    }
}
