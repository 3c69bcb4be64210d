package mx.com.beltario.ui.loader;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import mx.com.beltario.R;
import mx.com.beltario.ui.BaseAnimatedActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;

/**
 * Modal para mostrar el loader en el momento que se desee
 *
 */
public class LoaderModal
{
	/**Ejecutar el loader por un tiempo suficiente para mostrar la animación completa**/
	private boolean completeAnimation = true;
	
	/**Diálogo para mostrar las vistas **/
	private AlertDialog dialog;
	
	/**Animación del loader **/
	private AnimationDrawable loaderAnimation;
	
	/**Tiempo total de la animación **/
	private static final long ANIMATION_TOTAL_TIME = 1000;
	
	/**Hora de inicio de la animación **/
	private long starttime;
	
	/**
	 * Muestra el loader modal dado el caso que el no se haya iniciado
	 * @param main			contexto padre
	 */
	public void showModal(BaseFragment main)
	{
		showModal(main.getContext(), main.getLayoutInflater());
	}
	
	/**
	 * Muestra el loader modal dado el caso que el no se haya iniciado
	 * @param main			contexto padre
	 */
	public void showModal(BaseActivity main)
	{
		showModal(main, main.getLayoutInflater());
	}
	
	/**
	 * Muestra el loader modal dado el caso que el no se haya iniciado
	 * @param main			contexto padre
	 */
	public void showModal(BaseAnimatedActivity main)
	{
		showModal(main, main.getLayoutInflater());
	}
	
	/**
	 * Muestra el loader modal dado el caso que el no se haya iniciado
	 * @param main			contexto padre
	 * @param inflater 		manejador de vistas
	 */
	private void showModal(Context main, LayoutInflater inflater)
	{
		//Verificar que el modal no se haya inicializado 
		if (dialog == null) 
		{
			//Configurar la vista
			this.dialog = (new AlertDialog.Builder(main)).create();
			View view = inflater.inflate(R.layout.modal_loader, null);
			dialog.setView(view);
			dialog.setCancelable(false);
			// A transparent window background lets only the animation show over the screen.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			//Obtener la animación
			ImageView image = (ImageView) view.findViewById(R.id.image_animation);
			// The animation is set as the background so that getBackground returns it as an
			// AnimationDrawable.
			image.setBackgroundResource(R.drawable.animation_loader);
			
			loaderAnimation = (AnimationDrawable) image.getBackground();
			starttime = System.currentTimeMillis();
			
			dialog.show();
			// Starting after show keeps the frame animation running on a visible window; this also
			// resets starttime.
			startAnimation();
		}
	}
	
	/**
	 * Reinicia el proceso de animación del loader modal
	 */
	public void startAnimation()
	{
		if (loaderAnimation != null) 
		{
			starttime = System.currentTimeMillis();
			loaderAnimation.start();
		}
	}
	
	/**
	 * Detiene la animación del loader modal
	 */
	public void stopAnimation()
	{
		stopAnimation(null);
	}
	
	/**
	 * Detiene la animación del loader modal
	 * @param onComplete  se ejecuta al terminar
	 */
	public void stopAnimation(final ICompleteCallback onComplete)
	{
		if (loaderAnimation != null) 
		{	
			//Verificar si la animación no debe garantizar una reproducción completa
			if (!isCompleteAnimation()) 
			{
				makeStop(onComplete);
			}
			
			//Esperar hasta que se complete una carga total del loader 
			else
			{
				// Time elapsed inside the current cycle; e.g. 2300 ms since start gives 300 ms
				// used and 700 ms left, so the stop lands at a cycle boundary.
				long usedTime = (System.currentTimeMillis() - starttime) % ANIMATION_TOTAL_TIME;
				long stopTime = ANIMATION_TOTAL_TIME - usedTime;
				
				// The Handler binds to the calling thread's looper, so this must be called from a
				// thread with one, normally the main thread.
				new Handler().postDelayed(new Runnable() 
				{
					@Override
					public void run() 
					{
						makeStop(onComplete);
					}
				}, stopTime);
			}
		}
		
		//El loader ya se ha detenido, ejecutar el final
		else if (onComplete != null)
		{
			// With no animation running the callback runs at once, so callers always get it
			// exactly once per call.
			onComplete.onComplete();
		}
	}
	
	/**
	 * Indica si se debe de reproducir la animación completa
	 * @return TRUE en caso afirmativo, FALSE en caso contrario
	 */
	public boolean isCompleteAnimation() 
	{
		return completeAnimation;
	}
	
	/**
	 * Cambia la configuración para reproducir la animación completa
	 * @param completeAnimation TRUE en caso afirmativo, FALSE en caso contrario
	 */
	public void setCompleteAnimation(boolean completeAnimation) 
	{
		this.completeAnimation = completeAnimation;
	}
	
	/**
	 * Método interno para detener el momento de la animación
	 * @param onComplete se ejecuta al terminar
	 */
	private void makeStop(final ICompleteCallback onComplete)
	{
		try 
		{
			//Detener la animación
			loaderAnimation.stop();
			// Dismissing only a showing dialog avoids errors when it was already closed.
			if (dialog != null && dialog.isShowing()) dialog.dismiss();
			if (onComplete != null) onComplete.onComplete();
			// Clearing the dialog lets the next showModal build a new one; it is skipped if the
			// callback throws.
			dialog = null;
		} 
		catch (Exception e) 
		{
			// Errors while stopping are only logged, so the callback may not run if an earlier
			// step fails.
			Log.e("ERROR", e.getMessage());
		}
	}
}
