/*
 * Callbacks from delivery entry rows that save a doctor's details or validate a postal code, each
 * given the entry number and the row's holder.
 */
package mx.com.beltario.ui.checkout.delivery;

public interface IDeliveryOnClickListener {

    void saveInfoDoctor(int entryNumber, String name, String lastName, String medicalLicense, boolean isNew, DeliveryAdapterViewHolder entry);

    void validateCodePostal(int entryNumber, String zipCode, DeliveryAdapterViewHolder entry);
}
