/*
 * Holds one package-private string constant for the detail store service.
 */
package mx.com.beltario.data.datasource.remote.services.oficialstore;

public class DetailStoreServiceContract {

    static final String CALL_DETAIL_STORE = "" ;

}
