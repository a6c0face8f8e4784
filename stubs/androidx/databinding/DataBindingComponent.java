// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app
// (it is in no published artifact). This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
