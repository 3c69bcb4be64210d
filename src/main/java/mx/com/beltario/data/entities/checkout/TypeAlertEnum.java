/*
 * Alert types, named to match alert type strings, plus a test for a subset of them.
 */
package mx.com.beltario.data.entities.checkout;

public enum TypeAlertEnum {

    connectionerror, delayoperation, finaltoday, info, enabled24hrs, enabledNhr, notAvailable, warning, defaultEnum;

    /**
     * The subset esUnaAlertEspecial checks against: four of the nine constants.
     */
    private static TypeAlertEnum[] alertasEspeciales = {connectionerror, delayoperation, warning, info};

    /**
     * True only for connectionerror, delayoperation, warning and info. A null argument gives
     * false.
     */
    public static boolean esUnaAlertEspecial(TypeAlertEnum alertaEspecial) {
        for (TypeAlertEnum alerta : alertasEspeciales) {
            if (alerta.equals(alertaEspecial))
                return true;
        }
        return false;
    }
}
