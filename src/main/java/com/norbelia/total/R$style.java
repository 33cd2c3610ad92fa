/*
 * Holds eight int values read by field name, each assigned once by the static initializer; values
 * rise from styleResa to styleResh with no repeats.
 */
package com.norbelia.total;

public final class R$style {
  public static int styleResa;
  
  public static int styleResb;
  
  public static int styleResc;
  
  public static int styleResd;
  
  public static int styleRese;
  
  public static int styleResf;
  
  public static int styleResg;
  
  public static int styleResh;
  
  static {
    styleResa = 2132017153;
    styleResb = 2132017155;
    styleResc = 2132017461;
    styleResd = 2132017516;
    styleRese = 2132017519;
    styleResf = 2132017544;
    styleResg = 2132018384;
    styleResh = 2132018385;
  }
}
