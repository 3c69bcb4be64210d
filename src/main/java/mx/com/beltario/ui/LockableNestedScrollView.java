/*
 * A NestedScrollView with only the constructor that layout inflation uses, which takes the context
 * and the XML attributes.
 */
package mx.com.beltario.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView of the activity_main layout.
 */
public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
