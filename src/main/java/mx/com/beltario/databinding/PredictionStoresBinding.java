/*
 * Binds the prediction_stores layout, whose only required child is the predictionLocation TextView
 * under a LinearLayout root. Either inflate overload inflates the layout and passes the result to
 * bind. With just one lookup, bind checks it directly instead of using a labeled block.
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

public final class PredictionStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView predictionLocation;

  private PredictionStoresBinding(@NonNull LinearLayout rootView,
      @NonNull TextView predictionLocation) {
    this.rootView = rootView;
    this.predictionLocation = predictionLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionStoresBinding bind(@NonNull View rootView) {
    // Looks up the single required TextView within rootView; a null result means the layout lacks
    // this ID.
    TextView predictionLocation = ViewBindings.findChildViewById(rootView, R.id.prediction_location);
    if (predictionLocation == null) {
      // The ID is repeated here rather than stored in a variable, since only one lookup can fail.
      String missingId =
          rootView.getResources().getResourceName(R.id.prediction_location);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the bound view is a LinearLayout.
    return new PredictionStoresBinding((LinearLayout) rootView, predictionLocation);
  }
}
