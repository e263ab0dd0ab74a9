package androidx.databinding;

/**
 * The app's binding component, which data binding generates from the app's binding adapters. The
 * bindings here use none, so it has no members; DataBindingUtil passes null for it.
 */
public interface DataBindingComponent {
}
