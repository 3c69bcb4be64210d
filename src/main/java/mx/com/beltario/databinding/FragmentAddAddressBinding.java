/*
 * Gives typed access to the views of the add-address layout: nine EditText fields, eight
 * TextInputLayout fields, a MapView, a ListElementsModal control, a Button and several image, text
 * and container views. Both inflate overloads build the tree under a LinearLayout root and pass it
 * to bind, which can also wrap an existing tree. bind fetches thirty-one required children by id
 * in a fixed order, stops at the first one absent and throws a NullPointerException naming it.
 * Only bind calls the private constructor, so every field of a returned binding is non-null, and
 * nothing in the class sets values or listeners on the views.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts the received root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLocationLayout;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final ConstraintLayout clDataAddress;

  @NonNull
  public final EditText editTextExtNumber;

  /**
   * Of the nine EditText fields, this is the only one without a TextInputLayout field of matching
   * name; titleExtraNotes is a separate TextView found by its own id.
   */
  @NonNull
  public final EditText editTextExtraNotes;

  @NonNull
  public final EditText editTextIntNumber;

  @NonNull
  public final EditText editTextMunicipality;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final EditText editTextState;

  @NonNull
  public final EditText editTextStreet;

  @NonNull
  public final LinearLayout extraInfoData;

  /**
   * Distinct from mapAddress; both are found by their own ids, whatever their nesting in the
   * layout.
   */
  @NonNull
  public final FrameLayout frameMap;

  /**
   * Each TextInputLayout is looked up by its own id, separately from the EditText fields, so
   * dropping the id from either view in the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout inputlayoutExtNumber;

  @NonNull
  public final TextInputLayout inputlayoutIntNumber;

  @NonNull
  public final TextInputLayout inputlayoutMunicipality;

  @NonNull
  public final TextInputLayout inputlayoutName;

  @NonNull
  public final TextInputLayout inputlayoutPhone;

  @NonNull
  public final TextInputLayout inputlayoutPostalCode;

  @NonNull
  public final TextInputLayout inputlayoutState;

  @NonNull
  public final TextInputLayout inputlayoutStreet;

  @NonNull
  public final LinearLayout layoutActiveErrorAddress;

  /**
   * A control from the app's ui.controls package; bind requires the view under
   * list_elements_suburb to be this class or a subclass.
   */
  @NonNull
  public final ListElementsModal listElementsSuburb;

  @NonNull
  public final ScrollView mainScrollview;

  /**
   * This class only stores the MapView reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapAddress;

  @NonNull
  public final ImageView mapSpinnerIcon;

  @NonNull
  public final TextView titleExtraNotes;

  @NonNull
  public final ImageView topMarker;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TextView txtErrorActiveAddress;

  /**
   * Parameters arrive positionally in the order bind finds the views. Many share a type, so
   * swapping two arguments such as editTextName and editTextPhone still compiles but binds each
   * field to the other's view; a new view needs a parameter, an assignment and a lookup in
   * matching positions.
   */
  private FragmentAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLocationLayout, @NonNull Button btnSaveAddress,
      @NonNull ConstraintLayout clDataAddress, @NonNull EditText editTextExtNumber,
      @NonNull EditText editTextExtraNotes, @NonNull EditText editTextIntNumber,
      @NonNull EditText editTextMunicipality, @NonNull EditText editTextName,
      @NonNull EditText editTextPhone, @NonNull EditText editTextPostalCode,
      @NonNull EditText editTextState, @NonNull EditText editTextStreet,
      @NonNull LinearLayout extraInfoData, @NonNull FrameLayout frameMap,
      @NonNull TextInputLayout inputlayoutExtNumber, @NonNull TextInputLayout inputlayoutIntNumber,
      @NonNull TextInputLayout inputlayoutMunicipality, @NonNull TextInputLayout inputlayoutName,
      @NonNull TextInputLayout inputlayoutPhone, @NonNull TextInputLayout inputlayoutPostalCode,
      @NonNull TextInputLayout inputlayoutState, @NonNull TextInputLayout inputlayoutStreet,
      @NonNull LinearLayout layoutActiveErrorAddress, @NonNull ListElementsModal listElementsSuburb,
      @NonNull ScrollView mainScrollview, @NonNull MapView mapAddress,
      @NonNull ImageView mapSpinnerIcon, @NonNull TextView titleExtraNotes,
      @NonNull ImageView topMarker, @NonNull ImageView transparentImage,
      @NonNull TextView txtErrorActiveAddress) {
    // Only stores the arguments; no null checks are made here because bind has already rejected
    // null for each one.
    this.rootView = rootView;
    this.btnLocationLayout = btnLocationLayout;
    this.btnSaveAddress = btnSaveAddress;
    this.clDataAddress = clDataAddress;
    this.editTextExtNumber = editTextExtNumber;
    this.editTextExtraNotes = editTextExtraNotes;
    this.editTextIntNumber = editTextIntNumber;
    this.editTextMunicipality = editTextMunicipality;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextState = editTextState;
    this.editTextStreet = editTextStreet;
    this.extraInfoData = extraInfoData;
    this.frameMap = frameMap;
    this.inputlayoutExtNumber = inputlayoutExtNumber;
    this.inputlayoutIntNumber = inputlayoutIntNumber;
    this.inputlayoutMunicipality = inputlayoutMunicipality;
    this.inputlayoutName = inputlayoutName;
    this.inputlayoutPhone = inputlayoutPhone;
    this.inputlayoutPostalCode = inputlayoutPostalCode;
    this.inputlayoutState = inputlayoutState;
    this.inputlayoutStreet = inputlayoutStreet;
    this.layoutActiveErrorAddress = layoutActiveErrorAddress;
    this.listElementsSuburb = listElementsSuburb;
    this.mainScrollview = mainScrollview;
    this.mapAddress = mapAddress;
    this.mapSpinnerIcon = mapSpinnerIcon;
    this.titleExtraNotes = titleExtraNotes;
    this.topMarker = topMarker;
    this.transparentImage = transparentImage;
    this.txtErrorActiveAddress = txtErrorActiveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root; if the inflater attached it, it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming the absent view.
      // Example: if only main_scrollview is missing, the first 24 lookups succeed, the 25th breaks
      // out with id equal to R.id.main_scrollview, and the six after it never run.
      id = R.id.btn_location_layout;
      LinearLayout btnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_address;
      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // class under btn_save_address throws ClassCastException instead of the missing-view error;
      // the same holds for every lookup in this block.
      Button btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.cl_data_address;
      ConstraintLayout clDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (clDataAddress == null) {
        break missingId;
      }

      id = R.id.editText_extNumber;
      EditText editTextExtNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextExtNumber == null) {
        break missingId;
      }

      id = R.id.editText_extraNotes;
      EditText editTextExtraNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextExtraNotes == null) {
        break missingId;
      }

      id = R.id.editText_intNumber;
      EditText editTextIntNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextIntNumber == null) {
        break missingId;
      }

      id = R.id.editText_municipality;
      EditText editTextMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (editTextMunicipality == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editText_postalCode;
      EditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.editText_state;
      EditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.editText_street;
      EditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.extra_info_data;
      LinearLayout extraInfoData = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoData == null) {
        break missingId;
      }

      id = R.id.frame_map;
      FrameLayout frameMap = ViewBindings.findChildViewById(rootView, id);
      if (frameMap == null) {
        break missingId;
      }

      id = R.id.inputlayout_extNumber;
      TextInputLayout inputlayoutExtNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutExtNumber == null) {
        break missingId;
      }

      id = R.id.inputlayout_intNumber;
      TextInputLayout inputlayoutIntNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutIntNumber == null) {
        break missingId;
      }

      id = R.id.inputlayout_municipality;
      TextInputLayout inputlayoutMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutMunicipality == null) {
        break missingId;
      }

      id = R.id.inputlayout_name;
      TextInputLayout inputlayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutName == null) {
        break missingId;
      }

      id = R.id.inputlayout_phone;
      TextInputLayout inputlayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutPhone == null) {
        break missingId;
      }

      id = R.id.inputlayout_postalCode;
      TextInputLayout inputlayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.inputlayout_state;
      TextInputLayout inputlayoutState = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutState == null) {
        break missingId;
      }

      id = R.id.inputlayout_street;
      TextInputLayout inputlayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutStreet == null) {
        break missingId;
      }

      id = R.id.layout_active_error_address;
      LinearLayout layoutActiveErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveErrorAddress == null) {
        break missingId;
      }

      id = R.id.list_elements_suburb;
      ListElementsModal listElementsSuburb = ViewBindings.findChildViewById(rootView, id);
      if (listElementsSuburb == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.mapAddress;
      // MapView comes from the Google Play services maps library, so that library must be on the
      // classpath for this class to load.
      MapView mapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapAddress == null) {
        break missingId;
      }

      id = R.id.map_spinner_icon;
      ImageView mapSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.title_extraNotes;
      TextView titleExtraNotes = ViewBindings.findChildViewById(rootView, id);
      if (titleExtraNotes == null) {
        break missingId;
      }

      id = R.id.topMarker;
      ImageView topMarker = ViewBindings.findChildViewById(rootView, id);
      if (topMarker == null) {
        break missingId;
      }

      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.txt_error_active_address;
      TextView txtErrorActiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorActiveAddress == null) {
        break missingId;
      }

      // Runs only once all 31 lookups have returned non-null views; casting the root throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentAddAddressBinding((LinearLayout) rootView, btnLocationLayout,
          btnSaveAddress, clDataAddress, editTextExtNumber, editTextExtraNotes, editTextIntNumber,
          editTextMunicipality, editTextName, editTextPhone, editTextPostalCode, editTextState,
          editTextStreet, extraInfoData, frameMap, inputlayoutExtNumber, inputlayoutIntNumber,
          inputlayoutMunicipality, inputlayoutName, inputlayoutPhone, inputlayoutPostalCode,
          inputlayoutState, inputlayoutStreet, layoutActiveErrorAddress, listElementsSuburb,
          mainScrollview, mapAddress, mapSpinnerIcon, titleExtraNotes, topMarker, transparentImage,
          txtErrorActiveAddress);
    }
    // getResourceName yields a name of the form package:id/name, for example ending in
    // id/main_scrollview, so the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever of the 31 lookups failed, so callers can tell
    // failures apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
