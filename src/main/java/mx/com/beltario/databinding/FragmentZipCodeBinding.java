/*
 * Binds the fragment_zip_code layout, rooted in a ScrollView, to nineteen typed fields: buttons,
 * an EditText and a TextInputLayout, images, several container layouts, a ListElementsModal, a
 * RecyclerView and text labels. inflate builds the view tree from the layout and hands the root to
 * bind, which looks up every child by id in field order. bind returns a binding only when all
 * nineteen are found; otherwise it throws a NullPointerException naming the first absent id. Every
 * field is final and set once by the private constructor, so the references never change after
 * binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class FragmentZipCodeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCancelCp;

  @NonNull
  public final Button buttonSaveCp;

  @NonNull
  public final EditText editCp;

  @NonNull
  public final LinearLayout extraInfoDataBillingAddresss;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final ImageView imageZpLogo;

  @NonNull
  public final TextInputLayout inputCp;

  @NonNull
  public final LinearLayout layoutButtonContainerZipCode;

  @NonNull
  public final LinearLayout layoutContainerZipCode;

  @NonNull
  public final LinearLayout layoutContainerZipCodeLogin;

  @NonNull
  public final LinearLayout layoutListAddresses;

  @NonNull
  public final ListElementsModal listElementsSuburbCp;

  @NonNull
  public final RecyclerView recyclerViewCardAddress;

  @NonNull
  public final TextView textAddAddress;

  @NonNull
  public final TextView textEditarDirecciones;

  @NonNull
  public final TextView textLogincpsubtitle;

  @NonNull
  public final TextView textNoAddresses;

  @NonNull
  public final TextView textNoZp;

  @NonNull
  public final TextView textZpTitle;

  /**
   * Private; bind calls it only after all nineteen lookups succeed, so every field is non-null as
   * annotated.
   */
  private FragmentZipCodeBinding(@NonNull ScrollView rootView, @NonNull Button buttonCancelCp,
      @NonNull Button buttonSaveCp, @NonNull EditText editCp,
      @NonNull LinearLayout extraInfoDataBillingAddresss, @NonNull ImageButton imageGoBack,
      @NonNull ImageView imageZpLogo, @NonNull TextInputLayout inputCp,
      @NonNull LinearLayout layoutButtonContainerZipCode,
      @NonNull LinearLayout layoutContainerZipCode,
      @NonNull LinearLayout layoutContainerZipCodeLogin,
      @NonNull LinearLayout layoutListAddresses,
      @NonNull ListElementsModal listElementsSuburbCp,
      @NonNull RecyclerView recyclerViewCardAddress, @NonNull TextView textAddAddress,
      @NonNull TextView textEditarDirecciones, @NonNull TextView textLogincpsubtitle,
      @NonNull TextView textNoAddresses, @NonNull TextView textNoZp, @NonNull TextView textZpTitle) {
    this.rootView = rootView;
    this.buttonCancelCp = buttonCancelCp;
    this.buttonSaveCp = buttonSaveCp;
    this.editCp = editCp;
    this.extraInfoDataBillingAddresss = extraInfoDataBillingAddresss;
    this.imageGoBack = imageGoBack;
    this.imageZpLogo = imageZpLogo;
    this.inputCp = inputCp;
    this.layoutButtonContainerZipCode = layoutButtonContainerZipCode;
    this.layoutContainerZipCode = layoutContainerZipCode;
    this.layoutContainerZipCodeLogin = layoutContainerZipCodeLogin;
    this.layoutListAddresses = layoutListAddresses;
    this.listElementsSuburbCp = listElementsSuburbCp;
    this.recyclerViewCardAddress = recyclerViewCardAddress;
    this.textAddAddress = textAddAddress;
    this.textEditarDirecciones = textEditarDirecciones;
    this.textLogincpsubtitle = textLogincpsubtitle;
    this.textNoAddresses = textNoAddresses;
    this.textNoZp = textNoZp;
    this.textZpTitle = textZpTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the root gets layout params suited to it, but with attachToRoot false. The
   * root is added by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first failure. With edit_cp and text_no_zp both
    // absent, the third lookup fails first, so the message names edit_cp only.
    missingId: {
      id = R.id.button_cancel_cp;
      Button buttonCancelCp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCp == null) {
        break missingId;
      }

      id = R.id.button_save_cp;
      Button buttonSaveCp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCp == null) {
        break missingId;
      }

      id = R.id.edit_cp;
      // findChildViewById returns the found view as the declared type. A view with this id but of
      // another type throws a ClassCastException at this assignment instead of being reported as
      // missing.
      EditText editCp = ViewBindings.findChildViewById(rootView, id);
      if (editCp == null) {
        break missingId;
      }

      id = R.id.extra_info_data_billingAddresss;
      LinearLayout extraInfoDataBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoDataBillingAddresss == null) {
        break missingId;
      }

      id = R.id.image_go_back;
      ImageButton imageGoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageGoBack == null) {
        break missingId;
      }

      id = R.id.image_zp_logo;
      ImageView imageZpLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageZpLogo == null) {
        break missingId;
      }

      id = R.id.input_cp;
      // The TextInputLayout is found as a view of its own, not through editCp, so both ids must be
      // present in the layout.
      TextInputLayout inputCp = ViewBindings.findChildViewById(rootView, id);
      if (inputCp == null) {
        break missingId;
      }

      id = R.id.layout_button_container_zip_code;
      LinearLayout layoutButtonContainerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainerZipCode == null) {
        break missingId;
      }

      id = R.id.layout_container_zip_code;
      LinearLayout layoutContainerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerZipCode == null) {
        break missingId;
      }

      id = R.id.layout_container_zip_code_login;
      LinearLayout layoutContainerZipCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerZipCodeLogin == null) {
        break missingId;
      }

      id = R.id.layout_list_addresses;
      LinearLayout layoutListAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutListAddresses == null) {
        break missingId;
      }

      id = R.id.list_elements_suburb_cp;
      // The custom ListElementsModal is looked up like any platform view, so the layout must
      // declare that class under this id for the assignment to succeed.
      ListElementsModal listElementsSuburbCp = ViewBindings.findChildViewById(rootView, id);
      if (listElementsSuburbCp == null) {
        break missingId;
      }

      id = R.id.recycler_view_card_address;
      // Only the RecyclerView itself is bound here; any adapter or layout manager has to be set
      // later on this field.
      RecyclerView recyclerViewCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCardAddress == null) {
        break missingId;
      }

      id = R.id.text_add_address;
      TextView textAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddAddress == null) {
        break missingId;
      }

      id = R.id.text_editar_direcciones;
      TextView textEditarDirecciones = ViewBindings.findChildViewById(rootView, id);
      if (textEditarDirecciones == null) {
        break missingId;
      }

      id = R.id.text_logincpsubtitle;
      TextView textLogincpsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textLogincpsubtitle == null) {
        break missingId;
      }

      id = R.id.text_no_addresses;
      TextView textNoAddresses = ViewBindings.findChildViewById(rootView, id);
      if (textNoAddresses == null) {
        break missingId;
      }

      id = R.id.text_no_zp;
      TextView textNoZp = ViewBindings.findChildViewById(rootView, id);
      if (textNoZp == null) {
        break missingId;
      }

      id = R.id.text_zp_title;
      TextView textZpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textZpTitle == null) {
        break missingId;
      }

      // The cast to ScrollView fails with a ClassCastException if the layout's root is a different
      // type.
      return new FragmentZipCodeBinding((ScrollView) rootView, buttonCancelCp, buttonSaveCp, editCp,
          extraInfoDataBillingAddresss, imageGoBack, imageZpLogo, inputCp,
          layoutButtonContainerZipCode, layoutContainerZipCode, layoutContainerZipCodeLogin,
          layoutListAddresses, listElementsSuburbCp, recyclerViewCardAddress, textAddAddress,
          textEditarDirecciones, textLogincpsubtitle, textNoAddresses, textNoZp, textZpTitle);
    }
    // id still holds the id of the lookup that failed; getResourceName expands it to
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
