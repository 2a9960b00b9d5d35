/*
 * Home screen with a bottom navigation bar whose tabs reuse one message text and show either a
 * music toggle or a start button. The toggle takes its starting state from SettingsStore and
 * writes each change back, so SettingsStore.getInstance must already return an initialized store
 * when onCreate runs. The start button opens SlotActivity. Each tab handler sets the message text
 * and its layout weight, then sets the visibility of the two controls.
 */
package slot.more.dari;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public class MainActivity extends AppCompatActivity {

    /**
     * mTextMessage, toggleButton and startGame are bound in onCreate and read later by the
     * navigation listener.
     */
    private TextView mTextMessage;
    private Button startGame;
    private ToggleButton toggleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mTextMessage = findViewById(R.id.message);
        toggleButton = findViewById(R.id.toggleButton);
        // The checked state is set before the listener is attached, so loading the saved value
        // does not fire a write back to the store.
        toggleButton.setChecked(SettingsStore.getInstance().getMusic());
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingsStore.getInstance().setMusic(isChecked);
            }
        });
        startGame = findViewById(R.id.startGame);
        // Each tap starts a new SlotActivity on top of this screen.
        startGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SlotActivity.class));
            }
        });
        // mOnNavigationItemSelectedListener is a field initializer, which runs before onCreate, so
        // it is non-null here.
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * Handles tab selection by switching the message and the two controls. Home and game stretch
     * the message with weight 1; music shrinks it to wrap its content so the toggle has room.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the tapped item as selected. An unknown id falls through to
            // false, which leaves the selection unchanged.
            switch (item.getItemId()) {

                // The home tab hides both controls and lets the message fill all the remaining
                // height.
                case R.id.navigation_home: {
                    mTextMessage.setText(R.string.home);
                    LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    mTextMessage.setLayoutParams(messageLayoutParams);
                    toggleButton.setVisibility(View.GONE);
                    startGame.setVisibility(View.GONE);
                    return true;
                }

                // The game tab shows only the start button, and the message still fills the space.
                case R.id.navigation_dashboard: {
                    mTextMessage.setText(R.string.game);
                    LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    mTextMessage.setLayoutParams(messageLayoutParams);
                    toggleButton.setVisibility(View.GONE);
                    startGame.setVisibility(View.VISIBLE);
                    return true;
                }

                // The music tab uses weight 0 and wrap-content height so the message stops filling
                // the screen, and shows the toggle.
                case R.id.navigation_notifications: {
                    mTextMessage.setText(R.string.music);
                    LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
                    mTextMessage.setLayoutParams(messageLayoutParams);
                    toggleButton.setVisibility(View.VISIBLE);
                    startGame.setVisibility(View.GONE);
                    return true;
                }
            }
            return false;
        }
    };

}
