/*
 * Shows a subcategory screen: a vertical list of its child subcategories plus product carousels
 * fetched through the controller. The subcategory and its parent category arrive as Gson JSON
 * strings in the arguments and are parsed in onCreate. onViewCreated then records the selection in
 * preferences, requests the carousels and builds the list. Tapping a child goes to the host-set
 * listener if there is one; otherwise it opens the results screen. Carousel products can be added
 * to the cart, opened in detail, or have their favourite state toggled.
 */
package mx.com.beltario.ui.categories.secondsubcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.categories.subcategoryresults.SubCategoryResultsFragment;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductResponseUtils;
import mx.com.beltario.utils.RecyclerUtils;

public class Sub2CategoryFragment extends BaseFragment<Sub2CategoryController>  implements ISub2CategoryView {

    public static final String TAG = "Sub2CategoryFragment";

    private RecyclerView subCategoriesRecyclerView;
    /**
     * Parsed from the arguments; onViewCreated and initView dereference it, so the SUBCATEGORY
     * argument has to be present.
     */
    private SubCategoryEntity subCategoryEntity;
    private CategoryEntity categoryEntity;
    /**
     * An optional override for child taps; when it is null, the default navigation below is used.
     */
    private ISub2CategoryOnClickListener subCategoryListener;
    /**
     * The layout that fillCarousels fills; it is looked up in initView.
     */
    private LinearLayout carouselContainer;

