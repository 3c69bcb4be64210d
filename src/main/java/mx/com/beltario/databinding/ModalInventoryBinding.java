/*
 * Holds typed references to the views of the modal_inventory layout, so callers reach each child
 * without their own findViewById calls and casts. Either inflate overload inflates the layout and
 * hands the root to bind, which looks up nine required children beneath it in a fixed order and
 * builds the binding from them. bind can also be called directly on a view inflated elsewhere. A
 * missing child stops the lookup at once and raises a NullPointerException naming that child's
 * resource, so dropping or renaming an id in the layout fails at bind time rather than at first
 * use. Every field is final and is set only in the private constructor.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ModalInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both and no child
   * lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerInventoryNear;

  @NonNull
  public final LinearLayout layoutContainerInventory;

  @NonNull
  public final LinearLayout layoutContainerInventoryNear;

  @NonNull
  public final LinearLayout layoutContainerNoInventory;

  @NonNull
  public final LinearLayout layoutMainContainer;

  @NonNull
  public final RecyclerView recyclerViewStoreInventory;

  @NonNull
  public final RecyclerView recyclerViewStoreInventoryNear;

  @NonNull
  public final LinearLayout titleInventory;

  @NonNull
  public final TextView tvCheckInventory;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ModalInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerInventoryNear,
      @NonNull LinearLayout layoutContainerInventory,
      @NonNull LinearLayout layoutContainerInventoryNear,
      @NonNull LinearLayout layoutContainerNoInventory, @NonNull LinearLayout layoutMainContainer,
      @NonNull RecyclerView recyclerViewStoreInventory,
      @NonNull RecyclerView recyclerViewStoreInventoryNear, @NonNull LinearLayout titleInventory,
      @NonNull TextView tvCheckInventory) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dividerInventoryNear = dividerInventoryNear;
    this.layoutContainerInventory = layoutContainerInventory;
    this.layoutContainerInventoryNear = layoutContainerInventoryNear;
    this.layoutContainerNoInventory = layoutContainerNoInventory;
    this.layoutMainContainer = layoutMainContainer;
    this.recyclerViewStoreInventory = recyclerViewStoreInventory;
    this.recyclerViewStoreInventoryNear = recyclerViewStoreInventoryNear;
    this.titleInventory = titleInventory;
    this.tvCheckInventory = tvCheckInventory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the inflater returns the
    // layout's own root for bind instead of the parent. A non-null parent still lets the inflater
    // build LayoutParams from it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.modal_inventory, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block to the throw below, so only a complete set of
    // views reaches the return. Because each id assignment comes before its check, id still names
    // the lookup that failed.
    missingId: {
      // The root itself is cast here rather than searched for. A root that is not a
      // ConstraintLayout throws a ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this order. For example, if both divider_inventory_near and
      // tv_check_inventory are absent, the message names only divider_inventory_near.
      id = R.id.divider_inventory_near;
      View dividerInventoryNear = ViewBindings.findChildViewById(rootView, id);
      if (dividerInventoryNear == null) {
        break missingId;
      }

      id = R.id.layout_container_inventory;
      LinearLayout layoutContainerInventory = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerInventory == null) {
        break missingId;
      }

      id = R.id.layout_container_inventory_near;
      LinearLayout layoutContainerInventoryNear = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerInventoryNear == null) {
        break missingId;
      }

      id = R.id.layout_container_no_inventory;
      LinearLayout layoutContainerNoInventory = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerNoInventory == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      LinearLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_store_inventory;
      RecyclerView recyclerViewStoreInventory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreInventory == null) {
        break missingId;
      }

      id = R.id.recycler_view_store_inventory_near;
      RecyclerView recyclerViewStoreInventoryNear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreInventoryNear == null) {
        break missingId;
      }

      id = R.id.title_inventory;
      LinearLayout titleInventory = ViewBindings.findChildViewById(rootView, id);
      if (titleInventory == null) {
        break missingId;
      }

      id = R.id.tv_check_inventory;
      TextView tvCheckInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInventory == null) {
        break missingId;
      }

      return new ModalInventoryBinding((ConstraintLayout) rootView, constraintLayout,
          dividerInventoryNear, layoutContainerInventory, layoutContainerInventoryNear,
          layoutContainerNoInventory, layoutMainContainer, recyclerViewStoreInventory,
          recyclerViewStoreInventoryNear, titleInventory, tvCheckInventory);
    }
    // This is reached only through a break. getResourceName turns the failed id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
