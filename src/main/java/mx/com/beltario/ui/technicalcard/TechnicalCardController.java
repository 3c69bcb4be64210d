/*
 * Controller for the technical card screen; it only passes the view to BaseController.
 */
package mx.com.beltario.ui.technicalcard;

import mx.com.beltario.ui.base.BaseController;

public class TechnicalCardController extends BaseController<IViewTechnicalCard> {
    public TechnicalCardController(IViewTechnicalCard view){
        super(view);
    }
}
