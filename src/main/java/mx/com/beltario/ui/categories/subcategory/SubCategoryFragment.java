/*
 * Displays one category: its subcategories as a vertical list, plus product carousels loaded
 * through the controller. The category arrives as JSON in the arguments under the CATEGORY key and
 * is parsed in onCreate. onViewCreated then uses it for the title, the stored selection and the
 * adapter. onViewCreated also requests the carousels, and the controller later calls fillCarousels
 * or handleGetInfoError. Cart actions started from a carousel come back through
 * onSucessAddToShoppingCart or onErrorMessageAddToShoppingCart. A tapped subcategory goes to
 * subCategoryListener when one is set; otherwise it opens the second subcategory level.
 */
package mx.com.beltario.ui.categories.subcategory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductResponseUtils;
import mx.com.beltario.utils.RecyclerUtils;

public class SubCategoryFragment extends BaseFragment<SubCategoryController> implements ISubCategoryView {

    public final static String TAG = "SubCategoryFragment";

    private RecyclerView subCategoriesRecyclerView;

    private CategoryEntity categoryEntity;
    private ISubCategoryOnClickListener subCategoryListener;

    private LinearLayout carouselContainer;

    /**
     * Crea el fragmento con los argumentos indicados.
     * @param args
     * @return SubCategoryFragment.
     */
    public static SubCategoryFragment newInstance(Bundle args) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    protected SubCategoryController initController() {
        return new SubCategoryController(this);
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

        // The local variable shadows the field, and the setter stores it. The arguments must hold
        // the category JSON under the CATEGORY key, so newInstance has to be given such a bundle.
        CategoryEntity categoryEntity = new Gson().fromJson(getArguments().getString(BundleIDEnum.CATEGORY.name()), CategoryEntity.class);
        this.setCategoryEntity(categoryEntity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // If the fragment already has a view, that view is returned instead of inflating a new
        // one, so its current contents are kept.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_subcategory, container, false);
        }

        return getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, because it finds the recycler view used below and stores the
        // selected category.
        initView();
        getController().getCarouselProduct();

        // A tap is delegated to subCategoryListener when one is set. Otherwise the tapped
        // subcategory and this category are serialized to JSON into a bundle, and the activity is
        // asked for the SUBCATEGORY2 screen. The cast requires the host activity to be a
        // MainActivity.
        SubCategoryListAdapter subCategoryListAdapter =  new SubCategoryListAdapter(getContext(), this.getCategoryEntity().getSubcategories(), new ISubCategoryOnClickListener() {
            @Override
            public void onItemClick(SubCategoryEntity subCategoryEntity) {
                    if(subCategoryListener != null) {
                        subCategoryListener.onItemClick(subCategoryEntity);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString(BundleIDEnum.SUBCATEGORY.name(), new Gson().toJson(subCategoryEntity, SubCategoryEntity.class));
                        bundle.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntity, CategoryEntity.class));
                        MainActivity mainActivity = (MainActivity)getActivity();
                        mainActivity.gotoFragment(FragmentEnum.SUBCATEGORY2, bundle);
                    }
            }
        });

        subCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        subCategoriesRecyclerView.setAdapter(subCategoryListAdapter);

        // The divider is inset on the left by the sum of the row margin and the text margin, and
        // on the right by the row margin only.
        Integer leftPadding =  getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginleft) + getContext().getResources().getDimensionPixelSize(R.dimen.dimen_textlist_marginleft);
        Integer rightPadding =  getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginright);


        subCategoriesRecyclerView.addItemDecoration(RecyclerUtils.getCustomDividerInsets(getContext(), leftPadding,rightPadding));

        // Reports this screen to analytics as "Subcategoria" each time the view is created.
        getController().registerScreenName(this.mFirebaseAnalytics, this.getActivity(), "Subcategoria");
    }

    private void initView(){
        navigationBar.setTitle(getCategoryEntity().getText());
        carouselContainer = getView().findViewById(R.id.carousel_container);
        subCategoriesRecyclerView = getView().findViewById(R.id.recycler_subcategories);
        getController().setIsCategory(true);
        // Together with the line before, sets category mode and saves this category's id; the next
        // line saves its name, all through the controller into preferences.
        getController().setCategorySelected(categoryEntity.getId());
        getController().setCategoryNameSelected(categoryEntity.getText());
    }

    @Override
    public void fillCarousels(List<? extends ResponseEntity> response) {
        // The carousel response can arrive after the view is gone. Without a view there is no
        // container or width to fill, so the result is dropped.
        if(this.getView() == null) return;
        IProductOnClickListener onClickListener = new IProductOnClickListener() {
            @Override
            public void onAddCarItemClick(GetProductResponse item) {
                // Adding needs a product with a price value. Otherwise the price-not-found message
                // goes through the same alert path as a failed add, and no request is made. A
                // valid add always uses quantity 1.
                if((item != null) && (item.getPrice() != null) && (item.getPrice().getValue() != null)) {
                    getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                    getController().addToShoppingCart(item, 1, requireActivity());
                }else{
                    onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                }
            }
            @Override
            public void onItemClick(GetProductResponse item) {
                if(getActivity() instanceof IMainActivity) {
                    Bundle bundle = new Bundle();
                    // The product travels as JSON under the PRODUCT_BUNDLE_ID key. The detail
                    // screen opens only when the host activity is an IMainActivity.
                    bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(item));
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                }
            }
            @Override
            public void onFavouriteClick(GetProductResponse item, ImageView imageView) {
                ProductResponseUtils.changeFavoriteState(getActivity(), item, imageView);
            }
            @Override
            public void refreshFavoriteState(GetProductResponse item, ImageView imageView) {
                ProductResponseUtils.refreshFavoriteState(getActivity(), item.getCode(), imageView);
            }
            @Override
            public void onClickButtonMore(String actionId) {
                if(!TextUtils.isEmpty(actionId)){
                }
            }
        };
        CarouselFactory carouselFactory = new CarouselFactory(getContext(), onClickListener);
        // The factory gets the container, the view's current width and the response list, and
        // fills the container with carousels wired to the listener above.
        carouselFactory.fillProductCarousels(carouselContainer, getView().getWidth(), response);
    }

    @Override
    public void handleGetInfoError(String message) {
        // The message argument is not used; the alert always shows the generic server error text.
        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, getContext().getString(R.string.text_error_server), null);
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse item) {
        // Analytics receives the product code only when both the item and its code are present.
        // The success toast and the cart quantity refresh happen either way.
        if ((item != null) && (item.getCode() != null)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", item.getCode());
            getController().registerAnalytic(mFirebaseAnalytics,"add_to_cart", bundle);
        }
        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String message) {
        // An empty message, as the controller sends for a failed cart request, is replaced with
        // the generic server error text. The cart quantity is refreshed afterwards as well.
        if (message.isEmpty()){
            message = getString(R.string.text_error_server);
        }
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, message, null);
        navigationBar.refreshShoppingCartQuantity();
    }


    public ISubCategoryOnClickListener getSubCategoryListener() {
        return subCategoryListener;
    }

    /**
     * A listener set before the view is created replaces the default navigation on subcategory
     * taps.
     */
    public void setSubCategoryListener(ISubCategoryOnClickListener listener) {
        this.subCategoryListener = listener;
    }

    public CategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    public void setCategoryEntity(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume, so the category flag is set again when the user returns to this
        // screen, not only when the view is first created.
        getController().setIsCategory(true);
    }

}
