package hu.meldalio.shopping.repositories

import app.support.AppPrefs

internal class TextbookUpdate(
    private val target: TextbookViewModel
) {

    suspend operator fun invoke() {
        // Null when no language was ever stored, which makes the check below false.
        val language = AppPrefs.sharedPreferences.getString("textbook__language", null)
        // The stored version is only reused when it belongs to the current language
        val languageVersion = if (language?.equals(AppPrefs.getLanguage().code, true) == true)
            AppPrefs.sharedPreferences.getString("textbook__version", null)
        else
            null

        // The version is null whenever the language is missing or differs.
        target.value = TextbookRepository.loadTextbook(languageVersion)
    }

}
