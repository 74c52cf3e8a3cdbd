// Stand-in for the view binding runtime (androidx.databinding:viewbinding), which no registry
// here serves: only the members that this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
