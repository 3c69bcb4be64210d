/*
 * Binds a card layout with a ConstraintLayout root that carries a title text view and a
 * RecyclerView, exposing both as typed fields. Both inflate methods end in bind, which looks up
 * the list first and the title second and throws a NullPointerException with the resource name of
 * the first one it cannot find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CarruselesCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCarrusel;

  @NonNull
  public final TextView txvTitle;

  private CarruselesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCarrusel, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.rcvCarrusel = rcvCarrusel;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarruselesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarruselesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done separately below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.carruseles_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarruselesCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children were absent, the first check breaks with id equal to R.id.rcv_carrusel, so
    // only that name reaches the message.
    missingId: {
      id = R.id.rcv_carrusel;
      RecyclerView rcvCarrusel = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarrusel == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      return new CarruselesCardBinding((ConstraintLayout) rootView, rcvCarrusel, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
