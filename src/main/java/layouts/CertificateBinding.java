package layouts;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the expired-certificate screen: a ScrollView root and the button that opens the
 * store. kind and flag are only stored (CertificateExpiredActivity passes 14 and false).
 */
public final class CertificateBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView retryButton;

    public final int kind;

    public final boolean flag;

    public CertificateBinding(@NonNull ScrollView rootView, @NonNull TextView retryButton, int kind,
            boolean flag) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
