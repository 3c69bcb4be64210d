/*
 * Builds a plain, clickable FrameLayout that holds one optional content view at full size and sets
 * no size or position of its own. SIZE_DP is package-private so that FloatingActionMenu can give
 * these buttons the same 48 dp size, converted with the screen density, when it places them.
 */
package mx.com.beltario.utils.atc;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One of the buttons that a FloatingActionMenu fans out around its main button.
 */
public class SubActionButton extends FrameLayout {

    static final int SIZE_DP = 48;

    private SubActionButton(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity activity;
        private View contentView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public SubActionButton build() {
            SubActionButton button = new SubActionButton(activity);
            if (contentView != null) {
                button.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            button.setClickable(true);
            return button;
        }
    }
}
