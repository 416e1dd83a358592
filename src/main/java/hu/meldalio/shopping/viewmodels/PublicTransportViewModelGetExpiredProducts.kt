package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getExpiredProductsBlock(`$this`: LiveDataScope<ApiResult<*>>) {
        // This is the same request as getPurchasedProductsBlock, and the identity mapSuccess
        // leaves the result unchanged.
        val apiResponseResult2 = PublicTransportRepository.getPurchasedProductsWithFacades(null).mapSuccess { 
            it
        }
        `$this`.emit(apiResponseResult2)
    }
