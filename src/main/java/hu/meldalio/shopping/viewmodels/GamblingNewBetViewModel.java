/*
 * Holds a bet being built: the chosen game, its GameRequest of tickets, and the LiveData the
 * new-bet screens watch. The game picks both the request type in createRequest and the rules in
 * getRules, so game must be set first; a switch on a null enum throws NullPointerException. Price,
 * favourites and sending go through GamblingNewBetViewModelCallsKt. deleteTicket and
 * calculateCurrentBet rerun the price check through onRequestChanged.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.EurojackpotRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.KenoRequest;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Lotto6Request;
import hu.meldalio.shopping.models.gambling.request.Lotto7Request;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.PuttoRequest;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.gambling.rules.EurojackpotRules;
import hu.meldalio.shopping.models.gambling.rules.GameRules;
import hu.meldalio.shopping.models.gambling.rules.KenoRules;
import hu.meldalio.shopping.models.gambling.rules.Lotto5Rules;
import hu.meldalio.shopping.models.gambling.rules.Lotto6Rules;
import hu.meldalio.shopping.models.gambling.rules.Lotto7Rules;
import hu.meldalio.shopping.models.gambling.rules.NapiMazliRules;
import hu.meldalio.shopping.models.gambling.rules.PuttoRules;
import hu.meldalio.shopping.models.gambling.rules.TotoCombinationRules;
import hu.meldalio.shopping.models.gambling.rules.TotoNormalRules;

import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.retrofit.ApiResult;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class GamblingNewBetViewModel extends ViewModel {
    public String lastRequestKey;
    public GameRequest gameRequest;
    public GamblingGames game;
    public List selectedTickets;
    public final MutableLiveData<Boolean> betStatus = new MutableLiveData();
    public final MutableLiveData<Boolean> ticketsValid = new MutableLiveData();
    public final MutableLiveData<Long> favouriteNumbersData = new MutableLiveData();
    public final MutableLiveData<java.util.Calendar> priceValidity = new MutableLiveData();
    /**
     * Starts as NORMAL, so getRules returns TotoNormalRules for Toto until this is set to
     * COMBINATION.
     */
    public final MutableLiveData<TotoType> totoType = new MutableLiveData(TotoType.NORMAL);
    public Boolean initialized = true;

    /**
     * Static, like getCurrentToto and getJokerInfo, because these only forward to
     * GamblingNewBetViewModelCallsKt and read no view model state.
     */
    public static LiveData deleteFavouriteNumbers(long id) {
        return GamblingNewBetViewModelCallsKt.deleteFavouriteNumbers(id);
    }

    public static LiveData getCurrentToto() {
        return GamblingNewBetViewModelCallsKt.currentToto();
    }

    public static LiveData getJokerInfo() {
        return GamblingNewBetViewModelCallsKt.jokerInfo();
    }

    /**
     * Needs gameRequest to be set, or areTicketsValid throws NullPointerException.
     * LiveData.setValue must run on the main thread.
     */
    public static void updateTicketsValid(GamblingNewBetViewModel viewModel) {
        viewModel.initialized = true;
        viewModel.ticketsValid.setValue(viewModel.getGameRequest().areTicketsValid());
    }

    /**
     * Builds an empty request for the current game. For Toto the type comes from this parameter,
     * not from the totoType field that getRules reads, so callers must keep the two in step to get
     * a request and rules of the same kind; a null totoType throws NullPointerException. Joker
     * throws NotImplementedError. The default branch is reached only by an enum constant not
     * listed here.
     */
    public final GameRequest createRequest(TotoType totoType) {
        switch (getGame()) {
            case LOTTO5:
                return new Lotto5Request();
            case LOTTO6:
                return new Lotto6Request();
            case LOTTO7:
                return new Lotto7Request();
            case EUROJACKPOT:
                return new EurojackpotRequest();
            case NAPIMAZLI:
                return new NapiMazliRequest();
            case PUTTO:
                return new PuttoRequest();
            case TOTO:
                switch (totoType) {
                    case COMBINATION:
                        return new TotoCombinationRequest();
                    default:
                        return new TotoNormalRequest();
                }
            case JOKER:
                throw new NotImplementedError();
            case KENO:
                return new KenoRequest();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Scans ticket indices from 0 up to, but not including, getTicketCount and returns the first
     * one isTicketValid rejects, or null when all pass. Example: with three tickets where only
     * index 1 is invalid, index 0 passes and 1 is returned. With zero tickets the range is empty
     * and the result is null.
     */
    public final Integer getFirstInvalidTicket() {
        Iterator it = kotlin.ranges.RangesKt.until(0, getGameRequest().getTicketCount()).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (!getGameRequest().isTicketValid(((Number) next).intValue())) {
                break;
            }
        }
        return (Integer) next;
    }

    public final LiveData getFavouriteNumbers() {
        return GamblingNewBetViewModelCallsKt.favouriteNumbers(this);
    }

    public final GamblingGames getGame() {
        return this.game;
    }

    public final GameRequest getGameRequest() {
        return this.gameRequest;
    }

    /**
     * Returns the shared rules instance for the current game. For Toto the choice comes from the
     * totoType LiveData value, so a null value falls through to TotoNormalRules.
     */
    public final GameRules getRules() {
        switch (getGame()) {
            case LOTTO5:
                return Lotto5Rules.INSTANCE;
            case LOTTO6:
                return Lotto6Rules.INSTANCE;
            case LOTTO7:
                return Lotto7Rules.INSTANCE;
            case EUROJACKPOT:
                return EurojackpotRules.INSTANCE;
            case NAPIMAZLI:
                return NapiMazliRules.INSTANCE;
            case PUTTO:
                return PuttoRules.INSTANCE;
            case TOTO:
                if (this.totoType.getValue() == TotoType.COMBINATION) {
                    return TotoCombinationRules.INSTANCE;
                }
                return TotoNormalRules.INSTANCE;
            case JOKER:
                throw new NotImplementedError();
            case KENO:
                return KenoRules.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final LiveData isPriceValid() {
        return GamblingNewBetViewModelCallsKt.isPriceValid(this);
    }

    /**
     * The flag is forwarded unchanged. calculateCurrentBet and deleteTicket pass false for
     * NapiMazli and true for every other game.
     */
    public final Job onRequestChanged(Boolean flag) {
        return GamblingNewBetViewModelCallsKt.requestChanged(this, flag);
    }

    public final LiveData sendBet() {
        return GamblingNewBetViewModelCallsKt.sendBet(this);
    }

    // The members the new-bet screens name, joined to the ones above or written from their
    // callers.
    public final LiveData currentToto = getCurrentToto();
    /** The Joker's info as the summary reads it: the Joker, or null where the info is not had. */
    public final LiveData jokerInfo = androidx.lifecycle.Transformations.map(getJokerInfo(), result -> result instanceof ApiResult.Success ? ((ApiResult.Success) result).getData() : null);
    /** The help page's address the bet pages open (cleared before placing). */
    public final MutableLiveData<String> dialogUrl = new MutableLiveData();
    public final MutableLiveData<Object> rulesChanged = new MutableLiveData();
    public final MutableLiveData<Object> gameChanged = new MutableLiveData();
    /** The answer with the saved favourites (loadFavourites), which checkFavourites reads. */
    public Object favouriteNumbers;
    public boolean requestLoaded;

    public final GamblingGames getSelectedGame() {
        return this.game;
    }

    /**
     * Only replaces game. gameRequest stays as it was, so a request for the new game has to be set
     * through setSelectedRequest.
     */
    public final void setSelectedGame(GamblingGames game) {
        this.game = game;
    }

    public final GameRequest getSelectedRequest() {
        return this.gameRequest;
    }

    public final void setSelectedRequest(GameRequest request) {
        this.gameRequest = request;
    }

    public final GameRequest getRequest() {
        return this.gameRequest;
    }

    public final void setRequestLoaded(boolean loaded) {
        this.requestLoaded = loaded;
    }

    public final void updateTicketsValid() {
        updateTicketsValid(this);
    }

    /** The price and validity of the bet as it stands (the summary shows them). */
    public final Job calculateCurrentBet(GamblingGames game) {
        // Takes the game as a parameter instead of reading the stored one, so the flag follows
        // whatever game the caller passes.
        return onRequestChanged(game != GamblingGames.NAPIMAZLI);
    }

    /**
     * Whether the price is within the basket limit (getSummary, as ViewFactory2 names it): the
     * submit waits for it.
     */
    public final LiveData submitRequest() {
        return isPriceValid();
    }

    public final void deleteTicket(int index) {
        // Removes a ticket only while more than one exists, so this method never leaves the
        // request with fewer than one ticket. With a single ticket the call does nothing and no
        // recalculation starts.
        if (getGameRequest().getTicketCount() > 1) {
            getGameRequest().removeTicket(index);
            onRequestChanged(getGame() != GamblingGames.NAPIMAZLI);
        }
    }

    public final LiveData<Object> loadFavourites() {
        return getFavouriteNumbers();
    }

    /**
     * Tickets already among the saved favourites are not saved again: a NapiMazli ticket matches
     * on its first three numbers, every other ticket on its toString().
     */
    public final void checkFavourites() {
        // Does nothing until the favourites answer is a success and the request carries save
        // flags. A loading or failed answer leaves every flag unchanged.
        if (!(this.favouriteNumbers instanceof ApiResult.Success) || !(this.gameRequest instanceof FavouritesRequest)) {
            return;
        }
        // Number strings of every saved favourite, compared below with each ticket's key string.
        Set<String> saved = new HashSet<>();
        for (Object favourite : (List) ((ApiResult.Success) this.favouriteNumbers).getData()) {
            saved.add(((FavouriteNumbersResponse) favourite).getNumber());
        }
        Map<Integer, String> tickets = new HashMap<>();
        if (this.gameRequest instanceof NumbersRequest) {
            for (Map.Entry<Integer, Numbers> entry : ((NumbersRequest) this.gameRequest).getTickets().entrySet()) {
                List<Integer> numbers = entry.getValue().getNumbers();
                // Example: a NapiMazli ticket whose numbers start 3, 14, 27 gets the key
                // "3,14,27". A ticket with fewer than three numbers throws
                // IndexOutOfBoundsException.
                tickets.put(entry.getKey(), this.gameRequest instanceof NapiMazliRequest
                        ? numbers.get(0) + "," + numbers.get(1) + "," + numbers.get(2)
                        : entry.getValue().toString());
            }
        }
        // Checked separately from NumbersRequest, so for a request that is both, these strings
        // replace the ones above for the same index.
        if (this.gameRequest instanceof TwoNumbersRequest) {
            for (Map.Entry<Integer, TwoNumbers> entry : ((TwoNumbersRequest) this.gameRequest).getTickets().entrySet()) {
                tickets.put(entry.getKey(), entry.getValue().toString());
            }
        }
        // The changes below are written into the map that getSaveNumbers returns.
        Map<Integer, Boolean> saveNumbers = ((FavouritesRequest) this.gameRequest).getSaveNumbers();
        for (Map.Entry<Integer, String> ticket : tickets.entrySet()) {
            // Only a ticket that is flagged for saving and whose key string is already saved gets
            // turned off. An index missing from saveNumbers counts as not flagged. No flag is ever
            // turned on here.
            if (saveNumbers.getOrDefault(ticket.getKey(), false) && saved.contains(ticket.getValue())) {
                saveNumbers.put(ticket.getKey(), false);
            }
        }
    }
}
