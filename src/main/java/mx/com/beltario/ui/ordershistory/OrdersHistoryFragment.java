/*
 * Shows the order history: when its view is created the fragment opens a loader modal and asks the
 * controller for the orders, and the controller answers through onSuccessGetOrders or
 * onShowErrorMessage, both of which stop the loader. A successful answer switches between an
 * empty-state layout and the list, whose adapter receives only orders that have a SAP order
 * number. Tapping an order's detail link opens OrderDetailFragment with that order code in a
 * bundle, and the empty-state button moves to promotions.
 */
package mx.com.beltario.ui.ordershistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.order.OrdersList;
import mx.com.beltario.data.entities.order.OrdersListResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.ordershistory.orderdetail.OrderDetailFragment;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.utils.AlertFactory;

public class OrdersHistoryFragment extends BaseFragment<OrdersHistoryController> implements IOrdersHistoryView {
    public static final String TAG = "OrdersHistoryFragment";

    private RecyclerView rvOrdersList;
    private LoaderModal loaderModal;
    private ConstraintLayout clEmptyList;
    private ConstraintLayout clOrdersList;

    public static OrdersHistoryFragment newInstance() {
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private IOrdersHistoryOnClickListener onClickListener = new IOrdersHistoryOnClickListener() {
        @Override
        public void onSeeOrderDetail(String orderCode) {
            Bundle bundle = new Bundle();
            // The order code travels under the enum constant's name as the bundle key.
            bundle.putString(BundleIDEnum.BUNDLE_ORDERCODE.name(),orderCode);

            loadNextFragment(OrderDetailFragment.newInstance(bundle), true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before onViewCreated shows it, and reused for every
        // fetch.
        loaderModal = new LoaderModal();
    }

    @Override
    protected OrdersHistoryController initController() {
        return new OrdersHistoryController(this);
    }

    @Override
    public void initNavigationBar() {
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                navigationBar.getToolbar().getLayoutParams();
        // The toolbar scrolls away with the content, returns on any upward scroll, and snaps to
        // fully shown or hidden.
        params.setScrollFlags(AppBarLayout.LayoutParams
                .SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        // Clearing the menu first means only search and cart are shown, whatever the previous
        // screen enabled.
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_ordersHistory);
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvOrdersList = view.findViewById(R.id.recycler_view_listOrders);
        clEmptyList = view.findViewById(R.id.empty_orderHistory);
        clOrdersList = view.findViewById(R.id.list_ordersHistory);

        // The fragment itself handles this click in onClick.
        view.findViewById(R.id.btn_go_promotions).setOnClickListener(this);


        // The loader is shown before the request starts, so it is up when either callback stops
        // it; the fetch repeats each time the view is created.
        loaderModal.showModal(this);
        getController().getOrdersList();

    }

    @Override
    public void onSuccessGetOrders(OrdersListResponse response) {
        loaderModal.stopAnimation();
        // A null response, a null orders list and an empty list all show the empty state.
        if(response == null || response.getOrders() == null || response.getOrders().size() <= 0){
            clOrdersList.setVisibility(View.GONE);
            clEmptyList.setVisibility(View.VISIBLE);
        }else{
            clEmptyList.setVisibility(View.GONE);
            clOrdersList.setVisibility(View.VISIBLE);

            // A new layout manager and adapter are set on each successful answer, replacing any
            // earlier list.
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvOrdersList.setLayoutManager(linearLayoutManager);

            OrdersHistoryAdapter adapter = new OrdersHistoryAdapter(
                    getContext(),this.purgeOrders(response.getOrders()), this.onClickListener);
            rvOrdersList.setAdapter(adapter);

        }


    }

    @Override
    public void onShowErrorMessage() {
        loaderModal.stopAnimation();
        // Failures only show an alert; the list and empty-state layouts keep the visibility they
        // had.
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    /**
     * Builds a new list in the same order and leaves the response's list untouched. Example: three
     * orders, one with a null SAP number, give two rows. Dropping them keeps any row from reading
     * "#null", since the adapter formats that number with "%s".
     */
    private List<OrdersList> purgeOrders(List<OrdersList> ordersList){
        List<OrdersList> newOrdersList = new ArrayList<>();
        for (OrdersList ordersListFor: ordersList) {
            if(ordersListFor.getSapOrderNumber()!=null){
                newOrdersList.add(ordersListFor);
            }
        }
        return  newOrdersList;
    }

    @Override
    public void onClick(View v) {
        // The section is switched only when the host activity implements IMainActivity; the
        // promotions fragment is loaded either way.
        if (v.getId() == R.id.btn_go_promotions) {
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).setActiveSection(FragmentEnum.PROMOTIONS);
            }
            loadNextFragment(PromotionsFragment.newInstance(), true);
        }
    }
}
