// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by Maven Central
// here). The data-binding compiler generates this interface with getters for binding adapters; the app
// has no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
