/*
 * Reports the device's enabled input methods, each formatted as "package;service", to UbaManager's
 * keyboardTypes with the given time, marking the one whose id matches the system default input
 * method setting. If the application, input method service, content resolver or default setting is
 * missing, an empty list and a null default are still reported. Any exception ends collection
 * silently.
 */
package com.belnevio.tracking;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects information about keyboard types
 */
public class KeyboardTypesCollector {

	private static final String ENTRY_FORMAT = "%s;%s";

	/**
	 * Collects and logs information about the keyboard type used
	 * @param time is the time when collection occurred
	 */
	public static void collectKeyboardTypes(long time) {
		try {
			Application application = UbaManager.getInstance().getApplication();
			String defaultKeyboardName = null;
			List<String> keyboardNames = new ArrayList<String>();

			if (application != null) {
				InputMethodManager inputMethodManager = (InputMethodManager) application
						.getApplicationContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					ContentResolver resolver = application
							.getContentResolver();
					if (resolver != null) {
						String defaultKeyboard = Settings.Secure.getString(
								resolver,
								Settings.Secure.DEFAULT_INPUT_METHOD);
						if (defaultKeyboard != null) {
							for (InputMethodInfo methodInfo : inputMethodManager
									.getEnabledInputMethodList()) {	
								// For example, package "p" and service "p.Ime" produce "p;p.Ime".
								String keyboardName = String.format(ENTRY_FORMAT, methodInfo.getPackageName(), methodInfo.getServiceName());
								keyboardNames.add(keyboardName);
								// Matching uses the input method id, not the formatted name; if
								// nothing matches, the default stays null.
								if (defaultKeyboard.equals(methodInfo.getId())) {
									defaultKeyboardName = keyboardName;
								}
							}
						}
					}
				}
			}

			UbaManager.getInstance().keyboardTypes(time, keyboardNames,
					defaultKeyboardName);
		} catch (Exception e) {
			// Keyboard information is optional; failures are ignored
		}
	}	

}
