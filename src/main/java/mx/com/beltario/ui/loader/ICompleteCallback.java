/*
 * No-argument hook LoaderModal calls once its loader has stopped.
 */
package mx.com.beltario.ui.loader;

public interface ICompleteCallback 
{
	public void onComplete();
}
