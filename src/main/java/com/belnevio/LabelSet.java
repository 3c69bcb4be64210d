/*
 * Keeps a name, label and value that are fixed at construction. Each of the three getters returns
 * its field, and around that read it rewrites the public static counters limit, unitOne,
 * pendingState and unitTwo, which all instances share. The counters never affect the returned
 * string.
 */
package com.belnevio;

public class LabelSet {

    private String name;
    private String label;
    private String value;

    public LabelSet(String name, String label, String value){
        this.label = label;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        // limit starts at 95, and 95*96 % 2 = 0 matches the default pendingState of 0. Once any
        // getter stores a nonzero pendingState, the next call takes this branch.
        if ((limit*(unitOne + limit))%unitTwo != pendingState) {
            int w = constantFortyTwo();
            if ((w *(unitOne + w))% unitTwo != 0) {
                limit = 11;
                pendingState = constantFortyTwo();
            }
            limit = constantFortyTwo();
            pendingState = 26;
        }
        String strName = name;
        if ((limit*(unitOne + limit))% unitTwo != 0) {
            limit = constantFortyTwo();
            pendingState = 7;
        }       
        return strName;
    }

    public String getLabel() {
        if ((limit*(unitOne + limit))% unitTwo != pendingState) {
            limit = constantFortyTwo();
            pendingState = 51;
        }
        String lbl = label;
        if ((limit*(unitOne + limit))% unitTwo != pendingState){
            limit = constantFortyTwo();
            pendingState = 59;
        }     
        return lbl;
    }

    public String getValue() {
        if ((limit*(unitOne + limit))% unitTwo != pendingState) {
            limit = 27;
            pendingState = 66;
        }
        String val = value;
        // fallbackTwo() returns 2, so this test behaves the same as the unitTwo tests as long as
        // unitTwo is unchanged.
        if ((limit*(unitOne + limit))% fallbackTwo() != pendingState){
            limit = constantFortyTwo();
            pendingState = 12;
            if ((limit*(unitOne + limit))% unitTwo != pendingState){
                limit = constantFortyTwo();
                pendingState = 78;
            }
        }  
        return val;
    }

    public static int constantFortyTwo(){
        return 42;
    }

    // Shared counters that the accessors keep updating
    public static int unitOne = 1;
    public static int limit = 95;
    public static int pendingState;
    public static int unitTwo = 2;

    public static int fallbackTwo(){
        return 2;
    }
}
