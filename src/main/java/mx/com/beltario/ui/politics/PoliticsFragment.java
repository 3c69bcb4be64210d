package mx.com.beltario.ui.politics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mx.com.beltario.R;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;
import mx.com.beltario.ui.base.BaseFragment;

public class PoliticsFragment extends BaseFragment<PoliticsController> implements IPoliticsView {

    private static final String TAG = "politicsFragment";

    /**
     * Arguments are an empty bundle; the screen takes no parameters.
     */
    public static PoliticsFragment newInstance() {
        PoliticsFragment fragment = new PoliticsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  }

    @Override
    protected PoliticsController initController() {
        return new PoliticsController(this);
    }

    /* Navigation bar setup. */
    @Override
    public void initNavigationBar() {
        // The menu is reset before setting title and back so items from the previous screen do not
        // remain.
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_politics);
        navigationBar.setBackEnabled(true);
        // The bottom bar stays hidden while this screen is shown.
        hideBottomNavigationBar();
    }

    /**
     * Set the fragment tag, this must be unique.
     *
     * @return {@link String}
     */
    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    /**
     * Call when the fragment inflate its layout.
     *
     * @param inflater           used to inflate the layout
     * @param container          is the parent the layout will be attached to
     * @param savedInstanceState is the saved state
     * @return the inflated view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_politics, container, false);
    }

    /**
     * call after the fragment inflate its layout
     *
     * @param view               is the inflated layout
     * @param savedInstanceState is the saved state
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment itself handles all three clicks through onClick, so each id here needs a
        // case there.
        view.findViewById(R.id.terms_cond).setOnClickListener(this);
        view.findViewById(R.id.privacy_alert).setOnClickListener(this);
        view.findViewById(R.id.arco_right).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first; only these three ids are handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.arco_right:
                // The analytic is logged before navigation so it is recorded even if the launch
                // fails.
                getController().registerAnalytic(mFirebaseAnalytics,"click_arco",null);
                // Opens the PDF link in an external app; nothing opens if the link is empty or no
                // app can handle the intent.
                String urlArco = getController().getUrlArcoPDF();
                if (!TextUtils.isEmpty(urlArco)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlArco)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open the link.
                    }
                }
                break;
            case R.id.privacy_alert:
                getController().registerAnalytic(mFirebaseAnalytics,"click_privacy",null);
                // Both policy links open the same activity, chosen by the string passed in.
                PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(),getString(R.string.see_privacy_policies));
                break;
            case R.id.terms_cond:
                getController().registerAnalytic(mFirebaseAnalytics,"click_terms",null);
                PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(),getString(R.string.see_terms_conditions));
                break;
        }

    }

}
