/*
 * Drives a RecyclerView that shows a shopping cart. Positions before the last entry are product
 * cards, the last entry's position holds a coupon form, and one extra row past the list binds the
 * last entry again, shown as a checkable bag row with a quantity stepper when its product code
 * equals DeviceUtils.tipCode(). getItemViewType picks the row kind from the position alone,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and wires
 * listeners that report quantity, favourite, delete, coupon and laboratory-benefit actions to
 * IShoppingCartOnClickListener. The quantity row last touched is kept in modifyQuantity, and
 * updateNumberOfPiecesLabel and keyboardHidding later act on that holder. Coupon state sits in
 * adapter fields that refreshCupon copies into the last bound CouponHolder, and laboratory
 * grouping is cached in labsBenefitControlUtil across binds.
 */
package mx.com.beltario.ui.shoppingcart;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.textfield.TextInputLayout;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.data.entities.shoppingcart.AppliedVoucher;
import mx.com.beltario.data.entities.shoppingcart.IShoppingCartOnClickListener;
import mx.com.beltario.data.entities.shoppingcart.RequestedBenefit;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;
import mx.com.beltario.utils.DeviceUtils;
import mx.com.beltario.utils.LabsBenefitControlUtil;
import mx.com.beltario.utils.ProductResponseUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string resources, drawables, colours, Glide requests, the UiModeManager lookup and
     * starting link intents.
     */
    private Context context;
    /**
     * Stored by reference through setEntityList, so removeItem, addItem and modifyItemByPosition
     * also change the caller's list. Its size n drives the row layout: rows 0..n-2 are products,
     * row n-1 is the coupon form and row n is the extra row.
     */
    private List<OrderEntryEntity> entityList;
    /**
     * Receives every user action from the rows; only the refreshFavoriteState call is guarded by a
     * null check, the other calls use it directly.
     */
    private IShoppingCartOnClickListener listener;
    /**
     * Set by getPosition and checked once in onBindViewHolder, which then resets it to -1. The
     * bound entry itself is taken from the bound position.
     */
    private int byPassPositionBinding = -1;
    /**
     * Holder of the quantity row last touched by focus, a +/- tap or the bag checkbox.
     * updateNumberOfPiecesLabel and keyboardHidding write to it, and the Enter-key handlers take
     * the keyboard service from its field, so it has to be set before either of those runs.
     */
    private MyViewHolder modifyQuantity;
    /**
     * Last CouponHolder bound; refreshCupon writes into it and does nothing while it is null.
     */
    private CouponHolder cuponholder;
    /**
     * Only the first voucher is shown; a non-empty list puts the coupon button into its "Eliminar"
     * state with tag "1".
     */
    private List<AppliedVoucher> appliedVouchers;
    /**
     * Empty hides the coupon response text; otherwise refreshCupon shows it as HTML or as plain
     * text depending on isTCMessageNeeded.
     */
    private String messageCoupon = "";
    /**
     * Created on the first bind of a laboratory product without an applied benefit and keyed by
     * laboratory name. The first product of each laboratory fills its entry; later products of
     * that laboratory only read isCheckNeeded from it.
     */
    private Map<String, LabsBenefitControlUtil> labsBenefitControlUtil;
    /**
     * When true, refreshCupon renders messageCoupon as HTML with coloured, clickable links instead
     * of plain text.
     */
    private boolean isTCMessageNeeded = false;
    /**
     * Only its sign-in state is read, to choose between the login card and the membership card on
     * laboratory products.
     */
    private BaseController baseController;

    /**
     * Keeps references to all arguments; nothing is bound until RecyclerView asks for rows, and
     * the product list is held through setEntityList.
     */
    ShoppingCartAdapter(Context context, List<OrderEntryEntity> products,
                        IShoppingCartOnClickListener listener, BaseController baseController) {
        this.context = context;
        setEntityList(products);
        this.listener = listener;
        this.baseController = baseController;
    }

    /**
     * Returns the holder last touched by a quantity action, or null before any such action.
     */
    public MyViewHolder getModifyQuantity() {
        return modifyQuantity;
    }

    /**
     * One holder class serves two layouts: the view tag written in onCreateViewHolder decides
     * which fields are looked up, and the fields of the other layout stay null. isBagItem records
     * which layout it is so the shared quantity code can branch on it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * True for the extra-row layout; updateNumberOfPiecesLabel and keyboardHidding branch on
         * it.
         */
        public boolean isBagItem = false;
        /**
         * Mirrors the focus of tvQuantity; the bag row's +/- handlers skip the change while the
         * field is being edited.
         */
        boolean isTvFocused = false;

        ImageView imageProduct, favorite, imagePee, imageRecipe;
        TextView titleProduct, specificationProduct;
        EditText tvQuantity;
        TextView originalPrice, price;
        ImageView minus, add;
        /**
         * Entry pk copied on each product bind.
         */
        String pk;
        /**
         * Unit list price taken from the product's price value.
         */
        double originalPriceByItem;
        RelativeLayout deleteLayout;
        ImageView delete_icon, right_view;
        SwipeLayout swipeLayout;
        RelativeLayout drag_item;
        SPPromotionsView spPromotionsView;
        /**
         * Present only in the product layout; the laboratory branch shows either this card or
         * cardMembership, or hides both.
         */
        private ViewGroup cardLogin;
        private ViewGroup cardMembership;
        Button buttonSignIn;
        Button buttonSend;
        LinearLayout viewCheckLab;
        ImageView imgCheckLab;
        // labs
        TextView labMessage, labMessageMembership;
        TextView textCheckLab;
        EditText editMembership;
        TextInputLayout inputEditMembership;
        TextView textLabMutable;
        TextView textReminderLab;
        View labsErrorMessageLayout;
        TextView labsErrorMessage;
        /**
         * Unit price used for totals: the sale price on product rows, the base price on the bag
         * row. For bag rows updateNumberOfPiecesLabel and the local +/- handlers multiply it by
         * the quantity.
         */
        double promotionPriceByItem;
        /**
         * Currency ISO code copied from the product price on bind.
         */
        String currentIso;
        ImageView imagePromotion;

        ImageView imgCheck;
        TextView name_bag;

        /**
         * Tag "0" selects the card_product layout, so product, price, laboratory-card and swipe
         * views are resolved, with the login and membership sub-views searched inside their cards.
         * Any other tag takes the shorter bag layout with only the quantity controls, checkbox,
         * name, image, delete and promotions views.
         */
        MyViewHolder(View view) {
            super(view);
            if (view.getTag().toString().equalsIgnoreCase("0")) {
                isBagItem = false;
                imageProduct = view.findViewById(R.id.image_product);
                favorite = view.findViewById(R.id.favorite_product);
                imagePee = view.findViewById(R.id.icon_pee);
                imageRecipe = view.findViewById(R.id.icon_recipe);
                titleProduct = view.findViewById(R.id.title_product);
                specificationProduct = view.findViewById(R.id.specification_product);
                tvQuantity = view.findViewById(R.id.quantity_pieces);
                originalPrice = view.findViewById(R.id.original_price);
                price = view.findViewById(R.id.price);
                minus = view.findViewById(R.id.image_control_minus);
                add = view.findViewById(R.id.image_control_add);
                deleteLayout = view.findViewById(R.id.erase_layout);
                delete_icon = view.findViewById(R.id.delete_icon);
                right_view = view.findViewById(R.id.right_view);
                swipeLayout = view.findViewById(R.id.swipe_layout);
                drag_item = view.findViewById(R.id.drag_item);
                spPromotionsView = view.findViewById(R.id.layout_promotions);
                cardLogin = view.findViewById(R.id.card_login);
                cardMembership = view.findViewById(R.id.card_membership);
                // These lookups run inside cardLogin and cardMembership, so both cards must exist
                // in card_product or the constructor fails here.
                buttonSignIn = cardLogin.findViewById(R.id.button_sign_in);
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
            } else {
                isBagItem = true;
                tvQuantity = view.findViewById(R.id.quantity_pieces);
                minus = view.findViewById(R.id.image_control_minus);
                add = view.findViewById(R.id.image_control_add);
                originalPrice = view.findViewById(R.id.original_price);
                imgCheck = view.findViewById(R.id.imgCheck);
                imageProduct = view.findViewById(R.id.image_product);
                deleteLayout = view.findViewById(R.id.erase_layout);
                delete_icon = view.findViewById(R.id.delete_icon);
                name_bag = view.findViewById(R.id.bag_name);
                spPromotionsView = (SPPromotionsView) view.findViewById(R.id.layout_promotions);
            }
        }

        /**
         * Works out the unit sale price of the entry at position and also refreshes this holder's
         * price views from the entry's stored quantity. The sale price is totalPrice divided by
         * quantity, else the base price, else the list price. Example: list price 50, quantity 3,
         * totalPrice 120 gives 40, so originalPrice shows "$50.00 c/u" struck through, price shows
         * "$120.00", and 40 is returned. It writes price and originalPrice, so it needs a
         * product-layout holder.
         */
        public double getPriceByItem(int position) {
            OrderEntryEntity orderEntryEntity = entityList.get(position);
            double listPrice = orderEntryEntity.getProduct().getPrice().getValue();
            // Same value as listPrice; it is the per-unit figure the struck-through label prints.
            double finalPrice = orderEntryEntity.getProduct().getPrice().getValue();
            double listTotal = orderEntryEntity.getQuantity() * orderEntryEntity.getProduct().getPrice().getValue();
            double salePrice;

            if (orderEntryEntity.getTotalPrice() != null) {
                salePrice = orderEntryEntity.getTotalPrice().getValue() / orderEntryEntity.getQuantity();
            } else if (orderEntryEntity.getProduct().getBasePrice() != null) {
                salePrice = orderEntryEntity.getProduct().getBasePrice().getValue();
            } else {
                salePrice = listPrice;
            }

            double salesTotal = orderEntryEntity.getQuantity() * salePrice;

            // Exact double comparison: any difference between list and sale price shows the
            // struck-through list price.
            if (listPrice != salePrice) {
                originalPrice.setVisibility(View.VISIBLE);
                originalPrice.setText(String.format(Locale.US, "$%.2f c/u", finalPrice));
                // The strike flag is OR-ed into the existing paint flags; when the prices match,
                // the view is hidden instead of the flag being removed.
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                price.setText(String.format(Locale.US, "$%.2f", salesTotal));
            } else {
                originalPrice.setVisibility(View.GONE);
                price.setText(String.format(Locale.US, "$%.2f", listTotal));
            }
            return salePrice;
        }
    }

    /**
     * Holds the coupon input, its apply/remove button and the response text; refreshCupon fills it
     * and onBindViewHolder wires its listeners.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {

        EditText editCoupon;
        Button buttonCoupon;
        HtmlTextView textCouponResponse;
        TextInputLayout inputCoupon;

        public CouponHolder(View itemView) {
            super(itemView);
            editCoupon = itemView.findViewById(R.id.edit_coupon);
            buttonCoupon = itemView.findViewById(R.id.button_coupon);
            textCouponResponse = itemView.findViewById(R.id.text_coupon_response);
            inputCoupon = itemView.findViewById(R.id.input_coupon);
        }

    }

    /**
     * Delegates to getPosition, which also records byPassPositionBinding as a side effect of each
     * call.
     */
    @Override
    public int getItemViewType(int position) {
        return getPosition(position);
    }

    /**
     * Indexes the entry list directly, so the extra row's adapter position n is out of range here.
     */
    public OrderEntryEntity getItemAt(int pos) {
        return entityList.get(pos);
    }

    // View types: 0 product, 1 tip (position after the last entry), 2 coupon (position of the last entry)
    private int getPosition(int position) {
        // Three independent checks, where a later match overrides an earlier one. Example with 3
        // entries: positions 0 and 1 give 0, position 2 gives 2 (coupon) and position 3 gives 1,
        // while byPassPositionBinding becomes 0, 1, 2 and 2. With one entry, position 0 gives 2
        // and position 1 gives 1.
        int positionRec = position;
        if (position == entityList.size()) {
            this.byPassPositionBinding = entityList.size() - 1;
            positionRec = 1;
        }
        if (position == entityList.size() - 1) {
            this.byPassPositionBinding = entityList.size() - 1;
            positionRec = 2;
        }
        if (position <= entityList.size() - 2) {
            this.byPassPositionBinding = position;
            positionRec = 0;
        }
        return positionRec;
    }

    /**
     * Inflates card_product, item_propina or item_coupon_cart for types 0, 1 and 2 and tags the
     * root with the type as a string, which MyViewHolder reads to pick its fields. Types 0 and 1
     * share MyViewHolder; only type 2 uses CouponHolder. For positions 0..n, getPosition returns
     * only these three values.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_product, parent, false);
                view.setTag("0");
                viewHolder = new MyViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_propina, parent, false);
                view.setTag("1");
                viewHolder = new MyViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_cart, parent, false);
                view.setTag("2");
                viewHolder = new CouponHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Wraps every anchor in a font tag so links get a colour matching the theme. An explicit night
     * or day default mode picks the colour directly; any other default mode asks UiModeManager,
     * and when that reports neither yes nor no, for example auto, the message is returned
     * unchanged. Example: "<a href=\"u\">T</a>" becomes "<font color=...><a
     * href=\"u\">T</a></font>".
     */
    private String processHtmlMessage(String messageCoupon) {
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                // String.replace changes every occurrence, so each link in the message gets its
                // own font tag and closing tag.
                messageCoupon = messageCoupon.replace("<a href", "<font color=\"#E88B0C\"><a href").replace("</a>", "</a></font>");
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                messageCoupon = messageCoupon.replace("<a href", "<font color=\"#FFA930\"><a href").replace("</a>", "</a></font>");
                break;
            default:
                UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                int nightMode = uiModeManager.getNightMode();
                if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                    messageCoupon = messageCoupon.replace("<a href", "<font color=\"#FFA930\"><a href").replace("</a>", "</a></font>");
                }
                if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                    messageCoupon = messageCoupon.replace("<a href", "<font color=\"#E88B0C\"><a href").replace("</a>", "</a></font>");
                }
                break;
        }
        return messageCoupon;
    }

    /**
     * Coupon rows get their listeners here; every other row reads an entry and becomes either the
     * bag row or a product card. The setOn... listeners replace the ones left on a recycled
     * holder, while addTextChangedListener attaches one more watcher on each bind; every lambda
     * captures this bind's position and entry.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 2) {
            final CouponHolder couponHolder = (CouponHolder) holder;
            // Remembered so later refreshCupon calls from outside the adapter can update this row.
            cuponholder = couponHolder;
            // Runs before the watcher below is attached, so on a holder's first bind its setText
            // calls do not reach that watcher.
            refreshCupon();
            couponHolder.editCoupon.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The button is usable only while the field holds at least one character, and
                    // its background follows the enabled state.
                    if (s.length() > 0) {
                        couponHolder.buttonCoupon.setEnabled(true);
                        couponHolder.buttonCoupon.setBackground(ContextCompat.getDrawable(context, R.drawable.button_radius_blue));
                    } else {
                        couponHolder.buttonCoupon.setEnabled(false);
                        couponHolder.buttonCoupon.setBackground(ContextCompat.getDrawable(context, R.drawable.button_radius_disabled));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Reports every focus change to the listener and clears any error shown on the input
            // when the field gains focus.
            couponHolder.editCoupon.setOnFocusChangeListener((v, hasFocus) -> {
                listener.onFocusCoupon(hasFocus);
                if (hasFocus) {
                    couponHolder.inputCoupon.setErrorEnabled(false);
                    couponHolder.inputCoupon.setError("");
                }
            });
            couponHolder.buttonCoupon.setOnClickListener(view -> {
                // Tag "1" is set by refreshCupon when a voucher is applied; the second argument is
                // then false, and true in every other case.
                if (couponHolder.buttonCoupon.getTag().equals("1")) {
                    listener.onCouponButton(couponHolder.editCoupon.getText().toString(), false);
                } else {
                    listener.onCouponButton(couponHolder.editCoupon.getText().toString(), true);
                }
            });
        } else {
            final OrderEntryEntity orderEntryEntity;
            // Types 1 and 2 both bind the last entry, so the index is capped at the last entry.
            // Position 0 is read directly.
            if (byPassPositionBinding > -1) {
                if (position == 0) {
                    orderEntryEntity = getEntityList().get(position);
                } else {
                    orderEntryEntity = getEntityList().get(Math.min(position, getEntityList().size() - 1));
                }
                byPassPositionBinding = -1;
            } else {
                // Same index as the branch above: with 3 entries, position 3 (the extra row) and
                // position 2 both read entry 2.
                orderEntryEntity = getEntityList().get(Math.min(position, getEntityList().size() - 1));
            }
            // The bag layout is used only for the extra row whose entry has the code from
            // DeviceUtils.tipCode(); any other entry goes to the product branch below.
            if (holder.getItemViewType() == 1 && orderEntryEntity.getProduct().getCode().equalsIgnoreCase(DeviceUtils.tipCode())) {
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Clears any drag listener left on the recycled view.
                myViewHolder.itemView.setOnDragListener(null);
                myViewHolder.name_bag.setText(orderEntryEntity.getProduct().getName());
                // Bag totals use the base price per unit, which must be present for this entry.
                myViewHolder.promotionPriceByItem = orderEntryEntity.getProduct().getBasePrice().getValue();
                myViewHolder.currentIso = orderEntryEntity.getProduct().getPrice().getCurrencyIso();
                if (orderEntryEntity.getProduct().getImages() != null) {
                    for (ImageEntity imageEntity : orderEntryEntity.getProduct().getImages()) {
                        if (ImageTypeEnum.getImageTypeFromName(imageEntity.getImageType()) == ImageTypeEnum.PRIMARY
                                && ImageTypeEnum.getImageTypeFromName(imageEntity.getFormat()) == ImageTypeEnum.PRODUCT) {
                            Glide.with(context).load(imageEntity.getUrl())
                                    .error(R.drawable.img_generica_iconcart)
                                    .into(myViewHolder.imageProduct);
                            break;
                        }
                    }
                }
                // Label format is "<n> <unit>", with the singular resource used only when the
                // quantity is exactly 1.
                myViewHolder.tvQuantity.setText(String.format("%s %s", Integer.toString(orderEntryEntity.getQuantity()), orderEntryEntity.getQuantity() == 1 ? this.context.getString(R.string.piece) : this.context.getString(R.string.pieces)));
                myViewHolder.tvQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
                // On focus gain the unit is stripped so the user edits a bare number, and on loss
                // it is added back. Parsing removes the literal "pieza", every "s" and all spaces,
                // so "3 piezas" becomes "3".
                myViewHolder.tvQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        myViewHolder.isTvFocused = b;
                        String quantity =
                                myViewHolder.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
                        // Text without any digit parses as 0; leftover characters next to a digit
                        // make Integer.valueOf throw NumberFormatException.
                        Integer quantityNumber = quantity.matches(".*\\d.*")? Integer.valueOf(quantity) : 0;

                        // The bag row never shows 0 on focus change: an empty or zero value
                        // becomes 1.
                        quantityNumber = quantityNumber == 0? 1 : quantityNumber;

                        if (b) {
                            String sQuantity = String.format("%d", quantityNumber);
                            myViewHolder.tvQuantity.setText(sQuantity);
                            focusEnd(myViewHolder.tvQuantity);
                            // Marks this row as the one keyboardHidding and
                            // updateNumberOfPiecesLabel will act on.
                            modifyQuantity = myViewHolder;
                        } else {
                            myViewHolder.tvQuantity.setText(String.format("%s %s", quantityNumber, quantityNumber == 1? context.getString(R.string.piece) : context.getString(R.string.pieces)));
                        }
                    }
                });
                // Enter hides the keyboard and commits through keyboardHidding with the position
                // captured at bind time; returning true consumes the key, and other keys pass on.
                myViewHolder.tvQuantity.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_ENTER) {
                            InputMethodManager imm = (InputMethodManager) modifyQuantity.tvQuantity.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            keyboardHidding(position);
                            return true;
                        }
                        return false;
                    }
                });
                myViewHolder.tvQuantity.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String quantity =
                                myViewHolder.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
                        Integer quantityNumber = quantity.matches(".*\\d.*")? Integer.valueOf(quantity) : 0;

                        // The watcher detaches itself before setText and reattaches afterwards,
                        // since its own setText would otherwise call it again.
                        myViewHolder.tvQuantity.removeTextChangedListener(this);
                        // Caps the value at 99, so typing "150" leaves "99".
                        quantityNumber = quantityNumber > 99 ? 99 : quantityNumber;

                        // While the field is being edited only the number is kept; unfocused text
                        // gets the unit back.
                        if(myViewHolder.tvQuantity.isFocused()) {
                            myViewHolder.tvQuantity.setText(String.format("%s", quantityNumber));
                        } else {
                            myViewHolder.tvQuantity.setText(String.format("%s %s", quantityNumber,
                                    quantityNumber == 1 ? context.getString(R.string.piece) : context.getString(R.string.pieces)));
                        }
                        focusEnd(myViewHolder.tvQuantity);
                        myViewHolder.tvQuantity.addTextChangedListener(this);
                    }
                });
                myViewHolder.originalPriceByItem = orderEntryEntity.getProduct().getPrice().getValue();
                myViewHolder.minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignored while the quantity field is focused; the clearFocus at the end
                        // runs either way.
                        if (!myViewHolder.isTvFocused) {
                            modifyQuantity = myViewHolder;
                            // Reads the first space-separated token, so the label must start with
                            // the number.
                            int quantityInt = Integer.parseInt(myViewHolder.tvQuantity.getText().toString().split(" ")[0]);
                            if (quantityInt > 1) {
                                // A checked bag (imgCheck tag "1") lets the listener apply the
                                // change with mode 1. An unchecked one changes only on screen,
                                // with originalPrice recomputed from promotionPriceByItem, so
                                // going from 4 to 3 pieces at 10.00 shows "$30.00".
                                if (myViewHolder.imgCheck.getTag().toString().equalsIgnoreCase("1")) {
                                    // Passes the position captured at bind time, while the add
                                    // handler below passes getAdapterPosition.
                                    listener.discountAmount(myViewHolder.tvQuantity.getText().toString(), position, 1);
                                } else {
                                    quantityInt--;
                                    myViewHolder.tvQuantity.setText(String.format("%s %s", quantityInt, quantityInt == 1 ? context.getString(R.string.piece) : context.getString(R.string.pieces)));
                                    modifyQuantity.originalPrice.setText(String.format(Locale.US, "$%.2f", modifyQuantity.promotionPriceByItem * quantityInt));
                                }
                            }
                        }
                        myViewHolder.tvQuantity.clearFocus();
                    }
                });
                myViewHolder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!myViewHolder.isTvFocused) {
                            modifyQuantity = myViewHolder;
                            int quantityInt = Integer.parseInt(myViewHolder.tvQuantity.getText().toString().split(" ")[0]);
                            // The upper bound of 99 matches the cap in the text watchers and in
                            // keyboardHidding.
                            if (quantityInt < 99) {
                                if (myViewHolder.imgCheck.getTag().toString().equalsIgnoreCase("1")) {
                                    listener.increaseAmount(myViewHolder.tvQuantity.getText().toString(), myViewHolder.getAdapterPosition(), 1);
                                } else {
                                    quantityInt++;
                                    myViewHolder.tvQuantity.setText(String.format("%s %s", quantityInt, quantityInt == 1 ? context.getString(R.string.piece) : context.getString(R.string.pieces)));
                                    modifyQuantity.originalPrice.setText(String.format(Locale.US, "$%.2f", modifyQuantity.promotionPriceByItem * quantityInt));
                                }
                            }
                        }
                        myViewHolder.tvQuantity.clearFocus();
                    }
                });
                myViewHolder.originalPriceByItem = orderEntryEntity.getProduct().getPrice().getValue();
                // Shows the unit list price times the stored quantity, e.g. 12.50 with 2 pieces
                // gives "$25.00".
                myViewHolder.originalPrice.setText(String.format(Locale.US, "$%.2f", myViewHolder.originalPriceByItem * orderEntryEntity.getQuantity()));
                // The checkbox state lives in imgCheck's tag, "1" checked and "0" not; the +/-
                // handlers and keyboardHidding read it.
                if (orderEntryEntity.isBagSelected()) {
                    myViewHolder.imgCheck.setTag("1");
                    myViewHolder.imgCheck.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox_active));
                } else {
                    myViewHolder.imgCheck.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox));
                    myViewHolder.imgCheck.setTag("0");
                }
                // Add listener
                myViewHolder.imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView sender = (ImageView) v;
                        String tag = sender.getTag().toString();
                        // Checking sends the current quantity, parsed by the same stripping as the
                        // watchers, to both updateBag and changeAmountBag; unchecking sends 1 to
                        // both. Each branch also sets modifyQuantity to this row.
                        if (tag.equalsIgnoreCase("0")) {
                            modifyQuantity = myViewHolder;
                            sender.setTag("1");
                            myViewHolder.imgCheck.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox_active));
                            listener.updateBag(true, Integer.parseInt(myViewHolder.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "")));
                            listener.changeAmountBag(Integer.parseInt(myViewHolder.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "")), position, true);
                        } else {
                            sender.setTag("0");
                            myViewHolder.imgCheck.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox));
                            modifyQuantity = myViewHolder;
                            listener.updateBag(false, 1);
                            listener.changeAmountBag(1, position, false);
                        }
                    }
                });
            } else {
                // Product-card branch; it also receives the extra row when its entry does not have
                // the DeviceUtils.tipCode() code.
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                double listPrice = orderEntryEntity.getProduct().getPrice().getValue();
                double salePrice;

                // Same sale-price rule as getPriceByItem: totalPrice divided by quantity, else
                // base price, else list price.
                if (orderEntryEntity.getTotalPrice() != null) {
                    salePrice = orderEntryEntity.getTotalPrice().getValue() / orderEntryEntity.getQuantity();
                } else if (orderEntryEntity.getProduct().getBasePrice() != null) {
                    salePrice = orderEntryEntity.getProduct().getBasePrice().getValue();
                } else {
                    salePrice = listPrice;
                }

                // All product setup runs only when the layout has a promotions view.
                if (myViewHolder.spPromotionsView != null) {
                    myViewHolder.spPromotionsView.checkOffersOrBbyByProduct(orderEntryEntity.getProduct());
                    myViewHolder.pk = orderEntryEntity.getPk();
                    myViewHolder.originalPriceByItem = orderEntryEntity.getProduct().getPrice().getValue();
                    myViewHolder.promotionPriceByItem = salePrice;
                    myViewHolder.currentIso = orderEntryEntity.getProduct().getPrice().getCurrencyIso();
                    // The generic image stays unless a matching primary image was loaded
                    boolean imageLoaded = false;
                    if (orderEntryEntity.getProduct().getImages() != null) {
                        // Outside upgrade mode, the first image typed PRIMARY whose format maps to
                        // PRODUCT is loaded, with the generic cart icon on error.
                        if (!ConfigurationFactory.getConfiguration().isUpgrade()) {
                            for (ImageEntity imageEntity : orderEntryEntity.getProduct().getImages()) {
                                if (ImageTypeEnum.getImageTypeFromName(imageEntity.getImageType()) == ImageTypeEnum.PRIMARY
                                        && ImageTypeEnum.getImageTypeFromName(imageEntity.getFormat()) == ImageTypeEnum.PRODUCT) {
                                    Glide.with(context).load(imageEntity.getUrl())
                                            .error(R.drawable.img_generica_iconcart)
                                            .into(myViewHolder.imageProduct);
                                    imageLoaded = true;
                                    break;
                                }
                            }
                        } else {
                            // Upgrade mode logs every image URL and loads the thumbnail URL from
                            // ProductResponseUtils. The signature is the current time, so Glide's
                            // cache key differs on each bind and a cached result is not reused.
                            for (ImageEntity image : orderEntryEntity.getProduct().getImages()) {
                                Log.e("IMAGE URL", image.getUrl());
                            }
                            Glide.with(context).load(ProductResponseUtils.getUrlFromTypeFormat(orderEntryEntity.getProduct(), ImageTypeEnum.THUMBNAIL, ImageFormatEnum.PRODUCT)).signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                    .into(myViewHolder.imageProduct);
                        }
                    }
                    // imageLoaded stays false in upgrade mode and when no image matches, so the
                    // generic drawable is set in both cases, in upgrade mode right after the Glide
                    // request is started.
                    if (!imageLoaded) {
                        myViewHolder.imageProduct.setImageDrawable(context.getDrawable(R.drawable.img_generica_iconcart));
                    }
                    myViewHolder.titleProduct.setText(orderEntryEntity.getProduct().getName());
                    myViewHolder.specificationProduct.setText(orderEntryEntity.getProduct().getAdditionalDescription());
                    myViewHolder.tvQuantity.setText(String.format("%s %s", Integer.toString(orderEntryEntity.getQuantity()), orderEntryEntity.getQuantity() == 1 ? this.context.getString(R.string.piece) : this.context.getString(R.string.pieces)));
                    myViewHolder.tvQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Same focus handling as the bag row, except that a zero or digit-free value
                    // is kept as 0 instead of being raised to 1.
                    myViewHolder.tvQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            myViewHolder.isTvFocused = b;
                            String quantity =
                                    myViewHolder.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
                            Integer quantityNumber = quantity.matches(".*\\d.*")? Integer.valueOf(quantity) : 0;

                            if (b) {
                                String sQuantity = String.format("%s", quantityNumber);
                                myViewHolder.tvQuantity.setText(sQuantity);
                                focusEnd(myViewHolder.tvQuantity);
                                modifyQuantity = myViewHolder;
                            } else {
                                myViewHolder.tvQuantity.setText(String.format("%s %s", quantityNumber, quantityNumber == 1? context.getString(R.string.piece) : context.getString(R.string.pieces)));
                            }
                        }
                    });
                    // Same self-detaching watcher as on the bag row: caps at 99 and keeps or adds
                    // the unit depending on focus.
                    myViewHolder.tvQuantity.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String quantity =
                                    myViewHolder.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
                            Integer quantityNumber = quantity.matches(".*\\d.*")? Integer.valueOf(quantity) : 0;

                            myViewHolder.tvQuantity.removeTextChangedListener(this);
                            quantityNumber = quantityNumber > 99 ? 99 : quantityNumber;

                            if(myViewHolder.tvQuantity.isFocused()) {
                                myViewHolder.tvQuantity.setText(String.format("%s", quantityNumber));
                            } else {
                                myViewHolder.tvQuantity.setText(String.format("%s %s", quantityNumber,
                                        quantityNumber == 1 ? context.getString(R.string.piece) : context.getString(R.string.pieces)));
                            }
                            focusEnd(myViewHolder.tvQuantity);
                            myViewHolder.tvQuantity.addTextChangedListener(this);
                        }
                    });
                    // Enter commits the typed quantity through keyboardHidding, which for product
                    // rows always calls listener.changeAmount.
                    myViewHolder.tvQuantity.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View view, int i, KeyEvent keyEvent) {
                            if (i == KeyEvent.KEYCODE_ENTER) {
                                InputMethodManager imm = (InputMethodManager) modifyQuantity.tvQuantity.getContext()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                keyboardHidding(position);
                                return true;
                            }
                            return false;
                        }
                    });
                    // Example: list price 50, quantity 2 and sale price 45 show "$50.00 c/u"
                    // struck through and "$90.00"; equal prices hide originalPrice and show
                    // "$100.00".
                    double listPriceF = orderEntryEntity.getProduct().getPrice().getValue();
                    double listTotal = orderEntryEntity.getQuantity() * orderEntryEntity.getProduct().getPrice().getValue();
                    double saleTotal = orderEntryEntity.getQuantity() * salePrice;

                    if (listPrice != salePrice) {
                        myViewHolder.originalPrice.setVisibility(View.VISIBLE);
                        myViewHolder.originalPrice.setText(String.format(Locale.US, "$%.2f c/u", listPriceF));
                        myViewHolder.originalPrice.setPaintFlags(myViewHolder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        myViewHolder.price.setText(String.format(Locale.US, "$%.2f", saleTotal));
                    } else {
                        myViewHolder.originalPrice.setVisibility(View.GONE);
                        myViewHolder.price.setText(String.format(Locale.US, "$%.2f", listTotal));
                    }

                    // A program code of exactly "001" shows the imagePee icon.
                    if (orderEntryEntity.getProduct().getApegoProgramCode() != null && orderEntryEntity.getProduct().getApegoProgramCode().equals("001")) {
                        myViewHolder.imagePee.setVisibility(View.VISIBLE);
                    }
                    // Laboratory products show the same icon, later set to ic_laboratory, and one
                    // of two cards: membership when signed in, login otherwise.
                    if (orderEntryEntity.getProduct().isLabProduct()) {
                        myViewHolder.imagePee.setVisibility(View.VISIBLE);
                        if (baseController.isSignIn()) {
                            if (orderEntryEntity.isLabBenefit()) {
                                // A benefit already applied shows only its message, with <br>
                                // turned into line breaks, and hides every input, the shared
                                // checkbox and the send button.
                                String messageMembership = orderEntryEntity.getLaboratories().getMessageBenefit().replace("<br>", "\n");
                                myViewHolder.cardMembership.setVisibility(View.VISIBLE);
                                myViewHolder.cardLogin.setVisibility(View.GONE);
                                myViewHolder.labMessageMembership.setText(messageMembership);
                                myViewHolder.textCheckLab.setVisibility(View.GONE);
                                myViewHolder.textLabMutable.setVisibility(View.GONE);
                                myViewHolder.editMembership.setVisibility(View.GONE);
                                myViewHolder.inputEditMembership.setVisibility(View.GONE);
                                myViewHolder.textReminderLab.setVisibility(View.GONE);
                                myViewHolder.viewCheckLab.setVisibility(View.GONE);
                                myViewHolder.buttonSend.setVisibility(View.GONE);
                            } else {
                                // Created on first need; it groups laboratory products by
                                // laboratory name across binds.
                                if (labsBenefitControlUtil == null) {
                                    labsBenefitControlUtil = new HashMap<>();
                                }
                                myViewHolder.cardLogin.setVisibility(View.GONE);
                                myViewHolder.cardMembership.setVisibility(View.VISIBLE);
                                myViewHolder.textCheckLab.setVisibility(View.VISIBLE);
                                myViewHolder.textLabMutable.setVisibility(View.VISIBLE);
                                myViewHolder.editMembership.setVisibility(View.VISIBLE);
                                myViewHolder.inputEditMembership.setVisibility(View.VISIBLE);
                                myViewHolder.textReminderLab.setVisibility(View.VISIBLE);
                                myViewHolder.buttonSend.setVisibility(View.VISIBLE);
                                myViewHolder.labMessageMembership.setText(orderEntryEntity.getLabInfo().getPotentialPromoMessage());
                                // append adds to the text already in the view, so the laboratory
                                // name follows whatever textCheckLab held before this bind.
                                myViewHolder.textCheckLab.append(" " + orderEntryEntity.getLabInfo().getLaboratory());
                                // A give-away error code switches the card to the error colour and
                                // replaces the message with "Error: <code> <message>". It also
                                // clears and focuses the membership field and sets the tag of
                                // view_check_lab to "1". These views are looked up again by id
                                // from itemView.
                                if (orderEntryEntity.getLaboratoryBenefitGiveAway() != null &&
                                        orderEntryEntity.getLaboratoryBenefitGiveAway().getErrorCode() != null) {
                                    ViewGroup cardLayout = (ViewGroup) myViewHolder.itemView.findViewById(R.id.card_membership);
                                    cardLayout.setBackgroundColor(context.getColor(R.color.color_error_labs));
                                    myViewHolder.itemView.findViewById(R.id.laboratory_message_rl).setVisibility(View.GONE);
                                    myViewHolder.itemView.findViewById(R.id.text_lab_mutable).setVisibility(View.GONE);
                                    myViewHolder.itemView.findViewById(R.id.labs_error_message).setVisibility(View.VISIBLE);
                                    TextView labsMessage = myViewHolder.itemView.findViewById(R.id.text_error_comp);
                                    String beginMessage = "Error: ";
                                    labsMessage.setText(beginMessage + orderEntryEntity.getLaboratoryBenefitGiveAway().getErrorCode() + " " + orderEntryEntity.getLaboratories().getErrorMessage());
                                    TextView messageText = myViewHolder.itemView.findViewById(R.id.text_reminder_membership);
                                    messageText.setText("Por favor intenta nuevamente o contin\u00faa sin recibir tu beneficio");
                                    messageText.setTextColor(context.getColor(R.color.color_message_error));
                                    EditText membershipEditText = myViewHolder.itemView.findViewById(R.id.edit_membership);
                                    membershipEditText.setText("");
                                    myViewHolder.itemView.findViewById(R.id.edit_membership).requestFocus();
                                    myViewHolder.itemView.findViewById(R.id.view_check_lab).setTag("1");
                                }
                                myViewHolder.editMembership.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Send is enabled only when the membership text has at
                                        // least 10 characters.
                                        if (s.length() >= 10) {
                                            myViewHolder.buttonSend.setEnabled(true);
                                            myViewHolder.buttonSend.setBackgroundResource(R.drawable.button_radius_blue);
                                        } else {
                                            myViewHolder.buttonSend.setEnabled(false);
                                            myViewHolder.buttonSend.setBackgroundResource(R.drawable.button_radius_disabled);
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                                // The first product of a laboratory counts its matching entries
                                // and stores their positions; with more than one, the shared
                                // checkbox is shown and that choice is cached. Later products of
                                // the same laboratory only read isCheckNeeded. Example: entries 0
                                // and 2 from one laboratory give count 2 and add positions 0 and
                                // 2.
                                if (!labsBenefitControlUtil.containsKey(orderEntryEntity.getLabInfo().getLaboratory())) {
                                    LabsBenefitControlUtil labsBenefitControlEntity = new LabsBenefitControlUtil();
                                    int countLab = getLabsRepeatInOrderList(orderEntryEntity.getLabInfo().getLaboratory(), labsBenefitControlEntity);
                                    labsBenefitControlEntity.setCountRepeat(countLab);

                                    if (countLab > 1) {
                                        myViewHolder.viewCheckLab.setVisibility(View.VISIBLE);
                                        labsBenefitControlEntity.setCheckNeeded(true);
                                    }

                                    labsBenefitControlUtil.put(orderEntryEntity.getLabInfo().getLaboratory(), labsBenefitControlEntity);
                                } else {
                                    if (labsBenefitControlUtil.get(orderEntryEntity.getLabInfo().getLaboratory()).isCheckNeeded()) {
                                        myViewHolder.viewCheckLab.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Checking calls actionCheckbox for every other position of the
                                // laboratory, passing its name; unchecking clears only positions
                                // whose entries have no applied benefit. The positions come from
                                // the cached list, which the Send handler rebuilds.
                                myViewHolder.viewCheckLab.setOnClickListener(v -> {
                                    if (myViewHolder.imgCheckLab.getTag().toString().equalsIgnoreCase("0")) {
                                        myViewHolder.imgCheckLab.setTag("1");
                                        myViewHolder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox_active));
                                        for (int posLoop : labsBenefitControlUtil.get(orderEntryEntity.getLabInfo().getLaboratory()).getPositionList()) {
                                            // Skips this row itself, using the position captured
                                            // at bind time.
                                            if (posLoop != position) {
                                                listener.actionCheckbox(posLoop, true, orderEntryEntity.getLabInfo().getLaboratory());
                                            }
                                        }
                                    } else {
                                        myViewHolder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox));
                                        myViewHolder.imgCheckLab.setTag("0");
                                        for (int posLoop : labsBenefitControlUtil.get(orderEntryEntity.getLabInfo().getLaboratory()).getPositionList()) {
                                            if (posLoop != position && !getEntityList().get(posLoop).isLabBenefit()) {
                                                listener.actionCheckbox(posLoop, false, "");
                                            }
                                        }
                                    }
                                });
                                // Keeps the tag on each bind: "1" stays checked and anything else
                                // becomes "0". The checkbox state therefore survives rebinds of
                                // the same holder.
                                if (myViewHolder.imgCheckLab.getTag() != null && myViewHolder.imgCheckLab.getTag().toString().equalsIgnoreCase("1")) {
                                    myViewHolder.imgCheckLab.setTag("1");
                                    myViewHolder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox_active));
                                } else {
                                    myViewHolder.imgCheckLab.setImageDrawable(AppCompatResources.getDrawable(myViewHolder.itemView.getContext(), R.drawable.checkbox));
                                    myViewHolder.imgCheckLab.setTag("0");
                                }
                                // With the shared checkbox checked, the laboratory's positions are
                                // recomputed from the current list and one request is built per
                                // matching entry, all with the same membership text. Otherwise a
                                // single request is built for this row's current adapter position.
                                // The whole list goes to applyLabBenefits in one call.
                                myViewHolder.buttonSend.setOnClickListener(v -> {
                                    List<RequestedBenefit> requestedBenefits = new ArrayList<>();
                                    if (myViewHolder.imgCheckLab.getTag().toString().equalsIgnoreCase("1")) {
                                        for (Map.Entry<String, LabsBenefitControlUtil> entry : labsBenefitControlUtil.entrySet()) {
                                            if (orderEntryEntity.getLabInfo().getLaboratory().equals(entry.getKey())) {
                                                // Cleared first because getLabsRepeatInOrderList
                                                // appends to the list.
                                                entry.getValue().getPositionList().clear();
                                                getLabsRepeatInOrderList(entry.getKey(), entry.getValue());
                                                for (int posLoop : entry.getValue().getPositionList()) {
                                                    RequestedBenefit requestedBenefit = new RequestedBenefit();
                                                    requestedBenefit.setMembership(myViewHolder.editMembership.getText().toString());
                                                    requestedBenefit.setEntryId(entityList.get(posLoop).getPk());
                                                    requestedBenefits.add(requestedBenefit);
                                                }
                                            }
                                        }
                                    } else {
                                        RequestedBenefit requestedBenefit = new RequestedBenefit();
                                        requestedBenefit.setMembership(myViewHolder.editMembership.getText().toString());
                                        requestedBenefit.setEntryId(entityList.get(myViewHolder.getAdapterPosition()).getPk());
                                        requestedBenefits.add(requestedBenefit);
                                    }
                                    listener.applyLabBenefits(requestedBenefits);
                                });
                            }
                        } else {
                            // Signed-out users see the login card with the product's laboratory
                            // message instead.
                            myViewHolder.cardLogin.setVisibility(View.VISIBLE);
                            myViewHolder.cardMembership.setVisibility(View.GONE);
                            myViewHolder.labMessage.setText(orderEntryEntity.getProduct().getLaboratoryInfo().getMessage());
                        }
                        myViewHolder.imagePee.setImageResource(R.drawable.ic_laboratory);
                    } else if (orderEntryEntity.getProduct().getAntibiotic() != null && orderEntryEntity.getProduct().getAntibiotic()) {
                        myViewHolder.imageRecipe.setVisibility(View.VISIBLE);
                        myViewHolder.cardLogin.setVisibility(View.GONE);
                        myViewHolder.cardMembership.setVisibility(View.GONE);
                    } else {
                        myViewHolder.imageRecipe.setVisibility(View.GONE);
                        myViewHolder.cardLogin.setVisibility(View.GONE);
                        myViewHolder.cardMembership.setVisibility(View.GONE);
                    }
                    if (listener != null) {
                        listener.refreshFavoriteState(orderEntryEntity, myViewHolder.favorite);
                    }
                    // Sign-in, favourite, +/-, image, title and delete are wired to the listener
                    // on every product bind.
                    myViewHolder.buttonSignIn.setOnClickListener(v -> listener.showLoginDialog());
                    myViewHolder.favorite.setOnClickListener(v -> listener.favoriteProduct(orderEntryEntity, myViewHolder.favorite));
                    // Minus stays disabled until updateNumberOfPiecesLabel re-enables it; mode 0
                    // marks product rows, where bag rows pass 1.
                    myViewHolder.minus.setOnClickListener(v -> {
                        myViewHolder.minus.setEnabled(false);
                        modifyQuantity = myViewHolder;
                        // Uses the holder's current adapter position, as add below does.
                        listener.discountAmount(myViewHolder.tvQuantity.getText().toString(), myViewHolder.getAdapterPosition(), 0);
                    });
                    myViewHolder.add.setOnClickListener(v -> {
                        // Also disables the minus button, not add; quantities of 99 or more are
                        // not sent.
                        myViewHolder.minus.setEnabled(false);
                        modifyQuantity = myViewHolder;
                        int quantityInt = Integer.parseInt(myViewHolder.tvQuantity.getText().toString().split(" ")[0]);
                        if (quantityInt < 99) {
                            listener.increaseAmount(myViewHolder.tvQuantity.getText().toString(), myViewHolder.getAdapterPosition(), 0);
                        }
                    });
                    myViewHolder.imageProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.viewProduct(orderEntryEntity.getProduct());
                        }
                    });
                    myViewHolder.titleProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.viewProduct(orderEntryEntity.getProduct());
                        }
                    });
                    // Delete uses the holder's current adapter position, so it follows earlier
                    // removals.
                    myViewHolder.right_view.setOnClickListener(v -> listener.onDelete(orderEntryEntity, myViewHolder.getAdapterPosition()));
                    myViewHolder.drag_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the row only closes an open swipe layout.
                            if (!myViewHolder.swipeLayout.isClosed()) {
                                myViewHolder.swipeLayout.close(true);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Moves the cursor to the end only when the field has focus, so setText on unfocused rows
     * leaves the selection alone.
     */
    private void focusEnd(EditText editText) {
        if(editText.isFocused()) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * One row more than there are entries: with n entries, rows 0..n-2 are products, row n-1 is
     * the coupon form and row n is the extra row. Example: 3 entries give 4 rows.
     */
    @Override
    public int getItemCount() {
        return getEntityList().size() + 1;
    }

    public List<OrderEntryEntity> getEntityList() {
        return entityList;
    }

    /**
     * Stores the reference as given and does not notify RecyclerView.
     */
    public void setEntityList(List<OrderEntryEntity> entityList) {
        this.entityList = entityList;
    }

    public List<AppliedVoucher> getAppliedVouchers() {
        return appliedVouchers;
    }

    /**
     * Applied to the view only when refreshCupon next runs, as are setMessageCoupon and
     * setIsTCMessageNeeded.
     */
    public void setAppliedVouchers(List<AppliedVoucher> appliedVouchers) {
        this.appliedVouchers = appliedVouchers;
    }

    public void setMessageCoupon(String messageCoupon) {
        this.messageCoupon = messageCoupon;
    }

    public void setIsTCMessageNeeded(boolean isTCMessageNeeded) {
        this.isTCMessageNeeded = isTCMessageNeeded;
    }

    /**
     * Removes from the shared list and animates that row out; since the coupon row sits at size-1,
     * a removal also changes which index gets the coupon layout.
     */
    void removeItem(int position) {
        entityList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Notifies at the new last index, which getPosition maps to the coupon row.
     */
    void addItem(OrderEntryEntity orderEntryEntity) {
        entityList.add(orderEntryEntity);
        notifyItemInserted(entityList.size() - 1);
    }

    /**
     * Replaces in place and rebinds that row; the position must be within the list.
     */
    void modifyItemByPosition(Integer position, OrderEntryEntity orderEntryEntity) {
        entityList.set(position, orderEntryEntity);
        notifyItemChanged(position);
    }

    /**
     * Updates the remembered coupon row from messageCoupon, isTCMessageNeeded and appliedVouchers:
     * first the response text, then the input and button. Does nothing until a coupon row has been
     * bound.
     */
    public void refreshCupon() {
        if (cuponholder != null && cuponholder instanceof CouponHolder) {
            if (messageCoupon.isEmpty()) {
                cuponholder.textCouponResponse.setVisibility(View.GONE);
            } else if (isTCMessageNeeded) {
                this.cuponholder.textCouponResponse.setVisibility(View.VISIBLE);
                this.cuponholder.textCouponResponse.setHtml(processHtmlMessage(messageCoupon));
                this.cuponholder.textCouponResponse.setTextColor(ContextCompat.getColor(context, R.color.orange));
                this.cuponholder.textCouponResponse.setOnClickATagListener(((widget, spannedText, href) -> {
                    if (context != null && href != null && !href.equals("#")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
                        context.startActivity(intent);
                        return true;
                    }
                    return false;
                }));
            } else {
                this.cuponholder.textCouponResponse.setVisibility(View.VISIBLE);
                this.cuponholder.textCouponResponse.setText(messageCoupon);
                this.cuponholder.textCouponResponse.setTextColor(ContextCompat.getColor(context, R.color.booger));
            }
            // Default tag "0" means apply; it is switched to "1" below when a voucher exists, and
            // the click handler reads it.
            cuponholder.buttonCoupon.setTag("0");
            // Only the first applied voucher is shown, and the field is locked while it is
            // applied.
            if (getAppliedVouchers() != null && getAppliedVouchers().size() > 0) {
                AppliedVoucher voucher = getAppliedVouchers().get(0);
                cuponholder.editCoupon.setText(voucher.getVoucherCode());
                cuponholder.buttonCoupon.setText("Eliminar");
                cuponholder.buttonCoupon.setTag("1");
                cuponholder.editCoupon.setEnabled(false);
            } else {
                // Without a voucher the field is cleared and unlocked and the button is disabled
                // until text is typed.
                cuponholder.editCoupon.setText("");
                cuponholder.editCoupon.setEnabled(true);
                cuponholder.inputCoupon.setHint("Introduce el c\u00f3digo");
                cuponholder.buttonCoupon.setText("Aplicar");
                cuponholder.buttonCoupon.setEnabled(false);
                cuponholder.buttonCoupon.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.button_radius_disabled));
            }
        }
    }

    /**
     * Shows the new quantity on the last touched row and re-enables its minus button; does nothing
     * if no row was touched. Bag rows write promotionPriceByItem times quantity into
     * originalPrice, e.g. 12.50 × 4 gives "$50.00". Product rows call getPriceByItem, which
     * refreshes both price views from the stored entry, and then overwrite price with the unit
     * sale price times the new quantity.
     */
    void updateNumberOfPiecesLabel(int quantity, int position) {
        if (modifyQuantity != null) {
            // The count uses the default locale, unlike the US-locale price strings.
            String productPieces = String.format(Locale.getDefault(), "%d %s", quantity, this.context.getString(
                    quantity == 1 ? R.string.piece : R.string.pieces));
            modifyQuantity.tvQuantity.setText(productPieces);
            if (modifyQuantity.isBagItem) {
                modifyQuantity.originalPrice.setText(String.format(Locale.US, "$%.2f",
                        modifyQuantity.promotionPriceByItem * quantity));
            } else {
                modifyQuantity.price.setText(String.format(Locale.US, "$%.2f",
                        modifyQuantity.getPriceByItem(position) * quantity));
            }
            modifyQuantity.minus.setEnabled(true);
        }
    }

    /**
     * Commits the typed quantity of modifyQuantity, which must be non-null. The number is parsed
     * as in the watchers, capped at 99 and shown with its unit: "150" gives 99, and text without
     * digits gives 0. A checked bag row and every product row send it to listener.changeAmount; an
     * unchecked bag row only updates its labels locally.
     */
    void keyboardHidding(int position) {
        String quantity =
                modifyQuantity.tvQuantity.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
        Integer quantityNumber = 0;
        if (!quantity.isEmpty() && quantity.matches(".*\\d.*")) {
            quantityNumber = Integer.valueOf(quantity);
        }

        quantityNumber = quantityNumber > 99 ? 99 : quantityNumber;

        modifyQuantity.tvQuantity.setText(String.format("%s %s", quantityNumber,
                quantityNumber == 1 ? context.getString(R.string.piece) : context.getString(R.string.pieces)));
        // Focus is cleared after the text is set, so the focus listener re-reads this final value.
        modifyQuantity.tvQuantity.clearFocus();
        if (modifyQuantity.isBagItem && modifyQuantity.imgCheck.getTag().toString().equalsIgnoreCase("1")) {
            listener.changeAmount(quantityNumber, position);
        } else if (modifyQuantity.isBagItem && modifyQuantity.imgCheck.getTag().toString().equalsIgnoreCase("0")) {
            updateNumberOfPiecesLabel(quantityNumber, position);
        } else if (!modifyQuantity.isBagItem) {
            listener.changeAmount(quantityNumber, position);
        }
    }

    /**
     * Shrinks v's width by movement pixels over 500 ms. The measured width is first written into
     * the layout params so the animation starts from a fixed pixel value. With factor 2 the
     * interpolator returns t^4: for width 300 and movement 100 the width is 294 halfway through
     * and 200 at the end, and that value stays in the params afterwards. A negative movement
     * widens the view.
     */
    public void animateWidth(final View v, int movement) {
        final int initialWidth = v.getMeasuredWidth();
        AccelerateInterpolator ai = new AccelerateInterpolator(2.0F);

        v.getLayoutParams().width = initialWidth;
        v.requestLayout();

        Animation a = new Animation() {
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().width =
                        initialWidth - (int) (movement * interpolatedTime);
                v.requestLayout();
            }

            public boolean willChangeBounds() {
                // animation always modifies the layout bounds
                return true;
            }
        };

        a.setDuration(500);
        a.setInterpolator(ai);
        v.startAnimation(a);
    }

    /**
     * Counts laboratory products whose laboratory info matches laboratory and appends their list
     * indices to the given entity's position list without clearing it first. Example: entries [L,
     * other, L] for laboratory L return 2 and add 0 and 2.
     */
    private int getLabsRepeatInOrderList(String laboratory, LabsBenefitControlUtil labsBenefitControlUtilEntity) {
        int index = 0;
        int count = 0;
        for (OrderEntryEntity orderEntryEntity : getEntityList()) {
            // Checks isLabProduct and a non-null getLabInfo before comparing, and calls equals on
            // the argument, so laboratory must not be null.
            if (orderEntryEntity.getProduct().isLabProduct() && orderEntryEntity.getLabInfo() != null && laboratory.equals(orderEntryEntity.getLabInfo().getLaboratory())) {
                count++;
                labsBenefitControlUtilEntity.getPositionList().add(index);
            }
            index++;
        }
        return count;
    }
}
