// Stand-in for the data-binding build plug-in's generated androidx.databinding.DataBindingComponent (per app; the app declares no binding adapters that need a component, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
