/*
 * Holds five int values read by field name and set once by the static initializer; values ascend
 * in declaration order, skipping two numbers before pangle_file_paths.
 */
package com.norbelia.total;

public final class R$xml {
  public static int ag_file_paths;
  
  public static int ag_network_config_charles;
  
  public static int ag_network_config_release;
  
  public static int pangle_file_paths;
  
  public static int update_file_paths;
  
  static {
    ag_file_paths = 2132148224;
    ag_network_config_charles = 2132148225;
    ag_network_config_release = 2132148226;
    pangle_file_paths = 2132148229;
    update_file_paths = 2132148230;
  }
}
