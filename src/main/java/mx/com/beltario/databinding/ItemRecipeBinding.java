/*
 * Wraps the views of the item_recipe layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Callers either inflate the layout, optionally
 * attaching it to a parent, or hand an existing root to bind. Both paths end in bind, which
 * resolves every required id under the root and builds the instance through the private
 * constructor. A missing id stops the lookups at that view and raises a NullPointerException
 * naming it, so a returned binding has all its fields filled.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class ItemRecipeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout
   * only when it builds the instance, after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once construction finishes, because bind returns
   * an instance only after all lookups succeed. The fields hold references into rootView's tree,
   * so keeping the binding keeps those views reachable.
   */
  @NonNull
  public final View blueSeparator;

  @NonNull
  public final Button cancelInfoDoctor;

  @NonNull
  public final LinearLayout cardDataRecipe;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final RelativeLayout dataRecipe;

  @NonNull
  public final TextView descriptionItemRecipe;

  @NonNull
  public final EditText editTextAddressDoctor;

  @NonNull
  public final EditText editTextCiDoctor;

  @NonNull
  public final EditText editTextColoniaDoctor;

  @NonNull
  public final EditText editTextCpDoctor;

  @NonNull
  public final EditText editTextEstadoDoctor;

  @NonNull
  public final EditText editTextLastNameDoctor;

  @NonNull
  public final EditText editTextMuniDoctor;

  @NonNull
  public final EditText editTextNameDoctor;

  @NonNull
  public final EditText editTextNumExDoctor;

  @NonNull
  public final TextView errorDomicilio;

  @NonNull
  public final LinearLayout fullDirecttionLayout;

  @NonNull
  public final LinearLayout headerChevron;

  @NonNull
  public final ImageView iconRecipe;

  @NonNull
  public final ImageView imageIconEdit;

  @NonNull
  public final ImageView imageItemRecipe;

  /**
   * The TextInputLayout fields are found by their own ids, independently of the EditText fields
   * above. bind does not check how the two groups are nested.
   */
  @NonNull
  public final TextInputLayout inputlayoutAddressDoctor;

  @NonNull
  public final TextInputLayout inputlayoutCiDoctor;

  @NonNull
  public final TextInputLayout inputlayoutColoniaDoctor;

  @NonNull
  public final TextInputLayout inputlayoutCpDoctor;

  @NonNull
  public final TextInputLayout inputlayoutEstadoDoctor;

  @NonNull
  public final TextInputLayout inputlayoutLastNameDoctor;

  @NonNull
  public final TextInputLayout inputlayoutMuniDoctor;

  @NonNull
  public final TextInputLayout inputlayoutNameDoctor;

  @NonNull
  public final TextInputLayout inputlayoutNumExDoctor;

  @NonNull
  public final LinearLayout linearLayoutUpdateBtns;

  /**
   * Declared with the app's ListElementsModal type, so the view under list_elements_suburb must be
   * that class or a subclass, or the lookup result fails its cast.
   */
  @NonNull
  public final ListElementsModal listElementsSuburb;

  @NonNull
  public final RadioButton monthlyRb;

  @NonNull
  public final TextView originalPriceItemRecipe;

  @NonNull
  public final TextView priceItemRecipe;

  @NonNull
  public final Button saveInfoDoctor;

  @NonNull
  public final TextView titleDocimilioMedico;

  @NonNull
  public final TextView titleItemRecipe;

  @NonNull
  public final TextView titleRecipe;

  @NonNull
  public final TextView tvCiDoctor;

  @NonNull
  public final TextView tvNameDoctor;

  @NonNull
  public final Button updateInfoDoctor;

  @NonNull
  public final RadioButton weeklyRadioBtn;

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given and
   * does no lookup or validation of its own.
   */
  private ItemRecipeBinding(@NonNull LinearLayout rootView, @NonNull View blueSeparator,
      @NonNull Button cancelInfoDoctor, @NonNull LinearLayout cardDataRecipe,
      @NonNull ImageView chevron, @NonNull RelativeLayout dataRecipe,
      @NonNull TextView descriptionItemRecipe, @NonNull EditText editTextAddressDoctor,
      @NonNull EditText editTextCiDoctor, @NonNull EditText editTextColoniaDoctor,
      @NonNull EditText editTextCpDoctor, @NonNull EditText editTextEstadoDoctor,
      @NonNull EditText editTextLastNameDoctor, @NonNull EditText editTextMuniDoctor,
      @NonNull EditText editTextNameDoctor, @NonNull EditText editTextNumExDoctor,
      @NonNull TextView errorDomicilio, @NonNull LinearLayout fullDirecttionLayout,
      @NonNull LinearLayout headerChevron, @NonNull ImageView iconRecipe,
      @NonNull ImageView imageIconEdit, @NonNull ImageView imageItemRecipe,
      @NonNull TextInputLayout inputlayoutAddressDoctor,
      @NonNull TextInputLayout inputlayoutCiDoctor,
      @NonNull TextInputLayout inputlayoutColoniaDoctor,
      @NonNull TextInputLayout inputlayoutCpDoctor,
      @NonNull TextInputLayout inputlayoutEstadoDoctor,
      @NonNull TextInputLayout inputlayoutLastNameDoctor,
      @NonNull TextInputLayout inputlayoutMuniDoctor,
      @NonNull TextInputLayout inputlayoutNameDoctor,
      @NonNull TextInputLayout inputlayoutNumExDoctor, @NonNull LinearLayout linearLayoutUpdateBtns,
      @NonNull ListElementsModal listElementsSuburb, @NonNull RadioButton monthlyRb,
      @NonNull TextView originalPriceItemRecipe, @NonNull TextView priceItemRecipe,
      @NonNull Button saveInfoDoctor, @NonNull TextView titleDocimilioMedico,
      @NonNull TextView titleItemRecipe, @NonNull TextView titleRecipe,
      @NonNull TextView tvCiDoctor, @NonNull TextView tvNameDoctor,
      @NonNull Button updateInfoDoctor, @NonNull RadioButton weeklyRadioBtn) {
    // Plain reference assignments in field order. Nothing is copied, so the fields and the view
    // tree share the same objects.
    this.rootView = rootView;
    this.blueSeparator = blueSeparator;
    this.cancelInfoDoctor = cancelInfoDoctor;
    this.cardDataRecipe = cardDataRecipe;
    this.chevron = chevron;
    this.dataRecipe = dataRecipe;
    this.descriptionItemRecipe = descriptionItemRecipe;
    this.editTextAddressDoctor = editTextAddressDoctor;
    this.editTextCiDoctor = editTextCiDoctor;
    this.editTextColoniaDoctor = editTextColoniaDoctor;
    this.editTextCpDoctor = editTextCpDoctor;
    this.editTextEstadoDoctor = editTextEstadoDoctor;
    this.editTextLastNameDoctor = editTextLastNameDoctor;
    this.editTextMuniDoctor = editTextMuniDoctor;
    this.editTextNameDoctor = editTextNameDoctor;
    this.editTextNumExDoctor = editTextNumExDoctor;
    this.errorDomicilio = errorDomicilio;
    this.fullDirecttionLayout = fullDirecttionLayout;
    this.headerChevron = headerChevron;
    this.iconRecipe = iconRecipe;
    this.imageIconEdit = imageIconEdit;
    this.imageItemRecipe = imageItemRecipe;
    this.inputlayoutAddressDoctor = inputlayoutAddressDoctor;
    this.inputlayoutCiDoctor = inputlayoutCiDoctor;
    this.inputlayoutColoniaDoctor = inputlayoutColoniaDoctor;
    this.inputlayoutCpDoctor = inputlayoutCpDoctor;
    this.inputlayoutEstadoDoctor = inputlayoutEstadoDoctor;
    this.inputlayoutLastNameDoctor = inputlayoutLastNameDoctor;
    this.inputlayoutMuniDoctor = inputlayoutMuniDoctor;
    this.inputlayoutNameDoctor = inputlayoutNameDoctor;
    this.inputlayoutNumExDoctor = inputlayoutNumExDoctor;
    this.linearLayoutUpdateBtns = linearLayoutUpdateBtns;
    this.listElementsSuburb = listElementsSuburb;
    this.monthlyRb = monthlyRb;
    this.originalPriceItemRecipe = originalPriceItemRecipe;
    this.priceItemRecipe = priceItemRecipe;
    this.saveInfoDoctor = saveInfoDoctor;
    this.titleDocimilioMedico = titleDocimilioMedico;
    this.titleItemRecipe = titleItemRecipe;
    this.titleRecipe = titleRecipe;
    this.tvCiDoctor = tvCiDoctor;
    this.tvNameDoctor = tvNameDoctor;
    this.updateInfoDoctor = updateInfoDoctor;
    this.weeklyRadioBtn = weeklyRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object on each call, typed as LinearLayout rather than
    // plain View.
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_*
    // attributes on the root element are ignored. Use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because LayoutInflater with attachToRoot true returns the parent
    // instead of the inflated view, which would hand bind the wrong root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    // Attaching is done here instead. A true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-id checks apply equally to freshly inflated
    // roots and to roots supplied from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup and read only after a
    // break, so it names exactly the view that was not found.
    int id;
    // Labeled block: every break leaves it early and falls through to the error path, and the
    // single return inside it is the only normal exit.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported. If both chevron and monthlyRb were absent, the message would name chevron.
      id = R.id.blue_separator;
      // findChildViewById infers its return type from the variable. A view found under the id but
      // of another class therefore fails with a ClassCastException, not with the missing-id error.
      View blueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (blueSeparator == null) {
        break missingId;
      }

      id = R.id.cancel_infoDoctor;
      Button cancelInfoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfoDoctor == null) {
        break missingId;
      }

      id = R.id.card_dataRecipe;
      LinearLayout cardDataRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cardDataRecipe == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dataRecipe;
      // The search covers the whole tree under rootView, not only its direct children, so the
      // lookup order does not need to follow the nesting. If an id is used twice, the first match
      // in child order is returned.
      RelativeLayout dataRecipe = ViewBindings.findChildViewById(rootView, id);
      if (dataRecipe == null) {
        break missingId;
      }

      id = R.id.description_item_recipe;
      TextView descriptionItemRecipe = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemRecipe == null) {
        break missingId;
      }

      id = R.id.editText_addressDoctor;
      EditText editTextAddressDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressDoctor == null) {
        break missingId;
      }

      id = R.id.editText_ciDoctor;
      EditText editTextCiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextCiDoctor == null) {
        break missingId;
      }

      id = R.id.editText_coloniaDoctor;
      EditText editTextColoniaDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextColoniaDoctor == null) {
        break missingId;
      }

      id = R.id.editText_cpDoctor;
      EditText editTextCpDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextCpDoctor == null) {
        break missingId;
      }

      id = R.id.editText_estadoDoctor;
      EditText editTextEstadoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextEstadoDoctor == null) {
        break missingId;
      }

      id = R.id.editText_lastNameDoctor;
      EditText editTextLastNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastNameDoctor == null) {
        break missingId;
      }

      id = R.id.editText_muniDoctor;
      EditText editTextMuniDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextMuniDoctor == null) {
        break missingId;
      }

      id = R.id.editText_nameDoctor;
      EditText editTextNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameDoctor == null) {
        break missingId;
      }

      id = R.id.editText_numExDoctor;
      EditText editTextNumExDoctor = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumExDoctor == null) {
        break missingId;
      }

      id = R.id.error_domicilio;
      TextView errorDomicilio = ViewBindings.findChildViewById(rootView, id);
      if (errorDomicilio == null) {
        break missingId;
      }

      id = R.id.full_directtion_layout;
      LinearLayout fullDirecttionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullDirecttionLayout == null) {
        break missingId;
      }

      id = R.id.header_chevron;
      LinearLayout headerChevron = ViewBindings.findChildViewById(rootView, id);
      if (headerChevron == null) {
        break missingId;
      }

      id = R.id.icon_recipe;
      ImageView iconRecipe = ViewBindings.findChildViewById(rootView, id);
      if (iconRecipe == null) {
        break missingId;
      }

      id = R.id.image_icon_edit;
      ImageView imageIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEdit == null) {
        break missingId;
      }

      id = R.id.image_item_recipe;
      ImageView imageItemRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageItemRecipe == null) {
        break missingId;
      }

      id = R.id.inputlayout_addressDoctor;
      TextInputLayout inputlayoutAddressDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutAddressDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_ciDoctor;
      TextInputLayout inputlayoutCiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutCiDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_coloniaDoctor;
      TextInputLayout inputlayoutColoniaDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutColoniaDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_cpDoctor;
      TextInputLayout inputlayoutCpDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutCpDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_estadoDoctor;
      TextInputLayout inputlayoutEstadoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutEstadoDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_lastNameDoctor;
      TextInputLayout inputlayoutLastNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutLastNameDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_muniDoctor;
      TextInputLayout inputlayoutMuniDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutMuniDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_nameDoctor;
      TextInputLayout inputlayoutNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutNameDoctor == null) {
        break missingId;
      }

      id = R.id.inputlayout_numExDoctor;
      TextInputLayout inputlayoutNumExDoctor = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutNumExDoctor == null) {
        break missingId;
      }

      id = R.id.linearLayout_update_btns;
      LinearLayout linearLayoutUpdateBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpdateBtns == null) {
        break missingId;
      }

      id = R.id.list_elements_suburb;
      ListElementsModal listElementsSuburb = ViewBindings.findChildViewById(rootView, id);
      if (listElementsSuburb == null) {
        break missingId;
      }

      id = R.id.monthlyRb;
      RadioButton monthlyRb = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRb == null) {
        break missingId;
      }

      id = R.id.originalPrice_item_recipe;
      TextView originalPriceItemRecipe = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceItemRecipe == null) {
        break missingId;
      }

      id = R.id.price_item_recipe;
      TextView priceItemRecipe = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRecipe == null) {
        break missingId;
      }

      id = R.id.save_infoDoctor;
      Button saveInfoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (saveInfoDoctor == null) {
        break missingId;
      }

      id = R.id.title_docimilio_medico;
      TextView titleDocimilioMedico = ViewBindings.findChildViewById(rootView, id);
      if (titleDocimilioMedico == null) {
        break missingId;
      }

      id = R.id.title_item_recipe;
      TextView titleItemRecipe = ViewBindings.findChildViewById(rootView, id);
      if (titleItemRecipe == null) {
        break missingId;
      }

      id = R.id.title_recipe;
      TextView titleRecipe = ViewBindings.findChildViewById(rootView, id);
      if (titleRecipe == null) {
        break missingId;
      }

      id = R.id.tv_ciDoctor;
      TextView tvCiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvCiDoctor == null) {
        break missingId;
      }

      id = R.id.tv_nameDoctor;
      TextView tvNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDoctor == null) {
        break missingId;
      }

      id = R.id.update_infoDoctor;
      Button updateInfoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoDoctor == null) {
        break missingId;
      }

      id = R.id.weeklyRadioBtn;
      RadioButton weeklyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadioBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 43 lookups, so a root of another
      // type passes every lookup and then fails with a ClassCastException.
      return new ItemRecipeBinding((LinearLayout) rootView, blueSeparator, cancelInfoDoctor,
          cardDataRecipe, chevron, dataRecipe, descriptionItemRecipe, editTextAddressDoctor,
          editTextCiDoctor, editTextColoniaDoctor, editTextCpDoctor, editTextEstadoDoctor,
          editTextLastNameDoctor, editTextMuniDoctor, editTextNameDoctor, editTextNumExDoctor,
          errorDomicilio, fullDirecttionLayout, headerChevron, iconRecipe, imageIconEdit,
          imageItemRecipe, inputlayoutAddressDoctor, inputlayoutCiDoctor, inputlayoutColoniaDoctor,
          inputlayoutCpDoctor, inputlayoutEstadoDoctor, inputlayoutLastNameDoctor,
          inputlayoutMuniDoctor, inputlayoutNameDoctor, inputlayoutNumExDoctor,
          linearLayoutUpdateBtns, listElementsSuburb, monthlyRb, originalPriceItemRecipe,
          priceItemRecipe, saveInfoDoctor, titleDocimilioMedico, titleItemRecipe, titleRecipe,
          tvCiDoctor, tvNameDoctor, updateInfoDoctor, weeklyRadioBtn);
    }
    // Reached only after a break. getResourceName turns the stored id into its full
    // package:type/entry name, so a miss on the chevron lookup yields a name ending in id/chevron.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
