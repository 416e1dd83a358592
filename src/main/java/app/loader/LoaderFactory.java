/*
 * Builds a ModelLoader chosen by the int type. Types 4 to 6 ask the registry for a Uri loader of
 * one data kind and wrap it in a string-to-Uri UriLoader. Types 1 and 2 build byte-buffer loaders,
 * and 0 and 3 return empty loaders. Any other value, including negatives, gets a wrapper over the
 * registry's UrlModel-to-InputStream loader.
 */
package app.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.buffer.ByteBufferModelLoader;

import java.io.InputStream;

public final class LoaderFactory implements ModelLoaderFactory {

    /**
     * Shared type 0 instance, so each build call on it returns the single
     * EmptyModelLoader.INSTANCE.
     */
    public static final LoaderFactory DEFAULT = new LoaderFactory(0);
    public final int type;

    public LoaderFactory(int type2) {
        this.type = type2;
    }

    @Override
    public final ModelLoader build(ModelLoaderRegistry registry) {
        switch (type) {
            case 0:
                return EmptyModelLoader.INSTANCE;
            case 1:
                return new ByteBufferModelLoader(1, new ModelLoaderFactoryImpl(0));
            case 2:
                return new ByteBufferModelLoader(1, new ModelLoaderFactoryImpl(1));
            case 3:
                return new EmptyModelLoader(1);
            case 4:
                return new UriLoader(registry.buildLoader(Uri.class,AssetFileDescriptor.class),0);
            case 5:
                return new UriLoader(registry.buildLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:
                return new UriLoader(registry.buildLoader(Uri.class, InputStream.class), 0);
        }

        return new StreamModelLoaderWrapper(registry.buildLoader(UrlModel.class,InputStream.class));
    }
}
