/*
 * Serializable record of a code and a campaign id, stamped with its creation time in milliseconds.
 * isTimestampGreather reports whether three days (259,200,000 ms) have passed since creation; it
 * is true for a record made four days ago.
 */
package mx.com.beltario.utils;

import java.io.Serializable;

public class EmulsoftLocalModel implements Serializable {

  String idCode;
  String idCampaign;
  private String timeStamp;

  public EmulsoftLocalModel(String idCode, String idCampaign) {
    this.idCode = idCode;
    this.idCampaign = idCampaign;
    this.timeStamp = generateTimeStamp();
  }

  public String getIdCode() {
    return idCode;
  }

  public String getIdCampaign() {
    return idCampaign;
  }

  private String generateTimeStamp(){
    return System.currentTimeMillis() + "";
  }

  public boolean isTimestampGreather() {
    long dateFirst = (long) ((Double.parseDouble(timeStamp)) + (3 * 24 * 60 * 60 * 1000));
    return System.currentTimeMillis() >= dateFirst;
  }
}
