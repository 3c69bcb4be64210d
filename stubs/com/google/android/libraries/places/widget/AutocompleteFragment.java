// Stand-in for the Places SDK's AutocompleteFragment (com.google.android.libraries.places, not
// served by Maven Central), the framework-fragment form of AutocompleteSupportFragment: a search
// box that opens AutocompleteActivity when tapped and a button that clears its text. The project's
// own click listeners of this package (zzc, zzd) are wired to its views.
package com.google.android.libraries.places.widget;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AutocompleteFragment extends Fragment {

    private TextView input;
    private View clearButton;
    private CharSequence text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        input = new TextView(inflater.getContext());
        input.setOnClickListener(new zzd(this));
        ImageButton clear = new ImageButton(inflater.getContext());
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setOnClickListener(new zzc(this));
        clearButton = clear;
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(clear);
        setText(text);
        return layout;
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (input != null) {
            input.setText(text);
            clearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** The search box was tapped: the autocomplete screen opens. */
    void zza(View view) {
        // The screen is opened with startActivity, so no chosen place ever comes back to this
        // fragment, unlike the Places SDK widget, which waits for the result and hands the place
        // to its listener.
        startActivity(new Intent(getActivity(), AutocompleteActivity.class));
    }
}
