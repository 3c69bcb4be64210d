/*
 * Holds an active flag and a list of Landings; a missing active key leaves the boolean at its
 * default of false.
 */
package mx.com.beltario.data.entities.menu;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;

public class MasterLandingResponse extends ResponseEntity {
    private boolean active;
    private ArrayList<Landings> landings;
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    public ArrayList<Landings> getLandings() {
        return landings;
    }

    public void setLandings(ArrayList<Landings> landings) {
        this.landings = landings;
    }


}
