// Stand-in for the class the data-binding compiler generates in each app (androidx.databinding:
// the compiler is not served). With no @BindingAdapter in the app, it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
