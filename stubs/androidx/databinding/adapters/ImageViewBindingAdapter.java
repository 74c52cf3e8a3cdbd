// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which no registry here serves: only the members that this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
