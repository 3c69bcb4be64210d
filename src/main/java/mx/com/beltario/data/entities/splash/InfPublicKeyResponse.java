package mx.com.beltario.data.entities.splash;

import mx.com.beltario.data.entities.ResponseEntity;

/**
 * Wraps an EncPublicKeyResponse in the field inf, so the key string is reached as
 * getInf().getEncryptPublicKey().
 */
public class InfPublicKeyResponse extends ResponseEntity{
    private EncPublicKeyResponse inf;

    public EncPublicKeyResponse getInf() {
        return inf;
    }

    public void setInf(EncPublicKeyResponse inf) {
        this.inf = inf;
    }
}
