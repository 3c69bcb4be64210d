// Stand-in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places,
// not served by Maven Central): a search box that opens AutocompleteActivity when tapped, with a
// search icon that does the same and a button that clears the text. The project's own click
// listeners of this package (zze, zzf, zzi) are wired to its views.
package com.google.android.libraries.places.widget;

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

import androidx.fragment.app.Fragment;

public class AutocompleteSupportFragment extends Fragment {

    private TextView input;
    private View clearButton;
    private CharSequence text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton searchIcon = new ImageButton(inflater.getContext());
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        searchIcon.setOnClickListener(new zze(this));
        input = new TextView(inflater.getContext());
        input.setOnClickListener(new zzi(this));
        ImageButton clear = new ImageButton(inflater.getContext());
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setOnClickListener(new zzf(this));
        clearButton = clear;
        layout.addView(searchIcon);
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
        // The screen is opened with startActivity, so no result ever comes back here, unlike the
        // Places SDK widget, which receives the chosen place and passes it to its listener.
        startActivity(new Intent(requireContext(), AutocompleteActivity.class));
    }

    /** The search icon was tapped: the autocomplete screen opens. */
    void zzb(View view) {
        zza(view);
    }
}
