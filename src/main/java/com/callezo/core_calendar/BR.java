/*
 * Fixed integer ids for bindable property names, numbered zero through four.
 */
package com.callezo.core_calendar;

public class BR {
  public static final int _all = 0;

  public static final int calendarName = 1;

  public static final int srcLeft = 2;

  public static final int srcRight = 3;

  public static final int title = 4;
}
