/*
 * Binds the electronic-billing layout, a ConstraintLayout root holding a PDFView, three text views
 * and an included card section. The included section is not kept as a raw view. Its root is found
 * by id and then passed to ElectronicBillingCardsBinding.bind, so this binding holds that nested
 * binding object. The remaining children are then looked up in order, and the instance is built
 * only when all of them are found.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;

import mx.com.beltario.R;

public final class FragmentElectronicBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; callers reach the card views through it, and its
   * root through its own getRoot.
   */
  @NonNull
  public final ElectronicBillingCardsBinding layoutBillingCards;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView txvPdfBill;

  @NonNull
  public final TextView txvPdfRebill;

  @NonNull
  public final TextView txvPdfRecovery;

  private FragmentElectronicBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectronicBillingCardsBinding layoutBillingCards, @NonNull PDFView pdfViewer,
      @NonNull TextView txvPdfBill, @NonNull TextView txvPdfRebill,
      @NonNull TextView txvPdfRecovery) {
    this.rootView = rootView;
    this.layoutBillingCards = layoutBillingCards;
    this.pdfViewer = pdfViewer;
    this.txvPdfBill = txvPdfBill;
    this.txvPdfRebill = txvPdfRebill;
    this.txvPdfRecovery = txvPdfRecovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronicBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent cannot be null, because the addView call would throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentElectronicBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done once by the explicit addView, while
    // parent can still shape the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_electronic_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicBillingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.layout_billing_cards;
      // Found as a plain View because only the nested binding's bind needs its concrete type.
      View layoutBillingCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingCards == null) {
        break missingId;
      }
      // Runs before the pdf_viewer check, so any exception from this nested bind leaves this
      // method directly rather than through the missing-id path below.
      ElectronicBillingCardsBinding binding_layoutBillingCards = ElectronicBillingCardsBinding.bind(layoutBillingCards);

      id = R.id.pdf_viewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.txv_pdf_bill;
      TextView txvPdfBill = ViewBindings.findChildViewById(rootView, id);
      if (txvPdfBill == null) {
        break missingId;
      }

      id = R.id.txv_pdf_rebill;
      TextView txvPdfRebill = ViewBindings.findChildViewById(rootView, id);
      if (txvPdfRebill == null) {
        break missingId;
      }

      id = R.id.txv_pdf_recovery;
      TextView txvPdfRecovery = ViewBindings.findChildViewById(rootView, id);
      if (txvPdfRecovery == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout or this cast throws ClassCastException, even though
      // every child was found.
      return new FragmentElectronicBillingBinding((ConstraintLayout) rootView,
          binding_layoutBillingCards, pdfViewer, txvPdfBill, txvPdfRebill, txvPdfRecovery);
    }
    // Reached only via break, so id names the first of pdf_viewer, txv_pdf_bill, txv_pdf_rebill or
    // txv_pdf_recovery, or layout_billing_cards, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
