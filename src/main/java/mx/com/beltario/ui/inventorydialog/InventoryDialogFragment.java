/*
 * Bottom sheet that shows one inventory alert for a product and lets the user add a full or
 * partial quantity to the cart. getInstance packs the alert type, product JSON and quantities into
 * arguments, onCreate reads them back, and onViewCreated looks up the matching alert in the remote
 * configuration before fillView fills the product card, styles the alert and wires the buttons.
 * Cart adds go through the controller to the callback given at creation, or to the controller
 * itself when the fragment was re-created without one.
 */
package mx.com.beltario.ui.inventorydialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.data.entities.screenremoteconfig.InventoryAlertEntity;
import mx.com.beltario.data.entities.screenremoteconfig.InventoryAlertResponse;
import mx.com.beltario.databinding.FragmentDialogInventoryBinding;
import mx.com.beltario.utils.ProductResponseUtils;

public class InventoryDialogFragment extends BottomSheetDialogFragment implements IInventoryDialogView {

    public static final String TAG = "InventoryDialogFragment";
    public static final String ALERT_TYPE_KEY = "alertTypeKey";
    public static final String AVAILABLE_QUANTITY_KEY = "availableQuantityKey";
    public static final String QUANTITY_TO_ADD_KEY = "quantityToAddKey";
    /**
     * These values must equal the alert types in the configured alert list, since getAlertsInfo
     * shows nothing for a type with no match.
     */
    public static final String HRS_AVAILABLE_TYPE = "HrsAvailable";
    public static final String HRS_AND_ONLY_AVAILABLE_TYPE = "HrsAndOnlyAvailable";
    public static final String ONLY_AVAILABLE_TYPE = "OnlyAvailable";
    public static final String NOT_AVAILABLE_TYPE = "NotAvailable";
    public static final String PRODUCT_KEY = "productKey";
    private String alertType;
    private int availableQuantity;
    private int quantityToAdd;
    /**
     * Product serialized as JSON; it is parsed with Gson only when the view is filled.
     */
    private String sProduct;
    private FragmentDialogInventoryBinding binding;
    private InventoryDialogController controller;
    /**
     * Held in a field only, not in the arguments, so it does not survive re-creation.
     */
    private DataCallback callback;
    private InventoryAlertResponse alertResponse;

    /**
     * Everything except the callback goes into the arguments bundle, so those values come back
     * after the system re-creates the fragment.
     */
    public static InventoryDialogFragment getInstance(
            String typeAlert,
            String sProduct,
            int availableQuantity,
            int quantityToAdd,
            DataCallback callback
    ) {
        Bundle args = new Bundle();
        args.putString(ALERT_TYPE_KEY, typeAlert);
        args.putInt(AVAILABLE_QUANTITY_KEY, availableQuantity);
        args.putInt(QUANTITY_TO_ADD_KEY, quantityToAdd);
        args.putString(PRODUCT_KEY, sProduct);

        InventoryDialogFragment fragment = new InventoryDialogFragment(callback);
        fragment.setArguments(args);

        return fragment;
    }

    private InventoryDialogFragment(DataCallback callback) {
        this.callback = callback;
    }

