/*
 * Builds a product gallery section inside a given container: a white title row, then a
 * RecyclerView of the entity's items shown as a vertical list or a two-column grid, then a
 * tappable "view more" row if the entity's button has a destination. Views are appended to root in
 * that order, so calling fillProductGallery repeatedly on the same root stacks several sections.
 * The context and click listener given at construction are shared by every section built. Both are
 * handed to each ProductGalleryAdapter along with the factory itself, which also offers
 * getProductInfo for fetching one product.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.menu.ProductGalleryEntity;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.controls.productgallery.ProductGalleryAdapter;

public class ProductGalleryFactory {

    /**
     * Used both to create views and to resolve colors, dimensions, fonts and strings for every
     * section this factory builds.
     */
    private Context context;
    /**
     * Receives item clicks through the adapter and "view more" taps; may be null, in which case
     * the more row ignores taps.
     */
    private IProductOnClickListener listener;

    public ProductGalleryFactory(Context context, IProductOnClickListener listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * One service instance per factory, reused by every getProductInfo call.
     */
    private ProductService productService = new ProductService();

    /**
     * Requests the product for sku with the "FULL" fields setting; the result is delivered only
     * through callback, since this method returns nothing.
     */
    public void getProductInfo(String sku, DataCallback callback){
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        productService.getProduct(sku, params, callback);
    }

    public void fillProductGallery(ViewGroup root, int index, final ProductGalleryEntity entity, boolean isGrid){

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Added to root before its layout params are read below: getLayoutParams is null until the
        // view has a parent, and the cast to LinearLayout.LayoutParams only holds when root
        // produces that type, as a LinearLayout does.
        root.addView(linearLayout);

        TextView viewName = new TextView(context);
        viewName.setText(entity.getTitle());
        viewName.setTextAppearance(R.style.carousel_title);
        viewName.setTypeface(ResourcesCompat.getFont(Objects.requireNonNull(context), R.font.roboto_medium));
        linearLayout.addView(viewName);

        // Title row gets equal left, top and right margins and a separate bottom margin dimension;
        // every resource dimension here is truncated to whole pixels by the int cast.
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
        buttonLayoutParams.setMargins(
                (int)context.getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                (int)context.getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                (int)context.getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                (int)context.getResources().getDimension(R.dimen.dimen_weightLine_storeCard));
        linearLayout.setPadding(
                (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard));
        // Reapplied so the changed margins take effect.
        linearLayout.setLayoutParams(buttonLayoutParams);

        RecyclerView recyclerView = new RecyclerView(context);
        RecyclerView.LayoutManager layoutManager;
        // isGrid false gives a single vertical column; true gives a grid of two columns.
        if(!isGrid){
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        else{
            layoutManager = new GridLayoutManager(context, 2);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Turned off so that scrolling goes to the enclosing scrolling parent rather than being
        // handled by this list.
        recyclerView.setNestedScrollingEnabled(false);
        // Same ordering rule as the title row: its params exist only after it is added to root.
        root.addView(recyclerView);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.setMarginStart((int)context.getResources().
                getDimension(R.dimen.dimen_margintop_carouseltitle_home));
        layoutParams.setMarginEnd((int)context.getResources().
                getDimension(R.dimen.dimen_margintop_carouseltitle_home));
        recyclerView.setLayoutParams(layoutParams);

        // The adapter receives the section index and !isGrid, so it can tell which of the two
        // layouts its rows are shown in.
        recyclerView.setAdapter(new ProductGalleryAdapter(context, this,
                entity.getItems(),
                listener,index, !isGrid));

        // The "view more" row is built only when the button exists and its goTo target is
        // non-empty; otherwise the section ends with the list.
        if(entity.getButton() != null && !TextUtils.isEmpty(entity.getButton().getGoTo())){
            LinearLayout buttonLinearLayout = new LinearLayout(context);
            buttonLinearLayout.setBackgroundColor(Color.WHITE);
            buttonLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(buttonLinearLayout);

            LinearLayout.LayoutParams buttonLinearLayoutParams = (LinearLayout.LayoutParams)buttonLinearLayout.getLayoutParams();
            // Top margin is zero so this row sits directly under the list, unlike the title row.
            buttonLinearLayoutParams.setMargins(
                    (int)context.getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                    0,
                    (int)context.getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                    (int)context.getResources().getDimension(R.dimen.dimen_weightLine_storeCard));
            buttonLinearLayout.setPadding(
                    (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                    (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                    (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                    (int)context.getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard));
            buttonLinearLayout.setLayoutParams(buttonLinearLayoutParams);

            TextView viewMore = new TextView(context);
            // Uses the button title when non-empty, else the view_more string; either way it is
            // uppercased with the default locale.
            viewMore.setText(entity.getButton() != null
                    && !TextUtils.isEmpty(entity.getButton().getTitle())
                    ? entity.getButton().getTitle().toUpperCase()
                    : context.getString(R.string.view_more).toUpperCase());
            viewMore.setTextAppearance(R.style.view_more);
            viewMore.setTypeface(ResourcesCompat.getFont(Objects.requireNonNull(context), R.font.roboto_medium));
            buttonLinearLayout.addView(viewMore);

            TextView viewMoreArrow = new TextView(context);
            // MATCH_PARENT width with weight 1 makes the arrow take the space left after the
            // label, and END gravity pushes ">" to the far edge.
            LinearLayout.LayoutParams layoutParamsArrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            layoutParamsArrow.weight = 1f;
            layoutParamsArrow.gravity = Gravity.END;
            viewMoreArrow.setLayoutParams(layoutParamsArrow);
            viewMoreArrow.setGravity(Gravity.END);
            viewMoreArrow.setTextSize(14);
            viewMoreArrow.setText(">");
            // Applied after setTextSize, so a text size defined in the view_more style replaces
            // the 14sp set above.
            viewMoreArrow.setTextAppearance(R.style.view_more);
            viewMoreArrow.setTypeface(ResourcesCompat.getFont(Objects.requireNonNull(context), R.font.roboto_medium));
            buttonLinearLayout.addView(viewMoreArrow);


            // goTo is read at tap time from the entity captured here; the listener check lets a
            // factory built with a null listener still show the row.
            buttonLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onClickButtonMore(entity.getButton().getGoTo());
                    }
                }
            });

        }
    }
}
