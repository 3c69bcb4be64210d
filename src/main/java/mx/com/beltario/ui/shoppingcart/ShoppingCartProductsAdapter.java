/*
 * Binds shopping-cart entries to product cards. Each bind sets the inventory badge from the
 * controller's current cart operation, works out the regular and struck-through prices, and for
 * lab products builds the membership form with a checkbox shared across rows. Clicks are passed to
 * the IShoppingCart listener. The quantity text opens a dialog that answers through the
 * IQuantityDialog methods, and those methods use the entry stored when the dialog was opened.
 * updateList diffs the old and new lists with ShoppingCartDiffUtil, swaps in the new list and
 * rebuilds the per-laboratory position lists that the checkbox and send button read.
 */
package mx.com.beltario.ui.shoppingcart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.inventory.InventoryResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.data.entities.shoppingcart.RequestedBenefit;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.favorite.FavoriteController;
import mx.com.beltario.ui.inventorydialog.InventoryChecker;
import mx.com.beltario.utils.LabsBenefitControlUtil;
import mx.com.beltario.utils.ProductResponseUtils;

public class ShoppingCartProductsAdapter extends RecyclerView.Adapter<ShoppingCartViewHolder> implements IQuantityDialog {

    /**
     * Supplies the sign-in check that decides between the membership form and the login card for
     * lab products.
     */
    private BaseController baseController;
    /**
     * Taken from the parent in onCreateViewHolder, so getTextByQuantity and the dialog methods
     * only work after a holder has been created; the dialog methods also cast it to
     * AppCompatActivity.
     */
    private Context context;
    private List<OrderEntryEntity> entityList;
    private IShoppingCart listener;
    /**
     * Entry whose quantity dialog is open; set in onClickTxvQuantity and read by updateQuantity
     * when the dialog answers.
     */
    private OrderEntryEntity product;
    ShoppingCartController shoppingCartController;
    private final InventoryChecker inventoryChecker;
    /**
     * Keyed by laboratory name and created on first bind of a lab product; its positions and
     * counts are worked out again when the list is replaced, so they refer to the current list.
     */
    private Map<String, LabsBenefitControlUtil> labsBenefitControlUtil;


    ShoppingCartProductsAdapter(List<OrderEntryEntity> entityList, IShoppingCart listener, BaseController baseController) {
        this.entityList = entityList;
        this.listener = listener;
        this.baseController = baseController;
        // Same object as baseController, cast once; the constructor throws ClassCastException
        // unless a ShoppingCartController is passed.
        shoppingCartController = (ShoppingCartController) baseController;
        inventoryChecker = new InventoryChecker();


    }

