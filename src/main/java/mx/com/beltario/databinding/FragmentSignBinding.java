/*
 * Holds references to the views of the sign layout, which has two buttons, a layout section and
 * two text views. The inflate methods inflate fragment_sign and hand its root to bind. bind checks
 * each required child in a fixed order and builds the instance only when all five are found.
 * Otherwise it throws with the resource name of the first one missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentSignBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to ConstraintLayout, so the layout root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final LinearLayout linearOrSection;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textSignProfile;

  private FragmentSignBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSignIn,
      @NonNull Button buttonSignUp, @NonNull LinearLayout linearOrSection,
      @NonNull TextView textAccount, @NonNull TextView textSignProfile) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignUp = buttonSignUp;
    this.linearOrSection = linearOrSection;
    this.textAccount = textAccount;
    this.textSignProfile = textSignProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout parameters; the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching, which
    // needs a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    missingId: {
      // If button_sign_in is absent, id still equals it at the break and the remaining four
      // lookups are skipped.
      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.linear_or_section;
      LinearLayout linearOrSection = ViewBindings.findChildViewById(rootView, id);
      if (linearOrSection == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_sign_profile;
      TextView textSignProfile = ViewBindings.findChildViewById(rootView, id);
      if (textSignProfile == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentSignBinding((ConstraintLayout) rootView, buttonSignIn, buttonSignUp,
          linearOrSection, textAccount, textSignProfile);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
