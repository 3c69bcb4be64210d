/*
 * Response wrapper whose one payload is the user's balance program membership, filled by Gson from
 * the "apegoMembership" JSON key.
 */
package mx.com.beltario.data.entities.balanceprogram;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.com.beltario.data.entities.ResponseEntity;

public class BalanceProgramUserResponse extends ResponseEntity {

    @SerializedName(value = "apegoMembership")
    @Expose
    private BalanceProgramUserEntity balanceProgramUserEntity;

    public BalanceProgramUserEntity getBalanceProgramUserEntity() {
        return balanceProgramUserEntity;
    }

    public void setBalanceProgramUserEntity(BalanceProgramUserEntity balanceProgramUserEntity) {
        this.balanceProgramUserEntity = balanceProgramUserEntity;
    }
}
