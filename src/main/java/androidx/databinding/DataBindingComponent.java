package androidx.databinding;

/**
 * What the data binding compiler generates: the component the bindings are given. The app's binding
 * adapters are all static, so it holds no getters.
 */
public interface DataBindingComponent {
}
