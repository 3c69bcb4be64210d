/*
 * Single-method callback that hands a text value back when dismissed.
 */
package mx.com.beltario.ui.base.modal;

public interface ModalCallback {
    void onDismiss(String text);
}
