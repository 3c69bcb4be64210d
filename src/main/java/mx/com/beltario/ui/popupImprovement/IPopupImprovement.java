/*
 * Receives popup button taps: onGoto gets a CTA's go-to value, and onCTA gets its search id.
 */
package mx.com.beltario.ui.popupImprovement;

public interface IPopupImprovement {
    void onCTA(String s);
    void onGoto(String s);
}
