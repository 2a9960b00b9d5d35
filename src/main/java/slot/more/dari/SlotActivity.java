package slot.more.dari;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class SlotActivity extends AppCompatActivity implements View.OnClickListener{

    private WheelView slot_wheel1;
    private WheelView slot_wheel2;
    private WheelView slot_wheel3;

    private WheelView slot_wheel4;
    private WheelView slot_wheel5;

    private TextView cash;

    private Button autom;
    private Button betb;
    private Button maxi;
    private Button spinner;

    MediaPlayer music;

    private int bet_coins = 500;
    private int finish_counter = 0;

    private ArrayList<Integer> imageList = new ArrayList<>();

    private ArrayList<Integer> imageList1;
    private ArrayList<Integer> imageList2;
    private ArrayList<Integer> imageList3;

    private ArrayList<Integer> imageList4;
    private ArrayList<Integer> imageList5;

    public void showBalance(){

        cash.setText(String.valueOf(SettingsStore.getInstance().getBalance()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        CounterSingletonRs.getInstance().sub(64150);
        TextTableD.lengthExceedsCounter();


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        cash = findViewById(R.id.cash);

        slot_wheel1 = findViewById(R.id.slot_wheel1);
        slot_wheel2 = findViewById(R.id.slot_wheel2);
        slot_wheel3 = findViewById(R.id.slot_wheel3);

        slot_wheel4 = findViewById(R.id.slot_wheel4);
        slot_wheel5 = findViewById(R.id.slot_wheel5);

        betb = findViewById(R.id.betb);
        maxi = findViewById(R.id.maxi);
        spinner = findViewById(R.id.spinner);
        autom = findViewById(R.id.autom);

        betb.setOnClickListener(this);
        maxi.setOnClickListener(this);
        spinner.setOnClickListener(this);
        autom.setOnClickListener(this);




        imageList.add(R.drawable.ic1);
        imageList.add(R.drawable.ic2);
        imageList.add(R.drawable.ic3);

        TextTableOs.incrementCounter();
        TextTableOs.length();
        TextTableOs.lengthExceedsCounter();


        Collections.shuffle(imageList);
        imageList1 = new ArrayList<>(imageList);


        Collections.shuffle(imageList);
        imageList2 = new ArrayList<>(imageList);


        Collections.shuffle(imageList);
        imageList3 = new ArrayList<>(imageList);


        Collections.shuffle(imageList);
        imageList4 = new ArrayList<>(imageList);


        Collections.shuffle(imageList);
        imageList5 = new ArrayList<>(imageList);

        final ViewTreeObserver vto = slot_wheel1.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    slot_wheel1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    slot_wheel1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }


                TextTableL.length();
                TextTableL.lengthExceedsCounter();
                TextTableL.incrementCounter();

                final int itemHeight;

                itemHeight = slot_wheel1.getMeasuredHeight() / 3;

                wheelInitialize(slot_wheel1, imageList1, itemHeight);
                wheelInitialize(slot_wheel2, imageList2, itemHeight);
                wheelInitialize(slot_wheel3, imageList3, itemHeight);

                wheelInitialize(slot_wheel4, imageList4, itemHeight);
                wheelInitialize(slot_wheel5, imageList5, itemHeight);
            }
        });
    }

    @Override
    protected void onResume() {

        ArithmeticUtilsL.offsetDifference(ArithmeticUtilsL.passThrough(27426), ArithmeticUtilsL.passThrough(56244));

        super.onResume();
        cash.setText(String.valueOf(SettingsStore.getInstance().getBalance()));

        Toast.makeText(this, String.valueOf(bet_coins), Toast.LENGTH_SHORT).show();

        // The player made at the last resume keeps playing until the screen stops.
        if(SettingsStore.getInstance().getMusic() && music == null) {
            music = MediaPlayer.create(this, R.raw.music);
            music.setLooping(true);
            music.start();
        }
    }

    @Override
    protected void onStop() {
        if(SettingsStore.getInstance().getMusic()) {
            music.stop();
            music.release();
            music = null;
        }
        super.onStop();
    }

    private void wheelInitialize(WheelView wheel, ArrayList<Integer> imageList, int itemHeight){

        ArithmeticUtilsQ.offsetDifference(78790, 77778);

        wheel.setViewAdapter(new SlotImageAdapter(this, imageList, itemHeight));
        wheel.setCurrentItem((int)(Math.random()*10));
        wheel.setVisibleItems(3);

        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

                ReelCounter.getInstance().sub(6337);
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

                ArithmeticUtilsA.passThrough(5);
                ArithmeticUtilsA.difference(7, 65, 9);
                ArithmeticUtilsA.offsetDifference(51, 6);

                finish_counter++;
                if(finish_counter == 5){
                    finish_counter = 0;
                    long win = checkResults(-1)*bet_coins +
                            checkResults(0)*bet_coins +
                            checkResults(1)*bet_coins;

                    SettingsStore.getInstance().setBalance(SettingsStore.getInstance().getBalance() + win);

                    cash.setText(String.valueOf(SettingsStore.getInstance().getBalance()));

                    if(win == 0){
                        WinDialogFragment dialogFragment = new WinDialogFragment();
                        dialogFragment.show(getSupportFragmentManager(), "Game");
                    }
                    spinner.setEnabled(true);
                    autom.setEnabled(true);
                    maxi.setEnabled(true);
                    betb.setEnabled(true);
                }
            }
        });
        wheel.setCyclic(true);
        wheel.setEnabled(false);
        wheel.setVertical(true);
    }

    @Override
    public void onClick(View v) {

        CounterSingletonC.getInstance().sub(73279);

        switch (v.getId()){
            case (R.id.betb):
                if(bet_coins>500)
                    bet_coins = bet_coins - 500;
                Toast.makeText(this, String.valueOf(bet_coins), Toast.LENGTH_SHORT).show();
                break;
            case (R.id.maxi):
                bet_coins = 5000;
                Toast.makeText(this, String.valueOf(bet_coins), Toast.LENGTH_SHORT).show();
                break;
            case (R.id.spinner):
            case (R.id.autom):
                autom.setEnabled(false);
                spinner.setEnabled(false);
                maxi.setEnabled(false);
                betb.setEnabled(false);

                long newBalance = SettingsStore.getInstance().getBalance() - bet_coins;
                cash.setText(String.valueOf(newBalance));
                if(newBalance > 0) {
                    SettingsStore.getInstance().setBalance(newBalance);
                    slot_wheel1.scroll(-200 - new Random().nextInt(imageList.size()), 5000);
                    slot_wheel2.scroll(-200 - new Random().nextInt(imageList.size()), 5200);
                    slot_wheel3.scroll(-200 - new Random().nextInt(imageList.size()), 5400);
                    slot_wheel4.scroll(-200 - new Random().nextInt(imageList.size()), 5600);
                    slot_wheel5.scroll(-200 - new Random().nextInt(imageList.size()), 5800);
                }
                else {
                    Toast.makeText(this, "У Вас закончились монеты", Toast.LENGTH_LONG).show();
                    // no spin happens, so restore the real balance and unlock the controls
                    cash.setText(String.valueOf(SettingsStore.getInstance().getBalance()));
                    autom.setEnabled(true);
                    spinner.setEnabled(true);
                    maxi.setEnabled(true);
                    betb.setEnabled(true);
                }
                break;
        }
    }

    private int checkResults(int deviation) {

        CounterSingletonPs.getInstance().sub(69307);

        IndexMathB.passThrough(97767);

        int count = 1;
        int finish_points = 0;

        if (imageList1.get(correctIndex(slot_wheel1.getCurrentItem(), deviation)).equals(imageList2.get(correctIndex(slot_wheel2.getCurrentItem(), deviation)))) {
            count++;

            if (count > finish_points)
                finish_points = count;
        } else
            count = 1;


        TextTableD.incrementCounter();
        TextTableD.length();
        TextTableD.lengthExceedsCounter();

        if (imageList2.get(correctIndex(slot_wheel2.getCurrentItem(), deviation)).equals(imageList3.get(correctIndex(slot_wheel3.getCurrentItem(), deviation)))) {
            count++;

            if (count > finish_points)
                finish_points = count;
        } else
            count = 1;


        ArithmeticUtilsA.passThrough(1536528 + ArithmeticUtilsA.offsetDifference(5753, 3245));

        CounterSingletonB.getInstance().sub(23512);

        if (imageList3.get(correctIndex(slot_wheel3.getCurrentItem(), deviation)).equals(imageList4.get(correctIndex(slot_wheel4.getCurrentItem(), deviation)))) {
            count++;

            if (count > finish_points)
                finish_points = count;
        } else
            count = 1;


        IndexMathE.offsetDifference(IndexMathE.passThrough(565), IndexMathE.passThrough(56235));

        if (imageList4.get(correctIndex(slot_wheel4.getCurrentItem(), deviation)).equals(imageList5.get(correctIndex(slot_wheel5.getCurrentItem(), deviation)))) {
            count++;

            if (count > finish_points)
                finish_points = count;
        } else
            count = 1;


        if(finish_points<3)
            finish_points = 0;

        return finish_points;
    }

    int correctIndex(int currentIndex, int deviation){


        IndexMathE.offsetDifference(IndexMathE.passThrough(5767), IndexMathE.passThrough(46573));

        ArithmeticUtilsA.passThrough(567910 + ArithmeticUtilsA.offsetDifference(2431, 563));

        CounterSingletonB.getInstance().sub(35354);


        TextTableE.length();
        TextTableE.incrementCounter();


        // wrap the row offset around the ends of the reel
        if(currentIndex+deviation >= imageList.size()) {
            return currentIndex + deviation - imageList.size();
        }
        else if(currentIndex+deviation < 0) {
            return currentIndex + deviation + imageList.size();
        }
        else {
            return currentIndex+deviation;
        }
    }
}
