/*
 * Empty custom view kept as a layer above the camera preview; it draws nothing of its own.
 */
package mx.com.beltario.ui.base.scanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent view laid over the camera preview of the barcode reader (layout
 * fragment_barcode_reader).
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
