package mx.com.beltario.ui.loader;

import mx.com.beltario.ui.base.BaseController;

/**
 * Controlador para la vista del loader
 *
 */
public class LoaderController extends BaseController<ILoaderView>
{
	/**
	 * Constructor del controlador
	 * 
	 * @param view
	 */
	public LoaderController(ILoaderView view)
	{
		// Passes the view to the base controller.
		super(view);
	}
}
