package hu.meldalio.shopping.views.transport

import android.view.View
import com.bumptech.glide.e_2
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.transport.UndergroundStation
import hu.meldalio.shopping.repositories.TextbookRepository

/**
 * Hides the container only for the first row (position 0); every later row shows it.
 */
suspend fun SaveableTransportStationItemView.bind(position: Int, station: UndergroundStation) {
    _binding!!.container.visibility = if (position > 0) View.VISIBLE else View.GONE

    _binding!!.nameLabel.text = station.name
    _binding!!.favouriteButton.setImageResource(if (station.favourite) R.drawable.ic_heart_filled else R.drawable.ic_heart)
    // Waits for the textbook text before setting the accessibility description
    _binding!!.favouriteButton.contentDescription =
        e_2.a(TextbookRepository.getText(ContentDescription.FAVOURITE_STATION.textbookKey)) + if (station.favourite) "... bekapcsolva" else "... kikapcsolva"

    // The third argument tells the listener which button was tapped: 0 for the heart, 1 for
    // details.
    _binding!!.favouriteButton.setOnClickListener { itemClickListener?.invoke(position, station, 0) }
    _binding!!.detailsButton.setOnClickListener { itemClickListener?.invoke(position, station, 1) }
}
