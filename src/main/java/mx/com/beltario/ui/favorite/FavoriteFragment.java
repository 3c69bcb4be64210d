/*
 * Shows the user's favorite product codes in either a vertical list RecyclerView or a two-column
 * grid RecyclerView, one visible at a time according to isGrid and the saved list/grid preference.
 * onViewCreated asks FavoriteController for the favorites, and the IFavoriteView callbacks rebuild
 * both adapters over the shared code list ls. For a signed-in user, each successful load is
 * followed 1500 ms later by syncFavoritos, which uploads locally held codes missing from the
 * server list and then reloads. A swipe removal waits behind a 7-second undo snackbar, and
 * orderEntryEntityTemp and the snackbar field carry the pending code between calls.
 */
package mx.com.beltario.ui.favorite;

import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.favorite.FavoriteEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.controls.swipecontroller.SwipeController;
import mx.com.beltario.ui.controls.swipecontroller.SwipeControllerActions;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductResponseUtils;

/**
 * The fragment passes itself to its FavoriteController as the IFavoriteView, so load, cart and
 * delete results arrive in the on* methods below. Row and card clicks reach it through the two
 * anonymous listeners that it hands to the adapters.
 */
public class FavoriteFragment extends BaseFragment<FavoriteController> implements IFavoriteView {
    public static final String TAG = "FavoritesFragment";


    //region Fields
    private FavoriteAdapter favoriteAdapter;
    /**
     * Grid counterpart of favoriteAdapter. Both are built over the same ls list, and deleteTemp,
     * onSucessDeleteProduct and onErrorMessageDeleteProduct act only on the adapter of the visible
     * mode.
     */
    private FavoriteAdapter favoriteAdapterGrid;
    /**
     * Shown when there are no favorites. It is toggled opposite to listViewProduct in every branch
     * that changes visibility.
     */
    private ConstraintLayout emptyView;
    private ConstraintLayout listViewProduct;
    private RecyclerView recyclerProductsList;
    private RecyclerView recyclerProductsListGrid;
    /**
     * Product codes of the current favorites, replaced on every load. The swipe handlers read it
     * by adapter position, so it must stay aligned with the rows the adapters show.
     */
    private List<String> ls;
    private LoaderModal loaderModal;
    private Integer totalRequest, totalErrors;
    /**
     * Set by onSuccessDeleteFromFavorite so that the next syncFavoritos shows the restore
     * snackbar. It is cleared in onViewCreated, in syncFavoritos once used, and by the restore
     * snackbar's undo.
     */
    private Boolean showRestoreOptionAfterLoad;
    /**
     * Non-null while an undo prompt is current. The swipe handlers treat a non-null value as a
     * removal whose delete must be sent before a new one starts.
     */
    Snackbar snackbar;
    private SwipeController swipeController = null;
    private SwipeController swipeControllerGrid = null;
    private ItemTouchHelper listTouchHelper = null;
    private RecyclerView.ItemDecoration gridSwipeDecoration = null;
    private RecyclerView.ItemDecoration listSwipeDecoration = null;
    /**
     * True when the grid is the visible mode. It is taken from the saved preference on each load
     * and set directly by onViewAsGrid and onViewAsList.
     */
    private boolean isGrid = false;
    /**
     * Code of the most recently removed favorite. The undo actions re-add it, and the swipe
     * handlers send its delete when a new removal begins. It starts as an empty string.
     */
    private String orderEntryEntityTemp = "";
    //endregion

    private IProductOnClickListener productOnClickListener = new IProductOnClickListener() {
        // A cart add requires a non-null price value. A product without one gets the
        // price-not-found alert instead of a controller call. The analytics event is recorded only
        // on the accepted path.
        @Override
        public void onAddCarItemClick(GetProductResponse productResponse) {
            if (productResponse != null && productResponse.getPrice() != null && productResponse.getPrice().getValue() != null) {
                getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                getController().addToShoppingCart(productResponse, requireActivity());
            } else {
                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
            }
        }

        // The product is passed to the detail screen as JSON under PRODUCT_BUNDLE_ID. Nothing
        // happens if the host activity is not an IMainActivity.
        @Override
        public void onItemClick(GetProductResponse productResponse) {
            if (getActivity() instanceof IMainActivity) {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(productResponse));
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
            }
        }

