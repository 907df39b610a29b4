package de.raltebex.glitzerpuppiapp;

/**
 * Ids of the data-binding variables, as the committed bindings use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int newsDetailsResponse = 1;

  public static final int settings = 4;

  public static final int viewModel = 5;
}
