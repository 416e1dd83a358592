/*
 * Maps a stake count and language to a localized multiplier label, then appends the repository's
 * text for the bet key to form a stake description.
 */
package hu.meldalio.shopping.constants

import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.Language
import hu.meldalio.shopping.repositories.TextbookRepository

/**
 * Only counts 1 to 10 have labels in each of the two languages.
 */
object StakeDescriptions: HashMap<Language, Map<Int, String>>(
    mapOf(
        Language.ENGLISH to mapOf(
            1 to "Single",
            2 to "Double",
            3 to "Triple",
            4 to "Four times",
            5 to "Five times",
            6 to "Six times",
            7 to "Seven times",
            8 to "Eight times",
            9 to "Nine times",
            10 to "Ten times"
        ),
        Language.HUNGARIAN to mapOf(
            1 to "Egyszeres",
            2 to "Kétszeres",
            3 to "Háromszoros",
            4 to "Négyszeres",
            5 to "Ötszörös",
            6 to "Hatszoros",
            7 to "Hétszeres",
            8 to "Nyolcszoros",
            9 to "Kilencszeres",
            10 to "Tízszeres"
        )
    )
) {
    // Builds "<multiplier> <localized bet text>", or "" when no description exists.
    suspend fun getStakeDescription(numberOfStakes: Int, language: Language): String {
        // The repository is queried only when a label is found, so unknown counts skip that
        // suspend call. For example, 2 in English gives "Double " followed by the bet text.
        return get(language)
            ?.get(numberOfStakes)
            ?.let { "$it ${TextbookRepository.getText(ContentDescription.BET.textbookKey)}" }
            ?: ""
    }
}
