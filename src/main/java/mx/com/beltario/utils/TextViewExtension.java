/*
 * Styles search-related text in a TextView with spans. One method formats "term en category" with
 * separate fonts and colours for each part. The other bolds and colours every occurrence of a key
 * inside longer text. Both load Open Sans fonts from resources and apply them through
 * CustomTypefaceSpanMultiquery alongside a ForegroundColorSpan.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import mx.com.beltario.R;

/**
 * Class that gives a font format to the search text.
 */
public class TextViewExtension {

    /**
     * The span offsets depend on the fixed separator " en ": the term covers 0 to its length, "en"
     * covers length+1 to length+3, and the category starts at length+4. With term "mesa" and
     * category "Cocina", the text "mesa en Cocina" gets bold keyword colour on 0–4, regular
     * keyword colour on 5–7 and bold category colour on 8–14.
     */
    public static void setFormattedTextSearchCategory(Context context, TextView textView, String searchTerm, String categoryName){
        SpannableString spannableString;
        String textToShow = searchTerm +" en "+ categoryName;
        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.open_sans_bold);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans);

        spannableString = new SpannableString(textToShow);
        spannableString.setSpan(new CustomTypefaceSpanMultiquery(boldTypeface), 0, searchTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.keyword_color)), 0, searchTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomTypefaceSpanMultiquery(typeface), searchTerm.length() + 1, searchTerm.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.keyword_color)), searchTerm.length() + 1, searchTerm.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomTypefaceSpanMultiquery(boldTypeface), searchTerm.length() + 4, textToShow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.category_color)), searchTerm.length() + 4, textToShow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    public static void setBoldKeyword(Context context, TextView textView, String key, String fullText) {
        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.open_sans_bold);

        SpannableString spannableString = new SpannableString(fullText);

        // Matching runs on lowercased copies so it ignores case, while the spans go onto the
        // original text at the same offsets.
        String fullTextUpperCase = fullText.toLowerCase();
        String keyUpperCase = key.toLowerCase();

        int indexOf = keyUpperCase.isEmpty() ? -1 : fullTextUpperCase.indexOf(keyUpperCase);

        while (indexOf != -1) {

            // The search restarts at end, so matches never overlap. An empty key is never searched
            // for, since it would match at the same index forever.
            int end = indexOf + key.length();

            spannableString.setSpan(new CustomTypefaceSpanMultiquery(boldTypeface), indexOf,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.keyword_color)), indexOf,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            indexOf = fullTextUpperCase.indexOf(keyUpperCase, end);
        }

        textView.setText(spannableString);
    }

}
