/*
 * Adds a list of CMS component entities to the fields inherited from ResponseEntity, read and
 * replaced through a getter and setter.
 */
package mx.com.beltario.data.entities.cms;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class CMSResponseEntity extends ResponseEntity {


    private List<CMSComponentEntity> component;

    public List<CMSComponentEntity> getComponent() {
        return component;
    }

    public void setComponent(List<CMSComponentEntity> component) {
        this.component = component;
    }

}
