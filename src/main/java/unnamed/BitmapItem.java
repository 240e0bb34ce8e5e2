/*
 * Holds one bitmap together with its title string, as a plain pair.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapItem {
  Bitmap bitmap;
  String title;

  public BitmapItem(Bitmap bitmap, String title) {
    this.bitmap = bitmap;
    this.title = title;
  }
}
