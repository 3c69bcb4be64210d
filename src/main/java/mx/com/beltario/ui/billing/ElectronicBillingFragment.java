/*
 * Shows three billing cards (a web portal link, a phone-dial card and a text-only card) plus three
 * text links that open bundled PDF files in an embedded viewer. onViewCreated binds the inflated
 * layout and wires each card's image, texts and button. The binding it stores is then used by
 * showPDF, closePDFViewer and onBack, so those depend on the view having been created. Back first
 * hides the PDF viewer when it is visible, and otherwise moves to the billing options fragment.
 */
package mx.com.beltario.ui.billing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.dynatrace.android.callback.Callback;

import mx.com.beltario.R;
import mx.com.beltario.databinding.FragmentElectronicBillingBinding;
import mx.com.beltario.ui.base.BaseFragment;

public class ElectronicBillingFragment extends BaseFragment<ElectronicBillingController> {

    /**
     * Bundle keys under which the two-argument factory stores its values.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Opened by goToWeb through an ACTION_VIEW intent.
     */
    private final String urlPegaso = "https://billing-portal.example/";
    /**
     * call() prefixes this with "tel:", and the spaces stay in the URI string as written.
     */
    private final String atcPhoneNumber = "800 0000 000";

    /**
     * Assigned in onViewCreated. showPDF, closePDFViewer and onBack dereference it, so they must
     * not run before the view exists.
     */
    private FragmentElectronicBillingBinding viewBindig;

    public ElectronicBillingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ElectronicBillingFragment.
     */
    public static ElectronicBillingFragment newInstance(String param1, String param2) {
        ElectronicBillingFragment fragment = new ElectronicBillingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets an empty Bundle rather than none, so getArguments() is non-null for instances built
     * here.
     */
    public static ElectronicBillingFragment newInstance() {
        ElectronicBillingFragment fragment = new ElectronicBillingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_electronic_billing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Binds to the view already inflated in onCreateView instead of inflating a second layout.
        viewBindig = FragmentElectronicBillingBinding.bind(view);
        // The three cards reuse one item layout (image, title, text, button), so the same child
        // views are filled in for each card.
        viewBindig.layoutBillingCards.layoutItemCardBill.imgItemCard.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.portal_facturacion));
        viewBindig.layoutBillingCards.layoutItemCardBill.txvTitleItemCard.setText(R.string.bill_card_title);
        viewBindig.layoutBillingCards.layoutItemCardBill.txvTextItemCard.setText(R.string.bill_card_text);
        viewBindig.layoutBillingCards.layoutItemCardBill.btnItemCard.setText(R.string.bill_card_btntext);
        viewBindig.layoutBillingCards.layoutItemCardBill.btnItemCard.setOnClickListener(v -> goToWeb());

        viewBindig.layoutBillingCards.layoutItemCardCall.imgItemCard.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.atc_facturacion));
        viewBindig.layoutBillingCards.layoutItemCardCall.txvTitleItemCard.setText(R.string.atc_card_title);
        viewBindig.layoutBillingCards.layoutItemCardCall.txvTextItemCard.setText(R.string.atc_card_text);
        viewBindig.layoutBillingCards.layoutItemCardCall.btnItemCard.setText(R.string.atc_card_btntext);
        viewBindig.layoutBillingCards.layoutItemCardCall.btnItemCard.setOnClickListener(v -> call());

        viewBindig.layoutBillingCards.layoutItemCardPharmacy.imgItemCard.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.farmacia_facturacion));
        // This card's button is hidden below, so its text gets weight 1.0 with wrap_content sizes
        // and takes the spare space in its LinearLayout parent.
        viewBindig.layoutBillingCards.layoutItemCardPharmacy.txvTextItemCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        viewBindig.layoutBillingCards.layoutItemCardPharmacy.txvTitleItemCard.setText(R.string.pharmacy_card_title);
        viewBindig.layoutBillingCards.layoutItemCardPharmacy.txvTextItemCard.setText(R.string.pharmacy_card_text);
        viewBindig.layoutBillingCards.layoutItemCardPharmacy.btnItemCard.setVisibility(View.GONE);

        // showPDF resolves names under the "pdfs/" assets folder, so "facturar.pdf" becomes
        // "pdfs/facturar.pdf".
        viewBindig.txvPdfBill.setOnClickListener(view1 -> showPDF("facturar.pdf"));
        viewBindig.txvPdfRebill.setOnClickListener(view1 -> showPDF("refacturar.pdf"));
        viewBindig.txvPdfRecovery.setOnClickListener(view1 -> showPDF("recuperar.pdf"));
    }


    private void goToWeb() {
        // ACTION_VIEW on an https URI lets the system choose an app to open the page. The intent
        // is started through the host activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPegaso));
        requireActivity().startActivity(intent);
    }

    private void call() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + atcPhoneNumber));
        requireActivity().startActivity(intent);
    }

    private void showPDF(String pdfName) {
        String pdfAssetPath = "pdfs/" + pdfName;
        // The viewer is made visible before loading so the document shows at once. It stays
        // visible until onBack hides it.
        viewBindig.pdfViewer.setVisibility(View.VISIBLE);
        viewBindig.pdfViewer.fromAsset(pdfAssetPath).show();

    }


    /**
     * This only hides the viewer; the next showPDF loads a new asset into it.
     */
    private void closePDFViewer() {
        viewBindig.pdfViewer.setVisibility(View.GONE);
    }

    @Override
    public void onBack() {
        // A back press while a PDF is open only closes the viewer. A later back press, with the
        // viewer gone, navigates away.
        if (viewBindig.pdfViewer.getVisibility() == View.VISIBLE) {
            closePDFViewer();
        } else {
            loadNextFragmentV2(BillingOptionsFragment.newInstance(), false);
        }
    }

    @Override
    protected ElectronicBillingController initController() {
        // The controller receives this fragment as its view for callbacks.
        return new ElectronicBillingController(this);
    }

    @Override
    public void initNavigationBar() {
        // The menu is reset before the questions option is shown, so the bar reflects only what
        // this method sets.
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_billing);
        navigationBar.showOption(R.id.action_questions);
        navigationBar.setBackEnabled(true);
    }

    @Override
    protected String setFragmentTag() {
        // Tag string this fragment supplies to the base class.
        return "ElectronicBilling";
    }
}
