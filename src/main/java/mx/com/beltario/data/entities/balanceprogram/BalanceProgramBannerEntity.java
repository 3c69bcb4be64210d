/*
 * A banner's image source and its tap action, with the target code nested as action, then params,
 * then code.
 */
package mx.com.beltario.data.entities.balanceprogram;

import java.io.Serializable;

public class BalanceProgramBannerEntity implements Serializable {
    private String src;
    private Action action;

    public String getSrc() {
        return src;
    }

    public Action getAction() {
        return action;
    }

    /**
     * What a tap on the banner does: its params carry the code of the target.
     */
    public static class Action implements Serializable {
        private Params params;

        public Params getParams() {
            return params;
        }
    }

    /**
     * Reached as getAction().getParams().getCode(); any step may be null when its key is absent.
     */
    public static class Params implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }
    }

}
