/*
 * Moves the screen between three states, history, live suggestions and a hand-off to results, with
 * two RecyclerViews backed by lists the fragment owns. The search view calls onSuggestSearch while
 * typing and onCompleteSearch on confirm; both go through SearchController.searchProducts, whose
 * answer comes back to fillsProductSuggest, where completeFilter tells a suggestion from a full
 * search. A delayed Handler and the searching flag keep a late suggestion answer from covering a
 * confirmed search. Each confirmed search resets the public statics and
 * SearchController.searchNew.
 */
package mx.com.beltario.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.IConfiguration;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.search.SearchHistoryEntity;
import mx.com.beltario.databinding.FragmentSearchBinding;
import mx.com.beltario.databinding.ItemSearchhistoryListBinding;
import mx.com.beltario.databinding.ItemSearchsuggestListBinding;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;

/**
 * Search screen shown under the app bar's search view: the search history while nothing is
 * typed, product suggestions while typing, and on a confirmed search the results screen (or the
 * empty result when the server finds nothing). The statics carry the search state that the
 * results and purchase screens read.
 */
public class SearchFragment extends BaseFragment<SearchController> implements ISearchView {

    /**
     * Also returned by setFragmentTag as this fragment's tag.
     */
    public static final String TAG = "SearchFragment";

    /**
     * Argument key for a query to run at start; onViewCreated removes it after use so the search
     * runs once.
     */
    private static final String ARG_QUERY = "SEARCH_QUERY";

    /**
     * Page of the last search (paging advances it).
     */
    public static int currentPage = 0;

    /**
     * Set when a purchase starts from a search, so the purchase can be credited to it.
     */
    public static boolean fromSearch = false;

    /**
     * True after a tap on a suggestion row, false again after a typed, confirmed search.
     */
    public static boolean clickSuggestion = false;

    /**
     * Text of the last search: the typed query on a confirmed search, or the product name when a
     * suggestion is tapped.
     */
    public static String searchTextSuggestion = "";

    /**
     * Null until onViewCreated; the asynchronous callbacks check it before touching any view.
     */
    private FragmentSearchBinding binding;

    /**
     * Trimmed text of the latest suggestion request or confirmed search; passed to the results
     * screen as SEARCH_RESULT_TEXT.
     */
    private String searchText = "";

    /**
     * Set through setLastQueryUsed and passed unchanged to the results screen as LAST_QUERY_USED;
     * empty if never set.
     */
    private String lastQueryUsed = "";

    /**
     * A confirmed search is on its way: suggestions asked for while typing are stale then.
     */
    private boolean searching = false;

    /**
     * Backing list of HistoryAdapter, refilled from the controller by showHistory.
     */
    private final List<SearchHistoryEntity> historyItems = new ArrayList<>();

    /**
     * Backing list of SuggestAdapter; each suggestion answer replaces its contents and paging
     * appends to it.
     */
    private final List<GetProductResponse> suggestItems = new ArrayList<>();

    /**
     * Holds the suggestion request until typing pauses for the configured delay.
     */
    private final Handler suggestHandler = new Handler(Looper.getMainLooper());

    /**
     * Always sets an empty argument Bundle, so newInstance(String) and onViewCreated can use
     * getArguments without creating one.
     */
    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Search screen that runs the search of this text as soon as it is shown.
     */
    public static SearchFragment newInstance(String query) {
        SearchFragment fragment = newInstance();
        // Relies on the Bundle set by newInstance(), so getArguments is not null here.
        fragment.getArguments().putString(ARG_QUERY, query);
        return fragment;
    }

