/*
 * A custom view that draws a light grey full ring as a track, with a dark grey arc over it whose
 * sweep follows the stored progress share. setProgress and setColor store their value and call
 * invalidate, so onDraw repaints with it. The three static string methods hand their argument back
 * untouched.
 */
package com.lormeto.cyfsecurity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator of the challenge dialog; it draws the share of the challenge solved
 * as an arc. The class also carries the SDK's string-hiding entry points ({@link #decode},
 * {@link #decodeString}, {@link #zw}): they decode nothing and hand their input back as given.
 */
public class CircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 density-independent pixels to pixels, so on a screen of density 2.0 both
        // rings are 12 px wide. Both paints share this width, and onDraw relies on that when it
        // insets by half the arc's stroke.
        float stroke = 6f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        // Round caps give the arc rounded ends; the track is a closed oval and needs none.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.DKGRAY);
    }

    /** Hidden-string entry point: returns its input unchanged. */
    public static String decode(String in) {
        return in;
    }

    /** Hidden-string entry point: returns its input unchanged. */
    public static String decodeString(String in) {
        return in;
    }

    /** Hidden-string entry point: returns its input unchanged. */
    public static String zw(String in) {
        return in;
    }

    /** Sets the share solved, from 0 to 1 (values outside are clamped). */
    public void setProgress(float percent) {
        // Clamping keeps the sweep between 0 and 360 degrees: 1.4 becomes 1 (a full ring) and -0.2
        // becomes 0 (no arc at all).
        progress = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public void setColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so the bounds are pulled in by half its width.
        // This keeps the whole ring inside the padded area instead of clipped at the view's edges.
        float inset = arcPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise, so progress 0.25 draws a 90 degree
        // arc down to the right-hand side. With useCenter false only the curve is drawn, not a pie
        // wedge.
        canvas.drawArc(bounds, -90f, 360f * progress, false, arcPaint);
    }
}
