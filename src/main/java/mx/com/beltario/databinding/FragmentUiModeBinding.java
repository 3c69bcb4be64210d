/*
 * Binds the fragment_ui_mode layout to typed fields for its save button, dark-mode option row,
 * four labels, two radio buttons and a switch. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks each control up by id in field order and returns an immutable
 * binding, or throws a NullPointerException naming the first id it could not find. The root
 * RelativeLayout is exposed twice, through getRoot and through uiScreen.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentUiModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveUiMode;

  @NonNull
  public final LinearLayout confOptionDarkMode;

  @NonNull
  public final TextView lblUiModeDark;

  @NonNull
  public final TextView lblUiModeDefault;

  @NonNull
  public final TextView lblUiModeLight;

  @NonNull
  public final TextView lblUiModeTitle;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final Switch switchDefaultUiMode;

  /**
   * Same object as rootView. bind fills it from the root itself rather than from an id lookup, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout uiScreen;

  /**
   * Private; bind calls it only once all nine child lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentUiModeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveUiMode, @NonNull LinearLayout confOptionDarkMode,
      @NonNull TextView lblUiModeDark, @NonNull TextView lblUiModeDefault,
      @NonNull TextView lblUiModeLight, @NonNull TextView lblUiModeTitle,
      @NonNull RadioButton rbDark, @NonNull RadioButton rbLight,
      @NonNull Switch switchDefaultUiMode, @NonNull RelativeLayout uiScreen) {
    this.rootView = rootView;
    this.btnSaveUiMode = btnSaveUiMode;
    this.confOptionDarkMode = confOptionDarkMode;
    this.lblUiModeDark = lblUiModeDark;
    this.lblUiModeDefault = lblUiModeDefault;
    this.lblUiModeLight = lblUiModeLight;
    this.lblUiModeTitle = lblUiModeTitle;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.switchDefaultUiMode = switchDefaultUiMode;
    this.uiScreen = uiScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent's layout params but left detached, and added by hand only
   * when attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static FragmentUiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ui_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Nine lookups run in field order and stop at the first failure. A layout lacking both rb_dark
    // and switch_default_ui_mode reports only rb_dark.
    missingId: {
      id = R.id.btn_save_ui_mode;
      Button btnSaveUiMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUiMode == null) {
        break missingId;
      }

      id = R.id.conf_option_dark_mode;
      LinearLayout confOptionDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (confOptionDarkMode == null) {
        break missingId;
      }

      id = R.id.lbl_ui_mode_dark;
      TextView lblUiModeDark = ViewBindings.findChildViewById(rootView, id);
      if (lblUiModeDark == null) {
        break missingId;
      }

      id = R.id.lbl_ui_mode_default;
      TextView lblUiModeDefault = ViewBindings.findChildViewById(rootView, id);
      if (lblUiModeDefault == null) {
        break missingId;
      }

      id = R.id.lbl_ui_mode_light;
      TextView lblUiModeLight = ViewBindings.findChildViewById(rootView, id);
      if (lblUiModeLight == null) {
        break missingId;
      }

      id = R.id.lbl_ui_mode_title;
      TextView lblUiModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblUiModeTitle == null) {
        break missingId;
      }

      id = R.id.rb_dark;
      RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rb_light;
      RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.switch_default_ui_mode;
      Switch switchDefaultUiMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultUiMode == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused directly. The cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout uiScreen = (RelativeLayout) rootView;

      return new FragmentUiModeBinding((RelativeLayout) rootView, btnSaveUiMode,
          confOptionDarkMode, lblUiModeDark, lblUiModeDefault, lblUiModeLight, lblUiModeTitle,
          rbDark, rbLight, switchDefaultUiMode, uiScreen);
    }
    // id still holds the failed lookup; getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
