/*
 * Binds a CameraSourcePreview and a GraphicOverlay found under a linear layout root. inflate
 * builds the layout and passes it to bind. bind looks up the two children, fails with the id of
 * whichever is missing first, and exposes the root a second time as topLayout.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.base.scanner.camera.CameraSourcePreview;
import mx.com.beltario.ui.base.scanner.camera.GraphicOverlay;

public final class FragmentBarcodeReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  /**
   * Holds the same object as rootView, exposed as a public field next to getRoot.
   */
  @NonNull
  public final LinearLayout topLayout;

  private FragmentBarcodeReaderBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull CameraSourcePreview preview,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, when asked for, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_barcode_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeReaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Only two ids are searched, so after a break id is either graphicOverlay or preview,
    // whichever lookup failed first.
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The root is reused directly rather than looked up, because findChildViewById only searches
      // below the root and could never return it.
      LinearLayout topLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentBarcodeReaderBinding((LinearLayout) rootView, graphicOverlay, preview,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
