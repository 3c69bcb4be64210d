/*
 * Holds one checkout alert: its text, the products it concerns, a type string and a show-more
 * flag, and turns that type into display resources. getEnumType resolves typeAlert to a
 * TypeAlertEnum. getIcon, getBorder and getTextColor each switch on that result, so a type string
 * they do not recognise is styled like warning. Only notAvailable gets red resources; every other
 * type gets orange ones.
 */
package mx.com.beltario.data.entities.checkout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;

public class AlertEntity {

    String alert;

    List<GetProductResponse> products;

    /**
     * Raw type name, matched against TypeAlertEnum constant names by getEnumType.
     */
    String typeAlert;

    boolean showMore;

    public String getTypeAlert() {
        return typeAlert;
    }

    public void setTypeAlert(String typeAlert) {
        this.typeAlert = typeAlert;
    }

    public String getAlert() {
        // Never returns null: a missing alert reads as an empty string, so callers can show or
        // test it without a null check.
        return alert == null ? "" : alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public List<GetProductResponse> getProducts() {
        return products;
    }

    /**
     * Named differently from getProducts, so tools that pair get and set names will not see
     * products as one property.
     */
    public void setProductResponses(List<GetProductResponse> products) {
        this.products = products;
    }

    public boolean showMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Maps typeAlert to the enum by exact, case-sensitive name; unknown names give defaultEnum. A
     * null typeAlert also gives defaultEnum.
     */
    public TypeAlertEnum getEnumType() {
        TypeAlertEnum typeAlertEnum = TypeAlertEnum.defaultEnum;
        for (TypeAlertEnum alertType : TypeAlertEnum.values()) {
            if (typeAlert != null && alertType.name().contentEquals(typeAlert)) {
                typeAlertEnum = alertType;
                break;
            }
        }
        return typeAlertEnum;
    }

    public Drawable getIcon(Context context) {
        Drawable drawable;
        switch (getEnumType()) {
            // default sits just above warning with no break between them, so defaultEnum and every
            // type except notAvailable, such as info, takes the yellow icon with an orange tint.
            default:
            case warning:
                drawable = AppCompatResources.getDrawable(context, R.drawable.icon_alert_yellow);
                // mutate gives this drawable its own state, so the colour filter does not tint
                // other drawables loaded from the same resource.
                drawable.mutate();
                drawable.setColorFilter(ContextCompat.getColor(context, R.color.orange),
                        PorterDuff.Mode.SRC_IN);
                break;
            case notAvailable:
                drawable = AppCompatResources.getDrawable(context, R.drawable.icon_alert_red);
                drawable.mutate();
                drawable.setColorFilter(ContextCompat.getColor(context, R.color.color_message_error),
                        PorterDuff.Mode.SRC_IN);
                break;
        }
        return drawable;
    }

    /**
     * Every type other than notAvailable, including warning and defaultEnum, gets the orange
     * border.
     */
    public Drawable getBorder(Context context) {
        // 0 is only a starting value; every path through the switch replaces it with a drawable
        // resource id.
        int border = 0;
        switch (getEnumType()) {
            default:
            case warning:
            case connectionerror:
            case delayoperation:
            case info:
            case finaltoday:
            case enabled24hrs:
            case enabledNhr:
                border = R.drawable.button_radius_border_orange;
                break;
            case notAvailable:
                border = R.drawable.button_radius_border_red;
                break;
        }
        return AppCompatResources.getDrawable(context, border);
    }

    /**
     * As in getBorder, warning and defaultEnum get the orange colour.
     */
    public int getTextColor(Context context) {
        int color = 0;
        switch (getEnumType()) {
            default:
            case warning:
            case connectionerror:
            case delayoperation:
            case info:
            case finaltoday:
            case enabled24hrs:
            case enabledNhr:
                color = R.color.orange;
                break;
            case notAvailable:
                color = R.color.color_red6172;
                break;
        }
        // Resolves the colour resource id to a packed colour int for this context, the form that
        // text colour setters take.
        return ContextCompat.getColor(context, color);
    }
}
