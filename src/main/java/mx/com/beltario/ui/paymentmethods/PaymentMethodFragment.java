/*
 * Lists the user's saved payment cards, either as a standalone management screen or in checkout
 * mode, where choices go to the activity's checkout callback. Once the view exists, it reads its
 * arguments and asks the controller for the list, using the MSI variant with the cart id in
 * checkout. The controller answers through onGetPaymentMethodListSuccess or onShowMessageError.
 * Swiping a row removes it from the adapter at once and shows a snackbar; the delete request goes
 * out only when a snackbar times out or is replaced, and its result arrives at onDeleteSuccess or
 * onDeleteShowError.
 */
package mx.com.beltario.ui.paymentmethods;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.remote.services.paymentmethod.params.PaymentMethodParams;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.swipecontroller.SwipeController;
import mx.com.beltario.ui.controls.swipecontroller.SwipeControllerActions;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.paymentmethods.add.AddPaymentMethodFragment;
import mx.com.beltario.utils.AlertFactory;

public class PaymentMethodFragment extends BaseFragment<PaymentMethodController> implements IPaymentMethodView {

    private static final String TAG = "paymentMethodFragment";
    private static final String ARG_CAN_SHOW_RADIOS = "canShowRadios";
    /**
     * Null until the first successful load, then replaced by a new adapter on every load; the
     * swipe and delete callbacks read whichever adapter is current.
     */
    public ListPaymentMethodAdapter listPaymentAdapter = null;
    private SwipeController swipeController = null;
    /**
     * False unless the arguments say otherwise; it picks the navigation bar setup, the visible
     * layouts, which list call is made and whether clicks reach the checkout callback.
     */
    private boolean checkoutMode;
    private ConstraintLayout clDataNotFound;
    private RecyclerView recyclerViewCardPayments;
    private LinearLayout layoutPaymentList;
    /**
     * Stays null when the fragment has no arguments, and is passed unchanged to the adapter.
     */
    private Boolean canShowRadios;
    private TextView select_card;
    /**
     * Taken from the "card" argument, defaulting to an empty string, and copied onto each new
     * adapter.
     */
    public String card = "";
    private TextView tvMaxPayments;
    private LoaderModal loaderModal;
    /**
     * First-in, first-out queue of swiped cards whose delete request has not been sent yet; each
     * qualifying snackbar dismissal takes the oldest entry.
     */
    private List<PaymentMethodToDelete> elemsToDelete = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment and outlives any one of them; an
     * entry is added on swipe and removed when its delete call reports success or error, and
     * meanwhile list reloads hide that card.
     */
    private static List<PaymentMethodToDelete> elemsOnDeleteOperation = new ArrayList<>();
    private Button btnAddPayment;
    /**
     * These three checkout selections come from the arguments and are re-applied to the fresh
     * entities after each load, because the loaded objects are new instances.
     */
    private PaymentMethodEntity paymentSelected;
    private BinBankingData selected;
    private Boolean loyaltiSelected;

    public static PaymentMethodFragment newInstance() {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        Bundle args = new Bundle();

        // The empty bundle still makes getArguments non-null, so onViewCreated takes its
        // missing-key defaults: checkoutMode false and card "".
        fragment.setArguments(args);

        return fragment;
    }

