/*
 * Dialog modes: confirm-button list, or tap-to-select spinner, titled or untitled.
 */
package mx.com.beltario.ui.controls.listelementsmodal;

public enum ListElementsSelectedModeEnum {
    LIST_MODE,
    SPINNER_MODE,
    SPINNER_WITHOUT_TITLE
}
