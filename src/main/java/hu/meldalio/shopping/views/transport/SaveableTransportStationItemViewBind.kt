package hu.meldalio.shopping.views.transport

import android.view.View
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.transport.UndergroundStation
import hu.meldalio.shopping.repositories.TextbookRepository

/**
 * Hides the container only for the first row (position 0); every later row shows it.
 */
suspend fun UndergroundStationItemView.bind(position: Int, station: UndergroundStation) {
    _binding!!.container.visibility = if (position > 0) View.VISIBLE else View.GONE

    _binding!!.nameLabel.text = station.name
    _binding!!.favouriteButton.setImageResource(if (station.favourite) R.drawable.ic_heart_filled else R.drawable.ic_heart)
    // The textbook text (empty while none is loaded) starts the accessibility description
    _binding!!.favouriteButton.contentDescription =
        TextbookRepository.getText(ContentDescription.FAVOURITE_STATION.textbookKey).orEmpty() + if (station.favourite) "... bekapcsolva" else "... kikapcsolva"

    // The heart goes to the saved listener, the row to the selected one.
    _binding!!.favouriteButton.setOnClickListener { savedListener?.invoke(position, station) }
    _binding!!.detailsButton.setOnClickListener { selectedListener?.invoke(position, station) }
}
