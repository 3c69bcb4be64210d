/*
 * Callback fired when a FAQ answer is opened.
 */
package mx.com.beltario.ui.frequentquestions;

public interface IFAQOnClickListener {
    void onFAQClick();
}
