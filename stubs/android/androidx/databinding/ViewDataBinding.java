package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding, which only Google's repository serves
 * (Maven Central does not): a binding over a root view that applies its pending bindings on
 * request, and the inflate its generated bindings call. Only the members the app calls.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Marks the root view as bound by this binding (the runtime keeps it under R.id.dataBinding). */
    protected void setRootTag(View view) {
        view.setTag(hu.meldalio.shopping.R.id.dataBinding, this);
    }

    /**
     * The views of a layout's binding, by index: the root and the views tagged "binding_N" (the
     * generated layout's tags) at N, the views with an id at viewsWithIds' index for it, an
     * included layout's binding at its index. A view already bound by another binding is skipped.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(hu.meldalio.shopping.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout") && isNumeric(tag, tag.lastIndexOf('_') + 1)) {
            isBound = true;
            indexInIncludes = put(bindings, Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1)), view, includes);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            isBound = true;
            indexInIncludes = put(bindings, Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length())), view, includes);
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int minInclude = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int include = indexInIncludes >= 0 && child.getTag() instanceof String
                        ? findIncludeIndex((String) child.getTag(), minInclude, includes, indexInIncludes) : -1;
                if (include >= 0) {
                    minInclude = include + 1;
                    bindings[includes.indexes[indexInIncludes][include]] = DataBindingUtil.sMapper.getDataBinder(
                            bindingComponent, child, includes.layoutIds[indexInIncludes][include]);
                } else {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int put(Object[] bindings, int index, View view, IncludedLayouts includes) {
        if (bindings[index] == null) {
            bindings[index] = view;
        }
        return includes == null ? -1 : index;
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int includedIndex) {
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return -1;
        }
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        for (int i = minInclude; layouts != null && i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** A layout's included layouts, per binding index: their names, binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }

    /** Inflates the layout and binds it through DataBindingUtil's mapper. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
