/*
 * Callbacks a store screen invokes: drive to a store, place a call, view attachment, and a picked
 * location prediction.
 */
package mx.com.beltario.data.entities.store;

public interface IStoreOnClickListener {
    void onDrive(StoreEntity objectStore);
    void onCall();
    void onViewAttachedToWindow();
    void getLocationSelected(PredictionEntity getLocationSelected);

}
