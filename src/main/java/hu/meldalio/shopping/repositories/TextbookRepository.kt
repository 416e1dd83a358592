/*
 * Loads the textbook from the API and saves each successful result to AppPrefs. When the server or
 * network fails, it falls back to the saved copy. It also keeps a map of view models keyed by
 * lowercased view name, which getText reads to look up a text by key.
 */
package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.Textbook
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.AppPrefs

object TextbookRepository {
    suspend fun loadTextbook(language: String?): Textbook {
        val response = withContext(Dispatchers.IO) {
            ApiManager.makeRequestSync(ApiManager.api.getTextbook(language))
        }
    
        return when(response) {
            is ApiResult.Success -> {
                AppPrefs.saveTextbook(response.data)
                println("TEXTBOOK_SAVED ${response.data}")
                response.data
            }
            
            is ApiResult.ServerError, is ApiResult.NetworkError -> {
                // On ServerError or NetworkError the result is the copy saved by the last
                // successful load.
                val textbook = AppPrefs.loadTextbook()
                println("TEXTBOOK_LOADED $textbook")
                textbook
            }
        }
    }
    
    // CacheMap
    private val cache = hashMapOf<String, TextbookViewModel>()
    private val factory = TextbookViewModel()
    fun getViewModel(viewName: String?): TextbookViewModel {
        // A null name uses the empty-string key, and names differing only in case share one entry;
        // each new entry is given the single factory instance.
        return cache.computeIfAbsent(viewName?.lowercase() ?: "") {
            factory
        }
    }

    /**
     * The loaded textbook's text under key, or null while no textbook is loaded or it lacks the
     * key.
     */
    fun getText(key: String): String? = getViewModel(key).value?.texts?.get(key)
}
