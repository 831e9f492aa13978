/*
 * Declares one constant, _all, equal to 0, which DataBinderMapperImpl maps to the string "_all".
 */
package com.norribex.mytheme_v2;

public class BR {
  public static final int _all = 0;
}
