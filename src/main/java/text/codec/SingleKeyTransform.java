/*
 * Common type for transforms that turn one string into another under a single char key.
 */
package text.codec;

public abstract class SingleKeyTransform
{
	public abstract String transform (String parCompactedString, char parKey);

}
