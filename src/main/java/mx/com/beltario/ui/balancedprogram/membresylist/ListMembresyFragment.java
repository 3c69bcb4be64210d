/*
 * Shows the balanced-program membership screen. It reads a search result passed as JSON in the
 * fragment arguments, then takes one of two paths: it fills an informational layout from remote
 * configuration, or it lists the result's filtered products and asks the controller for the user's
 * membership code. The controller reports back through the IListMembresyView callbacks, and each
 * of them stops the shared LoaderModal before it updates the screen. Taps in the product list go
 * through an adapter listener that records the chosen action in actionAfterAddToCart, so the later
 * add-to-cart success callback can choose between a toast and opening the shopping cart. The
 * informational layout also turns the links in its two bullets into dialer and email intents.
 */
package mx.com.beltario.ui.balancedprogram.membresylist;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.screenremoteconfig.ScreenPropertiesModel;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductResponseUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * newInstance attaches the arguments bundle that onViewCreated later reads the search result from.
 */
public class ListMembresyFragment extends BaseFragment<ListMembresyController> implements IListMembresyView {

    private static final String TAG = "ListMembresyFragment";
    /**
     * Deserialized from the arguments in onViewCreated. Its wasABeneficiary flag picks the layout,
     * and its product list feeds the recycler.
     */
    private SearchProductResponse searchProductResponse;
    private LoaderModal loaderModal;
    private RecyclerView recyclerViewPieces;
    /**
     * Action string from the last list tap. onSucessAddToShoppingCart compares it with the
     * addCart_validate text to choose between a toast and navigating to the cart.
     */
    private String actionAfterAddToCart;
    private TextView tvMembresyNumber; // obtenido del endpoint
    // Membership layout
    private ViewGroup layoutNoMembership;
    /**
     * This field and the HTML views below are bound only in viewBindingNoMembershipLayout, so they
     * are set only on the wasABeneficiary branch.
     */
    private TextView txvPieces;
    private HtmlTextView titleHtml;
    private HtmlTextView par1Html;
    private HtmlTextView par2Html;
    private HtmlTextView par3Html;
    private HtmlTextView bullet1Html;
    private HtmlTextView bullet2Html;

    @Override
    protected ListMembresyController initController() {
        return new ListMembresyController(this);
    }

