/*
 * Declares a single compile-time int constant, STRING_ID, and nothing else.
 */
package app.resources;

public final class StringIds {
  public static final int STRING_ID = 2131952383;

}
