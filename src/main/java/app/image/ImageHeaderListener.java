/*
 * Configures a platform ImageDecoder once the image header is known, using the request fixed at
 * construction. It calls u_2.j when HardwareChecker.isHardwareAllowed accepts the request and
 * u_2.r otherwise, calls u_2.t when PREFER_RGB_565 is requested, attaches a PartialImageListener,
 * then sets a target size scaled by the ScaleCalculator and picks Display P3 or sRGB as the target
 * color space.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.window.layout.u_2;

import media.HardwareChecker;
import media.ImageHolder;
import media.ScaleCalculator;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageHolder checker;

    /**
     * Used as the requested width (Integer.MIN_VALUE means the source width) and passed first to
     * isHardwareAllowed.
     */
    public final int allowHardware;

    public final DecodeFormat decodeFormat;

    public final PreferredColorSpace colorSpace;

    public final ScaleCalculator downsampleStrategy;

    /**
     * Used as the requested height (Integer.MIN_VALUE means the source height) and passed second
     * to isHardwareAllowed.
     */
    public final int targetWidth;

    /**
     * Only passed third to isHardwareAllowed; it plays no part in sizing.
     */
    public final boolean targetHeight;

    public ImageHeaderListener(ImageHolder checker, int allowHardware, int targetWidth, boolean targetHeight, DecodeFormat decodeFormat, ScaleCalculator downsampleStrategy, PreferredColorSpace colorSpace) {
        this.checker = checker;
        this.allowHardware = allowHardware;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.decodeFormat = decodeFormat;
        this.downsampleStrategy = downsampleStrategy;
        this.colorSpace = colorSpace;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        boolean useDisplayP3;
        if (((HardwareChecker) this.checker.hardwareChecker).isHardwareAllowed(this.allowHardware, this.targetWidth, this.targetHeight, false)) {
            u_2.j(imageDecoder);
        } else {
            u_2.r(imageDecoder);
        }
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            u_2.t(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE stands for the source's own dimension.
        int width = this.allowHardware;
        if (width == Integer.MIN_VALUE) {
            width = size.getWidth();
        }
        int height = this.targetWidth;
        if (height == Integer.MIN_VALUE) {
            height = size.getHeight();
        }
        // A single factor is applied to both axes, so the aspect ratio is kept up to rounding. For
        // example, a 4000×3000 source with a requested 1000×MIN_VALUE gives a requested height of
        // 3000; if computeScale returns 0.25, the target becomes 1000×750.
        float computeScale = this.downsampleStrategy.computeScale(size.getWidth(), size.getHeight(), width, height);
        int scaledWidth = Math.round(size.getWidth() * computeScale);
        int scaledHeight = Math.round(computeScale * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        // Display P3 is chosen only on API 28 and later, only when DISPLAY_P3 is preferred and the
        // source reports a wide-gamut color space; every other case, including a null source color
        // space and all older versions, gets sRGB.
        if (Build.VERSION.SDK_INT >= 28) {
            if (this.colorSpace != PreferredColorSpace.DISPLAY_P3 || imageInfo.getColorSpace() == null || !imageInfo.getColorSpace().isWideGamut()) {
                useDisplayP3 = false;
            } else {
                useDisplayP3 = true;
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(useDisplayP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            return;
        }
        imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
    }
}
