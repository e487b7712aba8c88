/*
 * Holds one binding variable id, _all, whose value is zero.
 */
package com.selbedex.wenzhou.publicmanager.main;

public class BR {
  public static final int _all = 0;
}
