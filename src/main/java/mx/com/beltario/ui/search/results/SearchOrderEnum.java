/*
 * Sort orders for search results, each carrying a fixed code string, with NONE using the relevance
 * code.
 */
package mx.com.beltario.ui.search.results;

public enum SearchOrderEnum {
    NONE("relevance"),
    PRICE_ASC("price-asc"),
    PRICE_DESC("price-desc"),
    ALPHABETIC_ASC("name-asc"),
    ALPHABETIC_DESC("name-desc");
    public String code;
    SearchOrderEnum(String code) {
        this.code = code;
    }
}
