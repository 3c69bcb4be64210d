/*
 * Wraps the card_section layout, whose root is itself a TextView, in a holder that exposes that
 * one TextView both as the root and as recyclerSectionTitle.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.com.beltario.R;

public final class CardSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView recyclerSectionTitle;

  private CardSectionBinding(@NonNull TextView rootView, @NonNull TextView recyclerSectionTitle) {
    this.rootView = rootView;
    this.recyclerSectionTitle = recyclerSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSectionBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the holder would carry null fields
    // despite their @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the title is the root, so both fields hold the same
    // object; a root that is not a TextView throws ClassCastException.
    TextView recyclerSectionTitle = (TextView) rootView;

    return new CardSectionBinding((TextView) rootView, recyclerSectionTitle);
  }
}
