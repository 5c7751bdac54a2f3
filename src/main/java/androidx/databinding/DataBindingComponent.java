package androidx.databinding;

/**
 * The app's binding component (the data-binding compiler writes it in an app build). The app's
 * binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
