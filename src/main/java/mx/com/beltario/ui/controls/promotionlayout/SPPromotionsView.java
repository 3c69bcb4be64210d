/*
 * Shows a product's promotion badge in one of four size variants, picked by a required
 * `sizePromotions` XML attribute. Construction inflates the shared layout and binds only the row,
 * icon, text and image views that belong to the chosen size. `checkOffersOrBbyByProduct` then
 * decides per product what to show. If the base price undercuts the price, it shows a
 * percent-discount badge. Otherwise, if the first potential promotion qualifies, it shows a
 * promotion badge with a tooltip. Otherwise it hides the rows. Tooltips are built on demand by
 * `setUpBalloon` from the promotion description.
 */
package mx.com.beltario.ui.controls.promotionlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;

/**
 * Compound view whose `size` field, set once from XML, chooses both which child views get bound
 * and which branch of the display logic runs. Views of the other sizes are never looked up and
 * stay null.
 */
public class SPPromotionsView extends RelativeLayout {

    /**
     * Accepted values of the `sizePromotions` attribute. They are compared against `size` in the
     * switch statements and `equals` checks below.
     */
    public static final String MIDDLE = "middle";
    public static final String LARGE = "large";
    public static final String SMALL_CAROUSEl = "small_carousel";
    public static final String SMALL = "small";

    /**
     * Context used to build tooltips in `setUpBalloon`. Only the constructors that take an
     * `AttributeSet` assign it.
     */
    private Context context;

    /**
     * Shared small row. `MIDDLE` and `LARGE` also bind it so they can hide it when their own row
     * is shown.
     */
    private View promotionRowSm;
    private View promotionIconSm;

    private View promotionRowSmCarousel;
    private View promotionIconSmCarousel;


    private View promotionRowMd;
    private View promotionIconMd;

    private View promotionRowLg;
    private View promotionIconLg;

    private TextView txtPromotionLg;
    private TextView txtPromotionMd;
    private TextView txtPromotionSm;
    private TextView txtPromotionSmCarousel;
    private ImageView imgPromotionLg;
    private ImageView imgPromotionMd;
    private ImageView imgPromotionSm;
    private ImageView imgPromotionSmCarousel;
    private ImageView imgInfoBbyLg;
    private ImageView imgInfoBbyMd;
    private ImageView imgInfoBbySm;
    private ImageView imgInfoBbySmCarousel;
    /**
     * Set to true only when the discount badge is shown.
     */
    private boolean isViewRequired = false;

    /**
     * Size variant read from XML in `initComponent`. It holds one of the four constants above.
     */
    private String size = "";
    /**
     * When true, the `MIDDLE` promotion badge shows the raw promotion description instead of the
     * canned texts from string resources.
     */
    private boolean isDescriptionComponent = false;

