/*
 * Custom view that shows progress toward a cart amount needed for foreign shipment. The target
 * amount comes from the shared CMSConfiguration singleton. When the target is not positive, the
 * view requests it once from the CMS service and re-renders when the callback stores the result.
 * If the amount still isn't positive after that request, the view hides itself. An XML attribute
 * chooses between the cart styling and the confirmation styling.
 */
package mx.com.beltario.ui.controls.foreignshipmentlayout;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;

import java.text.DecimalFormat;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.cms.CMSService;
import mx.com.beltario.data.entities.cms.CMSResponseEntity;
import mx.com.beltario.utils.CMSConfiguration;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ForeignShipmentLayout extends RelativeLayout
{
    /**
     * Cart amount saved while the CMS request is pending, so the callback can re-render with it.
     */
    private double currentShoppingCartAmount;
    private int targetAmount;
    /**
     * Marks that one CMS fetch has already run. A second non-positive target then hides the view
     * instead of requesting again.
     */
    private boolean isCMSRequested = false;
    private static final String SHOPPING_CART = "cart";
    private static final String CONFIRMATION = "confirmation";

    private LinearLayout layoutOngoing;
    private ImageView shippingIcon;
    private HtmlTextView tvMessage;
    private ProgressBar progressBar;

    private Context context;

    /**
     * Identifier passed to the CMS service to select the target-amount component.
     */
    private static final String TARGET_AMOUNT_ID = "returnmin_isForeign";

    public ForeignShipmentLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initComponent(context, attrs);
    }

    /**
     * This constructor inflates the layout and finds the progress container without running
     * initComponent, since there are no attributes to read.
     */
    public ForeignShipmentLayout(Context context)
    {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_foreign_shipments, this, true);
        layoutOngoing = (LinearLayout) findViewById(R.id.layout_progress_ongoing);
    }

    public ForeignShipmentLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initComponent(context, attrs);
    }

    private void initComponent(Context context, AttributeSet attrs)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_foreign_shipments, this, true);
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.ForeignShipmentLayout, 0, 0);
        // Reads the first attribute of the ForeignShipmentLayout styleable as a string; it selects
        // the styling below.
        String type = styledAttributes.getString(0);

        layoutOngoing = (LinearLayout) findViewById(R.id.layout_progress_ongoing);

        // Both known types apply the same padding. Only the background differs: none for the cart,
        // a bordered drawable for confirmation.
        switch (type)
        {
            case SHOPPING_CART :
                layoutOngoing.setBackground(null);
                fixLayoutMargin();
                break;

            case CONFIRMATION :
                layoutOngoing.setBackground(getContext().getDrawable(R.drawable.button_radius_border_white));
                fixLayoutMargin();
                break;

            default :
                break;
        }
    }

    /**
     * Used by the CMS callbacks to re-run rendering with the amount saved before the request.
     */
    private void handleForeignShipmentLayoutData()
    {
        handleForeignShipmentLayoutData(currentShoppingCartAmount);
    }

    public void handleForeignShipmentLayoutData(double currentShoppingCartAmount)
    {
        // Re-read from the singleton on every call, so a value stored by any earlier CMS response
        // is reused without another request.
        targetAmount = CMSConfiguration.getInstance().getTargetAmount();

        if (targetAmount > 0)
        {
            // set layout content
            layoutOngoing.setVisibility(View.VISIBLE);
            progressBar = (ProgressBar) findViewById(R.id.fs_progressbar);
            tvMessage = (HtmlTextView) findViewById(R.id.tv_fs_message_ongoing);

            String fsMessage = null;

            // An empty cart hides the bar and shows the full target instead of a zero percent
            // progress.
            if (currentShoppingCartAmount > 0)
            {
                progressBar.setVisibility(View.VISIBLE);
                // Percentage of the target already reached. For example, 750 against 1000 gives
                // 75.0, and the cast truncates it to 75 for setProgress.
                double progressPercentageInDouble =
                        currentShoppingCartAmount * (double)100 / (double)targetAmount;
                int percentageProgressInt = (int)progressPercentageInDouble;

                // At 100 or more, for example 1200 against 1000, the message switches to the
                // completed text and the bar switches to the completed drawable.
                if (progressPercentageInDouble >= 100)
                {
                    // user has already completed progress
                    fsMessage = context.getText(R.string.fs_message_progress_complete).toString();
                    fsMessage = processHtmlMessage(fsMessage);
                    progressBar.setProgressDrawable(context.getDrawable(R.drawable.fs_progressbar_complete_drawable));
                }
                else
                {
                    // user has completed some percentage
                    fsMessage = context.getText(R.string.fs_message_progress_ongoing).toString();
                    fsMessage = processHtmlMessage(fsMessage);
                    // The ongoing message gets the remaining amount filled in. For example, 1000
                    // minus 750 is formatted as "$250.00".
                    fsMessage = String.format(fsMessage,
                            totalValueFormat(targetAmount - currentShoppingCartAmount));
                    progressBar.setProgressDrawable(context.getDrawable(R.drawable.fs_progressbar_drawable));
                }
                progressBar.setProgress(percentageProgressInt, true);
            }
            else
            {
                // Without any progress, the message is filled in with the whole target amount.
                progressBar.setVisibility(View.GONE);
                fsMessage = context.getText(R.string.fs_message_no_progress).toString();
                fsMessage = processHtmlMessage(fsMessage);
                fsMessage = String.format(fsMessage,totalValueFormat((double)targetAmount));
            }
            tvMessage.setHtml(fsMessage);
        }
        else if (isCMSRequested)
        {
            // Reached only on the second pass, after the CMS request still produced a non-positive
            // target. The flag is reset after hiding the view.
            turnOffFeature();
            isCMSRequested = false;
        }
        else
        {
            // First pass with no target: the amount is saved for the callback before the fetch
            // starts.
            this.currentShoppingCartAmount = currentShoppingCartAmount;
            requestCMSTargetAmount();
            isCMSRequested = true;
        }
    }

    /**
     * Two decimals with grouping, prefixed by a dollar sign. For example, 1234.5 becomes
     * "$1,234.50" when grouping uses commas.
     */
    private String totalValueFormat (Double dValue)
    {
        String format = "#,##0.00";
        DecimalFormat moneyFormat = new DecimalFormat (format);
        return "$" + moneyFormat.format (dValue);
    }

    private void turnOffFeature()
    {
        setVisibility(GONE);
    }

    /**
     * Pads the progress container by 11 dp left and right, 4 dp top and 0 bottom, each converted
     * to pixels with the current display metrics.
     */
    private void fixLayoutMargin()
    {
        Resources r = this.getContext().getResources();
        int paddingTop = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4, r.getDisplayMetrics()
        );
        int paddingBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0, r.getDisplayMetrics()
        );
        int paddingLeft = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                11, r.getDisplayMetrics()
        );
        int paddingRight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                11, r.getDisplayMetrics()
        );
        layoutOngoing.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void requestCMSTargetAmount()
    {
        CMSService cmsService = new CMSService();
        cmsService.callGetForeignShipmentTargetAmount(new DataCallback()
        {
            @Override
            public void onSuccess (DataSource dataSource)
            {
                switch (dataSource.getRequestCode())
                {
                    case GET_CMS_FS_TARGET_AMOUNT:
                        // If the response is not a CMSResponseEntity, targetAmount keeps the
                        // non-positive value read earlier, so the re-render hides the view.
                        if (dataSource.getResponse() instanceof CMSResponseEntity)
                        {
                            CMSResponseEntity cmsReponse = (CMSResponseEntity)dataSource.getResponse();
                            try
                            {
                                // The target is the integer content of the first returned
                                // component. Text that isn't an integer falls back to 0 in the
                                // catch below.
                                targetAmount = Integer.valueOf(cmsReponse.getComponent().get(0).getContent());
                            }
                            catch (NumberFormatException e)
                            {
                                targetAmount = 0;
                            }
                        }
                        // The value is stored in the singleton before re-rendering, so both the
                        // re-render and later instances read it.
                        CMSConfiguration.getInstance().setTargetAmount(targetAmount);
                        handleForeignShipmentLayoutData();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailed (DataSource dataSource)
            {
                switch (dataSource.getRequestCode())
                {
                    case GET_CMS_FS_TARGET_AMOUNT:
                        // A failed request stores 0. Because isCMSRequested is already set, the
                        // re-render then hides the view.
                        targetAmount = 0;
                        CMSConfiguration.getInstance().setTargetAmount(targetAmount);
                        handleForeignShipmentLayoutData();
                        break;

                    default :
                        break;
                }
            }
        },TARGET_AMOUNT_ID);
    }

    private String processHtmlMessage(String messageHtml)
    {
        // Swaps one colour code for another inside the message HTML when night mode is active. The
        // code only changes when the night setting is on.
        int modo = AppCompatDelegate.getDefaultNightMode();

        switch (modo)
        {
            // Day mode leaves the HTML unchanged.
            case AppCompatDelegate.MODE_NIGHT_NO:
                break;

            case AppCompatDelegate.MODE_NIGHT_YES:
                messageHtml = messageHtml.replace("9ecc50","a1cc59");
                break;

            default:
            {
                // any other mode follows the system night setting
                UiModeManager uiManager = (UiModeManager) this.getContext().getSystemService(Context.UI_MODE_SERVICE);
                // Any mode other than explicit day or night defers to the system UI night mode.
                int nightMode = uiManager.getNightMode();
                if (nightMode == UiModeManager.MODE_NIGHT_YES)
                {
                    messageHtml = messageHtml.replace("9ecc50","a1cc59");
                }
                break;
            }
        }

        return messageHtml;
    }
}
