/*
 * Assigns each of 31 names a distinct int constant, numbered 0 through 30 with no gaps. The
 * numbers follow the ASCII order of the names.
 */
package com.dorreto.monimobile;

public class BR {
  /**
   * The underscore sorts before any lowercase letter, so _all comes first and takes 0.
   */
  public static final int _all = 0;

  public static final int activation = 1;

  public static final int activation1 = 2;

  public static final int activation2 = 3;

  public static final int activation3 = 4;

  public static final int bankSlip = 5;

  public static final int event = 6;

  public static final int holder = 7;

  public static final int player = 8;

  public static final int player1 = 9;

  public static final int player2 = 10;

  public static final int player3 = 11;

  public static final int player4 = 12;

  public static final int player5 = 13;

  public static final int player6 = 14;

  public static final int player7 = 15;

  public static final int player8 = 16;

  public static final int player9 = 17;

  public static final int showBackButton = 18;

  public static final int subtitle = 19;

  public static final int title = 20;

  public static final int viewModel = 21;

  public static final int viewModelEvents = 22;

  public static final int viewModelViewer = 23;

  /**
   * Differs from viewModel (21) only in case, so it gets its own id. It sorts after
   * viewModelViewer because uppercase M precedes lowercase m.
   */
  public static final int viewmodel = 24;

  public static final int vmCustomer = 25;

  public static final int vmLogin = 26;

  public static final int vmMain = 27;

  public static final int vmMigration = 28;

  public static final int vmServiceOrderPhotos = 29;

  public static final int vmShortcut = 30;
}
