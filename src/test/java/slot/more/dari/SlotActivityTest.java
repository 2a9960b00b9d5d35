/*
 * Exercises SlotActivity's five-wheel slot: the cash display, bet changes announced by toasts, a
 * spin that takes the bet and pays rows, a spin refused for too few coins, and music tied to the
 * lifecycle and the music setting. symbol reads the drawable resource id of a wheel cell. rowsPay
 * recomputes the expected payout from the three rows shown, so the tests check the activity's
 * arithmetic without fixing a spin's outcome. Time passes only as the main looper is idled, which
 * turns the wheels frame by frame.
 */
package slot.more.dari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kankan.wheel.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
public class SlotActivityTest extends SlotTestBase {

    /**
     * A position in this array is the wheel number that symbol and rowsPay take; adjacent entries
     * count as neighbours in a row.
     */
    private static final int[] WHEELS = {R.id.slot_wheel1, R.id.slot_wheel2, R.id.slot_wheel3, R.id.slot_wheel4, R.id.slot_wheel5};
    /**
     * Controls that are disabled while a spin runs and enabled again once it ends.
     */
    private static final int[] CONTROLS = {R.id.betb, R.id.maxi, R.id.spinner, R.id.autom};

    @Before
    public void setUp() {
        // Registers media info for raw/music so the MediaPlayer the activity creates can prepare
        // and play under Robolectric.
        addMusicInfo();
    }

    /**
     * row counts the wheel's child views from the top; the tests take row 1 as the middle row that
     * setCurrentItem moves.
     */
    private static int symbol(SlotActivity activity, int wheel, int row) {
        ImageView cell = (ImageView) ((WheelView) activity.findViewById(WHEELS[wheel])).getChildAt(row);
        return shadowOf(cell.getDrawable()).getCreatedFromResId();
    }

    /** Each row shown pays its longest run of three or more equal neighbours times the bet. */
    private static long rowsPay(SlotActivity activity, long bet) {
        long pay = 0;
        for (int row = 0; row < 3; row++) {
            int run = 1;
            int longest = 1;
            for (int wheel = 1; wheel < WHEELS.length; wheel++) {
                // Example: symbols A A B B B give runs 1, 2, 1, 2, 3, so longest is 3 and the row
                // pays 3 × bet; A A B A A never reaches 3 and pays nothing.
                run = symbol(activity, wheel, row) == symbol(activity, wheel - 1, row) ? run + 1 : 1;
                longest = Math.max(longest, run);
            }
            pay += longest >= 3 ? longest * bet : 0;
        }
        return pay;
    }

    private static void assertControlsEnabled(SlotActivity activity, boolean enabled) {
        for (int control : CONTROLS) {
            assertEquals(enabled, activity.findViewById(control).isEnabled());
        }
    }

    @Test
    public void aSpinTakesTheBetAndPaysTheRowsShown() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        TextView cash = activity.findViewById(R.id.cash);
        // A new install starts with 150000 coins.
        assertEquals("150000", cash.getText().toString());
        // maxi sets the top bet of 5000 and betb then lowers it by 500; each change is read back
        // from its toast.
        activity.findViewById(R.id.maxi).performClick();
        assertEquals("5000", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.betb).performClick();
        assertEquals("4500", ShadowToast.getTextOfLatestToast());

        // The bet leaves the balance at once, 150000 − 4500 = 145500, and the controls lock until
        // the wheels stop.
        activity.findViewById(R.id.spinner).performClick();
        assertEquals(145500, SettingsStore.getInstance().getBalance());
        assertControlsEnabled(activity, false);
        // Seven seconds of looper time covers the whole spin, after which the payout for the rows
        // now shown is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        long balance = 145500 + rowsPay(activity, 4500);
        assertEquals(balance, SettingsStore.getInstance().getBalance());
        assertEquals(String.valueOf(balance), cash.getText().toString());
        assertControlsEnabled(activity, true);
        // A spin that pays nothing opens the dialog tagged "Game", and any win leaves it closed.
        boolean bonus = activity.getSupportFragmentManager().findFragmentByTag("Game") != null;
        assertEquals(balance == 145500, bonus);
    }

    @Test
    public void aFullMiddleRowPaysFiveTimesTheBetBesideTheOtherRows() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        // Steps each wheel one item at a time until its middle row shows ic1, giving a full middle
        // row without spinning.
        for (int wheel = 0; wheel < WHEELS.length; wheel++) {
            WheelView view = activity.findViewById(WHEELS[wheel]);
            while (symbol(activity, wheel, 1) != R.drawable.ic1) {
                view.setCurrentItem(view.getCurrentItem() + 1);
            }
        }
        long pay = rowsPay(activity, 500);
        // Five equal neighbours pay 5 × 500, and the other rows may add more.
        assertTrue(pay >= 5 * 500);
        // A zero-item, zero-time scroll finishes on its first frame and fires the scrolling
        // listeners, so the activity settles the rows now shown, with no bet taken.
        for (int wheel : WHEELS) {
            ((WheelView) activity.findViewById(wheel)).scroll(0, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(150000 + pay, SettingsStore.getInstance().getBalance());
    }

    @Test
    public void theBetStaysAtLeast500AndTooFewCoinsTurnNothing() {
        // With only 500 coins, betb leaves the bet at its floor of 500.
        SettingsStore.getInstance().setBalance(500);
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        activity.findViewById(R.id.betb).performClick();
        assertEquals("500", ShadowToast.getTextOfLatestToast());
        int[] before = new int[WHEELS.length];
        for (int wheel = 0; wheel < WHEELS.length; wheel++) {
            before[wheel] = symbol(activity, wheel, 1);
        }

        // Even with the balance equal to the bet, the spin is refused with a toast: the middle
        // symbols, the balance, the cash text and the enabled controls all stay as they were.
        activity.findViewById(R.id.spinner).performClick();
        assertEquals("У Вас закончились монеты", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        for (int wheel = 0; wheel < WHEELS.length; wheel++) {
            assertEquals(before[wheel], symbol(activity, wheel, 1));
        }
        assertEquals(500, SettingsStore.getInstance().getBalance());
        assertEquals("500", ((TextView) activity.findViewById(R.id.cash)).getText().toString());
        assertControlsEnabled(activity, true);
    }

    @Test
    public void musicLoopsWhileTheScreenShowsOnlyWhenItIsOn() {
        ActivityController<SlotActivity> controller = Robolectric.buildActivity(SlotActivity.class).setup();
        // music is the activity's player; once setup reaches resume it plays and loops.
        MediaPlayer first = controller.get().music;
        assertTrue(first.isPlaying());
        assertTrue(first.isLooping());
        // Pause and resume keep the same player, stop releases it to END, and a restart creates
        // and starts a new one.
        controller.pause().resume();
        assertSame(first, controller.get().music);
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        controller.restart().resume();
        assertTrue(controller.get().music.isPlaying());

        // With music switched off in settings, no player is created at all.
        SettingsStore.getInstance().setMusic(false);
        assertNull(Robolectric.buildActivity(SlotActivity.class).setup().get().music);
    }
}
