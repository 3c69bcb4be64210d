/*
 * Adds no behaviour: the constructor passes the family name and Typeface straight to
 * MaintenanceActivity.CustomTypefaceSpan, which does all the work.
 */
package mx.com.beltario.utils;

import android.graphics.Typeface;

import mx.com.beltario.ui.maintenance.MaintenanceActivity;

/**
 * The name the screens use for MaintenanceActivity's span that draws text with a given Typeface
 * object (a bundled font) instead of a family name.
 */
public class CustomTypeFaceSpan extends MaintenanceActivity.CustomTypefaceSpan {

    public CustomTypeFaceSpan(String family, Typeface type) {
        super(family, type);
    }
}