    @Override
    protected SearchController initController() {
        return new SearchController(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void initNavigationBar() {
        // The menu is reset first, so only the options set below are shown for this screen.
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle(R.string.app_name);
        navigationBar.setGeneralSearchVisibled(true);
        navigationBar.showOption(R.id.action_car);
        showBottomNavigationBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once the binding is assigned, the callbacks below stop returning early.
        binding = FragmentSearchBinding.bind(view);
        binding.recyclerSearchhistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSearchhistory.setAdapter(new HistoryAdapter());
        binding.recyclerSearchsuggest.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSearchsuggest.setAdapter(new SuggestAdapter());
        // Deleting all history redraws through showHistory, which hides the history section once
        // the list is empty.
        binding.deleteHistoryTv.setOnClickListener(v -> {
            getController().deleteAllHistorySearch();
            showHistory();
        });
        binding.layoutScanproduct.setOnClickListener(v ->
                ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BARCODESCANNER));
        // Registers the screen name for analytics each time the view is created.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Busqueda");
        // History is the starting state; a query argument below replaces it with a search.
        showHistory();

        String query = getArguments() != null ? getArguments().getString(ARG_QUERY) : null;
        if (query != null) {
            // Removed before searching, so a view created again from the same arguments does not
            // repeat the search.
            getArguments().remove(ARG_QUERY);
            onCompleteSearch(query);
        }
    }

    /**
     * Text typed in the search view: suggestions from the server once it is long enough and
     * typing pauses (both as the configuration says), the history otherwise.
     */
    public void onSuggestSearch(String pattern) {
        // Text changes can arrive before the view exists; they are ignored then.
        if (binding == null) return;
        // Cancels the pending suggestion request, so only the last text typed within the delay is
        // searched; e.g. typing "sof" then "sofa" within the delay sends only "sofa".
        suggestHandler.removeCallbacksAndMessages(null);
        IConfiguration configuration = ConfigurationFactory.getConfiguration();
        // Null shows the history; so does a trimmed text shorter than the minimum, e.g. "ab "
        // trims to 2 characters, under a minimum of 3.
        if (pattern == null || pattern.trim().length() < configuration.getMinimumSearchCharacters()) {
            showHistory();
        } else {
            // New typed text clears searching, so fillsProductSuggest does not discard the answer
            // to this suggestion request.
            searching = false;
            String text = pattern.trim();
            searchText = text;
            // Runs on the main looper after the configured delay unless a later keystroke or a
            // confirmed search removes it first.
            suggestHandler.postDelayed(() -> getController().searchProducts(text, false, false), configuration.getSearchDelayTime());
        }
    }

    /**
     * A confirmed search: an empty text searches nothing and keeps the history on view; any other
     * text is kept in the history and searched, and the results (or the empty result) follow.
     */
    public void onCompleteSearch(String pattern) {
        // Null and all-blank text both reduce to "" and end with the history shown and nothing
        // searched.
        String text = pattern == null ? "" : pattern.trim();
        if (text.isEmpty()) {
            searching = false;
            showHistory();
            return;
        }
        // Drops any pending suggestion request so it cannot start after the confirmed search.
        suggestHandler.removeCallbacksAndMessages(null);
        searchText = text;
        // Stays true until the full answer or an error arrives; suggestion answers in between are
        // ignored.
        searching = true;
        clickSuggestion = false;
        searchTextSuggestion = text;
        fromSearch = true;
        // A new search restarts paging at page 0 and is flagged as new for SearchController.
        currentPage = 0;
        SearchController.searchNew = true;
        // The text is added to the history before the request, so it is kept even if the search
        // fails.
        getController().addHistorySearch(text);
        getController().registerAnalytic(mFirebaseAnalytics, "search", null);
        // Ends editing in the bar's search view when a navigation bar is set.
        if (navigationBar != null) navigationBar.endSearchEditing();
        getController().searchProducts(text, true, false);
    }

    /**
     * Kept only for the next hand-off to the results screen.
     */
    public void setLastQueryUsed(String lastQueryUsed) {
        this.lastQueryUsed = lastQueryUsed;
    }

    @Override
    public void fillsProductSuggest(SearchProductResponse entity, boolean completeFilter) {
        // Answers can arrive after the fragment is detached or its view destroyed; they are
        // dropped then.
        if (binding == null || !isAdded()) return;
        // Suggestion answers are dropped while a confirmed search is pending; e.g. type "sofa",
        // confirm it, and a late suggestion answer for "sofa" is not shown.
        if (!completeFilter && searching) return;
        // The full answer ends the pending search, so typing shows suggestions again.
        if (completeFilter) searching = false;
        List<GetProductResponse> products = entity != null ? entity.getProducts() : null;
        // An empty full search shows the empty result with the default texts; empty suggestions
        // fall back to the history.
        if (products == null || products.isEmpty()) {
            if (completeFilter) {
                showEmptyResult(getString(R.string.text_empty_result), getString(R.string.text_empty_result_description));
            } else {
                showHistory();
            }
            return;
        }
        if (completeFilter) {
            // The whole response goes to the results screen as JSON in the Bundle, with the search
            // text, the last query and this class's name as origin.
            Bundle bundle = new Bundle();
            bundle.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(), new Gson().toJson(entity));
            bundle.putString(BundleIDEnum.SEARCH_RESULT_TEXT.name(), searchText);
            bundle.putString("LAST_QUERY_USED", lastQueryUsed);
            bundle.putString("comes_from", SearchFragment.class.getName());
            ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.SEARCHRESULTS, bundle);
        } else {
            // Suggestions replace the previous list; only fillsProductSuggestPaggin appends.
            suggestItems.clear();
            suggestItems.addAll(products);
            binding.recyclerSearchsuggest.getAdapter().notifyDataSetChanged();
            // sectionSuggestionsLl and sectionCategoryLl keep the GONE state showHistory left; the
            // list appears inside sectionResultsLl.
            binding.sectionHistoryLl.setVisibility(View.GONE);
            binding.layoutEmptyResults.setVisibility(View.GONE);
            binding.sectionResultsLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fillsProductSuggestPaggin(SearchProductResponse entity) {
        // A null page or a null product list is ignored; otherwise its products are appended to
        // the current suggestions.
        if (binding == null || entity == null || entity.getProducts() == null) return;
        suggestItems.addAll(entity.getProducts());
        binding.recyclerSearchsuggest.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void handleSearchProductError(String message) {
        if (binding == null || !isAdded()) return;
        // An error also ends a pending confirmed search, so typing shows suggestions again.
        searching = false;
        // A non-empty server message replaces the default description.
        showEmptyResult(getString(R.string.text_empty_result),
                message != null && !message.isEmpty() ? message : getString(R.string.text_empty_result_description));
    }

    /**
     * Reads the history from the controller on every call; a null list or null inner list leaves
     * it empty and the section hidden.
     */
    private void showHistory() {
        if (binding == null) return;
        historyItems.clear();
        if (getController().getHistoryList() != null && getController().getHistoryList().getHistoryList() != null) {
            historyItems.addAll(getController().getHistoryList().getHistoryList());
        }
        binding.recyclerSearchhistory.getAdapter().notifyDataSetChanged();
        binding.sectionHistoryLl.setVisibility(historyItems.isEmpty() ? View.GONE : View.VISIBLE);
        binding.sectionResultsLl.setVisibility(View.GONE);
        binding.sectionSuggestionsLl.setVisibility(View.GONE);
        binding.sectionCategoryLl.setVisibility(View.GONE);
        binding.layoutEmptyResults.setVisibility(View.GONE);
    }

    /**
     * Touches the binding directly, so its callers check binding before calling it.
     */
    private void showEmptyResult(String title, String description) {
        binding.sectionHistoryLl.setVisibility(View.GONE);
        binding.sectionResultsLl.setVisibility(View.GONE);
        binding.sectionSuggestionsLl.setVisibility(View.GONE);
        binding.sectionCategoryLl.setVisibility(View.GONE);
        // titleEmptyShoppingCart and subTitleEmptyShoppingCart hold the empty-result title and
        // description on this screen.
        binding.titleEmptyShoppingCart.setText(title);
        binding.subTitleEmptyShoppingCart.setText(description);
        binding.layoutEmptyResults.setVisibility(View.VISIBLE);
    }

    /**
     * Opens product detail with the product serialized as JSON under GetProductResponse.BUNDLE_ID
     * and this class's name as origin.
     */
    private void openProduct(GetProductResponse product) {
        Bundle bundle = new Bundle();
        bundle.putString(GetProductResponse.BUNDLE_ID, new Gson().toJson(product));
        bundle.putString("comes_from", SearchFragment.class.getName());
        ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
    }

    /**
     * Tapping a history row runs it as a confirmed search, which passes the text to
     * addHistorySearch again.
     */
    private final ISearchHistoryOnClickListener historyListener = new ISearchHistoryOnClickListener() {
        @Override
        public void onItemClick(SearchHistoryEntity entity) {
            onCompleteSearch(entity.getText());
        }

        @Override
        public void onDeleteItem(SearchHistoryEntity entity) {
            // Deletes the one entry, then redraws the list from the controller.
            getController().deleteHistorySearch(entity);
            showHistory();
        }
    };

    /**
     * A suggestion tap opens the product at once, recording clickSuggestion and the product name
     * rather than running a search.
     */
    private final ISearchSuggestOnClickListener suggestListener = (entity, adapterPosition) -> {
        clickSuggestion = true;
        searchTextSuggestion = entity.getName();
        openProduct(entity);
    };

    /**
     * Rows of the search history: a tap searches the text again, the row's icon deletes it.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemSearchhistoryListBinding row;

            Holder(ItemSearchhistoryListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSearchhistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Click listeners are set on every bind, so a recycled row acts on the entity now
            // bound to it.
            SearchHistoryEntity entity = historyItems.get(position);
            holder.row.textTitle.setText(entity.getText());
            holder.row.layoutItem.setOnClickListener(v -> historyListener.onItemClick(entity));
            holder.row.imageIcon.setOnClickListener(v -> historyListener.onDeleteItem(entity));
        }

        @Override
        public int getItemCount() {
            return historyItems.size();
        }
    }

    /**
     * Rows of the product suggestions: name and price; a tap opens the product.
     */
    private class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemSearchsuggestListBinding row;

            Holder(ItemSearchsuggestListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSearchsuggestListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GetProductResponse product = suggestItems.get(position);
            holder.row.textTitle.setText(product.getName());
            // A missing price or formatted value shows an empty price instead of text left by a
            // recycled row.
            holder.row.textPrice.setText(product.getBasePrice() != null && product.getBasePrice().getFormattedValue() != null
                    ? product.getBasePrice().getFormattedValue() : "");
            // The position is read at click time through getAdapterPosition, since the position at
            // bind time may have changed.
            holder.row.layoutItem.setOnClickListener(v -> suggestListener.onItemClick(product, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return suggestItems.size();
        }
    }
}
