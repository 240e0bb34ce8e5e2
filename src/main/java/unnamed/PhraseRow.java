/*
 * Holds one row's title, content and type; the text fields start empty rather than null.
 */
package unnamed;

public final class PhraseRow {
  public int type;
  public String content = "";
  public String title = "";
}
