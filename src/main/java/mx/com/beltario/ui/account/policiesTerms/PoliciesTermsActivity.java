package mx.com.beltario.ui.account.policiesTerms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.account.PoliticsResponseEntity;
import mx.com.beltario.data.entities.account.SectionEntity;
import mx.com.beltario.data.entities.account.ShippingPoliticsResponseEntity;
import mx.com.beltario.data.entities.account.TermsResponseEntity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.atc.ConfigATC;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

/**
 * Screen that shows privacy policies, delivery policies or terms and conditions. The content is
 * fetched from the web service and built as TextViews at runtime; the type to show comes from the
 * TYPE_INFORMATION extra.
 */
public class PoliciesTermsActivity extends BaseActivity<PoliciesTermsController> implements PoliciesTermsView, IBroadcastRegister {
    public static final String TYPE_INFORMATION = "TYPE_INFORMATION";

    private LoaderModal loaderModal;

    private BroadcastReceiver receiver;

    /**
     * typeInformation must be one of the see_* string resources compared in onCreate. Any other
     * value leaves the title unset and starts no request, so the loader modal stays open.
     */
    public static void startPoliciesTermsActivity(Activity activity, String typeInformation) {
        final Intent intent = new Intent(activity, PoliciesTermsActivity.class);
        intent.putExtra(TYPE_INFORMATION, typeInformation);
        activity.startActivity(intent);
    }

