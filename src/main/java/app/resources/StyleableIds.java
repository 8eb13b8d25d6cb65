/*
 * Holds fixed int constants: FLAG_ values 0 and 1, MODE_ values 0 through 6 in sequence, and two
 * int arrays, ICON_ATTRS with two entries and THEME_ATTRS with seven.
 */
package app.resources;

public final class StyleableIds {
  public static final int FLAG_NONE = 0;
  public static final int FLAG_SINGLE = 1;
  public static final int MODE_AUTO = 0;
  public static final int MODE_MANUAL = 1;
  public static final int MODE_ALWAYS = 2;
  public static final int MODE_NEVER = 3;
  public static final int MODE_SHOW = 4;
  public static final int MODE_HIDE = 5;
  public static final int MODE_LAST = 6;

  public static final int[] ICON_ATTRS =  {
    2130969169,
    2130969598
  };
  public static final int[] THEME_ATTRS =  {
    16842931,
    2130969183,
    2130969184,
    2130969185,
    2130969234,
    2130969244,
    2130969245
  };
}
