// Stand-in for html-textview's OnClickATagListener (org.sufficientlysecure:html-textview, not
// served by Maven Central): told of a tap on a link of an HtmlTextView; returns true when it has
// handled the tap, false to let the link open as usual.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, String href);
}
