/*
 * Binds the views of the configuration fragment layout: it inflates the layout or takes an
 * existing root view, looks up the dark-mode option row and the UI-mode label by ID, and holds
 * them in final fields. Both public inflate paths end in bind, which fails if either view is
 * absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout confOptionDarkMode;

  @NonNull
  public final TextView lblUiMode;

  private FragmentConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout confOptionDarkMode, @NonNull TextView lblUiMode) {
    this.rootView = rootView;
    this.confOptionDarkMode = confOptionDarkMode;
    this.lblUiMode = lblUiMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves the missing view's ID for
    // the message.
    missingId: {
      id = R.id.conf_option_dark_mode;
      LinearLayout confOptionDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (confOptionDarkMode == null) {
        break missingId;
      }

      id = R.id.lbl_ui_mode;
      TextView lblUiMode = ViewBindings.findChildViewById(rootView, id);
      if (lblUiMode == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new FragmentConfigurationBinding((RelativeLayout) rootView, confOptionDarkMode,
          lblUiMode);
    }
    // The resource name makes the exception say which view was missing instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
