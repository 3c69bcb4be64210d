/*
 * Holds typed references to the children of the about layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which can also wrap a tree that already exists. bind looks up every required child by id in a
 * fixed order and calls the private constructor only after all twelve are found, so a binding in
 * hand never holds a null reference; otherwise bind throws before any instance exists.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is fixed by the cast that bind applies to the view it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View aboutLine1;

  @NonNull
  public final View aboutLine2;

  @NonNull
  public final View aboutLine4;

  @NonNull
  public final View aboutLine5;

  @NonNull
  public final TextView detailAppVersion;

  @NonNull
  public final TextView detailSo;

  @NonNull
  public final TextView detailSoVersion;

  @NonNull
  public final TextView detailUpdateText;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textSo;

  @NonNull
  public final TextView textSoVersion;

  @NonNull
  public final TextView updateText;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView, @NonNull View aboutLine1,
      @NonNull View aboutLine2, @NonNull View aboutLine4, @NonNull View aboutLine5,
      @NonNull TextView detailAppVersion, @NonNull TextView detailSo,
      @NonNull TextView detailSoVersion, @NonNull TextView detailUpdateText,
      @NonNull TextView textAppVersion, @NonNull TextView textSo, @NonNull TextView textSoVersion,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.aboutLine1 = aboutLine1;
    this.aboutLine2 = aboutLine2;
    this.aboutLine4 = aboutLine4;
    this.aboutLine5 = aboutLine5;
    this.detailAppVersion = detailAppVersion;
    this.detailSo = detailSo;
    this.detailSoVersion = detailSoVersion;
    this.detailUpdateText = detailUpdateText;
    this.textAppVersion = textAppVersion;
    this.textSo = textSo;
    this.textSoVersion = textSoVersion;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while inflating
    // unattached keeps the return value the layout's own root; if the inflater did the attaching
    // it would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it still names the view not
      // found. Example: if about_line1 and about_line2 exist but about_line4 does not, the block
      // exits with id equal to R.id.about_line4 and the nine later lookups never run.
      id = R.id.about_line1;
      View aboutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine1 == null) {
        break missingId;
      }

      id = R.id.about_line2;
      View aboutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine2 == null) {
        break missingId;
      }

      id = R.id.about_line4;
      View aboutLine4 = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine4 == null) {
        break missingId;
      }

      id = R.id.about_line5;
      View aboutLine5 = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine5 == null) {
        break missingId;
      }

      id = R.id.detail_app_version;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      TextView detailAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (detailAppVersion == null) {
        break missingId;
      }

      id = R.id.detail_so;
      TextView detailSo = ViewBindings.findChildViewById(rootView, id);
      if (detailSo == null) {
        break missingId;
      }

      id = R.id.detail_so_version;
      TextView detailSoVersion = ViewBindings.findChildViewById(rootView, id);
      if (detailSoVersion == null) {
        break missingId;
      }

      id = R.id.detail_update_text;
      TextView detailUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (detailUpdateText == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.text_so;
      TextView textSo = ViewBindings.findChildViewById(rootView, id);
      if (textSo == null) {
        break missingId;
      }

      id = R.id.text_so_version;
      TextView textSoVersion = ViewBindings.findChildViewById(rootView, id);
      if (textSoVersion == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentAboutBinding((RelativeLayout) rootView, aboutLine1, aboutLine2,
          aboutLine4, aboutLine5, detailAppVersion, detailSo, detailSoVersion, detailUpdateText,
          textAppVersion, textSo, textSoVersion, updateText);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
