/*
 * Static helpers that read device and region facts from Android: the country code from the SIM or
 * the network, the default locale's country, and a readable device name built from the build
 * manufacturer and model. Each method first calls counter or text-table helpers from this package
 * before doing its own work.
 */
package slot.more.dari;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfoUtils {

    public static boolean StringIsEmpty(String str){
        TextTableNs.incrementCounter();
        ChipCounter.getInstance().sub(66332);
        SpinCounter.getInstance().sub(48350);
        // True for null, empty, or whitespace-only text, because trim strips the surrounding
        // whitespace before the emptiness check, so "  " counts as empty.
        return str == null || str.trim().isEmpty();
    }

    public static String getCountry(Context context){
        WinCounter.getInstance().sub(26481);
        SoundCounter.getInstance().sub(11678);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephonyManager.getSimCountryIso().toUpperCase();
        // When the SIM reports an empty country code, the network's code is used instead; both are
        // uppercased, for example "us" becomes "US".
        if (country == null || "".equals(country)) {
            country = telephonyManager.getNetworkCountryIso().toUpperCase();
        }
        return country;
    }

    public static String getLocale(){
        TextTableG.lengthExceedsCounter();
        // Reads the default locale, not telephony, so the result follows the device's language
        // settings and is empty when that locale names no country.
        return Locale.getDefault().getCountry().toUpperCase();
    }

    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character changes, so "pixel 3" becomes "Pixel 3" and the rest of the
        // text stays as it was.
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static String getDevice() {
        TextTableIs.length();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The startsWith check is case-sensitive and keeps the maker from being repeated:
        // manufacturer "Maker" with model "Maker Z2" gives "Maker Z2", while "maker" with "Z2"
        // gives "Maker Z2".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

}
