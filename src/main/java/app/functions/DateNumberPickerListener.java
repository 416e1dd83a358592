package app.functions;

/** The type DateNumberPickerAdapter implements for its dropdown view; it declares no callbacks. */
public interface DateNumberPickerListener {
}
