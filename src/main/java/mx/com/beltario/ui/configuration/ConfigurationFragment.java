/*
 * Settings screen that reads the mode from ConfigurationController and saves the user's choice
 * through it. The choice is made in a dialog with a "use system" switch and light and dark
 * buttons. onViewCreated clears the just-updated flag each time the view is built, including after
 * the recreation that a save can trigger.
 */
package mx.com.beltario.ui.configuration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.databinding.FragmentConfigurationBinding;
import mx.com.beltario.databinding.FragmentUiModeBinding;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.utils.UiModeControl;

/**
 * Settings screen: shows the UI mode in use and lets the user choose light, dark or the
 * system's mode.
 */
public class ConfigurationFragment extends BaseFragment<ConfigurationController> implements IConfigurationView {

    /**
     * Returned from setFragmentTag to name this fragment.
     */
    private static final String TAG = "configurationFragment";

    private FragmentConfigurationBinding binding;

    public static ConfigurationFragment newInstance() {
        ConfigurationFragment fragment = new ConfigurationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected ConfigurationController initController() {
        return new ConfigurationController(this);
    }

    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        // Title, back arrow and a hidden bottom bar for this screen.
        navigationBar.setTitle(FragmentEnum.CONFIGURATION.name);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfigurationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arriving here after a mode change ends the redirect that the change started.
        UiModeControl.setJustUpdatedUiMode(false);
        binding.lblUiMode.setText(modeLabel(getController().getUiMode()));
        binding.confOptionDarkMode.setOnClickListener(v -> showUiModeDialog());
    }

    /**
     * Gives a string resource id, not text. Any mode other than light or dark shows the default
     * label.
     */
    private int modeLabel(int mode) {
        switch (mode) {
            case UiModeControl.lightMode:
                return R.string.ui_mode_light;
            case UiModeControl.darkMode:
                return R.string.ui_mode_dark;
            default:
                return R.string.ui_mode_default;
        }
    }

    private void showUiModeDialog() {
        final Dialog dialog = new Dialog(requireContext());
        final FragmentUiModeBinding modeBinding = FragmentUiModeBinding.inflate(getLayoutInflater());
        dialog.setContentView(modeBinding.getRoot());
        int current = getController().getUiMode();
        // The switch starts on for any stored mode that is neither light nor dark.
        boolean system = current != UiModeControl.lightMode && current != UiModeControl.darkMode;
        modeBinding.switchDefaultUiMode.setChecked(system);
        modeBinding.rbLight.setChecked(current == UiModeControl.lightMode);
        modeBinding.rbDark.setChecked(current == UiModeControl.darkMode);
        // Each of the light and dark buttons unchecks the other when clicked, so at most one stays
        // checked.
        modeBinding.rbLight.setOnClickListener(v -> modeBinding.rbDark.setChecked(false));
        modeBinding.rbDark.setOnClickListener(v -> modeBinding.rbLight.setChecked(false));
        modeBinding.btnSaveUiMode.setOnClickListener(v -> {
            // The switch wins over the buttons. With the switch off and dark unchecked, the result
            // is light even when neither button is checked.
            int mode = modeBinding.switchDefaultUiMode.isChecked() ? UiModeControl.defaultMode
                    : modeBinding.rbDark.isChecked() ? UiModeControl.darkMode : UiModeControl.lightMode;
            // The dialog is closed before the mode is applied, since applying it may recreate the
            // activity.
            dialog.dismiss();
            getController().saveUiMode(mode);
            // The label is updated at once for the case where no recreation follows.
            binding.lblUiMode.setText(modeLabel(mode));
        });
        dialog.show();
    }
}
