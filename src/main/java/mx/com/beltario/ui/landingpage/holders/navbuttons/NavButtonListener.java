/*
 * Receives the NavButtonsEntity whose navigation button was tapped.
 */
package mx.com.beltario.ui.landingpage.holders.navbuttons;

import mx.com.beltario.data.entities.menu.NavButtonsEntity;

public interface NavButtonListener {

    void onButtonNavClick(NavButtonsEntity entity);
    
}
