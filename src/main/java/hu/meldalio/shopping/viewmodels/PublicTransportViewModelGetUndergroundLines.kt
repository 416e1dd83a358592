package hu.meldalio.shopping.viewmodels

import android.location.Location

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getUndergroundLinesBlock(`$this`: LiveDataScope<ApiResult<*>>, location: Location, this_: PublicTransportViewModel) {
        // This whole mapping, including the dataset update, runs only on success.
        val apiResponseResult2 = MainRepository.quaternary.getUndergroundLines2().mapSuccess { it as TransportRouteResponse
            val list = mutableListOf<List<TransportRouteStation>>()
            it.Routes.forEach { 
                val list2 = it.Stations
                // Routes with no station list are skipped.
                if (list2 != null) {
                    list.add(list2)
                }
            }
            val arrayList = ArrayList<TransportationEntity>()
            val arrayList2 = mutableListOf<Pair<Boolean, TransportationEntity>>()
            list.forEach { 
                it.forEach { 
                    // Stations without both coordinates are dropped before the type check.
                    if (it.lat != null && it.lng != null) {
                        // Only type codes 1–3 are kept; any other type is left out of both lists.
                        val entity = when (it.type) {
                            1 -> TransportType.BUS
                            2 -> TransportType.TRAM
                            3 -> TransportType.SUBWAY
                            else -> null
                        }
                        if (entity != null) {
                            val station = TransportationEntity(it.name, it.lat ?: 0.0, it.lng ?: 0.0, entity)
                                // Stations closer than 0.5, as Distance.between measures it, go
                                // into both lists; the rest go only into the flagged list as
                                // false.
                                if (Distance.between(location.latitude, location.longitude, station.locationLatitude, station.locationLongitude) < 0.5) {
                                    arrayList.add(station)
                                    arrayList2.add(Pair(true, station))
                                } else {
                                    arrayList2.add(Pair(false, station))
                                }
                        }
                    }
                }
            }
            // toSortedSet orders by TransportationEntity's natural order, so stations that compare
            // equal collapse into one entry.
            this_.updateLocationDataset(arrayList.toSortedSet(), arrayList2)
            // The emitted value is the raw per-route station lists, not the filtered entities.
            return@mapSuccess list
        }
        `$this`.emit(apiResponseResult2)
    }
