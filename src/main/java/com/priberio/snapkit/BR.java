/*
 * Holds binding variable ids; only _all, valued 0, is declared.
 */
package com.priberio.snapkit;

public class BR {
  public static final int _all = 0;
}
