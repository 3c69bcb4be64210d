/*
 * Marker view type for the about screen, with no methods.
 */
package mx.com.beltario.ui.about;

import mx.com.beltario.ui.base.IView;

public interface IAboutView extends IView {

}
