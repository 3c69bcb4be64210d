/*
 * Draws a cart counter badge. setCount stores the text, decides whether anything is drawn, and
 * asks the host to redraw. draw then places a filled circle near the top right of the bounds with
 * the count centred in it; counts longer than two characters show "99+" in a slightly larger
 * circle. Both Paint objects are built once in the constructor from app resources and reused on
 * every draw.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import mx.com.beltario.R;

/**
 * Counter drawn over the cart icon (the ic_badge layer): a filled circle in the top right corner
 * with the count in it; nothing is drawn for an empty count or "0".
 */
public class BadgeDrawable extends Drawable {

    private final Paint mBadgePaint;
    private final Paint mTextPaint;
    private final Rect mTxtRect = new Rect();

    private String mCount = "";
    /**
     * Only setCount sets this. Until then it is false, so a new badge draws nothing.
     */
    private boolean mWillDraw;

    public BadgeDrawable(Context context) {
        float mTextSize = context.getResources().getDimension(R.dimen.badge_text_size);

        mBadgePaint = new Paint();
        mBadgePaint.setColor(ContextCompat.getColor(context, R.color.color_badge_paint));
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_badge_paint_1));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mWillDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The circle sits in the top right corner of the icon.
        float radius = ((Math.max(width, height) / 2)) / 2;
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        if (mCount.length() <= 2) {
            canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), mBadgePaint);
        } else {
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), mBadgePaint);
        }
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);
        float textHeight = mTxtRect.bottom - mTxtRect.top;
        // drawText positions text by its baseline, so adding half the measured text height to
        // centerY puts the glyphs roughly in the vertical middle of the circle. Align.CENTER
        // handles the horizontal centring on centerX.
        float textY = centerY + (textHeight / 2f);
        if (mCount.length() > 2)
            canvas.drawText("99+", centerX, textY, mTextPaint);
        else
            canvas.drawText(mCount, centerX, textY, mTextPaint);
    }

    /**
     * Sets the count to show; "0" or an empty text hides the badge.
     */
    public void setCount(String count) {
        mCount = count;
        // A null count also turns drawing off, so draw returns before it calls length() on the
        // null string.
        mWillDraw = count != null && !count.isEmpty() && !count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
