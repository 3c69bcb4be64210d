/*
 * Fragment that opens the camera reader as soon as its view exists and acts on the answer. A code
 * read is searched by replacing this screen with the search fragment. No code, an empty one or the
 * back marker makes the fragment go back instead. The back bar is shown and the bottom navigation
 * hidden while it is on screen.
 */
package mx.com.beltario.ui.base.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.barcode.BarCodeActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.IView;
import mx.com.beltario.ui.search.SearchFragment;

/**
 * Barcode search (FragmentEnum.BARCODESCANNER): opens the camera reader and searches the code it
 * reads; leaving the reader without a code goes back.
 */
public class BarcodeScannerFragment extends BaseFragment<BaseController<IView>> implements IView {

    /**
     * Returned by setFragmentTag, so BaseActivity.isShowingThisFragment can match this screen.
     */
    public static final String TAG = "BarcodeScannerFragment";

    /**
     * Request code of the reader, the same one BarCodeActivity answers with.
     */
    private static final int REQUEST_CODE_BARCODE = 1002;

    /**
     * Stays true on this instance, so a view created again for it does not reopen the reader.
     */
    private boolean readerStarted = false;

    public static BarcodeScannerFragment newInstance() {
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();
        // An empty argument bundle; the fragment takes no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected BaseController<IView> initController() {
        return new BaseController<>(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    /**
     * Keeps only the back action in the bar and hides the bottom navigation while scanning.
     */
    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_barcode_scanner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reader is launched from onViewCreated, so it starts after this fragment's layout is
        // in place.
        if (!readerStarted) {
            readerStarted = true;
            BarCodeActivity.startBarCodeActivity(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers to other request codes are left to the superclass only.
        if (requestCode != REQUEST_CODE_BARCODE) return;
        // The extra is read whatever the result code, since the reader also returns an intent when
        // cancelled.
        String barcode = data != null ? data.getStringExtra("BARCODE") : null;
        // Case-insensitive, so "BACK--" also counts as leaving; null data, as when the reader
        // closes without a result, also goes back.
        if (barcode == null || barcode.isEmpty() || barcode.equalsIgnoreCase("back--")) {
            onBack();
        } else {
            // The second argument is passed as false.
            loadNextFragment(SearchFragment.newInstance(barcode), false);
        }
    }
}
