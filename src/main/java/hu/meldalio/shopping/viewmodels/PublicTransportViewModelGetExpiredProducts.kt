package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import app.countries.ExpiredPurchasesMapper
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getExpiredProductsBlock(`$this`: LiveDataScope<ApiResult<*>>) {
        // This is the same request as getPurchasedProductsBlock; only the invalid tickets are kept.
        val apiResponseResult2 = PublicTransportRepository.getPurchasedProductsWithFacades(null).mapSuccess(ExpiredPurchasesMapper())
        `$this`.emit(apiResponseResult2)
    }
