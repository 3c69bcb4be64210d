/*
 * Carries one public-key string in the field enc.
 */
package mx.com.beltario.data.entities.splash;

import mx.com.beltario.data.entities.ResponseEntity;

public class EncPublicKeyResponse extends ResponseEntity {

    private String enc;

    /**
     * This getter and setEnc read and write the same enc field, despite their different names.
     */
    public String getEncryptPublicKey() {
        return enc;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }
}