    /**
     * Stores the given bundle as the fragment arguments. The bundle is expected to hold the search
     * result JSON under the name of BundleIDEnum.SEARCH_RESULT_RESPONSE.
     */
    public static ListMembresyFragment newInstance(Bundle args) {
        ListMembresyFragment fragment = new ListMembresyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initNavigationBar() {
        // The toolbar scrolls away with the content, comes back on any downward scroll and snaps
        // fully in or out. The cast assumes the toolbar's layout params belong to an AppBarLayout.
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle(getString(R.string.balanced_program_title));
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_balancedprogram_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loaderModal = new LoaderModal();

        if (getArguments() != null) {
            String searchProductsResults = getArguments().getString (BundleIDEnum.SEARCH_RESULT_RESPONSE.name());
            // Gson turns the JSON string back into a SearchProductResponse. The key is the enum
            // constant's name, not a literal.
            searchProductResponse = new Gson().fromJson(searchProductsResults, SearchProductResponse.class);
        }

        tvMembresyNumber = view.findViewById(R.id.membresy_number);

        // The loader is shown before either branch. The first branch stops it directly; the second
        // relies on the balance-program callbacks to stop it.
        loaderModal.showModal(this);
        // When wasABeneficiary() returns true, no request is made. The informational layout is
        // shown, the pieces tag is hidden and a fixed placeholder is written as the membership
        // number.
        if (searchProductResponse.wasABeneficiary()) {
            viewBindingNoMembershipLayout(view);
            txvPieces.setVisibility(View.GONE);
            layoutNoMembership.setVisibility(View.VISIBLE);
            tvMembresyNumber.setText("000000000");
            loaderModal.stopAnimation();
        } else {
            // The membership code request is sent before the list is built. Its answer arrives
            // through onSuccessGetBalanceProgram or onErrorBalanceProgram.
            getController().getBalanceProgram();
            initView(view);
        }
        // The screen name is logged for analytics on both branches.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Apego Acumulados");
    }

    /**
     * Asociar la vista con los componentes
     *
     * @param view vista
     */
    private void viewBindingNoMembershipLayout(View view) {
        // Invocacion de la seccion de pendientes de membership
        layoutNoMembership = view.findViewById(R.id.layout_no_membership);
        txvPieces = view.findViewById(R.id.txv_tag_pieces);
        titleHtml = view.findViewById(R.id.txv_title_clubSalud);
        par1Html = view.findViewById(R.id.txv_paragraph1);
        par2Html = view.findViewById(R.id.txv_paragraph2);
        par3Html = view.findViewById(R.id.txv_paragraph3);
        bullet1Html = view.findViewById(R.id.txv_bullet1);
        bullet2Html = view.findViewById(R.id.txv_bullet2);
        // Data is filled only after every view above is found, since setDataNoMembershipLayout
        // writes into these fields.
        setDataNoMembershipLayout(view);
    }

    /**
     * Agregar datos en la seccion de pendientes de membership
     *
     * @param view vista
     */
    private void setDataNoMembershipLayout(View view) {
        // Texts come from remote configuration. The bullets are read by index, so that list needs
        // at least two entries or get(1) throws.
        ScreenPropertiesModel screenPropertiesClubSalud = ConfigurationFactory.getConfiguration().getScreenPropertiesClubSalud();
        titleHtml.setHtml(screenPropertiesClubSalud.getTitle());
        par1Html.setHtml(screenPropertiesClubSalud.getParagraph1());
        par2Html.setHtml(screenPropertiesClubSalud.getParagraph2());
        par3Html.setHtml(screenPropertiesClubSalud.getParagraph3());
        // Only the bullets go through processHtmlMessage to adapt their HTML to the current theme.
        // The title and paragraphs are set as received.
        bullet1Html.setHtml(processHtmlMessage(screenPropertiesClubSalud.getBullets().get(0)));
        bullet2Html.setHtml(processHtmlMessage(screenPropertiesClubSalud.getBullets().get(1)));

        // El enlace del primer bullet abre el marcador con el telefono
        bullet1Html.setOnClickATagListener((widget, spannedText, href) -> {
            // Returns true only after starting the dialer. It returns false when there is no
            // context or the href is missing or empty.
            if (view.getContext() != null && href != null && !href.isEmpty()) {
                // The number is the part after the colon: href "tel:12345" splits into ["tel",
                // "12345"] and dials 12345. With no colon or more than one, the dialer opens with
                // an empty number.
                String[] splitHref = href.split(":");
                String phoneNumber = splitHref.length == 2 ? splitHref[1] : "";
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                view.getContext().startActivity(intent);
                return true;
            }
            return false;
        });

        // El enlace del segundo bullet abre el envio de correo
        bullet2Html.setOnClickATagListener((widget, spannedText, href) -> {
            if (view.getContext() != null && href != null && !href.isEmpty()) {
                String[] splitHref = href.split(":");
                String emailAddress = splitHref.length == 2 ? splitHref[1] : "";
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
                view.getContext().startActivity(intent);
                return true;
            }
            return false;
        });
    }

    /**
     * Verificar el html y obtener segun tipo de tema
     *
     * @param text texto
     * @return String string del texto
     */
    private String processHtmlMessage(String text) {
        // Returns the text unchanged in explicit light mode. Otherwise a fixed token in the HTML
        // is swapped for one of two replacements, depending on whether night mode is in effect.
        String texto = text;
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                texto = text.replace("0072C7", "88C1E6");
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
            default:
                // For follow-system and any other mode, the device night mode from UiModeManager
                // decides. getContext() is dereferenced here, so this must run while the fragment
                // is attached.
                UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    texto = text.replace("0072C7", "88C1E6");
                } else {
                    texto = text.replace("0072C7", "1788D");
                }
                break;
        }
        return texto;
    }

    private void initView(View view) {
        recyclerViewPieces = view.findViewById(R.id.recycler_balanceprogram_products);
        // Vertical list, not reversed.
        recyclerViewPieces.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The controller filters the response's products first, and only the filtered list reaches
        // the adapter.
        List<GetProductResponse> piecesList = getController().filterProducts(searchProductResponse.getProducts());
        refreshProducts(piecesList);
    }

    @Override
    public void onSucessAddToShoppingCart() {
        loaderModal.stopAnimation();
        // Compares, ignoring case, with the localized addCart_validate string. On a match the user
        // stays here with a toast and a refreshed cart quantity; any other action opens the cart.
        // actionAfterAddToCart must already have been set by a list tap.
        if (actionAfterAddToCart.equalsIgnoreCase(getString(R.string.addCart_validate))) {
            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
            navigationBar.refreshShoppingCartQuantity();
        } else {
            gotoShoppingCart();
        }
    }

    @Override
    public void onSuccessGetBalanceProgram(BalanceProgramUserResponse balanceProgramResponse) {
        loaderModal.stopAnimation();
        // Each level is checked, so a partial or null response leaves the membership number as it
        // was.
        if (balanceProgramResponse != null
                && balanceProgramResponse.getBalanceProgramUserEntity() != null
                && balanceProgramResponse.getBalanceProgramUserEntity().getCode() != null) {
            tvMembresyNumber.setText(balanceProgramResponse.getBalanceProgramUserEntity().getCode());
        }
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String codeError) {
        loaderModal.stopAnimation();
        // An empty error code falls back to the generic server error text, and a non-empty one is
        // shown as given. The cart quantity is refreshed afterwards even on failure.
        String textAlert = (codeError.isEmpty()) ? getString(R.string.text_error_server) : codeError;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, textAlert, null);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageGeneric() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),
                false,
                R.string.text_alert,
                Objects.requireNonNull(getActivity())
                        .getString(R.string.text_error_server),
                null);
        // A new adapter with an empty list replaces the old one, so the recycler shows no products
        // after a generic error.
        List<GetProductResponse> listProducts = new ArrayList<>();
        refreshProducts(listProducts);
    }

    @Override
    public void onErrorBalanceProgram() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(),
                false,
                R.string.text_alert,
                Objects.requireNonNull(getActivity())
                        .getString(R.string.text_error_server),
                null);
    }

    private void refreshProducts(List<GetProductResponse> listProducts) {
        // A new adapter is built on every refresh. Its listener routes each row action back
        // through the controller or the shared utilities.
        recyclerViewPieces.setAdapter(
                new ListMembresyAdapter(getContext(), listProducts,
                        new IListMembresyOnClickListener() {
                            @Override
                            public void onAddToShoppingCart(GetProductResponse getProductResponse, int positionArray, String actionResource) {
                                // Stored before the price check, so the later success callback
                                // knows which action started the request.
                                actionAfterAddToCart = actionResource;
                                if (getProductResponse != null
                                        && getProductResponse.getPrice() != null
                                        && getProductResponse.getPrice().getValue() != null) {
                                    // Products without a price value never reach the controller;
                                    // they get the price_notFound alert instead. A quantity of 1
                                    // is sent, and unlike onBuyAgain, no loader is shown here.
                                    getController().addToShoppingCart(getProductResponse, 1, requireActivity(), actionResource);
                                } else {
                                    onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                                }
                            }

                            @Override
                            public void onBuyAgain(GetProductResponse getProductResponse, int positionArray, String actionResource) {
                                actionAfterAddToCart = actionResource;
                                if (getProductResponse != null
                                        && getProductResponse.getPrice() != null
                                        && getProductResponse.getPrice().getValue() != null) {
                                    // Buy again shows the loader first, and the add-to-cart
                                    // callbacks stop it.
                                    loaderModal.showModal(ListMembresyFragment.this);
                                    getController().addToShoppingCart(getProductResponse, 1, requireActivity(), actionResource);
                                } else {
                                    onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                                }
                            }

                            @Override
                            public void viewProduct(GetProductResponse getProductResponse) {
                                // Product details are fetched only when the host activity
                                // implements IMainActivity and can navigate.
                                if (ListMembresyFragment.this.getActivity() instanceof IMainActivity) {
                                    loaderModal.showModal(ListMembresyFragment.this);
                                    getController().getProductInfo(getProductResponse.getCode(), new DataCallback() {
                                        @Override
                                        public void onSuccess(DataSource dataSource) {
                                            // Navigation waits for the loader's completion
                                            // callback. The activity is checked again there
                                            // because it may have changed while the request ran.
                                            loaderModal.stopAnimation(new ICompleteCallback() {
                                                @Override
                                                public void onComplete() {
                                                    if (getActivity() instanceof IMainActivity) {
                                                        Bundle args = new Bundle();
                                                        // The full product response is passed to the detail
                                                        // screen as JSON under PRODUCT_BUNDLE_ID.
                                                        args.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(dataSource.getResponse()));
                                                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, args);
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailed(DataSource dataSource) {
                                            loaderModal.stopAnimation();
                                            // The product lookup failure alert passes true where
                                            // the other alerts here pass false.
                                            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onAddToFavorites(GetProductResponse getProductsResponse, ImageView iconFavorite) {
                                // Favorite toggling is skipped when the fragment has no activity
                                // or the row has no icon.
                                if (getActivity() != null && iconFavorite != null) {
                                    ProductResponseUtils.changeFavoriteState(getActivity(), getProductsResponse, iconFavorite);
                                }

                            }
                        }));
    }

    private void gotoShoppingCart() {
        // The cart quantity refreshes before navigation, whether or not the host activity can
        // navigate.
        navigationBar.refreshShoppingCartQuantity();
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SHOPPINGCART);
        }
    }

}
