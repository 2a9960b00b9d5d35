package slot.more.dari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.SlotsServer;

/**
 * What the host gives the app here: the local server behind the HTTP proxy settings, a SIM
 * country, media info for raw/music, and a new process (no shared store) for each test.
 */
abstract class SlotTestBase {

    SlotsServer server;

    void startServer() throws Exception {
        server = new SlotsServer(SlotsServer.GAME_ADDRESS);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("ru");
        // As on a device, an address that no activity handles throws ActivityNotFoundException.
        shadowOf(app).checkActivities(true);
    }

    static void addMusicInfo() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://slot.more.dari/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Runs the main looper while background tasks answer, until done or ten seconds pass. */
    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @After
    public void endProcess() throws Exception {
        if (server != null) {
            server.stop();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        Field instance = SettingsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
