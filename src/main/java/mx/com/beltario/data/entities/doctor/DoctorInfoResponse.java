package mx.com.beltario.data.entities.doctor;

import mx.com.beltario.data.entities.ResponseEntity;

public class DoctorInfoResponse extends ResponseEntity {
    /**
     * Stored as text, so leading zeros or letters survive; nothing validates it.
     */
    private String identification;
    private String name;
    /**
     * name and lastName are kept apart; nothing here joins them into a full name.
     */
    private String lastName;
    private String calle;
    private String numero;
    private String colonia;
    /**
     * A String rather than a number, so a code starting with zero keeps all its digits.
     */
    private String codigoPostal;
    private String municipio;
    private String estado;
    /**
     * Primitive boolean: it stays false until setTodoTratamiento(true) is called.
     */
    private boolean todoTratamiento;

    public String getIdentification() {
        return identification;
    }

    /**
     * Setters store values exactly as given; null or empty strings are kept unchanged, with no
     * trimming or checks.
     */
    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getEstado() {
        return estado;
    }

    public void setTodoTratamiento(boolean todoTratamiento) {
        this.todoTratamiento = todoTratamiento;
    }

}
