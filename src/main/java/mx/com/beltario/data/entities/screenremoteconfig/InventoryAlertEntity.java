/*
 * Texts for an inventory alert: its alertType, title, message and the labels of two buttons.
 */
package mx.com.beltario.data.entities.screenremoteconfig;

import java.io.Serializable;

public class InventoryAlertEntity implements Serializable {
    private String alertType;
    private String title;
    private String message;
    /**
     * txtBtnBlue and txtBtnWhite label the two buttons; either may be null when absent.
     */
    private String txtBtnBlue;
    private String txtBtnWhite;

    public String getAlertType() {
        return alertType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTxtBtnBlue() {
        return txtBtnBlue;
    }

    public String getTxtBtnWhite() {
        return txtBtnWhite;
    }

}
