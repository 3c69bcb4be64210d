/*
 * A round button control built by inflating a layout with a label, a tinted container and an image
 * button into itself. Every constructor calls initComponent, which reads the title, the background
 * color (dark gray by default) and the image from XML attributes. Clicks on the whole control and
 * on the image button both go to one internal forwarder, which calls the callback stored through
 * setListenerCallback. Calling setOnClickListener on the control replaces that forwarder for the
 * control itself, but the image button still forwards.
 */
package mx.com.beltario.ui.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import mx.com.beltario.R;
import mx.com.beltario.utils.ColorUtils;

public class ButtonCircleView extends LinearLayout  {

    TextView textViewButton;
    LinearLayout containerButton;
    ImageButton imageButton;
    private OnClickListener listenerCallback;

    /**
     * This constructor passes no attributes, so initComponent uses the default values; the XML
     * constructors pass their attrs.
     */
    public ButtonCircleView(Context context) {
        super(context);
        initComponent(context, null);
    }


    public ButtonCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initComponent(context, attrs);

    }

    public ButtonCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initComponent(context, attrs);


    }
    public ButtonCircleView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initComponent(context, attrs);


    }

    /**
     * The layout is inflated before the children are looked up, so the findViewById calls can find
     * them inside this view.
     */
    private void initComponent(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_button_circle, this, true);

        textViewButton=findViewById(R.id.textViewButton);
        containerButton=findViewById(R.id.containerButton);
        imageButton=findViewById(R.id.imageButton);

        // When attrs is null, every attribute takes its default: a null title, DKGRAY as the color
        // and a null drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonCircleView, 0, 0);
        String title = a.getString(R.styleable.ButtonCircleView_title);

        textViewButton.setText(title);

        int backgroundColor = a.getColor(R.styleable.ButtonCircleView_background_color, Color.DKGRAY);
        containerButton.setBackgroundTintList(ColorUtils.getColorStateList(backgroundColor));

        Drawable drawable = a.getDrawable(R.styleable.ButtonCircleView_imageDrawable);
        // A missing drawable attribute leaves the image defined in the inflated layout.
        if(drawable != null) {
            imageButton.setImageDrawable(drawable);
        }
        this.setOnClickListener(clickListener);
        imageButton.setOnClickListener(clickListener);
    }

    public void setImageDrawable(Drawable drawable){
        if(drawable != null){
            imageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Both the unchecked and checked states map to the same color, so the tint does not change
     * with checked state. For example, passing red gives red in both states.
     */
    public void setBackGroundColor(int color){
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] {  android.R.attr.state_checked }  // checked

        };

        int[] colors = new int[] {
                color, color
        };

        ColorStateList stateList = new ColorStateList(states, colors);
        containerButton.setBackgroundTintList(stateList);
    }

    public void setVisibleText(boolean isVisible){
        // GONE also frees the label's space in the layout, unlike INVISIBLE.
        textViewButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public OnClickListener getListenerCallback() {
        return listenerCallback;
    }

    public void setListenerCallback(OnClickListener listenerCallback) {
        this.listenerCallback = listenerCallback;
    }

    /**
     * Field initializers run before the constructor body, so this is already assigned when
     * initComponent installs it. It reads listenerCallback at click time, so a callback set after
     * construction still takes effect, and a null callback turns clicks into no-ops.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listenerCallback != null) {
                listenerCallback.onClick(v);
            }
        }
    };
}
