/*
 * Adds no methods to IView; it only gives the instructions screen its own view type.
 */
package mx.com.beltario.ui.membership;

import mx.com.beltario.ui.base.IView;

public interface IInstructionsMembershipView extends IView {
}
