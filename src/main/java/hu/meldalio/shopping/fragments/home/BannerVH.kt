package hu.meldalio.shopping.fragments.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndexedLayoutBinding
import hu.meldalio.shopping.models.Banner
import hu.meldalio.shopping.models.BannerType

/**
 * One banner page. bind (BannerVHBind.kt) keeps the banner here and shows its image; a click on
 * the image, or Enter on the pager, opens the banner's link.
 */
class BannerVH(val binding: IndexedLayoutBinding) : RecyclerView.ViewHolder(binding.rootView) {

    var banner: Banner? = null

    fun clicked() {
        val banner = banner ?: return
        // Image and HTML banners open nothing; link banners open their link, or the fallback link
        // when no app handles the first.
        if (banner.getType() != BannerType.LINK && banner.getType() != BannerType.DEEP_LINK) return
        val link = banner.link ?: return
        try {
            itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            banner.fallbackLink?.let {
                try {
                    itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (ignored: ActivityNotFoundException) {
                    // No app handles the fallback link either; the click opens nothing.
                }
            }
        }
    }

    fun onEnterPressed() {
        clicked()
    }
}
