package mx.com.beltario.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of the app's Glide API (GlideRequests keeps its default options as this type).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
