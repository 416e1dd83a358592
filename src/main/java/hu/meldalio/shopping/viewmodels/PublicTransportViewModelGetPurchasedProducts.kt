/*
 * Fetches the purchased products and splits them into valid and invalid lists inside a
 * PurchasedProducts, emitting the mapped result.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import app.shopping.state.PurchasedProducts
import hu.meldalio.shopping.models.transport.ProductsResponse
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getPurchasedProductsBlock(`$this`: LiveDataScope<ApiResult<*>>, context: Context) {
        val apiResponseResult2 = PublicTransportRepository.getPurchasedProductsWithFacades(null).mapSuccess { 
            // partition puts items whose isInvalid() is true first; a null purchased list gives
            // two empty lists.
            val (invalid, valid) = ((it as ProductsResponse).purchased ?: emptyList()).partition { it.isInvalid() }
            PurchasedProducts(ArrayList(valid), ArrayList(invalid))
        }
        `$this`.emit(apiResponseResult2)
    }
