/*
 * Binds the fragment_profile layout: a ScrollView root with nineteen required child views, among
 * them two buttons, five EditTexts, five TextInputLayouts, a photo header and image, a ProgressBar
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks up every
 * child by ID in a fixed order and either returns a binding with all nineteen set or throws on the
 * first one missing. The fields are final and public, so callers read views directly but cannot
 * swap them.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The view under btn_balance_program must be an AppCompatButton or a subclass, while
   * btnSaveProfile accepts any Button. A mismatch makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnBalanceProgram;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final CardView containerCirclePhoto;

  /**
   * The view under container_title_welcome must be an ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView containerTitleWelcome;

  @NonNull
  public final EditText editCurrentPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final RelativeLayout headerPhotoProfile;

  /**
   * bind looks this layout up on its own and does not check that any EditText sits inside it.
   */
  @NonNull
  public final TextInputLayout layoutCurrentPassw;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutLastname;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutNewPassw;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final ProgressBar progressPassw;

  @NonNull
  public final TextView textStrengthPassw;

  @NonNull
  public final TextView titleWelcomeProfile;

  /**
   * Argument order must match the call at the end of bind. Several neighbours share a type, five
   * EditTexts and five TextInputLayouts, so a swap would still compile and silently bind the wrong
   * view to a field.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnBalanceProgram, @NonNull Button btnSaveProfile,
      @NonNull CardView containerCirclePhoto, @NonNull ImageView containerTitleWelcome,
      @NonNull EditText editCurrentPassword, @NonNull EditText editEmail,
      @NonNull EditText editLastname, @NonNull EditText editName,
      @NonNull EditText editNewPassword, @NonNull RelativeLayout headerPhotoProfile,
      @NonNull TextInputLayout layoutCurrentPassw, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutLastname, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutNewPassw, @NonNull ImageView photoProfile,
      @NonNull ProgressBar progressPassw, @NonNull TextView textStrengthPassw,
      @NonNull TextView titleWelcomeProfile) {
    this.rootView = rootView;
    this.btnBalanceProgram = btnBalanceProgram;
    this.btnSaveProfile = btnSaveProfile;
    this.containerCirclePhoto = containerCirclePhoto;
    this.containerTitleWelcome = containerTitleWelcome;
    this.editCurrentPassword = editCurrentPassword;
    this.editEmail = editEmail;
    this.editLastname = editLastname;
    this.editName = editName;
    this.editNewPassword = editNewPassword;
    this.headerPhotoProfile = headerPhotoProfile;
    this.layoutCurrentPassw = layoutCurrentPassw;
    this.layoutEmail = layoutEmail;
    this.layoutLastname = layoutLastname;
    this.layoutName = layoutName;
    this.layoutNewPassw = layoutNewPassw;
    this.photoProfile = photoProfile;
    this.progressPassw = progressPassw;
    this.textStrengthPassw = textStrengthPassw;
    this.titleWelcomeProfile = titleWelcomeProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the ScrollView element are not applied until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root and not parent. The
    // attach, if wanted, happens through addView afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup straight to the throw, with id still holding the
    // missing ID. Trace: if edit_email is absent, the five lookups before it succeed, id becomes
    // R.id.edit_email, the remaining thirteen IDs are never searched, and the message names
    // edit_email.
    missingId: {
      id = R.id.btn_balance_program;
      // The generic lookup casts on assignment, so a view of the wrong class under this ID throws
      // ClassCastException instead of breaking to the missing-ID path.
      AppCompatButton btnBalanceProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceProgram == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.container_circle_photo;
      CardView containerCirclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerCirclePhoto == null) {
        break missingId;
      }

      id = R.id.container_title_welcome;
      ImageView containerTitleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleWelcome == null) {
        break missingId;
      }

      id = R.id.edit_current_password;
      EditText editCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPassword == null) {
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

      id = R.id.edit_new_password;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.header_photo_profile;
      RelativeLayout headerPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (headerPhotoProfile == null) {
        break missingId;
      }

      id = R.id.layout_currentPassw;
      TextInputLayout layoutCurrentPassw = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPassw == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_lastname;
      TextInputLayout layoutLastname = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastname == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_newPassw;
      TextInputLayout layoutNewPassw = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassw == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = ViewBindings.findChildViewById(rootView, id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.progress_passw;
      ProgressBar progressPassw = ViewBindings.findChildViewById(rootView, id);
      if (progressPassw == null) {
        break missingId;
      }

      id = R.id.text_strength_passw;
      TextView textStrengthPassw = ViewBindings.findChildViewById(rootView, id);
      if (textStrengthPassw == null) {
        break missingId;
      }

      id = R.id.title_welcome_profile;
      TextView titleWelcomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcomeProfile == null) {
        break missingId;
      }

      // The ScrollView cast comes after all nineteen lookups, so a root of another class passes
      // every check above and only fails here with ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, btnBalanceProgram, btnSaveProfile,
          containerCirclePhoto, containerTitleWelcome, editCurrentPassword, editEmail, editLastname,
          editName, editNewPassword, headerPhotoProfile, layoutCurrentPassw, layoutEmail,
          layoutLastname, layoutName, layoutNewPassw, photoProfile, progressPassw, textStrengthPassw,
          titleWelcomeProfile);
    }
    // Resolves the ID held when the block was left into its resource name. If that ID had no
    // resource entry, getResourceName would throw Resources.NotFoundException before the message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
