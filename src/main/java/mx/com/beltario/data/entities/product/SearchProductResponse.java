/*
 * Holds one search page as a response type. Most fields have setters, but index, queryId,
 * algoliaOn and beneficiary can only be read. Two fields take JSON keys that differ from their
 * names through @SerializedName. The nested PaginationEntity and SuggestionEntity are static and
 * Serializable, so they travel with the response.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

/**
 * One page of a product search: the products, paging, sort options, spelling suggestion and the Algolia query data.
 */
public class SearchProductResponse extends ResponseEntity {
    /**
     * Null when absent, which is a different case from an empty list.
     */
    private List<GetProductResponse> products;
    /**
     * Read from the JSON key pagination; renaming the field keeps working only while this
     * annotation stays.
     */
    @SerializedName("pagination")
    private PaginationEntity paginationEntity;
    private List<SortEntity> sorts;
    /**
     * A single object read from spellingSuggestion, separate from the suggestions list below.
     */
    @SerializedName("spellingSuggestion")
    private SuggestionEntity suggestionEntity;
    /**
     * SuggestionDTO declares no fields, so these elements carry no data here.
     */
    private List<SuggestionDTO> suggestions;
    /**
     * Typed Object, so its runtime type is whatever the parser builds, and callers must check it
     * before casting.
     */
    private Object banner;
    /**
     * index and queryId have no setters; both stay null when absent.
     */
    private String index;
    private String queryId;
    /**
     * Primitive flags, false when omitted.
     */
    private boolean algoliaOn;
    private boolean beneficiary;

    public List<GetProductResponse> getProducts() {
        return products;
    }

    public void setProducts(List<GetProductResponse> products) {
        this.products = products;
    }

    public PaginationEntity getPaginationEntity() {
        return paginationEntity;
    }

    public void setPaginationEntity(PaginationEntity paginationEntity) {
        this.paginationEntity = paginationEntity;
    }

    public List<SortEntity> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortEntity> sorts) {
        this.sorts = sorts;
    }

    public SuggestionEntity getSuggestionEntity() {
        return suggestionEntity;
    }

    public void setSuggestionEntity(SuggestionEntity suggestionEntity) {
        this.suggestionEntity = suggestionEntity;
    }

    public List<SuggestionDTO> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<SuggestionDTO> suggestions) {
        this.suggestions = suggestions;
    }

    public Object getBanner() {
        return banner;
    }

    public void setBanner(Object banner) {
        this.banner = banner;
    }

    public String getIndex() {
        return index;
    }

    public String getQueryId() {
        return queryId;
    }

    public boolean isAlgoliaOn() {
        return algoliaOn;
    }

    /**
     * True when the user already received the benefit this search belongs to.
     */
    public boolean wasABeneficiary() {
        return beneficiary;
    }

    /**
     * Counts are primitives that read 0 when omitted. A null paginationEntity means the whole
     * block was missing, while totalResults 0 means the block came with a zero count. Nothing
     * checks currentPage against totalPages.
     */
    public static class PaginationEntity implements java.io.Serializable {
        private int currentPage;
        private int totalPages;
        private int totalResults;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalResults() {
            return totalResults;
        }
    }

    /**
     * query and suggestion are kept as received text.
     */
    public static class SuggestionEntity implements java.io.Serializable {
        private String query;
        private String suggestion;

        public String getQuery() {
            return query;
        }

        public String getSuggestion() {
            return suggestion;
        }
    }

}
