/*
 * Decides, before a product goes into the shopping cart, whether stores near the saved suburb code
 * can cover the request, and either adds it at once or asks the main activity to show an inventory
 * dialog. onClickAddButton starts a chain in which the inventory request and then the cart request
 * both report back to this object through onSuccess or onFailed, told apart by request code. The
 * product, quantity, inventory response and quantity already in the cart sit in fields between
 * those callbacks, so one checker follows one add at a time. A failed inventory step falls back to
 * adding without a check.
 */
package mx.com.beltario.ui.inventorydialog;

import java.util.ArrayList;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.inventory.InventoryService;
import mx.com.beltario.data.entities.inventory.InventoryResponse;
import mx.com.beltario.data.entities.inventory.ProductStockEntity;
import mx.com.beltario.data.entities.inventory.StoreStockEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.utils.ShoppingCartActions;

public class InventoryChecker implements DataCallback {
    private final InventoryService inventoryService = new InventoryService();
    private final PreferencesProvider preferencesProvider = new PreferencesProvider();
    /**
     * Read once at construction; when false, stores after the first are never counted.
     */
    private final boolean is24HrsActive;
    private ShoppingCartActions shoppingCartActions;
    /**
     * Sent as the quantity on the add flow's inventory request; it comes from configuration, not
     * from the amount the user asked for.
     */
    private int quantityForInventoryService;
    private IMainActivity view;
    private GetProductResponse product;
    private int quantityToAdd;
    private InventoryResponse inventoryResponse;
    /**
     * Units of the current product already in the cart, subtracted from store stock before
     * comparing with quantityToAdd.
     */
    private int previousQuantity;
    /**
     * Receives the result of every cart add made here, including adds started from the dialogs.
     */
    private DataCallback callback;

    public InventoryChecker(IMainActivity view, DataCallback callback) {
        shoppingCartActions = new ShoppingCartActions();
        this.view = view;
        is24HrsActive = ConfigurationFactory.getConfiguration().isTwenty_four_hours_active();
        quantityForInventoryService = ConfigurationFactory.getConfiguration().getQuantityForInventoryService();
        this.callback = callback;
    }

    /**
     * Sets only the 24-hour flag; view, callback and cart actions stay null, so this form suits
     * the stock checks and callInventoryService(entry, callback), which use none of them.
     */
    public InventoryChecker() {
        is24HrsActive = ConfigurationFactory.getConfiguration().isTwenty_four_hours_active();
    }

    /**
     * Without a saved suburb code there is nothing to check against, so the product goes straight
     * to the cart; otherwise progress is shown, and checkStock or a fallback path hides it later.
     */
    public void onClickAddButton(GetProductResponse product, int quantityToAdd) {
        this.quantityToAdd = quantityToAdd;
        this.product = product;
        if (getSuburbCode() != null && !getSuburbCode().isEmpty()) {
            view.showProgress();
            callInventoryService(product);
        } else {
            addProductToShoppingCart(product, this.quantityToAdd);
        }
    }

    private void callInventoryService(GetProductResponse product) {
        inventoryService.getInventoryByCp(getSuburbCode(), product.getCode(), String.valueOf(quantityForInventoryService), this);
    }

    /**
     * Asks about an existing order entry's own quantity and hands the answer to the given
     * callback, outside this object's onSuccess chain.
     */
    public void callInventoryService(OrderEntryEntity entry, DataCallback callback) {
        inventoryService.getInventoryByCp(getSuburbCode(), entry.getProduct().getCode(), String.valueOf(entry.getQuantity()), callback);
    }

    private void addProductToShoppingCart(GetProductResponse product, int quantityToAdd) {
        shoppingCartActions.addProductToShoppingCart(callback, product, quantityToAdd);
    }

