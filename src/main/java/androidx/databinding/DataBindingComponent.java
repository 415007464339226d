package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app: it collects the instance
 * binding adapters. This app's bindings use none, so it declares no getters.
 */
public interface DataBindingComponent {
}
