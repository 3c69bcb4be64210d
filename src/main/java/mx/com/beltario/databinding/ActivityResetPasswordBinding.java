/*
 * Binds the activity_reset_password layout to typed references, so callers can use its eleven
 * child views without looking each one up. Both inflate overloads inflate the layout and hand it
 * to bind, and callers may also call bind directly on a view they inflated themselves. bind looks
 * up each required child by id in a fixed order and builds an instance only once all eleven are
 * found. The constructor is private, so every instance passes through that check, and the final
 * fields never change afterwards.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the view it receives to that type; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final AppCompatButton btnRestablecer;

  /**
   * Found by its own id in bind, separately from the TextInputLayout fields; the layout must give
   * it an id or bind fails.
   */
  @NonNull
  public final EditText editConfirmNewPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final ImageView imageIsotipoSpf;

  @NonNull
  public final TextInputLayout inputConfirmNewPassword;

  @NonNull
  public final TextInputLayout inputNewPassword;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txvIntroduceContrasena;

  @NonNull
  public final TextView txvTerminos;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarMain, @NonNull AppCompatButton btnRestablecer,
      @NonNull EditText editConfirmNewPassword, @NonNull EditText editNewPassword,
      @NonNull ImageView imageIsotipoSpf, @NonNull TextInputLayout inputConfirmNewPassword,
      @NonNull TextInputLayout inputNewPassword, @NonNull TextView textLogin,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txvIntroduceContrasena,
      @NonNull TextView txvTerminos) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.btnRestablecer = btnRestablecer;
    this.editConfirmNewPassword = editConfirmNewPassword;
    this.editNewPassword = editNewPassword;
    this.imageIsotipoSpf = imageIsotipoSpf;
    this.inputConfirmNewPassword = inputConfirmNewPassword;
    this.inputNewPassword = inputNewPassword;
    this.textLogin = textLogin;
    this.toolbar = toolbar;
    this.txvIntroduceContrasena = txvIntroduceContrasena;
    this.txvTerminos = txvTerminos;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate; it must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup just tried, so after a break it names the first missing
    // view; with toolbar and txvTerminos both absent, the break at toolbar leaves id =
    // R.id.toolbar, and only toolbar is reported.
    missingId: {
      id = R.id.app_bar_main;
      // findChildViewById returns null when no view with this id is found below rootView.
      AppBarLayout appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }

      id = R.id.btn_restablecer;
      AppCompatButton btnRestablecer = ViewBindings.findChildViewById(rootView, id);
      if (btnRestablecer == null) {
        break missingId;
      }

      id = R.id.edit_confirm_new_password;
      EditText editConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.image_isotipo_spf;
      ImageView imageIsotipoSpf = ViewBindings.findChildViewById(rootView, id);
      if (imageIsotipoSpf == null) {
        break missingId;
      }

      id = R.id.input_confirm_new_password;
      TextInputLayout inputConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      TextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txv_introduce_contrasena;
      TextView txvIntroduceContrasena = ViewBindings.findChildViewById(rootView, id);
      if (txvIntroduceContrasena == null) {
        break missingId;
      }

      id = R.id.txv_terminos;
      TextView txvTerminos = ViewBindings.findChildViewById(rootView, id);
      if (txvTerminos == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, appBarMain,
          btnRestablecer, editConfirmNewPassword, editNewPassword, imageIsotipoSpf,
          inputConfirmNewPassword, inputNewPassword, textLogin, toolbar, txvIntroduceContrasena,
          txvTerminos);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate overloads return bind's result directly, this exception also escapes
    // from them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
