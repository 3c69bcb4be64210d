/*
 * Gson-mapped call-to-action entry for the improvement popup. It holds a button title and a go-to
 * target read from the JSON key "go-to", plus a search id that the popup uses when go-to is null.
 */
package mx.com.beltario.ui.popupImprovement;

import com.google.gson.annotations.SerializedName;

public class CTA {
    private String searchId;
    private String btnTitle;
    @SerializedName("go-to")
    private String goTo;

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public String getGoTo() {
        return goTo;
    }

    public void setGoTo(String goTo) {
        this.goTo = goTo;
    }
}
