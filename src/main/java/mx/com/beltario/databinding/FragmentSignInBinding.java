/*
 * Holds references to the views of the sign-in layout: the email and password fields with their
 * TextInputLayout wrappers, the sign-in button, a back image button, an image, a top layout and
 * several text views. An instance is built by inflate, which inflates fragment_sign_in and passes
 * its root to bind, or by bind on an existing view from that layout. bind finds all twelve
 * children by id in a fixed order before calling the private constructor, so no public field is
 * ever null. The first child not found stops construction with a NullPointerException naming its
 * resource.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ScrollView, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final ImageView imageIsotipoSpf;

  /**
   * The wrapper and its edit field are found by separate ids (input_email and edit_email), so
   * inputEmail and editEmail are distinct references; the same pattern holds for the password
   * pair.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textLogintitle;

  @NonNull
  public final TextView textQuestionaccount;

  @NonNull
  public final TextView textRegisterlink;

  /**
   * Private, so an instance exists only after bind has confirmed every argument is non-null.
   */
  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull Button buttonSignIn,
      @NonNull EditText editEmail, @NonNull EditText editPassword,
      @NonNull ImageButton imageGoBack, @NonNull ImageView imageIsotipoSpf,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputPassword,
      @NonNull LinearLayout layoutTop, @NonNull TextView textForgotPassword,
      @NonNull TextView textLogintitle, @NonNull TextView textQuestionaccount,
      @NonNull TextView textRegisterlink) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.imageGoBack = imageGoBack;
    this.imageIsotipoSpf = imageIsotipoSpf;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutTop = layoutTop;
    this.textForgotPassword = textForgotPassword;
    this.textLogintitle = textLogintitle;
    this.textQuestionaccount = textQuestionaccount;
    this.textRegisterlink = textRegisterlink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the layout root rather than the
    // parent; the optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the view that
    // failed.
    int id;
    missingId: {
      // button_sign_in is also an id in the sign layout; lookups search only beneath rootView, so
      // the shared id resolves to this layout's button.
      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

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

      id = R.id.image_isotipo_spf;
      ImageView imageIsotipoSpf = ViewBindings.findChildViewById(rootView, id);
      if (imageIsotipoSpf == null) {
        break missingId;
      }

      id = R.id.input_email;
      // The generic lookup result is cast to TextInputLayout on assignment, so a view with this id
      // of another type throws ClassCastException rather than breaking out.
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

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_logintitle;
      TextView textLogintitle = ViewBindings.findChildViewById(rootView, id);
      if (textLogintitle == null) {
        break missingId;
      }

      id = R.id.text_questionaccount;
      TextView textQuestionaccount = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionaccount == null) {
        break missingId;
      }

      id = R.id.text_registerlink;
      TextView textRegisterlink = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterlink == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the error path below is skipped.
      return new FragmentSignInBinding((ScrollView) rootView, buttonSignIn, editEmail, editPassword,
          imageGoBack, imageIsotipoSpf, inputEmail, inputPassword, layoutTop, textForgotPassword,
          textLogintitle, textQuestionaccount, textRegisterlink);
    }
    // getResourceName yields a readable name for the message, such as the entry for edit_password
    // if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
