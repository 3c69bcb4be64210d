/*
 * Binds the item_msi_layout layout, whose root is a RelativeLayout, to three TextViews and an
 * ImageView. inflate builds the view tree and passes the root to bind. bind looks up the four
 * children by id in field order and constructs the holder only if none is missing; otherwise it
 * throws a NullPointerException with the first missing id's resource name.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemMsiLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cantidadMsi;

    @NonNull
    public final TextView descripcionMsi;

    @NonNull
    public final ImageView flecha;

    @NonNull
    public final TextView numMesesMsi;

    /**
     * Private; instances come only from bind, with every view already checked.
     */
    private ItemMsiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cantidadMsi,
                                 @NonNull TextView descripcionMsi, @NonNull ImageView flecha,
                                 @NonNull TextView numMesesMsi) {
        this.rootView = rootView;
        this.cantidadMsi = cantidadMsi;
        this.descripcionMsi = descripcionMsi;
        this.flecha = flecha;
        this.numMesesMsi = numMesesMsi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the explicit addView does it instead
        // and throws if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_msi_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsiLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order is cantidad_msi, descripcion_msi, flecha, num_meses_msi. If flecha is the first
        // missing view, id holds R.id.flecha at the break and num_meses_msi is never searched.
        missingId: {
            id = R.id.cantidad_msi;
            TextView cantidadMsi = ViewBindings.findChildViewById(rootView, id);
            if (cantidadMsi == null) {
                break missingId;
            }

            id = R.id.descripcion_msi;
            TextView descripcionMsi = ViewBindings.findChildViewById(rootView, id);
            if (descripcionMsi == null) {
                break missingId;
            }

            id = R.id.flecha;
            ImageView flecha = ViewBindings.findChildViewById(rootView, id);
            if (flecha == null) {
                break missingId;
            }

            id = R.id.num_meses_msi;
            TextView numMesesMsi = ViewBindings.findChildViewById(rootView, id);
            if (numMesesMsi == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ItemMsiLayoutBinding((RelativeLayout) rootView, cantidadMsi, descripcionMsi,
                    flecha, numMesesMsi);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
