/*
 * An empty DialogFragment subclass that declares no members of its own.
 */
package mx.com.beltario.ui.billing;

import androidx.fragment.app.DialogFragment;

public class BilllingDialog extends DialogFragment {
}
