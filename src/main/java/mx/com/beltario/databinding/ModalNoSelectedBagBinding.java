/*
 * Binds the modal_no_selected_bag layout, a LinearLayout root with a required Button and a
 * required ImageView. inflate inflates the layout, attaches it to the parent only on request, and
 * hands its root to bind. bind finds btnAceptar, then imgCheck, and throws a NullPointerException
 * naming the first one that is absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ModalNoSelectedBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final ImageView imgCheck;

  private ModalNoSelectedBagBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptar,
      @NonNull ImageView imgCheck) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.imgCheck = imgCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalNoSelectedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalNoSelectedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_no_selected_bag, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalNoSelectedBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      // This is reached only after btnAceptar was found, so if both views are missing the message
      // names btnAceptar.
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      return new ModalNoSelectedBagBinding((LinearLayout) rootView, btnAceptar, imgCheck);
    }
    // id still holds the failed lookup's id here, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
