/*
 * Binds the control_list_elements_dialog layout, exposing two buttons, a close image button, a
 * RecyclerView list, a title and two LinearLayouts as final fields. inflate builds the tree,
 * attaches it if asked, and passes the root to bind. bind looks up each of the seven views by id
 * and fails with a named error if any is absent. The instance only holds references and sets no
 * listeners or adapter, so that setup stays with the caller.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ControlListElementsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout layoutListModal;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final ImageButton modalButtonClose;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView titleList;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ControlListElementsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout layoutListModal,
      @NonNull LinearLayout linearLayoutButtons, @NonNull ImageButton modalButtonClose,
      @NonNull RecyclerView recyclerList, @NonNull Button selectBtn, @NonNull TextView titleList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutListModal = layoutListModal;
    this.linearLayoutButtons = linearLayoutButtons;
    this.modalButtonClose = modalButtonClose;
    this.recyclerList = recyclerList;
    this.selectBtn = selectBtn;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller attaches getRoot() to a container or dialog itself.
   */
  @NonNull
  public static ControlListElementsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the tree; addView does it afterwards when attachToParent is true, and
   * parent must be non-null in that case.
   */
  @NonNull
  public static ControlListElementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_list_elements_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlListElementsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id stored before each search names the view that was not found. For example, if
    // cancel_btn and layout_listModal are found but linearLayout_buttons is not, the block exits
    // with id equal to R.id.linearLayout_buttons.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.layout_listModal;
      LinearLayout layoutListModal = ViewBindings.findChildViewById(rootView, id);
      if (layoutListModal == null) {
        break missingId;
      }

      id = R.id.linearLayout_buttons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.modal_button_close;
      ImageButton modalButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (modalButtonClose == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      // A view carrying this id that is not a RecyclerView fails with a ClassCastException at this
      // assignment, not with a null.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.select_btn;
      Button selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.title_list;
      TextView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new ControlListElementsDialogBinding((RelativeLayout) rootView, cancelBtn,
          layoutListModal, linearLayoutButtons, modalButtonClose, recyclerList, selectBtn,
          titleList);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
