/*
 * Compares two snapshots of cart entries for RecyclerView's DiffUtil, so an adapter can update
 * only the rows that changed. Rows are matched by product code. A matched row counts as unchanged
 * only when these all agree: quantity, total price, the lab-benefit flag, the giveaway error code
 * and the laboratories error message. Each private helper returns true for "same", treating two
 * nulls as equal and exactly one null as a difference.
 */
package mx.com.beltario.ui.shoppingcart;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.shoppingcart.LaboratoriesMessage;
import mx.com.beltario.data.entities.shoppingcart.LaboratoryBenefitGiveAway;

public class ShoppingCartDiffUtil extends DiffUtil.Callback{

    /**
     * Snapshot the diff reads positions from; the callback only reads both lists and never changes
     * them.
     */
    private final List<OrderEntryEntity> oldList;
    private final List<OrderEntryEntity> newList;

    ShoppingCartDiffUtil(List<OrderEntryEntity> oldList, List<OrderEntryEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the product code, so the same product with a new quantity is reported as a
        // changed row rather than a removal plus an insertion.
        return oldList.get(oldItemPosition).getProduct().getCode().contentEquals(newList.get(newItemPosition).getProduct().getCode());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OrderEntryEntity oldOrderEntryEntity = oldList.get(oldItemPosition);
        OrderEntryEntity newOrderEntryEntity = newList.get(newItemPosition);
        // The checks run in order and && stops at the first mismatch, so the null-aware lab
        // helpers run only when quantity and total price already match.
        return oldOrderEntryEntity.getQuantity() == newOrderEntryEntity.getQuantity() &&
                totalPriceDiff(oldOrderEntryEntity, newOrderEntryEntity) &&
                LBWSDiff(oldOrderEntryEntity, newOrderEntryEntity);
    }

    /**
     * Returns true when the lab-benefit flag, the giveaway error code and the laboratories error
     * message are all unchanged between the two entries.
     */
    private boolean LBWSDiff(OrderEntryEntity oldOrderEntryEntity, OrderEntryEntity newOrderEntryEntity) {
        return oldOrderEntryEntity.isLabBenefit() == newOrderEntryEntity.isLabBenefit() &&
                laboratoryBenefitDiff(oldOrderEntryEntity.getLaboratoryBenefitGiveAway(), newOrderEntryEntity.getLaboratoryBenefitGiveAway()) &&
                laboratoriesDiff(oldOrderEntryEntity.getLaboratories(), newOrderEntryEntity.getLaboratories());
    }

    private boolean laboratoryBenefitDiff(LaboratoryBenefitGiveAway oldLBWS, LaboratoryBenefitGiveAway newLBWS) {
        if (oldLBWS == null && newLBWS == null) return true;
        else if (oldLBWS == null || newLBWS == null) return false;
        else return errorCodeDiff(oldLBWS.getErrorCode(), newLBWS.getErrorCode());
    }

    private boolean errorCodeDiff(String oldErrorCode, String newErrorCode) {
        if (oldErrorCode == null && newErrorCode == null) return true;
        else if (oldErrorCode == null || newErrorCode == null) return false;
        else return oldErrorCode.contentEquals(newErrorCode);
    }

    private boolean laboratoriesDiff(LaboratoriesMessage oldLaboratory, LaboratoriesMessage newLaboratory) {
        if (oldLaboratory == null && newLaboratory == null) return true;
        else if (oldLaboratory == null || newLaboratory == null) return false;
        else return errorMessageDiff(oldLaboratory.getErrorMessage(), newLaboratory.getErrorMessage());
    }

    private boolean errorMessageDiff(String oldErrorMessage, String newErrorMessage) {
        if (oldErrorMessage == null && newErrorMessage == null) return true;
        else if (oldErrorMessage == null || newErrorMessage == null) return false;
        else return oldErrorMessage.contentEquals(newErrorMessage);
    }

    private boolean totalPriceDiff(OrderEntryEntity oldOrderEntryEntity, OrderEntryEntity newOrderEntryEntity) {
        // If either total is null, the entries match only when both are; e.g. an old null total
        // against a new total of 120.0 gives false, so the row is rebound.
        if (oldOrderEntryEntity.getTotalPrice() == null || newOrderEntryEntity.getTotalPrice() == null)
            return oldOrderEntryEntity.getTotalPrice() == null && newOrderEntryEntity.getTotalPrice() == null;
        return oldOrderEntryEntity.getTotalPrice().getValue() == newOrderEntryEntity.getTotalPrice().getValue();
    }
}
