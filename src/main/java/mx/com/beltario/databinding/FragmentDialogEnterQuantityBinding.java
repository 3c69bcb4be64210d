/*
 * Binds the fragment_dialog_enter_quantity layout, whose children are a button, an EditText, a
 * Material TextInputLayout and a title TextView, into typed fields under a ConstraintLayout root.
 * The inflate overloads parse the layout and pass the root to bind. bind resolves each child by id
 * in order and throws a NullPointerException naming the first id it cannot find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class FragmentDialogEnterQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReady;

  @NonNull
  public final EditText edtEnterQuantity;

  /**
   * TextInputLayout comes from the Material components library, so that library must be on the
   * classpath and the layout must use this class at input_enter_quantity.
   */
  @NonNull
  public final TextInputLayout inputEnterQuantity;

  @NonNull
  public final TextView txvTitle;

  private FragmentDialogEnterQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReady, @NonNull EditText edtEnterQuantity,
      @NonNull TextInputLayout inputEnterQuantity, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnReady = btnReady;
    this.edtEnterQuantity = edtEnterQuantity;
    this.inputEnterQuantity = inputEnterQuantity;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEnterQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEnterQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that bind gets the layout's own root rather than the
    // parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_enter_quantity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEnterQuantityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break carries the id that was absent; for example,
    // a missing edt_enter_quantity stops here with btn_ready already found and the last two ids
    // never checked.
    missingId: {
      id = R.id.btn_ready;
      AppCompatButton btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.edt_enter_quantity;
      EditText edtEnterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterQuantity == null) {
        break missingId;
      }

      id = R.id.input_enter_quantity;
      // A view at this id that is not a TextInputLayout throws ClassCastException on assignment
      // rather than being reported as missing.
      TextInputLayout inputEnterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputEnterQuantity == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root throws ClassCastException.
      return new FragmentDialogEnterQuantityBinding((ConstraintLayout) rootView, btnReady,
          edtEnterQuantity, inputEnterQuantity, txvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to this view's
    // Resources, which replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
