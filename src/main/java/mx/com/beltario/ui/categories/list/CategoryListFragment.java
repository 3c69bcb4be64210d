/*
 * Shows the top-level category list. Each time its view is created, it asks the controller for
 * categories. When they arrive it builds a vertical list with an adapter and a divider decoration.
 * Row taps are forwarded to whatever listener the host has set through setCategoryListener.
 */
package mx.com.beltario.ui.categories.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.utils.RecyclerUtils;

public class CategoryListFragment extends BaseFragment<CategoryListController> implements ICategoryListFragment {

    public static final String TAG = "CategoryListFragment";

    private RecyclerView categoriesRecyclerView;
    private ICategoryOnClickListener categoryListener;

    /**
     * The bundle is attached before the fragment is added, so it survives re-creation through the
     * fragment's arguments.
     */
    public static CategoryListFragment newInstance(Bundle argument) {
        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected CategoryListController initController() {
        return new CategoryListController(this);
    }

    /**
     * A top-level screen: the back arrow is disabled, cart and search are shown, and the bottom
     * bar is visible.
     */
    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        navigationBar.setBackEnabled(false);
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a layout only when the fragment has no view yet; otherwise the existing view is
        // returned.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_categories_list, container, false);
        }
        return getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler must be looked up before the fetch starts, because fillCategoriesInfo uses
        // it.
        categoriesRecyclerView = view.findViewById(R.id.recycler_categories);
        initViews();
    }

    private void initViews() {
        // Runs on every view creation, so categories are fetched again each time the view is
        // rebuilt.
        getController().getCategoriesInfo();
    }

    @Override
    public void handleGetInfoError(String errorMessage) {

    }

    @Override
    public void fillCategoriesInfo(List<ResponseEntity> list) {
        // When the reply arrives after the fragment has lost its context, the entries are dropped
        // and the list is not built.
        if (getContext() != null) {

            // Each call installs a new layout manager and a new adapter over the given list.
            categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            CategoryListAdapter adapter = new CategoryListAdapter(getContext(), list, new ICategoryOnClickListener() {
                @Override
                public void onItemClick(CategoryEntity categoryEntity) {
                    // The listener field is read at tap time, so a listener set after the list is
                    // filled still receives clicks.
                    if (categoryListener!=null) {
                        categoryListener.onItemClick(categoryEntity);
                    }
                }
            });
            categoriesRecyclerView.setAdapter(adapter);

            // The x inset is the item's left margin plus the icon width plus the text's left
            // margin; for example, 16 + 24 + 16 gives 56 px.
            int posX = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginleft) +
                    getContext().getResources().getDimensionPixelSize(R.dimen.dimen_iconlist_width) +
                    getContext().getResources().getDimensionPixelSize(R.dimen.dimen_textlist_marginleft);
            // The y inset comes from the item's right margin dimension.
            int posY = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_itemlist_marginright);
            // addItemDecoration appends to any decorations already on the view instead of
            // replacing them.
            categoriesRecyclerView.addItemDecoration(RecyclerUtils.getCustomDividerInsets(getContext(), posX, posY));
        }
    }

    public ICategoryOnClickListener getCategoryListener() {
        return categoryListener;
    }

    public void setCategoryListener(ICategoryOnClickListener categoryListener) {
        this.categoryListener = categoryListener;
    }

}
