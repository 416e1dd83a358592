/*
 * Bundles a showGame entry, an SMS hash flag and one required object per game into a single
 * mutable aggregate.
 */
package hu.meldalio.shopping.models.gambling

data class GamblingInfo(
    var showGame: ShowGameInfo,
    var sendSMSHash: Boolean,
    var lotto5: Lotto5,
    var lotto6: Lotto6,
    var lotto7: Lotto7,
    var eurojackpot: EuroJackpot,
    var putto: Putto,
    var toto: Toto,
    var keno: Keno,
    var joker: Joker,
    var napiMazli: NapiMazli
)
