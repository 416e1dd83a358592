package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getPurchasedProductsBlock(`$this`: LiveDataScope<ApiResult<*>>, context: Context) {
        // This is the same request as getExpiredProductsBlock; context plays no part in it.
        val apiResponseResult2 = PublicTransportRepository.getPurchasedProductsWithFacades(null).mapSuccess { 
            it
        }
        `$this`.emit(apiResponseResult2)
    }
