/*
 * Hosts the camera barcode reader and returns the outcome to whoever started it for a result. A
 * read code comes back with RESULT_OK. Leaving with back comes back with RESULT_CANCELED and the
 * back marker in the same extra.
 */
package mx.com.beltario.ui.barcode;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import mx.com.beltario.databinding.ActivityBarcodeBinding;
import mx.com.beltario.databinding.FragmentBarcodeReaderBinding;

/**
 * The camera barcode reader. It answers its caller's request 1002 with the code read under the
 * extra "BARCODE", or "back--" when the user leaves without one.
 */
public class BarCodeActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 1002;
    public static final String EXTRA_BARCODE = "BARCODE";
    public static final String BACK = "back--";

    public static void startBarCodeActivity(Fragment fragment) {
        // Started through the fragment, so the answer arrives in that fragment's onActivityResult
        // rather than the activity's.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), BarCodeActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBarcodeBinding binding = ActivityBarcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The camera preview and its overlay go into the content frame.
        FragmentBarcodeReaderBinding.inflate(getLayoutInflater(), binding.contentFrame, true);
    }

    /**
     * Hands a code read by the camera back to the caller.
     */
    public void onBarcodeRead(String barcode) {
        // The result must be set before finish so the caller receives it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_BARCODE, barcode));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity, so the cancel result
        // carries the marker instead of an empty intent.
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_BARCODE, BACK));
        super.onBackPressed();
    }
}
