/*
 * Builds a floating chat button for an activity that fans out into two sub-buttons: one opens a
 * WhatsApp chat and one dials a support phone number. The menu and its main button view are kept
 * in static fields, so a later call can close the previous menu and detach its button from its
 * parent before building a new one. Dialing first checks the CALL_PHONE permission. When the
 * permission is missing, the button requests it with REQUEST_CALL_PHONE and that click does not
 * dial.
 */
package mx.com.beltario.utils.atc;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import mx.com.beltario.R;

public class ConfigATC {

    public static FloatingActionMenu atcComponent;
    private static View actionButtonView;
    /**
     * Request code passed to requestPermissions, so the activity's permission result callback can
     * tell this CALL_PHONE request apart.
     */
    public static final int REQUEST_CALL_PHONE = 1;

    public static FloatingActionMenu configATCComponent(FragmentActivity activity, Context context) {

        // Tearing down the previous menu first keeps repeated calls from leaving a second button
        // on screen. Failures here are only logged, so a new menu is still built.
        if (atcComponent != null) {

            try {
                if (atcComponent.isOpen()) {
                    atcComponent.close(true);
                }

                if (actionButtonView != null) {
                    ViewGroup parent = (ViewGroup) actionButtonView.getParent();
                    if (parent != null) {
                        parent.removeView(actionButtonView);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            atcComponent = null;
            actionButtonView = null;
        }

        FloatingActionButton btnATC;
        ImageView uiImage = new ImageView(context);
        uiImage.setImageDrawable(context.getDrawable(R.drawable.ic_chat_btn));

        ImageView uiImageOnClick = new ImageView(context);
        uiImageOnClick.setImageDrawable(context.getDrawable(R.drawable.ic_chat_btn_onclick));

        btnATC = (FloatingActionButton) new FloatingActionButton.Builder(activity)
                .setContentView(uiImage)
                .setContentViewClicked(uiImageOnClick)
                .build();

        // Kept so the next call can find this button's parent and remove it.
        actionButtonView = btnATC;

        ImageView uiCallImage = new ImageView(context);
        uiCallImage.setImageDrawable(context.getDrawable(R.drawable.ic_call_chatbot));
        SubActionButton actionCallView = new SubActionButton.Builder(activity).setContentView(uiCallImage).build();
        actionCallView.setOnClickListener(view -> {
            // Dials only when the permission is already granted. Otherwise this click only
            // requests it.
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                dialATCPhone(activity);
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
            }
        });

        ImageView uiWhatsAppImage = new ImageView(context);
        uiWhatsAppImage.setImageDrawable(context.getDrawable(R.drawable.ic_whatsapp_btn));
        SubActionButton actionWhatsApp = new SubActionButton.Builder(activity).setContentView(uiWhatsAppImage).build();
        actionWhatsApp.setOnClickListener(view -> {
            try {
                Intent sendIntent = new Intent("android.intent.action.VIEW");

                sendIntent.setData(Uri.parse("whatsapp://send?phone=520000000000"));
                activity.startActivity(sendIntent);
            } catch (Exception e) {
                // WhatsApp not installed: open its store page instead
                try {
                    // Tries the Play Store app first. If no activity handles market links, it
                    // falls back to the store web page.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
                } catch (ActivityNotFoundException ex) {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                }
            }
        });

        atcComponent = new FloatingActionMenu.Builder(activity)
                .addSubActionView(actionWhatsApp)
                .addSubActionView(actionCallView)
                .setStartAngle(190).setEndAngle(250).setRadius(200)
                .attachTo(btnATC).build();

        return atcComponent;
    }

    private static int dpToPxP(Context context, int dp) {
        // Converts dp to pixels by multiplying by screen density and rounding. For example, 16 dp
        // at density 2.0 gives 32 px, and 10 dp at 1.5 gives 15 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Opens the dialer prefilled with the number from string resource call_atcphone. ACTION_DIAL
     * does not place the call itself, and any failure, such as having no dialer app, is only
     * logged.
     */
    public static void dialATCPhone(Activity activity) {
        try {
            String phone = activity.getString(R.string.call_atcphone);
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
