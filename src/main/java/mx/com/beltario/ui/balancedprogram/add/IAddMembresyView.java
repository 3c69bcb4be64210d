/*
 * View callbacks the add-membership controller uses to report request outcomes.
 */
package mx.com.beltario.ui.balancedprogram.add;

import mx.com.beltario.ui.base.IView;

public interface IAddMembresyView extends IView {
    void onMembresySuccess();

    void onErrorMessageGeneric();

    void onErrorActivateMembresy();
}
