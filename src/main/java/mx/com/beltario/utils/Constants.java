package mx.com.beltario.utils;

/**
 * Holds shared constant keys and values only; the private constructor keeps it from being
 * instantiated.
 */
public class Constants {

  // Cart
  public static final String APP_ID_CREATE_CART = "SPF_MOBILE_ANDROID";

  // Search
  public static final String ID_QUERY_SEARCH = "id_query_search";
  public static final String INDEX_SEARCH = "index_search";
  public static final String COMES_FROM = "comes_from";

  /**
   * Throws so that even reflective instantiation fails instead of yielding an instance.
   */
  private Constants() {
    // This utility class is not publicly instantiable
    throw new AssertionError("Cannot instantiate Constants class");
  }
}
