/*
 * Wraps the alert crash layout so that its two buttons and its message text can be used as typed
 * fields instead of being looked up each time. Both inflate methods build the view tree and then
 * pass its root to bind. A caller can also hand an already inflated view straight to bind. bind
 * finds every child before it constructs anything, so a binding exists only when all three views
 * were found; otherwise it throws.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * The references are set once in the private constructor and never reassigned, so each instance
 * stays tied to the one view tree it was bound from.
 */
public final class AlertCrashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFirstaction;

  @NonNull
  public final Button buttonSecondaction;

  @NonNull
  public final TextView textviewMessage;

  private AlertCrashLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFirstaction, @NonNull Button buttonSecondaction,
      @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.buttonFirstaction = buttonFirstaction;
    this.buttonSecondaction = buttonSecondaction;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCrashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCrashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout parameters suited to that container, but
    // attach is false so that adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.alert_crash_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCrashLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed,
    // and the error names the first missing view in lookup order.
    missingId: {
      id = R.id.button_firstaction;
      Button buttonFirstaction = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstaction == null) {
        break missingId;
      }

      id = R.id.button_secondaction;
      Button buttonSecondaction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaction == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new AlertCrashLayoutBinding((LinearLayout) rootView, buttonFirstaction,
          buttonSecondaction, textviewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
