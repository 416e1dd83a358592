package hu.meldalio.shopping.models.gambling.request

import hu.meldalio.shopping.models.gambling.GamblingGames
import java.time.DayOfWeek
import java.time.LocalDate

interface JokerRequest {
    var joker : Numbers?


    /**
     * Keno, NapiMáZli and Lotto6 read today's date from the system clock and default zone, so the
     * result can change at midnight. Every other game gets 1, and no branch returns null.
     */
    fun jokerPriceMultiplier(game: GamblingGames, currentSize : Int = 1): Int? {
        when (game) {
            GamblingGames.KENO, GamblingGames.NAPIMAZLI -> {
                val today = LocalDate.now()
                return calculatePriceMultiplier(today, currentSize);
            }

            GamblingGames.LOTTO6 -> {
                val today = LocalDate.now()
                return calculatelotto6JokerMultiplier(today, currentSize);
            }

            else -> return 1
        }
    }

    /**
     * Only Keno and NapiMáZli follow the Saturday rule
     *
     * - The multiplier is the number of Saturdays among the target draws.
     * - One more is added when no Saturday is hit or more than one draw follows the last Saturday.
     */
    private fun calculatePriceMultiplier(today: LocalDate, currentSize : Int): Int {
        var multiplier = 0
        var lastSaturday = 0
        var sinceSaturday = 0
        var i = 0
        // The do-while always checks today, so a currentSize of 0 or less acts like 1.
        do {
            if (today.plusDays(i.toLong()).dayOfWeek == DayOfWeek.SATURDAY) {
                multiplier++
                lastSaturday++
                sinceSaturday = 0
            } else {
                sinceSaturday++
            }
            i++
        } while (i < currentSize)

        // Monday with 8 draws hits one Saturday, then Sunday and Monday make sinceSaturday 2, so
        // the result is 2. Friday with 3 draws gives 1.
        if (sinceSaturday > 1 || lastSaturday == 0) multiplier++
        return multiplier
    }

    /**
     * Looks up the multiplier by the current day of week and the number of draws,
     * falling back to 1 when there is no entry.
     */
    private fun calculatelotto6JokerMultiplier(today: LocalDate, currentSize: Int): Int {

        val targetTable = mapOf(
            DayOfWeek.MONDAY to mapOf(1 to 1, 2 to 1, 5 to 3, 10 to 5),
            DayOfWeek.TUESDAY to mapOf(1 to 1, 2 to 1, 5 to 3, 10 to 5),
            DayOfWeek.WEDNESDAY to mapOf(1 to 1, 2 to 1, 5 to 3, 10 to 5),
            DayOfWeek.THURSDAY to mapOf(1 to 1, 2 to 1, 5 to 3, 10 to 5),
            DayOfWeek.FRIDAY to mapOf(1 to 1, 2 to 2, 5 to 3, 10 to 6),
            DayOfWeek.SATURDAY to mapOf(1 to 1, 2 to 2, 5 to 3, 10 to 6),
            DayOfWeek.SUNDAY to mapOf(1 to 1, 2 to 1, 5 to 2, 10 to 5)
        );

        val targetMultiplers: Map<Int, Int> = targetTable.getOrDefault(today.dayOfWeek, emptyMap())
        // All seven days have an entry, so only a draw count other than 1, 2, 5 or 10 falls back
        // to 1. Friday with 10 draws gives 6.
        val multiplier: Int = targetMultiplers.getOrDefault(currentSize, 1)

        return multiplier
    }


}
