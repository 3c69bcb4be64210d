/*
 * agreedTerms and cardId can be set but not read back here, while code is both settable and
 * readable; an instance carries input and answer in one object.
 */
package mx.com.beltario.data.entities.balanceprogram;

import mx.com.beltario.data.entities.ResponseEntity;

public class GenerateMembresy extends ResponseEntity {
    private boolean agreedTerms;
    private String cardId;
    private String code;

    public void setAgreedTerms(boolean agreedTerms) {
        this.agreedTerms = agreedTerms;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
