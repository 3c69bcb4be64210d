/*
 * Builds a fresh query map on each getParams call from whatever the setters stored. Nullable keys
 * are left out while unset, but currentPage is always sent.
 */
package mx.com.beltario.data.datasource.remote.services.product.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Query of a product search: text or category query, field set, page, page size and sort. The
 * anonymous token is kept for the caller; it is not part of the query.
 */
public class SearchProductParams extends BaseParams {

    private static final String PARAM_QUERY = "query";
    private static final String PARAM_FIELDS = "fields";
    private static final String PARAM_CURRENT_PAGE = "currentPage";
    private static final String PARAM_PAGE_SIZE = "pageSize";
    private static final String PARAM_SORT = "sort";

    private String query;
    private String fields;
    /**
     * A primitive int, so it defaults to 0 and is never omitted from the query.
     */
    private int currentPage;
    /**
     * Boxed so that an unset size stays null and can be left out, which a 0 could not signal.
     */
    private Integer pageSize;
    private String sort;
    private String anonymousToken;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setAnonymousToken(String anonymousToken) {
        this.anonymousToken = anonymousToken;
    }

    @Override
    public Map<String, String> getParams() {
        // Clearing first means a key whose setter was later given null drops out instead of
        // keeping its old value.
        paramsMap.clear();
        if (query != null)
            appendParameter(PARAM_QUERY, query);
        if (fields != null)
            appendParameter(PARAM_FIELDS, fields);
        // Example: with only query "shoes" and currentPage 2 set, the map holds query=shoes and
        // currentPage=2, and fields, pageSize and sort are absent.
        appendParameter(PARAM_CURRENT_PAGE, String.valueOf(currentPage));
        // String.valueOf on the boxed Integer gives its digits, e.g. 24 becomes "24".
        if (pageSize != null)
            appendParameter(PARAM_PAGE_SIZE, String.valueOf(pageSize));
        if (sort != null)
            appendParameter(PARAM_SORT, sort);
        return super.getParams();
    }
}
