package hu.meldalio.shopping.viewmodels

import android.location.Location

import androidx.lifecycle.LiveDataScope

import app.transport.tickets.UndergroundLinesMapper
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getUndergroundLinesBlock(`$this`: LiveDataScope<ApiResult<*>>, location: Location?, this_: PublicTransportViewModel) {
        // The lines with the favourite stations and the two nearest ones, only on success.
        val apiResponseResult2 = MainRepository.authorizedTransport.getUndergroundLines2().mapSuccess(UndergroundLinesMapper(location))
        `$this`.emit(apiResponseResult2)
    }
