/*
 * Mutable holder for a repeat count, a check-needed flag and a list of positions; the list starts
 * empty, and setPositionList stores the caller's list itself rather than a copy.
 */
package mx.com.beltario.utils;

import java.util.ArrayList;
import java.util.List;

public class LabsBenefitControlUtil {
    private int countRepeat;
    private boolean isCheckNeeded = false;
    private List<Integer> positionList = new ArrayList<>();

    public boolean isCheckNeeded() {
        return isCheckNeeded;
    }

    public void setCheckNeeded(boolean checkNeeded) {
        isCheckNeeded = checkNeeded;
    }

    public int getCountRepeat() {
        return countRepeat;
    }

    public void setCountRepeat(int countRepeat) {
        this.countRepeat = countRepeat;
    }

    public List<Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<Integer> positionList) {
        this.positionList = positionList;
    }
}
