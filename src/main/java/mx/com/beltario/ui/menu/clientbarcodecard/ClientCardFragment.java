/*
 * Shows a client's name and a Code 128 barcode built from a fixed prefix plus the SAP id, inside a
 * card that switches between collapsed and expanded layouts on tap. Arguments from newInstance are
 * read in onCreate. The views, barcode bitmap and click toggle are built in onCreateView.
 * Expanding raises the system screen brightness to full when the app may write system settings.
 * Otherwise it asks for that permission once per fragment instance. Collapsing and onPause restore
 * the saved brightness, and onResume raises it again if the card is still expanded.
 */
package mx.com.beltario.ui.menu.clientbarcodecard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import mx.com.beltario.R;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.IAlertAction;

public class ClientCardFragment extends Fragment {
    public static final String TAG = "ClientCardFragment";

    public static final String CLIENT_NAME = "client_name";
    public static final String CLIENT_SAP_ID = "client_sap_id";
    /**
     * Put in front of the SAP id to form the barcode text; for example, id "12345" gives
     * "9999512345".
     */
    private static final String BARCODE_PREFIX = "99995";


    private String clientName;
    private String clientSapId;

    TextView clientNameTextView;
    TextView clientBarcodeNumber;
    ImageView barcodeImage;

    View clientCardFragmentView;

    /**
     * Starts collapsed to match the inflated layout and is flipped at the end of every tap.
     */
    private Boolean isClientCardExpanded = false;
    /**
     * Lives only in this instance, so a recreated fragment asks again on its first expand without
     * permission.
     */
    Boolean hasAskedPermission = false;
    /**
     * Null means nothing is saved; raiseBrightness saves only when this is null, so repeated
     * raises keep the user's original value instead of 255.
     */
    private Integer previousBrightness = null;

