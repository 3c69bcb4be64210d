/*
 * View contract of the configuration screen; adds nothing to IView.
 */
package mx.com.beltario.ui.configuration;

import mx.com.beltario.ui.base.IView;

public interface IConfigurationView extends IView {
}
