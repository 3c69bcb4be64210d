/*
 * Shows the product's technical description as HTML on one page of the technical card. newInstance
 * stores the caller's bundle as the fragment arguments, and onCreateView reads the text under
 * TECH_INFO from them each time the view is built, falling back to a fixed empty-state string.
 */
package mx.com.beltario.ui.technicalcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mx.com.beltario.R;
import mx.com.beltario.databinding.FragmentTechnicalInfoBinding;

/**
 * Page of the technical card: the product description, as HTML, under BUNDLE_ID_TECHINFO.
 */
public class TechnicalInfoFragment extends Fragment {

    /**
     * Package-private so other classes in this package can put the HTML into the bundle under the
     * same key.
     */
    static final String TECH_INFO = "BUNDLE_ID_TECHINFO";

    public static TechnicalInfoFragment newInstance(Bundle args) {
        TechnicalInfoFragment fragment = new TechnicalInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTechnicalInfoBinding binding = FragmentTechnicalInfoBinding.inflate(inflater, container, false);
        String html = getArguments() != null ? getArguments().getString(TECH_INFO) : null;
        // Missing arguments, a missing key and whitespace-only text all take this branch; for
        // example "  " trims to "" and shows technicalcard_empty.
        if (html == null || html.trim().isEmpty()) {
            binding.htmlText.setText(R.string.technicalcard_empty);
        } else {
            binding.htmlText.setHtml(html);
        }
        return binding.getRoot();
    }
}
