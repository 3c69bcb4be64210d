/*
 * Inflates or binds the list_elements layout and exposes its LinearLayout root and two TextViews
 * as final fields. Callers either use one of the inflate overloads, which both end in bind, or
 * call bind on a view that is already inflated. bind resolves each child once, so later code reads
 * fields instead of repeating lookups.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ListElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewItem;

  @NonNull
  public final TextView textviewItemCode;

  private ListElementsBinding(@NonNull LinearLayout rootView, @NonNull TextView textviewItem,
      @NonNull TextView textviewItemCode) {
    this.rootView = rootView;
    this.textviewItem = textviewItem;
    this.textviewItemCode = textviewItemCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListElementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout params
    // without the inflater attaching the view. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.list_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListElementsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.textview_item;
      TextView textviewItem = ViewBindings.findChildViewById(rootView, id);
      if (textviewItem == null) {
        break missingId;
      }

      id = R.id.textview_item_code;
      TextView textviewItemCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemCode == null) {
        break missingId;
      }

      return new ListElementsBinding((LinearLayout) rootView, textviewItem, textviewItemCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
