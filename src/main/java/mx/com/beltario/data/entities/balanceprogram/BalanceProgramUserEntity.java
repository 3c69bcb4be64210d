package mx.com.beltario.data.entities.balanceprogram;

import java.io.Serializable;

/**
 * Holds one code of a program user, read-only.
 */
public class BalanceProgramUserEntity implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

}
