/*
 * Wraps the fragment_categories_grid layout so callers get typed references to its views instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves 36 child views by id in a fixed order and stops at the first one it cannot find;
 * the root itself must be a ConstraintLayout. Nine numbered slots, 01 to 09, each expose an icon,
 * a text, an imageback image and a pos container. Once built, the binding holds only final
 * references and does not query the tree again.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentCategoriesGridBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as gridCategories, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icon and text for slot 01; slots 02 to 09 follow the same pattern, and bind looks up each pair
   * by its own id, icon first and then text.
   */
  @NonNull
  public final ImageView category01Icon;

  @NonNull
  public final TextView category01Text;

  @NonNull
  public final ImageView category02Icon;

  @NonNull
  public final TextView category02Text;

  @NonNull
  public final ImageView category03Icon;

  @NonNull
  public final TextView category03Text;

  @NonNull
  public final ImageView category04Icon;

  @NonNull
  public final TextView category04Text;

  @NonNull
  public final ImageView category05Icon;

  @NonNull
  public final TextView category05Text;

  @NonNull
  public final ImageView category06Icon;

  @NonNull
  public final TextView category06Text;

  @NonNull
  public final ImageView category07Icon;

  @NonNull
  public final TextView category07Text;

  @NonNull
  public final ImageView category08Icon;

  @NonNull
  public final TextView category08Text;

  @NonNull
  public final ImageView category09Icon;

  @NonNull
  public final TextView category09Text;

  /**
   * Not a child lookup: bind casts the root view itself, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout gridCategories;

  /**
   * imageback01 to imageback09 are all required; bind fails on the first one absent, in numeric
   * order.
   */
  @NonNull
  public final ImageView imageback01;

  @NonNull
  public final ImageView imageback02;

  @NonNull
  public final ImageView imageback03;

  @NonNull
  public final ImageView imageback04;

  @NonNull
  public final ImageView imageback05;

  @NonNull
  public final ImageView imageback06;

  @NonNull
  public final ImageView imageback07;

  @NonNull
  public final ImageView imageback08;

  @NonNull
  public final ImageView imageback09;

  /**
   * pos01 to pos09 are looked up last in bind, so a missing pos view is reported only after every
   * category and imageback view was found.
   */
  @NonNull
  public final RelativeLayout pos01;

  @NonNull
  public final RelativeLayout pos02;

  @NonNull
  public final RelativeLayout pos03;

  @NonNull
  public final RelativeLayout pos04;

  @NonNull
  public final RelativeLayout pos05;

  @NonNull
  public final RelativeLayout pos06;

  @NonNull
  public final RelativeLayout pos07;

  @NonNull
  public final RelativeLayout pos08;

  @NonNull
  public final RelativeLayout pos09;

  /**
   * Called only from bind, after all 36 child lookups returned non-null; it stores the references
   * without checking them, so the non-null promise rests on bind.
   */
  private FragmentCategoriesGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView category01Icon, @NonNull TextView category01Text,
      @NonNull ImageView category02Icon, @NonNull TextView category02Text,
      @NonNull ImageView category03Icon, @NonNull TextView category03Text,
      @NonNull ImageView category04Icon, @NonNull TextView category04Text,
      @NonNull ImageView category05Icon, @NonNull TextView category05Text,
      @NonNull ImageView category06Icon, @NonNull TextView category06Text,
      @NonNull ImageView category07Icon, @NonNull TextView category07Text,
      @NonNull ImageView category08Icon, @NonNull TextView category08Text,
      @NonNull ImageView category09Icon, @NonNull TextView category09Text,
      @NonNull ConstraintLayout gridCategories, @NonNull ImageView imageback01,
      @NonNull ImageView imageback02, @NonNull ImageView imageback03, @NonNull ImageView imageback04,
      @NonNull ImageView imageback05, @NonNull ImageView imageback06, @NonNull ImageView imageback07,
      @NonNull ImageView imageback08, @NonNull ImageView imageback09, @NonNull RelativeLayout pos01,
      @NonNull RelativeLayout pos02, @NonNull RelativeLayout pos03, @NonNull RelativeLayout pos04,
      @NonNull RelativeLayout pos05, @NonNull RelativeLayout pos06, @NonNull RelativeLayout pos07,
      @NonNull RelativeLayout pos08, @NonNull RelativeLayout pos09) {
    this.rootView = rootView;
    this.category01Icon = category01Icon;
    this.category01Text = category01Text;
    this.category02Icon = category02Icon;
    this.category02Text = category02Text;
    this.category03Icon = category03Icon;
    this.category03Text = category03Text;
    this.category04Icon = category04Icon;
    this.category04Text = category04Text;
    this.category05Icon = category05Icon;
    this.category05Text = category05Text;
    this.category06Icon = category06Icon;
    this.category06Text = category06Text;
    this.category07Icon = category07Icon;
    this.category07Text = category07Text;
    this.category08Icon = category08Icon;
    this.category08Text = category08Text;
    this.category09Icon = category09Icon;
    this.category09Text = category09Text;
    this.gridCategories = gridCategories;
    this.imageback01 = imageback01;
    this.imageback02 = imageback02;
    this.imageback03 = imageback03;
    this.imageback04 = imageback04;
    this.imageback05 = imageback05;
    this.imageback06 = imageback06;
    this.imageback07 = imageback07;
    this.imageback08 = imageback08;
    this.imageback09 = imageback09;
    this.pos01 = pos01;
    this.pos02 = pos02;
    this.pos03 = pos03;
    this.pos04 = pos04;
    this.pos05 = pos05;
    this.pos06 = pos06;
    this.pos07 = pos07;
    this.pos08 = pos08;
    this.pos09 = pos09;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes have no container to build
   * LayoutParams from, and the caller must attach the returned view itself.
   */
  @NonNull
  public static FragmentCategoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so parent only supplies LayoutParams and
    // the returned View is the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_categories_grid, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesGridBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error below can name it.
    int id;
    // Each lookup sets id first and then breaks out of missingId on null. Success returns from
    // inside the block, so falling out of it always leads to the exception.
    missingId: {
      id = R.id.category01_icon;
      // findChildViewById returns null when no descendant of rootView has the id, and only that
      // case reaches the break; a view of the wrong type would fail on the assignment's cast
      // instead.
      ImageView category01Icon = ViewBindings.findChildViewById(rootView, id);
      if (category01Icon == null) {
        break missingId;
      }

      id = R.id.category01_text;
      TextView category01Text = ViewBindings.findChildViewById(rootView, id);
      if (category01Text == null) {
        break missingId;
      }

      id = R.id.category02_icon;
      ImageView category02Icon = ViewBindings.findChildViewById(rootView, id);
      if (category02Icon == null) {
        break missingId;
      }

      id = R.id.category02_text;
      TextView category02Text = ViewBindings.findChildViewById(rootView, id);
      if (category02Text == null) {
        break missingId;
      }

      id = R.id.category03_icon;
      ImageView category03Icon = ViewBindings.findChildViewById(rootView, id);
      if (category03Icon == null) {
        break missingId;
      }

      id = R.id.category03_text;
      TextView category03Text = ViewBindings.findChildViewById(rootView, id);
      if (category03Text == null) {
        break missingId;
      }

      id = R.id.category04_icon;
      ImageView category04Icon = ViewBindings.findChildViewById(rootView, id);
      if (category04Icon == null) {
        break missingId;
      }

      id = R.id.category04_text;
      TextView category04Text = ViewBindings.findChildViewById(rootView, id);
      if (category04Text == null) {
        break missingId;
      }

      id = R.id.category05_icon;
      ImageView category05Icon = ViewBindings.findChildViewById(rootView, id);
      if (category05Icon == null) {
        break missingId;
      }

      id = R.id.category05_text;
      TextView category05Text = ViewBindings.findChildViewById(rootView, id);
      if (category05Text == null) {
        break missingId;
      }

      id = R.id.category06_icon;
      ImageView category06Icon = ViewBindings.findChildViewById(rootView, id);
      if (category06Icon == null) {
        break missingId;
      }

      id = R.id.category06_text;
      TextView category06Text = ViewBindings.findChildViewById(rootView, id);
      if (category06Text == null) {
        break missingId;
      }

      id = R.id.category07_icon;
      ImageView category07Icon = ViewBindings.findChildViewById(rootView, id);
      if (category07Icon == null) {
        break missingId;
      }

      id = R.id.category07_text;
      TextView category07Text = ViewBindings.findChildViewById(rootView, id);
      if (category07Text == null) {
        break missingId;
      }

      id = R.id.category08_icon;
      ImageView category08Icon = ViewBindings.findChildViewById(rootView, id);
      if (category08Icon == null) {
        break missingId;
      }

      id = R.id.category08_text;
      TextView category08Text = ViewBindings.findChildViewById(rootView, id);
      if (category08Text == null) {
        break missingId;
      }

      id = R.id.category09_icon;
      ImageView category09Icon = ViewBindings.findChildViewById(rootView, id);
      if (category09Icon == null) {
        break missingId;
      }

      id = R.id.category09_text;
      TextView category09Text = ViewBindings.findChildViewById(rootView, id);
      if (category09Text == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step never takes the missing-id path; a
      // root that is not a ConstraintLayout throws ClassCastException here, after all 18 category
      // views were found.
      ConstraintLayout gridCategories = (ConstraintLayout) rootView;

      // Example: if imageback03 is absent, the 18 category views and imageback01 and imageback02
      // pass, id becomes R.id.imageback03, the null check breaks, and the exception names that id.
      id = R.id.imageback01;
      ImageView imageback01 = ViewBindings.findChildViewById(rootView, id);
      if (imageback01 == null) {
        break missingId;
      }

      id = R.id.imageback02;
      ImageView imageback02 = ViewBindings.findChildViewById(rootView, id);
      if (imageback02 == null) {
        break missingId;
      }

      id = R.id.imageback03;
      ImageView imageback03 = ViewBindings.findChildViewById(rootView, id);
      if (imageback03 == null) {
        break missingId;
      }

      id = R.id.imageback04;
      ImageView imageback04 = ViewBindings.findChildViewById(rootView, id);
      if (imageback04 == null) {
        break missingId;
      }

      id = R.id.imageback05;
      ImageView imageback05 = ViewBindings.findChildViewById(rootView, id);
      if (imageback05 == null) {
        break missingId;
      }

      id = R.id.imageback06;
      ImageView imageback06 = ViewBindings.findChildViewById(rootView, id);
      if (imageback06 == null) {
        break missingId;
      }

      id = R.id.imageback07;
      ImageView imageback07 = ViewBindings.findChildViewById(rootView, id);
      if (imageback07 == null) {
        break missingId;
      }

      id = R.id.imageback08;
      ImageView imageback08 = ViewBindings.findChildViewById(rootView, id);
      if (imageback08 == null) {
        break missingId;
      }

      id = R.id.imageback09;
      ImageView imageback09 = ViewBindings.findChildViewById(rootView, id);
      if (imageback09 == null) {
        break missingId;
      }

      id = R.id.pos01;
      RelativeLayout pos01 = ViewBindings.findChildViewById(rootView, id);
      if (pos01 == null) {
        break missingId;
      }

      id = R.id.pos02;
      RelativeLayout pos02 = ViewBindings.findChildViewById(rootView, id);
      if (pos02 == null) {
        break missingId;
      }

      id = R.id.pos03;
      RelativeLayout pos03 = ViewBindings.findChildViewById(rootView, id);
      if (pos03 == null) {
        break missingId;
      }

      id = R.id.pos04;
      RelativeLayout pos04 = ViewBindings.findChildViewById(rootView, id);
      if (pos04 == null) {
        break missingId;
      }

      id = R.id.pos05;
      RelativeLayout pos05 = ViewBindings.findChildViewById(rootView, id);
      if (pos05 == null) {
        break missingId;
      }

      id = R.id.pos06;
      RelativeLayout pos06 = ViewBindings.findChildViewById(rootView, id);
      if (pos06 == null) {
        break missingId;
      }

      id = R.id.pos07;
      RelativeLayout pos07 = ViewBindings.findChildViewById(rootView, id);
      if (pos07 == null) {
        break missingId;
      }

      id = R.id.pos08;
      RelativeLayout pos08 = ViewBindings.findChildViewById(rootView, id);
      if (pos08 == null) {
        break missingId;
      }

      id = R.id.pos09;
      RelativeLayout pos09 = ViewBindings.findChildViewById(rootView, id);
      if (pos09 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and gridCategories refer to the same object.
      return new FragmentCategoriesGridBinding((ConstraintLayout) rootView, category01Icon,
          category01Text, category02Icon, category02Text, category03Icon, category03Text,
          category04Icon, category04Text, category05Icon, category05Text, category06Icon,
          category06Text, category07Icon, category07Text, category08Icon, category08Text,
          category09Icon, category09Text, gridCategories, imageback01, imageback02, imageback03,
          imageback04, imageback05, imageback06, imageback07, imageback08, imageback09, pos01,
          pos02, pos03, pos04, pos05, pos06, pos07, pos08, pos09);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/imageback03 in the example above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; a layout lacking any required view fails as a whole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