    /**
     * True only when the first store has no units and no nearby route helps: 24-hour mode is off,
     * the postal code is foreign, there is a single store, or later stores cannot cover
     * quantityToAdd minus previousQuantity. Stores [0, 2, 1] in 24-hour mode, with nothing in the
     * cart and 4 requested, give true because 0+2+1 stays below 4. A null or empty store list
     * gives false. The quantity fields come from the last add flow, or are zero on a fresh
     * checker.
     */
    public boolean noStockAvailable(InventoryResponse response) {
        if (response != null && response.getStoresStock() != null && !response.getStoresStock().isEmpty()) {
            StoreStockEntity storeMain = response.getStoresStock().get(0);
            if (!pharmacyHasStock(storeMain)) {
                if (!is24HrsActive || isForeignCP() || response.getStoresStock().size() == 1 || !checkStockNearbyPharmacies(storeMain, response.getStoresStock())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores [0, 3, 4] give 7 in 24-hour mode for a local postal code and 0 otherwise; the cart
     * quantity is not subtracted here.
     */
    public int checkMaxQuantityAvailable(InventoryResponse response) {
        int maxQuantity = 0;
        if (response != null && response.getStoresStock() != null && !response.getStoresStock().isEmpty()) {
            // The first store counts only when pharmacyHasStock finds units in it.
            StoreStockEntity storeMain = response.getStoresStock().get(0);
            if (pharmacyHasStock(storeMain)) {
                maxQuantity = storeMain.getProductStock().get(0).getAvailable();
            }
            if (is24HrsActive && !isForeignCP() && response.getStoresStock().size() > 1) {

                for (int i = 1; i < response.getStoresStock().size(); i++) {
                    StoreStockEntity store = response.getStoresStock().get(i);
                    if (pharmacyHasStock(store)) {
                        maxQuantity = maxQuantity + store.getProductStock().get(0).getAvailable();
                    }
                }
            }
        }
        return maxQuantity;
    }

    /**
     * Chooses the outcome from the first store's stock net of the cart. With 5 available, 2 in the
     * cart and 4 requested, stockMain is 3, so the dialog offers 3 units; with 3 requested the
     * product is added directly.
     */
    private void checkStock(InventoryResponse response) {
        if (response.getStoresStock() != null && !response.getStoresStock().isEmpty()) {
            StoreStockEntity storeMain = response.getStoresStock().get(0);
            if (pharmacyHasStock(storeMain)) {
                ProductStockEntity productStock = storeMain.getProductStock().get(0);
                // May be zero or negative when the cart already holds all of the first store's
                // units.
                int stockMain = (productStock.getAvailable() - previousQuantity);
                if (stockMain >= quantityToAdd) {
                    addProductToShoppingCart(product, quantityToAdd);
                } else if (stockMain > 0) {
                    // The dialog gets both the partial amount and the full request, so the user
                    // can pick either.
                    if (is24HrsActive && !isForeignCP() && response.getStoresStock().size() > 1 && checkStockNearbyPharmacies(storeMain, response.getStoresStock())) {
                        view.showInventoryDialog(
                                InventoryDialogFragment.HRS_AND_ONLY_AVAILABLE_TYPE,
                                product,
                                stockMain,
                                quantityToAdd,
                                callback
                        );
                    } else {
                        // Zero as the quantity to add, since this alert offers only the partial
                        // amount.
                        view.showInventoryDialog(
                                InventoryDialogFragment.ONLY_AVAILABLE_TYPE,
                                product,
                                stockMain,
                                0,
                                callback
                        );
                    }
                } else {
                    // Reached when the cart already holds every unit of the first store; the full
                    // request may still be covered nearby.
                    if (is24HrsActive && !isForeignCP() && response.getStoresStock().size() > 1 && checkStockNearbyPharmacies(storeMain, response.getStoresStock())) {
                        view.showInventoryDialog(
                                InventoryDialogFragment.HRS_AVAILABLE_TYPE,
                                product,
                                0,
                                quantityToAdd,
                                callback
                        );
                    } else {
                        view.showInventoryDialog(
                                InventoryDialogFragment.NOT_AVAILABLE_TYPE,
                                product,
                                0,
                                0,
                                callback
                        );
                    }
                }
            } else {
                // The first store has no units, so only the later stores decide between 24-hour
                // delivery and no stock.
                if (is24HrsActive && !isForeignCP() && response.getStoresStock().size() > 1 && checkStockNearbyPharmacies(storeMain, response.getStoresStock())) {
                    view.showInventoryDialog(
                            InventoryDialogFragment.HRS_AVAILABLE_TYPE,
                            product,
                            0,
                            quantityToAdd,
                            callback
                    );
                } else {
                    view.showInventoryDialog(
                            InventoryDialogFragment.NOT_AVAILABLE_TYPE,
                            product,
                            0,
                            0,
                            callback
                    );
                }
            }
        } else {
            // No store data leaves nothing to check against, so the product is added without a
            // limit.
            addProductToShoppingCart(product, quantityToAdd);
        }
        // Runs after every branch, including those that showed a dialog.
        view.hideProgress();
    }

    //return true if there are stock, and it's possible to reach 24Hrs stock
    private boolean checkStockNearbyPharmacies(StoreStockEntity storeMain, ArrayList<StoreStockEntity> stores) {
        // The running total starts from the first store's units, but the comparison runs only
        // after adding a later store that has units, so the first store alone never yields true.
        // Stores [2, 3] with 1 in the cart and 4 requested reach 5, and 5 minus 1 meets 4, giving
        // true.
        int stock = 0;

        if (pharmacyHasStock(storeMain)) {
            ProductStockEntity main24Hrs = storeMain.getProductStock().get(0);
            stock = main24Hrs.getAvailable();
        }

        for (int i = 1; i < stores.size(); i++) {
            StoreStockEntity store = stores.get(i);
            if (pharmacyHasStock(store)) {
                ProductStockEntity fara = store.getProductStock().get(0);
                stock = stock + fara.getAvailable();
                int stockTot = (stock - previousQuantity);

                if (stockTot >= quantityToAdd) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reads only the first product stock entry of a store; a null store, a missing or empty list,
     * or zero units all count as no stock.
     */
    private boolean pharmacyHasStock(StoreStockEntity storeMain) {
        return
                storeMain != null &&
                        storeMain.getProductStock() != null &&
                        !storeMain.getProductStock().isEmpty() &&
                        storeMain.getProductStock().get(0) != null &&
                        storeMain.getProductStock().get(0).getAvailable() > 0;
    }

    private String getSuburbCode() {
        return preferencesProvider.getSuburbCode();
    }

    private boolean isForeignCP() {
        return preferencesProvider.isForeign();
    }

    /**
     * The cart is fetched next, with this object as callback, because stock must be judged net of
     * what the cart holds. A null response, or one that fails the cast, is added without a check.
     */
    private void onSuccessInventoryStock(DataSource dataSource) {
        if (dataSource.getResponse() != null) {
            try {
                inventoryResponse = (InventoryResponse) dataSource.getResponse();
                shoppingCartActions.getShoppingCartInfo(this);
            } catch (Exception e) {
                view.hideProgress();
                addProductToShoppingCart(product, quantityToAdd);
            }
        } else {
            view.hideProgress();
            addProductToShoppingCart(product, quantityToAdd);
        }
    }

    private void onSuccessGetShoppingCartInfo(DataSource dataSource) {
        // previousQuantity is reset here, so if the product is not in the cart, it counts as zero.
        previousQuantity = 0;
        // The cart quantity must be known before checkStock, which subtracts it from every store
        // total.
        checkPreviousQuantityFromShoppingCart((CartDetailResponse) dataSource.getResponse(), product.getCode());
        checkStock(inventoryResponse);
    }

    /**
     * When several entries share the code, the last one's quantity is kept, not their sum.
     */
    private void checkPreviousQuantityFromShoppingCart(CartDetailResponse cartDetail, String currentProductCode) {
        if (cartDetail != null) {
            if (cartDetail.getEntries() != null && !cartDetail.getEntries().isEmpty()) {
                for (OrderEntryEntity entry : cartDetail.getEntries()) {
                    if (entry != null) {
                        if (entry.getProduct() != null && entry.getProduct().getCode() != null) {
                            if (entry.getProduct().getCode().contentEquals(currentProductCode)) {
                                this.previousQuantity = entry.getQuantity();
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onSuccess(DataSource dataSource) {
        if (dataSource != null) {
            if (dataSource.getRequestCode() == RequestCodeEnum.GET_INVENTORY_STOCK) {
                onSuccessInventoryStock(dataSource);
            } else {
                onSuccessGetShoppingCartInfo(dataSource);
            }
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        if (dataSource != null) {
            if (dataSource.getRequestCode() == RequestCodeEnum.GET_INVENTORY_STOCK) {
                view.hideProgress();
                addProductToShoppingCart(product, quantityToAdd);
            } else {
                checkStock(inventoryResponse);
            }
        }
    }
}
