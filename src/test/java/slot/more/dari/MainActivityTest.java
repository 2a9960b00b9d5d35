/*
 * Checks MainActivity's bottom navigation: each tab swaps the message text and which of the music
 * toggle and the start button is visible. It also checks that the toggle's state is written to
 * stored settings and that the start button launches SlotActivity. It first confirms that the game
 * address, sent with a token extra, resolves to MainActivity through the manifest.
 */
package slot.more.dari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SlotsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SlotTestBase {

    /**
     * Clicks the tab, then compares the message with the text resource and the visibility of
     * toggleButton and startGame with the given View constants.
     */
    private static void assertTab(MainActivity activity, int tab, int text, int toggle, int start) {
        activity.findViewById(tab).performClick();
        assertEquals(activity.getString(text), ((TextView) activity.findViewById(R.id.message)).getText().toString());
        assertEquals(toggle, activity.findViewById(R.id.toggleButton).getVisibility());
        assertEquals(start, activity.findViewById(R.id.startGame).getVisibility());
    }

    @Test
    public void tabsSwitchTextAndControlsAndTheToggleIsSaved() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SlotsServer.GAME_ADDRESS)).putExtra("token", "t1");
        // Resolving through the package manager shows the manifest's intent filter routes the same
        // ACTION_VIEW game address that LoadingActivity hands off to MainActivity.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.home), ((TextView) activity.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.startGame).getVisibility());

        assertTab(activity, R.id.navigation_dashboard, R.string.game, View.GONE, View.VISIBLE);
        assertTab(activity, R.id.navigation_notifications, R.string.music, View.VISIBLE, View.GONE);
        // A new install starts with music on, so one click turns it off; a fresh SettingsStore
        // read from storage proves the change was saved, not only held in the shared instance.
        activity.findViewById(R.id.toggleButton).performClick();
        SettingsStore saved = new SettingsStore(activity);
        saved.initialize();
        assertFalse(saved.getMusic());
        assertTab(activity, R.id.navigation_home, R.string.home, View.GONE, View.GONE);

        // Back on the game tab, the start button shown there launches SlotActivity.
        assertTab(activity, R.id.navigation_dashboard, R.string.game, View.GONE, View.VISIBLE);
        activity.findViewById(R.id.startGame).performClick();
        assertEquals(SlotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
