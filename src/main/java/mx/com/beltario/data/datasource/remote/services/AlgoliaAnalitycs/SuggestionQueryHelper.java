package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SuggestionQueryHelper {
    /**
     * The default index name, which callers can reassign because the field is public and static.
     */
    public static String index = initIndexDefault();
    /**
     * The empty string means there is no active search query. rememberQueryIdForCode ignores it.
     */
    public static String idQuery = "";
    public static Boolean isAlgoliaOn = false;
    public static Boolean executeSearachApi = false;

    // Per-item queryIds: one entry per productCode added to cart, mapped to
    // the queryId of the search that was current at that moment. Read by
    // evntPurchase to attribute each item to its own queryId.
    private static final Map<String, String> perItemQueryIdsByCode = new ConcurrentHashMap<>();

    public static String initIndexDefault(){
        return "PROD_Products";
    }

    public static void rememberQueryIdForCode(String code, String queryId) {
        // Null or empty codes and ids are dropped, so empty attributions are never stored.
        if (code == null || code.isEmpty() || queryId == null || queryId.isEmpty()) {
            return;
        }
        perItemQueryIdsByCode.put(code, queryId);
    }

    // Non-destructive lookup; returns an empty string when no queryId is stored.
    public static String getQueryIdForCode(String code) {
        String queryId = perItemQueryIdsByCode.get(code);
        return queryId == null ? "" : queryId;
    }

    // Read-only snapshot of the current per-item queryIds.
    public static Map<String, String> snapshotAllPerItemQueryIds() {
        return Collections.unmodifiableMap(new HashMap<>(perItemQueryIdsByCode));
    }

    // Snapshot + clear. Returns the per-item queryIds gathered so far and
    // empties the map so subsequent purchases start with a clean slate.
    public static Map<String, String> drainAllPerItemQueryIds() {
        // Copy and clear are two separate steps. A put that lands between them is lost, and is not
        // returned either.
        Map<String, String> snapshot = new HashMap<>(perItemQueryIdsByCode);
        perItemQueryIdsByCode.clear();
        return snapshot;
    }

    // Drop all per-item queryIds.
    public static void clearAllPerItemQueryIds() {
        perItemQueryIdsByCode.clear();
    }
}
