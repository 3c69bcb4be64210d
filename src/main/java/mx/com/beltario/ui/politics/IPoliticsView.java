/*
 * View type for the policies screen, adding nothing to IView.
 */
package mx.com.beltario.ui.politics;

import mx.com.beltario.ui.base.IView;

public interface IPoliticsView extends IView{

}
