// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which no registry here serves: only the members that this app calls.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    view.setText(text);
  }
}
