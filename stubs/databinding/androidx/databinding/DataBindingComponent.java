// Stand-in for the data binding runtime's androidx.databinding.DataBindingComponent (not served
// here): the app has no binding adapters, so it is an empty interface.
package androidx.databinding;

public interface DataBindingComponent {
}
