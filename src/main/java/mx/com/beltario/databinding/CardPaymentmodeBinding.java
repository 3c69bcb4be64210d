/*
 * Binds the card_paymentmode layout, whose root LinearLayout doubles as the cash payment button
 * and contains a single selection line. Unlike the other bindings, bind makes only one lookup, so
 * it throws directly without a labeled block.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CardPaymentmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPaymentCash;

  @NonNull
  public final View lineSelectedCash;

  private CardPaymentmodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPaymentCash, @NonNull View lineSelectedCash) {
    this.rootView = rootView;
    // rootView and buttonPaymentCash are set from the same argument, so they refer to one view;
    // changing either field's view changes the other's.
    this.buttonPaymentCash = buttonPaymentCash;
    this.lineSelectedCash = lineSelectedCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_paymentmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentmodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout buttonPaymentCash = (LinearLayout) rootView;

    int id = R.id.line_selected_cash;
    View lineSelectedCash = ViewBindings.findChildViewById(rootView, id);
    if (lineSelectedCash == null) {
      // The only required child; when it is absent the exception names line_selected_cash, and no
      // binding is created.
      throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }

    return new CardPaymentmodeBinding((LinearLayout) rootView, buttonPaymentCash, lineSelectedCash
);
  }
}
