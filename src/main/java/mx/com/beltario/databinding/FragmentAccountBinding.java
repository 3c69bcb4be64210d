/*
 * Wraps the account layout's ConstraintLayout root together with its two required text views. The
 * inflate overloads build the tree and hand it to bind, which finds both children by id and
 * reaches the private constructor only if both exist; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDeleteCache;

  @NonNull
  public final TextView textLogout;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDeleteCache, @NonNull TextView textLogout) {
    this.rootView = rootView;
    this.textDeleteCache = textDeleteCache;
    this.textLogout = textLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching separately keeps the inflated layout
    // root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text_delete_cache;
      TextView textDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteCache == null) {
        break missingId;
      }

      // Reached only after text_delete_cache was found, so when both views are missing the message
      // names text_delete_cache alone.
      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      return new FragmentAccountBinding((ConstraintLayout) rootView, textDeleteCache, textLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
