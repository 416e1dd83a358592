/*
 * Binds a banner to its view holder by recording the banner and loading its image with Glide from
 * the API base URL and banner id. It also sets the alt text and a click handler.
 */
package hu.meldalio.shopping.fragments.home

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import hu.meldalio.shopping.models.Banner
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.repositories.TextbookRepository
import hu.meldalio.shopping.retrofit.ApiManager
import app.support.AppPrefs
import java.util.Locale

suspend fun BannerVH.bind(banner: Banner) {
    this.banner = banner

    with(binding) {
        val imageUrl = "${ApiManager.baseUrl}webmobilepayment/v2/service/banners/${banner.id}/image"
        val altText = banner.altText
            ?: TextbookRepository.getText(ContentDescription.BANNER_FALLBACK.textbookKey)

        imageView.contentDescription = altText
        // Cache key changes with the image's modification time and the app language.
        val lang = AppPrefs.getString("lang")?.uppercase(Locale.ROOT) ?: "HU"
        Glide.with(itemView)
            .load(imageUrl)
            .signature(ObjectKey("${banner.tsImageModify}_$lang"))
            .into(imageView)
        imageView.setOnClickListener { this@bind.clicked() }
    }
}
