/*
 * Callback contract that receives a button click's timestamp, label and x, y position.
 */
package com.belnevio.tracking;

public interface ButtonClickListener {
    void processButtonClick(long timestamp, String label, int x, int y);
}
