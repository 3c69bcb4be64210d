/*
 * Loads product carousels one after another and adds each to a container as a title row followed
 * by a horizontal product list. fillProductCarousels keeps the carousel list as a queue and
 * requests the product details of its head, with this object as the callback. Each success builds
 * the views for that carousel; then checkStatusList removes the head and requests the next. A
 * failure only advances the queue. The current carousel, the queue, the container and the last
 * built RecyclerView are shared fields, so one instance handles one fill at a time.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.product.GetProductDetailListResponse;
import mx.com.beltario.ui.controls.carouselstandar.CarouselProductAdapter;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;

public class CarouselFactory implements DataCallback {

    private Context context;

    private ProductService productService;

    private IProductOnClickListener listener;

    private CarouselEntity carouselEntity;

    private String productDetailCode;

    /**
     * Queue of carousels still to load. The list passed in is used directly and shortened in
     * place, head first.
     */
    private List<? extends ResponseEntity> carouselEntityList;

    /**
     * Right padding for each new RecyclerView; the constructor sets it to 0 and nothing here
     * changes it.
     */
    private Integer marginRight;

    private RecyclerView recyclerViewCarousel;

    private ViewGroup carouselContainer;

    public CarouselFactory(Context mContext, IProductOnClickListener mListener) {
        this.productService = new ProductService();
        this.context = mContext;
        this.listener = mListener;
        this.marginRight = 0;
    }

    /**
     * Fetches one product's full detail, with fields set to FULL. The result goes to the given
     * callback, not to this object's onSuccess.
     */
    public void getProductInfo(String productId, DataCallback callback) {
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        productService.getProduct(productId, params, callback);
    }

    /**
     * Does nothing for a null or empty list. Elements must be CarouselEntity, since each head is
     * cast before use.
     */
    public void fillProductCarousels(ViewGroup carouselContainer, int index, List<? extends ResponseEntity> carouselEntityList) {
        if (carouselEntityList != null && !carouselEntityList.isEmpty()) {
            CarouselEntity carousel = (CarouselEntity) carouselEntityList.get(0);
            this.carouselContainer = carouselContainer;
            this.carouselEntityList = carouselEntityList;
            getProductsDetailList(carousel, this);
        }
    }

    public void getProductsDetailList(CarouselEntity carousel, DataCallback callback) {
        this.carouselEntity = carousel;
        // Item codes are joined into one comma-separated string; for example, items A1 and B2 give
        // A1,B2. Because carouselEntity was set just before, the response is matched to the
        // carousel requested last.
        productService.getDetailProductsList(String.join(",", carousel.getItems()), callback);
    }

    /**
     * Must be set before the detail response arrives, to reach the adapter built in
     * onSuccessGetProductDetailList.
     */
    public void setProductDetailCode(String productDetailCode) {
        this.productDetailCode = productDetailCode;
    }

    /**
     * Adds nothing for a carousel without items. Otherwise it adds the title row and then the
     * RecyclerView to the container, in that order.
     */
    private void carouselConfig() {
        if (carouselEntity.getItems() != null && !carouselEntity.getItems().isEmpty()) {
            LinearLayout lyTitle = new LinearLayout(context);
            lyTitle.setOrientation(LinearLayout.HORIZONTAL);
            // The row is added before its params are read: addView gives it LinearLayout params,
            // which the cast below needs, so the container must be a LinearLayout.
            carouselContainer.addView(lyTitle);

            TextView title = new TextView(context);
            title.setText(carouselEntity.getTitle());
            title.setTextAppearance(R.style.carousel_title_new);
            title.setTypeface(ResourcesCompat.getFont(Objects.requireNonNull(context), R.font.roboto_bold));
            lyTitle.addView(title);

            // The badge is shown only when the carousel has one and its title equals this exact
            // literal. The club icon is used if the badge fails to load.
            if(carouselEntity.getBadge() != null && carouselEntity.getTitle() != null && "Programa Club Salud".equals(carouselEntity.getTitle())){
                ImageView emblema = new ImageView(context);
                Glide.with(context)
                        .load(carouselEntity.getBadge())
                        .error(R.drawable.icon_club_salud)
                        .into(emblema);
                lyTitle.addView(emblema);
                LinearLayout.LayoutParams lpImagen = (LinearLayout.LayoutParams) emblema.getLayoutParams();
                final float scale = context.getResources().getDisplayMetrics().density;
                // Converts 20 dp to pixels: at density 2.0 this gives 40 px.
                int size = (int) (20 * scale);
                lpImagen.width=size;
                lpImagen.height=size;
                lpImagen.setMarginStart((int) context.getResources().getDimension(R.dimen.dimen_marginleft_carouseltitle_home));
                emblema.setLayoutParams(lpImagen);
            }

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lyTitle.getLayoutParams();
            lp.setMargins(
                    (int) context.getResources().getDimension(R.dimen.dimen_marginleft_carouseltitle_home),
                    (int) context.getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                    (int) context.getResources().getDimension(R.dimen.dimen_marginright_carouseltitle_home),
                    (int) context.getResources().getDimension(R.dimen.dimen_marginbottom_carouseltitle_home)
            );
            lyTitle.setLayoutParams(lp);

            recyclerViewConfig(carouselContainer);
        }
    }

    private void recyclerViewConfig(ViewGroup carouselContainer) {
        recyclerViewCarousel = new RecyclerView(context);
        // Only the right padding is set, from marginRight.
        recyclerViewCarousel.setPadding(0, 0, marginRight, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCarousel.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the horizontal list does not pass its scrolls to an
        // enclosing scrolling parent.
        recyclerViewCarousel.setNestedScrollingEnabled(false);
        carouselContainer.addView(recyclerViewCarousel);
        // Read after addView for the same reason as the title row's params, so the container must
        // again be a LinearLayout.
        LinearLayout.LayoutParams carouselLayoutParams = (LinearLayout.LayoutParams) recyclerViewCarousel.getLayoutParams();
        carouselLayoutParams.setMarginStart((int) context.getResources().getDimension(R.dimen.dimen_marginleft_carouseltitle_home));
        recyclerViewCarousel.setLayoutParams(carouselLayoutParams);
    }

    /**
     * Builds views only when the response has at least one product. carouselConfig must run first
     * because it creates the RecyclerView the adapter is set on.
     */
    private void onSuccessGetProductDetailList(GetProductDetailListResponse response) {
        if (response != null && response.getProductResponses() != null && !response.getProductResponses().isEmpty()) {
            carouselConfig();
            CarouselProductAdapter adapter = new CarouselProductAdapter(context, response.getProductResponses(), listener, this.carouselEntity);
            adapter.setProductDetailCode(productDetailCode);
            recyclerViewCarousel.setAdapter(adapter);
        }
    }

    /**
     * Drops the carousel just handled and requests the next one; when the queue is empty, the
     * chain stops.
     */
    private void checkStatusList() {
        if (carouselEntityList != null && !carouselEntityList.isEmpty()) {
            carouselEntityList.remove(0);
            if (!carouselEntityList.isEmpty()) {
                getProductsDetailList((CarouselEntity) carouselEntityList.get(0), this);
            }
        }
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // A null source or response ends the chain here: checkStatusList is not called, so the
        // remaining carousels are not requested.
        if (dataSource != null && dataSource.getResponse() != null) {
            // The response is cast to GetProductDetailListResponse, since this callback is passed
            // only with detail-list requests.
            onSuccessGetProductDetailList((GetProductDetailListResponse) dataSource.getResponse());
            checkStatusList();
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        // A failed carousel is skipped: no views are added and the next one is requested.
        checkStatusList();
    }
}
