/*
 * Confirmation screen shown after a recovery email is sent. Its title, subtitle, instructions and
 * bullet list all come from the remote configuration's password-change properties. Each bullet
 * becomes a new TextView in the dots layout, styled by bulletMaker. The back arrow finishes the
 * activity.
 */
package mx.com.beltario.ui.account.forgotpassfrag;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.screenremoteconfig.CambioContrasenaPropertiesEntity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseController;

public class SendEmailActivity extends BaseActivity {


    private TextView title;
    private TextView subtitle;
    private TextView instructions;
    private LinearLayout dotsLayout;
    ImageView imgArrow;

    /**
     * Starts the screen with no extras, since all of its text comes from configuration.
     */
    public static void startSendEmailActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SendEmailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correo_enviado);
        bindView();
    }

    private void bindView() {
        title = findViewById(R.id.txv_title);
        subtitle = findViewById(R.id.txv_subtitle);
        instructions = findViewById(R.id.txv_instructions);
        dotsLayout = findViewById(R.id.layoutDots);
        imgArrow = findViewById(R.id.image_go_back);
        fillViews ();
        setListeners ();
    }

    private void setListeners() {
        imgArrow.setOnClickListener (v -> finish ());
    }

    private void fillViews(){
        // When these properties are null, the layout keeps whatever text it inflated with and no
        // bullets are added.
        CambioContrasenaPropertiesEntity cambioContrasenaPropertiesEntity = ConfigurationFactory.getConfiguration().getCambioContrasenaProperties();
        if(cambioContrasenaPropertiesEntity != null ){

                title.setText(cambioContrasenaPropertiesEntity.getTitle());
                subtitle.setText(cambioContrasenaPropertiesEntity.getSubtitle());
                instructions.setText(cambioContrasenaPropertiesEntity.getInstructios());
                // One label is added per bullet, in list order.
                for (String bullet : cambioContrasenaPropertiesEntity.getBullets()) {
                    TextView instructionLabel = new TextView(this);
                    instructionLabel.setText(bulletMaker(5, bullet));
                    dotsLayout.addView(instructionLabel);
            }
        }

    }
    @Override
    protected Integer getFragmentContainer() {
        // Returns null because this activity hosts no fragments.
        return null;
    }

    @Override
    protected BaseController initController() {
        // Returns null because this screen has no controller.
        return null;
    }


    /**
     * Parses the text as HTML and appends a newline so each label ends its line. The cast relies
     * on fromHtml returning a Spannable.
     */
    public CharSequence bulletMaker(int indent, String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Spannable spannable = (Spannable)Html.fromHtml(text+ "\n");

        // Below Android P the text is returned without any bullet span, because that constructor
        // with a radius needs P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // indent is the gap width; 12 is the bullet radius.
            BulletSpan span = new BulletSpan(indent, ContextCompat.getColor(this,R.color.colorPrimary),12);
            // The span covers the whole parsed text including the newline, so it marks a single
            // paragraph.
            spannable.setSpan(
                    span,
                    0,
                    spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ssb.append(spannable);
        return ssb;
    }}
