/*
 * Controller for the about screen, adding nothing to its base controller.
 */
package mx.com.beltario.ui.about;

import mx.com.beltario.ui.base.BaseController;

public class AboutController extends BaseController<IAboutView> {

    public AboutController(IAboutView view) {
        super(view);
    }
}
