package holders;

import pager.PagerTransformState;

/**
 * A page transformer state made of one value.
 */
public interface ValueHolder extends PagerTransformState {
}
