/*
 * Wraps the request_login_laboratory layout, whose root is a CardView, in a binding with typed
 * references to its sign-in button and two text views. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up the three children in order and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class RequestLoginLaboratoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final TextView laboratoryMessageRlLogin;

  @NonNull
  public final TextView tv2;

  private RequestLoginLaboratoryBinding(@NonNull CardView rootView, @NonNull Button buttonSignIn,
      @NonNull TextView laboratoryMessageRlLogin, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.laboratoryMessageRlLogin = laboratoryMessageRlLogin;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLoginLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestLoginLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, and the view is attached afterwards so bind receives
    // the inflated CardView itself, not parent. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.request_login_laboratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestLoginLaboratoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view's ID. For
    // example, with button_sign_in present but laboratory_message_rl_login absent, the message
    // names laboratory_message_rl_login.
    missingId: {
      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.laboratory_message_rl_login;
      TextView laboratoryMessageRlLogin = ViewBindings.findChildViewById(rootView, id);
      if (laboratoryMessageRlLogin == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a CardView.
      return new RequestLoginLaboratoryBinding((CardView) rootView, buttonSignIn,
          laboratoryMessageRlLogin, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
