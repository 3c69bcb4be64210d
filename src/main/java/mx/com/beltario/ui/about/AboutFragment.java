/*
 * Shows the about screen: a fragment created through newInstance and paired with an
 * AboutController it builds itself. Its layout is filled in onViewCreated with a fixed app version
 * string and the device's API level. It sets the navigation bar to a titled, back-enabled state
 * with the bottom bar hidden, and logs the screen name. The update row is shown only when the
 * configuration allows it.
 */
package mx.com.beltario.ui.about;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;

public class AboutFragment extends BaseFragment<AboutController> implements IAboutView {

    private static final String TAG = "aboutFragment";

    /**
     * Create the new instance of fragment
     * @return the fragment created
     */
    public static AboutFragment newInstance() {
        // Starts with an empty argument bundle, since the screen takes no inputs.
        Bundle args = new Bundle();
        AboutFragment aboutFragment = new AboutFragment();
        aboutFragment.setArguments(args);
        return aboutFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AboutController initController() {
        return new AboutController(this);
    }

    @Override
    public void initNavigationBar() {
        // Resets the menu first, so only this screen's title and back button apply.
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_about);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        TextView textAppVersion = view.findViewById(R.id.detail_app_version);
        TextView textSoVersion = view.findViewById(R.id.detail_so_version);
        TextView updateLabel = view.findViewById(R.id.update_text);
        TextView updateVersion = view.findViewById(R.id.detail_update_text);
        View line = view.findViewById(R.id.about_line5);

        // The app version shown is a fixed literal, not a value read at runtime.
        textAppVersion.setText("3.10.71");
        // Shows the numeric API level as text, for example 33 becomes "33".
        textSoVersion.setText(Integer.toString(Build.VERSION.SDK_INT));
        // Expands the activity's app bar at once, without animation.
        if(getActivity() instanceof IMainActivity){
            ((MainActivity) (getActivity())).appBarLayout.setExpanded(true,false);
        }
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Acerca de");
        // Both configuration flags must be true, or the label, value and divider keep the
        // visibility the layout gives them.
        if (ConfigurationFactory.getConfiguration().getShowUpdateConstant() && ConfigurationFactory.getConfiguration().isUpgrade()) {
            updateLabel.setVisibility(View.VISIBLE);
            updateVersion.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // The update value shown is a fixed number turned into text.
            updateVersion.setText(String.valueOf(1071));
        }


    }
}
