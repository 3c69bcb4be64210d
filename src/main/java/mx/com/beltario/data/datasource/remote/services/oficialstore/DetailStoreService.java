/*
 * Requests a product list from an address given by the caller. The constructor creates the
 * Retrofit interface against the resource server, and each call is queued through GenericService
 * under GET_DETAIL_STORE.
 */
package mx.com.beltario.data.datasource.remote.services.oficialstore;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.oficialstore.ProductListEntity;

import retrofit2.Call;

public class DetailStoreService extends GenericService {

    private DetailStoreApi apiMenu;

    public DetailStoreService(){

        apiMenu = getRetrofit("KEY_URL_RESOURCE_SERVER",getUrlResourceServer()).create(DetailStoreApi.class);

    }

    public void getDetailStoreDraf( DataCallback callback, String mSeller ) {

        // mSeller becomes the whole request URL, resolved against the resource server base when it
        // is relative.
        Call<ProductListEntity> call = apiMenu.getDetailStoreDraf( mSeller );

        requestEnqueue(buildRequest(RequestCodeEnum.GET_DETAIL_STORE, null, call, callback ), this);

    }

}
