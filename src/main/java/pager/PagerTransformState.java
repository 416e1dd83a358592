package pager;

/**
 * The state a page transformer keeps between scroll events (for a margin transformer, the margin).
 */
public interface PagerTransformState {
}
