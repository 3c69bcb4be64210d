/*
 * Holds typed references to the views of the forgot-password layout, whose root must be a
 * ScrollView. Both inflate methods end in bind, and bind is the only caller of the private
 * constructor, so every instance has passed its checks. bind looks up eight ids beneath the root.
 * If it cannot find one, it throws a NullPointerException naming the first missing id, so no field
 * is ever null once an object exists.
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
 * Fields are final and set once, so an instance keeps pointing at the same views for its whole
 * life; binding a new tree needs a new instance from bind.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ScrollView type, which narrows the View
   * return type of the ViewBinding interface.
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
  public final TextView textInstructions;

  @NonNull
  public final TextView textLogintitle;

  private ActivityForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonForgotPass, @NonNull EditText editEmail,
      @NonNull ImageButton imageGoBack, @NonNull ImageView imageIsotipoSpf,
      @NonNull TextInputLayout inputEmail, @NonNull LinearLayout layoutTop,
      @NonNull TextView textInstructions, @NonNull TextView textLogintitle) {
    this.rootView = rootView;
    this.buttonForgotPass = buttonForgotPass;
    this.editEmail = editEmail;
    this.imageGoBack = imageGoBack;
    this.imageIsotipoSpf = imageIsotipoSpf;
    this.inputEmail = inputEmail;
    this.layoutTop = layoutTop;
    this.textInstructions = textInstructions;
    this.textLogintitle = textLogintitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root has no container to take layout params from and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching inside inflate would make it return the
    // parent instead of the layout root that bind needs; a non-null parent still lends its layout
    // params to the root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so the first absent id wins: a tree missing both edit_email and
    // text_logintitle fails on edit_email.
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

      // Reached only after all eight lookups succeed; the cast still throws ClassCastException if
      // the tree's root is not a ScrollView.
      return new ActivityForgotPasswordBinding((ScrollView) rootView, buttonForgotPass, editEmail,
          imageGoBack, imageIsotipoSpf, inputEmail, layoutTop, textInstructions, textLogintitle);
    }
    // getResourceName turns the int back into a package:type/entry string, such as one ending in
    // id/input_email, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
