/*
 * Wraps the views of one layout in typed final fields: a scrolling root holding an image, four
 * text views, a list and an included no-membership section. Both inflate overloads end in bind,
 * and callers holding an existing view can call bind directly. bind looks up every child by id and
 * throws on the first one missing, before any instance exists. Only bind calls the private
 * constructor, so every field of a built object is non-null.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentBalancedprogramListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageMembresycard;

  /**
   * Holds a binding for the included section rather than a bare View, so that section's own
   * children are reached through this object.
   */
  @NonNull
  public final ClubSaludNoMembershipBinding layoutNoMembership;

  @NonNull
  public final TextView membresyNumber;

  @NonNull
  public final TextView membresyNumber2;

  @NonNull
  public final RecyclerView recyclerBalanceprogramProducts;

  @NonNull
  public final TextView titleMembresy;

  @NonNull
  public final TextView txvTagPieces;

  private FragmentBalancedprogramListBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageMembresycard, @NonNull ClubSaludNoMembershipBinding layoutNoMembership,
      @NonNull TextView membresyNumber, @NonNull TextView membresyNumber2,
      @NonNull RecyclerView recyclerBalanceprogramProducts, @NonNull TextView titleMembresy,
      @NonNull TextView txvTagPieces) {
    this.rootView = rootView;
    this.imageMembresycard = imageMembresycard;
    this.layoutNoMembership = layoutNoMembership;
    this.membresyNumber = membresyNumber;
    this.membresyNumber2 = membresyNumber2;
    this.recyclerBalanceprogramProducts = recyclerBalanceprogramProducts;
    this.titleMembresy = titleMembresy;
    this.txvTagPieces = txvTagPieces;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancedprogramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so no container supplies layout
    // parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancedprogramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout parameters. A
    // true attachToParent then adds the view explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balancedprogram_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancedprogramListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error code. id is set
    // before each lookup, so after a break it holds the id of the first view not found, in the
    // order written here.
    missingId: {
      id = R.id.image_membresycard;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView imageMembresycard = ViewBindings.findChildViewById(rootView, id);
      if (imageMembresycard == null) {
        break missingId;
      }

      id = R.id.layout_no_membership;
      View layoutNoMembership = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMembership == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found. Any exception thrown inside that bind
      // propagates as is and does not go through the missing-id message below.
      ClubSaludNoMembershipBinding binding_layoutNoMembership = ClubSaludNoMembershipBinding.bind(layoutNoMembership);

      id = R.id.membresy_number;
      TextView membresyNumber = ViewBindings.findChildViewById(rootView, id);
      if (membresyNumber == null) {
        break missingId;
      }

      id = R.id.membresy_number2;
      TextView membresyNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (membresyNumber2 == null) {
        break missingId;
      }

      id = R.id.recycler_balanceprogram_products;
      RecyclerView recyclerBalanceprogramProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBalanceprogramProducts == null) {
        break missingId;
      }

      id = R.id.title_membresy;
      TextView titleMembresy = ViewBindings.findChildViewById(rootView, id);
      if (titleMembresy == null) {
        break missingId;
      }

      id = R.id.txv_tag_pieces;
      TextView txvTagPieces = ViewBindings.findChildViewById(rootView, id);
      if (txvTagPieces == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root class throws
      // ClassCastException here.
      return new FragmentBalancedprogramListBinding((NestedScrollView) rootView, imageMembresycard,
          binding_layoutNoMembership, membresyNumber, membresyNumber2,
          recyclerBalanceprogramProducts, titleMembresy, txvTagPieces);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