    @Override
    protected PoliciesTermsController initController() {
        return new PoliciesTermsController(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The modal has to exist before any controller callback arrives, because every success and
        // error path stops its animation.
        loaderModal = new LoaderModal();
        setContentView(R.layout.activity_policies_terms);

        // A missing extra gives null here, and the equalsIgnoreCase call below then throws.
        final String typeInformation = getIntent().getStringExtra(TYPE_INFORMATION);
        final TextView textView_titlePoliciesTerms = findViewById(R.id.title_policiesTerms);

        //se manda a llamar el modal
        loaderModal.showModal(this);

        //evaluar contra el tipo de información que se solicita
        if(typeInformation.equalsIgnoreCase(getString(R.string.see_privacy_policies))){
            //se agrega el texto resource
            textView_titlePoliciesTerms.setText(getString(R.string.text_header_privacy_policies));

            //se llama al metodo que realiza la petición al WS
            getController().getInformationPolitics();

        }else if (typeInformation.equalsIgnoreCase(getString(R.string.see_delivery_policies))){
            //se agrega el texto resource
            textView_titlePoliciesTerms.setText(getString(R.string.text_header_delivery_policies));

            //se llama al metodo que realiza la petición al WS
            getController().getDeliveryPolicies();

        }else if(typeInformation.equals(getString(R.string.see_terms_conditions)) || typeInformation.equals(getString(R.string.see_terms_conditions_apego))){
            //se agrega el texto resource
            textView_titlePoliciesTerms.setText(getString(R.string.text_header_terms_cond));

            //se llama al metodo que realiza la petición al WS
            getController().getTermsFSP();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The component is rebuilt only if one already exists, so it is bound to this activity on
        // resume. No new one is created when it was never configured.
        if (ConfigATC.atcComponent != null) {
            ConfigATC.atcComponent.removeComponent();
            ConfigATC.atcComponent = ConfigATC.configATCComponent(this, this);
        }
    }

    @Override
    protected Integer getFragmentContainer() {
        // Returning null means this screen hosts no fragment container; all content goes into
        // layout_policies_terms.
        return null;
    }


    /**
     * Evento llamado al momento que el button back tiene un evento de OnCLick;
     * este metodo realiza lo mismo que el evento onBackPressed().
     * @param view contiene la vista seleccionada.
     */
    public void backRegister(View view){
        onBackPressed();
    }

    /**
     * The list is rendered only after the loader finishes its stop animation. A null response just
     * closes the loader and leaves the content area empty.
     */
    @Override
    public void onPoliciesSuccess(final List<ResponseEntity> response) {
        //se indica que se necesita realizar la acción cuando se complete la animación con éxito
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                //se confirma que trae información
                if(response!=null) {
                    //se llama al metodo que muestra la información
                    showPolitics(response);
                }
            }
        });
    }

    /**
     * Leads to showTerms. The controller routes TERMS_CONDITIONS_POLITICS here, but onCreate never
     * calls getInformationTerms, so this screen does not start that request.
     */
    @Override
    public void onTermsSuccess(final List<ResponseEntity> response) {
        //se indica que se necesita realizar la acción cuando se complete la animación con éxito
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                //se confirma que trae información
                if(response!=null) {
                    //se llama al metodo que muestra la información
                    showTerms(response);
                }
            }
        });
    }

    /**
     * Both terms-and-conditions resource values request the FSP variant, and this callback renders
     * its result.
     */
    @Override
    public void onTermsSuccessFSP(List<ResponseEntity> response) {
        //se indica que se necesita realizar la acción cuando se complete la animación con éxito
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                //se confirma que trae información
                if(response!=null) {
                    //se llama al metodo que muestra la información
                    showTermsFSP(response);
                }
            }
        });
    }

    @Override
    public void onShippingPoliciesSuccess(final List<ResponseEntity> response) {
        //se indica que se necesita realizar la acción cuando se complete la animación con éxito
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                //se confirma que trae información
                if(response!=null) {
                    //se llama al metodo que muestra la información
                    showShippingPolicies(response);
                }
            }
        });
    }

    /**
     * The error alert is shown right away and does not wait for the stop animation to finish.
     */
    @Override
    public void onShowErrorMessagePolicies() {
        //se detiene la animación
        loaderModal.stopAnimation();
        //se manda a llamar la alerta
        AlertFactory.showGenericAlert(this, false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    /**
     * Every element must be a PoliticsResponseEntity, or the cast throws ClassCastException. Views
     * are appended to the layout in response order: title, then paragraphs, then list items.
     */
    public void showPolitics(List<ResponseEntity> response){
        // View ids are numbered sequentially from 1 within this call. With two entries that each
        // have a title and three paragraphs, the ids run 1 to 8.
        int identifier = 0;
        //se instancia el linearLayout donde se agregan las vistas
        LinearLayout layoutPoliciesTerms =  findViewById(R.id.layout_policies_terms);
        //se inicia un ciclo  para obtener la informacion
        for (ResponseEntity responseEntity : response) {
            //se obtiene la informcion
            PoliticsResponseEntity policies = (PoliticsResponseEntity)responseEntity;
            final String title = policies.getTitle();
            final String[] paragraphs = policies.getParagraphs();
            final String[] list = policies.getList();

            //se confirma que no se indetifique un fallo con el Title
            if(title!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                // The dimension resource is already converted to pixels, so it must not be
                // scaled again.
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_subTitle));
                txt.setText(title);
                txt.setPadding(7, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium));
                // This adds 5sp of extra spacing between lines. At density 3 with font scale 1,
                // that is 15px.
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT

                );
                // The layout params are set after addView, so they replace the defaults the
                // LinearLayout assigned. The margins are raw pixels, not dp.
                params.setMargins(0,50,0,10);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo con el array de descripciones
            if(paragraphs!=null) {
                //se genera el ciclo para obtener cada elemento
                for (String description : paragraphs) {
                    identifier++;

                    final TextView txtDescription = new TextView(this);
                    txtDescription.setId(identifier);
                    txtDescription.setBackgroundColor(getColor(R.color.white));
                    txtDescription.setTextColor(getColor(R.color.text_policiesTerms_description));

                    txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                    txtDescription.setText(description);
                    txtDescription.setPadding(7, 7, 9, 7);
                    txtDescription.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                    txtDescription.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,5, getResources().getDisplayMetrics()), 1);
                    layoutPoliciesTerms.addView(txtDescription);
                }
            }

            //se confirma que no se detecte fallo en el array de list
            if(list!=null) {
                //se genera el ciclo para obtener cada elemento
                for (String listArray : list) {
                    identifier++;

                    final TextView txtList = new TextView(this);
                    txtList.setId(identifier);
                    txtList.setBackgroundColor(getColor(R.color.white));
                    txtList.setTextColor(getColor(R.color.text_policiesTerms_description));

                    txtList.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                    txtList.setText(listArray);
                    txtList.setPadding(7, 7, 9, 7);
                    txtList.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                    txtList.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,5, getResources().getDisplayMetrics()), 1);
                    layoutPoliciesTerms.addView(txtList);
                }
            }
        }
    }

    /**
     * Every element must be a TermsResponseEntity. Each entry is rendered as title, article,
     * subtitle and then paragraphs, in that order, and not in the order the getters are read.
     */
    public void showTerms(List<ResponseEntity> response){
        int identifier = 0;

        //se instancia el linearLayout donde se agregan las vistas
        LinearLayout layoutPoliciesTerms =  findViewById(R.id.layout_policies_terms);

        //se inicia un ciclo para obtener todos los puntero que brinda el response
        for (ResponseEntity responseEntity : response) {
            //se obtiene la informción
            TermsResponseEntity terms = (TermsResponseEntity)responseEntity;
            final String title = terms.getTitle();
            final String subTitle = terms.getSubtitle();
            final String article = terms.getArticle();
            final String[] paragraphs = terms.getParagraphs();

            //se confirma que no se detecte fallo con el title
            if(title!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_secondary));
                txt.setText(title);
                txt.setPadding(10, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_bold));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,40,0,20);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo en el punto article
            if(article!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_subTitle));
                txt.setText(article);
                txt.setPadding(10, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,30,0,10);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo en el parrafo de subTitulo
            if(subTitle!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_subTitle));
                txt.setText(subTitle);
                txt.setPadding(10, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,20,0,10);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo con el array de paragraphs
            if(paragraphs!=null) {
                //se hace el ciclo para poder obtener todas las descripciones
                for (String description : paragraphs) {
                    identifier++;

                    final TextView txtDescription = new TextView(this);
                    txtDescription.setId(identifier);
                    txtDescription.setBackgroundColor(getColor(R.color.white));
                    txtDescription.setTextColor(getColor(R.color.text_policiesTerms_description));

                    txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                    txtDescription.setText(description);
                    // The 15px top padding separates each paragraph from the heading above it.
                    // Paragraphs get no LayoutParams and keep the container defaults.
                    txtDescription.setPadding(10, 15, 9, 7);
                    txtDescription.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                    txtDescription.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,5, getResources().getDisplayMetrics()), 1);
                    layoutPoliciesTerms.addView(txtDescription);
                }
            }
        }
    }

    /**
     * This has the same layout rules as showTerms. Changes to the terms styling must be made in
     * both methods to keep the two screens consistent.
     */
    public void showTermsFSP(List<ResponseEntity> response){
        int identifier = 0;

        //se instancia el linearLayout donde se agregan las vistas
        LinearLayout layoutPoliciesTerms =  findViewById(R.id.layout_policies_terms);

        //se inicia un ciclo para obtener todos los puntero que brinda el response
        for (ResponseEntity responseEntity : response) {
            //se obtiene la informción
            TermsResponseEntity terms = (TermsResponseEntity)responseEntity;
            final String title = terms.getTitle();
            final String subTitle = terms.getSubtitle();
            final String article = terms.getArticle();
            final String[] paragraphs = terms.getParagraphs();

            //se confirma que no se detecte fallo con el title
            if(title!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_secondary));
                txt.setText(title);
                txt.setPadding(10, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_bold));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,40,0,20);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo en el punto article
            if(article!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_subTitle));
                txt.setText(article);
                txt.setPadding(10, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,30,0,10);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo en el parrafo de subTitulo
            if(subTitle!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_subTitle));
                txt.setText(subTitle);
                txt.setPadding(10, 0, 9, 0);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,20,0,10);
                txt.setLayoutParams(params);
            }

            //se confirma que no se detecte fallo con el array de paragraphs
            if(paragraphs!=null) {
                //se hace el ciclo para poder obtener todas las descripciones
                for (String description : paragraphs) {
                    identifier++;

                    final TextView txtDescription = new TextView(this);
                    txtDescription.setId(identifier);
                    txtDescription.setBackgroundColor(getColor(R.color.white));
                    txtDescription.setTextColor(getColor(R.color.text_policiesTerms_description));

                    txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                    txtDescription.setText(description);
                    txtDescription.setPadding(10, 15, 9, 7);
                    txtDescription.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                    txtDescription.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,5, getResources().getDisplayMetrics()), 1);
                    layoutPoliciesTerms.addView(txtDescription);
                }
            }
        }
    }

    /**
     * Every element must be a ShippingPoliticsResponseEntity. Each entry renders the title, then
     * bulleted data lines, then each section's subtitle followed by its own bulleted lines.
     */
    public void showShippingPolicies(List<ResponseEntity> response){
        int identifier = 0;
        //se instancia el linearLayout donde se agregan las vistas
        LinearLayout layoutPoliciesTerms =  findViewById(R.id.layout_policies_terms);
        //se inicia un ciclo  para obtener la informacion
        for (ResponseEntity responseEntity : response) {
            //se obtiene la informcion
            ShippingPoliticsResponseEntity shippingPolicies = (ShippingPoliticsResponseEntity)responseEntity;
            final String title = shippingPolicies.getTitle();
            final String[] data = shippingPolicies.getData();
            final SectionEntity[] section = shippingPolicies.getSection();

            //se confirma que no se identifique un error con el Title
            if(title!=null) {
                identifier++;
                final TextView txt = new TextView(this);
                txt.setId(identifier);
                txt.setTextColor(getColor(R.color.colorTitle));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_subTitle));
                txt.setText(title);
                txt.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium));
                txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                layoutPoliciesTerms.addView(txt);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Here the horizontal inset comes from margins and not padding, unlike the other
                // title views.
                params.setMargins(7,40,9,10);
                txt.setLayoutParams(params);
            }

            //si data no viene null entra al if
            if(data!=null) {
                //se genera el ciclo para obtener cada elemento
                for (String dataArray : data) {
                    identifier++;

                    final TextView txtData = new TextView(this);
                    txtData.setId(identifier);
                    txtData.setBackgroundColor(getColor(R.color.white));
                    txtData.setTextColor(getColor(R.color.text_policiesTerms_description));

                    txtData.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                    // Each data line is prefixed with a bullet and a space, so "Envío" is shown as
                    // "• Envío".
                    txtData.setText("\u2022" +" "+ dataArray);
                    txtData.setPadding(30, 12, 20, 16);
                    txtData.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                    txtData.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,5, getResources().getDisplayMetrics()), 1);
                    layoutPoliciesTerms.addView(txtData);
                }
            }

            //si section no viene null se confirma al entrar al if
            if(section!=null) {
                //se inicia el ciclo para obtener los elementos d esection
                for (SectionEntity responseSection : section) {
                    final String subTitle = responseSection.getSubtitle();
                    final String[] data2 = responseSection.getData();

                    // A subtitle view is added for every section even when getSubtitle returns
                    // null. In that case the view shows no text but still takes its 40px top
                    // padding.
                    identifier++;

                    final TextView txtSubTittle = new TextView(this);
                    txtSubTittle.setId(identifier);
                    txtSubTittle.setBackgroundColor(getColor(R.color.white));
                    txtSubTittle.setTextColor(getColor(R.color.gray_dark));
                    txtSubTittle.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_bold));
                    txtSubTittle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                    txtSubTittle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                    txtSubTittle.setText(subTitle);
                    txtSubTittle.setPadding(30, 40, 10, 10);
                    layoutPoliciesTerms.addView(txtSubTittle);

                    //se confirma que el array data no sea null para poder recorrer todo el array
                    if(data2!=null) {
                        //se hace un ciclo para ir obteniendo todos los elementos del array data
                        for (String dataArray2 : data2) {
                            identifier++;
                            final TextView txtData2 = new TextView(this);
                            txtData2.setId(identifier);
                            txtData2.setBackgroundColor(getColor(R.color.white));
                            txtData2.setTextColor(getColor(R.color.text_policiesTerms_description));
                            txtData2.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_fontsize_informessage));
                            txtData2.setText("\u2022" +" "+ dataArray2);
                            txtData2.setPadding(30, 0, 10, 10);
                            txtData2.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                            txtData2.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()), 1);
                            layoutPoliciesTerms.addView(txtData2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Any ACTION_MAINTENANCE broadcast with isActive true opens the maintenance screen from here.
     * A missing extra reads as false.
     */
    @Override
    public void registerBroadcast() {
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {
            @Override
            public void onComplete(String action, Bundle intent) {
                boolean isActive = intent.getBoolean("isActive");
                boolean alternativeDesign = intent.getBoolean("alternativeDesign");

                if (isActive)
                    MaintenanceActivity.startMaintenanceActivity(PoliciesTermsActivity.this, alternativeDesign);
            }
        });

        IntentFilter intentFilter = new IntentFilter("ACTION_MAINTENANCE");

        //registrar broadcast
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check avoids unregistering when registerBroadcast never ran. Calling
        // unregisterReceiver for a receiver that is not registered throws
        // IllegalArgumentException.
        if(receiver!=null)
            unregisterReceiver(receiver);
    }
}
