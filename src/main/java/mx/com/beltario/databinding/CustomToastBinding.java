/*
 * Binds the custom_toast layout, whose LinearLayout root also serves as customToastContainer and
 * holds two sub-layouts, an image and three text views. bind casts the root first, then searches
 * for the six children by id and names the first missing one in its exception. The result gives
 * callers typed access to the toast's views; it displays nothing itself.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView descriptionToast;

  @NonNull
  public final ImageView imageResultUpdate;

  @NonNull
  public final LinearLayout lyJustTitle;

  @NonNull
  public final LinearLayout lyTitleDescription;

  @NonNull
  public final TextView titleToast;

  @NonNull
  public final TextView titleToastMsg;

  /**
   * Stores references only; the non-null guarantee comes from bind.
   */
  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView descriptionToast,
      @NonNull ImageView imageResultUpdate, @NonNull LinearLayout lyJustTitle,
      @NonNull LinearLayout lyTitleDescription, @NonNull TextView titleToast,
      @NonNull TextView titleToastMsg) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.descriptionToast = descriptionToast;
    this.imageResultUpdate = imageResultUpdate;
    this.lyJustTitle = lyJustTitle;
    this.lyTitleDescription = lyTitleDescription;
    this.titleToast = titleToast;
    this.titleToastMsg = titleToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only shapes the root's layout parameters; attaching, when asked, is done by
   * addView and needs a non-null parent.
   */
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup and outside the id tracking. A root that is not a
   * LinearLayout therefore fails with ClassCastException, not with a missing-view message.
   */
  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout customToastContainer = (LinearLayout) rootView;

    int id;
    // id records the view being searched for. For example, if description_toast and
    // image_result_update are found but ly_just_title is not, the block exits with id equal to
    // R.id.ly_just_title.
    missingId: {
      id = R.id.description_toast;
      TextView descriptionToast = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToast == null) {
        break missingId;
      }

      id = R.id.image_result_update;
      ImageView imageResultUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageResultUpdate == null) {
        break missingId;
      }

      id = R.id.ly_just_title;
      LinearLayout lyJustTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyJustTitle == null) {
        break missingId;
      }

      id = R.id.ly_title_description;
      LinearLayout lyTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleDescription == null) {
        break missingId;
      }

      id = R.id.title_toast;
      TextView titleToast = ViewBindings.findChildViewById(rootView, id);
      if (titleToast == null) {
        break missingId;
      }

      id = R.id.title_toast_msg;
      TextView titleToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleToastMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root appears twice, as rootView and as
      // customToastContainer.
      return new CustomToastBinding((LinearLayout) rootView, customToastContainer, descriptionToast,
          imageResultUpdate, lyJustTitle, lyTitleDescription, titleToast, titleToastMsg);
    }
    // Converts the missing view's id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
