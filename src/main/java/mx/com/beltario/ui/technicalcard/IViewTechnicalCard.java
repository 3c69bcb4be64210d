/*
 * Marker interface for the technical card screen; it adds nothing to IView.
 */
package mx.com.beltario.ui.technicalcard;

import mx.com.beltario.ui.base.IView;

public interface IViewTechnicalCard extends IView {
}
