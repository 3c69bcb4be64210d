/*
 * Read-only bundle of screen text: title, subtitle, instructions, three paragraphs and bullet
 * lines. There are no setters or defaults, so any getter returns null for a field never filled.
 */
package mx.com.beltario.data.entities.screenremoteconfig;

import java.util.ArrayList;

public class ScreenPropertiesModel {
    private String title;
    private String subtitle;

    private String instructions;
    private String paragraph1;
    private String paragraph2;
    private String paragraph3;

    private ArrayList<String> bullets;

    public String getInstructions() {
        return instructions;
    }

    public String getParagraph1() {
        return paragraph1;
    }

    public String getParagraph2() {
        return paragraph2;
    }

    public String getParagraph3() {
        return paragraph3;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the same instructions field as getInstructions.
     */
    public String getInstructios() {
        return instructions;
    }

    public ArrayList<String> getBullets() {
        return bullets;
    }
}
