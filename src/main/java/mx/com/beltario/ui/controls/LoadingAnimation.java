/*
 * An image view whose background is set to a frame-animation drawable in every constructor. show
 * makes the view visible and starts the frames; hide removes it from the layout and stops them.
 */
package mx.com.beltario.ui.controls;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import mx.com.beltario.R;

public class LoadingAnimation extends AppCompatImageView {

    public LoadingAnimation(Context context) {
        super(context);
        initAnimation(context);
    }

    public LoadingAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation(context);
    }

    public LoadingAnimation(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initAnimation(context);
    }

    public void initAnimation(Context context){
        setBackgroundResource(R.drawable.animation_loader);
    }

    public void start(){
        // The cast assumes the background is still an AnimationDrawable; if another drawable type
        // is set as the background, start and stop throw ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable)getBackground();
        frameAnimation.start();
    }

    public void stop(){
        AnimationDrawable frameAnimation = (AnimationDrawable)getBackground();
        frameAnimation.stop();
    }

    public void show(){
        setVisibility(VISIBLE);
        start();
    }

    public void hide(){
        setVisibility(GONE);
        stop();
    }
}