    /**
     * Needed by the system to re-create the fragment; the callback is then not set, and onCreate
     * hands the cart result to the dialog's own controller instead.
     */
    public InventoryDialogFragment() {
        this.callback = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the type falls back to an empty string and both quantities to zero.
        alertType = getArguments() != null ? getArguments().getString(ALERT_TYPE_KEY) : "";
        availableQuantity = getArguments() != null ? getArguments().getInt(AVAILABLE_QUANTITY_KEY) : 0;
        quantityToAdd = getArguments() != null ? getArguments().getInt(QUANTITY_TO_ADD_KEY) : 0;
        sProduct = getArguments() != null ? getArguments().getString(PRODUCT_KEY) : "";

        controller = new InventoryDialogController(this);
        // After re-creation the callback is null, so cart results go to the controller instead.
        if (callback == null) {
            callback = controller;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_inventory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDialogInventoryBinding.bind(view);
        // The alert lookup writes into bound views, so it runs only after the layout is inflated
        // and bound.
        getAlertsInfo();
    }

    /**
     * The product card is filled only when the JSON parses, and the alert section only when the
     * entity has a type. The first branch compares the entity's type while the others compare
     * alertType; they agree because getAlertsInfo passes only a matching entity. The no-stock
     * branch sets no button listeners, and the combined partial-and-24-hour type, like any other
     * type, falls to the last branch.
     */
    private void fillView(InventoryAlertEntity entity) {
        GetProductResponse product = new Gson().fromJson(sProduct, GetProductResponse.class);

        if (product != null) {
            fillProductCard(product);
        }

        if (entity != null && entity.getAlertType() != null && !entity.getAlertType().isEmpty()) {
            binding.txvAlertTitle.setHtml(entity.getTitle());

            // Orange truck alert: the blue button adds the full requested quantity and the white
            // one only closes the sheet.
            if (entity.getAlertType().contentEquals(HRS_AVAILABLE_TYPE)) {
                //Set alert--warning text
                binding.layoutDeliveryCard.txvAlertText.setHtml(entity.getMessage());
                //set alert icon
                binding.layoutDeliveryCard.imgAlertIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.truck_orange));
                //set alert background
                binding.layoutDeliveryCard.getRoot().setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.rounded_background_orange));
                //set alert text color
                binding.layoutDeliveryCard.txvAlertText.setTextColor(this.getResources().getColor(R.color.orange_E88B0C));
                //set button(s) actions
                binding.btnBlue.setOnClickListener(v -> {
                    // The sheet is dismissed first; the add's outcome reaches the callback, not
                    // this dialog.
                    dismiss();
                    controller.addProductToShoppingCart(product, quantityToAdd, callback);
                });
                binding.btnWhite.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (alertType != null && !alertType.isEmpty() && alertType.contentEquals(NOT_AVAILABLE_TYPE)) {
                //Set alert--warning text
                binding.layoutDeliveryCard.txvAlertText.setHtml(entity.getMessage());
                //set alert icon
                binding.layoutDeliveryCard.imgAlertIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.close_red));
                //set alert background
                binding.layoutDeliveryCard.getRoot().setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.rounded_background_red));
                //set alert text color
                binding.layoutDeliveryCard.txvAlertText.setTextColor(this.getResources().getColor(R.color.red_D30000));
            } else if (alertType != null && !alertType.isEmpty() && alertType.contentEquals(ONLY_AVAILABLE_TYPE)) {
                //Set alert--warning text
                binding.layoutDeliveryCard.txvAlertText.setHtml(controller.replaceText(entity.getMessage(), getResources(), availableQuantity));
                //set alert icon
                binding.layoutDeliveryCard.imgAlertIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_alert_yellow));
                //set alert background
                binding.layoutDeliveryCard.getRoot().setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.rounded_background_orange));
                //set alert text color
                binding.layoutDeliveryCard.txvAlertText.setTextColor(this.getResources().getColor(R.color.orange_E88B0C));
                //set button(s) actions
                binding.btnBlue.setOnClickListener(v -> {
                    // Adds only the units the store still has, not the amount first requested.
                    dismiss();
                    controller.addProductToShoppingCart(product, availableQuantity, callback);
                });
                binding.btnWhite.setOnClickListener(v -> {
                    dismiss();
                });
            } else {
                //Set alert--warning text
                binding.layoutDeliveryCard.txvAlertText.setHtml(controller.replaceText(entity.getMessage(), getResources(), availableQuantity));
                //set alert icon
                binding.layoutDeliveryCard.imgAlertIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_alert_yellow));
                //set alert background
                binding.layoutDeliveryCard.getRoot().setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.rounded_background_orange));
                //set alert text color
                binding.layoutDeliveryCard.txvAlertText.setTextColor(this.getResources().getColor(R.color.orange_E88B0C));
                //set button(s) actions
                binding.btnBlue.setOnClickListener(v -> {
                    // Combined alert: blue adds the units available now.
                    dismiss();
                    controller.addProductToShoppingCart(product, availableQuantity, callback);
                });
                // White adds the full requested quantity instead.
                binding.btnWhite.setOnClickListener(v -> {
                    dismiss();
                    controller.addProductToShoppingCart(product, quantityToAdd, callback);
                });
            }

            // Each button is made visible only when the configuration supplies its text; otherwise
            // it keeps the layout's own visibility.
            if (entity.getTxtBtnBlue() != null && !entity.getTxtBtnBlue().isEmpty()) {
                binding.btnBlue.setText(entity.getTxtBtnBlue());
                binding.btnBlue.setVisibility(View.VISIBLE);
            }

            if (entity.getTxtBtnWhite() != null && !entity.getTxtBtnWhite().isEmpty()) {
                binding.btnWhite.setText(entity.getTxtBtnWhite());
                binding.btnWhite.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the product without its add-to-cart and favorite controls, with prices formatted by
     * ProductResponseUtils.
     */
    private void fillProductCard(@NonNull GetProductResponse product) {
        binding.layoutItemProductCard.productAddToCar.setVisibility(View.GONE);
        binding.layoutItemProductCard.imageFavorite.setVisibility(View.GONE);
        ProductResponseUtils.formatPriceViews(
                product,
                binding.layoutItemProductCard.textTitle,
                binding.layoutItemProductCard.textSubtitle,
                binding.layoutItemProductCard.textPriceOriginal,
                binding.layoutItemProductCard.textPriceCurrent,
                requireActivity()
                        .getString(R.string.price_only_home));

        // An empty current price hides the price and its suffix with INVISIBLE, which keeps their
        // space in the row.
        if (binding.layoutItemProductCard.textPriceCurrent.getText().toString().isEmpty()) {
            binding.layoutItemProductCard.textPriceCurrent.setVisibility(View.INVISIBLE);
            binding.layoutItemProductCard.textCurrentSuffix.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutItemProductCard.textPriceCurrent.setVisibility(View.VISIBLE);
            binding.layoutItemProductCard.textCurrentSuffix.setVisibility(View.VISIBLE);
        }
        binding.layoutItemProductCard.layoutPromotions.checkOffersOrBbyByProduct(product);

        // The program code is tested first, so a product that matches it and is also a lab product
        // keeps the default badge image.
        if (product.getApegoProgramCode() != null && (product.getApegoProgramCode().equals("001"))) {
            binding.layoutItemProductCard.imagePee.setVisibility(View.VISIBLE);
        } else if (product.isLabProduct()) {
            binding.layoutItemProductCard.imagePee.setVisibility(View.VISIBLE);
            binding.layoutItemProductCard.imagePee.setImageResource(R.drawable.ic_laboratory);
        }

        // A null antibiotic flag counts as false and hides the recipe icon.
        if (product.getAntibiotic() != null && product.getAntibiotic()) {
            binding.layoutItemProductCard.imageRecipe.setVisibility(View.VISIBLE);
        } else {
            binding.layoutItemProductCard.imageRecipe.setVisibility(View.GONE);
        }

        // Loads the primary product image, showing the generic image on error and bypassing
        // Glide's memory cache.
        Glide.with(requireContext())
                .load(ProductResponseUtils.getUrlFromTypeFormat(
                        product,
                        ImageTypeEnum.PRIMARY,
                        ImageFormatEnum.PRODUCT))
                .error(R.drawable.img_generica)
                .skipMemoryCache(true)
                .into(binding.layoutItemProductCard.imageProduct);
    }

    /**
     * Only the first alert whose type equals alertType is used; if none matches or the list is
     * empty, neither the alert nor the product card is filled.
     */
    private void getAlertsInfo() {
        this.alertResponse = ConfigurationFactory.getConfiguration().getInventoryAlertProperties();
        if (alertResponse != null && alertResponse.getAlerts() != null && !alertResponse.getAlerts().isEmpty()) {
            for (InventoryAlertEntity entity : alertResponse.getAlerts()) {
                if (entity.getAlertType().contentEquals(this.alertType)) {
                    fillView(entity);
                    break;
                }
            }
        }
    }
}