    /**
     * Inflates the layout only. Unlike the other constructors, it reads no attributes, binds no
     * child views and sets neither `context` nor `size`.
     */
    public SPPromotionsView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_promotions, this, true);
    }

    /**
     * Constructor used when the view is inflated from XML. It keeps the context for tooltips and
     * reads the custom attributes.
     */
    public SPPromotionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initComponent(context, attrs);
    }

    public SPPromotionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initComponent(context, attrs);
    }

    public SPPromotionsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initComponent(context, attrs);
    }

    /**
     * Inflates the layout into this view first, so the `findViewById` calls below can find the
     * children, then reads the size and description flag from the styled attributes.
     */
    private void initComponent(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_promotions, this, true);
        TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.SPPromotionsView,0,0);
        // Reads the required size string. The switch below binds views only for the four known
        // values, so any other string leaves every child view unbound.
        size = customAttrs.getString(R.styleable.SPPromotionsView_sizePromotions);


        // An empty size attribute fails construction with a localized message instead of producing
        // a badge with no bound views.
        if(size.isEmpty()){
            throw new RuntimeException(getContext().getString(R.string.prom_bby_exception_size));
        }
        // Defaults to false when the attribute is absent.
        isDescriptionComponent = customAttrs.getBoolean(R.styleable.SPPromotionsView_isDescriptionComponent,false);

        // Binds each size's row container, icon container, text, promotion image and info icon.
        // For example, `LARGE` binds the `_lg` views plus the shared small row.
        switch(size){
            case SMALL_CAROUSEl:
                promotionRowSmCarousel = findViewById(R.id.ll_promotion_row_sm_carousel);
                promotionIconSmCarousel = findViewById(R.id.ll_promotion_icon_sm_carousel);
                txtPromotionSmCarousel = findViewById(R.id.txt_promotion_sm_carousel);
                imgPromotionSmCarousel = findViewById(R.id.icon_promotion_sm_carousel);
                imgInfoBbySmCarousel = findViewById(R.id.icon_bby_info_sm_carousel);
                break;
            case  SMALL:
                promotionRowSm = findViewById(R.id.ll_promotion_row_sm);
                promotionIconSm = findViewById(R.id.ll_promotion_icon_sm);
                txtPromotionSm = findViewById(R.id.txt_promotion_sm);
                imgPromotionSm = findViewById(R.id.icon_promotion_sm);
                imgInfoBbySm = findViewById(R.id.icon_bby_info_sm);
                break;
            case MIDDLE:
                // `MIDDLE` binds the small row too, because both the discount and promotion paths
                // hide it when showing the medium row.
                promotionRowSm = findViewById(R.id.ll_promotion_row_sm);
                promotionIconMd = findViewById(R.id.ll_promotion_icon_md);
                promotionRowMd = findViewById(R.id.ll_promotion_row_md);
                txtPromotionMd = findViewById(R.id.txt_promotion_md);
                imgPromotionMd = findViewById(R.id.icon_promotion_md);
                imgInfoBbyMd = findViewById(R.id.icon_bby_info_md);
                break;
            case  LARGE:
                promotionRowSm = findViewById(R.id.ll_promotion_row_sm);
                promotionIconLg = findViewById(R.id.ll_promotion_icon_lg);
                promotionRowLg = findViewById(R.id.ll_promotion_row_lg);
                txtPromotionLg = findViewById(R.id.txt_promotion_lg);
                imgPromotionLg = findViewById(R.id.icon_promotion_lg);
                imgInfoBbyLg = findViewById(R.id.icon_bby_info_lg);
                break;
        }
    }

    /**
     * Applies the discount look to one size's views: promotion backgrounds, the offers icon, the
     * promotion text colour, and a hidden info icon. It ends by hiding the shared small row and
     * then showing `viewRow`.
     */
    private void plecaDescuentoConfig( View viewRow,
                                       View viewIcon,
                                       ImageView imgPromotion,
                                       TextView txtPromotion,
                                       ImageView imgInfoBby){

        viewRow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_promotions));
        viewIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_icon_promotions));
        imgPromotion.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ofertas));
        txtPromotion.setTextColor(getContext().getColor(R.color.color_text_promotions));
        imgInfoBby.setVisibility(GONE);
        // Must come before showing `viewRow`. For `SMALL`, `viewRow` is this same small row, so
        // the reverse order would leave the badge hidden. For `MIDDLE` and `LARGE` it clears the
        // small row out of the way.
        promotionRowSm.setVisibility(GONE);
        viewRow.setVisibility(VISIBLE);
    }


    /**
     * Chooses one of three outcomes from the product data: a discount badge, a promotion badge
     * built from the first potential promotion, or hidden rows. It relies on `size` and the size's
     * views having been set by the XML constructors.
     */
    public void checkOffersOrBbyByProduct(GetProductResponse getProductResponse) {
        // A missing base or regular price is treated as 0.0, so later comparisons never
        // dereference a null price.
        double specialPrice = getProductResponse.getBasePrice() != null ? getProductResponse.getBasePrice().getValue() : 0.0;
        double priceGetProduct = getProductResponse.getPrice() != null ? getProductResponse.getPrice().getValue() : 0.0;
        // A discount needs a non-null base price that is non-negative and strictly below the
        // price. For example, base 80 and price 100 qualifies. Base 100 and price 100 does not,
        // and falls through to the promotion check.
        if (getProductResponse.getBasePrice() != null && specialPrice >= 0.0 && specialPrice < priceGetProduct) {
            isViewRequired = true;
            setVisibility(VISIBLE);
            // Percent off relative to the regular price. For example, base 80 and price 100 gives
            // 100 - 8000/100 = 20. A base price of 0 gives 100.
            double percentDiscount = 100 - ((specialPrice * 100) / priceGetProduct);
            // Rounds to a whole number with no decimals. For example, base 50 and price 150 gives
            // 66.67, shown as "67".
            String txtDesc = String.format("%.0f", percentDiscount);

            // Each size writes its percent text and then reuses `plecaDescuentoConfig`. The
            // carousel is styled inline because it uses its own carousel views.
            switch (size){
                case MIDDLE:
                    txtPromotionMd.setText(txtDesc+"% de Descuento");
                    plecaDescuentoConfig(promotionRowMd,promotionIconMd,imgPromotionMd,txtPromotionMd,imgInfoBbyMd);
                    break;
                case LARGE:
                    txtPromotionLg.setText(txtDesc+"% de Descuento");
                    plecaDescuentoConfig(promotionRowLg,promotionIconLg,imgPromotionLg,txtPromotionLg,imgInfoBbyLg);
                    break;
                case SMALL:
                    txtPromotionSm.setText(txtDesc+"% de Descuento");
                    plecaDescuentoConfig(promotionRowSm,promotionIconSm,imgPromotionSm,txtPromotionSm,imgInfoBbySm);
                    break;
                case SMALL_CAROUSEl:
                    txtPromotionSmCarousel.setText(txtDesc+"% de Descuento");
                    // The carousel row gets the discount look, with no info icon or tooltip,
                    // and is made visible.
                    promotionRowSmCarousel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_promotions));
                    promotionIconSmCarousel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_icon_promotions));
                    imgPromotionSmCarousel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ofertas));
                    txtPromotionSmCarousel.setTextColor(getContext().getColor(R.color.color_text_promotions));
                    imgInfoBbySmCarousel.setVisibility(GONE);
                    // Removes any tooltip click handler that an earlier promotion call may have
                    // set on this row.
                    promotionRowSmCarousel.setOnClickListener(null);
                    promotionRowSmCarousel.setVisibility(View.VISIBLE);
                    break;
            }

        } else if (getProductResponse.getPotentialPromotions() != null && !getProductResponse.getPotentialPromotions().isEmpty() && getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType() != null &&!getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType().contains("CP")){
            setVisibility(VISIBLE);

            // The medium variant switches its row to the promotion look and hides the shared small
            // row. Its text depends on `isDescriptionComponent`.
            if (size.equals(MIDDLE)) {
                promotionRowMd.setVisibility(VISIBLE);
                promotionRowSm.setVisibility(GONE);
                promotionRowMd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_bby));
                promotionIconMd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_icon_bby));
                imgPromotionMd.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bby));

                String desc = "";
                // Description mode: shows the raw description with no tooltip text set up. Types
                // `BB01` to `BB04` keep the row, and any other type hides it again.
                if(isDescriptionComponent){
                   txtPromotionMd.setText(getProductResponse.getPotentialPromotions().get(0).getDescription());
                   txtPromotionMd.setTextColor(getContext().getColor(R.color.color_text_bby));
                   switch(getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType()){
                       case "BB04":
                       case "BB02":
                       case "BB01":
                       case "BB03":
                           break;
                       default:
                           promotionRowMd.setVisibility(GONE);
                           break;
                   }

                }else{
                    // Tooltip mode: `desc` stays "" when the description is null, so the
                    // `contains` check and the tooltip below get a non-null string.
                    if (getProductResponse.getPotentialPromotions().get(0).getDescription() != null) {
                        desc = getProductResponse.getPotentialPromotions().get(0).getDescription();
                    }
                    // The info icon is shown only in this mode, so only here can its tooltip
                    // listener be reached.
                    imgInfoBbyMd.setVisibility(VISIBLE);
                    txtPromotionMd.setTextColor(getContext().getColor(R.color.color_text_bby));

                    // For `BB01`/`BB02` and `BB03`, the text is chosen by whether the promotion
                    // applies to the same product. `BB04` shows part of the description. Unknown
                    // types hide the row.
                    switch(getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType()){
                        case "BB01":
                        case "BB02":
                            if(getProductResponse.getPotentialPromotions().get(0).isSameProductPromotion()){
                                txtPromotionMd.setText(getContext().getString(R.string.prom_bby_precio_especial));
                            }else{
                                txtPromotionMd.setText(getContext().getString(R.string.prom_bby_combinalo));
                            }
                            break;
                        case "BB03":
                            if(getProductResponse.getPotentialPromotions().get(0).isSameProductPromotion()){
                                txtPromotionMd.setText(getContext().getString(R.string.prom_bby_aprovecha));
                            }else{
                                txtPromotionMd.setText(getContext().getString(R.string.prom_bby_combinalo));
                            }
                            break;
                        case "BB04":
                            // For `BB04`, only the part before the first comma is shown. For
                            // example, "A,B" shows "A". A description with no comma, including an
                            // empty one, falls back to the combine string.
                            if(desc.contains(",")){
                                String[] data = desc.split(",");
                                txtPromotionMd.setText(data[0]);
                            }else{
                                txtPromotionMd.setText(getContext().getString(R.string.prom_bby_combinalo));
                            }
                            break;

                        default:
                            promotionRowMd.setVisibility(GONE);
                            break;
                    }
                }

                // Copied to an effectively final local because the lambda cannot capture `desc`,
                // which is reassigned above.
                String finalDesc = desc;
                // Medium shows the tooltip under the tapped info icon. It is built anew on every
                // tap from the captured description.
                imgInfoBbyMd.setOnClickListener(v -> {
                    setUpBalloon(finalDesc).showAlignBottom(v);
                });
            }else if(size.equals(SMALL_CAROUSEl)){
                // The carousel always shows the info icon and reads the description null-safely.
                // Its type handling matches the medium tooltip mode.
                promotionRowSmCarousel.setVisibility(View.VISIBLE);
                promotionRowSmCarousel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_bby));
                promotionIconSmCarousel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_icon_bby));
                imgPromotionSmCarousel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bby));
                imgInfoBbySmCarousel.setVisibility(VISIBLE);
                txtPromotionSmCarousel.setTextColor(getContext().getColor(R.color.color_text_bby));
                String desc = "";
                if(getProductResponse.getPotentialPromotions().get(0).getDescription() != null){
                  desc = getProductResponse.getPotentialPromotions().get(0).getDescription();
                }
                switch(getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType()){
                    case "BB01":
                    case "BB02":
                        if(getProductResponse.getPotentialPromotions().get(0).isSameProductPromotion()){
                            txtPromotionSmCarousel.setText(getContext().getString(R.string.prom_bby_precio_especial));
                        }else{
                            txtPromotionSmCarousel.setText(getContext().getString(R.string.prom_bby_combinalo));
                        }
                        break;
                    case "BB03":
                        if(getProductResponse.getPotentialPromotions().get(0).isSameProductPromotion()){
                            txtPromotionSmCarousel.setText(getContext().getString(R.string.prom_bby_aprovecha));
                        }else{
                            txtPromotionSmCarousel.setText(getContext().getString(R.string.prom_bby_combinalo));
                        }
                        break;
                    case "BB04":
                        if(desc.contains(",")){
                            String[] data = desc.split(",");
                            txtPromotionSmCarousel.setText(data[0]);
                        }else{
                            txtPromotionSmCarousel.setText(getContext().getString(R.string.prom_bby_combinalo));
                        }
                        break;

                    default:
                        // INVISIBLE rather than GONE keeps the carousel row's space in the layout
                        // when the type is unknown.
                        promotionRowSmCarousel.setVisibility(INVISIBLE);
                        break;
                }
                String finalDesc = desc;
                // The whole carousel row is tappable, but the tooltip is anchored below the info
                // icon.
                promotionRowSmCarousel.setOnClickListener(v -> {
                    setUpBalloon(finalDesc).showAlignBottom(imgInfoBbySmCarousel);
                });

            } else if (size.equals(LARGE)) {
                // The large variant always shows the raw description, like medium's description
                // mode. It has no info icon or tooltip, and unknown types hide the row.
                promotionRowLg.setVisibility(VISIBLE);
                promotionRowSm.setVisibility(GONE);
                promotionRowLg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_bby));
                promotionIconLg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_icon_bby));
                imgPromotionLg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bby));
                txtPromotionLg.setTextColor(getContext().getColor(R.color.color_text_bby));
                txtPromotionLg.setText(getProductResponse.getPotentialPromotions().get(0).getDescription());
                switch(getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType()){
                    case "BB04":
                    case "BB02":
                    case "BB01":
                    case "BB03":
                        break;
                    default:
                        promotionRowLg.setVisibility(GONE);
                        break;
                }
            } else if (size.equals(SMALL)) {
                // The small variant uses the same type-to-text rules as the carousel. An unknown
                // type collapses the row with GONE, and a tap anywhere on the row opens the
                // tooltip at the info icon.
                promotionRowSm.setVisibility(VISIBLE);
                promotionRowSm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_bby));
                promotionIconSm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_radius_icon_bby));
                imgPromotionSm.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bby));
                imgInfoBbySm.setVisibility(VISIBLE);
                txtPromotionSm.setTextColor(getContext().getColor(R.color.color_text_bby));
                String desc = "";
                if(getProductResponse.getPotentialPromotions().get(0).getDescription() != null){
                   desc = getProductResponse.getPotentialPromotions().get(0).getDescription();
                }
                switch(getProductResponse.getPotentialPromotions().get(0).getFspBBYPromotionType()){
                    case "BB01":
                    case "BB02":
                        if(getProductResponse.getPotentialPromotions().get(0).isSameProductPromotion()){
                            txtPromotionSm.setText(getContext().getString(R.string.prom_bby_precio_especial));
                        }else{
                            txtPromotionSm.setText(getContext().getString(R.string.prom_bby_combinalo));
                        }
                        break;
                    case "BB03":
                        if(getProductResponse.getPotentialPromotions().get(0).isSameProductPromotion()){
                            txtPromotionSm.setText(getContext().getString(R.string.prom_bby_aprovecha));
                        }else{
                            txtPromotionSm.setText(getContext().getString(R.string.prom_bby_combinalo));
                        }
                        break;
                    case "BB04":
                        if(desc.contains(",")){
                            String[] data = desc.split(",");
                            txtPromotionSm.setText(data[0]);
                        }else{
                            txtPromotionSm.setText(getContext().getString(R.string.prom_bby_combinalo));
                        }
                        break;

                    default:
                        promotionRowSm.setVisibility(GONE);
                        break;
                }
                String finalDesc = desc;
                promotionRowSm.setOnClickListener(v -> {
                    setUpBalloon(finalDesc).showAlignBottom(imgInfoBbySm);
                });
            }
        }
        else {
           // No discount and no qualifying promotion: the view itself stays visible while the
           // size's rows are hidden.
           setVisibility(VISIBLE);

           // `MIDDLE` and `LARGE` collapse their rows with GONE. The small and carousel rows use
           // INVISIBLE, so they keep their space.
           switch(size){
               case MIDDLE:
                   promotionRowMd.setVisibility(GONE);
                   promotionRowSm.setVisibility(GONE);
                   break;
               case LARGE:
                   promotionRowLg.setVisibility(GONE);
                   promotionRowSm.setVisibility(GONE);
                   break;
               case SMALL_CAROUSEl:
                   promotionRowSmCarousel.setVisibility(View.INVISIBLE);
                   break;
               case SMALL:
                   promotionRowSm.setVisibility(INVISIBLE);
                   break;
           }

        }
    }

    /**
     * Builds a tooltip with an arrow on top, centred on the anchor, using the tooltip colours and
     * a fade animation. The label is rendered as HTML. It uses the `context` field set by the
     * attribute constructors.
     */
    private Balloon setUpBalloon(String label){
        return new Balloon.Builder(context)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setWidth(Integer.MIN_VALUE)
                .setPaddingHorizontal(10)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(15f)
                .setCornerRadius(4f)
                .setAlpha(1f)
                .setText(label)
                .setTextColor(ContextCompat.getColor(context,R.color.color_text_tooltip))
                .setTextIsHtml(true)
                .setBackgroundColor(ContextCompat.getColor(context,R.color.color_background_tooltip))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .build();
    }

}
