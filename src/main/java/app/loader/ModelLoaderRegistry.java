/*
 * Keeps an ordered list of (model class, data class, factory) entries and builds loaders from them
 * on demand. Factories receive the registry itself and may look up other loaders while building.
 * activeEntries tracks entries that are mid-build, and lookups skip them so a factory cannot
 * recurse into itself. The lookup and registration methods lock the registry, and the lock is
 * reentrant, so nested lookups from the same thread proceed. If a factory throws, activeEntries is
 * cleared before the error propagates so that later lookups are not blocked.
 */
package app.loader;

import app.dispatch2.PromptOptions;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {

    public static final ModelLoaderFactoryImpl defaultFactory = new ModelLoaderFactoryImpl(6);
    public final ModelLoaderFactoryImpl factory;

    public final PromptOptions options;

    public final ArrayList entries = new ArrayList();
    /**
     * Holds the entries whose factory is currently running. An entry is added just before its
     * build and removed right after.
     */
    public final HashSet activeEntries = new HashSet();
    public static final EmptyModelLoader emptyLoader = new EmptyModelLoader(2);

    public ModelLoaderRegistry(PromptOptions options2) {
        ModelLoaderFactoryImpl imp = defaultFactory;
        this.options = options2;
        this.factory = imp;
    }

    public final synchronized void register(Class modelClass, Class dataClass, ModelLoaderFactory factory2) {
        RegistryEntry entry = new RegistryEntry(modelClass, dataClass, factory2);
        ArrayList arrayList = this.entries;
        // Appends at the end, so lookups try entries in registration order and return loaders in
        // that order.
        arrayList.add(arrayList.size(), entry);
    }

    public final synchronized ArrayList getLoaders(Class cls) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                RegistryEntry entry = (RegistryEntry) it.next();
                if (!this.activeEntries.contains(entry)) {
                    // Matches entries whose model class is cls or a supertype of it, whatever
                    // their data class.
                    if (entry.modelClass.isAssignableFrom(cls)) {
                        this.activeEntries.add(entry);
                        ModelLoader build = entry.factory.build(this);
                        this.activeEntries.remove(entry);
                        arrayList.add(build);
                    }
                }
            }
            return arrayList;
        } catch (Throwable th) {
            this.activeEntries.clear();
            throw th;
        }
    }

    /**
     * For example, a LoaderFactory of type 4 calls buildLoader(Uri, AssetFileDescriptor) from
     * inside its own build. Its own entry is then active and skipped, and only the other matching
     * entries are built.
     */
    public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
        boolean z;
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            z = false;
            while (it.hasNext()) {
                RegistryEntry entry = (RegistryEntry) it.next();
                if (this.activeEntries.contains(entry)) {
                    // An entry that is still being built means this lookup is recursive.
                    z = true;
                } else {
                    if (entry.modelClass.isAssignableFrom(modelClass)) {
                        if (entry.dataClass.isAssignableFrom(dataClass)) {
                            this.activeEntries.add(entry);
                            ModelLoader build = entry.factory.build(this);
                            this.activeEntries.remove(entry);
                            arrayList.add(build);
                        }
                    }
                }
            }
            // Several matches are combined into one MultiModelLoader, and a single match is
            // returned as is. With no match, the shared empty loader is returned only if some
            // entry, matching or not, was skipped for being mid-build. Otherwise
            // NoModelLoaderAvailableException is thrown.
            if (arrayList.size() > 1) {
                PromptOptions options2 = this.options;
                return new MultiModelLoader(arrayList, 1, options2);
            } else if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            } else if (z) {
                return emptyLoader;
            } else {
                throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: "
                        + modelClass + " and data: " + dataClass);
            }
        } catch (Throwable th) {
            this.activeEntries.clear();
            throw th;
        }
    }

    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            RegistryEntry registryEntry = (RegistryEntry) it.next();
            // Each data class is listed once, in the order of the first entry that matches cls.
            if (!arrayList.contains(registryEntry.dataClass)) {
                if (registryEntry.modelClass.isAssignableFrom(cls)) {
                    arrayList.add(registryEntry.dataClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Removes each entry whose model class accepts UrlModel and whose data class accepts
     * InputStream, then returns their factories in registration order.
     */
    public final ArrayList removeInputStreamFactories() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                RegistryEntry registryEntry = (RegistryEntry) it.next();
                boolean z = true;
                if (!(registryEntry.modelClass.isAssignableFrom(UrlModel.class) && registryEntry.dataClass.isAssignableFrom(InputStream.class))) {
                    z = false;
                }
                if (z) {
                    // Removing through the iterator keeps the ongoing loop over entries valid.
                    it.remove();
                    arrayList.add(registryEntry.factory);
                }
            }
        }
        return arrayList;
    }
}
