/*
 * Callback for an alert's three outcomes: positive, negative and cancel.
 */
package mx.com.beltario.utils;

public interface IAlertAction {
    void onPositiveAction();
    void onNegativeaction();
    void onCancelAction();
}
