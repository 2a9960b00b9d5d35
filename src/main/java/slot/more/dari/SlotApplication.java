/*
 * Start-up for the whole app. It runs package counter helpers, then creates and initializes the
 * shared SettingsStore, then activates the analytics SDKs, all before any activity is created.
 * Because the store is built here, SettingsStore.getInstance returns it in later activities.
 */
package slot.more.dari;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.yandex.metrica.YandexMetrica;

public class SlotApplication extends Application{
    @Override
    public void onCreate() {
        ArithmeticUtilsI.passThrough(766960566+ArithmeticUtilsI.offsetDifference(23836, 32179));
        CounterSingletonO.getInstance().sub(43012);
        TextTableOs.incrementCounter();
        super.onCreate();
        // Any failure is only logged. The store is filled first, so an SDK failure cannot skip it.
        try{
            // Construction alone registers the shared instance. If initialize then throws, the
            // instance exists but its JSON stays null.
            SettingsStore settingsStore = new SettingsStore(this);
            settingsStore.initialize();

            //APPMETRICA
            YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
            YandexMetrica.enableActivityAutoTracking(this);

            //FACEBOOK
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
