// Stand-in for html-textview's HtmlTextView (org.sufficientlysecure:html-textview), which Maven
// Central does not serve: a TextView that shows the HTML it is given as styled text
// (Html.fromHtml). Its links are clickable: a tap goes to the OnClickATagListener first, and
// opens the link as usual only when the listener does not handle it.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html) {
        // Only the tags Html.fromHtml knows are styled. The real library adds its own tag handler
        // for lists, tables and other tags, and can load images.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        // Html ends a paragraph with blank lines, which would show below the last one.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        text.delete(end, text.length());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ATagSpan(span.getURL()), start, spanEnd, flags);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        this.onClickATagListener = onClickATagListener;
    }

    private final class ATagSpan extends URLSpan {

        ATagSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            CharSequence text = getText();
            String spannedText = null;
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                spannedText = spanned.subSequence(spanned.getSpanStart(this), spanned.getSpanEnd(this)).toString();
            }
            if (onClickATagListener != null && onClickATagListener.onClick(widget, spannedText, getURL())) {
                return;
            }
            super.onClick(widget);
        }
    }
}
