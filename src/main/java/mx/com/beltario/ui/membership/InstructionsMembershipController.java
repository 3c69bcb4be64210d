/*
 * Binds BaseController to the instructions view and adds no behavior of its own, only passing the
 * view up to the base constructor.
 */
package mx.com.beltario.ui.membership;

import mx.com.beltario.ui.base.BaseController;

public class InstructionsMembershipController extends BaseController<IInstructionsMembershipView> {

    public InstructionsMembershipController(IInstructionsMembershipView view) {
        super(view);
    }

}
