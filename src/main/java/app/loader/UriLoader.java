/*
 * Adapts models before handing them to a wrapped loader. Type 0 turns a path or URI string into a
 * Uri, and any other type wraps a URL in a GlideUrl. handles returns true for every type and
 * object, so type 0 does its filtering inside buildLoadData by returning null.
 */
package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class UriLoader implements ModelLoader {

    public final ModelLoader loader;
    public final int type;

    public UriLoader(ModelLoader modelLoader, int type) {
        this.type = type;
        this.loader = modelLoader;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options settings) {
        switch (type) {
            case 0:
                // Type 0 expects a String model and other types expect a URL. A model of the wrong
                // class fails with ClassCastException.
                String str = (String) obj;
                Uri uri = null;
                // Absolute paths and strings without a scheme are read as files.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = Uri.parse(str);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                // Returns null when the string is empty or the wrapped loader does not handle the
                // Uri, meaning no load for this model.
                if (uri != null) {
                    if (loader.handles(uri)) {
                        return loader.buildLoadData(uri, i, i2, settings);
                    }
                }
                return null;

            default:
                return this.loader.buildLoadData(new GlideUrl((URL) obj), i, i2, settings);
        }

    }

    @Override
    public final boolean handles(Object obj) {
        switch (type) {
            case 0:
                return true;
            case 1:
                return true;
        }

        return true;
    }
}
