package slot.more.dari;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.yandex.metrica.YandexMetrica;

public class SlotApplication extends Application{
    @Override
    public void onCreate() {
        // offsetDifference(23836, 32179) adds and then subtracts 32179, so it returns 23836.
        ArithmeticUtilsI.passThrough(766960566+ArithmeticUtilsI.offsetDifference(23836, 32179));
        CounterSingletonO.getInstance().sub(43012);
        TextTableOs.incrementCounter();
        super.onCreate();
        // Any SDK failure is only logged. The steps after it in this block are skipped.
        try{
            //APPMETRICA
            YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
            YandexMetrica.enableActivityAutoTracking(this);
            SettingsStore settingsStore = new SettingsStore(this);

            //FACEBOOK
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
            // This fills the shared store from preferences before any screen reads it.
            settingsStore.initialize();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
