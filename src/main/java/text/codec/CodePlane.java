package text.codec;

/**
 * Base class for Planes.
 */
public abstract class CodePlane {
  public static final CodePlane planeLow  = new Codec7Bit();
  public static final CodePlane planeZero = new Codec11Bit();
  public static final CodePlane planeHigh = new HighPlane();

  public static CodePlane planeOf(int cp) {
    // Zero is routed to the 11-bit plane rather than the low plane.
    if (cp == 0) return planeZero;
    // Any unit of 0x0800 or above lands here; for example, 0x800 maps to the high plane.
    if ((cp & 0xF800) != 0) return planeHigh;   // bits above the low 11 set → High plane
    // Units from 0x80 to 0x7FF go to the 11-bit plane; for example, 0x100. Values below 0x80, such
    // as 0x41, fall through to the low plane.
    if ((cp & 0x0780) != 0) return planeZero;   // bits 7-10 set → 11-bit plane
    return planeLow;
  }

  /**
   * Maps an integer to a code unit that resides on this plane.
   */
  public abstract int mapToPlane(int cp);

  /**
   * Returns the number of code units (available characters) that can be represented on this plane.
   */
  public abstract int getPlaneSize();

  /**
   * Returns whether the given code point lies within this plane.
   */
  public abstract boolean isInPlane(int cp);

  /**
   * Converts a code point that resides on this plane into a smaller value representative of its location in the table.
   */
  public abstract int fromPlane(int cp);

}
