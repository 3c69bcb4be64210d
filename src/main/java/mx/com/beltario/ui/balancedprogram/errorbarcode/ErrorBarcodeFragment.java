/*
 * An error screen with a single go-back button. Pressing the button removes this fragment from the
 * back stack by its tag, then asks the hosting activity to open the balanced-program add screen.
 * The navigation bar is reset to show back navigation, the program title, the car and search
 * options, and the bottom bar.
 */
package mx.com.beltario.ui.balancedprogram.errorbarcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.LoaderModal;

public class ErrorBarcodeFragment extends BaseFragment {
    private static final String TAG = "ErrorBarcodeFragment";
    private Button btnBack;


    private LoaderModal loaderModal;

    public ErrorBarcodeFragment(){
    }

    public static ErrorBarcodeFragment newInstance() {
        ErrorBarcodeFragment fragment = new ErrorBarcodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller's bundle is attached unchanged; this fragment never reads its arguments.
     */
    public static ErrorBarcodeFragment newInstance(Bundle  args) {
        ErrorBarcodeFragment fragment = new ErrorBarcodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initNavigationBar() {
        // The menu is reset before the two options are shown, so options left by an earlier screen
        // do not remain visible.
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle(getString(R.string.balanced_program_title));
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        showBottomNavigationBar();
    }

    @Override
    protected BaseController initController() {
        return null;
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_error_barcode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loaderModal = new LoaderModal();
        // The fragment itself is the listener; onClick tells buttons apart by view id.
        view.findViewById(R.id.btn_go_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, before the id check below.
        super.onClick(v);
        if(v.getId() == R.id.btn_go_back){
            // The pop comes before navigation, so the add screen replaces this error screen
            // instead of stacking above it. If the activity does not implement IMainActivity, only
            // the pop happens.
            popBackstack(TAG);
            if(getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAMADD);
            }
        }
    }
}
