package Y;

/**
 * The bindings' name for androidx.databinding.DataBindingComponent, which the data-binding
 * stand-in does not serve: a marker for the component a binding was made with.
 */
public interface b_2 {
}
