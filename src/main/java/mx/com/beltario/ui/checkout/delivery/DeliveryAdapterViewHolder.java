/*
 * Binds one checkout row that shows a product and collects the prescribing doctor's cédula, name
 * and address, looking the doctor up as the cédula is typed. The constructor finds the views,
 * installs the name filters and touch listeners, and attaches the text watcher to the cédula
 * field. The watcher sends lookups through a controller that has no view, and replies come back
 * through this holder's onSuccess and onFailed. A successful lookup fills the name and address
 * fields and sets doctorFound, which other code reads through isDoctorFound, while validation
 * errors are pushed in through setErrorIntoInputLayout using the tag constants.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public class DeliveryAdapterViewHolder extends RecyclerView.ViewHolder implements DataCallback {

    /**
     * Tags accepted by setErrorIntoInputLayout; each one picks the input layout that receives an
     * error, and any other string is ignored there.
     */
    public static final String INPUTlAYOUT_CEDULA = "INPUTlAYOUT_CEDULA";
    public static final String INPUTlAYOUT_NAME = "INPUTlAYOUT_NAME";
    public static final String INPUTlAYOUT_LAST_NAME = "INPUTlAYOUT_LAST_NAME";
    public static final String INPUTlAYOUT_CP_MEDICO = "INPUTlAYOUT_CP_MEDICO";
    public static final String INPUTlAYOUT_CALLE_MEDICO = "INPUTlAYOUT_CALLE_MEDICO";
    public static final String INPUTlAYOUT_EXT_MEDICO = "INPUTlAYOUT_EXT_MEDICO";

    //components
    //input layouts
    public TextInputLayout inputLayoutCedula;
    public TextInputLayout inputLayoutName;
    public TextInputLayout inputLayoutLastName;
    public TextInputLayout inputLayoutcalleMedico;
    public TextInputLayout inputLayoutNumExt;
    public TextInputLayout inputLayoutCp;
    public TextInputLayout inputlayout_muniDoctor;
    public TextInputLayout inputlayout_coloniaDoctor;
    public TextInputLayout inputlayout_estadoDoctor;
    public TextView editText_numExDoctor;
    public TextView editText_addressDoctor;
    public TextView title_docimilio_medico;
    View blue_separator;
    LinearLayout header_chevbron;
    public TextView error_title_medico;
    TextView editText_cpDoctor;
    public TextView titleProduct;
    public TextView descriptionProduct;
    public TextView originalPrice;
    public TextView price;
    TextView ciDoctor;
    TextView nameDoctor;
    TextView lastNameDoctor;
    Button saveInfoDoctor;
    Button updateInfoDoctor;
    Button cancelInfoDoctor;
    ImageView editInfoDoctor;
    LinearLayout cardDataDoctor;
    RelativeLayout rlDataDoctorSaved;
    LinearLayout lyUpdateBtns;
    TextView tvName;
    TextView tvCi;
    ImageView imageProduct;
    RadioButton complete;
    RadioButton partial;    //radio botones para mostrar información existente
    ImageView chevron;
    LinearLayout full_adress_doctor;
    ListElementsModal list_elements_suburb;
    int cartPosition;
    String cartId;
    int quantity;
    /**
     * Set to true by any successful lookup and to false by a failed one; it keeps its last value
     * when the cédula field is cleared.
     */
    private boolean doctorFound;
    private IDeliveryOnClickListener listener;
    //controller
    private DeliveryController controller = new DeliveryController(null);
    /**
     * Lets a typed or pasted chunk through unchanged when it is empty or already reads as letters
     * (accented vowels and ñ included), spaces and the marks , . ' -; otherwise it strips every
     * other character, spaces included. Example: pasting Ana 2 fails the pattern and becomes Ana,
     * while typing ñ passes as is.
     */
    private final InputFilter filtroNombreApellidos = (source, start, end, dest, dstart, dend) -> {
        String s = source.toString();
        if (!s.contentEquals("") && !s.matches("(\\s*|[a-zA-ZñÑÁÉÍÓÚáéíóú]+)(\\s*[a-zA-ZñÑÁÉÍÓÚáéíóú,.'-]+)*\\s*")) {
            source = s.replaceAll("[^a-zA-ZZñÑÁÉÍÓÚáéíóú,.'-]+", "");
        }
        return source;
    };
    /**
     * Android applies these in order: the character filter first, then a 30-character cap on the
     * whole field; both name fields share this one array.
     */
    private final InputFilter[] validaciónDatos = {filtroNombreApellidos, new InputFilter.LengthFilter(30)};
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
            //not implemented
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
            // Every edit of the cédula field with 7 or more characters sends a doctor lookup, so
            // typing a 9-digit value fires three requests. A reply is used only if the field still
            // holds the text that caused it.
            String ci = charSequence.toString();
            // Only text of at least 7 characters triggers a lookup; shorter non-empty text does
            // nothing, and an emptied field clears the doctor's first and last name.
            if (!ci.isEmpty() && ci.length() >= 7) {
                if (ci.length() < 7) {
                    int numLen = ci.length();
                    for (int index = numLen; index < 7; index++) ci = String.format("%d%s", 0, ci);
                }
                final String requested = charSequence.toString();
                controller.getDoctorInfo(ci, new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {
                        // Forwards to the holder's own onSuccess, which switches on the request
                        // code, so only a GET_DOCTOR_INFO reply fills the form.
                        if (requested.equals(ciDoctor.getText().toString())) {
                            DeliveryAdapterViewHolder.this.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailed(DataSource data) {
                        // A stale failure is dropped as well, so it cannot reset doctorFound after
                        // a newer cédula has been typed.
                        if (requested.equals(ciDoctor.getText().toString())) {
                            DeliveryAdapterViewHolder.this.onFailed(data);
                        }
                    }
                });
            } else if (ci.isEmpty()) {
                nameDoctor.setText("");
                lastNameDoctor.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //not implemented
        }
    };


    /**
     * Expects itemView to contain every id looked up here, since each found view is used later
     * without a null check.
     */
    DeliveryAdapterViewHolder(View itemView, IDeliveryOnClickListener listener) {
        super(itemView);

        this.listener = listener;
        inputLayoutCedula = itemView.findViewById(R.id.inputlayout_ciDoctor);
        inputLayoutName = itemView.findViewById(R.id.inputlayout_nameDoctor);
        inputLayoutLastName = itemView.findViewById(R.id.inputlayout_lastNameDoctor);
        inputLayoutcalleMedico = itemView.findViewById(R.id.inputlayout_addressDoctor);
        inputLayoutNumExt = itemView.findViewById(R.id.inputlayout_numExDoctor);
        inputLayoutCp = itemView.findViewById(R.id.inputlayout_cpDoctor);
        inputlayout_muniDoctor = itemView.findViewById(R.id.inputlayout_muniDoctor);
        inputlayout_coloniaDoctor = itemView.findViewById(R.id.inputlayout_coloniaDoctor);
        inputlayout_estadoDoctor = itemView.findViewById(R.id.inputlayout_estadoDoctor);
        complete = itemView.findViewById(R.id.monthlyRb);
        partial = itemView.findViewById(R.id.weeklyRadioBtn);
        editText_numExDoctor = itemView.findViewById(R.id.editText_numExDoctor);
        editText_addressDoctor = itemView.findViewById(R.id.editText_addressDoctor);
        title_docimilio_medico = itemView.findViewById(R.id.title_docimilio_medico);
        blue_separator = itemView.findViewById(R.id.blue_separator);
        header_chevbron = itemView.findViewById(R.id.header_chevron);
        error_title_medico = itemView.findViewById(R.id.error_domicilio);
        editText_cpDoctor = itemView.findViewById(R.id.editText_cpDoctor);
        list_elements_suburb = itemView.findViewById(R.id.list_elements_suburb);
        imageProduct = itemView.findViewById(R.id.image_item_recipe);
        titleProduct = itemView.findViewById(R.id.title_item_recipe);
        descriptionProduct = itemView.findViewById(R.id.description_item_recipe);
        originalPrice = itemView.findViewById(R.id.originalPrice_item_recipe);
        price = itemView.findViewById(R.id.price_item_recipe);
        ciDoctor = itemView.findViewById(R.id.editText_ciDoctor);
        nameDoctor = itemView.findViewById(R.id.editText_nameDoctor);
        lastNameDoctor = itemView.findViewById(R.id.editText_lastNameDoctor);
        saveInfoDoctor = itemView.findViewById(R.id.save_infoDoctor);
        updateInfoDoctor = itemView.findViewById(R.id.update_infoDoctor);
        cancelInfoDoctor = itemView.findViewById(R.id.cancel_infoDoctor);
        // Registered only after nameDoctor and lastNameDoctor are bound, because the watcher's
        // empty-field branch writes to them.
        ciDoctor.addTextChangedListener(textWatcher);
        editInfoDoctor = itemView.findViewById(R.id.image_icon_edit);
        cardDataDoctor = itemView.findViewById(R.id.card_dataRecipe);
        rlDataDoctorSaved = itemView.findViewById(R.id.dataRecipe);
        lyUpdateBtns = itemView.findViewById(R.id.linearLayout_update_btns);
        tvName = itemView.findViewById(R.id.tv_nameDoctor);
        tvCi = itemView.findViewById(R.id.tv_ciDoctor);
        cartPosition = 0;

        //setup inputfilters
        nameDoctor.setFilters(validaciónDatos);
        lastNameDoctor.setFilters(validaciónDatos);


        //Set Hints
        list_elements_suburb.setHintText("*Colonia del médico");

        chevron = itemView.findViewById(R.id.chevron);
        full_adress_doctor = itemView.findViewById(R.id.full_directtion_layout);


        // Each touch clears that field's error and returns false, so the touch still reaches the
        // field's normal handling such as focus and cursor placement.
        ciDoctor.setOnTouchListener((view, motionEvent) -> {
            inputLayoutCedula.setError(null);
            return false;
        });
        nameDoctor.setOnTouchListener((view, motionEvent) -> {
            inputLayoutName.setError(null);
            return false;
        });
        lastNameDoctor.setOnTouchListener((view, motionEvent) -> {
            inputLayoutLastName.setError(null);
            return false;
        });

        // The three address fields also undo the address header's error look through
        // hideErorColapsed.
        editText_cpDoctor.setOnTouchListener((view, motionEvent) -> {
            inputLayoutCp.setError(null);
            hideErorColapsed();
            return false;
        });
        editText_numExDoctor.setOnTouchListener((view, motionEvent) -> {
            inputLayoutNumExt.setError(null);
            hideErorColapsed();
            return false;
        });
        editText_addressDoctor.setOnTouchListener((view, motionEvent) -> {
            inputLayoutcalleMedico.setError(null);
            hideErorColapsed();
            return false;
        });
    }

    /**
     * Undoes the error look of the address header: it hides the error text, restores the title,
     * chevron and separator colours, and animates the header back to 80dp. Every colour is read
     * from the title view's context resources.
     */
    public void hideErorColapsed() {
        error_title_medico.setVisibility(View.GONE);
        title_docimilio_medico.setTextColor(title_docimilio_medico.getContext().getResources().getColor(R.color.colorTitle));
        chevron.setColorFilter(title_docimilio_medico.getContext().getResources().getColor(R.color.black));
        blue_separator.setBackgroundColor(title_docimilio_medico.getContext().getResources().getColor(R.color.colorAccent));
        // Must run before the new layout params are set, so that ChangeBounds captures the old
        // bounds and animates the height change on the next layout pass.
        TransitionManager.beginDelayedTransition(header_chevbron,
                new TransitionSet().addTransition(new ChangeBounds()));
        ViewGroup.LayoutParams layoutParams = header_chevbron.getLayoutParams();
        // Converts 80dp to pixels for the screen density; at density 2.0 this gives 160px, and at
        // 3.0 it gives 240px.
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, header_chevbron.getContext().getResources().getDisplayMetrics());
        header_chevbron.setLayoutParams(layoutParams);

    }


    /**
     * Handles only GET_DOCTOR_INFO; replies carrying any other request code are ignored.
     */
    @Override
    public void onSuccess(DataSource data) {
        switch (data.getRequestCode()) {
            case GET_DOCTOR_INFO:
                onSuccessGetDoctorInfo((DoctorInfoResponse) data.getResponse());
                break;
        }
    }

    @Override
    public void onFailed(DataSource data) {
        switch (data.getRequestCode()) {
            case GET_DOCTOR_INFO:
                // A failed lookup only marks the doctor as not found; the form fields keep
                // whatever they already held.
                onErrorGetDoctor(data.getResponse().getErrorMessage());
                break;
        }
    }

    void onSuccessGetDoctorInfo(DoctorInfoResponse response) {
        // Set before the null check, so a success carrying a null response still counts as found
        // while every field is left as it was.
        setDoctorFound(true);
        if (response != null) {
            //se despliega la informacion recibida en los campos correspondientes
            this.inputLayoutName.setError(null);
            nameDoctor.setText(response.getName());
            lastNameDoctor.setText(response.getLastName());
            inputLayoutLastName.setError(null);
            inputLayoutcalleMedico.setError(null);
            editText_addressDoctor.setText(response.getCalle());
            inputLayoutCp.setError(null);
            editText_cpDoctor.setText(response.getCodigoPostal());
            inputlayout_muniDoctor.setError(null);
            inputlayout_muniDoctor.getEditText().setText(response.getMunicipio());
            inputlayout_estadoDoctor.setError(null);
            inputlayout_estadoDoctor.getEditText().setText(response.getEstado());
            inputLayoutNumExt.setError(null);
            inputLayoutNumExt.getEditText().setText(response.getNumero());
            complete.setChecked(true);
        }
    }

    public void onErrorGetDoctor(String error) {
        setDoctorFound(false);
    }

    public boolean isDoctorFound() {
        return doctorFound;
    }

    public void setDoctorFound(boolean doctorFound) {
        this.doctorFound = doctorFound;
    }

    /**
     * A null error clears the layout's message, as TextInputLayout.setError does. A tag outside
     * the six constants changes nothing, and a null tag throws NullPointerException from the
     * String switch.
     */
    public void setErrorIntoInputLayout(String error, String tag) {
        switch (tag) {
            case INPUTlAYOUT_NAME:
                inputLayoutName.setError(error);
                break;
            case INPUTlAYOUT_LAST_NAME:
                inputLayoutLastName.setError(error);
                break;
            case INPUTlAYOUT_CP_MEDICO:
                inputLayoutCp.setError(error);
                break;
            case INPUTlAYOUT_CEDULA:
                inputLayoutCedula.setError(error);
                break;
            case INPUTlAYOUT_CALLE_MEDICO:
                inputLayoutcalleMedico.setError(error);
                break;
            case INPUTlAYOUT_EXT_MEDICO:
                inputLayoutNumExt.setError(error);
                break;
        }
    }
}
