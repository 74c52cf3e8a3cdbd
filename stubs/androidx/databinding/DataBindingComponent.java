// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which no registry here serves: only the members that this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
