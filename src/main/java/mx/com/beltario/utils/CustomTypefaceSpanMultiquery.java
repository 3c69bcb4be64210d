/*
 * Adds no behaviour beyond passing an empty family name and the given Typeface to
 * MaintenanceActivity.CustomTypefaceSpan, which does all the work.
 */
package mx.com.beltario.utils;

import android.graphics.Typeface;

import mx.com.beltario.ui.maintenance.MaintenanceActivity;

/**
 * The name the search texts use for MaintenanceActivity's span that draws text with a given
 * Typeface object (a bundled font).
 */
public class CustomTypefaceSpanMultiquery extends MaintenanceActivity.CustomTypefaceSpan {

    public CustomTypefaceSpanMultiquery(Typeface typeface) {
        super("", typeface);
    }
}
