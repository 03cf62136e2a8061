/*
 * Holds fixed int ids for bindable property names, numbered 0 through 13 in ascending character
 * order of the names. The static block assigns them, so they are not compile-time constants:
 * callers read them at run time and cannot use them as switch case labels.
 */
package com.caldetix.search;

public class BR {
  public static final int _all;

  public static final int avgResult;

  public static final int bookmark;

  public static final int condition;

  public static final int isLoading;

  public static final int mcodeRes;

  public static final int notiModel;

  public static final int rootCondition;

  public static final int sdateString;

  public static final int searchCondition;

  public static final int searchString;

  public static final int selectCondition;

  public static final int viewModel;

  public static final int viewmodel;

  static {
    // _all takes 0 and each later name takes the next integer, so viewModel (12) comes before
    // viewmodel (13) because uppercase letters sort before lowercase.
    _all = 0;
    avgResult = 1;
    bookmark = 2;
    condition = 3;
    isLoading = 4;
    mcodeRes = 5;
    notiModel = 6;
    rootCondition = 7;
    sdateString = 8;
    searchCondition = 9;
    searchString = 10;
    selectCondition = 11;
    viewModel = 12;
    viewmodel = 13;
  }
}
