/*
 * Bottom sheet asking whether to delete one product or empty the whole cart; a tap on either
 * choice calls the matching IDeleteDialog method and then closes the sheet.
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
import mx.com.beltario.databinding.FragmentDialogDeleteBinding;

public class DeleteDialogFragment
        extends BottomSheetDialogFragment {

    public static final String TAG = "DELETE_DIALOG_FRAGMENT";
    /**
     * Passed through the constructor rather than arguments, so a fragment recreated by the system
     * has no listener and closes at once.
     */
    private final IDeleteDialog listener;
    private FragmentDialogDeleteBinding binding;

    /**
     * Used when the system recreates the fragment; the null listener makes onViewCreated dismiss
     * the sheet at once.
     */
    public DeleteDialogFragment() {
        this.listener = null;
    }

    public DeleteDialogFragment(IDeleteDialog listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Plain inflation; the view binding is attached later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_dialog_delete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismissing before binding means the click handlers are never set up with a null
        // listener.
        if (listener == null) {
            dismiss();
            return;
        }
        binding = FragmentDialogDeleteBinding.bind(view);
        // Each choice notifies the listener first and then dismisses the sheet.
        binding.txvDeleteProduct.setOnClickListener(view1 -> {
            listener.deleteProduct();
            dismiss();
        });
        binding.txvDeleteCart.setOnClickListener(view12 -> {
            listener.deleteAllProducts();
            dismiss();
        });
    }

}
