/*
 * Declares a single compile-time int constant, STYLE_ID, and nothing else.
 */
package app.resources;

public final class StyleIds {
  public static final int STYLE_ID = 2130968861;

}
