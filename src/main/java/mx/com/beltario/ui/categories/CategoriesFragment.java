/*
 * Shows the product categories in two interchangeable layouts, a fixed grid of nine tiles and a
 * vertical RecyclerView list, with one visible at a time. onViewCreated binds the tile views, asks
 * the controller to load categories and applies the saved layout choice. When the data arrives,
 * fillGridCategories fills both layouts from the same list. A tap on a tile or a list row goes
 * through one shared listener, which logs the analytics event and opens the subcategory screen
 * with the category serialized as JSON.
 */
package mx.com.beltario.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.ui.AssetsEnum;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.categories.list.CategoryListAdapter;
import mx.com.beltario.ui.categories.list.ICategoryOnClickListener;
import mx.com.beltario.utils.RecyclerUtils;

public class CategoriesFragment extends BaseFragment<CategoriesController> implements ICategoriesView {

    public static final String TAG = "CategoriesFragment";

    private ConstraintLayout categoriesGridLayout;
    private LinearLayout categoriesListLayout;
    private RecyclerView categoriesRecyclerView;

    /**
     * Parallel arrays: index i of each holds the background, icon and caption of the same grid
     * tile, so all three must match the nine tiles bound in onViewCreated.
     */
    private ImageView[] categoriesBackGrounds = new ImageView[9];
    private ImageView[] categoriesIcon = new ImageView[9];
    private TextView[] categoriesText = new TextView[9];

    public static CategoriesFragment newInstance(){
        CategoriesFragment fragment = new CategoriesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CategoriesController initController() {
        return new CategoriesController((ICategoriesView) this);
    }

    /**
     * Makes the toolbar scroll away with the content, return on any downward scroll and snap fully
     * open or closed. It then sets the title, the cart option and the search.
     */
    @Override
    public void initNavigationBar() {
        ((AppBarLayout.LayoutParams)navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);

        navigationBar.resetMenu();
        navigationBar.setTitle(getContext().getString(R.string.title_categories));
        navigationBar.showOption(R.id.action_car);

        // The toolbar offers only the layout that is not showing: in list mode the view-as-grid
        // option is visible, and in grid mode the view-as-list option.
        if (getController().isPreferenceListView()) {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        } else {
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        }

        navigationBar.setGeneralSearchVisibled(true);

        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return "CategoriesFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // When the fragment already has a root view, that view is returned instead of inflating
        // fragment_categories again.
        if (getView() == null) {
            view = inflater.inflate(R.layout.fragment_categories, container, false);
        } else {
            view = getView();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesListLayout = view.findViewById(R.id.list_categories);
        categoriesRecyclerView = view.findViewById(R.id.recycler_categories);
        categoriesGridLayout = view.findViewById(R.id.grid_categories);

        // Slot order sets tile order: the first category in the response lands in imageback01,
        // category01_icon and category01_text, and so on up to the ninth.
        categoriesBackGrounds[0] = view.findViewById(R.id.imageback01);
        categoriesBackGrounds[1] = view.findViewById(R.id.imageback02);
        categoriesBackGrounds[2] = view.findViewById(R.id.imageback03);
        categoriesBackGrounds[3] = view.findViewById(R.id.imageback04);
        categoriesBackGrounds[4] = view.findViewById(R.id.imageback05);
        categoriesBackGrounds[5] = view.findViewById(R.id.imageback06);
        categoriesBackGrounds[6] = view.findViewById(R.id.imageback07);
        categoriesBackGrounds[7] = view.findViewById(R.id.imageback08);
        categoriesBackGrounds[8] = view.findViewById(R.id.imageback09);

        categoriesIcon[0] = view.findViewById(R.id.category01_icon);
        categoriesIcon[1] = view.findViewById(R.id.category02_icon);
        categoriesIcon[2] = view.findViewById(R.id.category03_icon);
        categoriesIcon[3] = view.findViewById(R.id.category04_icon);
        categoriesIcon[4] = view.findViewById(R.id.category05_icon);
        categoriesIcon[5] = view.findViewById(R.id.category06_icon);
        categoriesIcon[6] = view.findViewById(R.id.category07_icon);
        categoriesIcon[7] = view.findViewById(R.id.category08_icon);
        categoriesIcon[8] = view.findViewById(R.id.category09_icon);

        categoriesText[0] = view.findViewById(R.id.category01_text);
        categoriesText[1] = view.findViewById(R.id.category02_text);
        categoriesText[2] = view.findViewById(R.id.category03_text);
        categoriesText[3] = view.findViewById(R.id.category04_text);
        categoriesText[4] = view.findViewById(R.id.category05_text);
        categoriesText[5] = view.findViewById(R.id.category06_text);
        categoriesText[6] = view.findViewById(R.id.category07_text);
        categoriesText[7] = view.findViewById(R.id.category08_text);
        categoriesText[8] = view.findViewById(R.id.category09_text);

        // The request is asynchronous, so the layout choice below is applied before any data
        // exists; both layouts are filled later, whichever is visible.
        getController().getCategoriesInfo();

        if (getController().isPreferenceListView()) {
            onViewAsList();
        } else {
            onViewAsGrid();
        }
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Categorias");
    }

    @Override
    public void fillGridCategories(List<ResponseEntity> responseEntityList) {

        // The response can arrive after the fragment is detached; at that point requireContext
        // below would throw and getContext would return null.
        if (!isAdded()) return;

        // Shared by the grid tiles and the list adapter, so both log the same analytics event and
        // open SUBCATEGORY, with the category passed as Gson JSON under the CATEGORY key name.
        ICategoryOnClickListener categoryOnClickListener = new ICategoryOnClickListener() {
            @Override
            public void onItemClick(CategoryEntity categoryEntity) {
                getController().registerCategoryClick(categoryEntity, mFirebaseAnalytics);
                Bundle params = new Bundle();
                params.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntity));
                ((MainActivity)getActivity()).gotoFragment(FragmentEnum.SUBCATEGORY, params);
            }
        };

        // The grid only has a fixed number of slots; the list adapter below shows every category
        for (int i = 0; i < responseEntityList.size() && i < categoriesBackGrounds.length; i++) {

            // Every element must be a CategoryEntity or this cast throws. With five categories,
            // this call leaves slots 5 to 8 untouched and without click listeners; with twelve,
            // only the first nine reach the grid.
            final CategoryEntity categoryEntity = (CategoryEntity) responseEntityList.get(i);

            // Glide loads the image asynchronously into the tile and shows img_generica if loading
            // fails.
            Glide.with(requireContext())
                    .load(categoryEntity.getImgUrl())
                    .error(R.drawable.img_generica)
                    .into(categoriesBackGrounds[i]);
            // An icon name with no matching AssetsEnum falls back to the equipment drawable; such
            // a category still navigates on tap, but registerCategoryClick logs no event for it.
            AssetsEnum asset = AssetsEnum.getAssetByName(categoryEntity.getIcon());
            if (asset != null) {
                categoriesIcon[i].setImageDrawable(getContext().getDrawable(asset.drawableTwo));
            } else {
                categoriesIcon[i].setImageDrawable(getContext().getDrawable(AssetsEnum.CATEGORY_EQUIPMENT.drawableTwo));
            }

            categoriesText[i].setText(categoryEntity.getText());

            // Each tile gets its own listener that captures its final categoryEntity; setting it
            // on caption, icon and background makes the whole tile open that category.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryOnClickListener.onItemClick(categoryEntity);
                }
            };

