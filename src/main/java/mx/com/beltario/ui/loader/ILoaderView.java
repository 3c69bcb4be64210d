package mx.com.beltario.ui.loader;

import mx.com.beltario.ui.base.IView;

/**
 * Interface de la vista del loader
 *
 */
public interface ILoaderView extends IView 
{
	public void startAnimation();
	
	public void stopAnimation();
	
	/**
	 * Stops the loader and runs the callback when done.
	 */
	public void stopAnimation(ICompleteCallback onComplete);
}
