/*
 * Builds and shows the app's alert dialogs and toasts from static helpers. Dialog helpers create
 * an AppCompat AlertDialog with the link-colour style and route its positive, negative and cancel
 * events to an optional IAlertAction. Each dialog is shown first and its buttons recoloured
 * afterwards. Toast helpers inflate a custom layout, pick an icon from a ControlEnum value through
 * getImageToast, and show a Toast with that view. Rounded toasts are also kept in the shared
 * toasts list so cancelToast can hide them; before each new one is added, pruneToasts drops
 * entries whose activity is finishing or destroyed.
 */
package mx.com.beltario.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationEnum;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;

public class AlertFactory
{
    /**
     * Holds every toast made by showToastRounded so cancelToast can dismiss them; stays null until
     * the first rounded toast, and entries whose activity has finished are dropped on each call.
     */
    public static ArrayList<Toast> toasts;

    /**
     * Shows an update prompt with an accept button, plus a cancel button only when the dialog is
     * cancelable. A non-cancelable update therefore offers no way out but accepting.
     */
    public static void showGenericAlertUpdate(Context context, boolean cancelable, int title, String message, final IAlertAction actions){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomLinks);

        if(cancelable) {
            // The empty listener still lets the button close the dialog. A button click dismisses
            // rather than cancels, so onCancelAction is not called from here.
            builder.setNegativeButton(R.string.cancel_update, (dialogInterface, i) -> {
            });
        }

        AlertDialog alert = builder.setTitle(title)
                        .setCancelable(cancelable)
                        .setMessage(message)
                        .setPositiveButton(R.string.accept_update, (dialog, which) -> {
                           // actions may be null, in which case the click only closes the dialog.
                           if(actions != null) actions.onPositiveAction();
                        }).setOnCancelListener(dialogInterface -> {
                            // Reached only through a back press or an outside touch, which the
                            // builder allows only when cancelable is true.
                            if (actions != null) actions.onCancelAction();
                }).create();

