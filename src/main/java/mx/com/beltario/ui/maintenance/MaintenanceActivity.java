/*
 * Maintenance screen that shows one of two layouts and closes when a broadcast reports maintenance
 * as inactive. startMaintenanceActivity launches it as the only activity of a new task. onCreate
 * picks the layout from the alternativeDesign extra. Only the v3 layout gets the styled phone
 * number that opens the dialer. The ACTION_MAINTENANCE receiver is registered for both layouts and
 * unregistered in onDestroy.
 */
package mx.com.beltario.ui.maintenance;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class MaintenanceActivity extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches to recognise this request.
     */
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 2003;
    private BroadcastReceiver receiver;


    public static void startMaintenanceActivity(Activity activity, boolean isCompletePage){
        Intent intent = new Intent(activity, MaintenanceActivity.class);
        // CLEAR_TASK with NEW_TASK removes every other activity in the task, and finish also
        // closes the caller, so Back cannot return behind this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("alternativeDesign", isCompletePage);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A true extra shows v2 with no number or listeners. A false or missing extra shows v3.
        if (getIntent().getBooleanExtra("alternativeDesign", false) ){
            setContentView(R.layout.pagina_mantenimiento_v2);
        }else {
            setContentView(R.layout.pagina_mantenimiento_v3);
            intiView();
            setListeners();
        }
        registerMaintenanceBroadcast();
    }

    private void intiView() {
        String maintenanceDescription = getString(R.string.text_maintenance_description);
        String fullText = maintenanceDescription + " " + getString(R.string.text_maintenance_number);

        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);

        int start;
        int end;
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // Texto en negrita y subrayado
        String boldText = getString(R.string.text_maintenance_number);
        // indexOf returns the first match, which is never -1 because fullText ends with boldText.
        // For example, a 10-character description puts the number at index 11, after the space,
        // with end at 11 plus its length.
        start= ssb.toString().indexOf(boldText);
        end = start + boldText.length();


        // Three spans cover the same range: the custom font, bold style and underline.
        // EXCLUSIVE_INCLUSIVE lets the font span extend over text inserted at its end.
        ssb.setSpan(new CustomTypefaceSpan("", montserratBold), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tv = findViewById(R.id.textView6);
        tv.setVisibility(View.VISIBLE);
        tv.setText(ssb);
    }

    private void setListeners() {
        findViewById(R.id.textView6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials at once when CALL_PHONE is already held. Otherwise it requests the
                // permission, and dialing then happens in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(MaintenanceActivity.this , Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_PHONE_CALL);
                } else {
                    onDial();
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_PHONE_CALL) {
            // Only one permission is requested, so only the first result is checked. A denial or
            // empty result leaves the screen as it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permiso otorgado, puedes hacer la llamada.
                onDial();
            }
        }
    }

    private void onDial() {
        // ACTION_DIAL opens the dialer with the call_center number filled in, and the user places
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+getString(R.string.call_center)));
        startActivity(callIntent);
    }

    private void registerMaintenanceBroadcast() {
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {
            @Override
            public void onComplete(String action, Bundle bundle) {
                if (bundle!=null){
                    // Only an explicit isActive of false sends the user home (and closes this
                    // screen, whose receiver would otherwise answer every later broadcast); a
                    // missing key leaves the screen up.
                    if (bundle.containsKey("isActive") && !bundle.getBoolean("isActive")){
                        MainActivity.startMainActivity(MaintenanceActivity.this, FragmentEnum.HOME);
                        finish();
                    }
                }
            }
        });
        IntentFilter filter = new IntentFilter("ACTION_MAINTENANCE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The export-flag overload of registerReceiver exists from API 33 (TIRAMISU). Earlier
            // versions take only the receiver and filter.
            registerReceiver(receiver,filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver,filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver!=null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * TypefaceSpan that applies a Typeface object instead of a family name. The overrides never
     * use the family passed to super.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan{
        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            newType = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // Applied during both measuring and drawing, so the measured width matches the drawn
            // text.
            applyCustomTypeFace(paint, newType);
        }

        private static void applyCustomTypeFace(Paint paint, Typeface tf){
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();

            // Styles the old typeface had but tf lacks are emulated. With BOLD=1 and ITALIC=2, an
            // old BOLD_ITALIC (3) over a NORMAL tf gives fake 3, which turns on fake bold and a
            // -0.25 skew. Over a BOLD tf it gives 2, so only the skew applies. A null old typeface
            // counts as 0.
            int fake = oldStyle & ~tf.getStyle();
            if((fake & Typeface.BOLD) != 0){
                paint.setFakeBoldText(true);
            }

            if((fake & Typeface.ITALIC) != 0){
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }
    }
}
