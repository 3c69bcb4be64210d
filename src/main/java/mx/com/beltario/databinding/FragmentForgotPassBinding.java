/*
 * Binds the views of layout fragment_forgot_pass to typed final fields so callers can skip
 * repeated findViewById calls and casts. A caller gets an instance through inflate, which builds
 * the view tree and hands its root to bind, or calls bind directly on a tree it already has. bind
 * looks up nine child views by resource ID in a fixed sequence. It then either passes all of them
 * to the private constructor or throws, naming the ID it could not find. The instance holds only
 * these references, which never change after construction.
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

/**
 * Every field is final and is set once in the private constructor, so an instance comes only from
 * inflate or bind, and each view reference it holds has passed a null check.
 */
public final class FragmentForgotPassBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the ScrollView type, so callers get the root
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonForgotPass;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final ImageView imageIsotipoSpf;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textInstructions;

  @NonNull
  public final TextView textLogintitle;

  private FragmentForgotPassBinding(@NonNull ScrollView rootView, @NonNull Button buttonForgotPass,
      @NonNull EditText editEmail, @NonNull ImageButton imageGoBack,
      @NonNull ImageView imageIsotipoSpf, @NonNull TextInputLayout inputEmail,
      @NonNull LinearLayout layoutTop, @NonNull TextView textForgotPassword,
      @NonNull TextView textInstructions, @NonNull TextView textLogintitle) {
    this.rootView = rootView;
    this.buttonForgotPass = buttonForgotPass;
    this.editEmail = editEmail;
    this.imageGoBack = imageGoBack;
    this.imageIsotipoSpf = imageIsotipoSpf;
    this.inputEmail = inputEmail;
    this.layoutTop = layoutTop;
    this.textForgotPassword = textForgotPassword;
    this.textInstructions = textInstructions;
    this.textLogintitle = textLogintitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent is then used only to build layout params,
    // and the view returned is the layout's own root rather than the parent, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_forgot_pass, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_forgot_pass;
      Button buttonForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPass == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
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
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      id = R.id.text_instructions;
      TextView textInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInstructions == null) {
        break missingId;
      }

      id = R.id.text_logintitle;
      TextView textLogintitle = ViewBindings.findChildViewById(rootView, id);
      if (textLogintitle == null) {
        break missingId;
      }

      // The cast assumes the root of the tree passed in is a ScrollView. Any other root type
      // raises ClassCastException here, and only after all nine lookups have succeeded.
      return new FragmentForgotPassBinding((ScrollView) rootView, buttonForgotPass, editEmail,
          imageGoBack, imageIsotipoSpf, inputEmail, layoutTop, textForgotPassword,
          textInstructions, textLogintitle);
    }
    // Only reached through a break, so id always names the first missing view, for example
    // "mx.com.beltario:id/edit_email".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
