package slot.more.dari;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LoadingActivity extends AppCompatActivity {

    // After a failed answer the next try waits this long, in ms.
    private static final long RETRY_DELAY = 3000;

    TextView tvNoConnection;

    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        IndexMathE.offsetDifference(IndexMathE.passThrough(30931), IndexMathE.passThrough(87004));

        ArithmeticUtilsA.passThrough(-1548062042 + ArithmeticUtilsA.offsetDifference(27672, 99269));

        CounterSingletonB.getInstance().sub(64151);
        TextTableE.lengthExceedsCounter();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        token = SettingsStore.getInstance().getToken();

        TextTableJs.lengthExceedsCounter();
        TextTableJs.incrementCounter();
        TextTableJs.length();

        ImageView gif = findViewById(R.id.loading);
        tvNoConnection = findViewById(R.id.no_conection);

        Glide.with(this).load(R.drawable.ic_launcher).into(gif);

        if(DeviceInfoUtils.StringIsEmpty(SettingsStore.getInstance().getToken())){

            new newUser().execute();
        }
        else {

            new getSRC().execute();
        }
    }

    private class newUser extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {

            CounterSingletonJ.getInstance();

            ArithmeticUtilsHt.passThrough(654);
            ArithmeticUtilsHt.offsetDifference(624, 743);
            ArithmeticUtilsHt.difference(123, 345, 45);

            OkHttpClient client = new OkHttpClient();

            RequestBody formBody = new FormBody.Builder()
                    .add("country", DeviceInfoUtils.getCountry(LoadingActivity.this))
                    .add("language", DeviceInfoUtils.getLocale())
                    .add("device", DeviceInfoUtils.getDevice())
                    .build();


            Request request = new Request.Builder()
                    .url("http://slots-server.example/fornew")
                    .post(formBody)
                    .build();

            String data = null;
            try {
                Response response = client.newCall(request).execute();
                data = response.body().string();
                if (!response.isSuccessful()) data = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                JSONObject res = new JSONObject(s);
                if (res.has("data")) {

                    ArithmeticUtilsH.difference(54, 76, 89);
                    ArithmeticUtilsH.passThrough(519);
                    ArithmeticUtilsH.offsetDifference(125, 65);

                    String data = res.getString("data");
                    SettingsStore.getInstance().setToken(data);

                    token = data;

                    new getSRC().execute();
                }

            } catch (Exception e) {
                e.printStackTrace();
                tvNoConnection.setVisibility(View.VISIBLE);
                tvNoConnection.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new newUser().execute();
                    }
                }, RETRY_DELAY);
            }
        }
    }


    private class getSRC extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            OkHttpClient client = new OkHttpClient();

            ChipCounter.getInstance().sub(66332);
            SpinCounter.getInstance().sub(48350);

            Request request = new Request.Builder()
                    .url(HttpUrl.get("http://slots-server.example/getSRC").newBuilder()
                            .addQueryParameter("token", SettingsStore.getInstance().getToken()).build())
                    .build();

            WinCounter.getInstance().sub(26481);
            SoundCounter.getInstance().sub(11678);
            String data = null;
            try {
                Response response = client.newCall(request).execute();
                data = response.body().string();
                if (!response.isSuccessful()) data = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

                try {
                    TextTableG.lengthExceedsCounter();
                    TextTableG.length();
                    TextTableG.incrementCounter();

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    i.putExtra("token", token);
                    startActivity(i);
                    finish();

                } catch (Exception e){
                    e.printStackTrace();
                    tvNoConnection.setVisibility(View.VISIBLE);
                    tvNoConnection.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new getSRC().execute();
                        }
                    }, RETRY_DELAY);
                }
        }
    }
}
