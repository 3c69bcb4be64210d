/*
 * Bottom sheet with fixed quantities one to five and an option for another quantity; each tap
 * reports to the IQuantityDialog listener and closes the sheet.
 */
package mx.com.beltario.ui.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mx.com.beltario.R;
import mx.com.beltario.databinding.FragmentDialogQuantityBinding;

public class QuantityDialogFragment extends BottomSheetDialogFragment {

    public static String TAG = "QuantityDialogFragment";
    protected FragmentDialogQuantityBinding binding;
    /**
     * Set only through the constructor; a fragment recreated by the system has no listener and
     * closes at once.
     */
    private IQuantityDialog listener;

    /**
     * Leaves the listener null, which is the state a system-recreated fragment has.
     */
    public QuantityDialogFragment() {
    }

    public QuantityDialogFragment(IQuantityDialog listener) {
        this.listener = listener;
    }

    /**
     * Adds nothing beyond the base call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_quantity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismissing before binding means no tap can reach a null listener.
        if (listener == null) {
            dismiss();
            return;
        }
        binding = FragmentDialogQuantityBinding.bind(view);

        // Each of the five text views sends its own fixed value, from 1 on txvOne to 5 on txvFive.
        binding.txvOne.setOnClickListener(view1 -> onClickQuantityItem(1));
        binding.txvTwo.setOnClickListener(view12 -> onClickQuantityItem(2));
        binding.txvThree.setOnClickListener(view13 -> onClickQuantityItem(3));
        binding.txvFour.setOnClickListener(view14 -> onClickQuantityItem(4));
        binding.txvFive.setOnClickListener(view15 -> onClickQuantityItem(5));
        binding.txvAnotherQuantity.setOnClickListener(view16 -> onClickAnotherQuantity());
    }

    /**
     * Hands the request for a custom value to the listener and closes this sheet; opening any
     * other dialog is left to the listener.
     */
    private void onClickAnotherQuantity() {
        listener.showAnotherQuantityDialog();
        dismiss();
    }

    /**
     * The value goes to the listener unchecked, and dismiss follows, so the sheet never stays open
     * after a choice.
     */
    private void onClickQuantityItem(int quantity) {
        listener.updateQuantity(quantity);
        dismiss();
    }
}
