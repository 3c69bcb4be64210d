/*
 * Declares one method through which an implementer returns a MainActivity.
 */
package mx.com.beltario.ui.controls.navigationbar;

import mx.com.beltario.ui.MainActivity;

public interface INavigationBarContainer {
    MainActivity navigationBarInstance();
}
