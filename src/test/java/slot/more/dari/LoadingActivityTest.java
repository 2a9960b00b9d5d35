/*
 * Drives LoadingActivity against the local SlotsServer that SlotTestBase starts. It checks the
 * form the activity sends to register, the token it saves and the ACTION_VIEW intent it hands off.
 * handOff pumps the main looper through waitUntil until the activity has started something, then
 * takes that intent. The second test checks that an unknown token and an unreachable server both
 * show the no-connection view, and that a retry comes only after a delay.
 */
package slot.more.dari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;
import java.util.Map;

import server.SlotsServer;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest extends SlotTestBase {

    /**
     * Peeking leaves the intent queued so the get can take it; if nothing starts within the ten
     * seconds of waitUntil, getNextStartedActivity gives null.
     */
    private static Intent handOff(LoadingActivity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartRegistersThenHandsOffAndLaterStartsAskOnlyForTheAddress() throws Exception {
        startServer();
        LoadingActivity first = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent intent = handOff(first);

        // Exactly one registration reached the server, and its form is keyed by the token the
        // server answered with.
        assertEquals(1, server.getUsers().size());
        String token = server.getUsers().keySet().iterator().next();
        Map<String, String> form = server.getUsers().get(token);
        // startServer sets the SIM country to "ru", so "RU" shows the SIM country is sent
        // upper-cased, while language follows the JVM default locale's country.
        assertEquals("RU", form.get("country"));
        assertEquals(Locale.getDefault().getCountry().toUpperCase(), form.get("language"));
        assertTrue(form.get("device").length() > 0);
        assertEquals(token, SettingsStore.getInstance().getToken());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(SlotsServer.GAME_ADDRESS), intent.getData());
        assertEquals(token, intent.getStringExtra("token"));
        assertTrue(first.isFinishing());
        assertEquals(View.GONE, first.findViewById(R.id.no_conection).getVisibility());
        ImageView loading = first.findViewById(R.id.loading);
        // Polled rather than read once, since the image only has to appear within the wait.
        assertTrue(waitUntil(() -> loading.isShown() && loading.getDrawable() != null));

        // A second launch finds the saved token, so it asks only for the address: the server still
        // holds one user, and the hand-off carries the same token.
        LoadingActivity next = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(token, handOff(next).getStringExtra("token"));
        assertEquals(1, server.getUsers().size());
    }

    @Test
    public void failedAnswersShowNoConnection() throws Exception {
        startServer();
        // A token the server never issued makes /getSRC answer 404, which must show the
        // no-connection view.
        SettingsStore.getInstance().setToken("not-registered");
        LoadingActivity unknown = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertTrue(waitUntil(() -> unknown.findViewById(R.id.no_conection).getVisibility() == View.VISIBLE));

        // With the server stopped and no token, registration itself fails and no activity is
        // started.
        server.stop();
        SettingsStore.getInstance().setToken(null);
        LoadingActivity offline = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertTrue(waitUntil(() -> offline.findViewById(R.id.no_conection).getVisibility() == View.VISIBLE));
        assertEquals(null, shadowOf(offline).getNextStartedActivity());

        // Back online, it tries again only after the retry delay.
        startServer();
        // About a second of real time with the looper idled, which does not advance the looper
        // clock, so the delayed retry has not run and no user is registered.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.getUsers().isEmpty());
        // Moving the looper clock three seconds on runs the retry, which registers and hands off
        // to the game address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Uri.parse(SlotsServer.GAME_ADDRESS), handOff(offline).getData());
    }
}
