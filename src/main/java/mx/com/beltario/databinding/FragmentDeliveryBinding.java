/*
 * Gives typed access to the views of the fragment_delivery layout, so callers reach them without
 * their own findViewById calls. The two inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the included header in its
 * own binding, and returns an instance only when every lookup succeeds. The first absent view
 * stops the lookups and raises a NullPointerException naming that view's resource entry. All
 * fields are final and set once in the private constructor, so an instance stays tied to the one
 * tree it was bound to.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Instances come only from bind, since the constructor is private; every public field holds a view
 * found under the root that getRoot returns.
 */
public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckoutContinue;

  @NonNull
  public final ImageView cancelEditIcon;

  @NonNull
  public final ImageView confirmEditIcon;

  @NonNull
  public final TextView confirmEmailContainer;

  @NonNull
  public final TextView disclaimerRecetas;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ConstraintLayout greenClientConfirmationsContainer;

  @NonNull
  public final LinearLayout greenClientInfoCheckoutContainer;

  @NonNull
  public final TextView greenClientInfoCheckoutTittle;

  @NonNull
  public final LinearLayout greenClientInfoCheckoutToggle;

  @NonNull
  public final ConstraintLayout greenClientInfoEditEmailContainer;

  @NonNull
  public final ConstraintLayout greenClientInfoEmailContainer;

  /**
   * Holds the binding of an included layout rather than a view; it is created by
   * StepDeliveryCheckoutBinding.bind from the view at header_step_delivery_checkout. That layout's
   * views are reached through it, and its root through its getRoot.
   */
  @NonNull
  public final StepDeliveryCheckoutBinding headerStepDeliveryCheckout;

  @NonNull
  public final LinearLayout infoCheckout;

  @NonNull
  public final LinearLayout layoutMainContainer;

  @NonNull
  public final LinearLayout linearItemsRecipeRequired;

  /**
   * Like rvFormasEntrega and warningMessageList, this RecyclerView comes out of bind with no
   * adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recyclerListItemsRecipeRequired;

  @NonNull
  public final RecyclerView rvFormasEntrega;

  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final LinearLayout titleScheduledDelivery;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * HtmlTextView comes from the htmltextview library, so the layout must declare that class at
   * tv_delivery_time for the typed assignment in bind to succeed.
   */
  @NonNull
  public final HtmlTextView tvDeliveryTime;

  @NonNull
  public final TextView txvTagSelecFormaEnt;

  @NonNull
  public final RecyclerView warningMessageList;

  /**
   * Receives views that bind has already looked up and found non-null, in field order, and only
   * stores them.
   */
  private FragmentDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCheckoutContinue, @NonNull ImageView cancelEditIcon,
      @NonNull ImageView confirmEditIcon, @NonNull TextView confirmEmailContainer,
      @NonNull TextView disclaimerRecetas, @NonNull ImageView editIcon,
      @NonNull EditText emailEditText, @NonNull TextView emailTextView,
      @NonNull ConstraintLayout greenClientConfirmationsContainer,
      @NonNull LinearLayout greenClientInfoCheckoutContainer,
      @NonNull TextView greenClientInfoCheckoutTittle,
      @NonNull LinearLayout greenClientInfoCheckoutToggle,
      @NonNull ConstraintLayout greenClientInfoEditEmailContainer,
      @NonNull ConstraintLayout greenClientInfoEmailContainer,
      @NonNull StepDeliveryCheckoutBinding headerStepDeliveryCheckout,
      @NonNull LinearLayout infoCheckout, @NonNull LinearLayout layoutMainContainer,
      @NonNull LinearLayout linearItemsRecipeRequired,
      @NonNull RecyclerView recyclerListItemsRecipeRequired, @NonNull RecyclerView rvFormasEntrega,
      @NonNull LinearLayout textSecure, @NonNull LinearLayout titleScheduledDelivery,
      @NonNull SwitchCompat toggleSwitch, @NonNull HtmlTextView tvDeliveryTime,
      @NonNull TextView txvTagSelecFormaEnt, @NonNull RecyclerView warningMessageList) {
    this.rootView = rootView;
    this.btnCheckoutContinue = btnCheckoutContinue;
    this.cancelEditIcon = cancelEditIcon;
    this.confirmEditIcon = confirmEditIcon;
    this.confirmEmailContainer = confirmEmailContainer;
    this.disclaimerRecetas = disclaimerRecetas;
    this.editIcon = editIcon;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.greenClientConfirmationsContainer = greenClientConfirmationsContainer;
    this.greenClientInfoCheckoutContainer = greenClientInfoCheckoutContainer;
    this.greenClientInfoCheckoutTittle = greenClientInfoCheckoutTittle;
    this.greenClientInfoCheckoutToggle = greenClientInfoCheckoutToggle;
    this.greenClientInfoEditEmailContainer = greenClientInfoEditEmailContainer;
    this.greenClientInfoEmailContainer = greenClientInfoEmailContainer;
    this.headerStepDeliveryCheckout = headerStepDeliveryCheckout;
    this.infoCheckout = infoCheckout;
    this.layoutMainContainer = layoutMainContainer;
    this.linearItemsRecipeRequired = linearItemsRecipeRequired;
    this.recyclerListItemsRecipeRequired = recyclerListItemsRecipeRequired;
    this.rvFormasEntrega = rvFormasEntrega;
    this.textSecure = textSecure;
    this.titleScheduledDelivery = titleScheduledDelivery;
    this.toggleSwitch = toggleSwitch;
    this.tvDeliveryTime = tvDeliveryTime;
    this.txvTagSelecFormaEnt = txvTagSelecFormaEnt;
    this.warningMessageList = warningMessageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflate with attach set to true returns the
    // parent rather than the new root, and bind must get the RelativeLayout root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field from an already inflated root, either built by inflate or supplied by a
   * caller that inflated fragment_delivery itself.
   */
  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so at any break it holds the id just found absent. For
    // example, if btn_checkout_continue is present but cancel_edit_icon is not, the block exits
    // with id set to R.id.cancel_edit_icon, and no later lookup runs.
    missingId: {
      id = R.id.btn_checkout_continue;
      // The generic result is cast to the declared type on assignment, so a view present under
      // this id but of another class throws ClassCastException here instead of reaching the
      // missing-view report.
      AppCompatButton btnCheckoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutContinue == null) {
        break missingId;
      }

      id = R.id.cancel_edit_icon;
      ImageView cancelEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditIcon == null) {
        break missingId;
      }

      id = R.id.confirm_edit_icon;
      ImageView confirmEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditIcon == null) {
        break missingId;
      }

      id = R.id.confirm_email_container;
      TextView confirmEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer_recetas;
      TextView disclaimerRecetas = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRecetas == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_Text_View;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.green_client_confirmations_container;
      ConstraintLayout greenClientConfirmationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (greenClientConfirmationsContainer == null) {
        break missingId;
      }

      id = R.id.green_client_info_checkout_container;
      LinearLayout greenClientInfoCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (greenClientInfoCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.green_client_info_checkout_tittle;
      TextView greenClientInfoCheckoutTittle = ViewBindings.findChildViewById(rootView, id);
      if (greenClientInfoCheckoutTittle == null) {
        break missingId;
      }

      id = R.id.green_client_info_checkout_toggle;
      LinearLayout greenClientInfoCheckoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (greenClientInfoCheckoutToggle == null) {
        break missingId;
      }

      id = R.id.green_client_info_edit_email_container;
      ConstraintLayout greenClientInfoEditEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (greenClientInfoEditEmailContainer == null) {
        break missingId;
      }

      id = R.id.green_client_info_email_container;
      ConstraintLayout greenClientInfoEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (greenClientInfoEmailContainer == null) {
        break missingId;
      }

      id = R.id.header_step_delivery_checkout;
      // Fetched as a plain View because the include is wrapped by its own binding class next.
      View headerStepDeliveryCheckout = ViewBindings.findChildViewById(rootView, id);
      if (headerStepDeliveryCheckout == null) {
        break missingId;
      }
      // This nested bind checks the header's own children and may throw before any of the lookups
      // below run.
      StepDeliveryCheckoutBinding binding_headerStepDeliveryCheckout = StepDeliveryCheckoutBinding.bind(headerStepDeliveryCheckout);

      id = R.id.info_checkout;
      LinearLayout infoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckout == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      LinearLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.linear_items_recipeRequired;
      LinearLayout linearItemsRecipeRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearItemsRecipeRequired == null) {
        break missingId;
      }

      id = R.id.recyclerList_itemsRecipeRequired;
      RecyclerView recyclerListItemsRecipeRequired = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListItemsRecipeRequired == null) {
        break missingId;
      }

      id = R.id.rv_formas_entrega;
      RecyclerView rvFormasEntrega = ViewBindings.findChildViewById(rootView, id);
      if (rvFormasEntrega == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.title_scheduledDelivery;
      LinearLayout titleScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      HtmlTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txv_tag_selecFormaEnt;
      TextView txvTagSelecFormaEnt = ViewBindings.findChildViewById(rootView, id);
      if (txvTagSelecFormaEnt == null) {
        break missingId;
      }

      id = R.id.warning_message_list;
      RecyclerView warningMessageList = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageList == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The arguments must follow the constructor's
      // parameter order; swapping two of the same type, such as the three ImageViews, would still
      // compile but attach views to the wrong fields.
      return new FragmentDeliveryBinding((RelativeLayout) rootView, btnCheckoutContinue,
          cancelEditIcon, confirmEditIcon, confirmEmailContainer, disclaimerRecetas, editIcon,
          emailEditText, emailTextView, greenClientConfirmationsContainer,
          greenClientInfoCheckoutContainer, greenClientInfoCheckoutTittle,
          greenClientInfoCheckoutToggle, greenClientInfoEditEmailContainer,
          greenClientInfoEmailContainer, binding_headerStepDeliveryCheckout, infoCheckout,
          layoutMainContainer, linearItemsRecipeRequired, recyclerListItemsRecipeRequired,
          rvFormasEntrega, textSecure, titleScheduledDelivery, toggleSwitch, tvDeliveryTime,
          txvTagSelecFormaEnt, warningMessageList);
    }
    // Runs only after a break, since the block otherwise returns. getResourceName turns the int id
    // into its package:type/entry form, and throws Resources.NotFoundException for an id these
    // Resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that handle a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
