/*
 * Checks that SlotApplication runs as the app, and that SettingsStore starts a new install with
 * 150000 coins, music on and no token. All three settings are written under a single preference
 * key and read back by a new store after initialize. Missing or unreadable values fall back to
 * those defaults.
 */
package slot.more.dari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlotApplicationTest extends SlotTestBase {

    @Test
    public void newInstallStartsWithDefaultsAndSavedSettingsAreReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SlotApplication);
        SettingsStore store = SettingsStore.getInstance();
        assertEquals(150000, store.getBalance());
        assertTrue(store.getMusic());
        assertNull(store.getToken());

        store.setToken("t1");
        store.setBalance(1234);
        store.setMusic(false);
        // All three settings share one preference entry, so the count stays 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getAll().size());

        SettingsStore next = new SettingsStore(app);
        next.initialize();
        assertEquals("t1", next.getToken());
        assertEquals(1234, next.getBalance());
        assertFalse(next.getMusic());
    }

    @Test
    public void storedSettingsWithoutBalanceOrMusicFallBackToDefaults() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A hand-written stored value with a token, a non-numeric saldo and no music entry, to
        // show that each unusable field falls back on its own.
        prefs.edit().putString("qrnjopfhh", "{\"token\": \"t2\", \"saldo\": \"many\"}").commit();
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        store.initialize();
        assertEquals("t2", store.getToken());
        assertEquals(150000, store.getBalance());
        assertTrue(store.getMusic());
    }
}
