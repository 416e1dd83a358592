package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import hu.meldalio.shopping.models.DataResult
import hu.meldalio.shopping.models.HighwayInfo
import hu.meldalio.shopping.models.HighwayInfoUpdate
import hu.meldalio.shopping.models.Vignette
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * NewHighwayTicketViewModel.getHighwayVignetteInfo's body (NewHighwayTicketViewModel.kt's
 * liveData on the vignette info call): loading, then the price list, the day's copy kept as
 * HighwayInfoUpdate; each call asks again. The answer itself goes to answer first, as the .kt copy
 * emitted it (TicketOptionsCallback's periods read it).
 */
fun highwayVignetteInfo(answer: MutableLiveData<ApiResult<HighwayInfo>>): LiveData<DataResult<List<Vignette>>> = liveData {
    emit(DataResult.Loading)
    val res = MainRepository.authorizedVignette.getHighwayVignetteInfo2()
    answer.value = res
    when (res) {
        is ApiResult.Success -> emit(DataResult.Success(HighwayInfoUpdate.set(HighwayInfoUpdate(res.data)).highwayInfo?.highwayVignettes ?: emptyList()))
        is ApiResult.ServerError -> emit(DataResult.Error(res.detail))
        else -> emit(DataResult.Error(null))
    }
}
