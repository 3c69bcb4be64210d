/*
 * Binds the message_not_results layout, a ConstraintLayout root with an ImageView and a TextView.
 * bind checks both children and names the first missing one in a NullPointerException. Both
 * inflate overloads end in bind, so a newly inflated layout is checked the same way as a view
 * passed straight to bind.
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

public final class MessageNotResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePmAddNotFound;

  @NonNull
  public final TextView tvTitleNoOffers;

  private MessageNotResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePmAddNotFound, @NonNull TextView tvTitleNoOffers) {
    this.rootView = rootView;
    this.imagePmAddNotFound = imagePmAddNotFound;
    this.tvTitleNoOffers = tvTitleNoOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root. If attachToParent is true,
    // the root is then added via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_not_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_pmAdd_notFound;
      ImageView imagePmAddNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imagePmAddNotFound == null) {
        break missingId;
      }

      id = R.id.tv_title_no_offers;
      TextView tvTitleNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoOffers == null) {
        break missingId;
      }

      return new MessageNotResultsBinding((ConstraintLayout) rootView, imagePmAddNotFound,
          tvTitleNoOffers);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; for example, it
    // is tv_title_no_offers when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
