/*
 * Wraps a double weight and a boxed Boolean flag. getWeight adjusts the static counters limit and
 * pendingState before it returns the weight. getEnabled returns the flag directly, which can be
 * null.
 */
package com.belnevio;

public class ScoreFlag {

    private double weight;
    private Boolean enabled;

    public ScoreFlag(double weight, Boolean enabled){
        this.weight = weight;
        this.enabled = enabled;
    }

    public double getWeight() {
        int j = constantNinetyFour();
        if ((limit *(unitOne + limit))% unitTwo != pendingState){
            limit = constantNinetyFour();
            pendingState = constantNinetyFour();
        }
        // j is 94, so 94*95 % 2 = 0, and this branch runs exactly when pendingState is nonzero.
        // For example, it runs after the block above has stored 94.
        if ((j*(unitOne + j))%constantTwo() != pendingState){
            limit = 60;
            pendingState = 94;
        }
        if ((limit*(constantOne() + limit))% unitTwo != pendingState){
            limit = constantNinetyFour();
            pendingState = constantNinetyFour();
        }
        return weight;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public static int constantNinetyFour(){
        return 94;
    }

    public static int constantZero(){
        return 0;
    }

    public static int constantTwo(){
        return 2;
    }

    public static int constantOne(){
        return 1;
    }

    // Shared counters that the accessors keep updating
    public static int unitOne = 1;
    public static int limit = 87;
    public static int pendingState;
    public static int unitTwo = 2;
}
