/*
 * Builds a round, clickable FrameLayout and adds it directly to the activity's
 * android.R.id.content, anchored at the bottom-end corner. The Builder collects one or two content
 * views; the button stacks them at full size and keeps the clicked one hidden until
 * setOpened(true). FloatingActionMenu calls setOpened as it opens and closes, and calls detach
 * when the whole component is removed.
 */
package mx.com.beltario.utils.atc;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Round floating button pinned to the bottom right corner of an activity's content, over every
 * screen. It shows its content view, or its "clicked" content view while its menu is open.
 */
public class FloatingActionButton extends FrameLayout {

    /**
     * These sizes are in dp and are converted with the display density at build time. At density
     * 2.0 the button is 112 px square with a 144 px bottom margin.
     */
    private static final int SIZE_DP = 56;
    private static final int MARGIN_DP = 16;
    private static final int BOTTOM_MARGIN_DP = 72;

    private View contentView;
    private View contentViewClicked;

    private FloatingActionButton(Activity activity) {
        super(activity);
    }

    /**
     * Shows the "clicked" content while the menu it opens is open.
     */
    void setOpened(boolean opened) {
        // With no clicked view there is nothing to swap, so the plain content stays visible in
        // either menu state.
        if (contentViewClicked == null) return;
        contentView.setVisibility(opened ? GONE : VISIBLE);
        contentViewClicked.setVisibility(opened ? VISIBLE : GONE);
    }

    /**
     * Takes the button off the activity's content.
     */
    void detach() {
        ViewGroup parent = (ViewGroup) getParent();
        // A button that was already removed has no parent, so calling detach again does nothing.
        if (parent != null) parent.removeView(this);
    }

    public static class Builder {
        private final Activity activity;
        private View contentView;
        private View contentViewClicked;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentViewClicked(View contentViewClicked) {
            this.contentViewClicked = contentViewClicked;
            return this;
        }

        /**
         * Builds the button and attaches it to the activity's content.
         */
        public View build() {
            FloatingActionButton button = new FloatingActionButton(activity);
            float density = activity.getResources().getDisplayMetrics().density;
            int size = Math.round(SIZE_DP * density);
            if (contentView != null) {
                button.contentView = contentView;
                button.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            if (contentViewClicked != null) {
                button.contentViewClicked = contentViewClicked;
                // Hidden before it is added, so the button first shows the normal content.
                contentViewClicked.setVisibility(GONE);
                button.addView(contentViewClicked, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            button.setClickable(true);
            LayoutParams params = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            int margin = Math.round(MARGIN_DP * density);
            params.setMargins(margin, margin, margin, Math.round(BOTTOM_MARGIN_DP * density));
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Added as the last child of the content frame, so the button is drawn above the
            // screen's own layout.
            content.addView(button, params);
            return button;
        }
    }
}
