/*
 * Gives each bindable property name a fixed integer id, from 0 for _all up to 13; the setVariable
 * methods of this module's bindings compare incoming ids against these constants.
 */
package com.caldetix.green;

public class BR {
  public static final int _all = 0;

  public static final int avgResult = 1;

  public static final int bookmark = 2;

  public static final int condition = 3;

  public static final int isLoading = 4;

  public static final int mcodeRes = 5;

  public static final int notiModel = 6;

  public static final int rootCondition = 7;

  public static final int sdateString = 8;

  public static final int searchCondition = 9;

  public static final int searchString = 10;

  public static final int selectCondition = 11;

  public static final int viewModel = 12;

  public static final int viewmodel = 13;
}
