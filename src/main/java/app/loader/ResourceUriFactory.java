/*
 * Builds a ResourceLoader that pairs the given Resources with a Uri-keyed loader chosen by type.
 * Type 0 uses asset file descriptors, 1 uses parcel file descriptors and 2 uses input streams,
 * each fetched from the multi-model factory at build time. Any other type pairs the Resources with
 * the shared unit loader instead of a Uri loader.
 */
package app.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

import java.io.InputStream;

public final class ResourceUriFactory implements ModelLoaderFactory {

    public final Resources resources;
    public final int type;

    public ResourceUriFactory(Resources resources2, int type2) {
        this.type = type2;
        this.resources = resources2;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (type) {
            case 0:
                return new ResourceLoader(
                        this.resources,
                        multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class)
                );
            case 1:
                return new ResourceLoader(
                        this.resources,
                        multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class)
                );
            case 2:
                return new ResourceLoader(
                        this.resources,
                        multiModelLoaderFactory.build(Uri.class, InputStream.class)
                );
        }

        // Reached for every type outside 0 to 2, so no Uri loader lookup happens for those.
        UnitModelLoader loader = UnitModelLoader.getInstance();
        return new ResourceLoader(
                this.resources,
                loader
        );
    }

    /**
     * Does nothing, since the factory holds only the Resources and the type and acquires nothing
     * in build.
     */
    @Override
    public final void teardown() {
    }
}