        // show() must come before the getButton calls below, because the dialog's buttons are only
        // created when it is first shown.
        alert.show();
        // All three button slots get the same colour resource, resolved through the passed
        // context, whichever buttons this dialog has set.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
    }


    /**
     * Shows a one-button alert with a plain string message. Accept runs onPositiveAction, and when
     * cancelable, a back press or outside touch runs onCancelAction.
     */
    public static void showGenericAlert(Context context, boolean cancelable, int title, String message, final IAlertAction actions)
    {
        AlertDialog alert = new AlertDialog.Builder(context, R.style.AlertDialogCustomLinks).setTitle(title)
                        .setCancelable(cancelable)
                        .setMessage(message)
                        .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (actions != null)
                                    actions.onPositiveAction();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
                            @Override
                            public void onCancel(DialogInterface dialog)
                            {
                                if (actions != null)
                                    actions.onCancelAction();
                            }
                        })
                        .create();
        // As in the other helpers, recolouring follows show(), since getButton has no buttons
        // before the dialog is shown.
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
    }

    /**
     * Same as the String overload, but the message keeps its spans, and the message view is then
     * set to follow links so URL spans in it can be tapped.
     */
    public static void showGenericAlert(Context context, boolean cancelable, int title, SpannableString message, final IAlertAction actions)
    {
        AlertDialog alert = new AlertDialog.Builder(context, R.style.AlertDialogCustomLinks).setTitle(title)
                        .setCancelable(cancelable)
                        .setMessage(message)
                        .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (actions != null)
                                    actions.onPositiveAction();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
                            @Override
                            public void onCancel(DialogInterface dialog)
                            {
                                if (actions != null)
                                    actions.onCancelAction();
                            }
                        })
                        .create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));

        // The standard message view is looked up only after show(), once the dialog content has
        // been installed; before that, findViewById finds nothing.
        TextView w = ((TextView)alert.findViewById(android.R.id.message));
        // Without LinkMovementMethod, clickable spans are drawn but taps on them do nothing.
        w.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Asks the user to confirm, with the message given as a string resource id. Unlike the generic
     * alert it has a cancel button that calls onNegativeaction, which is separate from
     * onCancelAction fired by a back press or outside touch.
     */
    public static void showRationalAlert(Context context, boolean cancelable, int title, int message, final IAlertAction actions)
    {
        AlertDialog alert = new AlertDialog.Builder(context, R.style.AlertDialogCustomLinks).setTitle(title)
                        .setCancelable(cancelable)
                        .setMessage(message)
                        .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (actions != null)
                                    actions.onPositiveAction();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (actions != null)
                                    actions.onNegativeaction();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
                            @Override
                            public void onCancel(DialogInterface dialog)
                            {
                                if (actions != null)
                                    actions.onCancelAction();
                            }
                        })
                        .create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
    }

    /**
     * An always-cancelable retry prompt. The try-again button calls onPositiveAction, and closing
     * it by back press or outside touch calls onCancelAction, so a caller can tell a retry from
     * giving up.
     */
    public static void showTryAgainAlert(Context context, int title, int message, final IAlertAction actions)
    {
        AlertDialog alert = new AlertDialog.Builder(context, R.style.AlertDialogCustomLinks).setTitle(title)
                        .setCancelable(true)
                        .setMessage(message)
                        .setPositiveButton(R.string.label_tryagain, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (actions != null)
                                    actions.onPositiveAction();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
                            @Override
                            public void onCancel(DialogInterface dialog)
                            {
                                if (actions != null)
                                    actions.onCancelAction();
                            }
                        })
                        .create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
    }

    /**
     * Shows a crash notice the user cannot cancel, with two buttons from a custom layout rather
     * than dialog buttons. Both end the passed activity, and the second also ends the process.
     */
    public static void showCrashAlert(Context context, final Activity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomLinks);

        // Inflated with no parent, so the view is attached nowhere until setView hands it to the
        // dialog.
        View layout = activity.getLayoutInflater().inflate(R.layout.alert_crash_layout, null);
        builder.setView(layout);

        TextView textMessage = (TextView)layout.findViewById(R.id.textview_message);
        Button buttonFirstAction = (Button)layout.findViewById(R.id.button_firstaction);
        Button buttonSecondAction = (Button)layout.findViewById(R.id.button_secondaction);

        textMessage.setText(R.string.crash_message);
        buttonFirstAction.setText(R.string.crash_restartapp);
        buttonSecondAction.setText(R.string.accept);

        buttonFirstAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only finishes the activity; this listener does not dismiss the dialog itself.
                activity.finish();
            }
        });
        buttonSecondAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.finish();
                // Ends the whole process with exit status 2 right after asking the activity to
                // finish.
                System.exit(2);
            }
        });
        // Not cancelable, so back presses and outside touches are ignored and only the two layout
        // buttons lead out of the alert.
        AlertDialog alert = builder.setCancelable(false).create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.primaryBlueToLightBlue));
    }

    /**
     *  ---------------------------------------------------------
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                      Contenido                        |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  ---------------------------------------------------------
     */
    public static void showToastCustom(final Activity activity, final ControlEnum typeImage, final String title, final String description, final int gravity, final int xOffset, final int yOffset)
    {
        // The icon is chosen before inflation. typeImage must not be null because getImageToast
        // switches on it.
        Drawable drawable = getImageToast(typeImage,activity);


        // The container id is looked up in the activity's current layout and passed as the inflate
        // root; the views below are found through the returned layout.
        LayoutInflater inflater = activity.getLayoutInflater();
        //Inflate the custom layout
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_container));


        ImageView image = (ImageView) layout.findViewById(R.id.image_result_update);
        image.setImageDrawable(drawable);


        // A null or empty description selects the title-only layout; otherwise the
        // title-and-description layout is shown. For example, a description of "" shows the title
        // alone on its single line.
        if(description != null && !description.isEmpty()) {
            layout.findViewById(R.id.ly_title_description).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.ly_just_title).setVisibility(View.GONE);

            TextView text = (TextView) layout.findViewById(R.id.title_toast);
            text.setText(title);

            TextView textDescription = (TextView) layout.findViewById(R.id.description_toast);
            textDescription.setText(description);
        }else{
            layout.findViewById(R.id.ly_title_description).setVisibility(View.GONE);
            layout.findViewById(R.id.ly_just_title).setVisibility(View.VISIBLE);

            TextView textTitle = (TextView) layout.findViewById(R.id.title_toast_msg);
            textTitle.setText(title);
        }


        Toast toast = new Toast(activity);
        toast.setGravity(gravity, xOffset, yOffset);

        // The duration comes from the configuration. Only a value that maps to
        // ConfigurationEnum.LONG gives LENGTH_LONG; any other value, and null, give LENGTH_SHORT.
        String durationMsg = ConfigurationFactory.getConfiguration().getRegisterSuccessDurationMsg();
        if(durationMsg != null) {
            if (ConfigurationEnum.geConfigurationEnumFromName(durationMsg) == ConfigurationEnum.LONG) {
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
        }else{
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        // A Toast built with its constructor needs a view set before show(), so this step cannot
        // be skipped or moved after show().
        toast.setView(layout);
        toast.show();
    }

    /**
     * Maps the result type to its icon: ERROR gets the denied icon, while SUCCESS and every other
     * value get the confirmation icon. A null typeImage throws NullPointerException at the switch.
     */
    private static Drawable getImageToast(final ControlEnum typeImage, final Activity activity) {

        Drawable drawable;


        switch (typeImage){
            case SUCCESS:

                drawable = activity.getDrawable(R.drawable.confirmacion);
                break;
            case ERROR:

                drawable = activity.getDrawable(R.drawable.icono_denegado);
                break;
            default:
                drawable = activity.getDrawable(R.drawable.confirmacion);
        }

        return drawable;
    }


    /**
     * Cancels every tracked rounded toast, whether shown or queued. The list is not emptied here,
     * so cancelled entries stay until pruneToasts drops them. Does nothing before the first
     * rounded toast, while toasts is still null.
     */
    public static void cancelToast(){
        if(toasts!=null)
        for (Toast toast: toasts ) {
            toast.cancel();
        }
    }

    /**
     * Drops toasts whose view is gone or whose activity is finishing or destroyed.
     */
    private static void pruneToasts() {
        // Requires toasts to be non-null; both callers create the list before calling this.
        Iterator<Toast> it = toasts.iterator();
        while (it.hasNext()) {
            View view = it.next().getView();
            Context context = view != null ? view.getContext() : null;
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached, since a
            // view's context can be a wrapper around the activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity))
                context = ((ContextWrapper) context).getBaseContext();
            // A toast with no view is dropped too. A toast whose context never resolves to an
            // Activity is kept.
            if (view == null || (context instanceof Activity
                    && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())))
                it.remove();
        }
    }
    /**
     *  ---------------------------------------------------------
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                      Contenido                        |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  ---------------------------------------------------------
     */
    public static void showToastRounded(final Activity activity, final ControlEnum typeImage, final String description, final int gravity, final int xOffset, final int yOffset) {

        // As in showToastCustom, the icon depends only on typeImage, but here it is drawn at the
        // start of the text instead of in its own ImageView.
        Drawable drawable = getImageToast(typeImage,activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        //Inflate the custom layout
        View layout = inflater.inflate(R.layout.toast_rounded, (ViewGroup) activity.findViewById(R.id.toast_rounded_container));


        TextView textDescription = (TextView) layout.findViewById(R.id.description_result_toast);
        textDescription.setText(description);
        // Relative placement puts the icon at the start edge: the left in left-to-right layouts
        // and the right in right-to-left ones. Intrinsic bounds keep the drawable at its own size.
        textDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);

        Toast toast = new Toast(activity);
        // The shared list is made on first use. The order create, prune, add keeps the new toast
        // out of the pruning pass, since its view is only set further down.
        if(toasts == null)
            toasts = new ArrayList<>();
        pruneToasts();
        toasts.add(toast);
        toast.setGravity(gravity, xOffset, yOffset);
        // The duration is fixed at long here; the overload below takes it from the caller.
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setView(layout);
        toast.show();

    }

    /**
     *  ---------------------------------------------------------
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                      Contenido                        |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  |                                                       |
     *  ---------------------------------------------------------
     */
    public static void showToastRounded(final Activity activity, final ControlEnum typeImage, final String description, final int gravity, final int xOffset, final int yOffset, int duration) {

        // Follows the same steps as the other rounded toast; only the duration differs.
        Drawable drawable = getImageToast(typeImage,activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        //Inflate the custom layout
        View layout = inflater.inflate(R.layout.toast_rounded, (ViewGroup) activity.findViewById(R.id.toast_rounded_container));


        TextView textDescription = (TextView) layout.findViewById(R.id.description_result_toast);
        textDescription.setText(description);
        textDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);

        Toast toast = new Toast(activity);
        if(toasts == null)
            toasts = new ArrayList<>();
        pruneToasts();
        toasts.add(toast);
        toast.setGravity(gravity,xOffset,yOffset);
        // duration goes to Toast unchanged; Toast.LENGTH_SHORT and Toast.LENGTH_LONG are the
        // values Toast defines for it.
        toast.setDuration(duration);



        toast.setView(layout);
        toast.show();

    }

    /**
     * Like the spanned showGenericAlert, but built with the default dialog theme, with no button
     * recolouring, and with the message view left on its default movement method.
     */
    public static void showCustomAlert(Context context, boolean cancelable, int title, SpannableString message, final IAlertAction actions)
    {
        new AlertDialog.Builder(context).setTitle(title)
                        .setCancelable(cancelable)
                        .setMessage(message)
                        .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (actions != null)
                                    actions.onPositiveAction();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (actions != null)
                                    actions.onCancelAction();
                            }
                        })
                        .create()
                        .show();
    }
}
