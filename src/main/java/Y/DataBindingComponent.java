package Y;

/** The name some bindings give Y.b_2 (the data-binding runtime's DataBindingComponent). */
public interface DataBindingComponent extends b_2 {
}
