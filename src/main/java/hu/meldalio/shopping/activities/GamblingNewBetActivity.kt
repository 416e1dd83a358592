/*
 * Screen for placing a new bet. The game comes from the "gambling-game" extra; without extras or
 * that extra the activity finishes. On first setup the view model gets that game and a NORMAL
 * request, which a saved bet in the "bet-content" JSON extra replaces after its draw data is
 * reset. The toolbar then shows the game name, opens the add screen when a saved bet was passed,
 * and, only for TOTO, shows the type pager wired to the view model.
 */
package hu.meldalio.shopping.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.databinding.ToolbarBinding
import app.gambling.draws.TotoTypePageCallback
import com.google.gson.JsonSyntaxException
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.TotoType
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest
import hu.meldalio.shopping.models.gambling.request.GameRequest
import hu.meldalio.shopping.models.gambling.request.JokerRequest
import hu.meldalio.shopping.models.gambling.request.Lotto6Request
import hu.meldalio.shopping.models.gambling.request.Numbers
import hu.meldalio.shopping.models.gambling.rules.JokerRules
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel

class GamblingNewBetActivity : BaseActivity() {
	val viewModel by viewModels<GamblingNewBetViewModel>()

	override fun inflateBinding(inflater: LayoutInflater) = ToolbarBinding.inflate(inflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val extras = intent.extras
		if (extras != null) {
			val gameExtra = extras.getString("gambling-game")
			if (gameExtra != null) {
				val model = viewModel
				// valueOf throws IllegalArgumentException for a name not in GamblingGames.
				val game = GamblingGames.valueOf(gameExtra)
				val betContent = intent.extras?.getString("bet-content")

				// Runs only while the view model holds no game or request, so state kept in the
				// view model across recreation is not overwritten.
				if (model.selectedGame == null || model.selectedRequest == null) {
					model.selectedGame = game
					model.selectedRequest = model.createRequest(TotoType.NORMAL)

					// Restore a previously saved bet, with fresh joker numbers and no draw data
					if (betContent != null) {
						try {
							// The JSON is parsed into the runtime class of model.request, matching
							// the chosen game.
							val request = ApiManager.gson.fromJson(betContent, model.request.javaClass) as GameRequest

							if (request is JokerRequest) {
								// A saved joker gets newly generated numbers; a missing joker
								// stays null.
								request.joker = if (request.joker != null) Numbers(JokerRules.generateNumbers()) else null
							}
							if (request is FavouritesRequest) {
								request.saveNumbers = LinkedHashMap()
							}
							if (request is Lotto6Request) {
								when (request.selectionType) {
									// ONE_WEEK_ONLY means one draw; otherwise fiveWeeks true gives
									// 5, false gives 1, and null keeps the parsed count.
									Lotto6Request.SelectionType.ONE_WEEK_ONLY -> request.numberOfDraws = 1
									else -> {
										val fiveWeeks = request.fiveWeeks
										if (fiveWeeks != null) {
											request.numberOfDraws = if (fiveWeeks) 5 else 1
										}
									}
								}
							}

							request.nextDraw = null
							request.weekOfYear = null
							model.selectedRequest = request
							model.setRequestLoaded(true)
						} catch (e: JsonSyntaxException) {
							e.printStackTrace()
						}
					}
				}
			} else {
				finish()
			}
		} else {
			finish()
		}

		(binding as ToolbarBinding).toolbar.also {
			rootView = it

			it.setTitle(getString(viewModel.game.nameRes))

			// Only a restored bet jumps straight to the add destination.
			if (intent.extras?.getString("bet-content") != null) {
				(supportFragmentManager.findFragmentById(R.id.navHeaderFragment) as? NavHostFragment)
					?.navController
					?.navigate(R.id.toAdd, null)
			}

			if (viewModel.game == GamblingGames.TOTO) {
				it.totoPagerView.visibility = View.VISIBLE
				it.totoPager.registerOnPageChangeCallback(TotoTypePageCallback(viewModel))
			}
		}
	}
}
