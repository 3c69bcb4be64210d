/*
 * Binds the correo_enviado layout: a LinearLayout root holding a back image button, a dots
 * container and three text views. inflate builds the tree and attaches it if asked. bind then
 * finds the five children by id and stops at the first one that is missing, and the private
 * constructor keeps the references. Callers get typed fields and never need null checks.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CorreoEnviadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView txvInstructions;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Stores references only; bind has already confirmed that each one is non-null.
   */
  private CorreoEnviadoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageGoBack,
      @NonNull LinearLayout layoutDots, @NonNull TextView txvInstructions,
      @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imageGoBack = imageGoBack;
    this.layoutDots = layoutDots;
    this.txvInstructions = txvInstructions;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree detached with no parent to size it against; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static CorreoEnviadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent for layout parameters only; attaching is done by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CorreoEnviadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.correo_enviado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorreoEnviadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. For example, if image_go_back is found but layoutDots is not,
    // the break leaves id equal to R.id.layoutDots, and the error names that view.
    missingId: {
      id = R.id.image_go_back;
      ImageButton imageGoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageGoBack == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.txv_instructions;
      TextView txvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txvInstructions == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CorreoEnviadoBinding((LinearLayout) rootView, imageGoBack, layoutDots,
          txvInstructions, txvSubtitle, txvTitle);
    }
    // Turns the numeric id into its resource name, so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
