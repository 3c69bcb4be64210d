/*
 * Exposes the views of the request_membership_laboratory layout, rooted in a MaterialCardView.
 * These include a membership text field with its TextInputLayout, a send button, an error message
 * container, a check row with an image and text, and several text views. Either inflate overload
 * inflates the layout, optionally adds it to a parent, then calls bind, which resolves eleven
 * required children in a fixed order. The private constructor stores them in final fields, so a
 * binding never exists with some views absent; the first missing ID is reported in a
 * NullPointerException instead.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class RequestMembershipLaboratoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonSendLabApply;

  @NonNull
  public final EditText editMembership;

  /**
   * Held as AppCompatImageView, so the layout entry with this ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgCheckLab;

  @NonNull
  public final TextInputLayout inputEditMembership;

  @NonNull
  public final TextView laboratoryMessageRl;

  /**
   * Held as a LinearLayout container rather than a TextView.
   */
  @NonNull
  public final LinearLayout labsErrorMessage;

  @NonNull
  public final TextView textCheckLab;

  @NonNull
  public final TextView textErrorComp;

  @NonNull
  public final TextView textLabMutable;

  @NonNull
  public final TextView textReminderMembership;

  @NonNull
  public final LinearLayout viewCheckLab;

  private RequestMembershipLaboratoryBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonSendLabApply, @NonNull EditText editMembership,
      @NonNull AppCompatImageView imgCheckLab, @NonNull TextInputLayout inputEditMembership,
      @NonNull TextView laboratoryMessageRl, @NonNull LinearLayout labsErrorMessage,
      @NonNull TextView textCheckLab, @NonNull TextView textErrorComp,
      @NonNull TextView textLabMutable, @NonNull TextView textReminderMembership,
      @NonNull LinearLayout viewCheckLab) {
    this.rootView = rootView;
    this.buttonSendLabApply = buttonSendLabApply;
    this.editMembership = editMembership;
    this.imgCheckLab = imgCheckLab;
    this.inputEditMembership = inputEditMembership;
    this.laboratoryMessageRl = laboratoryMessageRl;
    this.labsErrorMessage = labsErrorMessage;
    this.textCheckLab = textCheckLab;
    this.textErrorComp = textErrorComp;
    this.textLabMutable = textLabMutable;
    this.textReminderMembership = textReminderMembership;
    this.viewCheckLab = viewCheckLab;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestMembershipLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestMembershipLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the card itself. Attaching, when
    // requested, is done by the addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.request_membership_laboratory, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the exception comes after the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestMembershipLaboratoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, and a null result breaks out with id still on that
    // step's ID. The first missing child in the listed order is therefore the one named in the
    // exception.
    missingId: {
      id = R.id.button_send_lab_apply;
      Button buttonSendLabApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendLabApply == null) {
        break missingId;
      }

      id = R.id.edit_membership;
      EditText editMembership = ViewBindings.findChildViewById(rootView, id);
      if (editMembership == null) {
        break missingId;
      }

      id = R.id.imgCheckLab;
      // The generic result is cast to AppCompatImageView at this assignment, so a wrong view class
      // throws ClassCastException, not the missing-view exception.
      AppCompatImageView imgCheckLab = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLab == null) {
        break missingId;
      }

      id = R.id.input_edit_membership;
      TextInputLayout inputEditMembership = ViewBindings.findChildViewById(rootView, id);
      if (inputEditMembership == null) {
        break missingId;
      }

      id = R.id.laboratory_message_rl;
      TextView laboratoryMessageRl = ViewBindings.findChildViewById(rootView, id);
      if (laboratoryMessageRl == null) {
        break missingId;
      }

      id = R.id.labs_error_message;
      LinearLayout labsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (labsErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_check_lab;
      TextView textCheckLab = ViewBindings.findChildViewById(rootView, id);
      if (textCheckLab == null) {
        break missingId;
      }

      id = R.id.text_error_comp;
      TextView textErrorComp = ViewBindings.findChildViewById(rootView, id);
      if (textErrorComp == null) {
        break missingId;
      }

      id = R.id.text_lab_mutable;
      TextView textLabMutable = ViewBindings.findChildViewById(rootView, id);
      if (textLabMutable == null) {
        break missingId;
      }

      id = R.id.text_reminder_membership;
      TextView textReminderMembership = ViewBindings.findChildViewById(rootView, id);
      if (textReminderMembership == null) {
        break missingId;
      }

      id = R.id.view_check_lab;
      LinearLayout viewCheckLab = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckLab == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the view given to
      // bind to be a MaterialCardView.
      return new RequestMembershipLaboratoryBinding((MaterialCardView) rootView, buttonSendLabApply,
          editMembership, imgCheckLab, inputEditMembership, laboratoryMessageRl, labsErrorMessage,
          textCheckLab, textErrorComp, textLabMutable, textReminderMembership, viewCheckLab);
    }
    // Example: with button_send_lab_apply and edit_membership found but imgCheckLab absent, id
    // still holds R.id.imgCheckLab. getResourceName returns a name ending in id/imgCheckLab, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
