/*
 * Binds the fragment_payment_methods layout, whose root is a RelativeLayout, to thirteen typed
 * fields for its buttons, texts, list, containers and a spacer view. inflate creates the tree and
 * hands the root to bind. bind resolves the children by ID in a fixed order and builds the binding
 * only when all thirteen are present. The first missing ID stops the search and is named in a
 * NullPointerException, so a caller gets either every field non-null or no binding at all.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPayment;

  @NonNull
  public final Button btnAddPayment;

  @NonNull
  public final ImageView imagePmAddNotFound;

  @NonNull
  public final LinearLayout infoCheckout;

  @NonNull
  public final LinearLayout layoutListpayment;

  @NonNull
  public final ConstraintLayout pmNotFound;

  @NonNull
  public final RecyclerView recyclerViewCardPayment;

  @NonNull
  public final TextView selectCard;

  @NonNull
  public final TextView subTitlePmNotFound;

  @NonNull
  public final TextView textMaxPayment;

  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final TextView titlePmNotFound;

  /**
   * Typed only as View, so bind accepts any widget class under this ID without a cast failure.
   */
  @NonNull
  public final View viewMarginRecycler;

  /**
   * Private, so bind is the only way to get an instance; that is how the NonNull promise on every
   * field is kept.
   */
  private FragmentPaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPayment, @NonNull Button btnAddPayment,
      @NonNull ImageView imagePmAddNotFound, @NonNull LinearLayout infoCheckout,
      @NonNull LinearLayout layoutListpayment, @NonNull ConstraintLayout pmNotFound,
      @NonNull RecyclerView recyclerViewCardPayment, @NonNull TextView selectCard,
      @NonNull TextView subTitlePmNotFound, @NonNull TextView textMaxPayment,
      @NonNull LinearLayout textSecure, @NonNull TextView titlePmNotFound,
      @NonNull View viewMarginRecycler) {
    this.rootView = rootView;
    this.addPayment = addPayment;
    this.btnAddPayment = btnAddPayment;
    this.imagePmAddNotFound = imagePmAddNotFound;
    this.infoCheckout = infoCheckout;
    this.layoutListpayment = layoutListpayment;
    this.pmNotFound = pmNotFound;
    this.recyclerViewCardPayment = recyclerViewCardPayment;
    this.selectCard = selectCard;
    this.subTitlePmNotFound = subTitlePmNotFound;
    this.textMaxPayment = textMaxPayment;
    this.textSecure = textSecure;
    this.titlePmNotFound = titlePmNotFound;
    this.viewMarginRecycler = viewMarginRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the RelativeLayout root and not parent.
    // parent still supplies layout params, and addView performs the attach when it is asked for.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw, with
    // id still holding the ID that was not found. For example, if only text_max_payment is absent,
    // the nine lookups before it succeed, id equals R.id.text_max_payment, the last three IDs are
    // never searched, and the message names that resource.
    missingId: {
      id = R.id.add_payment;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view of
      // another type under this ID throws ClassCastException here rather than reaching the null
      // check.
      Button addPayment = ViewBindings.findChildViewById(rootView, id);
      if (addPayment == null) {
        break missingId;
      }

      id = R.id.btn_add_payment;
      Button btnAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.image_pmAdd_notFound;
      ImageView imagePmAddNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imagePmAddNotFound == null) {
        break missingId;
      }

      id = R.id.info_checkout;
      LinearLayout infoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckout == null) {
        break missingId;
      }

      id = R.id.layout_listpayment;
      LinearLayout layoutListpayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutListpayment == null) {
        break missingId;
      }

      id = R.id.pm_notFound;
      ConstraintLayout pmNotFound = ViewBindings.findChildViewById(rootView, id);
      if (pmNotFound == null) {
        break missingId;
      }

      id = R.id.recycler_view_card_payment;
      RecyclerView recyclerViewCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCardPayment == null) {
        break missingId;
      }

      id = R.id.select_card;
      TextView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.subTitle_pm_notFound;
      TextView subTitlePmNotFound = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePmNotFound == null) {
        break missingId;
      }

      id = R.id.text_max_payment;
      TextView textMaxPayment = ViewBindings.findChildViewById(rootView, id);
      if (textMaxPayment == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.title_pm_notFound;
      TextView titlePmNotFound = ViewBindings.findChildViewById(rootView, id);
      if (titlePmNotFound == null) {
        break missingId;
      }

      id = R.id.viewMarginRecycler;
      View viewMarginRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // RelativeLayout, and that failure comes only after all thirteen lookups have succeeded.
      return new FragmentPaymentMethodsBinding((RelativeLayout) rootView, addPayment, btnAddPayment,
          imagePmAddNotFound, infoCheckout, layoutListpayment, pmNotFound, recyclerViewCardPayment,
          selectCard, subTitlePmNotFound, textMaxPayment, textSecure, titlePmNotFound,
          viewMarginRecycler);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