        // Toggling and refreshing the favorite mark are both delegated to ProductResponseUtils
        // with the activity and the given ImageView.
        @Override
        public void onFavouriteClick(GetProductResponse productResponse, ImageView favorite) {
            ProductResponseUtils.changeFavoriteState(getActivity(), productResponse, favorite);
        }

        @Override
        public void refreshFavoriteState(GetProductResponse productResponse, ImageView favorite) {
            ProductResponseUtils.refreshFavoriteState(getActivity(), productResponse.getCode(), favorite);
        }

        @Override
        public void onClickButtonMore(String productCode) {

            if (TextUtils.isEmpty(productCode)) {
                return;
            }

        }


    };

    /**
     * Handles events raised by the favorite rows themselves. In contrast, productOnClickListener
     * reaches both adapters through their CarouselFactory.
     */
    private IFavoriteOnClickListener favoriteListener = new IFavoriteOnClickListener() {
        @Override
        public void onItemClickGoToDetails(GetProductResponse productResponse) {
            if (getActivity() instanceof IMainActivity) {
                // Fresh product data is fetched before navigating, with the loader up during the
                // request. Navigation waits until the loader's stop animation completes, and it
                // checks the activity again because the fragment may have been detached by then.
                loaderModal.showModal(FavoriteFragment.this);
                getController().getProductInfo(productResponse.getCode(), new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {

                        loaderModal.stopAnimation(new ICompleteCallback() {
                            @Override
                            public void onComplete() {
                                if (FavoriteFragment.this.getActivity() instanceof IMainActivity) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(data.getResponse()));
                                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);


                                }
                            }

                        });
                    }

                    @Override
                    public void onFailed(DataSource data) {
                        loaderModal.stopAnimation();
                        // On failure the loader stops and a server error alert appears, with no
                        // navigation.
                        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);

                    }
                });
            }


        }

        @Override
        public void addToShoppingCart(GetProductResponse productResponse) {
            // Same price guard as productOnClickListener.onAddCarItemClick, but no analytics event
            // is recorded on this path.
            if (productResponse != null && productResponse.getPrice() != null && productResponse.getPrice().getValue() != null) {
                getController().addToShoppingCart(productResponse, requireActivity());
            } else {
                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
            }


        }

        @Override
        public void refreshFavoriteState(GetProductResponse productResponse, ImageView favorite) {
            ProductResponseUtils.refreshFavoriteState(getActivity(), productResponse.getCode(), favorite);
        }

        @Override
        public void deleteFavorite(GetProductResponse productResponse) {
            // For a removal from the row's own control, the server delete is sent at once through
            // deleteItem. For a guest, the code is also matched in ls with a case-insensitive
            // compare, and that row is hidden through deleteTemp, which opens an undo prompt for
            // it.
            orderEntryEntityTemp = productResponse.getCode();
            deleteItem(orderEntryEntityTemp);
            if (!getController().isSignIn()) {
                for (int i = 0; i < ls.size(); i++) {
                    if (productResponse.getCode().equalsIgnoreCase(ls.get(i))) {
                        orderEntryEntityTemp = ls.get(i);
                        deleteTemp(i);
                    }
                }
            }
        }

        @Override
        public void finishLoading() {


        }
    };

    //region Constructor
    public static FavoriteFragment newInstance() {
        // Creates the fragment with an empty arguments bundle. Nothing in this class reads it
        // back.
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion


    //region Overrides
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader must exist before onViewCreated shows it for the first load. Every later
        // showModal and stopAnimation call goes through this single instance.
        loaderModal = new LoaderModal();
    }

    @Override
    protected FavoriteController initController() {
        return new FavoriteController(this);
    }


    @Override
    public void initNavigationBar() {
        // The menu shows the cart option and whichever view-mode option is not current: in grid
        // mode the list option, otherwise the grid option.
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_favorites);
        navigationBar.setGeneralSearchVisibled(true);
        navigationBar.showOption(R.id.action_car);

        if (isGrid) {
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        } else {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        emptyView = view.findViewById(R.id.empty_favorites);
        listViewProduct = view.findViewById(R.id.list_favorites_products);
        recyclerProductsList = view.findViewById(R.id.recycler_view_favorites_products);
        recyclerProductsListGrid = view.findViewById(R.id.recycler_view_favorites_products_grid);

        Button goHome = view.findViewById(R.id.btn_go_home);
        // The fragment itself is the click listener. onClick handles only the go-home button.
        goHome.setOnClickListener(this);

        // The first load starts with the loader visible. The restore flag is cleared so that a
        // newly created view does not open with a leftover undo prompt.
        loaderModal.showModal(this);
        showRestoreOptionAfterLoad = false;
        getController().getFavorites();
        getController().registerScreenName(mFirebaseAnalytics, getActivity(),"Favoritos");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The host is cast to MainActivity directly here, whereas other navigation paths check
            // for IMainActivity first.
            case R.id.btn_go_home:
                ((MainActivity) requireActivity()).gotoFragment(FragmentEnum.HOME);
                break;
        }
    }

    //region Implements IFavoriteView

    @Override
    public void onSuccessGetFavorites(final FavoriteEntity favoriteEntity) {
        // Returns early once the fragment is no longer added, because the result can arrive after
        // the fragment has left its activity.
        if (!isAdded()) return;

        // The saved preference records list mode, so grid is its negation. For example, a stored
        // true means list and gives isGrid false.
        isGrid = !getController().isPreferenceListViewFavorites();
        if (isGrid) {
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        } else {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }


        // For a non-empty result, both adapters, both swipe controllers and the decorations are
        // rebuilt over the new list, whichever mode is visible.
        if (favoriteEntity != null && favoriteEntity.getProducts() != null
                && favoriteEntity.getProducts().size() > 0) {
            ls = favoriteEntity.getProducts();
            // With more than two favorites, the toolbar scrolls away and re-enters on any upward
            // scroll. With one or two it only snaps. For example, three codes give SCROLL,
            // ENTER_ALWAYS and SNAP, while two give SNAP alone.
            if (ls.size() > 2) {
                ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            } else {
                ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            }

            // The grid uses two columns, and its layout manager is replaced on every load.
            recyclerProductsListGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
            favoriteAdapterGrid = new FavoriteAdapter(getContext(), ls, new CarouselFactory(getContext(), productOnClickListener), true, favoriteListener);
            recyclerProductsListGrid.setAdapter(favoriteAdapterGrid);

            swipeControllerGrid = new SwipeController(true, getContext(), new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {
                    // A non-null snackbar is treated as an earlier removal still pending.
                    // deleteTemp dismisses that snackbar with a non-timeout event, which its
                    // callback ignores, so the earlier code is sent to the server here before
                    // orderEntryEntityTemp is overwritten.
                    if (snackbar != null) {
                        deleteItem(orderEntryEntityTemp);
                    }
                    // The new code is read from ls by position before deleteTemp removes the row.
                    // Both the undo action and the timeout delete then refer to this code.
                    orderEntryEntityTemp = ls.get(position);
                    deleteTemp(position);
                }
            });

            // Each load replaces the previous decoration on the same RecyclerView. The
            // decorations draw through the field, so they use the latest controller.
            if (gridSwipeDecoration != null) {
                recyclerProductsListGrid.removeItemDecoration(gridSwipeDecoration);
            }
            gridSwipeDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    swipeControllerGrid.onDraw(c);
                }
            };
            recyclerProductsListGrid.addItemDecoration(gridSwipeDecoration);

            // List mode uses a vertical, non-reversed LinearLayoutManager, which is also recreated
            // on each load.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerProductsList.setLayoutManager(linearLayoutManager);

            favoriteAdapter = new FavoriteAdapter(getContext(), ls, new CarouselFactory(getContext(), productOnClickListener), false, favoriteListener);
            recyclerProductsList.setAdapter(favoriteAdapter);

            swipeController = new SwipeController(true, getContext(), new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {
                    if (snackbar != null) {
                        deleteItem(orderEntryEntityTemp);
                    }
                    orderEntryEntityTemp = ls.get(position);
                    deleteTemp(position);

                }
            });

            // The previous ItemTouchHelper is detached before the new one attaches, so repeated
            // loads do not stack swipe handlers on the list.
            if (listTouchHelper != null) {
                listTouchHelper.attachToRecyclerView(null);
            }
            ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
            itemTouchhelper.attachToRecyclerView(recyclerProductsList);
            listTouchHelper = itemTouchhelper;

            if (listSwipeDecoration != null) {
                recyclerProductsList.removeItemDecoration(listSwipeDecoration);
            }
            listSwipeDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    swipeController.onDraw(c);
                }
            };
            recyclerProductsList.addItemDecoration(listSwipeDecoration);

            // Applies the mode chosen above. For a guest, onViewAsGrid and onViewAsList also start
            // a second load that ends in reloadLocalFavs.
            if (isGrid) {
                onViewAsGrid();
            } else {
                onViewAsList();
            }

        } else {
            // For an empty or missing result, both adapters are replaced by empty ones over a new
            // list, and the empty view takes the place of the product area.
            ls = new ArrayList<>();
            favoriteAdapter = new FavoriteAdapter(getContext(), ls, new CarouselFactory(getContext(), productOnClickListener), false, favoriteListener);
            favoriteAdapterGrid = new FavoriteAdapter(getContext(), ls, new CarouselFactory(getContext(), productOnClickListener), true, favoriteListener);
            recyclerProductsList.setAdapter(favoriteAdapter);
            recyclerProductsListGrid.setAdapter(favoriteAdapterGrid);
            emptyView.setVisibility(View.VISIBLE);
            listViewProduct.setVisibility(View.INVISIBLE);
        }

        // A signed-in user stays behind the loader until syncFavoritos ends it. The delay is
        // posted from the UI thread, so syncFavoritos runs on the main looper. A guest gets the
        // loader stopped at once.
        if (getController().isSignIn()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncFavoritos(favoriteEntity);
                        }
                    }, 1500);
                }
            });
        } else {
            loaderModal.stopAnimation();
        }
    }

    /**
     * Repeats onSuccessGetFavorites for the guest reload started by onViewAsGrid and onViewAsList.
     * It does not call either of those methods at the end, because that would start yet another
     * reload. In the empty case it keeps the current adapters.
     */
    private void reloadLocalFavs(final FavoriteEntity favoriteEntity) {
        if (!isAdded()) return;

        isGrid = !getController().isPreferenceListViewFavorites();
        if (isGrid) {
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        } else {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }


        if (favoriteEntity != null && favoriteEntity.getProducts() != null
                && favoriteEntity.getProducts().size() > 0) {
            ls = favoriteEntity.getProducts();
            if (ls.size() > 2) {
                ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            } else {
                ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            }

            recyclerProductsListGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
            favoriteAdapterGrid = new FavoriteAdapter(getContext(), ls, new CarouselFactory(getContext(), productOnClickListener), true, favoriteListener);
            recyclerProductsListGrid.setAdapter(favoriteAdapterGrid);

            swipeControllerGrid = new SwipeController(true, getContext(), new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {
                    if (snackbar != null) {
                        deleteItem(orderEntryEntityTemp);
                    }
                    orderEntryEntityTemp = ls.get(position);
                    deleteTemp(position);
                }
            });

            if (gridSwipeDecoration != null) {
                recyclerProductsListGrid.removeItemDecoration(gridSwipeDecoration);
            }
            gridSwipeDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    swipeControllerGrid.onDraw(c);
                }
            };
            recyclerProductsListGrid.addItemDecoration(gridSwipeDecoration);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerProductsList.setLayoutManager(linearLayoutManager);

            favoriteAdapter = new FavoriteAdapter(getContext(), ls, new CarouselFactory(getContext(), productOnClickListener), false, favoriteListener);
            recyclerProductsList.setAdapter(favoriteAdapter);

            swipeController = new SwipeController(true, getContext(), new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {
                    if (snackbar != null) {
                        deleteItem(orderEntryEntityTemp);
                    }
                    orderEntryEntityTemp = ls.get(position);
                    deleteTemp(position);

                }
            });

            if (listTouchHelper != null) {
                listTouchHelper.attachToRecyclerView(null);
            }
            ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
            itemTouchhelper.attachToRecyclerView(recyclerProductsList);
            listTouchHelper = itemTouchhelper;

            if (listSwipeDecoration != null) {
                recyclerProductsList.removeItemDecoration(listSwipeDecoration);
            }
            listSwipeDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    swipeController.onDraw(c);
                }
            };
            recyclerProductsList.addItemDecoration(listSwipeDecoration);



        } else {
            emptyView.setVisibility(View.VISIBLE);
            listViewProduct.setVisibility(View.INVISIBLE);
        }

        // Same sign-in branch as onSuccessGetFavorites. For the guest reload that calls this
        // method, it simply stops the loader.
        if (getController().isSignIn()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncFavoritos(favoriteEntity);
                        }
                    }, 1500);
                }
            });
        } else {
            loaderModal.stopAnimation();
        }
    }

    /**
     * Runs after the local-only codes were uploaded. Local favorites are cleared, then a fresh
     * load runs with the loader shown, so the screen reflects the merged server list.
     */
    private void finisSync() {
        getController().cleanFavorites();
        loaderModal.showModal(this);
        getController().getFavorites();
    }

    /**
     * Compares the controller's local favorite list with the codes just loaded and uploads only
     * the difference. For example, local [A, B, C] against loaded [B] leaves [A, C], which is sent
     * as two order entries of quantity 1 each.
     */
    private void syncFavoritos(final FavoriteEntity favoriteEntity) {
        List<String> ltemp = getController().getFavoriteList();
        if (favoriteEntity != null && favoriteEntity.getProducts() != null && ltemp != null) {
            ltemp.removeAll(favoriteEntity.getProducts());
        }

        if (ltemp != null && ltemp.size() > 0) {
            totalRequest = 0;
            totalErrors = 0;
            final OrderEntryResponse orderEntryResponse = new OrderEntryResponse();
            ArrayList<OrderEntryEntity> entities = new ArrayList<>();
            OrderEntryEntity orderEntryEntity;
            GetProductResponse tempRe;
            for (String code : ltemp) {
                orderEntryEntity = new OrderEntryEntity();
                tempRe = new GetProductResponse();
                tempRe.setCode(code);
                orderEntryEntity.setQuantity(1);
                orderEntryEntity.setProduct(tempRe);
                entities.add(orderEntryEntity);
            }
            orderEntryResponse.setOrderEntries(entities);
            // Two requests run in a chain: the wish cart is fetched first because addAllFavorites
            // needs its code. A failure at either step, or a null cart, only stops the loader on
            // the UI thread, and local favorites are not cleared. A detached fragment skips even
            // that.
            new ShoppingCartService().getWishShoppingCart(new DataCallback() {
                @Override
                public void onSuccess(DataSource data) {
                    CartDetailResponse cetailRsponse = (CartDetailResponse) data.getResponse();
                    if (cetailRsponse != null) {
                        new ProductService().addAllFavorites(getController().getAuthorizationToken(), cetailRsponse.getCode(),
                                orderEntryResponse, new DataCallback() {
                                    @Override
                                    public void onSuccess(DataSource data) {
                                        finisSync();
                                    }

                                    @Override
                                    public void onFailed(DataSource data) {
                                        if (getActivity() != null)
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loaderModal.stopAnimation();
                                                }
                                            });
                                    }
                                });
                    } else if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loaderModal.stopAnimation();
                            }
                        });
                }

                @Override
                public void onFailed(DataSource data) {
                    if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loaderModal.stopAnimation();
                        }
                    });
                }
            }, getController().getAuthorizationToken());
        } else {
            // Nothing is left to upload. If the local list exists and every code is already on the
            // server, it is cleared. A null list is left alone.
            if (ltemp != null && ltemp.size() == 0) {
                getController().cleanFavorites();
            }
            loaderModal.stopAnimation();
        }
        // This check runs as soon as the requests are started, not when they finish, so the undo
        // prompt can appear while the upload is still in progress.
        if (showRestoreOptionAfterLoad) {
            showRestoreOptionAfterLoad = false;
            restoreItemOption();
        }
    }

    @Override
    public void onErrorGetFavoritos() {
    }

    @Override
    public void onSucessAddToShoppingCart() {
        // Records the standard add-to-cart analytics event, shows a success toast, and refreshes
        // the cart quantity in the navigation bar.
        getController().registerAnalytic(mFirebaseAnalytics, FirebaseAnalytics.Event.ADD_TO_CART, null);
        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);

        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String message) {
        // An empty message falls back to the generic server error text.
        String msg = message.isEmpty() ? getString(R.string.text_error_server) : message;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, msg, null);
    }

    /**
     * Shown after a confirmed delete. Undo re-adds orderEntryEntityTemp through the controller,
     * and a guest also reloads. The dismissal callback clears the field only while this snackbar
     * is still the current one, so a newer prompt is not dropped.
     */
    private void restoreItemOption() {
        if (!isAdded()) return;
        // setDuration(7000) replaces the LENGTH_INDEFINITE passed to make, so the prompt hides
        // after seven seconds.
        snackbar = Snackbar
                .make(requireActivity().findViewById(android.R.id.content), getString(R.string.deleted_product_favorite), Snackbar.LENGTH_INDEFINITE)
                .setDuration(7000);
        snackbar.setAction(getString(R.string.undo).toUpperCase(), v -> {
            showRestoreOptionAfterLoad = false;
            getController().addProductToFavorite(orderEntryEntityTemp, getActivity());
            if (!getController().isSignIn()){
                getController().getFavorites();
            }
        });

        snackbar.setBehavior(new NoSwipeBehavior());
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (snackbar == transientBottomBar) {
                    snackbar = null;
                }
            }
        });
        snackbar.show();

        // Once the prompt is up, the host's progress indicator is hidden.
        if (isAdded() && requireActivity() instanceof IMainActivity) {
            ((IMainActivity) requireActivity()).hideProgress();
        }

    }

    /**
     * Hides the item locally and offers undo; the server delete happens later, when the snackbar
     * times out, or when the next swipe or a list-button delete calls deleteItem.
     * orderEntryEntityTemp must already hold the removed
     * code before this runs, because the undo action re-adds that code.
     */
    private void deleteTemp(int position) {
        // Dismissing the previous prompt ends its undo. Its callback ignores this dismissal, so
        // any delete it held must already have been sent by the caller.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // Only the visible adapter loses the row. notifyItemRangeChanged then rebinds everything
        // from the removed position over getItemCount() rows, so rows after it match their new
        // positions. Removing position 2 notifies a removal at 2 and a change starting at 2.
        if (isGrid) {
            favoriteAdapterGrid.removeItem(position);
            favoriteAdapterGrid.notifyItemRemoved(position);
            favoriteAdapterGrid.notifyItemRangeChanged(position, favoriteAdapterGrid.getItemCount());
        } else {
            favoriteAdapter.removeItem(position);
            favoriteAdapter.notifyItemRemoved(position);
            favoriteAdapter.notifyItemRangeChanged(position, favoriteAdapter.getItemCount());
        }

        snackbar = Snackbar
                .make(requireView(), getString(R.string.deleted_product_favorite), Snackbar.LENGTH_INDEFINITE)
                .setDuration(7000);
        snackbar.setBehavior(new NoSwipeBehavior());

        // Undo puts the row back in the visible adapter and re-adds the code through the
        // controller. The field is cleared, and the dismissal that follows an action click is not
        // a timeout, so no delete is sent.
        snackbar.setAction(getString(R.string.undo).toUpperCase(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGrid) {
                    favoriteAdapterGrid.restoreItem();
                } else {
                    favoriteAdapter.restoreItem();
                }
                getController().addProductToFavorite(orderEntryEntityTemp, getActivity());
                snackbar = null;

            }
        });
        // The code is captured now because a later swipe may replace orderEntryEntityTemp before
        // this prompt times out. A timeout therefore deletes exactly the row this prompt was shown
        // for.
        final String pendingCode = orderEntryEntityTemp;
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Only a timeout of the still-current snackbar sends the delete. Dismissals caused
                // by undo, a new removal or a view switch do not.
                if (event == DISMISS_EVENT_TIMEOUT && snackbar == transientBottomBar) {
                    snackbar = null;
                    deleteItem(pendingCode);
                }
            }
        });
        snackbar.show();
    }

    /**
     * Blocks swipe-to-dismiss on the undo snackbars. They close only by timeout, by their action,
     * or by an explicit dismiss.
     */
    class NoSwipeBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(View child) {
            return false;
        }
    }

    /**
     * Sends the server delete for one code through the controller. A null code is ignored.
     */
    private void deleteItem(final String orderEntryEntity) {
        if (orderEntryEntity != null) {
            getController().deleteFromFavorites(orderEntryEntity, getActivity());
        }
    }

    /**
     * Runs after a server delete succeeds. The visible adapter finalizes its removal, and the
     * empty view shows when ls has no codes left. The toolbar scroll flags follow the same
     * more-than-two rule as a load, and the menu is rebuilt before the undo prompt shows and the
     * list reloads.
     */
    @Override
    public void onSucessDeleteProduct() {
        if (isGrid) {
            favoriteAdapterGrid.deleteForeverItem();
        } else {
            favoriteAdapter.deleteForeverItem();
        }
        if (ls.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listViewProduct.setVisibility(View.INVISIBLE);

        }
        if (ls.size() > 2) {
            ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        initNavigationBar();
        restoreItemOption();
        getController().getFavorites();
    }

    /**
     * A failed delete shows the server error and puts the hidden row back in the visible adapter.
     */
    @Override
    public void onErrorMessageDeleteProduct() {
        onErrorMessageGeneric();
        if (isGrid) {
            favoriteAdapterGrid.restoreItem();
        } else {
            favoriteAdapter.restoreItem();
        }
    }

    /**
     * This also stops the loader, so callers that reach it with the loader showing end with it
     * stopped.
     */
    @Override
    public void onErrorMessageGeneric() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    /**
     * Add and delete results all end in a fresh load, success or not, so the screen follows the
     * stored state.
     */
    @Override
    public void onSuccessAddaFavorite() {
        getController().getFavorites();
    }

    @Override
    public void onErrorAddFavourite() {
        getController().getFavorites();
    }

    /**
     * The flag is read at the end of syncFavoritos, which is reached only on the signed-in path of
     * a load.
     */
    @Override
    public void onSuccessDeleteFromFavorite() {
        showRestoreOptionAfterLoad = true;
        getController().getFavorites();
    }

    @Override
    public void onErrorDeleteFromFavorites() {
        getController().getFavorites();
    }

    /**
     * Switches to grid mode after dismissing any undo prompt. For a guest, a separate
     * FavoriteController reloads the stored favorites; its only non-empty callback is
     * onSuccessGetFavorites, which passes the result to reloadLocalFavs. The preference is saved
     * as false, meaning grid.
     */
    @Override
    public void onViewAsGrid() {
        if (!isAdded()) return;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (!getController().isSignIn()){
           new FavoriteController(new IFavoriteView() {
               @Override
               public void onSuccessGetFavorites(FavoriteEntity favoriteEntity) {
                   reloadLocalFavs(favoriteEntity);
               }

               @Override
               public void onErrorGetFavoritos() {

               }

               @Override
               public void onSucessAddToShoppingCart() {

               }

               @Override
               public void onErrorMessageAddToShoppingCart(String message) {

               }

               @Override
               public void onSucessDeleteProduct() {

               }

               @Override
               public void onErrorMessageDeleteProduct() {

               }

               @Override
               public void onErrorMessageGeneric() {

               }

               @Override
               public void onSuccessAddaFavorite() {

               }

               @Override
               public void onSuccessDeleteFromFavorite() {

               }

               @Override
               public void onErrorAddFavourite() {

               }

               @Override
               public void onErrorDeleteFromFavorites() {

               }
           }).getFavorites();
        }
        // The grid is shown only if its adapter currently has rows. Otherwise the empty view takes
        // the place of the product area.
        isGrid = true;
        if (favoriteAdapterGrid != null && favoriteAdapterGrid.getItemCount() > 0) {
            recyclerProductsListGrid.setVisibility(View.VISIBLE);
            listViewProduct.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listViewProduct.setVisibility(View.GONE);
            recyclerProductsListGrid.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        recyclerProductsList.setVisibility(View.GONE);
        getController().savePreferenceListViewFavorites(false);
        attachToRecyclerView();

        navigationBar.showOption(R.id.action_viewaslist);
        navigationBar.hideOption(R.id.action_viewasgrid);


    }

    /**
     * Mirror of onViewAsGrid for list mode. Here the preference is saved as true, meaning list,
     * and it is saved before any undo prompt is dismissed.
     */
    @Override
    public void onViewAsList() {
        if (!isAdded()) return;
        getController().savePreferenceListViewFavorites(true);
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (!getController().isSignIn()){
            new FavoriteController(new IFavoriteView() {
                @Override
                public void onSuccessGetFavorites(FavoriteEntity favoriteEntity) {
                    reloadLocalFavs(favoriteEntity);
                }

                @Override
                public void onErrorGetFavoritos() {

                }

                @Override
                public void onSucessAddToShoppingCart() {

                }

                @Override
                public void onErrorMessageAddToShoppingCart(String message) {

                }

                @Override
                public void onSucessDeleteProduct() {

                }

                @Override
                public void onErrorMessageDeleteProduct() {

                }

                @Override
                public void onErrorMessageGeneric() {

                }

                @Override
                public void onSuccessAddaFavorite() {

                }

                @Override
                public void onSuccessDeleteFromFavorite() {

                }

                @Override
                public void onErrorAddFavourite() {

                }

                @Override
                public void onErrorDeleteFromFavorites() {

                }
            }).getFavorites();
        }

        isGrid = false;
        recyclerProductsListGrid.setVisibility(View.GONE);
        // When the list adapter has rows, the list is shown and emptyView becomes INVISIBLE, which
        // keeps its layout space, unlike the GONE used in grid mode.
        if (favoriteAdapter != null && favoriteAdapter.getItemCount() > 0) {
            recyclerProductsList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            listViewProduct.setVisibility(View.VISIBLE);
        } else {
            recyclerProductsList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            listViewProduct.setVisibility(View.GONE);
        }
        attachToRecyclerView();
        navigationBar.showOption(R.id.action_viewasgrid);
        navigationBar.hideOption(R.id.action_viewaslist);
    }

    private void attachToRecyclerView() {
    }
//endregion  IFavoriteView

}
