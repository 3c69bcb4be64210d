/*
 * Callbacks through which the menu controller hands raw landing JSON, the master landing, store
 * landings and progress indicator changes to the screen.
 */
package mx.com.beltario.ui.menu;

import com.google.gson.JsonObject;

import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.MasterLandingResponse;
import mx.com.beltario.ui.base.IView;

/**
 * Interface Contract for the Menu View
 */
public interface IMenuView extends IView {

    void onSuccessLandingPage(JsonObject masterLandinghResponse);

    void onSuccessMasterLanding(MasterLandingResponse masterLanding);

    void onSuccessStores(Landings landings);

    void showProgressEndless();

    void hideProgressEndless();

}
