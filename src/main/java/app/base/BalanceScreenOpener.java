package app.base;

import android.content.Context;
import android.content.Intent;

import hu.meldalio.shopping.activities.BalanceDetailsActivity;
import hu.meldalio.shopping.activities.BalanceInfoActivity;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.models.DashboardBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dashboard balance card's click (kind 1 of ScreenFactory, which delegates here): opens the
 * balance details or the balance info screen. The card runs it when its amount or its info button
 * is tapped.
 */
public final class BalanceScreenOpener implements Function0<Unit> {
    public final DashboardBalance source;
    public final HomeActivity argument;

    public BalanceScreenOpener(DashboardBalance source, HomeActivity argument) {
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        boolean showDetails = source.getShowDetails();
        // The balance's showDetails flag alone picks which activity starts.
        Context context = argument;
        if (showDetails) {
            context.startActivity(new Intent(context, BalanceDetailsActivity.class));
        } else {
            context.startActivity(new Intent(context, BalanceInfoActivity.class));
        }
        return Unit.INSTANCE;
    }
}
