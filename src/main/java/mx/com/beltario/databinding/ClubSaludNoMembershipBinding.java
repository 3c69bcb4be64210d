/*
 * Binds a ConstraintLayout section made of two images, several HtmlTextView blocks from the
 * htmltextview library, plain tag and value text views and a divider view, giving each a typed
 * field. Both inflate methods end in bind, which resolves all twelve children in a fixed order
 * before it builds the instance, so a constructed binding never holds a null field. A layout that
 * lacks any of these ids cannot be bound at all: bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ClubSaludNoMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNumber1;

  @NonNull
  public final ImageView imgNumber2;

  @NonNull
  public final HtmlTextView txvBullet1;

  @NonNull
  public final HtmlTextView txvBullet2;

  @NonNull
  public final HtmlTextView txvParagraph1;

  @NonNull
  public final HtmlTextView txvParagraph2;

  @NonNull
  public final HtmlTextView txvParagraph3;

  @NonNull
  public final TextView txvTagClubSalud;

  @NonNull
  public final TextView txvTagNumber;

  @NonNull
  public final HtmlTextView txvTitleClubSalud;

  @NonNull
  public final TextView txvValueNumber;

  /**
   * Typed as a plain View, so bind accepts a view of any class under R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  private ClubSaludNoMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNumber1, @NonNull ImageView imgNumber2,
      @NonNull HtmlTextView txvBullet1, @NonNull HtmlTextView txvBullet2,
      @NonNull HtmlTextView txvParagraph1, @NonNull HtmlTextView txvParagraph2,
      @NonNull HtmlTextView txvParagraph3, @NonNull TextView txvTagClubSalud,
      @NonNull TextView txvTagNumber, @NonNull HtmlTextView txvTitleClubSalud,
      @NonNull TextView txvValueNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgNumber1 = imgNumber1;
    this.imgNumber2 = imgNumber2;
    this.txvBullet1 = txvBullet1;
    this.txvBullet2 = txvBullet2;
    this.txvParagraph1 = txvParagraph1;
    this.txvParagraph2 = txvParagraph2;
    this.txvParagraph3 = txvParagraph3;
    this.txvTagClubSalud = txvTagClubSalud;
    this.txvTagNumber = txvTagNumber;
    this.txvTitleClubSalud = txvTitleClubSalud;
    this.txvValueNumber = txvValueNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSaludNoMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSaludNoMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters, but it is never
    // attached here; attachToParent true adds the view below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.club_salud_no_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSaludNoMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup; for example, with img_number1 and img_number2 present
    // but txv_bullet1 missing, the third check breaks while id is R.id.txv_bullet1, and the later
    // lookups never run.
    missingId: {
      id = R.id.img_number1;
      ImageView imgNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber1 == null) {
        break missingId;
      }

      id = R.id.img_number2;
      ImageView imgNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber2 == null) {
        break missingId;
      }

      id = R.id.txv_bullet1;
      // findChildViewById infers its return type from the variable, so a plain TextView under this
      // id passes the null check but fails with ClassCastException at this assignment.
      HtmlTextView txvBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (txvBullet1 == null) {
        break missingId;
      }

      id = R.id.txv_bullet2;
      HtmlTextView txvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (txvBullet2 == null) {
        break missingId;
      }

      id = R.id.txv_paragraph1;
      HtmlTextView txvParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (txvParagraph1 == null) {
        break missingId;
      }

      id = R.id.txv_paragraph2;
      HtmlTextView txvParagraph2 = ViewBindings.findChildViewById(rootView, id);
      if (txvParagraph2 == null) {
        break missingId;
      }

      id = R.id.txv_paragraph3;
      HtmlTextView txvParagraph3 = ViewBindings.findChildViewById(rootView, id);
      if (txvParagraph3 == null) {
        break missingId;
      }

      id = R.id.txv_tag_clubSalud;
      TextView txvTagClubSalud = ViewBindings.findChildViewById(rootView, id);
      if (txvTagClubSalud == null) {
        break missingId;
      }

      id = R.id.txv_tag_number;
      TextView txvTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvTagNumber == null) {
        break missingId;
      }

      id = R.id.txv_title_clubSalud;
      HtmlTextView txvTitleClubSalud = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleClubSalud == null) {
        break missingId;
      }

      id = R.id.txv_value_number;
      TextView txvValueNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvValueNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share the
      // HtmlTextView or TextView type, so a swap would still compile but tie fields to the wrong
      // views.
      return new ClubSaludNoMembershipBinding((ConstraintLayout) rootView, imgNumber1, imgNumber2,
          txvBullet1, txvBullet2, txvParagraph1, txvParagraph2, txvParagraph3, txvTagClubSalud,
          txvTagNumber, txvTitleClubSalud, txvValueNumber, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
