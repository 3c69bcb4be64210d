/*
 * Renders each alert as a row with a border, icon, message text and text colour taken from the
 * alert itself. A row can also hold a non-scrolling nested product list with a show-more toggle,
 * and a call-center note with a tappable dial link for notAvailable alerts. onBindViewHolder
 * passes the alert at that position to the holder's alertConfig, which sets every view again on
 * each bind, so recycled rows show only the current alert. The expand state lives in each
 * AlertEntity: a tap on the toggle flips that flag and rebinds the row, which builds the nested
 * adapter again with the new flag.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.checkout.AlertEntity;
import mx.com.beltario.data.entities.checkout.TypeAlertEnum;
import mx.com.beltario.data.entities.product.GetProductResponse;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WarningMessageAdapter extends RecyclerView.Adapter<WarningMessageAdapter.WarningMessageHolder> {

    /**
     * Held by reference, not copied. Its size is the item count, and the holder's click listener
     * reads and changes entries in it, so outside changes need a matching adapter notify call.
     */
    private final List<AlertEntity> alertEntityList;

    public WarningMessageAdapter(List<AlertEntity> alertEntityList){
        this.alertEntityList = alertEntityList;
    }

    @NonNull
    @Override
    public WarningMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WarningMessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.warning_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WarningMessageHolder holder, final int position) {
        AlertEntity alertEntity = alertEntityList.get(position);
        holder.alertConfig(alertEntity);
    }

    @Override
    public int getItemCount() {
        return alertEntityList.size();
    }



    /**
     * Views are looked up and the toggle listener is attached once, in the constructor; later
     * binds change only content and visibility.
     */
    protected class WarningMessageHolder extends  RecyclerView.ViewHolder {
        private TextView tvWarningMessage;
        private TextView txvShowMoreLess;
        private HtmlTextView txvCallCenter;
        private RecyclerView rcvProducts;
        ConstraintLayout constraintAlert;
        ImageView imgIcon;

        public WarningMessageHolder(@NonNull View itemView) {
            super(itemView);
            bindView();
        }

        private void bindView(){
            tvWarningMessage = itemView.findViewById(R.id.tv_warning_message);
            txvShowMoreLess = itemView.findViewById(R.id.txv_show_more_less);
            txvCallCenter = itemView.findViewById(R.id.txv_callCenter);
            rcvProducts = itemView.findViewById(R.id.rcv_products_within_alert);
            constraintAlert = itemView.findViewById(R.id.constrain_alert);
            imgIcon = itemView.findViewById(R.id.img_alert_icon);
            this.setListeners();
        }

        private void alertConfig(AlertEntity alertEntity) {
            constraintAlert.setBackground(alertEntity.getBorder(itemView.getContext()));
            imgIcon.setImageDrawable(alertEntity.getIcon(itemView.getContext()));
            tvWarningMessage.setText(alertEntity.getAlert());
            tvWarningMessage.setTextColor(alertEntity.getTextColor(itemView.getContext()));


            // With a null or empty product list the toggle and nested list stay hidden.
            txvShowMoreLess.setVisibility(View.GONE);
            rcvProducts.setVisibility(View.GONE);
            if(alertEntity.getProducts() != null) {
                if(alertEntity.getProducts().size() > 0){
                    txvShowMoreLess.setVisibility(View.VISIBLE);
                    // The label follows the alert's current showMore flag, so after a tap and
                    // rebind it switches between the two texts.
                    txvShowMoreLess.setText(underLineText(alertEntity.showMore() ? "Ver menos artículos" : "Ver todos los artículos"));
                    // This overrides the VISIBLE set above: one or two products show the nested
                    // list with no toggle, while three or more also show the toggle.
                    txvShowMoreLess.setVisibility(alertEntity.getProducts().size() > 2 ? View.VISIBLE : View.GONE);
                    rcvConfig(alertEntity.getProducts(), alertEntity.showMore());
                }
            }
            // Only notAvailable alerts get the call-center note; an alert without a type gets none.
            if(alertEntity.getEnumType() == TypeAlertEnum.notAvailable){
                showTxvCallCenter();
            }else{
                txvCallCenter.setVisibility(View.GONE);
            }
        }

        /**
         * The message comes from the remote configuration and falls back to the built-in HTML
         * snippet only when that value is null. It then passes through processHtmlMessage before
         * being rendered. The link listener is registered again on every bind.
         */
        private void showTxvCallCenter() {
            String callCenter = ConfigurationFactory.getConfiguration().getTxtAlertCallCenter();
            if(callCenter == null){
                callCenter = "¿Quieres consultar disponibilidad en Call Center? \n Comunícate al <b><font color=\"#0072C7\"><a href=\""+ "CALL:5550000000" + "\">55 5000 0000</a></font></b>";
            }
            callCenter = processHtmlMessage(callCenter);
            txvCallCenter.setHtml(callCenter);
            txvCallCenter.setVisibility(View.VISIBLE);
            txvCallCenter.setOnClickATagListener((text, href, link) -> {
                if(itemView.getContext() == null){
                    return false;
                }

                // Link has the form "CALL:<number>"
                if(link != null && !link.isEmpty()){
                    // The number is used only when splitting on ':' gives exactly two parts, as in
                    // "CALL:<number>". A link with no colon, or with more than one, opens the
                    // dialer with an empty "tel:" number.
                    String[] consView = link.split(":");
                    String phoneNumber = consView.length == 2? consView[1] : "";
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    itemView.getContext().startActivity(intent);
                    // Returning true marks the tap as handled. The false paths leave it to the
                    // view's default link handling.
                    return true;
                }
                return false;
            });
        }

        // Uses a lighter link colour when the app is shown in night mode
        private String processHtmlMessage(String notAvailablePharmacies) {
            // An explicit app-level night or day mode decides first. For follow-system or any
            // other value, the system UiModeManager setting decides. The replace matches only that
            // exact, case-sensitive hex text, so a configured message that spells its colour
            // differently is left unchanged.
            switch (AppCompatDelegate.getDefaultNightMode())
            {
                case AppCompatDelegate.MODE_NIGHT_YES:
                    return notAvailablePharmacies.replace("0072C7", "88C1E6");

                case AppCompatDelegate.MODE_NIGHT_NO:
                    return notAvailablePharmacies;

                case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                default:
                    UiModeManager uiModeManager = (UiModeManager) itemView.getContext().getSystemService(Context.UI_MODE_SERVICE);
                    return uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES
                            ? notAvailablePharmacies.replace("0072C7", "88C1E6")
                            : notAvailablePharmacies;
            }
        }

        private SpannableString underLineText(String text){
            SpannableString content = new SpannableString(text);
            // The span covers the whole string, from 0 to its length, with no span flags.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            return content;
        }

        /**
         * A new adapter and layout manager are created on each bind, so the nested list always
         * reflects the alert's current product list and showMore flag.
         */
        private void rcvConfig(List<GetProductResponse> products, boolean showMore) {
            AlertProductsAdapter productsListAdapter = new AlertProductsAdapter(products, showMore);
                rcvProducts.setAdapter(productsListAdapter);
                rcvProducts.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    // With vertical scrolling turned off, the nested list takes no vertical scroll
                    // gestures and moves with the outer list.
                    @Override public boolean canScrollVertically() {
                        return false;
                    }
                });
            rcvProducts.setVisibility(View.VISIBLE);
        }

        private void setListeners(){
            txvShowMoreLess.setOnClickListener(view -> {
                // The current adapter position is read at tap time, not the bound position, so the
                // flag that changes belongs to the item this row shows now. notifyItemChanged then
                // runs onBindViewHolder, and alertConfig redraws the toggle text and the list.
                AlertEntity alertEntity = alertEntityList.get(getAdapterPosition());
                alertEntity.setShowMore(!alertEntity.showMore());
                notifyItemChanged(getAdapterPosition());
            });
        }


    }
}
