/*
 * Carries a code-version string and an upgrade-test flag as a ResponseEntity subtype, with a
 * getter and a setter for each. Until set, the version is null and the flag is false.
 */
package mx.com.beltario.data.datasource.configuration.entities;

import mx.com.beltario.data.entities.ResponseEntity;

public class TestingEntity extends ResponseEntity {

    private String CODE_VERSION;
    private boolean IS_UPGRADE_TEST;

    public String getCODE_VERSION() {
        return CODE_VERSION;
    }

    public void setCODE_VERSION(String CODE_VERSION) {
        this.CODE_VERSION = CODE_VERSION;
    }

    public boolean isIS_UPGRADE_TEST() {
        return IS_UPGRADE_TEST;
    }

    public void setIS_UPGRADE_TEST(boolean IS_UPGRADE_TEST) {
        this.IS_UPGRADE_TEST = IS_UPGRADE_TEST;
    }
}
