/*
 * Binds the detailproduct_card_laboratory layout and keeps final references to its RelativeLayout
 * root, an AppCompatImageView, an HtmlTextView and two TextViews. Both inflate overloads inflate
 * the layout and forward the root to bind. bind resolves the four children in a fixed order,
 * throws on the first one missing, and otherwise builds the instance through the private
 * constructor.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DetailproductCardLaboratoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonViewInsertMembership;

  /**
   * Typed as AppCompatImageView, so the card_icon_laboratory element must be that class or a
   * subclass. A different view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cardIconLaboratory;

  /**
   * Holds an HtmlTextView from the imported htmltextview library, so the laboratory_message
   * element must be of that type.
   */
  @NonNull
  public final HtmlTextView laboratoryMessage;

  @NonNull
  public final TextView tvTitleLaboratory;

  /**
   * Private, so an instance exists only when bind has found all four children.
   */
  private DetailproductCardLaboratoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonViewInsertMembership, @NonNull AppCompatImageView cardIconLaboratory,
      @NonNull HtmlTextView laboratoryMessage, @NonNull TextView tvTitleLaboratory) {
    this.rootView = rootView;
    this.buttonViewInsertMembership = buttonViewInsertMembership;
    this.cardIconLaboratory = cardIconLaboratory;
    this.laboratoryMessage = laboratoryMessage;
    this.tvTitleLaboratory = tvTitleLaboratory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand rather than by the inflater, so bind receives the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detailproduct_card_laboratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardLaboratoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The lookups run in this order: button_view_insert_membership, card_icon_laboratory,
    // laboratory_message, tv_title_laboratory. For example, if only laboratory_message is absent,
    // the first two succeed and the exception names laboratory_message.
    missingId: {
      id = R.id.button_view_insert_membership;
      TextView buttonViewInsertMembership = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewInsertMembership == null) {
        break missingId;
      }

      id = R.id.card_icon_laboratory;
      AppCompatImageView cardIconLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (cardIconLaboratory == null) {
        break missingId;
      }

      id = R.id.laboratory_message;
      HtmlTextView laboratoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (laboratoryMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_laboratory;
      TextView tvTitleLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLaboratory == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The cast requires the layout root to be a
      // RelativeLayout.
      return new DetailproductCardLaboratoryBinding((RelativeLayout) rootView,
          buttonViewInsertMembership, cardIconLaboratory, laboratoryMessage, tvTitleLaboratory);
    }
    // getResourceName renders the failing id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
