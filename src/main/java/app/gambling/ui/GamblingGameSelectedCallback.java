package app.gambling.ui;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.gambling.draws.ActionGamblingMainToGamblingDetails;

import hu.meldalio.shopping.models.gambling.GamblingInfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A game picked on the lottery main page (kind 14 of DispatchCallback2, which delegates here):
 * opens its details through the navigation host that holds the games' list.
 */
public final class GamblingGameSelectedCallback implements Function1<Object, Unit> {
    public final GamblingGamesView target;

    public GamblingGameSelectedCallback(GamblingGamesView target) {
        this.target = target;
    }

    @Override
    public final Unit invoke(Object obj) {
        GamblingInfoItem item3 = (GamblingInfoItem) obj;
        Intrinsics.checkNotNullParameter(item3, "item");
        NavController navController = Navigation.findNavController(target);
        Boolean showGame = item3.getShowGame();
        // A null showGame counts as false.
        boolean z = false;
        if (showGame != null) {
            z = showGame.booleanValue();
        }
        navController.navigate(new ActionGamblingMainToGamblingDetails(item3.getGame(), z));
        return Unit.INSTANCE;
    }
}
