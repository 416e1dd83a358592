package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * GamblingNewBetViewModel's calls, each the block file that holds its body (SendBetBlock,
 * RequestChangedBlock, IsPriceValidBlock, GetJokerInfoBlock, ...) run in a liveData builder or,
 * for the request change, in the view model's scope.
 */
fun sendBet(viewModel: GamblingNewBetViewModel): LiveData<*> = liveData { viewModel.sendBetBlock(this) }

fun isPriceValid(viewModel: GamblingNewBetViewModel): LiveData<*> = liveData { viewModel.isPriceValidBlock(this) }

fun favouriteNumbers(viewModel: GamblingNewBetViewModel): LiveData<*> = liveData { viewModel.getFavouriteNumbersBlock(this) }

fun jokerInfo(): LiveData<*> = liveData { getJokerInfoBlock() }

fun currentToto(): LiveData<*> = liveData { getCurrentTotoBlock() }

fun deleteFavouriteNumbers(id: Long): LiveData<*> = liveData { deleteFavouriteNumbersBlock(id) }

fun requestChanged(viewModel: GamblingNewBetViewModel, flag: Boolean?): Job =
    viewModel.viewModelScope.launch { viewModel.requestChangedBlock(flag) }
