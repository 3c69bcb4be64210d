/*
 * ItemTouchHelper callback that turns a left swipe into an open delete button rather than a
 * removal. It uses a chain of touch listeners on the RecyclerView: the first waits for release
 * past the button width and opens the button, the next waits for a new press, and the last closes
 * the row on lift and reports the tap when it falls inside the button. onChildDraw and onDraw
 * share the open state, the button rectangle and the row last drawn. The host must call onDraw
 * from an item decoration for the button to appear.
 */
package mx.com.beltario.ui.controls.swipecontroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.beltario.R;

/**
 * Swipe of a list row to the left: the row stops with a delete button shown on its right, and a
 * tap on that button reports the row's position to SwipeControllerActions.onRightClicked. The
 * host draws the button by calling onDraw from an item decoration.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    /**
     * Converted to pixels with the display density; at density 3 the button is 270 px wide.
     */
    private static final float BUTTON_WIDTH_DP = 90;

    private final boolean swipeEnabled;

    private final Context context;

    private final SwipeControllerActions buttonsActions;

    private final float buttonWidth;

    /**
     * Set when the finger lifts or the gesture is cancelled. It makes convertToAbsoluteDirection
     * refuse the swipe, so the row returns instead of leaving.
     */
    private boolean swipeBack = false;

    private ButtonsState buttonShowedState = ButtonsState.GONE;

    /**
     * Rectangle of the open button, used to hit-test the lift. It is null while the button is
     * merely being revealed.
     */
    private RectF buttonInstance = null;

    /**
     * Row whose button onDraw paints; set on each onChildDraw and cleared when the row closes.
     */
    private RecyclerView.ViewHolder currentItemViewHolder = null;

    /**
     * @param swipeEnabled whether rows can be swiped at all.
     */
    public SwipeController(boolean swipeEnabled, Context context, SwipeControllerActions buttonsActions) {
        this.swipeEnabled = swipeEnabled;
        this.context = context;
        this.buttonsActions = buttonsActions;
        this.buttonWidth = BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Left swipe only, with no drag directions.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A completed swipe removes nothing here; rows go away only through onRightClicked.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * While the button is being shown the row springs back instead of being swiped away.
     */
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 means no accepted direction, so ItemTouchHelper animates the row back. The
        // flag stays up while the button is open, so later calls keep refusing.
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonsState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // Holds the row open at least one button width to the left while it springs back.
                // With a 270 px button, dX −50 becomes min(−50, −270) = −270.
                dX = Math.min(dX, -buttonWidth);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                // Each frame installs a fresh listener holding that frame's dX, so the offset at
                // release decides whether the button opens.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
        // Without an open button the row simply follows the finger; this also covers action states
        // other than swipe.
        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        currentItemViewHolder = viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                  final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener((v, event) -> {
            // Returning false leaves every event to the RecyclerView and ItemTouchHelper as well.
            swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
            // With a 270 px button, a release at dX −300 opens it. A release at −200 does not, and
            // the row springs back.
            if (swipeBack && dX < -buttonWidth) {
                buttonShowedState = ButtonsState.RIGHT_VISIBLE;
            }
            if (buttonShowedState != ButtonsState.GONE) {
                // Rows are made unclickable so the tap meant for the button doesn't also fire the
                // row's own click.
                setTouchDownListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive);
                setItemsClickable(recyclerView, false);
            }
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchDownListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                      final float dY, final int actionState, final boolean isCurrentlyActive) {
        // Runs during the release of the opening swipe, so only a later, new press arms the lift
        // listener.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setTouchUpListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive);
            }
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchUpListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                    final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Redraws the row at offset 0, closing it.
                SwipeController.super.onChildDraw(c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive);
                // Leaves a listener that ignores everything until the next swipe installs its own.
                recyclerView.setOnTouchListener((v1, event1) -> false);
                setItemsClickable(recyclerView, true);
                swipeBack = false;
                // A lift outside the button only closes the row; only a lift inside reports the
                // position.
                if (buttonsActions != null && buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())
                        && buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                    buttonsActions.onRightClicked(viewHolder.getAdapterPosition());
                }
                // Back to the start state, so onDraw stops painting and the next swipe starts from
                // scratch.
                buttonShowedState = ButtonsState.GONE;
                currentItemViewHolder = null;
            }
            return false;
        });
    }

    private void setItemsClickable(RecyclerView recyclerView, boolean isClickable) {
        // Only the rows currently attached are changed.
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            recyclerView.getChildAt(i).setClickable(isClickable);
        }
    }

    private void drawButton(Canvas c, RecyclerView.ViewHolder viewHolder) {
        float corners = 16;
        View itemView = viewHolder.itemView;
        Paint p = new Paint();
        p.setAntiAlias(true);
        // Covers the rightmost button width of the row, over its full height, in the row's own
        // bounds.
        RectF rightButton = new RectF(itemView.getRight() - buttonWidth, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        p.setColor(ContextCompat.getColor(context, R.color.background_color_delete_histroy));
        c.drawRoundRect(rightButton, corners, corners, p);
        drawText("Eliminar", c, rightButton, p);
        // Kept only when open, so a lift during the reveal can't count as a tap.
        buttonInstance = buttonShowedState == ButtonsState.RIGHT_VISIBLE ? rightButton : null;
    }

    private void drawText(String text, Canvas c, RectF button, Paint p) {
        // 14 sp turned into pixels with scaledDensity, so the label follows the user's font scale.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        p.setColor(Color.WHITE);
        p.setTextSize(textSize);
        float textWidth = p.measureText(text);
        // Centred across by the measured width. Half the text size below the middle puts the
        // baseline near vertical centre.
        c.drawText(text, button.centerX() - (textWidth / 2), button.centerY() + (textSize / 2), p);
    }

    /**
     * Draws the delete button of the row being swiped, if any.
     */
    public void onDraw(Canvas c) {
        // Nothing is painted before a row has been drawn or after the row closes.
        if (currentItemViewHolder != null) {
            drawButton(c, currentItemViewHolder);
        }
    }
}
