/*
 * Binds the control_list_elements layout, whose views are added straight into a parent supplied by
 * the caller rather than under a root of their own. inflate fills that parent and then binds the
 * parent itself. getRoot therefore returns the container the caller passed, and the two fields
 * point to children found inside it.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class ControlListElementsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editTextSelected;

  @NonNull
  public final TextInputLayout inputlayoutList;

  private ControlListElementsBinding(@NonNull View rootView, @NonNull EditText editTextSelected,
      @NonNull TextInputLayout inputlayoutList) {
    this.rootView = rootView;
    this.editTextSelected = editTextSelected;
    this.inputlayoutList = inputlayoutList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required and is checked at run time, since the annotation alone does not stop a
   * null. The two-argument inflate attaches the layout's views to parent, so bind then searches
   * parent and uses it as the root.
   */
  @NonNull
  public static ControlListElementsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.control_list_elements, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlListElementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the exception after this block names the first of the two
    // views that is missing. No cast is applied, so any View can serve as the root here.
    missingId: {
      id = R.id.editText_selected;
      EditText editTextSelected = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelected == null) {
        break missingId;
      }

      id = R.id.inputlayout_list;
      TextInputLayout inputlayoutList = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutList == null) {
        break missingId;
      }

      return new ControlListElementsBinding(rootView, editTextSelected, inputlayoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
