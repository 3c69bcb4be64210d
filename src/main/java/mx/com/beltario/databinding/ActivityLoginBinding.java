/*
 * Holds typed references to the 24 views of the login layout under a ScrollView root. These
 * include two parallel sets of sign-in controls, the plain ones and those suffixed v2, plus a
 * single pair of email and password fields. Construction goes through inflate or bind, and bind
 * refuses to build an instance unless every one of the 24 ids resolves beneath the root. Because
 * both sets are required together, removing either set from the layout makes every bind call fail
 * with a NullPointerException naming the first missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

/**
 * Only bind can create an instance, so each public field below is non-null and stays fixed to the
 * view found at bind time.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind casts the supplied root to this type after all
   * lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomSection;

  /**
   * buttonSignIn and buttonSignInv2 start the pattern shared by eight fields here, each with a v2
   * twin of the same type looked up by a separate id, such as button_sign_in and button_sign_inv2.
   */
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignInv2;

  /**
   * editEmail, editPassword, inputEmail and inputPassword each exist once, unlike the eight fields
   * with v2 twins.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final ImageButton imageGoBackv2;

  @NonNull
  public final ImageView imageIsotipoSpf;

  @NonNull
  public final ImageView imageIsotipoSpfv2;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopv2;

  /**
   * bind looks up these single views by ids spelled normal_login, update_passwpord and
   * update_desscription, so changing that spelling in the layout means changing those R.id
   * references too.
   */
  @NonNull
  public final RelativeLayout normalLogin;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textForgotPasswordv2;

  @NonNull
  public final TextView textLogintitle;

  @NonNull
  public final TextView textLogintitlev2;

  @NonNull
  public final TextView textQuestionaccount;

  @NonNull
  public final TextView textQuestionaccountv2;

  @NonNull
  public final TextView textRegisterlink;

  @NonNull
  public final TextView textRegisterlinkv2;

  @NonNull
  public final TextView updateDesscription;

  @NonNull
  public final RelativeLayout updatePasswpord;

  /**
   * Parameters arrive in the same order bind passes them, and many share a type, so swapping two
   * in either place would still compile yet bind, say, textLogintitle to the view of
   * text_logintitlev2.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bottomSection,
      @NonNull Button buttonSignIn, @NonNull Button buttonSignInv2, @NonNull EditText editEmail,
      @NonNull EditText editPassword, @NonNull ImageButton imageGoBack,
      @NonNull ImageButton imageGoBackv2, @NonNull ImageView imageIsotipoSpf,
      @NonNull ImageView imageIsotipoSpfv2, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputPassword, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutTopv2, @NonNull RelativeLayout normalLogin,
      @NonNull TextView textForgotPassword, @NonNull TextView textForgotPasswordv2,
      @NonNull TextView textLogintitle, @NonNull TextView textLogintitlev2,
      @NonNull TextView textQuestionaccount, @NonNull TextView textQuestionaccountv2,
      @NonNull TextView textRegisterlink, @NonNull TextView textRegisterlinkv2,
      @NonNull TextView updateDesscription, @NonNull RelativeLayout updatePasswpord) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignInv2 = buttonSignInv2;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.imageGoBack = imageGoBack;
    this.imageGoBackv2 = imageGoBackv2;
    this.imageIsotipoSpf = imageIsotipoSpf;
    this.imageIsotipoSpfv2 = imageIsotipoSpfv2;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutTop = layoutTop;
    this.layoutTopv2 = layoutTopv2;
    this.normalLogin = normalLogin;
    this.textForgotPassword = textForgotPassword;
    this.textForgotPasswordv2 = textForgotPasswordv2;
    this.textLogintitle = textLogintitle;
    this.textLogintitlev2 = textLogintitlev2;
    this.textQuestionaccount = textQuestionaccount;
    this.textQuestionaccountv2 = textQuestionaccountv2;
    this.textRegisterlink = textRegisterlink;
    this.textRegisterlinkv2 = textRegisterlinkv2;
    this.updateDesscription = updateDesscription;
    this.updatePasswpord = updatePasswpord;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The covariant return lets callers use the ScrollView directly, for example to call scrollTo,
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no container to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own ScrollView rather than the
    // parent, which bind requires; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the root is added after inflation, so it becomes the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error message.
    int id;
    // The 24 lookups run in field declaration order, so the reported id is the earliest absent
    // one: a tree lacking text_forgot_passwordv2 and update_passwpord reports
    // text_forgot_passwordv2.
    missingId: {
      id = R.id.bottom_section;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      // A found view of the wrong class fails at this assignment with ClassCastException rather
      // than with the NullPointerException below, since the lookup's generic result is cast to the
      // variable's type.
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_inv2;
      Button buttonSignInv2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignInv2 == null) {
        break missingId;
      }

      // edit_email, image_go_back, image_isotipo_spf, input_email, layout_top and text_logintitle
      // are ids the forgot-password layout also uses. Each lookup searches only below this
      // rootView, so the shared ids never pick up another screen's views.
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.image_go_back;
      ImageButton imageGoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageGoBack == null) {
        break missingId;
      }

      id = R.id.image_go_backv2;
      ImageButton imageGoBackv2 = ViewBindings.findChildViewById(rootView, id);
      if (imageGoBackv2 == null) {
        break missingId;
      }

      id = R.id.image_isotipo_spf;
      ImageView imageIsotipoSpf = ViewBindings.findChildViewById(rootView, id);
      if (imageIsotipoSpf == null) {
        break missingId;
      }

      id = R.id.image_isotipo_spfv2;
      ImageView imageIsotipoSpfv2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIsotipoSpfv2 == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_topv2;
      LinearLayout layoutTopv2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopv2 == null) {
        break missingId;
      }

      id = R.id.normal_login;
      RelativeLayout normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_forgot_passwordv2;
      TextView textForgotPasswordv2 = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPasswordv2 == null) {
        break missingId;
      }

      id = R.id.text_logintitle;
      TextView textLogintitle = ViewBindings.findChildViewById(rootView, id);
      if (textLogintitle == null) {
        break missingId;
      }

      id = R.id.text_logintitlev2;
      TextView textLogintitlev2 = ViewBindings.findChildViewById(rootView, id);
      if (textLogintitlev2 == null) {
        break missingId;
      }

      id = R.id.text_questionaccount;
      TextView textQuestionaccount = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionaccount == null) {
        break missingId;
      }

      id = R.id.text_questionaccountv2;
      TextView textQuestionaccountv2 = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionaccountv2 == null) {
        break missingId;
      }

      id = R.id.text_registerlink;
      TextView textRegisterlink = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterlink == null) {
        break missingId;
      }

      id = R.id.text_registerlinkv2;
      TextView textRegisterlinkv2 = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterlinkv2 == null) {
        break missingId;
      }

      id = R.id.update_desscription;
      TextView updateDesscription = ViewBindings.findChildViewById(rootView, id);
      if (updateDesscription == null) {
        break missingId;
      }

      id = R.id.update_passwpord;
      RelativeLayout updatePasswpord = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswpord == null) {
        break missingId;
      }

      // Reached only if all 24 views were found; a root that is not a ScrollView still fails here
      // with ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, bottomSection, buttonSignIn,
          buttonSignInv2, editEmail, editPassword, imageGoBack, imageGoBackv2, imageIsotipoSpf,
          imageIsotipoSpfv2, inputEmail, inputPassword, layoutTop, layoutTopv2, normalLogin,
          textForgotPassword, textForgotPasswordv2, textLogintitle, textLogintitlev2,
          textQuestionaccount, textQuestionaccountv2, textRegisterlink, textRegisterlinkv2,
          updateDesscription, updatePasswpord);
    }
    // The id left in place by the failed step is converted to its package:type/entry resource
    // name, such as one ending in id/bottom_section, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
