/*
 * Marker view contract for the inventory alert dialog, adding nothing to IView.
 */
package mx.com.beltario.ui.inventorydialog;

import mx.com.beltario.ui.base.IView;

public interface IInventoryDialogView extends IView {
}