    public static Sub2CategoryFragment newInstance(Bundle argument) {
        Sub2CategoryFragment fragment = new Sub2CategoryFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected Sub2CategoryController initController() {
        return new Sub2CategoryController(this);
    }

    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        navigationBar.setBackEnabled(true);
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null) {
            // Gson returns null for a null string, so a missing key leaves the entity null.
            String subCategoryString = getArguments().getString(BundleIDEnum.SUBCATEGORY.name(), null);
            subCategoryEntity = new Gson().fromJson(subCategoryString, SubCategoryEntity.class);

            String gsonCategory = getArguments().getString(BundleIDEnum.CATEGORY.name(), null);
            categoryEntity = new Gson().fromJson(gsonCategory, CategoryEntity.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a layout only when the fragment has no view yet; otherwise the existing view is
        // returned.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_subcategory, container, false);
        }
        return getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: it looks up the recycler and the carousel container that the lines below
        // and fillCarousels use.
        initView();
        // The carousel request starts before the list is built; its reply arrives later through
        // fillCarousels.
        getController().getCarouselProduct();

        Sub2CategoryListAdapter subCategoryAdapter = new Sub2CategoryListAdapter(getContext(), subCategoryEntity.getSubcategories(), new ISub2CategoryOnClickListener() {
            @Override
            public void onItemClick(SubCategoryEntity item) {
                // A host-set listener takes precedence over the default navigation.
                if (subCategoryListener!=null) {
                    subCategoryListener.onItemClick(item);
                } else {
                    // The results screen receives the tapped child, this subcategory and the
                    // parent category as JSON under SUBCATEGORY2, SUBCATEGORY and CATEGORY.
                    Bundle argument = new Bundle();
                    argument.putString(BundleIDEnum.SUBCATEGORY2.name(), new Gson().toJson(item, SubCategoryEntity.class));
                    argument.putString(BundleIDEnum.SUBCATEGORY.name(), new Gson().toJson(subCategoryEntity, SubCategoryEntity.class));
                    argument.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntity, CategoryEntity.class));
                    loadNextFragment(SubCategoryResultsFragment.newInstance(argument), true);
                }
            }
        });

        subCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        subCategoriesRecyclerView.setAdapter(subCategoryAdapter);
        // Unlike the category list, rows here carry no icon, so the x inset is the item's left
        // margin plus the text's left margin; for example, 16 + 16 gives 32 px.
        int posX = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginleft) +
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_textlist_marginleft);
        int posY = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginright);
        subCategoriesRecyclerView.addItemDecoration(RecyclerUtils.getCustomDividerInsets(getContext(), posX, posY));

        // Records this screen under the analytics screen name shown.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Subcategoria");


    }

    private void initView() {
        navigationBar.setTitle(subCategoryEntity.getName());
        carouselContainer = getView().findViewById(R.id.carousel_container);
        subCategoriesRecyclerView = getView().findViewById(R.id.recycler_subcategories);

        // Marks browsing as inside a category and stores this subcategory's id and name as the
        // current selection.
        getController().setIsCategory(true);
        getController().setCategorySelected(subCategoryEntity.getId());
        getController().setCategoryNameSelected(subCategoryEntity.getName());

        if(requireActivity() == null) return;
        // Only the first results fragment found in the activity's fragment manager has its name
        // reset; the loop stops there.
        for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubCategoryResultsFragment) {
                ((SubCategoryResultsFragment) fragment).resetName();
                break;
            }
        }
    }

    @Override
    public void fillCarousels(List<? extends ResponseEntity> productList) {
        // If the view is gone when the reply arrives, no carousels are built.
        if (getView()!=null) {
            IProductOnClickListener listener = new IProductOnClickListener() {
                @Override
                public void onAddCarItemClick(GetProductResponse item) {
                    // Adding goes ahead only when the product has a price value, and always with
                    // quantity 1; otherwise the price-not-found text is shown as an error alert.
                    if(item != null && item.getPrice() != null &&
                            item.getPrice().getValue() != null) {
                        getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                        getController().addToShoppingCart(item, 1, requireActivity());
                    }
                    else onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                }

                @Override
                public void onItemClick(GetProductResponse item) {
                    if (getActivity() instanceof IMainActivity) {
                        Bundle argument = new Bundle();
                        // The detail screen has to read this literal key, which is not a
                        // BundleIDEnum name.
                        argument.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(item));
                        ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, argument);
                    }
                }

                @Override
                public void onFavouriteClick(GetProductResponse item, ImageView imageViewFavourite) {
                    ProductResponseUtils.changeFavoriteState(getActivity(), item, imageViewFavourite);
                }

                @Override
                public void onClickButtonMore(String carouselName) {

                }

                @Override
                public void refreshFavoriteState(GetProductResponse item, ImageView imageViewFavourite) {

                    // Refreshes by product code, so item must not be null here.
                    ProductResponseUtils.refreshFavoriteState(getActivity(), item.getCode(), imageViewFavourite);

                }
            };
            CarouselFactory carouselFactory = new CarouselFactory(getContext(), listener);
            // The width passed is the view's current width, which View.getWidth reports as 0
            // before the first layout pass.
            carouselFactory.fillProductCarousels(carouselContainer, getView().getWidth(), productList);
        }
    }

    @Override
    public void handleGetInfoError(String errorMessage) {
        if (getActivity() != null) {
            // The alert always shows the generic server error text; errorMessage is not displayed.
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, getActivity().getString(R.string.text_error_server), null);
        }
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse item) {

        // The analytics event is logged only when the product code is known; the toast and the
        // cart count refresh happen either way.
        if (item != null && item.getCode() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", item.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", bundle);
        }

        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String messageError) {
        // An empty message, as the controller sends on a cart failure, becomes the generic server
        // error text; messageError must not be null.
        String errorResponse = messageError.isEmpty() ? getString(R.string.text_error_server) : messageError;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, errorResponse, null);
        // The cart count is refreshed after a failure too.
        navigationBar.refreshShoppingCartQuantity();
    }

    public ISub2CategoryOnClickListener getSubCategoryListener() {
        return subCategoryListener;
    }

    public void setSubCategoryListener(ISub2CategoryOnClickListener subCategoryListener) {
        this.subCategoryListener = subCategoryListener;
    }

    public CategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    public SubCategoryEntity getSubbcategoryEntity() {
        return subCategoryEntity;
    }

    /**
     * Sets the category flag again on every resume, not only when the view is first created.
     */
    @Override
    public void onResume() {
        super.onResume();
        getController().setIsCategory(true);
    }
}