    @NonNull
    @Override
    public ShoppingCartViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.card_product, parent, false);
        return new ShoppingCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingCartViewHolder holder, int position) {
        OrderEntryEntity entry = entityList.get(holder.getAbsoluteAdapterPosition());

        // The inventory badge depends on the cart operation behind this bind. On first load it
        // shows "not available" when there is no stock, on a quantity change it compares stock
        // with quantity, and on adding a product it is hidden. Any other operation leaves the
        // badge as the recycled view had it.
        if (shoppingCartController.getOperacionCarrito() == OperacionesCarrito.OBTENER_CARRITO_PRIMERA_VEZ) {
            if (inventoryChecker.noStockAvailable(entry.getInventoryResponse())) {
                holder.showNotAvailableBrand();
            } else holder.inventoryBrand.setVisibility(View.GONE);
        }

        if (shoppingCartController.getOperacionCarrito() == OperacionesCarrito.MODIFICAR_CANTIDAD && entry.getInventoryResponse() != null) {
            // E.g. with 3 units in stock and 5 in the cart the only-3-available badge shows; 5 or
            // more in stock hides it; 0 shows not available.
            int available = getMaxAvailableQuantity(entry.getInventoryResponse());
            if (available > 0) {
                if (available < entry.getQuantity()) holder.showOnlyAvailableBrand(available);
                else holder.inventoryBrand.setVisibility(View.GONE);
            } else holder.showNotAvailableBrand();
        }
        if (shoppingCartController.getOperacionCarrito() == OperacionesCarrito.AGREGAR_PRODUCTO) {
            holder.inventoryBrand.setVisibility(View.GONE);
        }

        FavoriteController favoriteListController = new FavoriteController(null);
        double productPrice = entry.getProduct().getPrice().getValue();
        double totalProductPrice = (entry.getQuantity() * productPrice);
        // Price paid per unit: the entry total divided by quantity when a total is present, else
        // the product's base price, else the list price. E.g. list 100.00, quantity 2, total
        // 160.00 gives 80.00.
        double paidProductPricePerUnit;
        if(entry.getTotalPrice() != null) paidProductPricePerUnit = (entry.getTotalPrice().getValue()/entry.getQuantity());
        else if(entry.getProduct().getBasePrice() != null) paidProductPricePerUnit = entry.getProduct().getBasePrice().getValue();
        else paidProductPricePerUnit = productPrice;
        double totalPaidProductPrice = (entry.getQuantity() * paidProductPricePerUnit);

        holder.spPromotionsView.checkOffersOrBbyByProduct(entry.getProduct());

        holder.titleProduct.setText(entry.getProduct().getName());
        holder.specificationProduct.setText( entry.getProduct().getAdditionalDescription());

        holder.cardLogin.setVisibility(View.GONE);
        holder.cardMembership.setVisibility(View.GONE);
        holder.imagePee.setVisibility(View.GONE);

        if(null != entry.getProduct().getImages()){
            for (ImageEntity image : entry.getProduct().getImages() ) {
                Log.e("IMAGE URL",image.getUrl());
            }
            // The signature is the current time, so Glide sees a new cache key on every bind and
            // loads the image again; the generic cart icon is shown if loading fails.
            Glide.with(context).load(ProductResponseUtils.getUrlFromTypeFormat(entry.getProduct(),ImageTypeEnum.THUMBNAIL, ImageFormatEnum.PRODUCT))
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .error(AppCompatResources.getDrawable(context,R.drawable.img_generica_iconcart))
                    .into(holder.imageProduct);
        }

        // A paid unit price that differs from the list price shows the list price struck through
        // next to the paid total; with the numbers above that is "$100.00 c/u" struck and
        // "$160.00". Otherwise the total is quantity times list price, e.g. $200.00.
        if ( productPrice != paidProductPricePerUnit) {
            holder.originalPrice.setVisibility(View.VISIBLE);
            holder.originalPrice.setText(String.format(Locale.US,"$%.2f c/u", productPrice));
            holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setText(String.format(Locale.US,"$%.2f", totalPaidProductPrice));
        } else {
            holder.originalPrice.setVisibility(View.GONE);
            holder.price.setText(String.format(Locale.US, "$%.2f", totalProductPrice));
        }

        // The icon was hidden earlier in this bind and is shown here only for ApegoProgramCode
        // "001"; the lab branch below reuses the same view with the laboratory drawable.
        if(entry.getProduct().getApegoProgramCode() != null &&  entry.getProduct().getApegoProgramCode().equals("001")){
            holder.imagePee.setVisibility(View.VISIBLE);
        }

        if(entry.getProduct().isLabProduct()) {
            holder.imagePee.setVisibility(View.VISIBLE);
            holder.imagePee.setImageResource(R.drawable.ic_laboratory);

            if(baseController.isSignIn()){
                int visibility;

                // An applied benefit hides every membership entry control and leaves only the
                // benefit message; otherwise the entry controls are shown.
                if(Boolean.TRUE.equals(entry.isLabBenefit())) visibility = View.GONE;
                else visibility = View.VISIBLE;
                holder.cardLogin.setVisibility(View.GONE);
                holder.cardMembership.setVisibility(View.VISIBLE);
                holder.textCheckLab.setVisibility(visibility);
                holder.textLabMutable.setVisibility(visibility);
                holder.editMembership.setVisibility(visibility);
                holder.inputEditMembership.setVisibility(visibility);
                holder.textReminderLab.setVisibility(visibility);
                holder.buttonSend.setVisibility(visibility);

                if(Boolean.TRUE.equals(entry.isLabBenefit())){
                    // Needs getLaboratories() to be non-null whenever the benefit is applied; its
                    // <br> tags become newlines for the text view.
                    String messageBenefit = entry.getLaboratories().getMessageBenefit().replace("<br>", "\n");
                    holder.cardMembership.setBackgroundColor(context.getColor(R.color.laboratory_background));
                    holder.labMessageMembership.setText(messageBenefit);
                    holder.labMessageMembership.setVisibility(View.VISIBLE);
                    holder.viewCheckLab.setVisibility(View.GONE);
                    holder.labsErrorMessageLayout.setVisibility(View.GONE);
                } else {
                    // Created lazily by the first bound lab entry whose benefit is not applied.
                    if(labsBenefitControlUtil == null){
                        labsBenefitControlUtil = new HashMap<>();
                    }
                    holder.textCheckLab.append(" " + entry.getLabInfo().getLaboratory());
                    // An error code on the giveaway switches the card to the error colours. It
                    // shows "Error: " followed by the giveaway code and the laboratories error
                    // message, and clears the membership input so it can be entered again.
                    if (entry.getLaboratoryBenefitGiveAway() != null && entry.getLaboratoryBenefitGiveAway().getErrorCode() != null){
                        holder.cardMembership.setBackgroundColor(context.getColor(R.color.color_error_labs));
                        holder.labMessageMembership.setVisibility(View.GONE);
                        holder.textLabMutable.setVisibility(View.GONE);
                        holder.labsErrorMessageLayout.setVisibility(View.VISIBLE);
                        String errorMessageString = "Error: " + entry.getLaboratoryBenefitGiveAway().getErrorCode() + " " +
                                entry.getLaboratories().getErrorMessage();
                        holder.labsErrorMessage.setText(errorMessageString);
                        holder.textReminderLab.setText("Por favor intenta nuevamente o continúa sin recibir tu beneficio");
                        holder.textReminderLab.setTextColor(context.getColor(R.color.color_message_error));
                        holder.editMembership.setText("");
                        holder.viewCheckLab.setTag("1");
                    } else {
                        holder.cardMembership.setBackgroundColor(context.getColor(R.color.laboratory_background));
                        holder.labMessageMembership.setText(entry.getLabInfo().getPotentialPromoMessage());
                        holder.labMessageMembership.setVisibility(View.VISIBLE);
                        holder.editMembership.setText("");
                        holder.textReminderLab.setText(context.getString(R.string.membership_request_reminder));
                        holder.textReminderLab.setTextColor(context.getColor(R.color.text_light_laboratory));
                        holder.labsErrorMessageLayout.setVisibility(View.GONE);
                    }

                    holder.editMembership.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The send button is enabled only while the membership input holds at
                            // least 10 characters; e.g. 9 characters keep it disabled with the
                            // grey background.
                            if (s.length() >= 10) {
                                holder.buttonSend.setEnabled(true);
                                holder.buttonSend.setBackgroundResource(R.drawable.button_radius_blue);
                            } else {
                                holder.buttonSend.setEnabled(false);
                                holder.buttonSend.setBackgroundResource(R.drawable.button_radius_disabled);
                            }
                        }
                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // The first time a lab is bound, its rows are counted and their positions
                    // recorded. A checkbox is offered only when the lab appears in more than one
                    // row. The result is cached, so later binds of that lab just read
                    // isCheckNeeded.
                    if(!labsBenefitControlUtil.containsKey(entry.getLabInfo().getLaboratory())){
                        LabsBenefitControlUtil labsBenefitControlUtilObject = new LabsBenefitControlUtil();
                        // E.g. entries [lab A, plain product, lab A] give positions [0, 2] and a
                        // count of 2, so the checkbox is shown.
                        int countRepeatObject = getLabsRepeatInOrderList(entry.getLabInfo().getLaboratory(),labsBenefitControlUtilObject);
                        labsBenefitControlUtilObject.setCountRepeat(countRepeatObject);

                        if(countRepeatObject > 1) {
                            holder.viewCheckLab.setVisibility(View.VISIBLE);
                            labsBenefitControlUtilObject.setCheckNeeded(true);
                        }
                        labsBenefitControlUtil.put(entry.getLabInfo().getLaboratory(), labsBenefitControlUtilObject);
                    } else {
                        if(labsBenefitControlUtil.get(entry.getLabInfo().getLaboratory()).isCheckNeeded()){
                            holder.viewCheckLab.setVisibility(View.VISIBLE);
                        }
                    }

                    holder.viewCheckLab.setOnClickListener(view -> {

                        // Checking the box selects every other row of the same lab; unchecking
                        // clears only those rows whose benefit is not applied yet. The row's own
                        // position is read at click time.
                        if (holder.imgCheckLab.getTag().toString().equalsIgnoreCase("0")) {

                            holder.imgCheckLab.setTag("1");
                            holder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.checkbox_active));
                            for (Integer it: labsBenefitControlUtil.get(entry.getLabInfo().getLaboratory()).getPositionList()) {
                                if(it != holder.getAdapterPosition()) listener.actionCheckbox(it,true, entry.getLabInfo().getLaboratory());
                            }
                        } else {
                            holder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.checkbox));
                            holder.imgCheckLab.setTag("0");
                            for (Integer it: labsBenefitControlUtil.get(entry.getLabInfo().getLaboratory()).getPositionList()) {
                                if(it != holder.getAdapterPosition() && !entityList.get(it).isLabBenefit()) listener.actionCheckbox(it,false, "");
                            }
                        }
                    });

                    // The checkbox image follows the stored tag on each bind; a null tag counts as
                    // unchecked.
                    if(holder.imgCheckLab.getTag() != null && holder.imgCheckLab.getTag().toString().equalsIgnoreCase("1")) {
                        holder.imgCheckLab.setTag("1");
                        holder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.checkbox_active));
                    } else {
                        holder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.checkbox));
                        holder.imgCheckLab.setTag("0");
                    }

                    // With the box checked, one request is built for every recorded position of
                    // this lab, the clicked row included. Each request carries the same typed
                    // membership and that row's pk. With the box unchecked, only the clicked row
                    // is requested. Either way the listener receives a single list.
                    holder.buttonSend.setOnClickListener(view -> {
                        RequestedBenefit requestedBenefit;
                        List<RequestedBenefit> requestedBenefitList  = new ArrayList<>();
                        if(holder.imgCheckLab.getTag().toString().equalsIgnoreCase("1")) {
                            // Of all cached labs, only the entry whose key equals this row's
                            // laboratory contributes requests.
                            for (Map.Entry<String, LabsBenefitControlUtil> labsBenefitControlUtilEntry:labsBenefitControlUtil.entrySet()) {
                                if(entry.getLabInfo().getLaboratory().equals(labsBenefitControlUtilEntry.getKey())) {
                                    for (Integer it: labsBenefitControlUtilEntry.getValue().getPositionList()) {
                                        requestedBenefit = new RequestedBenefit();
                                        requestedBenefit.setMembership(holder.editMembership.getText().toString());
                                        requestedBenefit.setEntryId(entityList.get(it).getPk());
                                        requestedBenefitList.add(requestedBenefit);
                                    }
                                }
                            }
                        } else {
                            requestedBenefit = new RequestedBenefit();
                            requestedBenefit.setMembership(holder.editMembership.getText().toString());
                            // The position is read at click time, so the pk matches the row's
                            // current place in entityList.
                            requestedBenefit.setEntryId(entityList.get(holder.getAdapterPosition()).getPk());
                            requestedBenefitList.add(requestedBenefit);
                        }
                        listener.applyLabBenefits(requestedBenefitList);
                    });
                }
            } else {
                // Signed-out users see the login card with the product's lab message instead of
                // the membership form.
                holder.cardLogin.setVisibility(View.VISIBLE);
                holder.cardMembership.setVisibility(View.GONE);
                holder.labMessage.setText(entry.getProduct().getLaboratoryInfo().getMessage());
            }
        } else {
            // Non-lab products show the prescription icon only when the antibiotic flag is true; a
            // null flag counts as false.
            if ( entry.getProduct().getAntibiotic() != null && entry.getProduct().getAntibiotic())
                holder.imageRecipe.setVisibility(View.VISIBLE);
            else
                holder.imageRecipe.setVisibility(View.GONE);
        }

        // FavoriteController is built with a null argument only to check whether this product code
        // is a favourite, and the icon is tinted to match.
        if (favoriteListController.isProductFavorite(entry.getProduct().getCode()) ) {
            holder.favorite.setColorFilter(ContextCompat.getColor(context, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
        } else {
            holder.favorite.setColorFilter(ContextCompat.getColor(context, R.color.grey_97), PorterDuff.Mode.SRC_IN);
        }

        holder.txvQuantity.setText(getTextByQuantity(entry.getQuantity()));

        holder.buttonSignIn.setOnClickListener(view -> listener.showLoginDialog());
        holder.favorite.setOnClickListener(view -> listener.clickFavoriteIcon(entry, holder.favorite));
        holder.deleteProduct.setOnClickListener(view -> listener.deleteProduct(entry));
        holder.imageProduct.setOnClickListener(view -> listener.goToPDP(entry.getProduct().getCode()));
        // The position is read when tapped, not when bound, so the dialog opens for the row's
        // current entry.
        holder.txvQuantity.setOnClickListener(onclick -> onClickTxvQuantity(holder.getAbsoluteAdapterPosition()));

    }

    private int getMaxAvailableQuantity(InventoryResponse inventory) {
        return inventoryChecker.checkMaxQuantityAvailable(inventory);
    }

    /**
     * Picks the plural form of the quantity label from the quantity itself, which is also the
     * value formatted into it.
     */
    public String getTextByQuantity(int quantity) {
        return context.getResources().getQuantityString(R.plurals.product_card_quantities, quantity, quantity);
    }

    /**
     * Stores the tapped entry before showing the dialog, because the dialog only reports a number
     * back through updateQuantity.
     */
    public void onClickTxvQuantity(int position) {
        product = entityList.get(position);
        QuantityDialogFragment quantityDialog = new QuantityDialogFragment(this);
        quantityDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), QuantityDialogFragment.TAG);
    }

    @Override
    public void updateQuantity(int n) {
        // Passes on the chosen quantity for the entry saved by onClickTxvQuantity, whether the
        // number came from the list dialog or the free-entry dialog.
        listener.updateQuantity(n, product);
    }

    @Override
    public void showAnotherQuantityDialog() {
        // Opens the free-entry dialog with this adapter as its callback, so the entry saved when
        // the first dialog opened still applies.
        EnterQuantityDialogFragment quantityDialog = new EnterQuantityDialogFragment(this);
        quantityDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), EnterQuantityDialogFragment.TAG);
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    public void updateList(List<OrderEntryEntity> orderEntryList) {
        // The diff is computed against the old list before the swap, and dispatching it sends the
        // notify calls for the rows that changed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ShoppingCartDiffUtil(entityList, orderEntryList));
        diffResult.dispatchUpdatesTo(this);
        // Replaced before the lab loop because getLabsRepeatInOrderList scans entityList; each
        // position list is cleared first so indexes from the old list do not pile up.
        this.entityList = orderEntryList;
        if (labsBenefitControlUtil != null) {
            for (Map.Entry<String, LabsBenefitControlUtil> lab : labsBenefitControlUtil.entrySet()) {
                lab.getValue().getPositionList().clear();
                lab.getValue().setCountRepeat(getLabsRepeatInOrderList(lab.getKey(), lab.getValue()));
                // A lab that drops to one row loses its checkbox on its next bind, and one that
                // now appears twice gains it. Labs no longer in the list keep a map entry with
                // count 0.
                lab.getValue().setCheckNeeded(lab.getValue().getCountRepeat() > 1);
            }
        }
    }

    /**
     * Counts the entries of the given laboratory and, as a side effect, appends each one's index
     * to the object's position list. Entries that lack lab info or are not lab products are
     * skipped but still advance the index.
     */
    private int getLabsRepeatInOrderList(String name,LabsBenefitControlUtil labsBenefitControlUtilObject){
        int positionList = 0;
        int repeatLabs = 0;
        for (OrderEntryEntity entity:entityList) {
            if(entity.getProduct().isLabProduct() && entity.getLabInfo() != null && name.equals(entity.getLabInfo().getLaboratory())) {
                repeatLabs++;
                labsBenefitControlUtilObject.getPositionList().add(positionList);
            }
            positionList++;
        }
        return repeatLabs;
    }
}
