/*
 * Binds the registration screen layout, a ScrollView root with twenty-five required children, to
 * final fields. These cover the EditText inputs and their TextInputLayout wrappers, two
 * RadioButtons and their RadioGroup, a ProgressBar, image views, buttons and TextViews. inflate
 * inflates the layout and calls bind, and bind can also wrap a tree that already exists. bind
 * resolves the children one by one in alphabetical field order. At the first absent ID it stops
 * and throws a NullPointerException naming that ID, so every field of a built binding is non-null.
 * No field aliases the root; only getRoot() returns it.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Returned through getRoot(); this is the view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final EditText editBirthday;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  /**
   * female and male are looked up separately from radioGender, so each button can be reached
   * directly. bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final ImageView imageIsotipoSpf;

  /**
   * The TextInputLayout and EditText fields come from separate lookups by separate IDs. bind does
   * not check that any EditText sits inside a particular TextInputLayout.
   */
  @NonNull
  public final TextInputLayout inputBirthday;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputGender;

  @NonNull
  public final TextInputLayout inputLastname;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final RadioButton male;

  /**
   * Only the ProgressBar reference is stored; its range and progress are left as the layout
   * defines them.
   */
  @NonNull
  public final ProgressBar progressPassw;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textPolitics;

  @NonNull
  public final TextView textRegistration;

  @NonNull
  public final TextView textStrengthPassw;

  /**
   * Private, so the only way to get an instance is bind, after all twenty-five lookups have
   * succeeded.
   */
  private ActivityRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnRegister, @NonNull EditText editBirthday,
      @NonNull EditText editEmail, @NonNull EditText editLastname, @NonNull EditText editName,
      @NonNull EditText editPassword, @NonNull EditText editPhone, @NonNull RadioButton female,
      @NonNull ImageButton imageGoBack, @NonNull ImageView imageIsotipoSpf,
      @NonNull TextInputLayout inputBirthday, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputGender, @NonNull TextInputLayout inputLastname,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputPassword,
      @NonNull TextInputLayout inputPhone, @NonNull RadioButton male,
      @NonNull ProgressBar progressPassw, @NonNull RadioGroup radioGender,
      @NonNull TextView textGender, @NonNull TextView textLogin, @NonNull TextView textPolitics,
      @NonNull TextView textRegistration, @NonNull TextView textStrengthPassw) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editBirthday = editBirthday;
    this.editEmail = editEmail;
    this.editLastname = editLastname;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.female = female;
    this.imageGoBack = imageGoBack;
    this.imageIsotipoSpf = imageIsotipoSpf;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputGender = inputGender;
    this.inputLastname = inputLastname;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.male = male;
    this.progressPassw = progressPassw;
    this.radioGender = radioGender;
    this.textGender = textGender;
    this.textLogin = textLogin;
    this.textPolitics = textPolitics;
    this.textRegistration = textRegistration;
    this.textStrengthPassw = textStrengthPassw;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving attachment of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build the root's layout params. The view is attached
    // in the next step rather than by the inflater, so root is the inflated ScrollView and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the listed IDs, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty-five failed lookups one exit. Because id is reassigned
    // before each lookup, after a break it still holds the ID of the view that was not found. For
    // example, if edit_email is absent, the steps for btn_register and edit_birthday succeed and
    // id is left at R.id.edit_email.
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      EditText editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      EditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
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

      id = R.id.input_birthday;
      TextInputLayout inputBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthday == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_gender;
      TextInputLayout inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      TextInputLayout inputLastname = ViewBindings.findChildViewById(rootView, id);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.progress_passw;
      ProgressBar progressPassw = ViewBindings.findChildViewById(rootView, id);
      if (progressPassw == null) {
        break missingId;
      }

      id = R.id.radio_gender;
      RadioGroup radioGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGender == null) {
        break missingId;
      }

      id = R.id.text_gender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_politics;
      TextView textPolitics = ViewBindings.findChildViewById(rootView, id);
      if (textPolitics == null) {
        break missingId;
      }

      id = R.id.text_registration;
      TextView textRegistration = ViewBindings.findChildViewById(rootView, id);
      if (textRegistration == null) {
        break missingId;
      }

      id = R.id.text_strength_passw;
      TextView textStrengthPassw = ViewBindings.findChildViewById(rootView, id);
      if (textStrengthPassw == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A missing child is therefore
      // reported first, and a non-ScrollView root with all children present fails here with
      // ClassCastException.
      return new ActivityRegistrationBinding((ScrollView) rootView, btnRegister, editBirthday,
          editEmail, editLastname, editName, editPassword, editPhone, female, imageGoBack,
          imageIsotipoSpf, inputBirthday, inputEmail, inputGender, inputLastname, inputName,
          inputPassword, inputPhone, male, progressPassw, radioGender, textGender, textLogin,
          textPolitics, textRegistration, textStrengthPassw);
    }
    // getResourceName gives the full resource name of the missing ID, and concat appends it to the
    // fixed message text before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
