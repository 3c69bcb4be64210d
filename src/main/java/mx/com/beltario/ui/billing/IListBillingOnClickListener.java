/*
 * Callbacks from a billing list for selecting, editing or favoriting an Invoicer, and for
 * reporting a missing email.
 */
package mx.com.beltario.ui.billing;

import mx.com.beltario.data.entities.billing.Invoicer;

public interface IListBillingOnClickListener {
    void onBillingSelected(Invoicer invoicer);
    void editBillingData(Invoicer invoicer);
    void favoriteBillingData(Invoicer invoicer);
    void onEmailMissing();
}
