/*
 * Exposes the views of the pagina_mantenimiento_v2 layout through a binding object: a FrameLayout,
 * three ImageViews and three TextViews under a ConstraintLayout root. Callers either inflate the
 * layout here or call bind on a root they already have; both paths end in bind. bind looks up the
 * seven ids in the order of its checks and either builds the binding or throws, naming the first
 * id it could not find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class PaginaMantenimientoV2Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBackgroundBlue;

  @NonNull
  public final ImageView imgHerramientaDos;

  @NonNull
  public final ImageView imgHerramientaUno;

  @NonNull
  public final ImageView imgLogoSpf;

  @NonNull
  public final TextView txvAzul;

  @NonNull
  public final TextView txvDerechos;

  @NonNull
  public final TextView txvVerde;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PaginaMantenimientoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBackgroundBlue, @NonNull ImageView imgHerramientaDos,
      @NonNull ImageView imgHerramientaUno, @NonNull ImageView imgLogoSpf,
      @NonNull TextView txvAzul, @NonNull TextView txvDerechos, @NonNull TextView txvVerde) {
    this.rootView = rootView;
    this.frameBackgroundBlue = frameBackgroundBlue;
    this.imgHerramientaDos = imgHerramientaDos;
    this.imgHerramientaUno = imgHerramientaUno;
    this.imgLogoSpf = imgLogoSpf;
    this.txvAzul = txvAzul;
    this.txvDerechos = txvDerechos;
    this.txvVerde = txvVerde;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginaMantenimientoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginaMantenimientoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here; returning the unattached root
    // keeps bind pointed at this layout rather than at parent.
    View root = inflater.inflate(R.layout.pagina_mantenimiento_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginaMantenimientoV2Binding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // The seven checks run top to bottom and stop at the first absent view, so later ids are not
    // looked up once one is missing.
    missingId: {
      id = R.id.frame_background_blue;
      FrameLayout frameBackgroundBlue = ViewBindings.findChildViewById(rootView, id);
      if (frameBackgroundBlue == null) {
        break missingId;
      }

      id = R.id.img_herramienta_dos;
      ImageView imgHerramientaDos = ViewBindings.findChildViewById(rootView, id);
      if (imgHerramientaDos == null) {
        break missingId;
      }

      id = R.id.img_herramienta_uno;
      ImageView imgHerramientaUno = ViewBindings.findChildViewById(rootView, id);
      if (imgHerramientaUno == null) {
        break missingId;
      }

      id = R.id.img_logo_spf;
      ImageView imgLogoSpf = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoSpf == null) {
        break missingId;
      }

      id = R.id.txv_azul;
      TextView txvAzul = ViewBindings.findChildViewById(rootView, id);
      if (txvAzul == null) {
        break missingId;
      }

      id = R.id.txv_derechos;
      TextView txvDerechos = ViewBindings.findChildViewById(rootView, id);
      if (txvDerechos == null) {
        break missingId;
      }

      id = R.id.txv_verde;
      TextView txvVerde = ViewBindings.findChildViewById(rootView, id);
      if (txvVerde == null) {
        break missingId;
      }

      return new PaginaMantenimientoV2Binding((ConstraintLayout) rootView, frameBackgroundBlue,
          imgHerramientaDos, imgHerramientaUno, imgLogoSpf, txvAzul, txvDerechos, txvVerde);
    }
    // Example: if frame_background_blue and img_herramienta_dos are found but img_herramienta_uno
    // is not, id holds R.id.img_herramienta_uno and the exception message ends with its full
    // package:id/img_herramienta_uno name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
