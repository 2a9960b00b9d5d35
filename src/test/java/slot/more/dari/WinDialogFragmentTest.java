/*
 * Plays the bonus dialog WinDialogFragment over a SlotActivity until both a win and a loss have
 * been seen, for at most 60 rounds. Each round shows a new dialog and picks one of three items. It
 * then checks that quit becomes enabled, that every item hides, and that the result text matches
 * the balance. A win adds exactly the coins named in the text to the store and the cash view, and
 * a loss changes nothing.
 */
package slot.more.dari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinDialogFragmentTest extends SlotTestBase {

    private static final int[] ITEMS = {R.id.item1, R.id.item2, R.id.item3};

    @Test
    public void onePickDrawsOnceAndAWinAddsTheCoinsShown() {
        addMusicInfo();
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        String win = activity.getString(R.string.win) + " ";
        String coin = " " + activity.getString(R.string.coin);
        boolean won = false;
        boolean lost = false;
        // Sixty rounds bound the test; the final assertion fails if the draws never gave both
        // outcomes.
        for (int pick = 0; pick < 60 && !(won && lost); pick++) {
            long before = SettingsStore.getInstance().getBalance();
            WinDialogFragment dialog = new WinDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), "Game");
            // Idling runs the pending fragment transaction so the dialog's view exists.
            shadowOf(Looper.getMainLooper()).idle();
            View quit = dialog.getView().findViewById(R.id.quit);
            assertFalse(quit.isEnabled());

            // Cycles through the three items so that every position gets picked.
            dialog.getView().findViewById(ITEMS[pick % 3]).performClick();
            assertTrue(quit.isEnabled());
            for (int item : ITEMS) {
                assertEquals(View.GONE, dialog.getView().findViewById(item).getVisibility());
            }
            String text = ((TextView) dialog.getView().findViewById(R.id.win)).getText().toString();
            // A win reads as the win string, a space, the number, a space and the coin string;
            // with "Win" and "coins" as those strings, "Win 300 coins" gives 300.
            if (text.startsWith(win) && text.endsWith(coin)) {
                long coins = Long.parseLong(text.substring(win.length(), text.length() - coin.length()));
                assertEquals(before + coins, SettingsStore.getInstance().getBalance());
                assertEquals(String.valueOf(before + coins), ((TextView) activity.findViewById(R.id.cash)).getText().toString());
                won = true;
            } else {
                assertEquals(activity.getString(R.string.lose), text);
                assertEquals(before, SettingsStore.getInstance().getBalance());
                lost = true;
            }
            // Quitting and idling dismiss the dialog before the next round reuses the "Game" tag.
            quit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(won && lost);
    }
}