            categoriesText[i].setOnClickListener(onClickListener);
            categoriesIcon[i].setOnClickListener(onClickListener);
            categoriesBackGrounds[i].setOnClickListener(onClickListener);
        }

        // Unlike the grid, the list receives the full response list through CategoryListAdapter.
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        final CategoryListAdapter listAdapter = new CategoryListAdapter(getContext(), responseEntityList, categoryOnClickListener);
        categoriesRecyclerView.setAdapter(listAdapter);
        // The divider starts where the row text begins: item margin plus icon width plus text
        // margin. If these resolve to 16, 40 and 12 px, the divider is inset 68 px from the left.
        final int insetOnStartBorderLeft = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginleft) +
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_iconlist_width) +
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_textlist_marginleft);
        final int insetOnEndBorderRight =  getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginright);
        categoriesRecyclerView.addItemDecoration(RecyclerUtils.getCustomDividerInsets(getContext(), insetOnStartBorderLeft, insetOnEndBorderRight));
    }

    @Override
    public void onViewAsGrid() {
        if (!isAdded()) return;

        // Saving false here makes initNavigationBar and the next onViewCreated come back in grid
        // mode.
        getController().savePreferenceListViewCategory(false);
        // Grid alpha animates to 1 and list alpha to 0, but the list is set GONE at once, so only
        // the grid's fade is seen. The list is left at alpha 0, and the next switch to list mode
        // fades it back to 1.
        animation(categoriesGridLayout, categoriesListLayout, 1, 0);
        categoriesGridLayout.setVisibility(View.VISIBLE);
        categoriesListLayout.setVisibility(View.GONE);
        navigationBar.showOption(R.id.action_viewaslist);
        navigationBar.hideOption(R.id.action_viewasgrid);
    }

    @Override
    public void onViewAsList() {
        if (!isAdded()) return;

        // Stores list mode and fades the list in while the grid is hidden immediately, the reverse
        // of onViewAsGrid.
        getController().savePreferenceListViewCategory(true);
        animation(categoriesGridLayout, categoriesListLayout, 0, 1);
        categoriesGridLayout.setVisibility(View.GONE);
        categoriesListLayout.setVisibility(View.VISIBLE);
        navigationBar.showOption(R.id.action_viewasgrid);
        navigationBar.hideOption(R.id.action_viewaslist);
    }

    @Override
    public void handleGetInfoError(String errorMessage) {
        if (!isAdded()) return;

    }

    /**
     * grid and list are target alpha values; each fade runs for 1000 ms, and neither waits for the
     * other.
     */
    public void animation(ConstraintLayout gridLayout, LinearLayout listLayout, float grid, float list) {
        listLayout.animate().alpha(list).setDuration(1000);
        gridLayout.animate().alpha(grid).setDuration(1000);
    }
}