    public ClientCardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param clientName  Parameter 1.
     * @param clientSapId Parameter 2.
     * @return A new instance of fragment ClientCardFragment.
     */
    public static ClientCardFragment newInstance(String clientName, String clientSapId) {
        ClientCardFragment fragment = new ClientCardFragment();
        Bundle args = new Bundle();
        args.putString(CLIENT_NAME, clientName);
        args.putString(CLIENT_SAP_ID, clientSapId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay null, so the name and barcode views keep their layout
        // defaults.
        if (getArguments() != null) {
            clientName = getArguments().getString(CLIENT_NAME);
            clientSapId = getArguments().getString(CLIENT_SAP_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Expanded constraints are cloned from a different layout file than the one inflated;
        // applyTo matches views by id, so both layouts must use the same ids.
        ConstraintSet constraintSetExpanded = new ConstraintSet();
        constraintSetExpanded.clone(requireActivity(), R.layout.fragment_client_card);

        clientCardFragmentView = inflater.inflate(R.layout.fragment_client_card_collapsed, container, false);
        ConstraintLayout layout = clientCardFragmentView.findViewById(R.id.constraint);

        CardView cardViewBarcode = clientCardFragmentView.findViewById(R.id.card_view_barcode);
        ImageView arrowImage = clientCardFragmentView.findViewById(R.id.image_arrow);

        clientNameTextView = clientCardFragmentView.findViewById(R.id.client_name);
        clientBarcodeNumber = clientCardFragmentView.findViewById(R.id.client_prefix_plus_sap_id);

        barcodeImage = clientCardFragmentView.findViewById(R.id.barcode_image);

        if (clientName != null) {
            clientNameTextView.setText(clientName);
        }

        if (clientSapId != null) {
            String barcodeText = BARCODE_PREFIX + clientSapId;

            // Groups the text in threes for display only; "9999512345" shows as "999 951 234 5",
            // while the barcode encodes the text without spaces.
            clientBarcodeNumber.setText(addSpacesEveryNCharacters(barcodeText, 3));

            Code128Writer  code128Writer = new Code128Writer();
            // Encodes into a 300 by 200 module matrix, which BarcodeEncoder turns into a black and
            // white bitmap.
            BitMatrix bitMatrix = code128Writer.encode(barcodeText, BarcodeFormat.CODE_128, 300, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            barcodeImage.setImageBitmap(bitmap);
        }

        //Captures the collapsed constraints of the inflated layout
        ConstraintSet constraintSetCollapsed = new ConstraintSet();
        // Must be taken right after inflation and before any tap, so it records the collapsed
        // state that a later collapse returns to.
        constraintSetCollapsed.clone(layout);

        clientCardFragmentView.findViewById(R.id.linear_layout_card_collapsed).setOnClickListener(view -> {
            if (isClientCardExpanded) {
                cardViewBarcode.setVisibility(View.GONE);
                constraintSetCollapsed.applyTo(layout);
                arrowImage.setImageResource(R.drawable.arrow_open);

                // Zero-size params shrink the hidden card so it takes no space, undoing the
                // margins set when it was expanded.
                cardViewBarcode.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                restoreBrightness();

            } else {
                cardViewBarcode.setVisibility(View.VISIBLE);
                constraintSetExpanded.applyTo(layout);
                arrowImage.setImageResource(R.drawable.arrow_close);

                // Checked on every expand; once the alert has been shown and the permission is
                // still missing, the card expands without changing brightness.
                if (!Settings.System.canWrite(requireContext())) {
                    if (!hasAskedPermission) {
                        showAskPermissionAlert();
                    }
                } else {
                    raiseBrightness();
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Converts 16dp to pixels for the right and bottom margins; at density 2.0 this
                // gives 32 pixels.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());

                layoutParams.setMargins(0, 0, margin, margin);

                cardViewBarcode.setLayoutParams(layoutParams);
            }
            isClientCardExpanded = !isClientCardExpanded;
        });
        return clientCardFragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also covers a return from the system settings screen after the permission was granted
        // while the card was open.
        if (isClientCardExpanded && Settings.System.canWrite(requireContext())) {
            raiseBrightness();
        }
    }

    @Override
    public void onPause() {
        // Restores before super, while the context is still attached; the expanded flag is kept so
        // onResume can raise the brightness again.
        restoreBrightness();
        super.onPause();
    }

    /**
     * Saves the current system brightness once, then sets it to the maximum.
     */
    private void raiseBrightness() {
        if (previousBrightness == null) {
            // Falls back to 255 if the setting has no value; SCREEN_BRIGHTNESS uses the range 0 to
            // 255.
            previousBrightness = Settings.System.getInt(requireContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        }
        Settings.System.putInt(requireContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * Puts back the system brightness saved by raiseBrightness, if any.
     */
    private void restoreBrightness() {
        // If the permission was revoked the value is not written back, but the saved value is
        // still cleared below.
        if (previousBrightness != null && Settings.System.canWrite(requireContext())) {
            Settings.System.putInt(requireContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, previousBrightness);
        }
        // Clearing makes the next raise save the brightness current at that moment.
        previousBrightness = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the pop up to ask for permission to change the screen brightness
     */
    private void showAskPermissionAlert() {
        // Set before the alert appears, so later expands do not show it again whether the user
        // accepts or declines.
        hasAskedPermission = true;
        AlertFactory.showRationalAlert(requireActivity(), false,
                R.string.empty_title,
                R.string.message_permission_screen,
                new IAlertAction() {
                    @Override
                    public void onPositiveAction() {
                        requestPermission();
                    }

                    @Override
                    public void onCancelAction() {
                    }

                    @Override
                    public void onNegativeaction() {
                    }
                });
    }


    /**
     * Asks for permission to change the brightness of the screen
     */
    private void requestPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package URI opens this app's own entry on the write-settings screen instead of the
        // general list.
        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Add spaces at the string chunck specified
     *
     * @param input
     * @param chunkSize
     * @return
     */
    private static String addSpacesEveryNCharacters(String input, int chunkSize) {
        StringBuilder result = new StringBuilder();

        char[] charArray = input.toCharArray();

        int count = 0;
        for (char c : charArray) {
            result.append(c);
            count++;

            // chunkSize must be positive; zero makes the modulo throw ArithmeticException.
            if (count % chunkSize == 0) {
                result.append(' ');
            }
        }

        // A trailing space appears when the length is a multiple of chunkSize: "999951" becomes
        // "999 951 " and then "999 951".
        return result.toString().trim(); // Trim to remove trailing space
    }
}
