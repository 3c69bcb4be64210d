/*
 * Callbacks StoreController makes on the store screen: one for each successful request type
 * (stores, place predictions, location by id) and an error message for any failure.
 */
package mx.com.beltario.ui.store;

import mx.com.beltario.data.entities.store.LocationByIdResponse;
import mx.com.beltario.data.entities.store.PredictionResponse;
import mx.com.beltario.data.entities.store.StoreResponse;
import mx.com.beltario.ui.base.IView;

public interface IStoreView extends IView {

    void onShowErrorMessage(String errorMessage);

    void onSucessStores(StoreResponse responce);

    void onSucessPreditions(PredictionResponse responce);

    void onSucessLocationById(LocationByIdResponse responce);

}
