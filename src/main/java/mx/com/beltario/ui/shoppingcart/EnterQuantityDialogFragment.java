/*
 * Bottom sheet where the user types a cart quantity. A text watcher keeps the field within the
 * configured purchase maximum, strips a leading zero and recolors the ready button. The ready
 * button parses the text and hands any non-zero value to IQuantityDialog before closing. Without a
 * listener, as after system recreation, the sheet closes as soon as its view exists.
 */
package mx.com.beltario.ui.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.databinding.FragmentDialogEnterQuantityBinding;

public class EnterQuantityDialogFragment
        extends BottomSheetDialogFragment {

    public static String TAG = "EnterQuantityDialogFragment";
    /**
     * Set only through the constructor, so a fragment recreated by the system has none.
     */
    private final IQuantityDialog listener;
    private FragmentDialogEnterQuantityBinding binding;

    public EnterQuantityDialogFragment() {
        this.listener = null;
    }

    public EnterQuantityDialogFragment(IQuantityDialog actionQuantityDialog) {
        this.listener = actionQuantityDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_enter_quantity,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            dismiss();
            return;
        }
        binding = FragmentDialogEnterQuantityBinding.bind(view);
        // The watcher and the click handler both read the binding, so they are attached only after
        // it is bound.
        binding.edtEnterQuantity.addTextChangedListener(maxQuantityWatcher());
        binding.btnReady.setOnClickListener(view1 -> checkQuantity());
    }

    private void hideKeyBoard() {
        // The service comes from the input layout's context and the window token from the edit
        // text.
        InputMethodManager inputManager =
                (InputMethodManager) binding.inputEnterQuantity
                        .getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.edtEnterQuantity.getWindowToken(), 0);
    }

    private void checkQuantity() {
        // The keyboard is hidden on every tap, even when the field is empty and nothing else
        // happens.
        hideKeyBoard();
        String quantityText = binding.edtEnterQuantity.getText().toString();

        // The disabled background only changes how the button looks, so a tap with empty text
        // still arrives here and is ignored.
        if (quantityText.isEmpty()) {
            return;
        }
        // By this point the watcher has capped the text at the configured maximum and removed a
        // leading zero in front of another digit.
        int quantity = Integer.parseInt(quantityText);

        // Zero is the only value rejected: "0" shows the error and leaves the sheet open, while
        // any other number is sent and the sheet closes.
        if (quantity != 0) {
            listener.updateQuantity(quantity);
            dismiss();
        } else {
            binding.inputEnterQuantity.setError("Ingresa un número mayor a 0.");
        }
    }

    private TextWatcher maxQuantityWatcher() {
        return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Only the button background follows the text; the button's enabled state is
                    // not changed.
                    if(!charSequence.toString().isEmpty()) {
                        binding.btnReady.setBackgroundDrawable(ContextCompat
                                .getDrawable(requireContext(), R.drawable.button_radius_blue));
                    } else {
                        binding.btnReady.setBackgroundDrawable(ContextCompat
                                .getDrawable(requireContext(), R.drawable.button_radius_disabled));
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().isEmpty()){
                        return;
                    }

                    String textInput = editable.toString();
                    // The setText calls below run this watcher again with the new text. For
                    // example, with a maximum of 10, typing "15" becomes "10" with the cursor at
                    // the end, and the second pass finds nothing to change.
                    int quantity = Integer.parseInt(textInput);
                    int maxQuantity = ConfigurationFactory.getConfiguration()
                            .getMaxQuantityToPurchase();
                    String newMaxQuantityText = String.valueOf(maxQuantity);

                    //avoid setting a quantity greater than max quantity
                    if (quantity > maxQuantity) {
                        binding.edtEnterQuantity.setText(newMaxQuantityText);
                        binding.edtEnterQuantity.setSelection(newMaxQuantityText.length());
                    }

                    //avoid insert another number after a 0
                    if (textInput.length() > 1) {
                        if (textInput.startsWith("0")) {
                            String newText = textInput.replaceFirst("0", "");
                            binding.edtEnterQuantity.setText(newText);
                            binding.edtEnterQuantity.setSelection(newText.length());
                        }
                    }
                }
            };
    }

    @Override
    public int getTheme() {
        // Style applied to this sheet's dialog in place of the default bottom sheet theme.
        return R.style.MyBottomSheetDialogStyle;
    }
}
