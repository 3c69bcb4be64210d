/*
 * Shows the official stores of one landing as a list split into sections, and opens a store's
 * detail screen when the store is tapped. onCreate decodes the landing from a JSON argument and
 * creates the loader. initView then sets the toolbar title and gives OficialStoresAdapter the rows
 * built by wrapperModelOfficialStores. A tap comes back through pressStore, which serializes the
 * tapped row and asks the host IMainActivity to navigate.
 */
package mx.com.beltario.ui.oficialstores.oficialstore;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.Store;
import mx.com.beltario.data.entities.menu.StoresEntity;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.menu.MenuFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;

public class OficialStoresFragment extends BaseFragment<OficialStoresController> implements IOficialStoresView{
    private RecyclerView recycler;
    private LoaderModal loaderModal;

    /**
     * Row type tags: OficialStoresModel.getType returns one of them, and the adapter switches on
     * them to choose layouts.
     */
    public static final int HeaderCell = 1;
    public static final int StoreCell = 2;

    /**
     * Landing.
     */
    private Landings landingObject;

    private static final String TAG = "OficialStoresFragment";


    public static OficialStoresFragment newInstance(Bundle params) {
        OficialStoresFragment fragment = new OficialStoresFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getController().registerAnalytic(mFirebaseAnalytics, "oficial_stores", null);

        Gson gson = new Gson();
        // Without arguments json stays null, and Gson then yields a null landing, which
        // wrapperModelOfficialStores turns into an empty list.
        String json = getArguments() != null ? getArguments().getString("LANDING_ENTITY_BUNDLE_ID") : null;
        setLandingObject(gson.fromJson(json, Landings.class));

        // showProgressEndless and hideProgressEndless both dereference this loader, so they depend
        // on onCreate having run first.
        loaderModal = new LoaderModal();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view that already exists instead of inflating a new layout.
        if (getView() == null) {
            // Inflate the layout for this fragment
            return inflater.inflate(R.layout.fragment_oficial_stores, container, false);
        } else {
            return getView();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Oficial Stores");
        // The cart-merge toast shows only once, because the flag is cleared right after it is
        // shown.
        if(getController().isPreferenceSuccedRestore()) {
            AlertFactory.showToastRounded(getActivity(),
                    ControlEnum.SUCCESS,
                    getString(R.string.message_shoppingCart_merge), 16, 0 ,0);
            getController().savePreferenceSuccedRestore(false);
        }
        initView(view);
    }

    private void initView(View view) {
        // If the arguments or the title key are missing, the toolbar title is left empty.
        String title = (getArguments() != null && getArguments().containsKey("LANDING_ENTITY_TITLE")) ? getArguments().getString("LANDING_ENTITY_TITLE"): "";
        navigationBar.setTitle(title);
        recycler = view.findViewById(R.id.recycler_view_oficial_stores);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        // The rows are built once here, and this fragment never updates the adapter afterwards.
        OficialStoresAdapter oficialStoresAdapter = new OficialStoresAdapter(wrapperModelOfficialStores(), this);
        recycler.setAdapter(oficialStoresAdapter);
    }

    @Override
    protected OficialStoresController initController() {
        return new OficialStoresController(this);
    }

    /**
     * Ver {@link BaseFragment}.
     */
    @Override
    public void initNavigationBar() {
        final AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        // The toolbar scrolls away with the content, comes back on any reverse scroll, and snaps
        // to fully shown or fully hidden.
        param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);
        showBottomNavigationBar();
        // If any view has focus, the soft keyboard is hidden.
        if(getActivity() != null){
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void showProgressEndless() {
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgressEndless() {
        loaderModal.stopAnimation();
    }

    @Override
    public void pressStore(OficialStoresModel oficialStoresModel) {
        // Navigation happens only when the host implements IMainActivity; when the fragment is
        // detached, getActivity is null and the tap is ignored.
        if(getActivity() instanceof IMainActivity) {
            Gson gson = new Gson();

            Bundle params = new Bundle();
            // The detail screen receives the whole row model, including jsonStore, as JSON.
            String json = gson.toJson(oficialStoresModel);
            params.putString("OficialStoreDataFragment", json);

            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.OFICIALSTOREDETAILS, params);
        }
    }

    public Landings getLandingObject() {
        return landingObject;
    }

    public void setLandingObject(Landings landingObject) {
        this.landingObject = landingObject;
    }

    /**
     * Each section with at least one element adds a header row. After it comes one store row for
     * each element whose date is non-null and accepted by MenuFragment.validateValidity. A section
     * whose stores all fail that check still adds its header. Example: section A with two stores,
     * one of them valid, and section B with no elements give [header A, store].
     */
    private ArrayList<OficialStoresModel> wrapperModelOfficialStores(){
        ArrayList<OficialStoresModel> wrapperArray = new ArrayList<>();
        if (getLandingObject() != null && getLandingObject().getStores() != null && getLandingObject().getStores().size() > 0) {
            for (StoresEntity storesEntityObject : getLandingObject().getStores()) {

                if (storesEntityObject.getElements() != null && storesEntityObject.getElements().size() > 0) {
                    // The title falls back to a non-empty value because OficialStoresModel treats
                    // an empty section title as a store row.
                    String strSection = !TextUtils.isEmpty(storesEntityObject.getSeccion()) ? storesEntityObject.getSeccion() : "Section";
                    wrapperArray.add(new OficialStoresModel("","","", strSection));

                    for (Store storeSelect : storesEntityObject.getElements()) {
                        if (storeSelect.getDate() != null && MenuFragment.validateValidity(storeSelect.getDate())){
                            // Store rows keep an empty section title so getType classifies them as
                            // StoreCell; a missing name falls back to "store".
                            String strStore = !TextUtils.isEmpty(storeSelect.getStore()) ? storeSelect.getStore() : "";
                            String strLogo = !TextUtils.isEmpty(storeSelect.getLogo()) ? storeSelect.getLogo() : "";
                            String strStoreName = !TextUtils.isEmpty(storeSelect.getStoreName()) ? storeSelect.getStoreName() : "store";
                            wrapperArray.add(new OficialStoresModel(strStore, strLogo, strStoreName, ""));
                        }
                    }
                }
            }
        }
        return wrapperArray;
    }

}
