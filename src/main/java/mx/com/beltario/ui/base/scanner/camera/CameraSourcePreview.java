/*
 * Lays out its children, normally the camera preview surface, over its own full area. It has no
 * measuring logic of its own beyond what ViewGroup provides.
 */
package mx.com.beltario.ui.base.scanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Container of the camera preview of the barcode reader (layout fragment_barcode_reader): its
 * children (the preview surface) fill it.
 */
public class CameraSourcePreview extends ViewGroup {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every child is given the same full-size box, so children stack on top of each other.
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            // Local coordinates: a preview placed from left 10 to right 330 and top 0 to bottom
            // 480 gives each child 0,0 to 320,480.
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
