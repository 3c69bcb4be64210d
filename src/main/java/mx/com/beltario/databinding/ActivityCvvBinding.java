/*
 * Wraps the activity_cvv layout, whose root is a ScrollView, exposing 18 of its child views as
 * typed final fields. inflate builds the tree, optionally attaches it to a parent, then hands the
 * root to bind. bind searches for each view in declaration order and constructs the object only
 * when every one is present, so no field is ever null. The first missing view stops binding with a
 * NullPointerException that names its resource id, and a root of another type fails the ScrollView
 * cast.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.navigationbar.NavigationBar;

public final class ActivityCvvBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout cardHeader;

  @NonNull
  public final Guideline cardMarginEnd;

  @NonNull
  public final Guideline cardMarginStart;

  @NonNull
  public final ConstraintLayout clDataPayment;

  @NonNull
  public final TextView cvvText;

  /**
   * The EditText and the TextInputLayout below are separate fields under different ids; bind finds
   * each one independently and does not relate them.
   */
  @NonNull
  public final EditText editTextCvv;

  @NonNull
  public final TextView expirationDate;

  /**
   * firstFour, secoundFour, thirdFour and fourFour are four separate text views, each with its own
   * id and each required by bind.
   */
  @NonNull
  public final TextView firstFour;

  @NonNull
  public final TextView fourFour;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ConstraintLayout imgCardLayout;

  @NonNull
  public final TextInputLayout inputlayoutCvv;

  @NonNull
  public final TextView nameLastname;

  @NonNull
  public final NavigationBar navigationBarApp;

  @NonNull
  public final TextView secoundFour;

  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final TextView thirdFour;

  /**
   * Private, so bind is the only way to get an instance, and only after all 18 lookups succeeded;
   * references are stored as given.
   */
  private ActivityCvvBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout cardHeader, @NonNull Guideline cardMarginEnd,
      @NonNull Guideline cardMarginStart, @NonNull ConstraintLayout clDataPayment,
      @NonNull TextView cvvText, @NonNull EditText editTextCvv, @NonNull TextView expirationDate,
      @NonNull TextView firstFour, @NonNull TextView fourFour, @NonNull ImageView imageCard,
      @NonNull ConstraintLayout imgCardLayout, @NonNull TextInputLayout inputlayoutCvv,
      @NonNull TextView nameLastname, @NonNull NavigationBar navigationBarApp,
      @NonNull TextView secoundFour, @NonNull LinearLayout textSecure,
      @NonNull TextView thirdFour) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardHeader = cardHeader;
    this.cardMarginEnd = cardMarginEnd;
    this.cardMarginStart = cardMarginStart;
    this.clDataPayment = clDataPayment;
    this.cvvText = cvvText;
    this.editTextCvv = editTextCvv;
    this.expirationDate = expirationDate;
    this.firstFour = firstFour;
    this.fourFour = fourFour;
    this.imageCard = imageCard;
    this.imgCardLayout = imgCardLayout;
    this.inputlayoutCvv = inputlayoutCvv;
    this.nameLastname = nameLastname;
    this.navigationBarApp = navigationBarApp;
    this.secoundFour = secoundFour;
    this.textSecure = textSecure;
    this.thirdFour = thirdFour;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against any
    // parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching; attaching is
    // done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCvvBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after break missingId it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in declaration order; if both cvv_text and third_four are missing, cvv_text is
    // reported because it is checked first.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_header;
      LinearLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_margin_end;
      Guideline cardMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginEnd == null) {
        break missingId;
      }

      id = R.id.card_margin_start;
      Guideline cardMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginStart == null) {
        break missingId;
      }

      id = R.id.cl_data_payment;
      ConstraintLayout clDataPayment = ViewBindings.findChildViewById(rootView, id);
      if (clDataPayment == null) {
        break missingId;
      }

      id = R.id.cvv_text;
      TextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      // Resource ids match exactly, so the lookup uses editText_cvv as the layout spells it, while
      // the field uses camel case.
      id = R.id.editText_cvv;
      EditText editTextCvv = ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.first_four;
      TextView firstFour = ViewBindings.findChildViewById(rootView, id);
      if (firstFour == null) {
        break missingId;
      }

      id = R.id.four_four;
      TextView fourFour = ViewBindings.findChildViewById(rootView, id);
      if (fourFour == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.img_card_layout;
      ConstraintLayout imgCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCardLayout == null) {
        break missingId;
      }

      id = R.id.inputlayout_cvv;
      // Cast on assignment to the Material TextInputLayout class; a different view type under this
      // id throws ClassCastException instead of breaking out.
      TextInputLayout inputlayoutCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutCvv == null) {
        break missingId;
      }

      id = R.id.name_lastname;
      TextView nameLastname = ViewBindings.findChildViewById(rootView, id);
      if (nameLastname == null) {
        break missingId;
      }

      id = R.id.navigationBarApp;
      // The view must be the app's NavigationBar class, or the assignment's cast fails.
      NavigationBar navigationBarApp = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarApp == null) {
        break missingId;
      }

      id = R.id.secound_four;
      TextView secoundFour = ViewBindings.findChildViewById(rootView, id);
      if (secoundFour == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.third_four;
      TextView thirdFour = ViewBindings.findChildViewById(rootView, id);
      if (thirdFour == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast requires the layout's root to be a
      // ScrollView.
      return new ActivityCvvBinding((ScrollView) rootView, btnContinue, cardHeader, cardMarginEnd,
          cardMarginStart, clDataPayment, cvvText, editTextCvv, expirationDate, firstFour, fourFour,
          imageCard, imgCardLayout, inputlayoutCvv, nameLastname, navigationBarApp, secoundFour,
          textSecure, thirdFour);
    }
    // Turns the failing id into its resource name, so a missing input gives a message ending in
    // id/editText_cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
