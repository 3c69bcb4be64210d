/*
 * Places sub action views on an arc around a main button when the menu opens and removes them when
 * it closes. The constructor sets a click listener on the main button that toggles between the
 * two, and the open flag is the state that open, close and toggle share. Sub views are added
 * straight to the activity's content frame, with top-start margins computed from the main button's
 * current position. A FloatingActionButton main button is told to swap its content whenever the
 * state changes.
 */
package mx.com.beltario.utils.atc;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of a floating button: a tap on the button opens its sub action buttons on an arc around
 * it (from the start angle to the end angle, at the given radius, angles in degrees clockwise
 * from the right), and a second tap closes them.
 */
public class FloatingActionMenu {

    private final Activity activity;
    private final View mainButton;
    private final List<View> subActionViews;
    private final int startAngle;
    private final int endAngle;
    private final int radius;
    /**
     * Changed only by open and close; toggle reads it to choose which one to call next.
     */
    private boolean open = false;

    private FloatingActionMenu(Builder builder) {
        this.activity = builder.activity;
        this.mainButton = builder.mainButton;
        this.subActionViews = builder.subActionViews;
        this.startAngle = builder.startAngle;
        this.endAngle = builder.endAngle;
        this.radius = builder.radius;
        // The main button is used here, so attachTo must be called before build. This listener
        // replaces any click listener the button already had.
        mainButton.setOnClickListener(v -> toggle());
    }

    public boolean isOpen() {
        return open;
    }

    private void toggle() {
        if (open) close(true);
        else open(true);
    }

    /**
     * Shows the sub action buttons around the main button.
     */
    public void open(boolean animated) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int size = Math.round(SubActionButton.SIZE_DP * activity.getResources().getDisplayMetrics().density);
        // The centre comes from the main button's current layout position, so opening before the
        // button has been laid out centres the arc on its unplaced coordinates.
        int centerX = mainButton.getLeft() + mainButton.getWidth() / 2;
        int centerY = mainButton.getTop() + mainButton.getHeight() / 2;
        int count = subActionViews.size();
        for (int i = 0; i < count; i++) {
            View sub = subActionViews.get(i);
            // Angles are spread evenly from startAngle to endAngle, and a single view goes at
            // startAngle. With the defaults 180 to 270 and three views, the angles are 180, 225
            // and 270.
            double angle = count > 1 ? startAngle + (double) (endAngle - startAngle) * i / (count - 1) : startAngle;
            // Screen y grows downward, so 270° places a view above the centre. With radius 100 px,
            // centre (500, 800) and density 1.0, 270° gives a view centre of (500, 700);
            // subtracting half of 48 gives the margins (476, 676).
            int x = centerX + (int) Math.round(radius * Math.cos(Math.toRadians(angle))) - size / 2;
            int y = centerY + (int) Math.round(radius * Math.sin(Math.toRadians(angle))) - size / 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START);
            params.setMargins(x, y, 0, 0);
            // A view that is still attached is removed first, because addView throws for a child
            // that already has a parent. This also lets open run twice in a row without error.
            if (sub.getParent() != null) ((ViewGroup) sub.getParent()).removeView(sub);
            content.addView(sub, params);
        }
        open = true;
        if (mainButton instanceof FloatingActionButton) ((FloatingActionButton) mainButton).setOpened(true);
    }

    /**
     * Hides the sub action buttons.
     */
    public void close(boolean animated) {
        for (View sub : subActionViews) {
            if (sub.getParent() != null) ((ViewGroup) sub.getParent()).removeView(sub);
        }
        open = false;
        if (mainButton instanceof FloatingActionButton) ((FloatingActionButton) mainButton).setOpened(false);
    }

    /**
     * Takes the whole component (main button and sub buttons) off the screen.
     */
    public void removeComponent() {
        // Closing first removes the sub views before the main button itself is taken off.
        close(false);
        if (mainButton instanceof FloatingActionButton) {
            ((FloatingActionButton) mainButton).detach();
        } else if (mainButton.getParent() != null) {
            ((ViewGroup) mainButton.getParent()).removeView(mainButton);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<View> subActionViews = new ArrayList<>();
        private View mainButton;
        /**
         * The default arc runs from left (180°) to straight up (270°), so the views fan out above
         * and to the left of a bottom-right button.
         */
        private int startAngle = 180;
        private int endAngle = 270;
        private int radius;

        public Builder(Activity activity) {
            this.activity = activity;
            this.radius = Math.round(100 * activity.getResources().getDisplayMetrics().density);
        }

        public Builder addSubActionView(View subActionView) {
            subActionViews.add(subActionView);
            return this;
        }

        public Builder setStartAngle(int startAngle) {
            this.startAngle = startAngle;
            return this;
        }

        public Builder setEndAngle(int endAngle) {
            this.endAngle = endAngle;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder attachTo(View mainButton) {
            this.mainButton = mainButton;
            return this;
        }

        public FloatingActionMenu build() {
            return new FloatingActionMenu(this);
        }
    }
}
