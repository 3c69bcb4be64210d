/*
 * Holds the views of one shopping cart row so binding code can set them without searching again.
 * The constructor runs bindingViews, which reads most views from the whole row. It reads the
 * sign-in and membership controls from inside the card_login and card_membership groups, so both
 * groups must exist in the row layout. The two show methods restyle the shared inventory banner in
 * place, as a red unavailable notice or an orange low-stock notice, and then make it visible.
 */
package mx.com.beltario.ui.shoppingcart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

class ShoppingCartViewHolder extends RecyclerView.ViewHolder {

    ImageView imageProduct;

    ImageView favorite;

    ImageView imagePee;

    ImageView imageRecipe;

    TextView titleProduct;

    TextView specificationProduct;

    TextView originalPrice;

    TextView price;

    RelativeLayout deleteLayout;

    RelativeLayout drag_item;

    SPPromotionsView spPromotionsView;

    ViewGroup cardLogin;

    ViewGroup cardMembership;

    Button buttonSignIn;

    Button buttonSend;

    LinearLayout viewCheckLab;

    ImageView imgCheckLab;

    TextView labMessage;

    TextView labMessageMembership;

    TextView textCheckLab;

    EditText editMembership;

    TextInputLayout inputEditMembership;

    TextView textLabMutable;

    TextView textReminderLab;

    View labsErrorMessageLayout;

    TextView labsErrorMessage;

    ImageView deleteProduct;

    TextView txvQuantity;

    View inventoryBrand;

    public ShoppingCartViewHolder(View itemView) {
        super(itemView);
        bindingViews();
    }

    public void bindingViews() {
        inventoryBrand = itemView.findViewById(R.id.layout_inventory);
        imageProduct = (ImageView) itemView.findViewById(R.id.image_product);
        favorite = (ImageView) itemView.findViewById(R.id.favorite_product);
        imagePee = (ImageView) itemView.findViewById(R.id.icon_pee);
        imageRecipe = (ImageView) itemView.findViewById(R.id.icon_recipe);
        titleProduct = (TextView) itemView.findViewById(R.id.title_product);
        specificationProduct = (TextView) itemView.findViewById(R.id.specification_product);
        originalPrice = (TextView) itemView.findViewById(R.id.original_price);
        price = (TextView) itemView.findViewById(R.id.price);
        deleteLayout = (RelativeLayout) itemView.findViewById(R.id.erase_layout);
        drag_item = (RelativeLayout) itemView.findViewById(R.id.drag_item);
        spPromotionsView = (SPPromotionsView) itemView.findViewById(R.id.layout_promotions);
        cardLogin = itemView.findViewById(R.id.card_login);
        cardMembership = itemView.findViewById(R.id.card_membership);
        // The sign-in button and login message are searched only inside cardLogin, so a matching
        // id elsewhere in the row is not picked up.
        buttonSignIn = cardLogin.findViewById(R.id.button_sign_in);
        // From here to labsErrorMessage the lookups are scoped to cardMembership in the same way,
        // and they throw if that group is missing from the row.
        buttonSend = cardMembership.findViewById(R.id.button_send_lab_apply);
        viewCheckLab = cardMembership.findViewById(R.id.view_check_lab);
        imgCheckLab = cardMembership.findViewById(R.id.imgCheckLab);
        labMessage = cardLogin.findViewById(R.id.laboratory_message_rl_login);
        labMessageMembership = cardMembership.findViewById(R.id.laboratory_message_rl);
        textCheckLab = cardMembership.findViewById(R.id.text_check_lab);
        editMembership = cardMembership.findViewById(R.id.edit_membership);
        inputEditMembership = cardMembership.findViewById(R.id.input_edit_membership);
        textLabMutable = cardMembership.findViewById(R.id.text_lab_mutable);
        textReminderLab = cardMembership.findViewById(R.id.text_reminder_membership);
        labsErrorMessageLayout = cardMembership.findViewById(R.id.labs_error_message);
        labsErrorMessage = cardMembership.findViewById(R.id.text_error_comp);
        favorite = (ImageView) itemView.findViewById(R.id.favorite_product);
        deleteProduct = (ImageView) itemView.findViewById(R.id.delete_product);
        txvQuantity = itemView.findViewById(R.id.txv_quantity_list);
    }

    protected void showNotAvailableBrand(){
        // The banner's icon and text are looked up on each call rather than cached in fields, and
        // both must exist inside the layout_inventory view.
        ImageView imageAlert = inventoryBrand.findViewById(R.id.img_alert_icon);
        HtmlTextView textAlert = inventoryBrand.findViewById(R.id.txv_alert_text);
        imageAlert.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.close_red));
        inventoryBrand.setBackground(AppCompatResources.getDrawable(itemView.getContext(),R.drawable.rounded_background_red));
        // This uses plain setText with a fixed message, whereas the low-stock variant renders its
        // text with setHtml.
        textAlert.setText("Producto no disponible.");
        textAlert.setTextColor(itemView.getResources().getColor(R.color.red_D30000));
        // View.setPadding takes raw pixels, so these 12 and 10 values are not scaled to screen
        // density. Both variants use the same padding.
        inventoryBrand.setPadding(12, 10, 10, 10);
        // Nothing in this holder sets the banner back to hidden, so a row reused for another
        // product keeps this banner until some caller changes its visibility.
        inventoryBrand.setVisibility(View.VISIBLE);
    }

    protected void showOnlyAvailableBrand(int available){
        ImageView imageAlert = inventoryBrand.findViewById(R.id.img_alert_icon);
        HtmlTextView textAlert = inventoryBrand.findViewById(R.id.txv_alert_text);
        imageAlert.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_alert_yellow));
        inventoryBrand.setBackground(AppCompatResources.getDrawable(itemView.getContext(),R.drawable.rounded_background_orange));
        // The count is passed twice: the first picks the plural form for that count and the second
        // fills the number into it. For available = 3 the text is "Solo " plus the plural entry
        // formatted with 3, then a period.
        textAlert.setHtml(String.format("Solo %s.",
                itemView.getResources()
                        .getQuantityString(R.plurals.available_products, available, available)));
        textAlert.setTextColor(itemView.getResources().getColor(R.color.orange_E88B0C));
        inventoryBrand.setPadding(12, 10, 10, 10);
        inventoryBrand.setVisibility(View.VISIBLE);
    }

}