    public static PaymentMethodFragment newInstance(Bundle bundle) {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PaymentMethodFragment newInstance(Bundle bundle, boolean showEdit) {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        // Writes the flag into the caller's bundle itself before attaching it.
        bundle.putBoolean(ARG_CAN_SHOW_RADIOS, showEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();
        if (getArguments() != null) {
            // getBoolean yields false when the key is absent, so canShowRadios is false with
            // arguments and null only without them.
            canShowRadios = getArguments().getBoolean(ARG_CAN_SHOW_RADIOS);
        }
    }

    @Override
    protected PaymentMethodController initController() {
        return new PaymentMethodController(this);
    }

    @Override
    public void initNavigationBar() {
        // In checkout mode the navigation bar is left untouched.
        if (!checkoutMode) {
            navigationBar.resetMenu();
            navigationBar.setTitle(R.string.title_paymentmethod);
            navigationBar.setBackEnabled(true);
        }
    }

    @Override
    public void onBack() {
        super.onBack();

        // Back always returns to the menu fragment when the host implements IMainActivity.
        if (getActivity() instanceof IMainActivity)
            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.MENU);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_methods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Replaces the loader created in onCreate with a new one for this view.
        loaderModal = new LoaderModal();
        ((MainActivity)getActivity()).appBarLayout.setExpanded(true, false);

        // Both add buttons route to onClick, which treats them the same.
        view.findViewById(R.id.btn_add_payment).setOnClickListener(this);
        clDataNotFound = view.findViewById(R.id.pm_notFound);
        select_card = view.findViewById(R.id.select_card);
        btnAddPayment = view.findViewById(R.id.add_payment);
        btnAddPayment.setOnClickListener(this);
        LinearLayout layoutCheckout = view.findViewById(R.id.info_checkout);
        recyclerViewCardPayments = view.findViewById(R.id.recycler_view_card_payment);
        tvMaxPayments = view.findViewById(R.id.text_max_payment);
        layoutPaymentList = view.findViewById(R.id.layout_listpayment);

        if (getArguments() != null) {
            checkoutMode = getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
            card = getArguments().getString("card", "");
            // getSerializable yields null for a missing key, so all three selections may be null
            // and are checked before use.
            paymentSelected = (PaymentMethodEntity) getArguments().getSerializable(BundleIDEnum.PAYMENT_SELECTED.name());
            selected = (BinBankingData) getArguments().getSerializable(BundleIDEnum.BINKBANKDATA.name());
            loyaltiSelected = (Boolean) getArguments().getSerializable(BundleIDEnum.LOTALTYSELECTED.name());
        } else {
            // Without arguments the screen opens in management mode with no preselected card.
            this.checkoutMode = false;
            this.card = "";
        }

        // Management mode shows info_checkout and hides the card-selection prompt; checkout mode
        // does the reverse.
        if (!checkoutMode) {
            layoutCheckout.setVisibility(View.VISIBLE);
            select_card.setVisibility(View.GONE);
        } else {
            layoutCheckout.setVisibility(View.GONE);
            select_card.setVisibility(View.VISIBLE);
        }

        if (!checkoutMode) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so this side inset does not scale with screen density.
            layoutParams.setMargins(24, 0, 24, 0);
            recyclerViewCardPayments.setLayoutParams(layoutParams);
        }


        // Shows the loader and starts the request; the result arrives later through the view
        // callbacks.
        getPaymentsList();
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Formas de Pago");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Outside checkout this pushes the add-card screen; in checkout it hands the action to the
        // checkout callback instead.
        if (v.getId() == R.id.btn_add_payment || v.getId() == R.id.add_payment) {
            getController().registerAnalytic(mFirebaseAnalytics, "AgregarTarjeta", null);
            if (!checkoutMode)
                loadNextFragment(AddPaymentMethodFragment.newInstance(new Bundle()), true);
            else if (getActivity() instanceof IMainActivity) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
                ((IMainActivity) getActivity()).getCheckoutCallback().onAddNewPaymentInfo();
            }
        }
    }

    /**
     * Passed to every adapter; both actions do nothing outside checkout mode.
     */
    private IListPaymentMethodOnClickListener onClickListener = new IListPaymentMethodOnClickListener() {

        @Override
        public void selectedPaymentMethod(PaymentMethodEntity paymentMethodEntity) {
            if (checkoutMode && getActivity() instanceof IMainActivity)
                ((IMainActivity) getActivity()).getCheckoutCallback().onPaymentSelected(paymentMethodEntity);
        }

        @Override
        public void onEditMSi(PaymentMethodEntity paymentMethodEntity) {
            if (checkoutMode && getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).getCheckoutCallback().onEditMSI(paymentMethodEntity);
            }
        }
    };


    public void getPaymentsList() {
        loaderModal.showModal(this);
        // Checkout mode needs the cart id so the list can carry MSI data for that cart.
        if (checkoutMode)
            getController().getPaymentMethodListMSI(getController().getcartId());
        else
            getController().getPaymentMethodList();
    }

    @Override
    public void onGetPaymentMethodListSuccess(PaymentMethodResponse result) {
        // The loader is stopped before the context check, so it does not stay up after the
        // fragment detaches.
        loaderModal.stopAnimation();
        if (getContext() == null)
            return;

        // The cap is the R.integer.max_addresses resource; if it were 3, three cards would show
        // the limit message and hide the add button.
        if (result != null && result.getPayments() != null
                && result.getPayments().size() >= getResources().getInteger(R.integer.max_addresses)) {
            tvMaxPayments.setVisibility(View.VISIBLE);
            btnAddPayment.setVisibility(View.GONE);

        } else {
            tvMaxPayments.setVisibility(View.GONE);
            btnAddPayment.setVisibility(View.VISIBLE);
        }
        // Only an explicitly empty list shows the not-found view; a null result or list takes the
        // else branch, which shows the list layout but sets no adapter.
        if (result != null && result.getPayments() != null && result.getPayments().size() == 0) {
            clDataNotFound.setVisibility(View.VISIBLE);
            layoutPaymentList.setVisibility(View.GONE);
        } else {
            clDataNotFound.setVisibility(View.GONE);
            layoutPaymentList.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerViewCardPayments.setLayoutManager(layoutManager);
            if (elemsOnDeleteOperation != null && result != null && result.getPayments() != null) {
                // Hide items whose deletion is still pending
                List<PaymentMethodEntity> listToRemove = new ArrayList<>();
                for (PaymentMethodToDelete elem : elemsOnDeleteOperation) {
                    // This loop reads result.getPayments(), which the enclosing check ensures is
                    // present.
                    for (PaymentMethodEntity item : result.getPayments()) {
                        // Matching is by id with equals, so every id must be non-null.
                        if (elem.deletedItem.getId().equals(item.getId())) {
                            listToRemove.add(item);
                        }
                    }
                }
                if (result != null && result.getPayments() != null) {
                    // Matches are collected first and removed afterwards, because removing inside
                    // the loop would break the iteration.
                    result.getPayments().removeAll(listToRemove);
                }
            }
            if (result != null && result.getPayments() != null) {
                // Two ways to restore a checkout choice: a card with a bin banking option, or a
                // card with a loyalty flag; the first wins when both are present.
                if (paymentSelected != null && selected != null) {
                    PaymentMethodEntity selectedEntity = null;
                    for (PaymentMethodEntity item : result.getPayments()) {
                        if (item.getId().equals(paymentSelected.getId())) {
                            selectedEntity = item;
                            break;
                        }
                    }
                    if (selectedEntity != null) {
                        // Every option with the selected code is marked; if several match, the
                        // last one ends up as the selected option.
                        for (BinBankingData b : selectedEntity.getBinBankingData()) {
                            if (b.getCode().equals(selected.getCode())) {
                                b.setSelected(true);
                                selectedEntity.setBinBankingDataSelected(b);
                            }
                        }
                    }

                } else if (paymentSelected != null && loyaltiSelected != null) {
                    // Only a true loyalty flag is re-applied; false leaves the entity as loaded.
                    if (loyaltiSelected) {
                        PaymentMethodEntity selectedEntity = null;
                        for (PaymentMethodEntity item : result.getPayments()) {
                            if (item.getId().equals(paymentSelected.getId())) {
                                selectedEntity = item;
                                break;
                            }
                        }
                        if (selectedEntity != null) {
                            selectedEntity.setLoyatiDataSelected(loyaltiSelected);
                        }
                    }

                }
                // Each load builds a new adapter and calls attachToRecyclerView again.
                listPaymentAdapter = new ListPaymentMethodAdapter(getContext(), result.getPayments(), onClickListener, checkoutMode, canShowRadios);
                listPaymentAdapter.card = this.card;
                recyclerViewCardPayments.setAdapter(listPaymentAdapter);
                attachToRecyclerView();
            }
        }
        // Reached on every branch, including an empty list; the extra margin view appears only
        // outside checkout.
        if (getView() != null) {
            if (!checkoutMode)
                getView().findViewById(R.id.viewMarginRecycler).setVisibility(View.VISIBLE);
            else
                getView().findViewById(R.id.viewMarginRecycler).setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowMessageError() {
        // Stops the loader before the activity check so it ends even when the fragment is
        // detached.
        loaderModal.stopAnimation();
        if (getActivity() == null)
            return;
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, Objects.requireNonNull(getActivity()).getString(R.string.text_error_server), null);

    }

    private void attachToRecyclerView() {
        swipeController = new SwipeController(true, getContext(), new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                loaderModal.showModal(PaymentMethodFragment.this);
                // The entity and its position are captured before the row is removed, because the
                // index no longer points to it afterwards.
                PaymentMethodToDelete elemToDelete = new PaymentMethodToDelete(listPaymentAdapter.getEntityList().get(position), position);
                elemsToDelete.add(elemToDelete);
                // Queued twice: the local queue drives the snackbar-triggered delete, and the
                // shared list keeps the card hidden if the list reloads first.
                elemsOnDeleteOperation.add(elemToDelete);
                listPaymentAdapter.removePaymentMethod(position);
                listPaymentAdapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so their positions match the shortened
                // list.
                listPaymentAdapter.notifyItemRangeChanged(position, listPaymentAdapter.getItemCount());

                // The checkout button stays disabled until the delete result; only the error path
                // re-enables it.
                if (getActivity() instanceof IMainActivity && checkoutMode) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().disableButton();
                }


                // requireView throws if the fragment has no view at swipe time.
                Snackbar snackbar = Snackbar.make(requireView(), getString(R.string.deleted_payment), Snackbar.LENGTH_SHORT);
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Trace: swipe A, then B; A's snackbar closes with CONSECUTIVE when B's
                        // appears and sends A, then B's times out and sends B. Other dismissals,
                        // such as a swipe-away, send nothing and leave their entry queued for a
                        // later dismissal.
                        if ((event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT ||
                                event == Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) && elemsToDelete.size() > 0) {
                            PaymentMethodToDelete elemToDelete = elemsToDelete.remove(0);
                            deletePayment(elemToDelete);
                        }
                    }
                });


                snackbar.show();
            }
        });

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        // The SwipeController is the touch callback, and the decoration below lets it draw on the
        // list canvas on every frame.
        itemTouchhelper.attachToRecyclerView(recyclerViewCardPayments);

        recyclerViewCardPayments.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    private void deletePayment(PaymentMethodToDelete elemToDelete) {
        // Sent even once the user has left the screen, so the swiped card is deleted as the
        // snackbar said; the delete callbacks return early without a context.
        if (elemToDelete != null) {
            // The controller receives the whole record, which comes back inside the params of the
            // delete callbacks.
            getController().deletePayment(elemToDelete);
        }
    }


    @Override
    public void onDeleteSuccess(PaymentMethodParams params) {
        // Without a context nothing is updated and the loader is not stopped here.
        if (getContext() == null)
            return;

        if (getActivity() instanceof IMainActivity && checkoutMode) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onUpdatePaymentInfo(params.getPaymentMethodToDelete().deletedItem);

        }
        listPaymentAdapter.notifyItemDelete(params.getPaymentMethodToDelete().deletedItem);
        // Removal relies on the params carrying this same record object, because the record class
        // does not override equals.
        elemsOnDeleteOperation.remove(params.getPaymentMethodToDelete());
        // Restores the add button once the count is below the cap; it never hides it here.
        if(listPaymentAdapter.getEntityList().size() < getResources().getInteger(R.integer.max_addresses)) {
            tvMaxPayments.setVisibility(View.GONE);
            btnAddPayment.setVisibility(View.VISIBLE);
        }
        // Deleting the last card switches to the not-found view without reloading.
        if (listPaymentAdapter.getEntityList().size() == 0) {
            layoutPaymentList.setVisibility(View.GONE);
            clDataNotFound.setVisibility(View.VISIBLE);


        }
        loaderModal.stopAnimation();
    }

    @Override
    public void onDeleteShowError(PaymentMethodParams params, String message) {
        if (getContext() == null)
            return;

        String errorText = getString(R.string.text_error_server);
        // The server's message parameter is not shown; the generic server error string is used
        // instead.
        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, errorText, null);
        if (getActivity() instanceof IMainActivity && checkoutMode) {
            ((IMainActivity) getActivity()).getCheckoutCallback().enableButton();
        }
        // Puts the card back into the adapter and clears its pending entry, so later reloads show
        // it again.
        listPaymentAdapter.restoreItem(params.getPaymentMethodToDelete().deletedItem);
        elemsOnDeleteOperation.remove(params.getPaymentMethodToDelete());
        if (getActivity() instanceof IMainActivity && checkoutMode) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onUpdatePaymentInfo(null);

        }
        loaderModal.stopAnimation();
    }

    /**
     * Pairs a swiped entity with its adapter position at swipe time; as an inner class, each
     * record also refers to the fragment that created it.
     */
    public class PaymentMethodToDelete {
        PaymentMethodEntity deletedItem;
        int deletedItemPosition;

        PaymentMethodToDelete(PaymentMethodEntity deletedItem, int deletedItemPosition) {
            this.deletedItem = deletedItem;
            this.deletedItemPosition = deletedItemPosition;
        }
    }
}
