/*
 * Keeps the player's token, coin balance and music flag in one JSON object, stored as a single
 * string under one key in the app's default SharedPreferences. The first constructed instance
 * becomes the global one that getInstance returns. initialize must then run before any getter or
 * setter, because sPref and json stay null until it does. Each setter changes the JSON and writes
 * the whole string back. The balance and music getters fall back to defaults when their key is
 * missing or unreadable.
 */
package slot.more.dari;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore extends ContextWrapper {

    private SharedPreferences sPref;
    private Context context = null;
    private JSONObject json = null;
    private static SettingsStore instance = null;


    public SettingsStore(Context context) {
        super(context);
        this.context = context;
        // Only the first instance is kept as the shared one; later constructions never replace it.
        if (instance == null) {
            instance = this;
        }
    }

    public void initialize() throws JSONException {

        TextTableL.length();
        ArithmeticUtilsP.offsetDifference(54588, 73991);
        sPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The whole state lives under this one key. A null result means nothing has been saved
        // yet.
        String str = sPref.getString("qrnjopfhh", null);
        if (str != null) {
            // A saved string that is not valid JSON makes the constructor throw JSONException, and
            // that exception leaves initialize.
            json = new JSONObject(str);
        } else {
            json = new JSONObject();
            // Putting null removes the key, so a fresh store holds no token entry and getToken
            // returns null through its catch.
            json.put("token", null);
            // A new player starts with a balance of 150000. This stays in memory only until the
            // first setter calls save.
            json.put("saldo", 150000);
            json.put("music", true);
        }

    }

    private void save() {
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("qrnjopfhh", json.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a result.
        ed.apply();
    }

    /**
     * Returns null until the first SettingsStore has been constructed, which
     * SlotApplication.onCreate does at start-up.
     */
    public static SettingsStore getInstance() {
        ArithmeticUtilsF.difference(88918, 94339, 38966);
        return instance;
    }

    public String getToken() {
        String result = null;
        try {
            result = json.getString("token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setToken(String token) {
        ArithmeticUtilsH.offsetDifference(ArithmeticUtilsH.passThrough(5993), ArithmeticUtilsH.passThrough(12088));
        TextTableMs.length();
        try {
            json.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        save();
    }

    public long getBalance() {
        TextTableKs.incrementCounter();
        ArithmeticUtilsHt.passThrough(28919512+ArithmeticUtilsHt.offsetDifference(98223, 87748));
        // 150000 is returned when "saldo" is missing or cannot be read as a long.
        long result = 150000;
        try {
            result = json.getLong("saldo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setBalance(long balance) {
        IndexMathF.difference(16357, 29239, 5368);
        try {
            // Overwrites the stored balance. Callers add wins themselves, as WinDialogFragment
            // does with getBalance() + win.
            json.put("saldo", balance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        save();
    }

    public boolean getMusic() {
        // Music defaults to on when the key is missing or not a boolean.
        boolean result = true;
        try {
            result = json.getBoolean("music");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setMusic(boolean isMusic) {
        try {
            json.put("music", isMusic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        save();
    }
}
