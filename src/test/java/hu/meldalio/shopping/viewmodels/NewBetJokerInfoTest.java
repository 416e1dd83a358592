package hu.meldalio.shopping.viewmodels;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.Joker;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new bet's summary waits for the Joker's info (its bet period decides whether the Joker is
 * offered): the view model hands on the Joker the games carry, not an empty answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBetJokerInfoTest extends StandInTest {

    @Test
    public void theSummaryGetsTheJokersInfo() throws InterruptedException {
        logIn("36301234567");
        AtomicReference<Object> got = new AtomicReference<>();
        new GamblingNewBetViewModel().jokerInfo.observeForever(got::set);
        waitFor(() -> got.get() != null);
        assertTrue(got.get() instanceof Joker);
        // The stand-in's Joker: 225 a draw, drawn Wednesdays, Thursdays and Saturdays.
        assertEquals(225L, ((Joker) got.get()).getActualPrice());
    }
}
